/*
 * A single Function1 that carries one of fifteen unrelated callbacks, with branches 0 to 13 and a
 * default for every other kind. Each branch casts its captured object from target and its argument
 * from the invoke parameter, without checking either. Most branches return Unit, while kinds 4 to
 * 6 return whatever the called static handler returns. Callers must therefore pair each kind with
 * a target and an argument of the types that branch expects.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.zalnovex.aianywhere.AIAnywhereApplication;
import com.zalnovex.aianywhere.base.fragment.BaseFragment;
import com.zalnovex.aianywhere.datas.models.ResBodyData;
import com.zalnovex.aianywhere.datas.models.ResQuestionGPT;
import com.zalnovex.aianywhere.ui.activities.PremiumActivity;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetSelectIconCustom;
import com.zalnovex.aianywhere.ui.dialogs.DialogChatSetting;
import com.zalnovex.aianywhere.ui.dialogs.DialogSaleInAppPurchase;
import com.zalnovex.aianywhere.ui.services.wigets.WordBreakTextView;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda implements Function1 {
    public final int kind;
    public final Object target;

    public MultiCaseLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 configures dependency injection at startup. It declares the Android
                    // Context in a module of its own and loads it, then loads the shared module
                    // list.
                    KoinBuilder koinApp = (KoinBuilder) obj;
                    Application instance = AIAnywhereApplication.instance;
                    AIAnywhereApplication application = (AIAnywhereApplication) obj2;
                    Checks.requireParam(application, "this$0");
                    Checks.requireParam(koinApp, "$this$startKoin");
                    CoreHolder koin = koinApp.koin;
                    // Both checks test the same logger, so the message is logged only when level 2
                    // is enabled.
                    boolean loggable = ((KoinLogger) koin.content).isAt(2);
                    KoinLogger logger = (KoinLogger) koin.content;
                    if (loggable && logger.isAt(2)) {
                        KoinLogger.log(2, "[init] declare Android Context");
                    }
                    AppLambda contextDeclaration = new AppLambda(application, 9);
                    // The context module is loaded on its own, ahead of the shared list, always
                    // with override enabled.
                    org.koin.core.module.Module module = new org.koin.core.module.Module(false);
                    contextDeclaration.invoke(module);
                    koin.loadModules(java.util.Collections.singletonList(module), true);
                    List modules = KoinModules.all;
                    Checks.requireParam(modules, "modules");
                    // The shared modules are loaded with the builder's own allowOverride setting,
                    // and the load is timed only when logging at level 2 is on.
                    boolean timed = logger.isAt(2);
                    boolean allowOverride = koinApp.allowOverride;
                    if (timed) {
                        long nanoTime = System.nanoTime();
                        koin.loadModules(modules, allowOverride);
                        // Nanoseconds are converted to milliseconds, so a load of 2,500,000 ns is
                        // logged as 2.5 ms.
                        double elapsedMs = (System.nanoTime() - nanoTime) / 1E06;
                        // The count reported is the size of the nested definition map after
                        // loading, not the number of modules.
                        KoinLogger.log(2, "loaded " + ((ConcurrentHashMap) ((CoreHolder) koin.nested).content).size() + " definitions in " + elapsedMs
                                + " ms");
                    } else {
                        koin.loadModules(modules, allowOverride);
                    }
                    return unit;
                }
            case 1:
                {
                    Boolean isError = (Boolean) obj;
                    BaseFragment fragment = (BaseFragment) obj2;
                    Checks.requireParam(fragment, "this$0");
                    Checks.requireParam("viewModel.internetError fragment: " + isError, "content");
                    // A true flag resets the view model's failure state to false and then shows a
                    // short connection-error toast, while a false flag does nothing.
                    if (isError) {
                        fragment.getViewModel().failureState.setState(Boolean.FALSE);
                        Context context = fragment.requireContext();
                        Checks.requireValue(context, "requireContext(...)");
                        String string = fragment.getString(R.string.connection_error_please_try_again_later);
                        Checks.requireValue(string, "getString(...)");
                        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                    }
                    return unit;
                }
            case 2:
                {
                    Boolean typing = (Boolean) obj;
                    PromptSender sender = (PromptSender) obj2;
                    Checks.requireParam(sender, "this$0");
                    boolean booleanValue = typing;
                    PromptSenderBinding binding = sender.binding;
                    // The typing row is shown while the flag is true and hidden otherwise.
                    if (booleanValue) {
                        LinearLayout typingLayout = binding.typingLayout;
                        Checks.requireValue(typingLayout, "typingLayout");
                        ClickBinder.show(typingLayout);
                    } else {
                        LinearLayout typingLayout = binding.typingLayout;
                        Checks.requireValue(typingLayout, "typingLayout");
                        ClickBinder.hide(typingLayout);
                    }
                    return unit;
                }
            case 3:
                {
                    String text = (String) obj;
                    PromptSenderBinding binding = (PromptSenderBinding) obj2;
                    Checks.requireParam(binding, "$this_setViews");
                    // Copies the latest prompt text into the bound text field.
                    binding.promptText.setText(text);
                    return unit;
                }
            // Kinds 4 to 6 call static handlers on the target's class and return their results
            // unchanged.
            case 4:
                return BottomsheetSelectIconCustom.handleChooseClick((BottomsheetSelectIconCustom) obj2, (View) obj);
            case 5:
                return DialogChatSetting.onChatSettingLoaded((DialogChatSetting) obj2, (String) obj);
            case 6:
                return DialogSaleInAppPurchase.onProductsQueried((DialogSaleInAppPurchase) obj2, (List) obj);
            case 7:
                {
                    String key = (String) obj;
                    FloatingExpandMenuView menuView = (FloatingExpandMenuView) obj2;
                    Checks.requireParam(menuView, "this$0");
                    Checks.requireParam(key, "key");
                    // The new key is stored before the rebuild, so each item's selected flag is
                    // compared against it, and exactly the items whose key equals it become
                    // selected.
                    menuView.selectedKey = key;
                    ArrayList items = menuView.menuItems;
                    // The initial capacity comes from sizeOrDefault, with 10 passed as its
                    // fallback.
                    ArrayList updated = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                    for (ExpandMenuItem item : (ArrayList<ExpandMenuItem>) items) {
                        boolean selected = Checks.areEqual(item.key, menuView.selectedKey);
                        String itemKey = item.key;
                        Checks.requireParam(itemKey, "key");
                        String name = item.name;
                        Checks.requireParam(name, "name");
                        // A new ExpandMenuItem is built for each entry, so the adapter gets a new
                        // list of new objects while menuItems itself is left unchanged.
                        updated.add(new ExpandMenuItem(itemKey, name, selected, item.icon));
                    }
                    ((MenuAdapter) menuView.menuAdapter.getValue()).submitList(updated);
                    // The listener is optional and runs only after the adapter has received the
                    // new list.
                    Function2 listener = menuView.listener;
                    if (listener != null) {
                        listener.invoke(menuView, key);
                    }
                    return unit;
                }
            case 8:
                {
                    BaseBundle bundle = (Bundle) obj;
                    // Writes the captured Uri as a string under data_image and sets
                    // image_from_service to true in the given bundle.
                    bundle.putString("data_image", ((Uri) obj2).toString());
                    bundle.putBoolean("image_from_service", true);
                    return unit;
                }
            case 9:
                {
                    String key = (String) obj;
                    ChecklistMenuView menuView = (ChecklistMenuView) obj2;
                    Checks.requireParam(menuView, "this$0");
                    Checks.requireParam(key, "key");
                    // Performs the same select-and-rebuild steps as kind 7 for the checklist menu,
                    // using ChecklistItem, which has no icon.
                    menuView.selectedKey = key;
                    ArrayList items = menuView.options;
                    ArrayList updated = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                    for (ChecklistItem item : (ArrayList<ChecklistItem>) items) {
                        boolean selected = Checks.areEqual(item.key, menuView.selectedKey);
                        String itemKey = item.key;
                        Checks.requireParam(itemKey, "key");
                        String name = item.name;
                        Checks.requireParam(name, "name");
                        updated.add(new ChecklistItem(itemKey, name, selected));
                    }
                    ((MenuItemAdapter) menuView.adapter.getValue()).submitList(updated);
                    Function2 listener = menuView.onOptionSelected;
                    if (listener != null) {
                        listener.invoke(menuView, key);
                    }
                    return unit;
                }
            case 10:
                {
                    MessageDao dao = (MessageDao) obj2;
                    ResBodyData data = (ResBodyData) obj;
                    String decrypted = "";
                    // If decryption throws, loading is cleared and the branch ends without parsing
                    // or launching anything.
                    try {
                        decrypted = CryptoUtil.decrypt(data.getData(), CryptoUtil.KEY);
                    } catch (Exception e) {
                        dao.loading.setState(Boolean.FALSE);
                        return unit;
                    }
                    Checks.requireParam("responseBody resultChat dataDecrypt: ".concat(decrypted), "content");
                    // The decrypted text is parsed as JSON into the response data type, which is
                    // then handed to a ShowChatResultTask launched in the dao's scope.
                    ResQuestionGPT.Data result = new Gson().fromJson(decrypted, ResQuestionGPT.Data.class);
                    Checks.requireParam("responseBody resultChat resultChat: " + result, "content");
                    Coroutines.launch(dao.scope, null, null, new ShowChatResultTask(result, dao, null), 3);
                    // Loading is cleared right after the launch, without waiting for the task.
                    dao.loading.setState(Boolean.FALSE);
                    return unit;
                }
            case 11:
                {
                    Boolean loading = (Boolean) obj;
                    BaseActivity activity = (PremiumActivity) obj2;
                    Checks.requireParam(activity, "this$0");
                    // True shows the loading animation and hides the option text, and false does
                    // the reverse, so exactly one of the two is visible.
                    if (loading) {
                        ActivityPremiumBinding binding = (ActivityPremiumBinding) activity.getBinding();
                        LottieAnimationView loadingView = binding.loading;
                        Checks.requireValue(loadingView, "loading");
                        ClickBinder.show(loadingView);
                        TextView view = binding.txtOption;
                        Checks.requireValue(view, "txtOption");
                        ClickBinder.hide(view);
                    } else {
                        ActivityPremiumBinding binding = (ActivityPremiumBinding) activity.getBinding();
                        LottieAnimationView loadingView = binding.loading;
                        Checks.requireValue(loadingView, "loading");
                        ClickBinder.hide(loadingView);
                        TextView view = binding.txtOption;
                        Checks.requireValue(view, "txtOption");
                        ClickBinder.show(view);
                    }
                    return unit;
                }
            case 12:
                {
                    Boolean loading = (Boolean) obj;
                    int stateFlags = SubcriptionActivity.DEFAULT_INT;
                    BaseActivity activity = (SubcriptionActivity) obj2;
                    Checks.requireParam(activity, "this$0");
                    // Applies the same toggle to the subscription screen, which uses the same
                    // premium binding type.
                    if (loading) {
                        ActivityPremiumBinding binding = (ActivityPremiumBinding) activity.getBinding();
                        LottieAnimationView loadingView = binding.loading;
                        Checks.requireValue(loadingView, "loading");
                        ClickBinder.show(loadingView);
                        TextView view = binding.txtOption;
                        Checks.requireValue(view, "txtOption");
                        ClickBinder.hide(view);
                    } else {
                        ActivityPremiumBinding binding = (ActivityPremiumBinding) activity.getBinding();
                        LottieAnimationView loadingView = binding.loading;
                        Checks.requireValue(loadingView, "loading");
                        ClickBinder.hide(loadingView);
                        TextView view = binding.txtOption;
                        Checks.requireValue(view, "txtOption");
                        ClickBinder.show(view);
                    }
                    return unit;
                }
            case 13:
                {
                    String url = (String) obj;
                    WebSearchDialog dialog = (WebSearchDialog) obj2;
                    Checks.requireParam(dialog, "this$0");
                    ((WebView) dialog.binding.webView).loadUrl(url);
                    return unit;
                }
            default:
                {
                    ClickableWordSpan span = (ClickableWordSpan) obj;
                    int stateFlags = WordBreakTextView.$stable;
                    WordBreakTextView view = (WordBreakTextView) obj2;
                    Checks.requireParam(view, "this$0");
                    Checks.requireParam(span, "it");
                    // Tapping the selected span clears the selection, otherwise it moves to the tapped span
                    if (span.selected) {
                        span.selected = false;
                        view.selectedSpan = null;
                    } else {
                        ClickableWordSpan previous = view.selectedSpan;
                        if (previous != null) {
                            previous.selected = false;
                        }
                        view.selectedSpan = span;
                        span.selected = true;
                    }
                    // The listener receives the selected word, or null when the tap cleared the
                    // selection, because str is still null here; tapping "cat" twice reports "cat"
                    // and then null.
                    Function1 listener = view.onWordClicked;
                    if (listener != null) {
                        ClickableWordSpan current = view.selectedSpan;
                        listener.invoke(current != null ? current.word : str);
                    }
                    return unit;
                }
        }
    }
}
