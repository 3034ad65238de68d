/*
 * Shows a rating dialog: a rating bar, an image that switches between smiling and sad, an optional
 * feedback field, and a submit button labelled by isFromMenu. Both onRatingChanged and the submit
 * handler compare the rating with maxRate. onRatingChanged uses it to pick the image and to show
 * or hide the message field. On submit with isFromMenu true, a good rating opens the store
 * listing, stores key_is_rated in shared preferences and dismisses. A low rating instead builds a
 * feedback email from the trimmed message, trying Gmail, then a mailto chooser, then a toast. With
 * isFromMenu false, both branches log and dismiss.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;

import unnamed.AnalyticsLogger;
import unnamed.ChatUtilsKt;
import unnamed.Checks;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickBinder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewDataBinding;
import unnamed.BindingRegistry;
import unnamed.DialogCustomRatebarBinding;
import unnamed.FragmentViewModel;
import unnamed.Initializer;
import kotlin.Lazy;
import unnamed.Preconditions2;
import unnamed.RateDialogAction;
import unnamed.RateDialogListener;
import kotlin.text.StringsKt;
import unnamed.SwitchLambda;
import kotlin.Unit;

public final class RateDialogNew extends BaseDialogFragment<FragmentViewModel, DialogCustomRatebarBinding>
        implements RatingBar.OnRatingBarChangeListener {
    /**
     * Host activity held for callers through getHostActivity and setActivity; the submit flow uses
     * requireContext and requireActivity instead.
     */
    private Activity activity;
    private boolean isFromMenu;
    /**
     * Fixed at 4.0 in the constructor. Ratings of 4.0 and up count as good, so 4.0 takes the good
     * branch and 3.5 the low one.
     */
    private final float maxRate;
    private RateDialogListener onClickRateDialog;

    /**
     * Activity and listener must be non-null; the checks fail otherwise.
     */
    public RateDialogNew(Activity activity, boolean isFromMenu, RateDialogListener onClickRateDialog) {
        super(Reflection.getOrCreateKotlinClass(FragmentViewModel.class));
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(onClickRateDialog, "onClickRateDialog");
        this.activity = activity;
        this.isFromMenu = isFromMenu;
        this.onClickRateDialog = onClickRateDialog;
        this.maxRate = 4.0f;
    }

    // Default-argument constructor: bit 2 of the mask selects the default for isFromMenu.
    public RateDialogNew(Activity activity, boolean isFromMenu, RateDialogListener onClickRateDialog,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Default-argument path. With mask 2 (or any mask with that bit set), isFromMenu becomes
        // true whatever was passed; with mask 0 the passed value is kept. No other bit is read.
        this(activity, (defaultsMask & 2) != 0 ? true : isFromMenu, onClickRateDialog);
    }

    // Entry points used by the click-action classes.
    public static Unit onLayoutMainClick(RateDialogNew rateDialogNew) {
        return initialize$lambda$5$lambda$2(rateDialogNew);
    }

    public static Unit onSubmitClick(DialogCustomRatebarBinding binding, RateDialogNew rateDialogNew) {
        return initialize$lambda$5$lambda$4(binding, rateDialogNew);
    }

    public static Unit onCancelClick(RateDialogNew rateDialogNew) {
        return initialize$lambda$5$lambda$1(rateDialogNew);
    }

    public static Unit onPopupClick() {
        return initialize$lambda$5$lambda$3();
    }

    private static final Unit initialize$lambda$5$lambda$1(RateDialogNew rateDialogNew) {
        Checks.checkNotNullParameter(rateDialogNew, "this$0");
        rateDialogNew.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$5$lambda$2(RateDialogNew rateDialogNew) {
        Checks.checkNotNullParameter(rateDialogNew, "this$0");
        rateDialogNew.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$5$lambda$3() {
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$5$lambda$4(
            DialogCustomRatebarBinding binding, RateDialogNew rateDialogNew) {
        Checks.checkNotNullParameter(binding, "$this_apply");
        Checks.checkNotNullParameter(rateDialogNew, "this$0");
        // Reads the bar at click time, so the result matches what is on screen, not the last
        // onRatingChanged value.
        if (binding.ratingBar.getRating() >= rateDialogNew.maxRate) {
            AnalyticsLogger.logEvent("adr_click_submit_rating");
            if (rateDialogNew.isFromMenu) {
                Context requireContext = rateDialogNew.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Opens the listing with the fragment's context, then records the rating and
                // closes.
                ChatUtilsKt.openAppStoreListing(requireContext);
                SharedPreferences.Editor editor = rateDialogNew
                        .getDiComponent()
                        .getPrefsManager()
                        .sharedPreferences
                        .edit();
                // Saved so other code can see the user has rated; apply commits in the background
                // without blocking the click.
                editor.putBoolean("key_is_rated", true);
                editor.apply();
                rateDialogNew.dismiss();
            } else {
                rateDialogNew.onClickRateDialog.getClass();
                rateDialogNew.dismiss();
            }
        } else {
            AnalyticsLogger.logEvent("adr_click_submit_rating_not_good");
            if (rateDialogNew.isFromMenu) {
                FragmentActivity requireActivity = rateDialogNew.requireActivity();
                Checks.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Trimmed text of the message field. An empty field gives an empty string, so the
                // body ends with " App : ".
                String message =
                        StringsKt.trim(binding.edtMessage.getText().toString()).toString();
                if (message == null) {
                    message = "";
                }
                Lazy scope = ChatUtilsKt.scope;
                String[] recipients = {"feedback@app.example"};
                // The subject and body both include the app_name string, and the body also appends
                // the user's message.
                String subject = Preconditions2.join("Feed back ", requireActivity.getApplicationContext().getString(R.string.app_name));
                String body = Preconditions2.join(
                        "Tell us which issues you are facing using ",
                        requireActivity.getApplicationContext().getString(R.string.app_name),
                        " App : ",
                        message);
                try {
                    // First try: ACTION_SEND typed message/rfc822 and pinned to the Gmail package.
                    // If startActivity throws, for example because no such app exists, the catch
                    // below falls back.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("message/rfc822");
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", body);
                    intent.setPackage("com.google.android.gm");
                    requireActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Fallback: ACTION_SENDTO with a mailto URI built from the first recipient,
                    // offered through a chooser titled with mes_send_email_using.
                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                    intent2.setData(Uri.parse("mailto:" + recipients[0]));
                    intent2.putExtra("android.intent.extra.SUBJECT", subject);
                    intent2.putExtra("android.intent.extra.TEXT", body);
                    try {
                        requireActivity.startActivity(
                                Intent.createChooser(
                                        intent2, requireActivity.getString(R.string.mes_send_email_using)));
                    } catch (ActivityNotFoundException ex) {
                        // If no app accepts even the chooser intent, a short toast reports it.
                        Toast.makeText(requireActivity, requireActivity.getString(R.string.mes_no_email_clients_installed), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                // Reached on every path of the low-rating menu flow, whether an email app opened
                // or the toast showed.
                rateDialogNew.dismiss();
            } else {
                rateDialogNew.onClickRateDialog.getClass();
                rateDialogNew.dismiss();
            }
        }
        return Unit.INSTANCE;
    }

    public final Activity getHostActivity() {
        return this.activity;
    }

    @Override
    public void initialize() {
        DialogCustomRatebarBinding viewBinding = getViewBinding();
        viewBinding.ratingBar.setOnRatingBarChangeListener(this);
        // btnExit shows the rating label when opened from the menu and the exit label otherwise;
        // this is set only here, so a later setFromMenu call does not relabel it.
        if (this.isFromMenu) {
            viewBinding.btnExit.setText(getString(R.string.rating));
        } else {
            viewBinding.btnExit.setText(getString(R.string.exit));
        }
        TextView textView = viewBinding.btnCancel;
        Checks.checkNotNullExpressionValue(textView, "btnCancel");
        ClickBinder.setOnClick(
                textView,
                new RateDialogAction(this, 0));
        ConstraintLayout constraintLayout = viewBinding.layoutMain;
        Checks.checkNotNullExpressionValue(constraintLayout, "layoutMain");
        ClickBinder.setOnClick(
                constraintLayout,
                new RateDialogAction(this, 1));
        ConstraintLayout constraintLayout2 = viewBinding.layoutPopup;
        Checks.checkNotNullExpressionValue(constraintLayout2, "layoutPopup");
        ClickBinder.setOnClick(
                constraintLayout2, new Initializer(19));
        TextView textView2 = viewBinding.btnExit;
        Checks.checkNotNullExpressionValue(textView2, "btnExit");
        ClickBinder.setOnClick(
                textView2,
                new SwitchLambda(22, viewBinding, this));
    }

    public final boolean isFromMenu() {
        return this.isFromMenu;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        DialogCustomRatebarBinding viewBinding = getViewBinding();
        // At or above maxRate the smiling image loads and the message field is hidden. Below it the
        // field is shown and the sad image loads.
        if (rating >= this.maxRate) {
            // The image is loaded through Glide on each qualifying change, replacing whatever it
            // showed before.
            Glide.with(requireContext()).load(Integer.valueOf(R.drawable.imv_smile_rate)).into(viewBinding.imvRate);
            EditText editText = viewBinding.edtMessage;
            Checks.checkNotNullExpressionValue(editText, "edtMessage");
            ClickBinder.hide(editText);
            return;
        }
        EditText editText2 = viewBinding.edtMessage;
        Checks.checkNotNullExpressionValue(editText2, "edtMessage");
        ClickBinder.show(editText2);
        Glide.with(requireContext()).load(Integer.valueOf(R.drawable.imv_sad_rate)).into(viewBinding.imvRate);
    }

    public final void setActivity(Activity activity) {
        Checks.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    /**
     * The submit handler reads this field at click time, so changing it after initialize changes
     * the submit behaviour but not the button label.
     */
    public final void setFromMenu(boolean isFromMenu) {
        this.isFromMenu = isFromMenu;
    }

    @Override
    public DialogCustomRatebarBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        int i2 = DialogCustomRatebarBinding.initMarker;
        DataBinderMapperImpl dataBinderMapperImpl = BindingRegistry.mapper;
        DialogCustomRatebarBinding viewBinding =
                (DialogCustomRatebarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_custom_ratebar, null, false, null);
        Checks.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        return viewBinding;
    }
}
