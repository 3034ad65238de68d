/*
 * Shows a no-connection notice that the user can close with the close icon or by tapping the
 * surrounding layout; both paths just dismiss. The inner popup layout gets its own click handler,
 * separate from the background's, and the onPopupClicked handler does nothing. The binding comes
 * from data-binding inflation rather than from manual view lookups.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BindingRegistry;
import unnamed.Checks;
import unnamed.ClickBinder;
import unnamed.ConnectFailClickAction;
import unnamed.ViewDataBinding;
import unnamed.DialogBaseViewModel;
import unnamed.DialogConnectInternetFailBinding;
import kotlin.jvm.internal.Reflection;
import unnamed.StatelessLambda;
import kotlin.Unit;

public final class DialogConnectInternetFail extends BaseDialogFragment<DialogBaseViewModel, DialogConnectInternetFailBinding> {

    public DialogConnectInternetFail() {
        super(Reflection.getOrCreateKotlinClass(DialogBaseViewModel.class));
    }

    /**
     * Static bridges to the private handlers; close and background share the same body, which
     * dismisses the dialog.
     */
    public static Unit onCloseClicked(DialogConnectInternetFail dialog) {
        return onCloseClicked$handleClose(dialog);
    }

    public static Unit onBackgroundClicked(DialogConnectInternetFail dialog) {
        return onBackgroundClicked$handleBackground(dialog);
    }

    /**
     * Takes no dialog argument because the popup handler touches no state.
     */
    public static Unit onPopupClicked() {
        return onPopupClicked$handlePopup();
    }

    @Override
    public void initialize() {
        DialogConnectInternetFailBinding viewBinding = getViewBinding();
        ImageView btnClose = viewBinding.btnClose;
        Checks.checkNotNullExpressionValue(btnClose, "btnClose");
        // Tag 0 marks the close icon and tag 1 marks the outer layout within the shared action
        // class.
        ClickBinder.setOnClick(btnClose, new ConnectFailClickAction(this, 0));
        ConstraintLayout layoutMain = viewBinding.layoutMain;
        Checks.checkNotNullExpressionValue(layoutMain, "layoutMain");
        ClickBinder.setOnClick(layoutMain, new ConnectFailClickAction(this, 1));
        ConstraintLayout layoutPopup = viewBinding.layoutPopup;
        Checks.checkNotNullExpressionValue(layoutPopup, "layoutPopup");
        // Popup taps get a handler of their own instead of the dismissing one bound to layoutMain.
        ClickBinder.setOnClick(layoutPopup, new StatelessLambda(17));
    }

    private static final Unit onCloseClicked$handleClose(DialogConnectInternetFail this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onBackgroundClicked$handleBackground(DialogConnectInternetFail this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Has no side effects; nothing here dismisses the dialog or changes any state.
     */
    private static final Unit onPopupClicked$handlePopup() {
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public DialogConnectInternetFailBinding inflateViewBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        int initToken = DialogConnectInternetFailBinding.INIT_TOKEN;
        DataBinderMapperImpl mapper = BindingRegistry.mapper;
        // Inflates through the data-binding path with no parent, attachToRoot false and no binding
        // component, then casts the result to this dialog's binding type.
        DialogConnectInternetFailBinding inflate = (DialogConnectInternetFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_connect_internet_fail, null, false, null);
        Checks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
