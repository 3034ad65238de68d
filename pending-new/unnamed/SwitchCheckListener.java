package unnamed;

import android.widget.CompoundButton;

import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;

/** SubcriptionActivity's auto-renew switch (case 1): the option line shows while it is on. */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityPremiumBinding binding;
    public final SubcriptionActivity activity;
    public final int kind;

    public SwitchCheckListener(ActivityPremiumBinding binding, SubcriptionActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        binding.txtOption.setEnabled(isChecked);
    }
}
