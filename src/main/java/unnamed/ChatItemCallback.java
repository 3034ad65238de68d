package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.zalnovex.aianywhere.datas.models.ConversationData;
import com.zalnovex.aianywhere.ui.customview.typerwriter.TypeWriterTextView;
import com.zalnovex.aianywhere.ui.dialogs.DialogInstructChatSpecial;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.ChatMainFragment;

/**
 * Item callbacks of the chat screens, chosen by kind: 8 a tap on a selected chat setting (opens
 * the settings), 9 a tap on a conversation of the home screen (opens it), 14 the instruction of
 * DialogInstructChatSpecial finished typing (it is handed on a second later, as after a tap).
 * Also 10, the Retrofit call whose body settles a CallFuture, and 26, a dismissed tooltip that
 * shows the next one of the home screen's tooltip chain.
 */
public final class ChatItemCallback implements ItemSelectListener, DataObserver, WriteStatusListener, DismissListener, retrofit2.Callback {
    public final Object target;
    public final int kind;

    public ChatItemCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        // kind 26
        ((TooltipDialog) target).show();
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        // kind 10: a successful call gives its body, any other an HttpException carrying the response
        CallFuture future = (CallFuture) target;
        if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new retrofit2.HttpException(response));
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable t) {
        // kind 10
        ((CallFuture) target).completeExceptionally(t);
    }

    @Override
    public void onItemSelected(Object data) {
        // kind 8
        ((ConversationScope) target).btnChatSetting.callOnClick();
    }

    @Override
    public void onDataChanged(Object data) {
        // kind 9
        new SwitchLambda(6, (ChatMainFragment) target, (ConversationData) data).invoke();
    }

    @Override
    public void onTypeWriterReady(TypeWriterTextView view) {
    }

    @Override
    public void onTypeWriterFinished(TypeWriterTextView view) {
        // kind 14
        DialogInstructChatSpecial dialog = (DialogInstructChatSpecial) target;
        if (dialog.isAdded()) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedWriteRunnable(24, dialog, dialog.getViewBinding()), 1000L);
        }
    }

    /** Kind 25: the sign-in screen's LinkedIn helper, which keeps only its result observer. */
    public Object linkedInObserver;

    public ChatItemCallback(int kind, boolean unused) {
        this(null, kind);
    }
}
