package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Shows the swipe layout's spinner while a page of the web view loads. */
public final class ChromeClient extends WebChromeClient {
    private final SwipeRefreshLayout swipeRefreshLayout;

    public ChromeClient(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        swipeRefreshLayout.setRefreshing(newProgress < 100);
    }
}
