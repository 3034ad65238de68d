package com.zalnovex.aianywhere.base.fragment;

import androidx.lifecycle.ViewModelStore;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Base of the app's bottom sheets; their view models live in the sheet's own store. */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    public static ViewModelStore viewModelStoreOf(BaseBottomSheet sheet) {
        return sheet.getViewModelStore();
    }
}
