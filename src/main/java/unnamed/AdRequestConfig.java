package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

/** The frame a mediated native ad's primary media view is laid into (InMobi adapter stand-in). */
public final class AdRequestConfig extends RelativeLayout {
    public AdRequestConfig(Context context) {
        super(context);
    }
}
