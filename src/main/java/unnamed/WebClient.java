/*
 * WebViewClient whose page-finished callback only runs the default behavior and adds nothing.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

    }
}
