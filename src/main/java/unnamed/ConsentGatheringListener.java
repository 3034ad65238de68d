package unnamed;

import com.google.android.ump.FormError;

/** Hears that consent gathering has ended; the error is null when it went through. */
public interface ConsentGatheringListener {
    void onComplete(FormError formError);
}
