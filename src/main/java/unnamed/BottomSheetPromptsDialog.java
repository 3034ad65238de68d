/*
 * Floating full-screen view that shows a list of prompts in a bottom sheet. The constructor binds
 * the layout, sizes and collapses the sheet, wires the edit button and root view to click actions,
 * attaches a prompt list adapter, and observes the chat view model's preference data, whose
 * observer fills a holder shared with onShow. onShow pushes that holder's list to the adapter and
 * logs an analytics event.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import kotlin.Lazy;

public final class BottomSheetPromptsDialog extends BaseFloatingView {
    public final String text;
    public final Bitmap image;
    public final String tag = "BottomSheetAIPromts";
    public final PromptAdapter promptAdapter;

    public final BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    /** The chat view model, made on first use (PromptsSheetAction 0). */
    public final Lazy chatViewModel;
    /** The selected category's prompts, filled by the cached categories' observer once the sheet shows. */
    private ObjectHolder quickActions;

    public BottomSheetPromptsDialog(Context context, Bitmap image, String text, SheetListener listener) {
        super(context);
        this.image = image;
        this.text = text;

        View root = getView();
        int bindingFlags = BottomSheetAiPromtsBinding.FLAGS;
        final BottomSheetAiPromtsBinding binding =
                (BottomSheetAiPromtsBinding) BindingRegistry.mapper.getDataBinder(R.layout.bottom_sheet_ai_promts, root);
        // Lazy, so the view model is first created by the getChatViewModel call later in this
        // constructor.
        this.chatViewModel = LazyFactory.lazy(new PromptsSheetAction(this, 0));

        FrameLayout bottomSheet = binding.btsPromts;
        this.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer arithmetic before widening: 2400 pixels gives 1600, and 1000 gives 666.
        float screenHeight = (displayMetrics.heightPixels * 2) / 3;
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.bottomSheetBehavior;
        bottomSheetBehavior.setPeekHeight((int) screenHeight);
        bottomSheetBehavior.setFitToContents(true);
        bottomSheetBehavior.setHideable(true);

        // 4 is the collapsed state, so the sheet first shows at the peek height.
        bottomSheetBehavior.setState(4);

        bottomSheetBehavior.addBottomSheetCallback(new PromptsSheetCallback(this));

        LinearLayout btnGoToEdit = binding.btnGoToEdit;

        ClickBinder.setOnClick(btnGoToEdit, new PromptsSheetAction(this, 2));

        this.promptAdapter = new PromptAdapter(new PromptItemListener(this));

        binding.rvPrompts.setLayoutManager(new LinearLayoutManager(binding.rvPrompts.getContext()));
        binding.rvPrompts.setAdapter(this.promptAdapter);

        // Shared with the observer and onShow; starting with an empty list means the first
        // submitList gets a list, not null.
        final ObjectHolder quickActionList = new ObjectHolder();
        quickActionList.value = new ArrayList<>();
        this.quickActions = quickActionList;
        // Tied to lifecycleOwner, so updates arrive only while that owner is active.
        getChatViewModel().getRepository().getPrefsManager().dataLiveData().observe(this.lifecycleOwner,
                new ObserverWrapper(4, new ViewCallbackHandler(1, this, quickActionList)));

        // Submits whatever the holder holds right after the observer is registered.
        this.promptAdapter.submitList((ArrayList) quickActionList.value);

        ConstraintLayout viewRoot = binding.viewRoot;

        ClickBinder.setOnClick(viewRoot, new PromptsSheetAction(this, 1));
    }

    @Override
    public void onShow() {
        super.onShow();
        // The observer filled the list as the sheet's lifecycle resumed; the adapter keeps a copy.
        this.promptAdapter.submitList((java.util.List) this.quickActions.value);
        AnalyticsLogger.logEvent("adr_floating_show_list_prompt");
    }

    @Override
    public void onDismiss() {
        // Click listeners are cleared before the base class dismisses the view.
        ClickBinder.clearClicks(this.contentView);
        super.onDismiss();
    }

    @Override
    public int getWidthParam() {
        // -1 is MATCH_PARENT, so the view fills the window width; the height below does the same.
        return -1;
    }

    @Override
    public int getHeightParam() {
        return -1;
    }

    @Override
    public boolean onBackPressed() {
        // Back dismisses the view and returns true to consume the event.
        onDismiss();
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_ai_promts;
    }

    public final ChatViewModel getChatViewModel() {
        return (ChatViewModel) this.chatViewModel.getValue();
    }
}
