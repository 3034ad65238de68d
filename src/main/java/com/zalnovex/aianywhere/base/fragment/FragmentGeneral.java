package com.zalnovex.aianywhere.base.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/** The app's fragment base: a Fragment that can put the soft keyboard away. */
public abstract class FragmentGeneral extends Fragment {

    /** Hides the keyboard from whichever view of this screen has focus. */
    public final void hideKeyboard() {
        View focused = requireActivity().getCurrentFocus();
        View target = focused != null ? focused : getView();
        if (target != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
