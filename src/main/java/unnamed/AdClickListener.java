package unnamed;

import android.view.View;

/**
 * Click listener of a shown native ad and its call-to-action: it takes the tap, so it does not fall
 * through to the views behind the ad; the ad view itself reports the click to the ad.
 */
public final class AdClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
