/*
 * Bundles many unrelated callbacks and helpers in one class: the constructor used, and what it
 * stores in primary and secondary, decides which methods can run. Most methods read primary and
 * secondary by casting, so calling one on an instance built for another purpose fails at the cast.
 * The Galois-field constructor pairs with Reed-Solomon encoding over a growing list of generator
 * polynomials. The Function2 and Function1 constructors pair with the serializer caches, and the
 * WorkDatabase constructor pairs with tag lookup. The other constructors hold a listener, callback
 * or context for the billing, ad, Task, OkHttp and Retrofit callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebMessagePort;
import android.widget.Toast;

import com.zalnovex.aianywhere.ui.activities.SplashScreenActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.gms.internal.firebase_auth_api.zzacl;
import com.google.android.gms.internal.mlkit_translate.zzoo;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzor;
import com.google.android.gms.internal.mlkit_translate.zzsb;
import com.google.android.gms.internal.mlkit_translate.zzsc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zzup;
import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzvd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import androidx.room.RoomSQLiteQuery;
import androidx.work.Operation;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.futures.SettableFuture;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import okhttp3.Call;
import okhttp3.Response;

public class MultiPurposeHandler implements ClassKeyedCache, BillingClientStateListener, RewardedAdListener, ParameterizedCache, SuccessContinuation, retrofit2.CallAdapter, okhttp3.Callback, OnCompleteListener {

    /**
     * Changes behaviour only in the two billing callbacks, where 3 differs from every other value,
     * and in the int constructor; elsewhere it just records which constructor ran, e.g. 16 for the
     * encoder, 5 for the serializer cache, 0 for tag lookup.
     */
    public final int type;
    /**
     * First payload; its runtime class depends on the constructor (Galois field, Context,
     * EventBus, listener, WorkDatabase, Function2, and others), and each method casts it to the
     * class it expects.
     */
    public Object primary;
    /**
     * Second payload, e.g. the generator list for type 16, the ConcurrentHashMap for type 5, a
     * SettableFuture for the int constructor's default branch, or a callback run after ads or
     * failed requests; several constructors leave it null.
     */
    public Object secondary;

    public MultiPurposeHandler(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Seeds the generator list with the constant polynomial 1, so index d holds the degree-d
     * generator and encodeErrorCorrection can extend the list from its last entry.
     */
    public MultiPurposeHandler(GaloisField field) {
        this.type = 16;
        this.primary = field;
        ArrayList posts = new ArrayList();
        this.secondary = posts;
        ((ArrayList) posts).add(new GenericGFPoly(field, new int[]{1}));
    }

    public MultiPurposeHandler(Context context) {
        this.type = 8;
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Code 10 gets two empty lists, 13 gets a fresh AnimationFrameInfo for buildPoint with a null
     * listener, and any other code gets an EventBus plus a pending SettableFuture.
     */
    public MultiPurposeHandler(int type) {
        this.type = type;
        switch (type) {
            case 10:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                return;
            case 13:
                this.primary = new AnimationFrameInfo();
                this.secondary = null;
                return;
            default:
                this.primary = new EventBus();
                this.secondary = SettableFuture.create();
                // Posting IN_PROGRESS here lets subscribers see the starting state before any
                // later SUCCESS or FAILURE; INITIAL_STATE is already set because class
                // initialisation completes before any constructor runs.
                dispatchEvent(INITIAL_STATE);
                return;
        }
    }

    public static final Operation.State.SUCCESS SUCCESS_EVENT = Operation.SUCCESS;
    public static final Operation.State.IN_PROGRESS INITIAL_STATE = Operation.IN_PROGRESS;

    @Override
    public KSerializer lookupEntry(KClass key) {
        Class keyType = JvmClassMappingKt.getJavaClass(key);
        return ((CacheEntry) ((ServiceRegistry) secondary).get(keyType)).value;
    }

    @Override
    public Object invokeCached(KClass key, ArrayList list) {
        ConcurrentHashMap cacheMap = (ConcurrentHashMap) secondary;
        Class keyType = JvmClassMappingKt.getJavaClass(key);
        Object cache = cacheMap.get(keyType);
        if (cache == null) {
            MethodCache created = new MethodCache();
            // putIfAbsent settles a race: if another thread stored a MethodCache first, that one
            // is used and the new one is dropped, so all callers share one cache per class.
            cache = cacheMap.putIfAbsent(keyType, created);
            if (cache == null) {
                cache = created;
            }
        }
        ConcurrentHashMap concurrent = ((MethodCache) cache).entries;
        Object holder = concurrent.get(list);
        if (holder == null) {
            Object result;
            try {
                result = (KSerializer) ((Function2) this.primary).invoke(key, list);
            } catch (Throwable t) {
                result = ResultKt.createFailure(t);
            }
            ResultHolder created = new ResultHolder(result);
            // Same rule for results: two threads may both compute on a miss, but only the first
            // stored holder is kept and both get its value.
            holder = concurrent.putIfAbsent(list, created);
            if (holder == null) {
                holder = created;
            }
        }
        return ((ResultHolder) holder).value;
    }

    /**
     * Reed-Solomon encoding in place: the first data.length - eccBytes entries are the message,
     * and the last eccBytes entries are overwritten with the remainder of message times x^eccBytes
     * divided by the degree-eccBytes generator. Example: length 5 and eccBytes 2 leave 3 message
     * symbols and write check symbols into data[3] and data[4]. eccBytes of 0, or no room left for
     * message symbols, throws IllegalArgumentException.
     */
    public void encodeErrorCorrection(int eccBytes, int[] data) {
        if (eccBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = data.length - eccBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        ArrayList generators = (ArrayList) this.secondary;
        GaloisField gf = (GaloisField) this.primary;
        GenericGFPoly generator;
        // Missing generators are built lazily and kept for later calls: generator d is generator
        // d-1 times (x + expTable[d - 1 + generatorBase]).
        if (eccBytes >= generators.size()) {
            GenericGFPoly lastGenerator = (GenericGFPoly) generators.get(generators.size() - 1);
            for (int d = generators.size(); d <= eccBytes; d++) {
                {
                    int[] poly = {1, gf.expTable[d - 1 + gf.generatorBase]};
                    if (poly[0] == 0) {
                        int fir = 1;
                        while (fir < poly.length && poly[fir] == 0) {
                            fir++;
                        }
                        if (fir == poly.length) {
                            poly = new int[]{0};
                        } else {
                            {
                                int[] copy = new int[poly.length - fir];
                                System.arraycopy(poly, fir, copy, 0, copy.length);
                                poly = copy;
                            }
                        }
                    }
                    GaloisField field1 = lastGenerator.field;
                    if (!field1.equals(gf)) {
                        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                    }
                    int[] genCoe = lastGenerator.coefficients;
                    // A zero leading coefficient marks the zero polynomial, and any product with
                    // it is zero.
                    if (genCoe[0] == 0 || poly[0] == 0) {
                        lastGenerator = field1.zeroPoly;
                    } else {
                        int[] resultArr = new int[(genCoe.length + poly.length) - 1];
                        // Schoolbook product with coefficients stored highest degree first and
                        // field addition as XOR, so each term pair i, j adds into index i + j.
                        // Example: (x + a)(x + b) gives {1, a ^ b, a·b}.
                        for (int i = 0; i < genCoe.length; i++) {
                            int coe = genCoe[i];
                            for (int j = 0; j < poly.length; j++) {
                                int n = i + j;
                                resultArr[n] = resultArr[n] ^ field1.multiply(coe, poly[j]);
                            }
                        }
                        lastGenerator = new GenericGFPoly(field1, resultArr);
                    }
                    generators.add(lastGenerator);
                }
            }
        }
        // The degree-eccBytes generator has eccBytes + 1 coefficients, so the remainder has at
        // most eccBytes.
        generator = (GenericGFPoly) generators.get(eccBytes);
        int[] coefficients = new int[dataBytes];
        System.arraycopy(data, 0, coefficients, 0, dataBytes);
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        if (dataBytes > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < dataBytes && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == dataBytes) {
                coefficients = new int[]{0};
            } else {
                int[] trimmed = new int[dataBytes - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                coefficients = trimmed;
            }
        }
        if (eccBytes < 0) {
            throw new IllegalArgumentException();
        }
        // Shift the data polynomial up by eccBytes degrees
        int[] largerCoefficients = new int[coefficients.length + eccBytes];
        // Copying the message into the front of a longer zero-filled array multiplies it by
        // x^eccBytes, leaving the low end free for the check symbols.
        for (int i = 0; i < coefficients.length; i++) {
            largerCoefficients[i] = gf.multiply(coefficients[i], 1);
        }
        GenericGFPoly remainder = new GenericGFPoly(gf, largerCoefficients);
        // Polynomial division by the generator; only the remainder is used
        if (!gf.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        int[] generatorCoefficients = generator.coefficients;
        if (generatorCoefficients[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int generatorDegree = generator.getDegree();
        int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leadingTerm == 0) {
            throw new ArithmeticException();
        }
        int logLeadingTerm = gf.logTable[leadingTerm];
        // Nonzero field elements are powers of one element with period size - 1, so the inverse of
        // expTable[k] is expTable[size - 1 - k]; with size 256 and log 3 this reads expTable[252].
        // Each step then scales by this instead of dividing.
        int inverseIndex = gf.size - logLeadingTerm - 1;
        int inverseLeadingTerm = gf.expTable[inverseIndex];
        GenericGFPoly quotient;
        GenericGFPoly zero = quotient = gf.zeroPoly;
        GenericGFPoly term;
        // Long division: each pass scales the generator by the remainder's leading coefficient
        // over the generator's, shifts it up by the degree difference through the extra zero slots
        // in product, and XOR-subtracts it, clearing the leading term. It stops once the
        // remainder's degree drops below the generator's or the remainder is zero.
        for (; remainder.getDegree() >= generator.getDegree(); remainder = remainder.addOrSubtract(term)) {
            int[] remainderCoefficients = remainder.coefficients;
            if (remainderCoefficients[0] == 0) {
                break;
            }
            int degreeDifference = remainder.getDegree() - generator.getDegree();
            int remainderDegree = remainder.getDegree();
            int scale = gf.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeadingTerm);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GaloisField generatorField = generator.field;
            if (scale == 0) {
                term = generatorField.zeroPoly;
            } else {
                int generatorLength = generatorCoefficients.length;
                int[] product = new int[generatorLength + degreeDifference];
                for (int k = 0; k < generatorLength; k++) {
                    product[k] = generatorField.multiply(generatorCoefficients[k], scale);
                }
                term = new GenericGFPoly(generatorField, product);
            }
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GenericGFPoly monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                degreeDifference++;
                int[] monomialCoefficients = new int[degreeDifference];
                monomialCoefficients[0] = scale;
                monomial = new GenericGFPoly(gf, monomialCoefficients);
            }
            quotient = quotient.addOrSubtract(monomial);
        }
        int[] remainderCoefficients = (new GenericGFPoly[]{quotient, remainder})[1].coefficients;
        // A remainder whose top coefficients were zero comes back shorter than eccBytes, so the
        // gap is zero-filled first. Example: eccBytes 3 with a 2-coefficient remainder writes 0 at
        // data[dataBytes] and the remainder into the next two slots.
        int start = eccBytes - remainderCoefficients.length;
        for (int i = 0; i < start; i++) {
            data[dataBytes + i] = 0;
        }
        System.arraycopy(remainderCoefficients, 0, data, dataBytes + start, remainderCoefficients.length);
    }

    private final void doNothing() {
    }

    /**
     * Every state goes to the EventBus; only SUCCESS and FAILURE complete the SettableFuture, with
     * the state or the failure's throwable, so IN_PROGRESS leaves it pending. Needs the int
     * constructor's default branch, which stores both objects.
     */
    public void dispatchEvent(Operation.State event) {
        ((EventBus) this.primary).post(event);
        if (event instanceof Operation.State.SUCCESS) {
            ((SettableFuture) this.secondary).set(event);
        } else if (event instanceof Operation.State.FAILURE) {
            ((SettableFuture) this.secondary).setException(((Operation.State.FAILURE) event).getThrowable());
        }
    }

    /**
     * Builds a record from the value in secondary and the given event, wraps it into a request,
     * and passes the resulting future with options to the object in primary.
     */
    public void uploadRequest(zzsc event, zzoq options) {
        zzsb metric = new zzsb();
        metric.zze((zzte) secondary);
        metric.zzg(event);
        zzor logRequest = new zzor();
        logRequest.zze(zzoo.TYPE_THICK);
        logRequest.zzj(metric.zzj());
        zzup future = zzvd.zzf(logRequest);
        ((zzuy) this.primary).zzd(future, options);
    }

    /**
     * Stores only the type code; primary and secondary stay null, so only callbacks that never
     * read them work on such an instance.
     */
    public MultiPurposeHandler(int i, boolean b) {
        type = i;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only type 3 reacts: it marks the shared connection state disconnected and reports false
        // to the Function2 in secondary; other types ignore the event.
        switch (type) {
            case 3 -> {
                ConnectionState current = ConnectionStateHolder.state;
                ConnectionStateHolder.setState(ConnectionState.CONNECTION_DISCONNECTED);
                BillingManager.notifyConnectionResult((Function2) secondary, false, "Connection disconnected to Google Play Console");
            }
            default -> {
            }
        }
    }

    @Override
    public Task then(Object o) {
        return ((CrashController) secondary).tasks.submit(new ContinuationCallable(0, this, (Boolean) o));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Type 3 maps the setup result onto the shared connection state and reports it to the
        // Function2 in secondary, with a fixed message on success or the result's debug message
        // otherwise. Other types query subscription purchases on the BillingClient in primary only
        // for response code 0 (OK), delivering them to a Callback2 for the SplashScreenActivity in
        // secondary; any other code does nothing.
        switch (this.type) {
            case 3:
                boolean success = BillingResponses.isOk(billingResult.responseCode);
                if (success) {
                    ConnectionState current = ConnectionStateHolder.state;
                    ConnectionStateHolder.setState(ConnectionState.CONNECTION_ESTABLISHED);
                } else if (!success) {
                    ConnectionState current = ConnectionStateHolder.state;
                    ConnectionStateHolder.setState(ConnectionState.CONNECTION_FAILED);
                }
                String message;
                if (success) {
                    message = "Connection has been established to Google Play Console";
                } else {
                    if (success) {
                        throw new NoWhenBranchMatchedException();
                    }
                    message = billingResult.debugMessage;
                }
                boolean success1 = BillingResponses.isOk(billingResult.responseCode);
                BillingManager.notifyConnectionResult((Function2) secondary, success1, message);
                return;
            default:
                if (billingResult.responseCode == 0) {
                    QueryPurchasesParams.Builder result = QueryPurchasesParams.newBuilder();
                    result.productType = "subs";
                    QueryPurchasesParams queryPurchases = result.build();
                    Callback2 purchases = new Callback2((SplashScreenActivity) secondary);
                    ((BillingClient) this.primary).queryPurchasesAsync(queryPurchases, purchases);
                }
                return;
        }
    }

    @Override
    public Type responseType() {
        return (Type) primary;
    }

    @Override
    public void onRequestFailed() {
        AppContext context = (AppContext) this.primary;
        String error = context.getString(R.string.an_error_occurred_please_try_again_later);
        Toast.makeText(context, error, Toast.LENGTH_LONG).show();
        ((Function0) this.secondary).invoke();
    }

    /**
     * Returns the distinct tags stored for one work spec id, in cursor order; a null id is bound
     * as SQL NULL, and since = never matches NULL, that gives an empty list.
     */
    public ArrayList getTagsForWorkSpec(String str) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        WorkDatabase database = (WorkDatabase) this.primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(statement, null);
        try {
            ArrayList<String> valueList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null tag values are kept as null entries instead of being skipped.
                valueList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            // Both the success and the failure path close the cursor and return the statement to
            // Room's shared query pool.
            cursor.close();
            statement.release();
            return valueList;
        } catch (Throwable th) {
            cursor.close();
            statement.release();
            throw th;
        }
    }

    /**
     * Errors and impressions go to the AppContext in primary; onAdLoaded also calls handleAdShown,
     * so a load and an impression each trigger it.
     */
    @Override
    public void onAdError() {
        ((AppContext) primary).handleAdError();
    }

    @Override
    public void onAdImpression() {
        ((AppContext) primary).handleAdShown();
    }

    @Override
    public void onAdLoaded() {
        ((AppContext) primary).handleAdShown();
    }

    /**
     * Closing the ad and completing the rewarded video run the same Function0 from secondary, so
     * it runs once for each of these events that fires.
     */
    @Override
    public void onAdClosed() {
        ((Function0) secondary).invoke();
    }

    @Override
    public void onRewardedVideoCompleted() {
        ((Function0) secondary).invoke();
    }

    /**
     * Ignores its argument: the result is whatever secondary holds, the listener for the Object
     * constructor and null for the int constructor with 13.
     */
    public Object getResult(AnimationFrameInfo point) {
        return secondary;
    }

    public Object buildPoint(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        // The single AnimationFrameInfo in primary is overwritten on every call, so values from an earlier
        // call do not survive the next one.
        AnimationFrameInfo point = (AnimationFrameInfo) primary;
        // Because the record is shared, concurrent calls on one instance can mix fields from
        // different frames.
        point.startFrame = startFrame;
        point.endFrame = endFrame;
        point.startValue = startValue;
        point.endValue = endValue;
        point.linearProgress = linearProgress;
        point.interpolatedProgress = interpolatedProgress;
        point.overallProgress = overallProgress;
        return getResult(point);
    }

    /**
     * Opens the URI produced by the task for the RecaptchaActivity in primary, with the
     * application id in secondary. A failed task, or a device where no activity resolves a plain
     * ACTION_VIEW intent, is logged and passed to zzacl.zzb. Otherwise the URI opens in a Custom
     * Tab when any service answers the Custom Tabs action, else in a browser intent.
     */
    @Override
    public void onComplete(Task task) {
        RecaptchaActivity activity = (RecaptchaActivity) primary;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The resolve check runs before the task outcome is read and uses an intent with no data,
        // so it only asks whether any ACTION_VIEW handler exists.
        ResolveInfo resolved = activity.getPackageManager().resolveActivity(intent, 0);
        String applicationId = (String) secondary;
        if (!task.isSuccessful()) {
            Log.e("RecaptchaActivity", "Could not obtain the URI to open", task.getException());
            zzacl.zzb(activity, applicationId);
            return;
        }
        if (resolved == null) {
            Log.e("RecaptchaActivity", "Device cannot resolve intent for: " + Intent.ACTION_VIEW);
            zzacl.zzb(activity, applicationId);
        } else {
            List<ResolveInfo> list = activity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
            if (list == null || list.isEmpty()) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, (Uri) task.getResult());
                // The application-id extra lets browsers that honour it tie the page to this id;
                // NO_HISTORY keeps the opened activity out of the history stack once the user
                // leaves it.
                browserIntent.putExtra("com.android.browser.application_id", applicationId);
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(browserIntent);
            } else {
                TabsIntent builder = new TabsIntentBuilder().build();
                builder.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                builder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder.launchUrl(activity, (Uri) task.getResult());
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        try {
            ((retrofit2.Callback) primary).onFailure((Request) secondary, e);
        } catch (Throwable e2) {
            Coroutines.throwIfFatal(e2);
            e2.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        retrofit2.Callback responseCallback = (retrofit2.Callback) this.primary;
        Request request = (Request) this.secondary;
        retrofit2.Response apiResponse;
        try {
            apiResponse = request.parseResponse(response);
        } catch (Throwable e) {
            Coroutines.throwIfFatal(e);
            try {
                responseCallback.onFailure(request, e);
            } catch (Throwable e2) {
                Coroutines.throwIfFatal(e2);
                e2.printStackTrace();
            }
            return;
        }
        try {
            responseCallback.onResponse(request, apiResponse);
        } catch (Throwable e2) {
            Coroutines.throwIfFatal(e2);
            e2.printStackTrace();
        }
    }

    /**
     * Stores only the port; secondary stays null.
     */
    public MultiPurposeHandler(WebMessagePort webMessagePort) {
        this.type = 18; // 18 == message port handler
        primary = webMessagePort;
    }

    public MultiPurposeHandler(Scheduler scheduler) {
        this.type = 15;
        this.secondary = null;
        this.primary = scheduler;
    }

    /**
     * Pairs with invokeCached: primary is the serializer factory and secondary the class-keyed
     * outer cache.
     */
    public MultiPurposeHandler(Function2 function) {
        this.type = 5;
        this.primary = function;
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * Pairs with buildPoint: one reusable frame record plus the listener that getResult returns.
     */
    public MultiPurposeHandler(Object listener) {
        this.type = 13;
        this.primary = new AnimationFrameInfo();
        this.secondary = listener;
    }


    /**
     * Pairs with lookupEntry; the ServiceRegistry receives this instance while secondary is still
     * null, since the assignment happens after its constructor returns.
     */
    public MultiPurposeHandler(Function1 provider) {
        this.type = 4;
        this.primary = provider;
        this.secondary = new ServiceRegistry(this);
    }

    /**
     * Arguments come secondary first, then primary; the boolean is ignored.
     */
    public MultiPurposeHandler(Object secondary, boolean b, Object primary, int i) {
        this.type = i;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Pairs with getTagsForWorkSpec, which queries the database in primary; secondary holds an
     * insert adapter for the same database.
     */
    public MultiPurposeHandler(WorkDatabase workDatabase) {
        this.type = 0; // 0 == tags dao
        this.primary = workDatabase;
        this.secondary = new DaoInsertAdapter(workDatabase, 8);
        new DaoStatement(workDatabase, 24);
    }

    @Override
    public Object adapt(retrofit2.Call request) {
        Executor executor = (Executor) this.secondary;
        return executor != null ? new ExecutorCall(executor, request) : request;
    }
}
