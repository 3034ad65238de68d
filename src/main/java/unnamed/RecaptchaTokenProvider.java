package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

/**
 * Fetches a reCAPTCHA token for a tenant and action; the Boolean asks for the reCAPTCHA config
 * to be refreshed first.
 */
public interface RecaptchaTokenProvider {
    Task getToken(String tenant, Boolean forceRefresh, RecaptchaAction action);
}
