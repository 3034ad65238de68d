package unnamed;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class PictureUtils {

    public static Bitmap pictureToBitmap(Picture picture) {
        // Bitmap.createBitmap(Picture) requires API level 28. The result takes the picture's width
        // and height.
        return Bitmap.createBitmap(picture);
    }

}
