package unnamed;

/** Answers file requests from a file store. */
public final class FileRequestHandler {
    public final FileStore store;

    public FileRequestHandler(FileStore store) {
        this.store = store;
    }

    /** Tells the callback which stored file the request names (null when it is not stored). */
    public static void onRequestResult(FileRequestHandler handler, FileResultCallback callback, FileRequest request) {
        callback.onFileResult(handler.store.find(request.name));
    }
}
