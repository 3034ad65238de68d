package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zalnovex.aianywhere.base.fragment.BaseFragment;
import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity;

/**
 * Results of screens started for a result. 4: back on the sign-in screen from the Google account
 * picker, the sign-in is finished with the picked account. 7: back on the home screen from a chat
 * that sent something, the conversation list is fetched again. 26: back on the prompts screen from
 * saving a prompt, the categories are fetched again.
 * Also the paid-event listener of full-screen ads: 13 (interstitial) and 14 (rewarded) report the
 * ad's revenue.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Object>, OnPaidEventListener {
    public final Object target;
    public final int kind;

    public ActivityResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 4) {
            // The sign-in reads the picker's answer itself: a cancelled pick carries no account.
            AuthenticationActivity activity = (AuthenticationActivity) target;
            Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                    GoogleSignInCoroutineKt.signInWithGoogle(activity, (ActivityResult) result), 3);
            return;
        }
        if (((ActivityResult) result).getResultCode() != Activity.RESULT_OK) {
            return;
        }
        ChatViewModel viewModel = (ChatViewModel) ((BaseFragment<?, ?>) target).getViewModel();
        switch (kind) {
            case 7:
                viewModel.fetchConversationBriefs();
                break;
            case 26:
                viewModel.fetchCategories();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        ResponseInfo responseInfo;
        switch (kind) {
            case 13:
                responseInfo = ((InterstitialAd) target).getResponseInfo();
                break;
            case 14:
                responseInfo = ((RewardedAd) target).getResponseInfo();
                break;
            default:
                return;
        }
        AnalyticsTrackerKt.trackAdMobRevenue(adValue.getValueMicros(), adValue.getCurrencyCode(), responseInfo.getLoadedAdapterResponseInfo());
    }
}
