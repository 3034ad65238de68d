/*
 * Runs the floating-view service: it keeps the running and capturing flags in the app container's
 * service state, drives a capture coroutine, and answers the exit, hide and show actions sent to
 * it. onCreate marks the service running, launches the capture job on the main dispatcher and may
 * start SpenMonitor; onDestroy clears the flags, stops the monitor and cancels the job.
 * buildNotification prunes notification channels and builds the notification whose tap sends a
 * show or hide action back to this same service. stopCapture is the shared teardown for exit and
 * hide: it releases the screen-capture resources, clears the projection intent and stops the
 * service.
 */
package com.zalnovex.aianywhere.ui.services.floatings;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.display.VirtualDisplay;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import unnamed.Initializer;
import unnamed.AppContainer;
import unnamed.AppPreferences;
import kotlinx.coroutines.Job;
import unnamed.CaptureCoroutine;
import unnamed.ChannelSupport;
import androidx.core.content.ContextCompat;
import unnamed.CoroutineScopes;
import unnamed.Coroutines;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import unnamed.DispatchingLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.NotificationBuilder;
import unnamed.OcrSettings;
import kotlin.jvm.internal.Reflection;
import unnamed.ScreenCaptureHelper;
import unnamed.SpenMonitor;
import unnamed.SpenState;
import unnamed.StateReset;
import unnamed.TesseractManager;

public final class ViewHolderService extends Service {
    /**
     * A single static logger shared by every instance of the service.
     */
    public static final TesseractManager logger = new TesseractManager(Reflection.getOrCreateKotlinClass(ViewHolderService.class));
    /**
     * Handle of the capture coroutine launched in onCreate; onDestroy cancels it, and it stays
     * null until onCreate has run.
     */
    public Job job;
    /**
     * Resolved on the first getAppComponent call and reused for every later service-state read or
     * write.
     */
    public final Lazy appComponent = LazyFactory.lazy(new Initializer(14));
    /**
     * Built with this service on first use; only the API 26+ branch of buildNotification reads it.
     */
    public final Lazy notificationManager = LazyFactory.lazy(new DispatchingLambda(this, 12));

    public final AppContainer getAppComponent() {
        return (AppContainer) this.appComponent.getValue();
    }

    /**
     * Builds the notification after pruning channels on API 26+; withExitAction true gives the
     * "show the floating bar" text and an ACTION_SHOW_VIEWS tap, while false gives the "hide" text
     * and ACTION_HIDE_VIEWS.
     */
    public final Notification buildNotification(boolean withExitAction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Lazy lazy = this.notificationManager;
            List<NotificationChannel> notificationChannels = ((NotificationManager) lazy.getValue()).getNotificationChannels();
            Intrinsics.checkNotNull(notificationChannels);

            // every channel except the floating view one and the system default gets deleted
            Iterable channels = notificationChannels;
            // Stale channels are first gathered into a separate list and only then deleted, so the
            // loop never deletes while it is still walking the channel list.
            Collection staleChannels = new ArrayList();

            for (Object element : channels) {
                NotificationChannel channel = (NotificationChannel) element;
                if (!Intrinsics.areEqual(channel.getId(), "floating_view_notification_channel_v1") && !Intrinsics.areEqual(channel.getId(), "miscellaneous"))
                    staleChannels.add(element);
            }

            Iterable staleList = (List) staleChannels;
            for (Object element : staleList) {
                NotificationChannel channel = (NotificationChannel) element;
                Objects.toString(channel);
                logger.getClass();
                ((NotificationManager) lazy.getValue()).deleteNotificationChannel(channel.getId());
            }

            // The search runs on the list fetched before the deletions, which is still accurate
            // because the floating channel is never among the deleted ones.
            boolean hasFloatingChannel = false;
            for (NotificationChannel channel : notificationChannels) {
                if (Intrinsics.areEqual(channel.getId(), "floating_view_notification_channel_v1")) {
                    hasFloatingChannel = true;
                    break;
                }
            }
            // The channel is created only when it is absent, so repeated builds do not register it
            // again.
            if (!hasFloatingChannel) {
                ChannelSupport.prepare();
                NotificationChannel channel = ChannelSupport.create(getString(R.string.channel_default));
                ChannelSupport.register(channel);
                channel.toString();
                logger.getClass();
                ((NotificationManager) lazy.getValue()).createNotificationChannel(channel);
            }
        }

        // Posts on the same channel id that the pruning above keeps.
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "floating_view_notification_channel_v1");
        Notification baseNotification = notificationBuilder.notification;
        notificationBuilder.color = ContextCompat.getColor(this, R.color.appIconColor);
        baseNotification.icon = R.drawable.ic_expand_menu;
        // decodeResource returns null when the resource cannot be decoded as a bitmap, and in that
        // case the notification is built without a large icon.
        Bitmap largeIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_menu);
        IconCompat largeIcon;
        if (largeIconBitmap == null) {
            largeIcon = null;
        } else {
            Bitmap reducedBitmap = NotificationBuilder.reduceLargeIconSize(notificationBuilder.context, largeIconBitmap);
            Objects.requireNonNull(reducedBitmap);
            largeIcon = IconCompat.createWithBitmap(reducedBitmap);
        }
        notificationBuilder.largeIcon = largeIcon;
        baseNotification.tickerText = NotificationBuilder.limitCharSequenceLength(getString(R.string.app_name));
        notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(getString(R.string.app_name));
        notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(getString((withExitAction == true) ? R.string.msg_click_to_show_the_floating_bar : R.string.msg_click_to_hide_the_floating_bar));
        notificationBuilder.setAutoCancel(false);
        // A tap delivers this intent back to the service, and onStartCommand acts on its action.
        Intent showViewsIntent = new Intent(this, ViewHolderService.class);
        showViewsIntent.setAction((withExitAction == true) ? "ACTION_SHOW_VIEWS" : "ACTION_HIDE_VIEWS");

        PendingIntent pendingIntent;
        // API 31+ requires an explicit mutability flag. Request code 1 with FLAG_UPDATE_CURRENT
        // updates an existing PendingIntent for the same action instead of adding another one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getService(this, 1, showViewsIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getService(this, 1, showViewsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationBuilder.contentIntent = pendingIntent;
        Notification notification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    /**
     * Clears the running and capturing flags, resets the OCR settings and launches the StateReset
     * coroutine on their scope. It then releases all capture resources and the virtual display,
     * and stops the service.
     */
    public final void stopCapture() {
        getAppComponent().getServiceState().setCapturing(false);
        getAppComponent().getServiceState().setRunning(false);

        OcrSettings.reset();
        Job unused = Coroutines.launch(OcrSettings.scope, null, null, new StateReset(2, null), 3);
        getAppComponent().getServiceState().setCapturing(false);
        getAppComponent().getServiceState().setRunning(false);
        ScreenCaptureHelper.INSTANCE.releaseAllResources();

        VirtualDisplay virtualDisplay = ScreenCaptureHelper.virtualDisplay;
        if (virtualDisplay != null)
            virtualDisplay.release();

        // Once this is null, the next ACTION_SHOW_VIEWS opens MainActivity instead of refreshing
        // the OCR settings.
        ScreenCaptureHelper.projectionIntent = null;
        // Stopping the service leads to onDestroy, which cancels the capture job and stops
        // SpenMonitor.
        stopSelf();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through started intents.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        getAppComponent().getServiceState().setRunning(true);

        MainCoroutineDispatcher defaultDispatcher = Dispatchers.getMain();
        // The job is kept so that onDestroy can cancel it.
        this.job = Coroutines.launch(CoroutineScopes.scopeOf(defaultDispatcher), null, null, new CaptureCoroutine(this, null), 3);

        SharedPreferences defaultPreferences = AppPreferences.getDefault();
        SharedPreferences sharedPreferences = defaultPreferences;
        // The preference defaults to true, so the monitor starts unless the user has turned the
        // preference off.
        if (!sharedPreferences.getBoolean("pref_exit_app_while_spen_inserted", true)) return;

        Lazy lazy = SpenState.instance;
        SpenMonitor.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        getAppComponent().getServiceState().setCapturing(false);
        getAppComponent().getServiceState().setRunning(false);

        Lazy lazy = SpenState.instance;
        // Called on every destroy, including when the preference kept the monitor from starting.
        SpenMonitor.stop();

        Job cancellableJob = this.job;
        // Cancelled with no cause; the null check covers a destroy that happens without onCreate
        // having set the job.
        if (cancellableJob != null) cancellableJob.cancel(null);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        if (intent != null) intent.getAction();

        logger.getClass();
        Intrinsics.checkNotNullParameter("Received action: " + (intent != null ? intent.getAction() : null), "content");

        if (intent != null && Intrinsics.areEqual(intent.getAction(), "ACTION_EXIT")) {
            stopCapture();
            stopForeground(true);
            // START_NOT_STICKY keeps the system from recreating the service after an explicit
            // exit.
            return START_NOT_STICKY;
        } else if (intent != null && Intrinsics.areEqual(intent.getAction(), "ACTION_HIDE_VIEWS")) {
            // Does the same teardown as exit, then repeats the OCR reset and flag clearing and
            // asks for a sticky restart.
            stopCapture();
            stopForeground(true);

            OcrSettings.reset();
            Job unused = Coroutines.launch(OcrSettings.scope, null, null, new StateReset(2, null), 3);
            getAppComponent().getServiceState().setCapturing(false);
            getAppComponent().getServiceState().setRunning(false);
            return START_STICKY;
        } else if (intent != null && Intrinsics.areEqual(intent.getAction(), "ACTION_SHOW_VIEWS")) {
            // A non-null projection intent lets capture resume straight away; stopCapture clears
            // it, so after an exit or hide the other branch runs.
            if (ScreenCaptureHelper.projectionIntent != null) {
                Lazy lazy = OcrSettings.instance;
                OcrSettings.refresh();
                getAppComponent().getServiceState().setRunning(true);
            } else {
                
                Intent launchIntent = new Intent(this, MainActivity.class);
                // The intent is new, so its flags start at 0 and adding the two flags equals
                // OR-ing them (0x10000000 + 0x04000000). NEW_TASK is required when an activity is
                // started from a service.
                launchIntent.setFlags(launchIntent.getFlags() + (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                startActivity(launchIntent);
                getAppComponent().getServiceState().setRunning(false);
            }
            return START_STICKY;
        } else {
            // A null intent, as on a sticky restart, also lands here.
            getAppComponent().getServiceState().setRunning(false);
        }

        if (intent != null) intent.getAction();
        return START_NOT_STICKY;
    }
}
