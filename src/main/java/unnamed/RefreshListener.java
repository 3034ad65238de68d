package unnamed;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh of the web look-up window (kind 3): reloads the page. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final WebView webView;
    public final int kind;

    public RefreshListener(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        webView.reload();
    }
}
