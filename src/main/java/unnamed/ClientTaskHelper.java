/*
 * Holds four untyped slots that each use fills and reads as different types. A regex Matcher in
 * the first slot backs getMatchRange, and cached permission Booleans in the second and third slots
 * back the FirebaseMessaging permission checks. A LinkedBlockingDeque in the third slot and a
 * CoroutineContext in the first back enqueue and dispatchMessage. A tenant, token provider, action
 * and continuation feed then, which retries a failed reCAPTCHA token call. getInstance shares one
 * lazily created instance, and pickLatestMessage finds the newest message of a given code.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.regex.Matcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Each method casts the slots to its own expected types, so an instance must be used only through
 * methods matching how its slots were filled; a mismatch fails with ClassCastException.
 */
public final class ClientTaskHelper implements Continuation {
    public static ClientTaskHelper instance;
    public static final Object lock = new Object();
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object queue;

    /**
     * Slot order matches then(): tenant string, token provider, action, and the continuation
     * chained onto the retried task.
     */
    public ClientTaskHelper(String str, Object obj, Object obj2, Object obj3) {
        this.firstValue = str;
        this.secondValue = obj;
        this.thirdValue = obj2;
        this.queue = obj3;
    }

    /**
     * Code 5 gives three empty lists and a null fourth slot; every other code leaves the first
     * three slots null and puts an empty ArrayDeque in the fourth.
     */
    public ClientTaskHelper(int i) {
        switch (i) {
            case 5:
                this.firstValue = new ArrayList();
                this.secondValue = new ArrayList();
                this.thirdValue = new ArrayList();
                this.queue = null;
                return;
            default:
                this.firstValue = null;
                this.secondValue = null;
                this.thirdValue = null;
                this.queue = new ArrayDeque();
                return;
        }
    }

    public ClientTaskHelper() {
    }

    /**
     * Keeps the messages whose what equals the code and returns the one with the greatest getWhen,
     * or null if none match. Only a strictly later time replaces the current pick, so ties go to
     * the earliest in list order: matches at times 10, 30, 30 return the first message at 30.
     * getClass() throws NullPointerException for a null helper.
     */
    public static final Message pickLatestMessage(ClientTaskHelper clientTaskHelper, List list, int what) {
        clientTaskHelper.getClass();
        ArrayList matching = new ArrayList();
        for (Object item : list) {
            if (((Message) item).what == what) {
                matching.add(item);
            }
        }
        Iterator iterator = matching.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object latest = iterator.next();
        if (iterator.hasNext()) {
            long when = ((Message) latest).getWhen();
            do {
                Object candidate = iterator.next();
                long candidateWhen = ((Message) candidate).getWhen();
                if (when < candidateWhen) {
                    when = candidateWhen;
                    latest = candidate;
                }
            } while (iterator.hasNext());
        }
        return (Message) latest;
    }

    /**
     * Synchronized so concurrent first calls create only one instance; it is built with code 0,
     * leaving an ArrayDeque in the fourth slot.
     */
    public static synchronized ClientTaskHelper getInstance() {
        if (instance == null) {
            instance = new ClientTaskHelper(0);
        }
        return instance;
    }

    /**
     * Creates a MatchGroupValues over this helper on first call, stores it in the fourth slot, and
     * returns that same object afterwards.
     */
    public final List getPendingList() {
        if (((MatchGroupValues) this.queue) == null) {
            this.queue = new MatchGroupValues(this);
        }
        MatchGroupValues pendingList = (MatchGroupValues) this.queue;
        Intrinsics.checkNotNull(pendingList);
        return pendingList;
    }

    /**
     * Range of the current match, start inclusive and end exclusive: start 3 and end 7 give 3..6.
     * Matcher.start throws IllegalStateException if no match has been made.
     */
    public final IntRange getMatchRange() {
        Matcher matcher = (Matcher) this.firstValue;
        return RangesKt.until(matcher.start(), matcher.end());
    }

    /**
     * The grant result (0 is PERMISSION_GRANTED) is computed once and cached in the third slot, so
     * later calls reuse it even if the grant changes. The debug log repeats on every call while
     * the permission is missing.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (((Boolean) this.thirdValue) == null) {
            this.thirdValue = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.thirdValue).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.thirdValue).booleanValue();
    }

    /**
     * Same caching as the network check, but the WAKE_LOCK result lives in the second slot.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.secondValue) == null) {
            this.secondValue = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.secondValue).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.secondValue).booleanValue();
    }

    /**
     * offer never blocks; when the deque is full it returns false and the message is logged and
     * dropped.
     */
    public final void enqueue(Message message) {
        LinkedBlockingDeque linkedBlockingDeque = (LinkedBlockingDeque) this.thirdValue;
        if (linkedBlockingDeque.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + linkedBlockingDeque.size());
            return;
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.");
    }

    /**
     * Drains every queued message in FIFO order and appends a new message with the given code
     * last, so the deque is empty afterward and each queued message goes out once. The batch is
     * handed to SendLifecycleEventsCoroutine, launched in a scope built from the first slot's
     * context.
     */
    public final void dispatchMessage(int i) {
        ArrayList arrayList = new ArrayList();
        ((LinkedBlockingDeque) this.thirdValue).drainTo(arrayList);
        Message message = Message.obtain(null, i, 0, 0);
        Intrinsics.checkNotNullExpressionValue(message, "obtain(null, messageCode, 0, 0)");
        arrayList.add(message);
        Coroutines.launch(CoroutineScopes.of((CoroutineContext) this.firstValue), null, null, new SendLifecycleEventsCoroutine(this, arrayList, null), 3);
    }

    @Override
    public final Object then(Task task) {
        // Only a failed task whose exception zzach.zzb accepts is retried; successes and other
        // failures pass through unchanged. Preconditions.checkNotNull throws if a failed task
        // carries no exception.
        if (!task.isSuccessful() && zzach.zzb(Preconditions.checkNotNull(task.getException()))) {
            boolean loggable = Log.isLoggable("RecaptchaCallWrapper", 4);
            String str = (String) this.firstValue;
            if (loggable) {
                Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + str);
            }
            // The retry asks the provider for a new token for the same tenant and action with the
            // Boolean flag TRUE, then chains the stored continuation onto that call.
            task = ((RecaptchaTokenProvider) this.secondValue).getToken(str, Boolean.TRUE, (RecaptchaAction) this.thirdValue).continueWithTask((Continuation) this.queue);
        }
        return task;
    }
}
