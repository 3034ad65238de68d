/*
 * Static one-line wrappers that pass their arguments straight to framework calls on services,
 * WebView, TLS sockets, view inspection and CoordinatorLayout, with no checks or state of their
 * own.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;
import android.webkit.WebViewRenderProcessClient;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalnovex.aichat.chatbot.R;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class PlatformApiHelper {

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection conn, int i, Executor executor) {
        boolean bindService;
        // The argument order differs from the wrapper's: the platform overload takes the flags and
        // executor before the connection.
        bindService = context.bindService(intent, i, executor, conn);
        return bindService;
    }

    public static void clearRenderProcessClient(WebView webView) {
        // Passing null removes any render-process client set earlier.
        webView.setWebViewRenderProcessClient(null);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        // Session tickets are always turned on, and this helper offers no way to turn them off.
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        InspectionCompanion.UninitializedPropertyMapException uninitializedPropertyMapException;
        uninitializedPropertyMapException = new InspectionCompanion.UninitializedPropertyMapException();
        return uninitializedPropertyMapException;
    }

    public static int resolveIconPadding(PropertyMapper propertyMapper, int i) {
        int mapInt;
        // Maps the int property named iconPadding for the inspector, using the given id.
        mapInt = propertyMapper.mapInt("iconPadding", i);
        return mapInt;
    }

    public static void saveCoordinatorStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // The default style attribute is coordinatorLayoutStyle, and 0 means no default style
        // resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void setRenderProcessClient(WebView webView, Executor executor, WebViewRenderProcessClient client) {
        webView.setWebViewRenderProcessClient(executor, client);
    }
}
