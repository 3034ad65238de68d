package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click on a paywall row. Case 1: SubcriptionActivity's restore row flips the auto-renew switch. */
public final class BindingClickListener implements Function0<Object> {
    public final ActivityPremiumBinding binding;
    public final int kind;

    public BindingClickListener(ActivityPremiumBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        binding.switchAutoRenew.setChecked(!binding.switchAutoRenew.isChecked());
        return Unit.INSTANCE;
    }
}
