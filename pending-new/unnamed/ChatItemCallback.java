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
 */
public final class ChatItemCallback implements ItemSelectListener, DataObserver, WriteStatusListener {
    public final Object target;
    public final int kind;

    public ChatItemCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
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
