package com.zalnovex.aianywhere.ui.services.pages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import unnamed.ClassNames;
import unnamed.ClassReferences;
import unnamed.KeyResolver;
import kotlin.reflect.KClass;
import unnamed.ViewModelBase;
import unnamed.ViewModelCoroutineScope;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLookup;
import unnamed.ViewModelStorage;

/**
 * Subclasses name their view model through getViewModelClass; the base class fetches it whenever
 * the view is created.
 */
public abstract class BaseFragment<VM extends ViewModelBase> extends Fragment {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelStorage viewModelStore = getViewModelStore();
        ViewModelFactory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        ViewModelExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelLookup provider = new ViewModelLookup(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        // Fetches (or creates) the fragment's view model under the provider's default key
        ViewModelCoroutineScope scope = ClassReferences.of(KeyResolver.resolve(getViewModelClass()));
        String canonicalName = ClassNames.canonicalName(scope);
        // Local and anonymous classes have no canonical name, so no key can be built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // This key prefix matches the androidx default key, so a by-class lookup on the same store
        // returns this same instance.
        provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), scope);
    }

    public abstract KClass getViewModelClass();
}
