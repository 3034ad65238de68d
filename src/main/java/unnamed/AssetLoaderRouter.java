/*
 * Routes a WebView resource request, given as a URL, to one of two static loader functions. The
 * choice depends on the integer kind fixed at construction, and the stored Context is passed along
 * with the URL.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

import com.unity3d.ads.adplayer.GetAdAssetLoaderKt;
import com.unity3d.ads.adplayer.GetWebViewAssetLoaderKt;

public final class AssetLoaderRouter {

    public final int kind;

    public final Context context;

    public AssetLoaderRouter(Context context, int kind) {
        this.kind = kind;

        this.context = context;
    }

    public final WebResourceResponse shouldInterceptRequest(String url) {
        // Kind 0 selects the ad asset loader; every other value, negatives included, falls through
        // to the WebView asset loader.
        switch (kind) {
            case 0:
                return GetAdAssetLoaderKt.b(context, url);
            default:
                return GetWebViewAssetLoaderKt.a(context, url);
        }
    }
}
