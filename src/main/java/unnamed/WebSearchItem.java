package unnamed;

/** A page the floating word-search window loads into its WebView (ViewCallbackHandler's default case). */
public final class WebSearchItem {
    private final String url;

    public WebSearchItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
