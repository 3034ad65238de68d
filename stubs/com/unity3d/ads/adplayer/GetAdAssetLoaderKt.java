// Stand-in for Unity Ads' ad asset loader (not served): serves files of the app's cache folder for https://appassets.androidplatform.net/cache/... requests.
package com.unity3d.ads.adplayer;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class GetAdAssetLoaderKt {
    private GetAdAssetLoaderKt() {
    }

    /** The cached file the URL names, or null when the URL is not a cache URL or no such file exists. */
    public static WebResourceResponse b(Context context, String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (!"https".equals(uri.getScheme()) || !GetWebViewAssetLoaderKt.DOMAIN.equals(uri.getHost()) || path == null || !path.startsWith("/cache/")) {
            return null;
        }
        File root = context.getCacheDir();
        File file = new File(root, path.substring("/cache/".length()));
        try {
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
                return null;
            }
            return new WebResourceResponse(GetWebViewAssetLoaderKt.mimeType(file.getName()), null, new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }
}
