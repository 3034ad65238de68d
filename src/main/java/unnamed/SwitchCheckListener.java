package unnamed;

import android.widget.CompoundButton;


/** The paywalls' auto-renew switch (SubcriptionActivity case 1, PremiumActivity case 0): the option line shows while it is on. */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityPremiumBinding binding;
    public final BaseActivity activity;
    public final int kind;

    public SwitchCheckListener(ActivityPremiumBinding binding, BaseActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        binding.txtOption.setEnabled(isChecked);
    }
}
