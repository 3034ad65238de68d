package unnamed;

import com.zalnovex.aianywhere.ui.activities.LanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buttons of the language screen: 0 back (shown only when opened from the menu) closes it; 1 save
 * and 2 next apply the picked language, once a row has been picked.
 */
public final class LanguageClickListener implements Function0<Unit> {
    private final LanguageActivity activity;
    private final int kind;

    public LanguageClickListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            activity.finish();
        } else if (!activity.selectedLanguage.getCode().isEmpty()) {
            activity.applySelectedLanguage();
        }
        return Unit.INSTANCE;
    }
}
