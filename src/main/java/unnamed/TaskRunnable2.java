/*
 * Packs many unrelated jobs into one Runnable. The taskType chosen at construction selects a
 * branch of run, and the three Object slots carry that branch's inputs, cast to the types the
 * branch expects. The branches cover updating constraint-proxy components from a broadcast,
 * inflating a native ad view, sending a crash report followed by a throttling sleep, and running a
 * Callable and posting its result. Others register callbacks, start work in a work Processor or
 * submit reports. Slots are public and only cast inside run, so a slot of the wrong type shows up
 * there as a ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.work.impl.background.systemalarm.ConstraintProxies;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.utils.PackageManagerHelper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiNative;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable2 implements Runnable {
    public final int taskType;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    public TaskRunnable2(int taskType, Object firstArg, Object secondArg, Object thirdArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public TaskRunnable2(NativeAdHolder nativeAdHolder, Context context, AdRequestConfig adRequestConfig) {
        this.taskType = 1;
        this.thirdArg = nativeAdHolder;
        this.secondArg = context;
        this.firstArg = adRequestConfig;
    }

    /**
     * Type 10 calls workProcessor.startWork(request, state) with the slots in this order.
     */
    public TaskRunnable2(Processor workProcessor, String request, WorkerParameters.RuntimeExtras state) {
        this.taskType = 10;
        Intrinsics.checkNotNullParameter(workProcessor, "processor");
        this.firstArg = workProcessor;
        this.secondArg = request;
        this.thirdArg = state;
    }

    /**
     * Type 3 starts with all slots null. A Callable, a result listener and a Handler must be
     * assigned to firstArg, secondArg and thirdArg before run.
     */
    public TaskRunnable2() {
        this.taskType = 3;
    }

    /**
     * The boolean is not used; taskType is taken as given.
     */
    public TaskRunnable2(Object thirdArg, boolean flag, Object firstArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0:
                BroadcastReceiver.PendingResult goAsync = ((BroadcastReceiver.PendingResult) this.thirdArg);
                Context context = (Context) this.secondArg;
                Intent intent = (Intent) this.firstArg;
                // finish runs in the finally block even when a component update throws, so the
                // pending broadcast result is always completed.
                try {
                    // A missing extra counts as false, which disables that proxy component.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy (" + networkState + "), ";
                    AppLogger logger = AppLogger.get();
                    String tag = ConstraintProxies.UPDATE_TAG;
                    logger.log(tag, message);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxies.BATTERY_NOT_LOW, batteryNotLow);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxies.BATTERY_CHARGING, batteryCharging);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxies.STORAGE_NOT_LOW, storageNotLow);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxies.NETWORK_STATE, networkState);
                    return;
                } finally {
                    goAsync.finish();
                }
            case 1:
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.thirdArg;
                NativeAdState nativeAdState = nativeAdHolder.adState;
                RelativeLayout relativeLayout = (RelativeLayout) this.firstArg;
                int width = relativeLayout.getWidth();
                // Requests an ad view as wide as the container's current width; a null result adds
                // nothing.
                View primaryViewOfWidth = ((InMobiNative) nativeAdState.nativeAd).getPrimaryViewOfWidth((Context) this.secondArg, (View) null, relativeLayout, width);
                if (primaryViewOfWidth != null) {
                    relativeLayout.addView(primaryViewOfWidth);
                    // Only a positive height produces a ratio, e.g. a 600 by 300 view gives 2.0;
                    // otherwise no ratio is set.
                    if (primaryViewOfWidth.getLayoutParams().height > 0) {
                        nativeAdHolder.setMediaContentAspectRatio(((float) primaryViewOfWidth.getLayoutParams().width) / ((float) primaryViewOfWidth.getLayoutParams().height));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ReportSender sender = (ReportSender) this.thirdArg;
                // After sending, the counter is reset to zero and then this thread sleeps for a
                // computed delay.
                sender.sendReport((CrashReport) this.firstArg, (TaskCompletionSource) this.secondArg);
                ((AtomicInteger) sender.counters.counter).set(0);
                double delay = 60000.0d / ((double) sender.rate);
                double numPreviousEventsInInterval = sender.computeExponent();
                double base = sender.base;
                // The delay is 60000 / rate ms, scaled by base to the power computeExponent and
                // capped at 3600000 ms (one hour). For example, rate 10, base 2 and exponent 3
                // give 6000 * 8 = 48000 ms, logged as 48.00 s.
                double delayMillis = Math.min(3600000.0d, delay * Math.pow(base, numPreviousEventsInInterval));
                String delayMessage = "Delay for: " + String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(delayMillis / 1000.0d)}) + " s for report: " + ((CrashReport) this.firstArg).id;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", delayMessage, null);
                }
                try {
                    // An interrupt ends the sleep early and is otherwise ignored.
                    Thread.sleep((long) delayMillis);
                } catch (InterruptedException e) {
                }
                return;
            case 3:
                Object obj = null;
                try {
                    // A Callable that throws yields a null result, which is still posted. Delivery
                    // to the listener happens on the Handler's thread.
                    Object callResult = ((Callable) this.firstArg).call();
                    obj = callResult;
                } catch (Exception e2) {
                }
                ((Handler) this.thirdArg).post(new ResultDelivery(19, (ResultListener) this.secondArg, obj));
                return;
            case 4:
                ((FullScreenAdHolder) this.firstArg).setCallback(new ValueCallback2(this, 7));
                return;
            case 5:
                ((ErrorObservable) this.firstArg).setCallback(new CallbackAdapter2(this, 26));
                return;
            case 6:
                ((CompletionObservable) this.firstArg).setCallback(new ValueCallback2(this, 6));
                return;
            case 7:
                ((FullScreenAdHolder) this.firstArg).setCallback(new ValueCallback2(this, 7));
                return;
            case 8:
                ((ErrorObservable) this.firstArg).setCallback(new ValueCallback2(this, 8));
                return;
            case 9:
                ((CompletionObservable) this.firstArg).setCallback(new CallbackAdapter2(this, 27));
                return;
            case 10:
                ((Processor) this.firstArg).startWork((String) this.secondArg, (WorkerParameters.RuntimeExtras) this.thirdArg);
                return;
            case 11:
                MetricsLogger metricsLogger = (MetricsLogger) this.firstArg;
                // Logs a fixed event, then reports the default result to the handler under the
                // report's id.
                metricsLogger.logEvent(24, 4, MetricsConstants.DEFAULT_RESULT);
                ((ReportHandler) this.secondArg).onResult(MetricsConstants.DEFAULT_RESULT, ((ReportData) this.thirdArg).reportId);
                return;
            case 12:
                ((ReportSubmitter) this.firstArg).submitResult((ValueCallback2) this.secondArg, (ProcessingResult) this.thirdArg);
                return;
            case 13:
                ((ReportSubmitter) this.firstArg).submitData((ReportHandler) this.thirdArg, (ReportData) this.secondArg);
                return;
            default:
                ((ReportSubmitter) this.firstArg).submitBatch((BatchDescriptor) this.secondArg, (BatchResult) this.thirdArg);
                return;
        }
    }
}
