/*
 * Builds the password-reset screen on a base fragment tied to ChatViewModel. initialize reads the
 * inflated binding and attaches tap listeners to sign-in, back and reset-password. It also
 * attaches a focus listener to the single email field. onSubscribeObserver watches loading state
 * and the reset result. The host must implement MyFragmentListener, which is kept in listener
 * between onAttach and onDetach.
 */
package com.zalnovex.aianywhere.ui.fragments.authentications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnovex.aianywhere.base.fragment.BaseFragment;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.textfield.TextInputEditText;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import unnamed.BindingRegistry;
import unnamed.ChatViewModel;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.FragmentResetPasswordBinding;
import unnamed.MyFragmentListener;
import unnamed.ObserverWrapper;
import kotlin.jvm.internal.Reflection;
import unnamed.ResetPasswordClickListener;
import unnamed.ResetPasswordFocusListener;
import unnamed.ResetPasswordObserver;
import unnamed.SwitchLambda;
import unnamed.Checks;
import androidx.viewbinding.ViewBinding;

public final class ResetPasswordFragment extends BaseFragment<ChatViewModel, FragmentResetPasswordBinding> {
    /**
     * Host reference; it is null whenever the fragment is detached.
     */
    public MyFragmentListener listener;

    public ResetPasswordFragment() {
        super(Reflection.getOrCreateKotlinClass(ChatViewModel.class));
    }

    /**
     * Depth-first: clears focus on the group, then on each TextInputEditText child, and recurses
     * into every child ViewGroup. A group with no children only clears itself.
     */
    public final void clearAllEditTextFocus(ViewGroup viewGroup) {
        Checks.checkNotNullParameter(viewGroup, "viewGroup");
        viewGroup.clearFocus();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof TextInputEditText) {
                ((TextInputEditText) childAt).clearFocus();
            }
            if (childAt instanceof ViewGroup) {
                clearAllEditTextFocus((ViewGroup) childAt);
            }
        }
    }

    /**
     * Inflates fragment_reset_password with no parent and no attachment; container is not used.
     * The returned binding must be a FragmentResetPasswordBinding, because initialize casts to it.
     */
    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        int i = FragmentResetPasswordBinding.w;
        DataBinderMapperImpl bindingMapper = BindingRegistry.mapper;
        FragmentResetPasswordBinding inflate = (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, null, false, null);
        // Throws immediately if inflation returned null.
        Checks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void initialize() {
        ViewBinding fragmentBinding = this.binding;
        // Throws if the binding has not been inflated yet.
        Checks.checkNotNull(fragmentBinding);
        FragmentResetPasswordBinding fragmentResetPasswordBinding = (FragmentResetPasswordBinding) fragmentBinding;
        AnimatedGradientTextView animatedGradientTextView = fragmentResetPasswordBinding.btnSignIn;
        Checks.checkNotNullExpressionValue(animatedGradientTextView, "btnSignIn");
        // The ResetPasswordClickListener indices are 0 for sign-in and 1 for back.
        ClickBinder.setOnClick(animatedGradientTextView, new ResetPasswordClickListener(this, 0));
        ImageView imageView = fragmentResetPasswordBinding.btnBack;
        Checks.checkNotNullExpressionValue(imageView, "btnBack");
        ClickBinder.setOnClick(imageView, new ResetPasswordClickListener(this, 1));
        LinearLayout linearLayout = fragmentResetPasswordBinding.btnResetPassword;
        Checks.checkNotNullExpressionValue(linearLayout, "btnResetPassword");
        // Reset-password gets a SwitchLambda that is given the binding as well as the fragment.
        ClickBinder.setOnClick(linearLayout, new SwitchLambda(25, this, fragmentResetPasswordBinding));
        // The email field is the only field wired here, and its focus listener is built with index
        // 1.
        fragmentResetPasswordBinding.edtEmail.setOnFocusChangeListener(new ResetPasswordFocusListener(fragmentResetPasswordBinding, 1));
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host without MyFragmentListener throws RuntimeException after super.onAttach has run.
        if (context instanceof MyFragmentListener) {
            this.listener = (MyFragmentListener) context;
            return;
        }
        throw new RuntimeException(context + " must implement MyFragmentListener");
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clears the host reference once detached.
        this.listener = null;
    }

    /**
     * Both observers use this fragment as owner. ResetPasswordObserver index 0 handles
     * loadingState and index 1 handles resetPasswordResult, each wrapped in an ObserverWrapper.
     */
    @Override
    public final void onSubscribeObserver() {
        ((ChatViewModel) getViewModel()).loadingState.observe(this, new ObserverWrapper(24, new ResetPasswordObserver(this, 0)));
        ((ChatViewModel) getViewModel()).resetPasswordResult.observe(this, new ObserverWrapper(24, new ResetPasswordObserver(this, 1)));
    }
}
