package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Base of a full-screen ad holder (Unity SCAR adapter stand-in): what it loads for, the loaded ad,
 * the GMA callbacks it loads with, the load-complete callback set on it, and where errors go (the
 * load listener).
 */
public abstract class FullScreenAdLoader {
    public final Context context;
    public final AdLoadListener adLoadListener;
    public final AdConfiguration adConfiguration;
    public final QueryInfoMetadata queryInfoMetadata;
    public final int mode;
    public final AdErrorHandler errorHandler;
    public Object ad;
    public FullScreenAdCallbacks callbacks;
    public Object callback;

    protected FullScreenAdLoader(Context context, AdLoadListener adLoadListener, AdConfiguration adConfiguration, QueryInfoMetadata queryInfoMetadata, int mode) {
        this.context = context;
        this.adLoadListener = adLoadListener;
        this.adConfiguration = adConfiguration;
        this.queryInfoMetadata = queryInfoMetadata;
        this.mode = mode;
        this.errorHandler = adLoadListener::onAdFailedToLoad;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public abstract void loadAd(AdRequest request);
}
