/*
 * Shows a draggable, full-height dialog around a WebView, with buttons that search, translate,
 * define or look up the given text, plus back, forward, refresh and close. The constructor binds
 * each child view by id, builds the binding, observes the view model's uiState and wires each
 * button. It then configures the WebView and launches the view model's LoadAction. The view model
 * is reached through a Lazy via getViewModel. Back presses step back through WebView history
 * before closing the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.aichat.chatbot.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class WebSearchDialog extends BaseDialog {
    public final TranslateViewBinding binding;
    public final Lazy lazyPrimary;
    public final Lazy lazyViewModel;
    public final String sourceLanguage;
    public final String text;

    public WebSearchDialog(Context context, String str, String str2, String str3) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(str2, "sourceLang");
        Intrinsics.checkNotNullParameter(str3, "targetLang");
        this.text = str;
        this.sourceLanguage = str2;
        this.lazyPrimary = LazyFactory.lazyOf(new ViewActionListener(this, 0));
        this.lazyViewModel = LazyFactory.lazyOf(new ViewActionListener(this, 3));
        // rootView is read from BaseDialog right after super(context). If it lacks any of the
        // children below, the constructor throws.
        View view = this.rootView;
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that view, e.g. R.id.refresh if the refresh button is the first one missing.
        int i = R.id.close;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.close);
        if (imageButton != null) {
            i = R.id.googleDefinition;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.googleDefinition);
            if (imageButton2 != null) {
                i = R.id.googleImageSearch;
                ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.googleImageSearch);
                if (imageButton3 != null) {
                    i = R.id.googleSearch;
                    ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(view, R.id.googleSearch);
                    if (imageButton4 != null) {
                        i = R.id.googleTranslate;
                        ImageButton imageButton5 = (ImageButton) ViewBindings.findChildViewById(view, R.id.googleTranslate);
                        if (imageButton5 != null) {
                            i = R.id.line_topOfButtons;
                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.line_topOfButtons);
                            if (barrier != null) {
                                i = R.id.nextPage;
                                ImageButton imageButton6 = (ImageButton) ViewBindings.findChildViewById(view, R.id.nextPage);
                                if (imageButton6 != null) {
                                    i = R.id.prevPage;
                                    ImageButton imageButton7 = (ImageButton) ViewBindings.findChildViewById(view, R.id.prevPage);
                                    if (imageButton7 != null) {
                                        i = R.id.refresh;
                                        ImageButton imageButton8 = (ImageButton) ViewBindings.findChildViewById(view, R.id.refresh);
                                        if (imageButton8 != null) {
                                            i = R.id.swipe_progress;
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_progress);
                                            if (swipeRefreshLayout != null) {
                                                // The root itself is cast rather than looked up, so
                                                // i is not updated for it, and a root of another
                                                // type fails with ClassCastException instead of the
                                                // missing-view message.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                i = R.id.webView;
                                                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                                                if (webView != null) {
                                                    i = R.id.wikipedia;
                                                    ImageButton imageButton9 = (ImageButton) ViewBindings.findChildViewById(view, R.id.wikipedia);
                                                    if (imageButton9 != null) {
                                                        // The binding is built only after every lookup has
                                                        // succeeded; no listener is attached before this
                                                        // point.
                                                        TranslateViewBinding translateViewBinding = new TranslateViewBinding(constraintLayout, imageButton, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8, swipeRefreshLayout, webView, imageButton9);
                                                        this.binding = translateViewBinding;
                                                        // This is the first getViewModel call. uiState
                                                        // updates are observed for lifecycleOwner and handed
                                                        // to a ViewCallbackHandler holding the binding.
                                                        getViewModel().uiState.observe(lifecycleOwner, new ObserverWrapper(0, new ViewCallbackHandler(8, this, translateViewBinding)));
                                                        ClickBinder.setOnClick(imageButton, new ViewActionListener(this, 4));
                                                        // The previous and next page buttons act on the
                                                        // binding directly; the other buttons call back into
                                                        // this dialog through ViewActionListener tags.
                                                        ClickBinder.setOnClick(imageButton7, new BindingClickListener(translateViewBinding, 0));
                                                        ClickBinder.setOnClick(imageButton6, new BindingClickListener(translateViewBinding, 1));
                                                        ClickBinder.setOnClick(imageButton8, new ViewActionListener(this, 5));
                                                        ClickBinder.setOnClick(imageButton5, new ViewActionListener(this, 6));
                                                        ClickBinder.setOnClick(imageButton2, new ViewActionListener(this, 7));
                                                        ClickBinder.setOnClick(imageButton3, new ViewActionListener(this, 8));
                                                        ClickBinder.setOnClick(imageButton4, new ViewActionListener(this, 1));
                                                        ClickBinder.setOnClick(imageButton9, new ViewActionListener(this, 2));
                                                        // WebView debugging follows the app's debuggable
                                                        // flag. The setting is static, so it applies to
                                                        // every WebView in the process, not only this one.
                                                        WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                                                        // The chrome client receives the SwipeRefreshLayout,
                                                        // as do the scroll and refresh listeners below.
                                                        webView.setWebChromeClient(new ChromeClient(swipeRefreshLayout));
                                                        webView.setWebViewClient(new WebClient());
                                                        WebSettings settings = webView.getSettings();
                                                        // JavaScript and DOM storage are on. Pages load
                                                        // zoomed out to fit a wide viewport in a
                                                        // single-column layout, and zoom is supported
                                                        // without the built-in zoom controls.
                                                        settings.setJavaScriptEnabled(true);
                                                        settings.setLoadWithOverviewMode(true);
                                                        settings.setUseWideViewPort(true);
                                                        settings.setSupportZoom(true);
                                                        settings.setBuiltInZoomControls(false);
                                                        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                                        settings.setCacheMode(2);
                                                        settings.setDomStorageEnabled(true);
                                                        webView.setScrollBarStyle(33554432);
                                                        webView.setScrollbarFadingEnabled(true);
                                                        webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(swipeRefreshLayout, webView));
                                                        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(webView, 3));
                                                        // Runs after all the settings above, so any value it
                                                        // sets takes precedence over them.
                                                        WebViewUtils.configure(webView);
                                                        TextTranslationViewModel viewModel = getViewModel();
                                                        viewModel.getClass();
                                                        // Starts the view model's LoadAction in its
                                                        // viewModelScope once the dialog is fully wired; the
                                                        // constructor returns right after.
                                                        Coroutines.launch(viewModel.viewModelScope, null, null, new LoadAction(viewModel, null), 3);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the NullPointerException message ends with
        // the resource name of id i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getHideableHeight() {
        return -1;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.floating_text_info_search;
    }

    @Override
    public final int getPeekHeight() {
        return -1;
    }

    public final TextTranslationViewModel getViewModel() {
        return (TextTranslationViewModel) this.lazyViewModel.getValue();
    }

    @Override
    public final boolean isDraggable() {
        return true;
    }

    @Override
    public final boolean isFullHeight() {
        return true;
    }

    @Override
    public final boolean onBackPressed() {
        TranslateViewBinding translateViewBinding = this.binding;
        if (((WebView) translateViewBinding.webView).canGoBack()) {
            ((WebView) translateViewBinding.webView).goBack();
            return true;
        }
        dismiss();
        return true;
    }

    @Override
    public final void onCancel() {
        dismiss();
    }
}
