package unnamed;

import android.webkit.WebView;

/** Loads a page into a web view once the view is ready. */
public final class WebViewHandler {
    public final String url;

    public WebViewHandler(String url) {
        this.url = url;
    }

    public static void handleWebView(WebViewHandler handler, WebView webView) {
        webView.loadUrl(handler.url);
    }
}
