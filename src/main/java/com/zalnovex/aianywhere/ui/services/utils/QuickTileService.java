/*
 * Backs a Quick Settings tile that turns OCR on or off through OcrSettings. onClick stops OCR and
 * launches a StateReset coroutine on OcrSettings.scope if OCR is enabled. If ScreenCaptureHelper
 * already holds a projection intent, onClick starts OCR; otherwise it opens MainActivity. While
 * the tile is listening, onStartListening launches a QuickTileFlowCollector on the service's
 * main-thread scope and stores its Job in listenJob, which onStopListening cancels.
 */
package com.zalnovex.aianywhere.ui.services.utils;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.service.quicksettings.TileService;

import com.zalnovex.aianywhere.ui.activities.MainActivity;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import unnamed.Coroutines;
import unnamed.Initializer;
import unnamed.LazyFactory;
import kotlin.Lazy;
import unnamed.OcrSettings;
import unnamed.QuickTileFlowCollector;
import unnamed.ScreenCaptureHelper;
import unnamed.TesseractManager;
import unnamed.StateReset;

public final class QuickTileService extends TileService {
    public static final int $stable;
    /**
     * Main-dispatcher scope with its own Job; only the listening collector is launched on it.
     */
    public final CoroutineScope scope;

    /**
     * Built on the first getLogger call, not when the service is constructed.
     */
    public final Lazy loggerLazy = LazyFactory.create(new Initializer(18));

    /**
     * Null until the tile first starts listening; after onStopListening it still points at the
     * cancelled job.
     */
    public Job listenJob;

    static {
        $stable = 0;
    }

    public QuickTileService() {
        Job job = JobKt.Job(null);
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // The parent is a plain Job, not a supervisor, so a failing child cancels the whole scope.
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
    }

    public final TesseractManager getLogger() {
        return (TesseractManager) this.loggerLazy.getValue();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Any exception from TileService.onBind is swallowed and null is returned, so a failed
        // bind does not throw out of the service.
        IBinder binder = null;
        try {
            binder = super.onBind(intent);
        } catch (Exception e) {
            // Ignored
        }
        return binder;
    }

    @Override
    public final void onClick() {
        super.onClick();
        getLogger().getClass();
        Lazy lazyState = OcrSettings.lazyState;
        // When OCR is already running, a click only stops it and resets state; it never reopens
        // the app.
        if (OcrSettings.getState().enabled) {
            OcrSettings.stopOcr();
            StateReset action = new StateReset(2, null);
            Coroutines.launch(OcrSettings.scope, null, null, action, 3);
            return;
        }
        ScreenCaptureHelper instance = ScreenCaptureHelper.INSTANCE;
        // A non-null projectionIntent means screen capture was granted earlier, so OCR can start
        // without asking again.
        if (ScreenCaptureHelper.projectionIntent != null) {
            OcrSettings.startOcr();
            return;
        }
        // No screen capture permission yet: open the app so the user can grant it
        
        Intent intent = new Intent(this, MainActivity.class);
        // The new intent has no flags yet, so adding them equals OR-ing them. NEW_TASK is needed
        // because a service has no task to start an activity into.
        intent.setFlags(intent.getFlags() + (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Android 12 and later requires a mutability flag. UPDATE_CURRENT replaces the extras of a
        // matching PendingIntent that already exists.
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            // A PendingIntent that was cancelled is only logged; the click then does nothing.
            activity.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        getLogger().getClass();
        QuickTileFlowCollector collector = new QuickTileFlowCollector(this);
        // Each call launches a fresh collector. The system pairs this with onStopListening, which
        // cancels it.
        this.listenJob = Coroutines.launch(this.scope, null, null, collector, 3);
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        getLogger().getClass();
        Job listenJob = this.listenJob;
        if (listenJob != null) {
            listenJob.cancel(null);
        }
    }

    @Override
    public final void onTileAdded() {
        super.onTileAdded();
        getLogger().getClass();
    }

    @Override
    public final void onTileRemoved() {
        super.onTileRemoved();
        getLogger().getClass();
    }
}
