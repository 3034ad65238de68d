/*
 * Doubles the bitmap with filtering and draws it into a new ARGB_8888 bitmap through a colour
 * matrix that first removes saturation and then stretches each channel around mid-grey. The result
 * goes to the listener, which is called once per run with null when the input is already recycled
 * or a runtime exception is thrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Image work run on ImageTasks.executor; the result goes to the listener. Kind 12 prepares a
 * captured image for a second, better reading: twice the size, in grey, with its contrast raised.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Bitmap bitmap;
    public final DataObserver listener;

    public IndexedTask(int kind, Bitmap bitmap, DataObserver listener) {
        this.kind = kind;
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    public void run() {
        Bitmap result = null;
        try {
            if (!bitmap.isRecycled()) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 2, bitmap.getHeight() * 2, true);
                result = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
                ColorMatrix grey = new ColorMatrix();
                grey.setSaturation(0f);
                float contrast = 1.5f;
                // This keeps 128 fixed. With contrast 1.5 the shift is -64, so 100 becomes 86, 200
                // becomes 236 and 128 stays 128, and results past 255 are clamped.
                float shift = 128f * (1f - contrast);
                grey.postConcat(new ColorMatrix(new float[]{
                        contrast, 0, 0, 0, shift,
                        0, contrast, 0, 0, shift,
                        0, 0, contrast, 0, shift,
                        0, 0, 0, 1, 0}));
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                paint.setColorFilter(new ColorMatrixColorFilter(grey));
                new Canvas(result).drawBitmap(scaled, 0f, 0f, paint);
                // Only the intermediate copy is recycled here; the input bitmap stays with the
                // caller.
                if (scaled != bitmap) {
                    scaled.recycle();
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            result = null;
        }
        listener.onDataChanged(result);
    }
}
