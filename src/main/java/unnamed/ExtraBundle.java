package unnamed;

import android.os.Bundle;

import com.zalnovex.aianywhere.datas.models.ResMessageNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas that capture nothing. 7 and 8 mark a screen as opened from the settings
 * menu (FROM_MENU); 10 turns a chat message into its text; every other kind (start extras,
 * clicks and observers with nothing to do) does nothing.
 */
public final class ExtraBundle implements Function1 {
    public final int kind;

    public ExtraBundle(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 7:
            case 8:
                ((Bundle) arg).putBoolean("FROM_MENU", true);
                return Unit.INSTANCE;
            case 10:
                return ((ResMessageNew.Message) arg).getContent();
            default:
                return Unit.INSTANCE;
        }
    }
}
