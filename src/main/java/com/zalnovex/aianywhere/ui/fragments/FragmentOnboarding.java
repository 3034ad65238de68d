/*
 * Shows one onboarding page whose image is chosen by an integer argument. initialize reads the
 * position from the arguments, or uses 0 when there are none, and stores it in onboardPosition.
 * Positions 1, 2 and 3 load the matching onboard drawable through Glide; any other value leaves
 * the image as inflated. inflateViewBinding inflates the page layout by hand, wraps the root and
 * its imvOnboard ImageView in a BannerBinding, and throws if that child is absent.
 */
package com.zalnovex.aianywhere.ui.fragments;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zalnovex.aianywhere.base.fragment.BaseFragment;
import com.zalnovex.aichat.chatbot.R;

import unnamed.BannerBinding;
import unnamed.Checks;
import kotlin.jvm.internal.Reflection;
import unnamed.FragmentViewModel;
import androidx.viewbinding.ViewBinding;

public final class FragmentOnboarding extends BaseFragment<FragmentViewModel, BannerBinding> {
    public int onboardPosition;

    public FragmentOnboarding() {
        super(Reflection.getOrCreateKotlinClass(FragmentViewModel.class));
    }

    @Override
    public final void initialize() {
        BaseBundle arguments = getArguments();
        int i = 0;
        if (arguments != null) {
            // The key is read exactly as "omboardPosition", so whoever builds the arguments must
            // use the same spelling or the position stays 0.
            i = arguments.getInt("omboardPosition");
        }
        this.onboardPosition = i;
        BannerBinding binding = (BannerBinding) this.binding;
        // The binding must already exist here; the check fails if initialize runs before
        // inflation.
        Checks.checkNotNull(binding);
        int i2 = this.onboardPosition;
        ImageView imageView = binding.imageView;
        if (i2 == 1) {
            Glide.with(requireContext())
                    .load(Integer.valueOf(R.drawable.imv_onboard_1))
                    .into(imageView);
        } else if (i2 == 2) {
            Glide.with(requireContext())
                    .load(Integer.valueOf(R.drawable.imv_onboard_2))
                    .into(imageView);
        } else if (i2 == 3) {
            Glide.with(requireContext())
                    .load(Integer.valueOf(R.drawable.imv_onboard_3))
                    .into(imageView);
        }
    }

    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and without attaching; the root is cast to ConstraintLayout for
        // the binding.
        View inflate = layoutInflater.inflate(R.layout.fragment_item_onboarding, null, false);
        ImageView imageView = (ImageView) Checks.findChildViewById(R.id.imvOnboard, inflate);
        if (imageView != null) {
            return new BannerBinding((ConstraintLayout) inflate, imageView);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.imvOnboard);
        // Fails fast with the resource name of the missing view instead of returning a binding
        // with no image.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
