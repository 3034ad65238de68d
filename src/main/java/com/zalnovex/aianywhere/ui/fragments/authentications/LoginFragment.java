/*
 * Builds the sign-in screen on a base fragment tied to ChatViewModel. inflateViewBinding creates
 * the layout binding. initialize then reads that binding and attaches tap, focus and text
 * listeners to its views. onSubscribeObserver watches the view model's loading state and login
 * result. The host context must implement MyFragmentListener: onAttach stores it in listener and
 * onDetach clears it.
 */
package com.zalnovex.aianywhere.ui.fragments.authentications;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnovex.aianywhere.base.fragment.BaseFragment;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.textfield.TextInputEditText;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import unnamed.AndroidUtils;
import unnamed.BindingRegistry;
import unnamed.ChatViewModel;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.FragmentLoginBinding;
import unnamed.LoginClickListener;
import unnamed.LoginFocusListener;
import unnamed.LoginObserver;
import unnamed.LoginTextWatcher;
import unnamed.MyFragmentListener;
import unnamed.ObserverWrapper;
import kotlin.jvm.internal.Reflection;
import unnamed.SwitchLambda;
import unnamed.Checks;
import androidx.viewbinding.ViewBinding;

public final class LoginFragment extends BaseFragment<ChatViewModel, FragmentLoginBinding> {
    /**
     * Holds the host between onAttach and onDetach; it is null before the first attach and after
     * every detach.
     */
    public MyFragmentListener listener;

    public LoginFragment() {
        // Hands the base fragment the ChatViewModel class; onSubscribeObserver casts getViewModel
        // results to that type.
        super(Reflection.getOrCreateKotlinClass(ChatViewModel.class));
    }

    /**
     * Clears focus on the group itself, then walks every child depth-first. A TextInputEditText
     * child gets clearFocus, and any child that is a ViewGroup is recursed into, so fields nested
     * at any depth lose focus. An empty group only clears its own focus.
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
     * Inflates fragment_login with no parent and without attaching; the container argument is not
     * used. The result must be a FragmentLoginBinding, because initialize casts this.binding to
     * that type.
     */
    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter(inflater, "inflater");
        int i = FragmentLoginBinding.z;
        DataBinderMapperImpl bindingMapper = BindingRegistry.mapper;
        FragmentLoginBinding inflate = (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, null);
        // Throws at once, labelled inflate(...), if inflation produced null.
        Checks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void initialize() {
        // Throws if the binding is still null, so this must run only after inflation; every view
        // below comes from this one binding.
        ViewBinding fragmentBinding = this.binding;
        Checks.checkNotNull(fragmentBinding);
        FragmentLoginBinding fragmentLoginBinding = (FragmentLoginBinding) fragmentBinding;
        BaseBundle arguments = getArguments();
        // The back arrow is shown only when an arguments bundle exists and its isShowBackKey flag
        // is true. A missing bundle, or a missing key (getBoolean then returns false), takes the
        // else branch.
        if (arguments != null && arguments.getBoolean("isShowBackKey")) {
            ImageView imageView = fragmentLoginBinding.btnBack;
            Checks.checkNotNullExpressionValue(imageView, "btnBack");
            AndroidUtils.setVisible(imageView);
        } else {
            ImageView imageView2 = fragmentLoginBinding.btnBack;
            Checks.checkNotNullExpressionValue(imageView2, "btnBack");
            AndroidUtils.setGone(imageView2);
        }
        // The click listener is attached whether the arrow was made visible or gone above.
        ImageView imageView3 = fragmentLoginBinding.btnBack;
        Checks.checkNotNullExpressionValue(imageView3, "btnBack");
        // The five LoginClickListener instances receive only this fragment plus a distinct index:
        // 0 back, 1 reset password, 2 sign up, 3 Google, 4 Facebook.
        ClickBinder.setOnClick(imageView3, new LoginClickListener(this, 0));
        TextView textView = fragmentLoginBinding.btnResetPassword;
        Checks.checkNotNullExpressionValue(textView, "btnResetPassword");
        ClickBinder.setOnClick(textView, new LoginClickListener(this, 1));
        AnimatedGradientTextView animatedGradientTextView = fragmentLoginBinding.btnSignUp;
        Checks.checkNotNullExpressionValue(animatedGradientTextView, "btnSignUp");
        ClickBinder.setOnClick(animatedGradientTextView, new LoginClickListener(this, 2));
        LinearLayout linearLayout = fragmentLoginBinding.btnGoogle;
        Checks.checkNotNullExpressionValue(linearLayout, "btnGoogle");
        ClickBinder.setOnClick(linearLayout, new LoginClickListener(this, 3));
        LinearLayout linearLayout2 = fragmentLoginBinding.btnFacebook;
        Checks.checkNotNullExpressionValue(linearLayout2, "btnFacebook");
        ClickBinder.setOnClick(linearLayout2, new LoginClickListener(this, 4));
        LinearLayout linearLayout3 = fragmentLoginBinding.btnSignIn;
        Checks.checkNotNullExpressionValue(linearLayout3, "btnSignIn");
        // Sign-in gets a SwitchLambda that receives the binding as well as the fragment, unlike
        // the indexed listeners above.
        ClickBinder.setOnClick(linearLayout3, new SwitchLambda(17, this, fragmentLoginBinding));
        // Email and password each get a LoginFocusListener on the same binding, with index 0 and 1
        // respectively.
        LoginFocusListener loginFocusListener2 = new LoginFocusListener(fragmentLoginBinding, 0);
        fragmentLoginBinding.edtEmail.setOnFocusChangeListener(loginFocusListener2);
        LoginFocusListener loginFocusListener3 = new LoginFocusListener(fragmentLoginBinding, 1);
        EditText editText = fragmentLoginBinding.edtPassword;
        editText.setOnFocusChangeListener(loginFocusListener3);
        // Only the password field gets a text watcher; email has none.
        editText.addTextChangedListener(new LoginTextWatcher(fragmentLoginBinding, 1));
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any context that does not implement MyFragmentListener throws RuntimeException, after
        // super.onAttach has already run.
        if (context instanceof MyFragmentListener) {
            this.listener = (MyFragmentListener) context;
            return;
        }
        throw new RuntimeException(context + " must implement MyFragmentListener");
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the host reference so that the detached fragment keeps none.
        this.listener = null;
    }

    @Override
    public final void onSubscribeObserver() {
        // Both streams are observed with this fragment as owner. Each LoginObserver is wrapped in
        // an ObserverWrapper and distinguished by index: 0 for loadingState and 1 for loginResult.
        ChatViewModel chatViewModel = (ChatViewModel) getViewModel();
        ((ChatViewModel) getViewModel()).loadingState.observe(this, new ObserverWrapper(17, new LoginObserver(this, 0)));
        chatViewModel.loginResult.observe(this, new ObserverWrapper(17, new LoginObserver(this, 1)));
    }
}
