package unnamed;

import android.webkit.WebView;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks bound to one screen's binding. On the paywalls (ActivityPremiumBinding): case 1,
 * SubcriptionActivity's restore, asks the store for the owned subscriptions; case 0,
 * PremiumActivity's switch row, flips the auto-renew switch. On the chat screen
 * (ConversationScope): 0 a tap on the input card focuses the input and shows the keyboard, 1 the
 * custom-prompt bar and 2 the row of selected chat settings open the chat settings (as its
 * button does), 3 the delete button clears the input. In the web search dialog
 * (TranslateViewBinding): 0 the previous-page and 1 the next-page button move in the web view's
 * history.
 */
public final class BindingClickListener implements Function0<Object> {
    public final Object binding;
    public final int kind;

    public BindingClickListener(ActivityPremiumBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    public BindingClickListener(ConversationScope binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    public BindingClickListener(TranslateViewBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (binding instanceof TranslateViewBinding) {
            WebView webView = ((TranslateViewBinding) binding).webView;
            if (kind == 0) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            } else if (webView.canGoForward()) {
                webView.goForward();
            }
            return Unit.INSTANCE;
        }
        if (binding instanceof ActivityPremiumBinding) {
            ActivityPremiumBinding premium = (ActivityPremiumBinding) binding;
            if (kind == 1) {
                // Restore: the store's owned subscriptions go to the screen's own purchase
                // listener, which makes an owner premium.
                SubcriptionActivity activity = (SubcriptionActivity) premium.getRoot().getContext();
                QueryPurchasesParams.Builder query = QueryPurchasesParams.newBuilder();
                query.productType = BillingClient.ProductType.SUBS;
                activity.billingClient.queryPurchasesAsync(query.build(), activity.purchaseListener);
                return Unit.INSTANCE;
            }
            premium.switchAutoRenew.setChecked(!premium.switchAutoRenew.isChecked());
            return Unit.INSTANCE;
        }
        ConversationScope chat = (ConversationScope) binding;
        EditText input = chat.edtChat;
        switch (kind) {
            case 0: {
                input.requestFocus();
                input.setSelection(input.getText().length());
                // No controller while the field is not attached: then no keyboard is shown.
                WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(input);
                if (controller != null) {
                    controller.show(WindowInsetsCompat.Type.ime());
                }
                break;
            }
            case 1:
            case 2:
                chat.btnChatSetting.callOnClick();
                break;
            default:
                input.setText("");
                break;
        }
        return Unit.INSTANCE;
    }
}
