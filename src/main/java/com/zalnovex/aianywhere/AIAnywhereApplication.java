package com.zalnovex.aianywhere;

import android.app.Application;
import android.content.SharedPreferences;

import com.facebook.appevents.k;
import com.facebook.c;
import com.facebook.w;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.RemoteDefaults;
import unnamed.AppLifecycleObserver;
import unnamed.AppOpenAdManager;
import unnamed.AutoLoggingCheck;
import unnamed.ComponentWrapper;
import unnamed.ConfigContinuation;
import unnamed.ConfigDefaults;
import unnamed.ConfigSettings;
import unnamed.ConfigSettingsBuilder;
import unnamed.CrashlyticsCore;
import unnamed.CrashlyticsHolder;
import unnamed.CrashlyticsSettingsStore;
import unnamed.FetchConfigCallable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KoinAlreadyStartedException;
import unnamed.KoinBuilder;
import unnamed.MultiCaseLambda;
import unnamed.RemoteConfigKeys;
import unnamed.ConfigProvider;
import unnamed.SettingsConfigurer;

/**
 * Process-wide setup: dependency injection, app-open ads, lifecycle observer, the Facebook SDK, a
 * remote config fetch and Crashlytics collection. It runs once per process, before any activity.
 */
public final class AIAnywhereApplication extends android.app.Application {
    public static final AtomicBoolean initialized;
    public static Application instance;
    public AppOpenAdManager appComponent;

    static {
        initialized = new AtomicBoolean(false);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first, so anything built later in this method can already reach the application
        // through the static field.
        instance = this;
        MultiCaseLambda koinConfig = new MultiCaseLambda(this, 0);
        // A second start throws KoinAlreadyStartedException, so this block must run only once per
        // process. The lock keeps two callers from both seeing a null koin.
        synchronized (AutoLoggingCheck.lock) {
            KoinBuilder koinBuilder = new KoinBuilder();
            if (AutoLoggingCheck.koin != null) {
                throw new KoinAlreadyStartedException("A Koin Application has already been started");
            }
            // Published before the config lambda runs, so code invoked during configuration
            // already sees a started container.
            AutoLoggingCheck.koin = koinBuilder.koin;
            koinConfig.invoke(koinBuilder);
            koinBuilder.start();
        }
        appComponent = new AppOpenAdManager(this);
        new AppLifecycleObserver(this);
        w.j(this);
        String eventsTag = k.c_3;
        c.e(this, null);
        HashMap defaultValues = RemoteDefaults.defaults;
        ComponentWrapper component = new ComponentWrapper(28, false);
        component.target = 3600L;
        RemoteConfigKeys remoteConfigKeys = RemoteConfigKeys.INSTANCE;
        ConfigProvider firebaseRemoteConfig = ConfigProvider.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance()");
        SettingsConfigurer settingsConfigurer = new SettingsConfigurer(component, 17);
        ConfigSettingsBuilder builder = new ConfigSettingsBuilder();
        builder.fetchTimeoutInSeconds = 60L;
        builder.minimumFetchIntervalInSeconds = ConfigDefaults.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        // Runs after the 60-second timeout and the default interval are set, so whatever the
        // configurer writes from component overrides those defaults.
        settingsConfigurer.invoke(builder);
        ConfigSettings settings = new ConfigSettings(builder);
        FetchConfigCallable fetchConfigCallable = new FetchConfigCallable(2, firebaseRemoteConfig, settings);
        // The fetch runs on the remote config executor and is never awaited, so onCreate does not
        // block on the network.
        Task task = Tasks.call(firebaseRemoteConfig.executor, fetchConfigCallable);
        Task configSettingsAsync = task.continueWithTask(new ConfigContinuation(firebaseRemoteConfig, 2)).continueWithTask(new ConfigContinuation(firebaseRemoteConfig, 3));
        Intrinsics.checkNotNullExpressionValue(configSettingsAsync, "setConfigSettingsAsync(c\u2026ivate()\n                }");
        CrashlyticsHolder crashlytics = CrashlyticsHolder.getInstance();
        boolean newValue = true;
        CrashlyticsCore core = crashlytics.core;
        Boolean valueOf = Boolean.valueOf(newValue);
        CrashlyticsSettingsStore settingsStore = core.settingsStore;
        // Enables collection explicitly and persists the choice. apply() writes the preference
        // asynchronously.
        synchronized (settingsStore) {
            settingsStore.dataCollectionFlag = false;
            settingsStore.collectionDefault = valueOf;
            SharedPreferences.Editor prefs = ((SharedPreferences) settingsStore.preferences).edit();
            prefs.putBoolean("firebase_crashlytics_collection_enabled", newValue);
            prefs.apply();
            synchronized (settingsStore.lock) {
                // While collection is on, the pending task is resolved only once. If it is off and
                // the task was already resolved, a fresh source is created so later waiters block
                // again.
                if (settingsStore.checkCollectionEnabled()) {
                    if (!settingsStore.taskResolved) {
                        ((TaskCompletionSource) settingsStore.taskSource).trySetResult(null);
                        settingsStore.taskResolved = true;
                    }
                } else {
                    if (settingsStore.taskResolved) {
                        settingsStore.taskSource = new TaskCompletionSource<>();
                        settingsStore.taskResolved = false;
                    }
                }
            }
        }
    }

}
