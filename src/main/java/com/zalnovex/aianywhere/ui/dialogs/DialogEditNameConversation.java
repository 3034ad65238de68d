/*
 * Lets the user rename a conversation and reports the new name back through onItemChange.
 * initialize first subscribes to the view model's update result and loading state, then fills the
 * text field with the current name and binds Cancel and OK. Saving sets loading to true and
 * launches an update task in the view model's scope. When a result arrives, code 200 updates the
 * stored conversation, hands a ConversationChange to the callback and dismisses; any other code
 * shows an error toast and keeps the dialog open. Loading changes toggle the base class's loading
 * indicator.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aianywhere.datas.models.AppConfigModel;
import com.zalnovex.aianywhere.datas.models.ConversationData;
import com.zalnovex.aianywhere.datas.models.ReqUpdateNameConver;
import com.zalnovex.aianywhere.datas.models.ResUpdateConversation;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppConfigHolder;
import unnamed.ChatViewModel;
import unnamed.Checks;
import unnamed.ClickBinder;
import unnamed.LazyFactory;
import unnamed.ConversationChange;
import unnamed.ConversationDialogCallback;
import unnamed.Coroutines;
import unnamed.DialogEditNameConversationBinding;
import unnamed.DispatchingLambda;
import kotlin.jvm.functions.Function1;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import kotlin.jvm.internal.Reflection;
import unnamed.SwitchLambda;
import unnamed.UpdateConversationTask;
import kotlin.Unit;

public final class DialogEditNameConversation extends BaseDialogFragment<ChatViewModel, DialogEditNameConversationBinding> {

    /**
     * Invoked once per successful rename with a ConversationChange holding the updated fields.
     */
    private final Function1 onItemChange;
    /**
     * Holds the whole conversation record, not just a name. The success path overwrites its name
     * in place, so any caller holding the same object sees the new name too.
     */
    private final ConversationData oldName;

    public DialogEditNameConversation(@NotNull ConversationData oldName, @NotNull Function1 onItemChange) {
        super(Reflection.getOrCreateKotlinClass(ChatViewModel.class));
        this.oldName = oldName;
        this.onItemChange = onItemChange;
    }

    public static Unit onLoadingChanged(DialogEditNameConversation dialog, Boolean isLoading) {
        return onObserver$lambda$1(dialog, isLoading);
    }

    public static Unit onCancelClicked(DialogEditNameConversation dialog) {
        return initialize$lambda$2(dialog);
    }

    public static Unit onConversationUpdated(DialogEditNameConversation dialog, ResUpdateConversation response) {
        return onObserver$lambda$0(dialog, response);
    }

    public static Unit onSaveClicked(DialogEditNameConversation dialog, DialogEditNameConversationBinding binding) {
        return initialize$lambda$3(dialog, binding);
    }

    private final void onObserver() {
        // Both observers are registered with this dialog as owner and wrapped the same way; the
        // first handles update responses and the second the loading flag.
        ObservableValue messageState = ((ChatViewModel) getViewModel()).updateConversationResult;
        ConversationDialogCallback updateCallback = new ConversationDialogCallback(this, 0);
        messageState.observe(this, new ObserverWrapper(11, updateCallback));
        ObservableValue loadingState = ((ChatViewModel) getViewModel()).loadingState;
        ConversationDialogCallback loadingCallback = new ConversationDialogCallback(this, 1);
        loadingState.observe(this, new ObserverWrapper(11, loadingCallback));
    }

    private static final Unit onObserver$lambda$0(DialogEditNameConversation this$0, ResUpdateConversation res) {
        // Only code 200 counts as success; a 500 or 404, for example, goes to the toast branch and
        // the dialog stays open for another try.
        if (res.getCode() == 200) {
            // The name comes from the server response, not from the text field, so the stored
            // record matches what the server returned.
            this$0.oldName.setConversationName(res.getData().getConversation_name());

            String id = this$0.oldName.getConversationId();
            String name = this$0.oldName.getConversationName();
            long timestamp = this$0.oldName.getTimestamp();
            String promptId = this$0.oldName.getPrompt_id();
            // Built after the name update, so it carries the new name along with the unchanged id,
            // timestamp and prompt id.
            ConversationChange newDialogCompleted = new ConversationChange();
            newDialogCompleted.conversationId = id;
            newDialogCompleted.conversationName = name;
            newDialogCompleted.timestamp = timestamp;
            newDialogCompleted.promptId = promptId;
            this$0.onItemChange.invoke(newDialogCompleted);
            // Dismissed only after the callback, so the caller has the change before the dialog
            // closes.
            this$0.dismiss();
        } else {
            Context requireContext = this$0.requireContext();
            Checks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            String string = this$0.getString(R.string.an_error_occurred_please_try_again_later);
            Checks.checkNotNullExpressionValue(string, "getString(...)");
            LazyFactory.showToast(requireContext, string);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onObserver$lambda$1(DialogEditNameConversation this$0, Boolean isLoading) {
        // The Boolean is unboxed here, so a null value would throw instead of choosing a branch.
        if (isLoading.booleanValue()) {
            this$0.showLoading();
        } else {
            this$0.hideLoading();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void initialize() {
        // Subscribing before the buttons are bound means an observer is already waiting for the
        // response to any save click.
        onObserver();
        // Prefills the field with the current name, so pressing OK without edits resends the same
        // name.
        getViewBinding().tvNamegroup.setText(this.oldName.getConversationName());
        AppCompatButton btCancel = getViewBinding().btCancel;
        Checks.checkNotNullExpressionValue(btCancel, "btCancel");
        ClickBinder.setOnClick(btCancel, new DispatchingLambda(this, 6));
        AppCompatButton btOk = getViewBinding().btOk;
        Checks.checkNotNullExpressionValue(btOk, "btOk");
        // The binding is captured at setup and passed to the save handler, which reads the field
        // only when clicked.
        ClickBinder.setOnClick(btOk, new SwitchLambda(9, this, getViewBinding()));
    }

    private static final Unit initialize$lambda$2(DialogEditNameConversation this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$3(DialogEditNameConversation this$0, DialogEditNameConversationBinding $this_apply) {
        ChatViewModel viewModel = this$0.getViewModel();
        String conversationId = this$0.oldName.getConversationId();
        // The text is taken as typed, with no trimming or empty check before it is sent.
        String newName = $this_apply.tvNamegroup.getText().toString();
        viewModel.getClass();
        Checks.checkNotNullParameter(conversationId, "conversation_id");
        Checks.checkNotNullParameter(newName, "new_conversation_name");
        // Set before the launch so that the loading observer shows the indicator while the request
        // runs.
        viewModel.loadingState.setValue(Boolean.TRUE);
        // The request always carries the language code "en" alongside the id and the new name.
        ReqUpdateNameConver param = new ReqUpdateNameConver(conversationId, newName, "en");
        AppConfigModel appConfig = AppConfigHolder.config;
        // Runs in the view model's scope with the fixed conversation endpoint and the request
        // built above.
        Coroutines.launch(viewModel.scope, null, null, new UpdateConversationTask(viewModel, "https://app.example/aianywhere/api/v1/conversation/", param, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public DialogEditNameConversationBinding inflateViewBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Uses the same lookup scheme as the delete prompt: the title, the barrier and the menu
        // card are checked for presence but not kept.
        View view = inflater.inflate(R.layout.dialog_edit_name_conversation, null, false);
        // Tracks the required view being looked up, reported if it is missing.
        int missingId = R.id.btCancel;
        AppCompatButton btCancel = (AppCompatButton) Checks.findChildViewById(R.id.btCancel, view);
        if (btCancel != null) {
            missingId = R.id.btOk;
            AppCompatButton btOk = (AppCompatButton) Checks.findChildViewById(R.id.btOk, view);
            if (btOk != null) {
                missingId = R.id.line_topOfButtons;
                if ((Barrier) Checks.findChildViewById(R.id.line_topOfButtons, view) != null) {
                    missingId = R.id.tvNamegroup;
                    EditText tvNamegroup = (EditText) Checks.findChildViewById(R.id.tvNamegroup, view);
                    if (tvNamegroup != null) {
                        missingId = R.id.tvTitle;
                        if ((TextView) Checks.findChildViewById(R.id.tvTitle, view) != null) {
                            missingId = R.id.view_contentViewWrapper;
                            FrameLayout viewContentWrapper = (FrameLayout) Checks.findChildViewById(R.id.view_contentViewWrapper, view);
                            if (viewContentWrapper != null) {
                                missingId = R.id.view_menuWrapper;
                                if ((MaterialCardView) Checks.findChildViewById(R.id.view_menuWrapper, view) != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    // Besides the root, the binding keeps only the two buttons,
                                    // the name field and the content wrapper.
                                    return new DialogEditNameConversationBinding(root, btCancel, btOk, tvNamegroup, viewContentWrapper);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
