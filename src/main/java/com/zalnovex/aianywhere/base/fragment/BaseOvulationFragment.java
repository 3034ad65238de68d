/*
 * Generic fragment base typed by a view binding whose view creation and view teardown overrides
 * are final, so subclasses cannot replace them.
 */
package com.zalnovex.aianywhere.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;


public class BaseOvulationFragment<VB extends ViewBinding> extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // no view is ever inflated here; this always throws a NullPointerException
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
