package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnovex.aichat.chatbot.R;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * A floating dialog with a title, a message, a content wrapper and OK/Cancel buttons, built from
 * the floating_dialog layout.
 */
public class FloatingDialog extends BaseFloatingView {

    public static final int DEFAULT_STYLE = 0;

    public final TextView titleView;
    public final TextView messageView;
    public final FrameLayout contentWrapper;
    public final Button okButton;
    public final Button cancelButton;
    public final View rootView;
    public Function0 listener;

    public FloatingDialog(Context context) {
        super(context);
        // Every lookup is checked for null, so a layout lacking any of these ids fails during
        // construction.
        Checks.checkParameterNotNull(context, "context");
        View findViewById = contentView.findViewById(R.id.viewRoot);
        Checks.checkExpressionNotNull(findViewById, "findViewById(...)");
        rootView = findViewById;
        findViewById = contentView.findViewById(R.id.tv_title);
        Checks.checkExpressionNotNull(findViewById, "findViewById(...)");
        titleView = (TextView) findViewById;
        findViewById = contentView.findViewById(R.id.tv_message);
        Checks.checkExpressionNotNull(findViewById, "findViewById(...)");
        messageView = (TextView) findViewById;
        findViewById = contentView.findViewById(R.id.view_contentViewWrapper);
        Checks.checkExpressionNotNull(findViewById, "findViewById(...)");
        contentWrapper = (FrameLayout) findViewById;
        View findViewById3 = contentView.findViewById(R.id.bt_ok);
        Checks.checkExpressionNotNull(findViewById3, "findViewById(...)");
        okButton = (Button) findViewById3;
        findViewById3 = contentView.findViewById(R.id.bt_cancel);
        Checks.checkExpressionNotNull(findViewById3, "findViewById(...)");
        cancelButton = (Button) findViewById3;
        // The indices 0 and 1 tell the shared listener class which button was pressed.
        ClickBinder.setOnClick(okButton, new DialogButtonListener(this, 0));
        ClickBinder.setOnClick(cancelButton, new DialogButtonListener(this, 1));
    }

    @Override
    public final int getWidthParam() {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT. The same applies to the height.
        return -1;
    }

    @Override
    public final int getHeightParam() {
        return -1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.floating_dialog;
    }

    /**
     * Controls the visibility of the dialog's buttons based on the provided mode.
     * @param buttonMode The mode to determine the visibility of the buttons.
     *                   Possible values are:
     *                   - [ButtonMode.CONFIRM_ONLY]: Shows only the "OK" button.
     *                   - [ButtonMode.CANCEL_ONLY]: Shows only the "Cancel" button.
     *                   - [ButtonMode.CONFIRM_CANCEL]: Shows both "OK" and "Cancel" buttons.
     */
    public final void setButtonMode(ButtonMode buttonMode) {
        // Any other mode, including null, hides both buttons.
        boolean isTrue = (buttonMode == ButtonMode.CONFIRM_ONLY || buttonMode == ButtonMode.CONFIRM_CANCEL);
        okButton.setVisibility(isTrue ? View.VISIBLE : View.GONE);
        isTrue = (buttonMode == ButtonMode.CANCEL_ONLY || buttonMode == ButtonMode.CONFIRM_CANCEL);
        cancelButton.setVisibility(isTrue ? View.VISIBLE : View.GONE);
    }


    /**
     * Sets the message of the dialog to the provided string.
     * The message is only displayed if the provided string is not empty or blank.
     * @param message The message to be displayed.
     */
    public final void setMessage(String message) {
        // A null message throws. A blank one hides the view but keeps the old text.
        Checks.checkParameterNotNull(message, "message");
        TextView textView = messageView;
        Checks.checkParameterNotNull(textView, "<this>");
        if (StringUtil.isBlank(message)) {
            // 8 is View.GONE, so the view takes no layout space, and 0 is View.VISIBLE.
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(message);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the title of the dialog to the provided string.
     * The title is only displayed if the provided string is not null and not empty or blank.
     * @param title The title to be displayed.
     */
    public final void setTitle(String title) {
        TextView textView = titleView;
        Checks.checkParameterNotNull(textView, "<this>");
        // Unlike setMessage, null is accepted here and treated as blank.
        if (title != null && !StringUtil.isBlank(title)) {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
