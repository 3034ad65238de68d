/*
 * Floating card that shows the result of processing a captured screen area and lets the user act
 * on it. The constructor first checks that every required view exists, throwing a
 * NullPointerException naming a resource ID if one is missing. It then wires the quick-prompt
 * list, a categories observer, one handler per view-model observable and the click handlers.
 * showResult makes the card visible, keeps the cropped bitmap and launches processing of the
 * capture in the view model's scope. The captured bitmap is shared state: sendTemplatePrompt sends
 * it, while onRelease and resetState return it to the bitmap pool and drop the reference. Closing
 * always goes through onCloseCallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.ui.customview.shadow.ShadowView;
import com.zalnovex.aianywhere.ui.services.floatings.result.TextBoundingBoxView;
import com.zalnovex.aianywhere.ui.services.wigets.WordBreakTextView;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class FloatingResultView extends BaseFloatingView {

    /**
     * Root binding, built once in the constructor; the root RelativeLayout fills two of its
     * parameters.
     */
    public final ResultViewBinding binding;
    public final RelativeLayout viewRoot;
    public final MaterialCardView resultWindow;

    /**
     * Created as an empty Rect in the constructor; this class never writes it again.
     */
    public Rect boundsRect;
    /**
     * Set by showResult. It is null before the first result and after onRelease or resetState, and
     * in that case sendTemplatePrompt passes null to the sender.
     */
    public Bitmap capturedBitmap;
    /**
     * Cleared by showResult and resetState; no code here sets it to true.
     */
    public boolean isNotFound;
    /** The card's text view, put back to its top (ClickBinder.reset) for every new result. */
    public TextView layoutState;

    /**
     * Its callback gets this card, so item actions can reach the card's state.
     */
    public final QuickPromptAdapter quickPromptAdapter;
    /**
     * The list handed to the adapter in the constructor.
     */
    public final ArrayList quickPromptResults = new ArrayList<>();

    /**
     * Built from ResultLambda(this, 7). The view model is created on the first getViewModel call,
     * which the constructor makes while registering its observers, and every later call returns
     * the same instance.
     */
    public final Lazy viewModelLazy;

    /**
     * May stay null; onDismiss and sendTemplatePrompt invoke it only when it is set.
     */
    public Function0 onCloseCallback;

    public static final int NOT_SET = 0;

    /**
     * Both size callbacks report MATCH_PARENT (-1) for this view.
     */
    @Override
    public final int getWidthParam() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public final int getHeightParam() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * The layout the constructor checks: its root must be a RelativeLayout holding background,
     * btnClose, layoutNotFound, resultPanel, view_resultWindow and view_textBoundingBoxView.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.floating_result_view;
    }

    public FloatingResultView(Context context) {
        // When super returns, getView() must already return the inflated layout, because every
        // lookup below starts from it.
        super(context);
        LazyFactory.create(new IndexedFactory(20));
        // Deferred creation: nothing is built until getViewModel is called.
        viewModelLazy = LazyFactory.create(new ResultLambda(this, 7));

        View viewRootView = getView();
        // i holds the last ID looked up directly under the root and id the last one looked up
        // inside resultPanel. The throws at the end of the constructor build their messages from
        // these two variables, so each must be set before its lookup.
        int i = R.id.background;
        View bg = BindingUtils.findView(R.id.background, viewRootView);
        if (bg != null) {
            i = R.id.imageView2;
            // imageView2 is looked up inside background, not the root, and a miss throws right
            // here with the name taken from background's resources.
            if (BindingUtils.findView(R.id.imageView2, bg) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(bg.getResources().getResourceName(i)));
            }
            ConstraintLayout layoutBackground = (ConstraintLayout) bg;
            i = R.id.btnClose;
            ImageButton btnClose = (ImageButton) BindingUtils.findView(R.id.btnClose, viewRootView);
            if (btnClose != null) {
                i = R.id.layoutNotFound;
                MaterialCardView layoutNotFound = (MaterialCardView) BindingUtils.findView(R.id.layoutNotFound, viewRootView);
                if (layoutNotFound != null) {
                    i = R.id.resultPanel;
                    View resultPanel = BindingUtils.findView(R.id.resultPanel, viewRootView);
                    if (resultPanel != null) {
                        // From here on every lookup searches resultPanel, so these IDs must be
                        // descendants of that panel rather than siblings elsewhere in the root.
                        int id = R.id.btCopyOCRText;
                        LinearLayout btCopyOCRText = (LinearLayout) BindingUtils.findView(R.id.btCopyOCRText, resultPanel);
                        if (btCopyOCRText != null) {
                            id = R.id.btEditAdvanced;
                            // Views checked only for presence, such as btEditAdvanced here and
                            // later layout_tool_advanced, pb_ocrOperating, shadowViewLayout,
                            // tvNoti, typingTextView and the two wrappers, are not kept; the
                            // layout must still contain them or construction fails.
                            if ((ImageButton) BindingUtils.findView(R.id.btEditAdvanced, resultPanel) != null) {
                                id = R.id.btEditOCRText;
                                LinearLayout btEditOCRText = (LinearLayout) BindingUtils.findView(R.id.btEditOCRText, resultPanel);
                                if (btEditOCRText != null) {
                                    id = R.id.btMoreOption;
                                    LinearLayout btMoreOption = (LinearLayout) BindingUtils.findView(R.id.btMoreOption, resultPanel);
                                    if (btMoreOption != null) {
                                        id = R.id.bt_sendMessage;
                                        ImageButton btSendMessage = (ImageButton) BindingUtils.findView(R.id.bt_sendMessage, resultPanel);
                                        if (btSendMessage != null) {
                                            id = R.id.btnImprove;
                                            LinearLayout btnImprove = (LinearLayout) BindingUtils.findView(R.id.btnImprove, resultPanel);
                                            if (btnImprove != null) {
                                                id = R.id.btnMore;
                                                ImageButton btnMore = (ImageButton) BindingUtils.findView(R.id.btnMore, resultPanel);
                                                if (btnMore != null) {
                                                    id = R.id.group_recognitionViews;
                                                    Group groupRecognition = (Group) BindingUtils.findView(R.id.group_recognitionViews, resultPanel);
                                                    if (groupRecognition != null) {
                                                        id = R.id.group_translationViews;
                                                        Group groupTranslation = (Group) BindingUtils.findView(R.id.group_translationViews, resultPanel);
                                                        if (groupTranslation != null) {
                                                            id = R.id.layoutNoti;
                                                            LinearLayout layoutNoti = (LinearLayout) BindingUtils.findView(R.id.layoutNoti, resultPanel);
                                                            if (layoutNoti != null) {
                                                                id = R.id.layout_tool_advanced;
                                                                if ((LinearLayout) BindingUtils.findView(R.id.layout_tool_advanced, resultPanel) != null) {
                                                                    id = R.id.pb_ocrOperating;
                                                                    if ((LottieAnimationView) BindingUtils.findView(R.id.pb_ocrOperating, resultPanel) != null) {
                                                                        id = R.id.rcvQuickPrompt;
                                                                        RecyclerView rcvQuickPrompt = (RecyclerView) BindingUtils.findView(R.id.rcvQuickPrompt, resultPanel);
                                                                        if (rcvQuickPrompt != null) {
                                                                            id = R.id.shadowViewLayout;
                                                                            if ((ShadowView) BindingUtils.findView(R.id.shadowViewLayout, resultPanel) != null) {
                                                                                id = R.id.tvNoti;
                                                                                if ((TextView) BindingUtils.findView(R.id.tvNoti, resultPanel) != null) {
                                                                                    id = R.id.tv_ocrText;
                                                                                    TextView tvOcrText = (TextView) BindingUtils.findView(R.id.tv_ocrText, resultPanel);
                                                                                    if (tvOcrText != null) {
                                                                                        id = R.id.tv_wordBreakOcrText;
                                                                                        WordBreakTextView tvWordBreakOcrText = (WordBreakTextView) BindingUtils.findView(R.id.tv_wordBreakOcrText, resultPanel);
                                                                                        if (tvWordBreakOcrText != null) {
                                                                                            id = R.id.typingLayout;
                                                                                            LinearLayout typingLayout = (LinearLayout) BindingUtils.findView(R.id.typingLayout, resultPanel);
                                                                                            if (typingLayout != null) {
                                                                                                id = R.id.typingTextView;
                                                                                                if ((TextView) BindingUtils.findView(R.id.typingTextView, resultPanel) != null) {
                                                                                                    id = R.id.wrapper_ocrButtons;
                                                                                                    if ((RelativeLayout) BindingUtils.findView(R.id.wrapper_ocrButtons, resultPanel) != null) {
                                                                                                        id = R.id.wrapper_ocrResult;
                                                                                                        if ((LinearLayout) BindingUtils.findView(R.id.wrapper_ocrResult, resultPanel) != null) {
                                                                                                            // resultPanel must be a ConstraintLayout, just as
                                                                                                            // background must be one and the root a
                                                                                                            // RelativeLayout; a different type throws
                                                                                                            // ClassCastException instead of the missing-view
                                                                                                            // error.
                                                                                                            ConstraintLayout resultPanelRoot = (ConstraintLayout) resultPanel;
                                                                                                            // Gathers the fourteen resultPanel views that the
                                                                                                            // observers and click handlers below use.
                                                                                                            ResultLayoutBinding resultLayoutBinding = new ResultLayoutBinding(
                                                                                                                    resultPanelRoot, btCopyOCRText, btEditOCRText, btMoreOption,
                                                                                                                    btSendMessage, btnImprove, btnMore, groupRecognition, groupTranslation,
                                                                                                                    layoutNoti, rcvQuickPrompt, tvOcrText, tvWordBreakOcrText, typingLayout);

                                                                                                            i = R.id.view_resultWindow;
                                                                                                            // view_resultWindow and view_textBoundingBoxView are
                                                                                                            // root-level views, so they are searched from
                                                                                                            // viewRootView again even though i is now the
                                                                                                            // variable in use.
                                                                                                            MaterialCardView viewResultWindow = (MaterialCardView) BindingUtils.findView(R.id.view_resultWindow, viewRootView);
                                                                                                            if (viewResultWindow != null) {
                                                                                                                RelativeLayout viewRootLayout = (RelativeLayout) viewRootView;
                                                                                                                i = R.id.view_textBoundingBoxView;
                                                                                                                TextBoundingBoxView textBoundingBox = (TextBoundingBoxView) BindingUtils.findView(R.id.view_textBoundingBoxView, viewRootView);
                                                                                                                if (textBoundingBox != null) {
                                                                                                                    binding = new ResultViewBinding(
                                                                                                                            viewRootLayout, btnClose, layoutNotFound, resultLayoutBinding, viewResultWindow, viewRootLayout, textBoundingBox);

                                                                                                                    // viewRoot and binding refer to the same root
                                                                                                                    // layout, so code may use either.
                                                                                                                    viewRoot = viewRootLayout;

                                                                                                                    resultWindow = viewResultWindow;
                                                                                                                    // layoutState is the same TextView as tv_ocrText,
                                                                                                                    // which showResult later resets through ClickBinder.
                                                                                                                    layoutState = tvOcrText;

                                                                                                                    boundsRect = new Rect();

                                                                                                                    // The adapter must exist before the RecyclerView is
                                                                                                                    // given it and before any observer that may push
                                                                                                                    // prompts runs.
                                                                                                                    quickPromptAdapter = new QuickPromptAdapter(
                                                                                                                            new QuickPromptCallback(this));
                                                                                                                    // Horizontal, non-reversed list: quick prompts run
                                                                                                                    // left to right in one row.
                                                                                                                    rcvQuickPrompt.setLayoutManager(
                                                                                                                            new LinearLayoutManager(rcvQuickPrompt.getContext(), LinearLayoutManager.HORIZONTAL, false));
                                                                                                                    rcvQuickPrompt.setAdapter(quickPromptAdapter);
                                                                                                                    // The adapter receives the card's own
                                                                                                                    // quickPromptResults list.
                                                                                                                    quickPromptAdapter.setItems(quickPromptResults);

                                                                                                                    // The categories come from the app container's
                                                                                                                    // preferences manager. This observer is registered
                                                                                                                    // before any view-model observer, and like them it
                                                                                                                    // is tied to lifecycleOwner.
                                                                                                                    getComponent().getPrefsManager().categoriesLiveData()
                                                                                                                            .observe(lifecycleOwner, new ObserverWrapper(25, new ResultObserver(this, 2)));

                                                                                                                    // The close button gets ResultLambda(this, 8). Each
                                                                                                                    // ResultLambda on this card is built with a distinct
                                                                                                                    // number from 0 to 8, and 7 is the view-model
                                                                                                                    // factory.
                                                                                                                    ClickBinder.setOnClick(btnClose, new ResultLambda(this, 8));

                                                                                                                    // Each observable gets its own handler, wrapped in
                                                                                                                    // ObserverWrapper(25, ...) and tied to
                                                                                                                    // lifecycleOwner. BindingLambda handlers receive
                                                                                                                    // only the result layout binding, while
                                                                                                                    // ResultObserver and ResultAction handlers also
                                                                                                                    // receive this card. This first call creates the
                                                                                                                    // view model.
                                                                                                                    getViewModel().ocrText.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new BindingLambda(resultLayoutBinding, 3)));
                                                                                                                    // isLoading and isPending share the same handler
                                                                                                                    // kind, ExtraBundle(21); errorMessage and
                                                                                                                    // typingState get ExtraBundle(22) and
                                                                                                                    // ExtraBundle(25).
                                                                                                                    getViewModel().isLoading.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new ExtraBundle(21)));
                                                                                                                    getViewModel().isTranslating.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new BindingLambda(resultLayoutBinding, 0)));
                                                                                                                    // translatedText and showNotification each get a
                                                                                                                    // ResultAction that holds both this card and the
                                                                                                                    // result layout binding.
                                                                                                                    getViewModel().translatedText.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new ResultAction(this, resultLayoutBinding, 0)));
                                                                                                                    getViewModel().showTypingIndicator.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new ResultObserver(this, 0)));
                                                                                                                    getViewModel().isSending.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new BindingLambda(resultLayoutBinding, 1)));
                                                                                                                    getViewModel().recognitionVisible.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new BindingLambda(resultLayoutBinding, 2)));
                                                                                                                    getViewModel().errorMessage.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new ExtraBundle(22)));
                                                                                                                    getViewModel().isPending.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new ExtraBundle(21)));
                                                                                                                    // Both quickPrompts and quickPromptsReady are
                                                                                                                    // handled by ResultObserver instances that hold this
                                                                                                                    // card, which owns the adapter and its list.
                                                                                                                    getViewModel().quickPrompts.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new ResultObserver(this, 1)));

                                                                                                                    getViewModel().typingState.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new ExtraBundle(25)));
                                                                                                                    getViewModel().isTyping.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new BindingLambda(resultLayoutBinding, 4)));
                                                                                                                    getViewModel().quickPromptsReady.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new ResultObserver(this, 4)));
                                                                                                                    getViewModel().ocrStatus.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new BindingLambda(resultLayoutBinding, 5)));
                                                                                                                    getViewModel().showNotification.observe(lifecycleOwner,
                                                                                                                            new ObserverWrapper(25, new ResultAction(this, resultLayoutBinding, 1)));

                                                                                                                    // Word taps on the word-break text view go to
                                                                                                                    // ResultAction(this, resultLayoutBinding, 2), the
                                                                                                                    // same class used for the translatedText and
                                                                                                                    // showNotification observers.
                                                                                                                    tvWordBreakOcrText.setOnWordClicked(
                                                                                                                            new ResultAction(this, resultLayoutBinding, 2));
                                                                                                                    // Lets tv_ocrText scroll its own text when the text
                                                                                                                    // is taller than the view, instead of growing.
                                                                                                                    tvOcrText.setMovementMethod(new ScrollingMovementMethod());

                                                                                                                    // The root and the result card get separate click
                                                                                                                    // handlers, ResultLambda 0 and 1.
                                                                                                                    ClickBinder.setOnClick(viewRoot, new ResultLambda(this, 0));

                                                                                                                    ClickBinder.setOnClick(btnImprove,
                                                                                                                            new SwitchLambda(26, this, resultLayoutBinding));
                                                                                                                    ClickBinder.setOnClick(resultWindow, new ResultLambda(this, 1));

                                                                                                                    ClickBinder.setOnClick(btEditOCRText, new ResultLambda(this, 2));
                                                                                                                    ClickBinder.setOnClick(btCopyOCRText, new ResultLambda(this, 3));
                                                                                                                    ClickBinder.setOnClick(btSendMessage, new ResultLambda(this, 4));
                                                                                                                    ClickBinder.setOnClick(btMoreOption, new ResultLambda(this, 5));
                                                                                                                    ClickBinder.setOnClick(btnMore, new ResultLambda(this, 6));
                                                                                                                    // The only way out without an exception; every other
                                                                                                                    // path ends in one of the two throws below.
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
                            // Reached when any lookup nested under btCopyOCRText finds nothing,
                            // including view_resultWindow and view_textBoundingBoxView. The
                            // message is built from id and resultPanel's resources.
                            throw new NullPointerException("Missing required view with ID: ".concat(resultPanel.getResources().getResourceName(id)));
                        }
                    }
                }
            }
        }
        // Reached when background, btnClose, layoutNotFound, resultPanel or btCopyOCRText is
        // missing. The message is built from i, the last root-level ID stored, and the root's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(viewRootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onShow() {
        // The base class handles showing first; this class then logs the event and hides the card.
        super.onShow();
        // Logged on every show, not only on the first.
        AnalyticsLogger.logEvent("adr_floating_show_result");
        // The card stays hidden until showResult makes it visible again.
        AndroidUtils.setInvisible(resultWindow);
    }

    @Override
    public final void onRelease() {
        super.onRelease();
        // The pool receives the bitmap only when one is held; a null reference skips the release.
        if (capturedBitmap != null) {
            BitmapPoolKt.releaseBitmap(capturedBitmap);
        }
        // Dropping the reference after release means a later onRelease or resetState finds null
        // and does not release the same bitmap a second time.
        capturedBitmap = null;
    }

    @Override
    public final void onDismiss() {
        // Read into a local once, so the null check and the invoke act on the same callback.
        Function0 cb = onCloseCallback;
        if (cb != null) {
            cb.invoke();
        }
    }

    /** The app's container (prefs, services) as the card reaches it. */
    public final AppContainer getComponent() {
        return AppComponentKt.appComponent(this);
    }

    /**
     * Forces the lazy on its first call; the cast requires the factory to produce a
     * FloatingResultViewModel.
     */
    public final FloatingResultViewModel getViewModel() {
        return (FloatingResultViewModel) viewModelLazy.getValue();
    }

    public final void sendTemplatePrompt(ResCategory.Templates template, String text) {
        // The bitmap from the last showResult, or null if none is held; it goes to the sender as
        // it is.
        Bitmap bitmap = capturedBitmap;
        // The template's prompt_commands_description is filled with the user's text, and the
        // template's prompt_id is passed separately to the sender.
        String fullPrompt = ChatUtilsKt.fillTemplate(template.getPrompt_commands_description(), text);
        new PromptSender(context, bitmap, fullPrompt, template.getPrompt_id(),
                new ExtraBundle(24)).send();
        // Sending always ends by invoking the close callback when one is set.
        Function0 cb = onCloseCallback;
        if (cb != null) cb.invoke();
    }

    public final void showResult(OcrResult capture, Rect screenBounds, Rect selectedArea, Bitmap croppedBitmap) {
        MaterialCardView viewResultWindow = (MaterialCardView) binding.viewResultWindow;
        // Undoes the hiding done by onShow and resetState.
        AndroidUtils.setVisible(viewResultWindow);

        MaterialCardView layoutNotFound = (MaterialCardView) binding.layoutNotFound;
        // The not-found card is taken out of the layout whenever a new result arrives.
        AndroidUtils.setGone(layoutNotFound);

        isNotFound = false;
        // Kept for sendTemplatePrompt and returned to the pool later by onRelease or resetState.
        capturedBitmap = croppedBitmap;
        FloatingResultViewModel viewModel = getViewModel();
        ClickBinder.reset(layoutState);
        // Process the capture in the view model's coroutine scope.
        ProcessCaptureBlock block = new ProcessCaptureBlock(viewModel, capture, null);
        // Only the OcrResult reaches the view model; the screen and selection rectangles are not
        // used here, and the method returns without waiting for the launched block.
        Coroutines.launch(viewModel.scope, null, null, block, 3);
    }

    /**
     * Back to an empty card before a new reading: result and not-found cards hidden, the previous
     * capture recycled.
     */
    public final void resetState() {
        AndroidUtils.setInvisible(resultWindow);
        AndroidUtils.setGone(binding.layoutNotFound);
        isNotFound = false;
        // Same release-then-null sequence as onRelease, so calling both in either order releases
        // the bitmap at most once.
        if (capturedBitmap != null) {
            BitmapPoolKt.releaseBitmap(capturedBitmap);
        }
        capturedBitmap = null;
    }
}
