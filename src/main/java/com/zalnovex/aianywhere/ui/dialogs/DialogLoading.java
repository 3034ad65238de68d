/*
 * Displays the dialog_loading layout with no behaviour of its own. initialize is empty, so nothing
 * is bound, and when the dialog shows or closes is decided entirely by whoever holds the instance.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;

import unnamed.DialogBaseViewModel;
import unnamed.BindingRegistry;
import unnamed.ViewDataBinding;
import unnamed.DialogLoadingBinding;
import unnamed.Checks;
import unnamed.ClassReferences;

public final class DialogLoading extends BaseDialogFragment<DialogBaseViewModel, DialogLoadingBinding> {

    public DialogLoading() {
        super(ClassReferences.of(DialogBaseViewModel.class));
    }

    @Override
    public DialogLoadingBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.notNullParameter(layoutInflater, "inflater");
        // Reads that make sure the binding classes are initialized before inflating.
        int initMarker = DialogLoadingBinding.INIT_MARKER;
        DataBinderMapperImpl mapper = BindingRegistry.mapper;
        // Inflated without a parent or attachment; the viewGroup argument is unused.
        DialogLoadingBinding inflate = (DialogLoadingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_loading, null, false, null);
        Checks.notNullValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Nothing to bind; the layout is shown exactly as inflated.
     */
    @Override
    public void initialize() {
    }
}
