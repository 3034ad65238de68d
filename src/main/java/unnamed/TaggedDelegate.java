/*
 * Packs many small callback roles into one class. Each constructor stores a target object and a
 * kind number, and each interface method casts that target to the type its role needs. Some roles
 * complete asynchronous work. Retrofit calls are enqueued and finish a future through onResponse
 * or onFailure. A Play Services task is finished from a callable run on a worker. A continuation
 * is resumed with a failure. A completion observer is notified after a media scan. Other roles
 * forward to Android or AndroidX objects: menu panels and submenu hover timers, fragment results,
 * drawer accessibility, RecyclerView adapter change notices and content info. The descriptor cache
 * methods share one ConcurrentHashMap target between lookup and insert.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import com.google.gson.internal.ObjectConstructor;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import java.util.concurrent.CompletableFuture;
import kotlinx.serialization.descriptors.SerialDescriptor;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import com.zalnovex.aianywhere.datas.models.ConversationData;
import com.zalnovex.aianywhere.datas.models.SelectLanguageModel;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.activities.LanguageActivity;
import com.zalnovex.aianywhere.ui.customview.typerwriter.TypeWriterTextView;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.HistoryGroupChatFragment;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class TaggedDelegate implements DataObserver, MenuHoverListener, MenuCallback, retrofit2.CallAdapter, ObjectConstructor, ContentInfoSource, retrofit2.Callback, EventLogger, AccessibilityViewCommand, ActivityResultCallback, OnFailureListener, ListChangeListener, WriteStatusListener, DismissListener, SDKInitStatusListener {

    /**
     * Created lazily by getInstance under lock, so callers share one background looper.
     */
    public static TaggedDelegate instance;
    public static final Object lock     = new Object();
    // Selects which role this shared delegate plays.
    public final        int    type;
    /**
     * Each role's methods cast this to their own type, so calling a method that belongs to another
     * role fails with ClassCastException.
     */
    public final        Object target;

    public static TaggedDelegate getInstance() {
        // Holding lock for both the null check and the assignment means concurrent callers cannot
        // create two handler threads.
        synchronized (lock) {
            if (instance == null) {
                // The thread must be started before getLooper, which waits for the thread's looper
                // to exist.
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                Looper looperHandler;
                looperHandler = handlerThread.getLooper();
                instance = new TaggedDelegate(looperHandler);
            }
            return instance;
        }
    }

    public TaggedDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public static Task submitTask(Callable callable) {
        // The returned task finishes only once the runnable, given this completion source,
        // completes it on the worker executor.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        CallableRunnable runnable = new CallableRunnable(5, callable, taskCompletionSource);
        WorkerExecutor.INSTANCE.execute(runnable);
        return taskCompletionSource.getTask();
    }

    public TaggedDelegate(Looper handler) {
        this.type = 1;
        this.target = new zza(handler);
    }

    /**
     * Any failure other than NullPointerException is first checked for fatal errors and reported
     * to the error hooks. It is then rethrown wrapped in a NullPointerException with the original
     * as its cause, so subscribe declares no checked exceptions.
     */
    public final void subscribe(CompletionObserver observer) {
        NullChecks.requireNonNull(observer, "observer is null");
        try {
            scanMediaFile(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorHooks.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }

    public void scanMediaFile(CompletionObserver observer) {
        DisposableEmitter emitter = new DisposableEmitter(observer);
        // The observer receives the emitter before the scan starts, so it can dispose the work
        // even if the scan fails at once.
        observer.onSubscribe(emitter);

        try {
            MediaScanTarget scanTarget = (MediaScanTarget) target;
            Context context = (Context) scanTarget.context;
            Checks.checkNotNullParameter(context, "$context");
            Uri uri = (Uri) scanTarget.uri;
            Checks.checkNotNullParameter(uri, "$uri");
            String path = uri.getPath();
            // The scan listener gets the emitter, so the observer hears about completion through
            // it when the scan callback arrives.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new ScanCompletedListener(emitter));
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            // An already disposed emitter means the observer no longer wants events, so the error
            // falls through to the global error hook.
            Object current = emitter.get();
            if(current != DisposalState.DISPOSED) {
                // getAndSet makes disposal atomic: only the caller that swaps out a non-disposed
                // value delivers the error, and it does so once.
                Disposal previous = (Disposal)emitter.getAndSet(DisposalState.DISPOSED);
                if (previous != DisposalState.DISPOSED) {
                    try {
                        emitter.downstream.onError(e);
                    } finally {
                        if(previous != null) {
                            // The previous disposable is released even if onError throws, because
                            // of the finally block.
                            previous.dispose();
                        }
                    }

                    return;
                }
            }

            ErrorHooks.onError(e);
        }
    }

    @Override
    public final void onDismiss() {
        ((TooltipDialog) this.target).show();
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult payload = (ActivityResult)result;
        androidx.fragment.app.s fragmentManager = (androidx.fragment.app.s)this.target;
        // Takes the most recently started request, so results match requests in last-in, first-out
        // order.
        PendingFragmentRequest record = (PendingFragmentRequest)fragmentManager.D.pollLast();
        if(record == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            androidx.fragment.app.x fragmentStore = fragmentManager.c;
            String who = record.who;
            Fragment fragment = fragmentStore.c(who);
            if(fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                int resultCode = payload.getResultCode();
                // Forwards the request code saved when the activity was started, together with the
                // result code and intent from the result.
                fragment.onActivityResult(record.requestCode, resultCode, payload.getData());
            }
        }
    }

    @Override
    public final void cancelPending(MenuBuilder menu, MenuItem item) {
        NestedMenuPopup menuPopup = (NestedMenuPopup)this.target;
        // Uses the menu as the message token, removing only the delayed open that postMenuOpen
        // scheduled for this menu.
        menuPopup.hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final Object construct() {
        Constructor constructor = (Constructor)this.target;

        try {
            // The null argument array means a no-argument constructor call.
            return constructor.newInstance((Object[])null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so the constructor's own exception becomes the cause.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void notifyRangeInserted(int position, int count) {
        ((RecyclerView.Adapter)this.target).notifyItemRangeInserted(position, count);
    }

    @Override
    public final Type responseType() {
        // Retrofit reads this as the response body type the adapter was created for.
        return (Type)this.target;
    }

    @Override
    public final void notifyRangeRemoved(int position, int count) {
        ((RecyclerView.Adapter)this.target).notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable t) {
        Checks.checkNotNull(call, "call");
        Checks.checkNotNull(t, "t");
        ((CompletableFuture)(EmptyMarker)this.target).completeExceptionally(t);
    }

    @Override
    public final void postMenuOpen(MenuBuilder menu, MenuItem item) {
        NestedMenuPopup menuPopup = (NestedMenuPopup)this.target;
        Handler handler = menuPopup.hoverHandler;
        // Clears every pending hover action, not only those for this menu, before scheduling a new
        // one.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = menuPopup.showingMenus;
        int size = showingMenus.size();
        int count = 0;

        int targetIndex;
        // Finds the position of the hovered menu among the showing menus; -1 means it is not
        // showing and nothing is scheduled.
        while (true) {
            if (count >= size) {
                targetIndex = -1;
                break;
            }

            if (menu == ((ShownMenuInfo)showingMenus.get(count)).menu) {
                targetIndex = count;
                break;
            }

            ++count;
        }

        if(targetIndex != -1) {
            int nextIndex = targetIndex + 1;
            ShownMenuInfo nextInfo;
            // The entry after the hovered menu is the submenu currently open below it, or null
            // when it is the deepest one.
            if(nextIndex < showingMenus.size()) {
                nextInfo = (ShownMenuInfo)showingMenus.get(nextIndex);
            } else {
                nextInfo = null;
            }

            HoverOpenRunnable openRunnable = new HoverOpenRunnable(this, nextInfo, item, menu, 0);
            long now = SystemClock.uptimeMillis();
            // Posting with the menu as token lets cancelPending remove exactly this action. For
            // example, an uptime of 5000 ms schedules the open at 5200 ms.
            menuPopup.hoverHandler.postAtTime(openRunnable, menu, now + 200L);
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo)this.target;
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo)this.target).getSource();
    }

    @Override
    public final void notifyRangeChanged(int position, int count, Object payload) {
        ((RecyclerView.Adapter)this.target).notifyItemRangeChanged(position, count, payload);
    }

    @Override
    public final boolean onMenuOpenRequested(MenuBuilder menu) {
        // Only the root menu notifies the window callback; submenu open requests still return true
        // without it.
        if(menu == menu.getRootMenu()) {
            CompatDelegate delegate = (CompatDelegate)this.target;
            if(delegate.hasActionBar) {
                Window.Callback callback = delegate.window.getCallback();
                // The callback is skipped once the delegate is destroyed, even while an action bar
                // is present.
                if(callback != null && !delegate.destroyed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }

        return true;
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo)this.target).getClip();
    }

    @Override
    public final void notifyItemMoved2(int fromPosition, int toPosition) {
        ((RecyclerView.Adapter)this.target).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onDataChanged(Object data) {
        // Roles 5 and 22 have their own branches; any other kind is treated as the language
        // picker.
        switch (type) {
            // Kind 5 hands the value of a finished image task to its callback.
            case 5 -> ((kotlin.jvm.functions.Function1) this.target).invoke(data);

            case 22 -> {
                Checks.checkNotNullParameter(data, "data");
                // The string check only guards against a null concatenation result.
                Checks.checkNotNullParameter("data groupChat: " + data, "content");

                ConversationData conversation = (ConversationData)data;
                HistoryGroupChatFragment fragment = (HistoryGroupChatFragment)this.target;
                // The chat is opened only through an action run after the fragment shows an ad.
                fragment.showAdThen(new PendingAction(fragment, conversation, 2));
            }

            default -> {
                Checks.checkNotNullParameter(data, "data");
                LanguageActivity activity = (LanguageActivity) this.target;
                // Any selection marks the language as changed and reveals the next button before
                // the list is refreshed.
                activity.isChanged = true;

                LanguageLayoutBinding binding = (LanguageLayoutBinding) activity.getBinding();
                LinearLayout nextButton = binding.btnNext2;
                Checks.checkNotNullExpressionValue(nextButton, "btnNext2");
                ClickBinder.show(nextButton);

                activity.updateUi();
                // The new selection is stored before the loop, which compares every entry's code
                // against it.
                activity.selectedLanguage = (SelectLanguageModel) data;
                Iterator iterator = activity.languageList.iterator();
                int index = 0;

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // Guards the running index against int overflow on a very long list.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    SelectLanguageModel model = (SelectLanguageModel) item;
                    // Exactly those models whose code equals the selected code are marked
                    // selected, and all others are cleared.
                    model.setSelect(Checks.areEqual(model.getCode(), activity.selectedLanguage.getCode()));
                    index = nextIndex;
                }

                RecyclerView.Adapter adapter = activity.selectLanguageAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    // An adapter that was never set raises Kotlin's uninitialized-property error
                    // rather than skipping the refresh.
                    Checks.throwUninitializedPropertyAccessException("selectLanguageAdapter");
                    throw null;
                }

            }
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        MenuBuilder rootMenu = menu.getRootMenu();
        boolean isSubMenu;
        // For a submenu, the panel is looked up by its root menu, because panels hold only root
        // menus.
        if(rootMenu != menu) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }

        if(isSubMenu) {
            menu = rootMenu;
        }

        CompatDelegate delegate = (CompatDelegate)this.target;
        PanelState[] panels = delegate.panels;
        int panelCount;
        if(panels != null) {
            panelCount = panels.length;
        } else {
            panelCount = 0;
        }

        // Linear search over the panel array; null slots are skipped, and a missing array counts
        // as zero panels.
        int index = 0;
        PanelState found;
        while(true) {
            if(index >= panelCount) {
                found = null;
                break;
            }

            PanelState panel = panels[index];
            if(panel != null && panel.menu == menu) {
                found = panel;
                break;
            }

            ++index;
        }

        if(found != null) {
            if(isSubMenu) {
                // Closing a submenu reports the panel closed with the root menu and then always
                // closes the panel fully.
                delegate.callOnPanelClosed(found.featureId, found, rootMenu);
                delegate.closePanel(found, true);
            } else {
                // Closing the root menu passes the caller's flag through unchanged.
                delegate.closePanel(found, allMenusAreClosing);
            }
        }
    }

    public final void onFailure(Exception e) {
        Checks.checkNotNullParameter(e, "e");
        // Resuming with a failure result makes the suspended caller throw e at its suspension
        // point.
        Object failure = ResultKt.createFailure(e);
        ((Continuation)this.target).resumeWith(failure);
    }

    @Override
    public final void onInitFail(String message) {
        // The SDK message is wrapped in a mediation error so the callback and the log receive the
        // same text.
        AdError error = MediationErrors.createSdkError(105, message);
        ((InitializationCompleteCallback)this.target).onInitializationFailed(error.getMessage());
        Log.w(MintegralMediationAdapter.TAG, error.toString());
    }

    @Override
    public final void onInitSuccess() {
        ((InitializationCompleteCallback)this.target).onInitializationSucceeded();
    }

    @Override
    public final Object adapt(retrofit2.Call call) {
        // The future is returned at once; the enqueued callback completes it when the call
        // finishes.
        CallFuture future = new CallFuture(call);
        call.enqueue(new ComponentWrapper(future, 7));
        return future;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout)this.target;
        // Forces a NullPointerException early if no drawer layout was supplied.
        drawerLayout.getClass();
        boolean isDrawer = drawerLayout.isDrawerOpen(view);
        boolean handled = false;
        if(isDrawer) {
            // A drawer in lock mode 2 stays open, and the action reports false.
            if(drawerLayout.getDrawerLockMode(view) != 2) {
                drawerLayout.closeDrawer(view, true);
                handled = true;
            }
        }

        return handled;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        Checks.checkNotNull(call, "call");
        Checks.checkNotNull(response, "response");
        ((CompletableFuture)(EmptyMarker)this.target).complete(response);
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public final void logEvent(Bundle bundle) {
        ((EventConnectorImpl)((EventConnector)this.target)).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final void onTypeWriterReady(TypeWriterTextView view) {
        Checks.checkNotNullParameter(view, "view");
        int defaultValue = ChatActivity.DEFAULT_VALUE;
        ChatActivity activity = (ChatActivity) this.target;
        ConversationScope binding = (ConversationScope)activity.getBinding();
    }

    @Override
    public String toString() {
        switch (type) {
            case 12:
                // Only kind 12 prints the wrapped content info; other kinds use the identity
                // string from Object.
                return "ContentInfoCompat{" + (ContentInfo) target + "}";

            default:
                return super.toString();
        }
    }

    @Override
    public final void onTypeWriterFinished(TypeWriterTextView view) {
        Checks.checkNotNullParameter(view, "view");
        int defaultValue = ChatActivity.DEFAULT_VALUE;
        ChatActivity activity = (ChatActivity) this.target;
        // When typing finishes, the activity is asked to start picking a PDF file.
        activity.pickPdfFile();
    }

    public final String serializeToString(Object value) {
        StringWriter writer = new StringWriter();

        try {
            JsonCodec codec = (JsonCodec)this.target;
            // The writer is configured from the codec's adapters, naming, formatting and options,
            // so output follows that codec's settings.
            ObjectJsonWriter jsonWriter = new ObjectJsonWriter(writer, codec.adapters, codec.naming, codec.formatting, codec.options);
            jsonWriter.write(value);
            jsonWriter.finish();
            jsonWriter.out.flush();
        } catch (IOException ignored) {
        }

        return writer.toString();
    }

    public Object getCachedValue(SerialDescriptor descriptor) {
        CacheKey key = CacheKey.JSON_NAMES;
        Checks.checkNotNullParameter(descriptor, "descriptor");
        // The target is a two-level map: descriptor to a per-descriptor map, then cache key to
        // value.
        Map cache = (Map) ((ConcurrentHashMap) target).get(descriptor);
        Object value;
        if (cache != null) {
            value = cache.get(key);
        } else {
            value = null;
        }

        if (value != null) {
            return value;
        } else {
            return null;
        }
    }

    public final Object getOrPut(SerialDescriptor descriptor, Function0 factory) {
        CacheKey key = CacheKey.JSON_NAMES;
        Checks.checkNotNullParameter(descriptor, "descriptor");
        // A cached value is returned without calling the factory; a miss calls it once per call.
        Object result = getCachedValue(descriptor);
        if (result != null) {
            return result;
        } else {
            Object value = factory.invoke();
            Checks.checkNotNullParameter(value, "value");
            ConcurrentHashMap caches = (ConcurrentHashMap) this.target;
            Object cache = caches.get(descriptor);
            if (cache == null) {
                // A new descriptor gets its own inner map, sized for the single cache key used
                // here.
                cache = new ConcurrentHashMap(1);
                caches.put(descriptor, cache);
            }

            ((Map) cache).put(key, value);
            return value;
        }
    }

    /**
     * Stores the source handle as kind 0.
     */
    public TaggedDelegate(SourceHandle source) {
        this.type = 0;
        this.target = source;
        new TaggedBinding(source, 5);
    }

    public TaggedDelegate(int type) {
        this.type = type;
        // Kind 15 makes the descriptor cache map; every other kind makes an OkHttp connection
        // pool.
        switch (type) {
            case 15:
                this.target = new ConcurrentHashMap<>(1);
                return;

            default: {
                TimeUnit unit = TimeUnit.MINUTES;
                Checks.checkNotNullParameter(unit, "timeUnit");
                // Allows up to 5 idle connections, each kept alive for 5 minutes.
                this.target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, unit);
                return;
            }
        }
    }

    public TaggedDelegate(Context context, GestureDetector.OnGestureListener listener) {
        this.type = 20;
        // Builds the detector without a handler of its own.
        this.target = new GestureDetector(context, listener, null);
    }

    public TaggedDelegate(ContentInfo info) {
        this.type = 12;
        // Fails at once with NullPointerException on a null content info, before storing it.
        info.getClass();
        this.target = info;
    }
}
