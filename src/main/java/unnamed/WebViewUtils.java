package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebView;

/** Web view set-up shared by the app's web windows. */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    /**
     * Lets the web view keep cookies, its sites' and third parties' (search and translate pages ask
     * for consent once and remember it in a cookie).
     */
    public static void configure(WebView webView) {
        CookieManager cookies = CookieManager.getInstance();
        cookies.setAcceptCookie(true);
        cookies.setAcceptThirdPartyCookies(webView, true);
    }
}
