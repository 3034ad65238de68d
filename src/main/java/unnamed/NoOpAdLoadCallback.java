package unnamed;

import com.google.android.gms.ads.AdError;

/**
 * The ad callback of placements that wait for nothing: the screen goes on whether the ad loads or
 * not. kind tells the placement (0 edit profile, 4 add prompt, 5 chat home, 7 settings and assistant dialogs, 11
 * settings screen). The start screens pass theirs as well: 4 sign-in, 9 main and language, 11 select login.
 */
public final class NoOpAdLoadCallback implements AdLoadCallback {
    public final int kind;

    public NoOpAdLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(AdError error) {
    }
}
