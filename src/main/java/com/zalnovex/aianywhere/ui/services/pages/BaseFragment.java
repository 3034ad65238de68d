/*
 * Creates the fragment's view model once its view exists. onViewCreated builds a ViewModelProvider
 * from the fragment's own store, default factory and creation extras, then requests the class that
 * getViewModelClass returns, keyed by that class's qualified name. Subclasses only supply the
 * class, and because onViewCreated is final this lookup always runs.
 */
package com.zalnovex.aianywhere.ui.services.pages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import unnamed.ClassReferences;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class BaseFragment<VM extends ViewModel> extends Fragment {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        // Fetches (or creates) the fragment's view model under the provider's default key
        KClass scope = ClassReferences.of(JvmClassMappingKt.getJavaClass(getViewModelClass()));
        String canonicalName = scope.getQualifiedName();
        // Local and anonymous classes have no qualified name, so they are rejected before any key
        // is built.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // For a class a.b.MainVm the key is
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.MainVm". The returned instance is
        // discarded; the call only makes sure the model is created and held in the store.
        provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), scope);
    }

    public abstract KClass getViewModelClass();
}
