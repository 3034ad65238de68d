// Stand-in for Unity Ads' web-view asset loader (not served): serves the app's bundled assets for https://appassets.androidplatform.net/assets/... requests.
package com.unity3d.ads.adplayer;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;

public final class GetWebViewAssetLoaderKt {
    public static final String DOMAIN = "appassets.androidplatform.net";

    private GetWebViewAssetLoaderKt() {
    }

    /** The asset the URL names, or null when the URL is not an asset URL or no such asset exists. */
    public static WebResourceResponse a(Context context, String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (!"https".equals(uri.getScheme()) || !DOMAIN.equals(uri.getHost()) || path == null || !path.startsWith("/assets/")) {
            return null;
        }
        String asset = path.substring("/assets/".length());
        if (asset.isEmpty() || asset.contains("..")) {
            return null;
        }
        try {
            InputStream stream = context.getAssets().open(asset);
            return new WebResourceResponse(mimeType(asset), null, stream);
        } catch (IOException e) {
            return null;
        }
    }

    static String mimeType(String name) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(name);
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }
}
