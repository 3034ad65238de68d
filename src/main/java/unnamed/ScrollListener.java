package unnamed;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh only from the top of the page: the swipe layout is enabled while the web view is
 * scrolled to its top, so scrolling up inside the page does not reload it.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final WebView webView;

    public ScrollListener(SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    @Override
    public void onScrollChanged() {
        swipeRefreshLayout.setEnabled(webView.getScrollY() == 0);
    }
}
