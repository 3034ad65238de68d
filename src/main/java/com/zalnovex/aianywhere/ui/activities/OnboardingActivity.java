package com.zalnovex.aianywhere.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalnovex.aianywhere.ui.fragments.FragmentOnboarding;
import com.zalnovex.aichat.chatbot.R;

import kotlin.jvm.internal.Reflection;
import unnamed.ActivityOnboardingBinding;
import unnamed.AppViewModel;
import unnamed.BaseActivity;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.SwitchLambda;
import androidx.viewbinding.ViewBinding;

/**
 * Three pages of FragmentOnboarding after the first sign-in. Next turns the page; on the last page
 * it opens the main screen for premium users and the subscription screen for the others.
 */
public final class OnboardingActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public static final int PAGE_COUNT = 3;

    public OnboardingActivity() {
        super(Reflection.getOrCreateKotlinClass(AppViewModel.class));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        return (ViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, null);
    }

    @Override
    public final void initViews() {
        ActivityOnboardingBinding binding = (ActivityOnboardingBinding) getBinding();
        binding.viewPager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
    }

    @Override
    public final void initListeners() {
        ActivityOnboardingBinding binding = (ActivityOnboardingBinding) getBinding();
        ClickBinder.setOnClick(binding.btnNext, new SwitchLambda(20, binding, this));
    }

    /** Called before the pager moves on; once the last page is reached onboarding is done. */
    public final void onNextPage() {
        ActivityOnboardingBinding binding = (ActivityOnboardingBinding) getBinding();
        if (binding.viewPager.getCurrentItem() + 1 >= PAGE_COUNT - 1) {
            getDiComponent().getPrefsManager().setShowOnboarding(false);
        }
    }

    /** Page i shows onboarding image i + 1. */
    static final class PagesAdapter extends FragmentPagerAdapter {
        PagesAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            FragmentOnboarding page = new FragmentOnboarding();
            Bundle arguments = new Bundle();
            arguments.putInt("omboardPosition", position + 1);
            page.setArguments(arguments);
            return page;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }
}
