/*
 * Builds the account-creation screen on a base fragment tied to ChatViewModel. After the layout
 * binding is inflated, initialize installs an input filter on the full-name field. It also
 * attaches tap listeners to sign-in, back, Google, Facebook and sign-up-to-server, and gives each
 * of the five text fields a focus listener. onSubscribeObserver watches loading state and the
 * register result. The host must implement MyFragmentListener, which is held in listener from
 * onAttach until onDetach.
 */
package com.zalnovex.aianywhere.ui.fragments.authentications;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import unnamed.FragmentRegisterBinding;
import unnamed.MyFragmentListener;
import unnamed.ObserverWrapper;
import kotlin.jvm.internal.Reflection;
import unnamed.RegisterCallback;
import unnamed.RegisterClickListener;
import unnamed.RegisterInputFilter;
import unnamed.ScrollToFocusListener;
import unnamed.SwitchLambda;
import unnamed.Checks;
import androidx.viewbinding.ViewBinding;

public final class RegisterFragment extends BaseFragment<ChatViewModel, FragmentRegisterBinding> {
    /**
     * Host reference; it is non-null only between onAttach and onDetach.
     */
    public MyFragmentListener listener;
    /**
     * A single filter instance, created with the fragment. Because it is final, every initialize
     * call installs this same object.
     */
    public final RegisterInputFilter inputFilter = new RegisterInputFilter();

    public RegisterFragment() {
        super(Reflection.getOrCreateKotlinClass(ChatViewModel.class));
    }

    /**
     * Clears the group's own focus, then visits each child: it clears focus on TextInputEditText
     * children and recurses into nested ViewGroups, so every field in the tree is reached.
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
     * Inflates fragment_register detached and without a parent, ignoring container. initialize
     * relies on the result being a FragmentRegisterBinding when it casts this.binding.
     */
    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        int i = FragmentRegisterBinding.C;
        DataBinderMapperImpl bindingMapper = BindingRegistry.mapper;
        FragmentRegisterBinding inflate = (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false, null);
        // Throws immediately if inflation returned null.
        Checks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void initialize() {
        ViewBinding fragmentBinding = this.binding;
        // Throws if no binding has been inflated yet.
        Checks.checkNotNull(fragmentBinding);
        FragmentRegisterBinding fragmentRegisterBinding = (FragmentRegisterBinding) fragmentBinding;
        // setFilters replaces the field's whole filter array. Any filter already on it, including
        // one coming from an XML maxLength, no longer applies; only inputFilter does.
        fragmentRegisterBinding.edtFullName.setFilters(new InputFilter[]{this.inputFilter});
        AnimatedGradientTextView animatedGradientTextView = fragmentRegisterBinding.btnSignIn;
        Checks.checkNotNullExpressionValue(animatedGradientTextView, "btnSignIn");
        // RegisterClickListener indices are 0 sign-in, 1 back, 2 Google, 3 Facebook. The order
        // differs from the login screen, where 0 is back.
        ClickBinder.setOnClick(animatedGradientTextView, new RegisterClickListener(this, 0));
        ImageView imageView = fragmentRegisterBinding.btnBack;
        Checks.checkNotNullExpressionValue(imageView, "btnBack");
        ClickBinder.setOnClick(imageView, new RegisterClickListener(this, 1));
        LinearLayout linearLayout = fragmentRegisterBinding.btnGoogle;
        Checks.checkNotNullExpressionValue(linearLayout, "btnGoogle");
        ClickBinder.setOnClick(linearLayout, new RegisterClickListener(this, 2));
        LinearLayout linearLayout2 = fragmentRegisterBinding.btnFacebook;
        Checks.checkNotNullExpressionValue(linearLayout2, "btnFacebook");
        ClickBinder.setOnClick(linearLayout2, new RegisterClickListener(this, 3));
        LinearLayout linearLayout3 = fragmentRegisterBinding.btnSignUpToServer;
        Checks.checkNotNullExpressionValue(linearLayout3, "btnSignUpToServer");
        // Sign-up-to-server gets a SwitchLambda that receives both the fragment and the binding.
        ClickBinder.setOnClick(linearLayout3, new SwitchLambda(24, this, fragmentRegisterBinding));
        EditText editText = fragmentRegisterBinding.edtFullName;
        // Five fields get indices 0 to 4 in the order full name, username, email, password, confirm. Each listener receives the
        // index, not the field's position on screen.
        editText.setOnFocusChangeListener(new ScrollToFocusListener(fragmentRegisterBinding, 0));
        fragmentRegisterBinding.edtUsername.setOnFocusChangeListener(new ScrollToFocusListener(fragmentRegisterBinding, 1));
        fragmentRegisterBinding.edtEmail.setOnFocusChangeListener(new ScrollToFocusListener(fragmentRegisterBinding, 2));
        fragmentRegisterBinding.edtPassword.setOnFocusChangeListener(new ScrollToFocusListener(fragmentRegisterBinding, 3));
        fragmentRegisterBinding.edtConfirmPassword.setOnFocusChangeListener(new ScrollToFocusListener(fragmentRegisterBinding, 4));
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Attaching to a context without MyFragmentListener throws RuntimeException once
        // super.onAttach has returned.
        if (context instanceof MyFragmentListener) {
            this.listener = (MyFragmentListener) context;
            return;
        }
        throw new RuntimeException(context + " must implement MyFragmentListener");
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clears the host reference on detach.
        this.listener = null;
    }

    /**
     * Both observers are registered with this fragment as owner. RegisterCallback index 0 handles
     * loadingState and index 1 handles registerResult, each wrapped in an ObserverWrapper.
     */
    @Override
    public final void onSubscribeObserver() {
        ((ChatViewModel) getViewModel()).loadingState.observe(this, new ObserverWrapper(23, new RegisterCallback(this, 0)));
        ((ChatViewModel) getViewModel()).registerResult.observe(this, new ObserverWrapper(23, new RegisterCallback(this, 1)));
    }
}
