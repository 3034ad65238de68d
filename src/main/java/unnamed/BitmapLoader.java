package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads one picture (a notification's image) in the background: an http(s) address is read from
 * the network, any other Uri through the content resolver. The result is null when it cannot be
 * read.
 */
@SuppressWarnings("deprecation")
public final class BitmapLoader extends AsyncTask<Uri, Void, Bitmap> {
    private final Context context;

    public BitmapLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap doInBackground(Uri... uris) {
        if (uris == null || uris.length == 0 || uris[0] == null) return null;
        Uri uri = uris[0];
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(uri.toString()).openStream()
                : context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
