/*
 * Forwards each d(downloadId, progress) update unchanged to the owning ProgressHost through
 * ProgressHost.access$1201; the same host is also handed to the superclass constructor.
 */
package unnamed;

public final class ProgressForwarder extends DownloadProgressCallback {
    public final ProgressHost owner;

    public ProgressForwarder(ProgressHost videoManager) {
        super(videoManager);
        this.owner = videoManager;
    }

    @Override
    public final void d(int downloadId, float progress) {
        ProgressHost videoManager = this.owner;
        // Calls the owner's inherited implementation through its synthetic accessor.
        ProgressHost.access$1201(videoManager, downloadId, progress);
    }
}
