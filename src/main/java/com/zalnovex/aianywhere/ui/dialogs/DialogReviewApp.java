/*
 * Shows a dialog where the user picks one of three ratings, types an optional message and sends
 * both as feedback. inflateViewBinding inflates the layout, checks that each required child
 * exists, and wraps the ones it uses in a DialogReviewAppBinding. initialize then attaches click
 * handlers to those views. Rating taps go through onSetView, which records the choice in
 * typeSelected and swaps image and label visibility. The accept tap reads typeSelected and the
 * message, launches the feedback submission and dismisses the dialog, while both methods reach the
 * views through getViewBinding.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aianywhere.datas.models.AppConfigModel;
import com.zalnovex.aianywhere.datas.models.ReqReviewApp;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.AndroidUtils;
import unnamed.AppConfigHolder;
import unnamed.ChatViewModel;
import unnamed.ClickBinder;
import kotlin.NoWhenBranchMatchedException;
import unnamed.Checks;
import unnamed.Coroutines;
import unnamed.DialogReviewAppBinding;
import unnamed.DialogReviewAppCompanion;
import unnamed.FeedbackSubmitLambda;
import unnamed.RatingType;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

/**
 * The generic arguments tie the base fragment to ChatViewModel, the type getViewModel returns in
 * this class, and to DialogReviewAppBinding, the type inflateViewBinding builds.
 */
public final class DialogReviewApp extends BaseDialogFragment<ChatViewModel, DialogReviewAppBinding> {

    public DialogReviewApp() {
        // Hands the base class the Kotlin class object for ChatViewModel, not an instance of it.
        super(Reflection.getOrCreateKotlinClass(ChatViewModel.class));
    }

    public static final DialogReviewAppCompanion Companion = new DialogReviewAppCompanion();
    /**
     * The current rating starts as GOOD and changes only through onSetView. Both submit paths read
     * it when building the request, so sending without tapping a rating sends GOOD's name.
     */
    private RatingType typeSelected = RatingType.GOOD;

    @Override
    public DialogReviewAppBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null parent and no attaching, so the returned view is the layout's own
        // root; the container argument plays no part here.
        View view = inflater.inflate(R.layout.dialog_review_app, null, false);

        // Each lookup below throws through missingView when its id is absent, so a layout lacking
        // any listed id fails at inflation rather than later on a click.
        RelativeLayout btnAccept = (RelativeLayout) Checks.findChildViewById(R.id.btnAccept, view);
        if (btnAccept == null) throw missingView(view, R.id.btnAccept);
        LinearLayout btnBad = (LinearLayout) Checks.findChildViewById(R.id.btnBad, view);
        if (btnBad == null) throw missingView(view, R.id.btnBad);
        MaterialCardView btnDismiss = (MaterialCardView) Checks.findChildViewById(R.id.btnDismiss, view);
        if (btnDismiss == null) throw missingView(view, R.id.btnDismiss);
        LinearLayout btnGood = (LinearLayout) Checks.findChildViewById(R.id.btnGood, view);
        if (btnGood == null) throw missingView(view, R.id.btnGood);
        LinearLayout btnNeutral = (LinearLayout) Checks.findChildViewById(R.id.btnNeutral, view);
        if (btnNeutral == null) throw missingView(view, R.id.btnNeutral);
        EditText edtMessage = (EditText) Checks.findChildViewById(R.id.edtMessage, view);
        if (edtMessage == null) throw missingView(view, R.id.edtMessage);
        // These views are only checked for presence and are not passed into the binding, so
        // nothing in this class touches them afterwards.
        if ((Guideline) Checks.findChildViewById(R.id.guideline, view) == null) throw missingView(view, R.id.guideline);
        if ((Guideline) Checks.findChildViewById(R.id.guideline2, view) == null) throw missingView(view, R.id.guideline2);
        if ((ImageView) Checks.findChildViewById(R.id.imageView11, view) == null) throw missingView(view, R.id.imageView11);
        if ((ImageView) Checks.findChildViewById(R.id.imageView7, view) == null) throw missingView(view, R.id.imageView7);
        ImageView imvBadDis = (ImageView) Checks.findChildViewById(R.id.imvBadDis, view);
        if (imvBadDis == null) throw missingView(view, R.id.imvBadDis);
        ImageView imvBadEna = (ImageView) Checks.findChildViewById(R.id.imvBadEna, view);
        if (imvBadEna == null) throw missingView(view, R.id.imvBadEna);
        if ((ImageView) Checks.findChildViewById(R.id.imvClose, view) == null) throw missingView(view, R.id.imvClose);
        ImageView imvGoodDis = (ImageView) Checks.findChildViewById(R.id.imvGoodDis, view);
        if (imvGoodDis == null) throw missingView(view, R.id.imvGoodDis);
        ImageView imvGoodEna = (ImageView) Checks.findChildViewById(R.id.imvGoodEna, view);
        if (imvGoodEna == null) throw missingView(view, R.id.imvGoodEna);
        ImageView imvNeutralDis = (ImageView) Checks.findChildViewById(R.id.imvNeutralDis, view);
        if (imvNeutralDis == null) throw missingView(view, R.id.imvNeutralDis);
        ImageView imvNeutralEna = (ImageView) Checks.findChildViewById(R.id.imvNeutralEna, view);
        if (imvNeutralEna == null) throw missingView(view, R.id.imvNeutralEna);
        if ((LinearLayout) Checks.findChildViewById(R.id.layoutTextPrice, view) == null) throw missingView(view, R.id.layoutTextPrice);
        if ((LinearLayout) Checks.findChildViewById(R.id.linearLayout, view) == null) throw missingView(view, R.id.linearLayout);
        TextView tvBad = (TextView) Checks.findChildViewById(R.id.tvBad, view);
        if (tvBad == null) throw missingView(view, R.id.tvBad);
        if ((TextView) Checks.findChildViewById(R.id.tvBottom, view) == null) throw missingView(view, R.id.tvBottom);
        if ((TextView) Checks.findChildViewById(R.id.tvCountDown, view) == null) throw missingView(view, R.id.tvCountDown);
        TextView tvGood = (TextView) Checks.findChildViewById(R.id.tvGood, view);
        if (tvGood == null) throw missingView(view, R.id.tvGood);
        TextView tvNeutral = (TextView) Checks.findChildViewById(R.id.tvNeutral, view);
        if (tvNeutral == null) throw missingView(view, R.id.tvNeutral);
        if ((MaterialCardView) Checks.findChildViewById(R.id.viewDialog, view) == null) throw missingView(view, R.id.viewDialog);

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        // Arguments must follow DialogReviewAppBinding's parameter order. Swapping two views of
        // the same type, such as two ImageViews, would still compile but wire the wrong view.
        return new DialogReviewAppBinding(root, btnAccept, btnBad, btnDismiss, btnGood, btnNeutral, edtMessage,
                imvBadDis, imvBadEna, imvGoodDis, imvGoodEna, imvNeutralDis, imvNeutralEna, tvBad, tvGood, tvNeutral);
    }

    /**
     * Returns rather than throws the exception, so callers write throw missingView(...) and the
     * compiler sees the branch end. The message carries Android's full resource name in
     * package:type/entry form, ending in id/btnGood for that button.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * initialize never calls onSetView, so until the first rating tap the icons show the layout's
     * initial state while typeSelected is already GOOD.
     */
    @Override
    public void initialize() {
        DialogReviewAppBinding binding = getViewBinding();

        // Tapping the root, outside any child that handles its own click, closes the dialog
        // without sending anything.
        ClickBinder.setOnClick(binding.rootView, () -> {
            dismiss();
            return Unit.INSTANCE;
        });

        ClickBinder.setOnClick(binding.btnDismiss, () -> {
            dismiss();
            return Unit.INSTANCE;
        });

        // The three rating buttons share one path: onSetView with a fixed RatingType, which both
        // stores the choice and redraws the icons.
        ClickBinder.setOnClick(binding.btnGood, () -> {
            onSetView(RatingType.GOOD);
            return Unit.INSTANCE;
        });

        ClickBinder.setOnClick(binding.btnNeutral, () -> {
            onSetView(RatingType.NEUTRAL);
            return Unit.INSTANCE;
        });

        ClickBinder.setOnClick(binding.btnBad, () -> {
            onSetView(RatingType.BAD);
            return Unit.INSTANCE;
        });

        ClickBinder.setOnClick(binding.btnAccept, () -> {
            // Each value is read at tap time, so the request reflects the last rating chosen and
            // the text currently in the field.
            ChatViewModel viewModel = getViewModel();
            String ratingName = typeSelected.name();
            String text = binding.edtMessage.getText().toString();
            // A null text becomes an empty message instead of failing the request.
            String message = text == null ? "" : text;
            ReqReviewApp request = new ReqReviewApp(ratingName, message);
            AppConfigModel appConfig = AppConfigHolder.config;
            Checks.checkNotNullParameter("onReviewApp: " + request, "content");
            FeedbackSubmitLambda submit = new FeedbackSubmitLambda(viewModel,
                    "https://app.example/aianywhere/api/v1/feedback/feedback", request, null);
            // The submission is started before dismiss() and runs in the app-wide scope: the
            // dismissal clears this dialog's view model and would cancel a send in its scope.
            Coroutines.launch(GlobalScope.INSTANCE, null, null, submit, 3);
            dismiss();
            return Unit.INSTANCE;
        });
    }

    /**
     * The parameter shadows the field, hence the this. prefix. The field is assigned before the
     * switch, so it keeps the new value even if the switch throws.
     */
    private void onSetView(RatingType typeSelected) {
        this.typeSelected = typeSelected;
        Checks.checkNotNullParameter("typeSelected: " + typeSelected, "content");
        DialogReviewAppBinding binding = getViewBinding();
        // For the chosen position, its Ena image and label go through ClickBinder.hide and its Dis
        // image through show. The other two positions get the reverse images, and their labels go
        // through AndroidUtils.setInvisible. For example, ordinal 1 hides imvNeutralEna, shows
        // imvNeutralDis and hides tvNeutral, while good and bad show Ena, hide Dis and make tvGood
        // and tvBad invisible.
        switch (typeSelected.ordinal()) {
            // Ordinal 0 pairs with the good views.
            case 0:
                ImageView imvGoodEna = binding.imvGoodEna;
                Checks.checkNotNullExpressionValue(imvGoodEna, "imvGoodEna");
                ClickBinder.hide(imvGoodEna);
                ImageView imvNeutralEna = binding.imvNeutralEna;
                Checks.checkNotNullExpressionValue(imvNeutralEna, "imvNeutralEna");
                ClickBinder.show(imvNeutralEna);
                ImageView imvBadEna = binding.imvBadEna;
                Checks.checkNotNullExpressionValue(imvBadEna, "imvBadEna");
                ClickBinder.show(imvBadEna);
                ImageView imvGoodDis = binding.imvGoodDis;
                Checks.checkNotNullExpressionValue(imvGoodDis, "imvGoodDis");
                ClickBinder.show(imvGoodDis);
                ImageView imvNeutralDis = binding.imvNeutralDis;
                Checks.checkNotNullExpressionValue(imvNeutralDis, "imvNeutralDis");
                ClickBinder.hide(imvNeutralDis);
                ImageView imvBadDis = binding.imvBadDis;
                Checks.checkNotNullExpressionValue(imvBadDis, "imvBadDis");
                ClickBinder.hide(imvBadDis);
                TextView tvGood = binding.tvGood;
                Checks.checkNotNullExpressionValue(tvGood, "tvGood");
                ClickBinder.hide(tvGood);
                TextView tvNeutral = binding.tvNeutral;
                Checks.checkNotNullExpressionValue(tvNeutral, "tvNeutral");
                AndroidUtils.setInvisible(tvNeutral);
                TextView tvBad = binding.tvBad;
                Checks.checkNotNullExpressionValue(tvBad, "tvBad");
                AndroidUtils.setInvisible(tvBad);
                break;
            // Ordinal 1 pairs with the neutral views.
            case 1:
                ImageView imvGoodEna2 = binding.imvGoodEna;
                Checks.checkNotNullExpressionValue(imvGoodEna2, "imvGoodEna");
                ClickBinder.show(imvGoodEna2);
                ImageView imvNeutralEna2 = binding.imvNeutralEna;
                Checks.checkNotNullExpressionValue(imvNeutralEna2, "imvNeutralEna");
                ClickBinder.hide(imvNeutralEna2);
                ImageView imvBadEna2 = binding.imvBadEna;
                Checks.checkNotNullExpressionValue(imvBadEna2, "imvBadEna");
                ClickBinder.show(imvBadEna2);
                ImageView imvGoodDis2 = binding.imvGoodDis;
                Checks.checkNotNullExpressionValue(imvGoodDis2, "imvGoodDis");
                ClickBinder.hide(imvGoodDis2);
                ImageView imvNeutralDis2 = binding.imvNeutralDis;
                Checks.checkNotNullExpressionValue(imvNeutralDis2, "imvNeutralDis");
                ClickBinder.show(imvNeutralDis2);
                ImageView imvBadDis2 = binding.imvBadDis;
                Checks.checkNotNullExpressionValue(imvBadDis2, "imvBadDis");
                ClickBinder.hide(imvBadDis2);
                TextView tvGood2 = binding.tvGood;
                Checks.checkNotNullExpressionValue(tvGood2, "tvGood");
                AndroidUtils.setInvisible(tvGood2);
                TextView tvNeutral2 = binding.tvNeutral;
                Checks.checkNotNullExpressionValue(tvNeutral2, "tvNeutral");
                ClickBinder.hide(tvNeutral2);
                TextView tvBad2 = binding.tvBad;
                Checks.checkNotNullExpressionValue(tvBad2, "tvBad");
                AndroidUtils.setInvisible(tvBad2);
                break;
            // Ordinal 2 pairs with the bad views.
            case 2:
                ImageView imvGoodEna3 = binding.imvGoodEna;
                Checks.checkNotNullExpressionValue(imvGoodEna3, "imvGoodEna");
                ClickBinder.show(imvGoodEna3);
                ImageView imvNeutralEna3 = binding.imvNeutralEna;
                Checks.checkNotNullExpressionValue(imvNeutralEna3, "imvNeutralEna");
                ClickBinder.show(imvNeutralEna3);
                ImageView imvBadEna3 = binding.imvBadEna;
                Checks.checkNotNullExpressionValue(imvBadEna3, "imvBadEna");
                ClickBinder.hide(imvBadEna3);
                ImageView imvGoodDis3 = binding.imvGoodDis;
                Checks.checkNotNullExpressionValue(imvGoodDis3, "imvGoodDis");
                ClickBinder.hide(imvGoodDis3);
                ImageView imvNeutralDis3 = binding.imvNeutralDis;
                Checks.checkNotNullExpressionValue(imvNeutralDis3, "imvNeutralDis");
                ClickBinder.hide(imvNeutralDis3);
                ImageView imvBadDis3 = binding.imvBadDis;
                Checks.checkNotNullExpressionValue(imvBadDis3, "imvBadDis");
                ClickBinder.show(imvBadDis3);
                TextView tvGood3 = binding.tvGood;
                Checks.checkNotNullExpressionValue(tvGood3, "tvGood");
                AndroidUtils.setInvisible(tvGood3);
                TextView tvNeutral3 = binding.tvNeutral;
                Checks.checkNotNullExpressionValue(tvNeutral3, "tvNeutral");
                AndroidUtils.setInvisible(tvNeutral3);
                TextView tvBad3 = binding.tvBad;
                Checks.checkNotNullExpressionValue(tvBad3, "tvBad");
                ClickBinder.hide(tvBad3);
                break;
            default:
                // Any ordinal above 2, which a further RatingType constant would produce, lands
                // here and throws NoWhenBranchMatchedException without changing any view.
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The send button: submits the chosen rating and message as feedback, then closes. */
    public static Object onSubmitClick(DialogReviewApp dialog, DialogReviewAppBinding binding) {
        // Takes the same steps as the accept handler in initialize, minus the config read and the
        // content check. Because dialog and binding arrive separately, the caller must pass the
        // binding belonging to that same dialog.
        ChatViewModel viewModel = dialog.getViewModel();
        String text = binding.edtMessage.getText().toString();
        // The rating comes from the dialog's typeSelected, so it reflects the last onSetView call,
        // or GOOD if none happened.
        ReqReviewApp request = new ReqReviewApp(dialog.typeSelected.name(), text == null ? "" : text);
        FeedbackSubmitLambda submit = new FeedbackSubmitLambda(viewModel,
                "https://app.example/aianywhere/api/v1/feedback/feedback", request, null);
        // Launched in GlobalScope before dismiss, as in initialize, so the send does not depend on
        // this dialog staying open.
        Coroutines.launch(GlobalScope.INSTANCE, null, null, submit, 3);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
