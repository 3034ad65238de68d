package unnamed;

/** Told when a mediated app-open ad load starts and how the network answered it. */
public interface AdLoaderListener {
    void onLoadStarted(String bidResponse);

    void onLoadFinished(boolean loaded);
}
