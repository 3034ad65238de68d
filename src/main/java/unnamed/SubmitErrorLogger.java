/*
 * A shared no-argument callback. Each time it is invoked, it creates a LoggedError with a fixed
 * submit-error message, logs it without a return value, and returns Unit.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SubmitErrorLogger extends Lambda implements Function0 {
    public static final SubmitErrorLogger INSTANCE = new SubmitErrorLogger();

    public SubmitErrorLogger() {
        super(0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        new LoggedError("submit callable error").logErrorNoReturnValue$vungle_ads_release();
    }
}
