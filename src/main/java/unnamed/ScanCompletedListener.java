package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** Ends the scan job once the media scanner has scanned the file. */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DisposableEmitter emitter;

    public ScanCompletedListener(DisposableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        emitter.onComplete();
    }
}
