/*
 * Runs the sign-in screen: it hosts a LoginFragment in the navHost container, ties the Google,
 * Facebook and two more login helpers to the activity's lifecycle, and starts Google or Facebook
 * login on request. initListeners must run before loginWithFacebook, because it stores the
 * Facebook helper and this activity in AnalyticsLogger.facebookLoginHandler, and the Facebook path
 * reads both back from there. Login answers arrive through the ChatViewModel's loginResult and are
 * passed on only when the shown fragment is a LoginFragment. onLoginSuccess records the login in
 * the shared preferences and opens onboarding or the main screen as a new task. preInit resets
 * is_sync_done_key on entry, and onLoginSuccess resets it again on exit.
 */
package com.zalnovex.aianywhere.ui.activities;

import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalnovex.aianywhere.base.fragment.BaseFragment;
import com.zalnovex.aianywhere.ui.fragments.authentications.LoginFragment;
import com.zalnovex.aichat.chatbot.R;
import com.facebook.FacebookActivity;
import com.facebook.appevents.i;
import com.facebook.b;
import com.facebook.c;
import com.facebook.g;
import com.facebook.internal.h;
import com.facebook.internal.v;
import com.facebook.l;
import com.facebook.login.a0;
import com.facebook.login.e;
import com.facebook.login.n;
import com.facebook.login.t;
import com.facebook.login.y;
import com.facebook.login.z;
import com.facebook.m;
import com.facebook.q;
import com.facebook.w;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityResultHandler;
import unnamed.ActivityResultObserver;
import unnamed.NoOpAdLoadCallback;
import unnamed.AdFormat;
import unnamed.AndroidUtils;
import unnamed.AnalyticsLogger;
import kotlin.collections.CollectionsKt;
import unnamed.MyFragmentListener;
import unnamed.BaseActivity;
import unnamed.BindingRegistry;
import unnamed.ChatItemCallback;
import unnamed.ChatViewModel;
import unnamed.CollectionUtils;
import unnamed.ComponentWrapper;
import unnamed.ContainerLayoutBinding;
import androidx.core.content.ContextCompat;
import unnamed.Coroutines;
import unnamed.ViewDataBinding;
import unnamed.DispatchingLambda;
import unnamed.ErrorCallback;
import unnamed.ExtraBundle;
import unnamed.FacebookLoginHelper;
import unnamed.FrameAdsLoader;
import unnamed.GoogleSignInHelper;
import unnamed.LazyFactory;
import kotlin.Lazy;
import androidx.lifecycle.Lifecycle;
import unnamed.LoginCoroutine;
import unnamed.MultiPurposeHandler;
import unnamed.NullChecks;
import unnamed.ObservableValue;
import unnamed.ObserverCallback;
import unnamed.ObserverWrapper;
import unnamed.PrefBooleanLiveData;
import unnamed.PrefsManager;
import unnamed.PrefsUtils;
import unnamed.RemoteConfigKeys;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import unnamed.SdkSafetyGuard;
import unnamed.StatusBarHelper;
import unnamed.StringUtils;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

public final class AuthenticationActivity extends BaseActivity implements MyFragmentListener {
    public static final int DEFAULT_STATE;
    /**
     * Read from the FROM_MENU intent extra in initViews, false when the extra is absent, and
     * passed to each new LoginFragment as isShowBackKey.
     */
    public boolean isFromMenu;
    /**
     * Set to true by both login methods and by onLoginSuccess; no code in this class sets it back
     * to false.
     */
    public boolean isLoggingIn;
    /**
     * Created on its first getValue, which happens in initListeners before the helper's activity,
     * observer, sign-in client and request are filled in.
     */
    public final Lazy<GoogleSignInHelper> googleAuthHelper;
    public final ActivityResultLauncher loginLauncher;

    static {
        DEFAULT_STATE = 0;
    }

    public AuthenticationActivity() {
        super(Reflection.getOrCreateKotlinClass(ChatViewModel.class));
        this.googleAuthHelper = LazyFactory.lazy(new DispatchingLambda(this, 0));
        // Registered while the activity is being constructed, which meets the AndroidX rule that
        // result launchers be registered before the activity reaches STARTED.
        this.loginLauncher = registerForActivityResult(new ResultContract(2),
                new ActivityResultHandler(this, 4));
    }

    /**
     * Shows the loading state through the view model and clears any earlier Facebook session and
     * the express_login_allowed flag, then hands the rest of the Google flow to LoginCoroutine.
     */
    public final void loginWithGoogle() {
        AnalyticsLogger.logEvent("adr_click_login_google");
        ((ChatViewModel) getViewModel()).loadingState.setValue(Boolean.TRUE);
        isLoggingIn = true;
        // Sign out of any previous Facebook session first
        a0 loginManager = a0.b_3.b();
        Date referenceDate = b.n;
        g.f.p().c(null, true);
        i.g(null);
        l.f.q().a(null, true);
        SharedPreferences.Editor editor = loginManager.a.edit();
        editor.putBoolean("express_login_allowed", false);
        editor.apply();
        // The coroutine runs in the activity's lifecycleScope, so it is cancelled if the activity
        // is destroyed before the login finishes.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoginCoroutine(this, null), 3);
    }

    /**
     * Starts Facebook login only when the Facebook app, package com.facebook.katana, is installed,
     * and otherwise sends the user to its store page. The request asks for email and
     * public_profile and is launched through FacebookActivity, using the registry owner stored in
     * AnalyticsLogger.facebookLoginHandler. If no handler is stored, the method returns without
     * starting anything.
     */
    public final void loginWithFacebook() {
        AnalyticsLogger.logEvent("adr_click_login_facebook");
        isLoggingIn = true;
        // Installed on the shared Facebook helper below, where it replaces any callback left there
        // by an earlier call.
        ComponentWrapper loginCallback = new ComponentWrapper(this, 4);
        // On Android 11 and later this list holds only the packages visible to this app, so the
        // manifest's package-visibility declarations decide whether com.facebook.katana can be
        // found.
        List<PackageInfo> installedApps = getPackageManager().getInstalledPackages(0);
        NullChecks.checkNotNullExpressionValue(installedApps, "getInstalledPackages(...)");

        for (PackageInfo packageInfo : installedApps) {
            if (packageInfo.packageName.equals("com.facebook.katana")) {
                // Set in initListeners: primary is the FacebookLoginHelper, and secondary is this
                // activity, which serves below as the activity result registry owner.
                MultiPurposeHandler multiPurposeHandler = (MultiPurposeHandler) AnalyticsLogger.facebookLoginHandler;
                if (multiPurposeHandler != null) {
                    ((FacebookLoginHelper) multiPurposeHandler.primary).callback = loginCallback;
                    a0 loginManager = a0.b_3.b();
                    ActivityResultRegistryOwner activityResultRegistryOwner = (ActivityResultRegistryOwner) multiPurposeHandler.secondary;
                    ActivityResultObserver observer = (ActivityResultObserver) ((FacebookLoginHelper) multiPurposeHandler.primary).facebookObserver;

                    // Both fields are filled in initListeners; when either is missing, the method
                    // stops with an exception before any request is built.
                    if (observer == null) {
                        NullChecks.throwUninitializedPropertyAccessException("facebookObserver");
                        throw null;
                    }

                    m callbackManager = (m) observer.callbackManager;
                    if (callbackManager == null) {
                        NullChecks.throwUninitializedPropertyAccessException("callbackManager");
                        throw null;
                    }

                    Collection permissions = (Collection) CollectionsKt.listOf(new String[]{"email", "public_profile"});
                    NullChecks.checkNotNullParameter(activityResultRegistryOwner, "activityResultRegistryOwner");
                    // Only read permissions may be requested here
                    for (String permission : (Collection<String>) permissions) {
                        z companion = a0.b_3;
                        // A publish or manage permission stops the method with q before the
                        // request is built, so no login starts and nothing is logged.
                        if (z.d(permission)) {
                            String message = StringUtils.concat("Cannot pass a publish or manage permission (", permission,
                                    ") to a request for read authorization");
                            throw new q(message);
                        }
                    }

                    // Build the login request with a PKCE code challenge, falling back to plain
                    n loginConfiguration = new n(permissions);
                    // codeChallenge starts with the same value that is later passed as
                    // codeVerifier. If the call below throws q, it keeps that raw value, which is
                    // what the PLAIN method expects under PKCE.
                    String codeChallenge = (String) loginConfiguration.c;
                    com.facebook.login.a challengeMethod = com.facebook.login.a.S256;
                    try {
                        codeChallenge = com.facebook.appevents.n.a(codeChallenge);
                    } catch (q exception) {
                        challengeMethod = com.facebook.login.a.PLAIN;
                    }
                    Set permissionSet = CollectionUtils.toSet((Iterable) (Set) loginConfiguration.a);
                    String applicationId = w.b();
                    // A new random UUID identifies each attempt, so two taps produce two distinct
                    // requests.
                    String authId = UUID.randomUUID().toString();
                    NullChecks.checkNotNullExpressionValue(authId, "randomUUID().toString()");
                    String nonce = (String) loginConfiguration.b;
                    String codeVerifier = (String) loginConfiguration.c;
                    com.facebook.login.s request = new com.facebook.login.s(permissionSet, applicationId, authId,
                            nonce, codeVerifier, codeChallenge, challengeMethod);
                    Date referenceDate = b.n;
                    request.h = com.facebook.appevents.g.j();
                    request.l = null;
                    request.m = false;
                    request.o = false;
                    request.p = false;
                    v launcher = new v(activityResultRegistryOwner, callbackManager);
                    Activity hostActivity = activityResultRegistryOwner instanceof Activity
                            ? (Activity) activityResultRegistryOwner : null;
                    com.facebook.login.w loginLogger = z.a.c(hostActivity);

                    // Log the login start event
                    logLoginStart:
                    {
                        if (loginLogger != null) {
                            // request.o was set to false above, so the event name here is always
                            // fb_mobile_login_start.
                            String eventName = request.o ? "foa_mobile_login_start" : "fb_mobile_login_start";
                            // When the guard reports the logger as crashing, the start event is
                            // skipped entirely and the login still goes ahead.
                            if (!SdkSafetyGuard.isObjectCrashing(loginLogger)) {
                                Throwable failure;
                                reportFailure:
                                {
                                    Bundle parameters;
                                    try {
                                        ScheduledExecutorService executor = com.facebook.login.w.d;
                                        parameters = z.a(request.g);
                                        try {
                                            // A JSONException while building the extras is
                                            // swallowed, so the event is still sent, only without
                                            // 6_extras.
                                            JSONObject extras = new JSONObject();
                                            extras.put("login_behavior", "NATIVE_WITH_FALLBACK");
                                            extras.put("request_code", h.Login.a());
                                            extras.put("permissions", TextUtils.join(",", (Iterable) request.c));
                                            extras.put("default_audience", e.FRIENDS.toString());
                                            extras.put("isReauthorize", request.h);
                                            String facebookVersion = loginLogger.c;
                                            if (facebookVersion != null) {
                                                extras.put("facebookVersion", facebookVersion);
                                            }
                                            extras.put("target_app", "facebook");
                                            parameters.putString("6_extras", extras.toString());
                                        } catch (JSONException ignored) {
                                        }
                                    } catch (Throwable error) {
                                        // An error while building the parameters skips the send
                                        // and goes straight to handleThrowable.
                                        failure = error;
                                        break reportFailure;
                                    }
                                    try {
                                        loginLogger.b.f(parameters, eventName);
                                        // A successful send leaves the labelled block, so the
                                        // failure report below is skipped.
                                        break logLoginStart;
                                    } catch (Throwable error) {
                                        failure = error;
                                    }
                                }
                                // Errors from building or sending the event are handed to the
                                // guard instead of being thrown out of this block.
                                SdkSafetyGuard.handleThrowable(loginLogger, failure);
                            }
                        }
                    }

                    c callbackRegistry = com.facebook.internal.i.b;
                    h requestCodeOffset = h.Login;
                    int requestCode = requestCodeOffset.a();
                    y loginResultCallback = new y(loginManager);
                    // Holds the registry object's lock while it works. The callback is stored only
                    // when none is registered yet for the login request code, so after the first
                    // attempt later loginResultCallback objects are not stored.
                    synchronized (callbackRegistry) {
                        HashMap callbacks = com.facebook.internal.i.c;
                        if (!callbacks.containsKey(requestCode)) {
                            callbacks.put(requestCode, loginResultCallback);
                        }
                    }

                    // The intent targets FacebookActivity inside this app and carries the request
                    // bundle under the com.facebook.LoginFragment:Request key.
                    Intent intent = new Intent();
                    intent.setClass(w.a(), FacebookActivity.class);
                    intent.setAction(request.b.toString());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("request", request);
                    intent.putExtra("com.facebook.LoginFragment:Request", bundle);
                    // resolveActivity returns null when FacebookActivity is not declared in the
                    // manifest. That case, and an ActivityNotFoundException at launch, both fall
                    // through to the failure below.
                    if (w.a().getPackageManager().resolveActivity(intent, 0) != null) {
                        try {
                            requestCodeOffset.a();
                            launcher.b(intent);
                            return;
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                    // The failure is first reported with t.ERROR and the request, then thrown. The
                    // method declares no throws clause, so q is unchecked and reaches whoever
                    // called loginWithFacebook.
                    q failure = new q("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    Object resultOwner = launcher.a;
                    a0.a(resultOwner instanceof Activity ? (Activity) resultOwner : null, t.ERROR, null, failure, false, request);
                    throw failure;
                }
                // Reached when the Facebook app is installed but no handler is stored, so nothing
                // is launched.
                return;
            }
        }

        // Reached only when no installed package matched com.facebook.katana.
        Toast.makeText(this, "Please install the Facebook app first", Toast.LENGTH_SHORT).show();
        Uri marketUri = Uri.parse("market://details?id=com.facebook.katana");
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        // The market: link needs a store app to handle it. Without one, the same intent is pointed
        // at the Play Store web page instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Uri browserUri = Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana");
            intent.setData(browserUri);
            startActivity(intent);
        }

        Toast.makeText(this, "Please install the Facebook app first", Toast.LENGTH_SHORT).show();
    }

    /**
     * Calls initViews again, which re-reads FROM_MENU and reloads the bottom banner, then swaps in
     * a new LoginFragment whose back key follows isFromMenu.
     */
    public final void showLoginFragment() {
        initViews();
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBackKey", isFromMenu);
        fragment.setArguments(bundle);
        replaceFragment(fragment);
    }

    /**
     * Replaces whatever fragment is in navHost. commit schedules the change instead of running it
     * at once, and the AndroidX FragmentManager throws if it is called after the activity state
     * has been saved.
     */
    public final void replaceFragment(BaseFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.navHost, fragment, null);
        transaction.commit();
    }

    @Override
    public final ViewBinding inflateBinding(
             LayoutInflater inflater) {
        // Inflates activity_authentication with no parent; the binding returned here is the one
        // getBinding later casts to ContainerLayoutBinding.
        int bindingId = ContainerLayoutBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapperImpl = BindingRegistry.mapper;
        ContainerLayoutBinding binding = (ContainerLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_authentication, null, false, null);
        NullChecks.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so the primary status bar colour comes back after the user returns
        // from any other screen.
        super.onResume();
        StatusBarHelper.setStatusBarColor(
                this,
                ContextCompat.getColor(
                        this, R.color.color_primary));
    }

    @Override
    public final void initData() {
        ContainerLayoutBinding binding = (ContainerLayoutBinding) getBinding();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        boolean showBackKey = isFromMenu;
        Fragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShowBackKey", showBackKey);
        fragment.setArguments(args);
        transaction.replace(R.id.navHost, fragment, null);
        transaction.commit();
    }

    @Override
    public final void initListeners() {
        // getValue creates the helper on first use, and the activity, observer, sign-in client and
        // request are then set on that same instance.
        GoogleSignInHelper googleSignInHelper = googleAuthHelper.getValue();
        googleSignInHelper.activity = this;
        googleSignInHelper.googleObserver = new ActivityResultObserver(googleSignInHelper, getActivityResultRegistry());
        Lifecycle lifecycle = getLifecycle();
        ActivityResultObserver activityResultObserver = googleSignInHelper.googleObserver;

        if (activityResultObserver == null) {
            NullChecks.throwUninitializedPropertyAccessException("googleObserver");
            throw null;
        }

        lifecycle.addObserver(activityResultObserver);
        googleSignInHelper.signInClient = Identity.getSignInClient(this);
        // Asks for a Google ID token for the server client id in google_client_id.
        // filterByAuthorizedAccounts false offers every Google account on the device, not only
        // accounts that signed in before, and with auto-select off the user must pick one.
        googleAuthHelper.getValue().signInRequest = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true).setServerClientId(getString(R.string.google_client_id))
                        .setFilterByAuthorizedAccounts(false).build())
                .setAutoSelectEnabled(false).build();

        // Unlike the other three helpers, the Facebook observer gets no activity result registry;
        // the launch instead goes through this activity, passed along in the handler stored below.
        FacebookLoginHelper facebookHelper = new FacebookLoginHelper(10);
        Context context = getApplicationContext();
        NullChecks.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        w.j(context);
        facebookHelper.facebookObserver = new ActivityResultObserver(facebookHelper);
        Lifecycle facebookLifecycle = getLifecycle();
        ActivityResultObserver facebookObserver = (ActivityResultObserver) facebookHelper.facebookObserver;

        if (facebookObserver == null) {
            NullChecks.throwUninitializedPropertyAccessException("facebookObserver");
            throw null;
        }

        facebookLifecycle.addObserver(facebookObserver);
        // A static hand-off that loginWithFacebook reads. It keeps a reference to this activity
        // until a later call replaces it.
        AnalyticsLogger.facebookLoginHandler = new MultiPurposeHandler(9, facebookHelper, this);

        // The two remaining helpers are only created here and added as lifecycle observers; no
        // method in this class starts a login with them.
        ErrorCallback twitterHelper = new ErrorCallback();
        twitterHelper.twitterObserver = new ActivityResultObserver(twitterHelper,
                getActivityResultRegistry());
        Lifecycle twitterLifecycle = getLifecycle();
        ActivityResultObserver twitterObserver = (ActivityResultObserver) twitterHelper.twitterObserver;

        if (twitterObserver == null) {
            NullChecks.throwUninitializedPropertyAccessException("twitterObserver");
            throw null;
        }

        twitterLifecycle.addObserver(twitterObserver);

        ChatItemCallback linkedInHelper = new ChatItemCallback(25, false);
        linkedInHelper.linkedInObserver = new ActivityResultObserver(linkedInHelper,
                getActivityResultRegistry());
        Lifecycle linkedInLifecycle = getLifecycle();
        ActivityResultObserver linkedInObserver = (ActivityResultObserver) linkedInHelper.linkedInObserver;

        if (linkedInObserver == null) {
            NullChecks.throwUninitializedPropertyAccessException("linkedInObserver");
            throw null;
        }

        linkedInLifecycle.addObserver(linkedInObserver);

        // Sign out of any previous Facebook session
        a0 loginManager = a0.b_3.b();
        Date referenceDate = b.n;
        g.f.p().c(null, true);
        i.g(null);
        l.f.q().a(null, true);
        // Repeats the sign-out from loginWithGoogle once when the listeners are set up, writing
        // the flag through PrefsUtils.
        PrefsUtils.putBoolean(loginManager.a, "express_login_allowed", false);
    }

    @Override
    public final void initViews() {
        // A missing FROM_MENU extra reads as false, which hides the back key on the login form.
        isFromMenu = getIntent().getBooleanExtra("FROM_MENU", false);
        // Sets the app-wide showLoading value to false; observeServiceState subscribes to that
        // same value.
        getDiComponent().getAppService().showLoading.setValue(Boolean.FALSE);
        NullChecks.checkNotNullParameter("isGoToFromMenu: " + isFromMenu, "content");
        FrameAdsLoader frameAdsLoader = getDiComponent().getFrameAdsLoader();
        RemoteConfigKeys remoteConfigKeys = RemoteConfigKeys.INSTANCE;
        // The banner's ad unit id comes from the bottomAdsAuthentication remote config key.
        String bottomAdsId = (String) RemoteConfigKeys.bottomAdsAuthentication.getValue(remoteConfigKeys,
                RemoteConfigKeys.PROPERTIES[6]);
        FrameLayout frameLayout = ((ContainerLayoutBinding) getBinding()).frameContainer;
        NullChecks.checkNotNullExpressionValue(frameLayout, "layoutAds");
        AdFormat[] adLayoutTypes = AdFormat.values();
        // The banner goes into frameContainer with the BANNER layout, and NoOpAdLoadCallback
        // serves as its load callback.
        frameAdsLoader.loadAd(bottomAdsId, this, frameLayout,
                AdFormat.BANNER,
                true, new NoOpAdLoadCallback(4));
    }

    @Override
    public final void observeServiceState() {
        super.observeServiceState();
        ObservableValue showLoading = getDiComponent().getAppService().showLoading;
        ObserverCallback lambda = new ObserverCallback(this, 0);
        showLoading.observe(this, new ObserverWrapper(1, lambda));

        ObservableValue isGoToHome = ((ChatViewModel) getViewModel()).isGoToHome;
        ExtraBundle lambda2 = new ExtraBundle(0);
        isGoToHome.observe(this, new ObserverWrapper(1, lambda2));

        PrefsManager prefsManager = getDiComponent().getPrefsManager();
        // Watches is_sync_done_key directly in the preferences, which preInit and onLoginSuccess
        // both reset to false.
        ObservableValue isSyncDone = new PrefBooleanLiveData(prefsManager.sharedPreferences, "is_sync_done_key");
        ObserverCallback lambda3 = new ObserverCallback(this, 1);
        isSyncDone.observe(this, new ObserverWrapper(1, lambda3));

        ObservableValue showLoading2 = ((ChatViewModel) getViewModel()).loadingState;
        ObserverCallback lambda4 = new ObserverCallback(this, 2);
        showLoading2.observe(this, new ObserverWrapper(1, lambda4));

        ObservableValue isHasNotService = ((ChatViewModel) getViewModel()).isHasNotService;
        ObserverCallback lambda5 = new ObserverCallback(this, 3);
        isHasNotService.observe(this, new ObserverWrapper(1, lambda5));

        // Google and Facebook answers land in this screen's view model (each fragment has its own):
        // the sign-in form handles them as its own answers.
        ((ChatViewModel) getViewModel()).loginResult.observe(this, new ObserverWrapper(1, (kotlin.jvm.functions.Function1<Object, Object>) value -> {
            // Looks up the fragment currently in navHost. If the value is null or a different
            // fragment is shown, the answer is dropped and Unit is returned.
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.navHost);
            return value != null && shown instanceof LoginFragment ? new unnamed.LoginObserver((LoginFragment) shown, 1).invoke(value) : kotlin.Unit.INSTANCE;
        }));
    }

    @Override
    public final void preInit() {
        // Resets is_sync_done_key to false, so no true value left from an earlier run remains in
        // the preferences.
        PrefsUtils.putBoolean(getDiComponent().getPrefsManager().sharedPreferences, "is_sync_done_key", false);
    }

    /**
     * Marks the data to sync and the user as logged in, stores an empty login extra, and then
     * opens onboarding as a new task when shouldShowOnboarding is true, otherwise the main screen.
     */
    public final void onLoginSuccess() {
        isLoggingIn = true;
        NullChecks.checkNotNullParameter("login successsssss: ".concat(getDiComponent().getPrefsManager().getUserInfo()), "content");

        // Each key is written with its own apply. apply updates the in-memory values at once, so
        // the next screen reads true even before the disk write completes.
        SharedPreferences prefs = getDiComponent().getPrefsManager().sharedPreferences;
        String key = "is_sync_data_key";
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, true);
        editor.apply();

        prefs = getDiComponent().getPrefsManager().sharedPreferences;

        String loginKey = "is_login_key";
        editor = prefs.edit();
        editor.putBoolean(loginKey, true);
        editor.apply();
        getDiComponent().getPrefsManager().setLoginExtra("");

        if (getDiComponent().getPrefsManager().shouldShowOnboarding()) {
            AndroidUtils.startNewTask(this, OnboardingActivity.class);
        } else {
            AndroidUtils.startNewTask(this, MainActivity.class);
        }

        // is_sync_done_key is cleared again only after the next screen has been asked to start.
        PrefsUtils.putBoolean(getDiComponent().getPrefsManager().sharedPreferences, "is_sync_done_key", false);
    }
}
