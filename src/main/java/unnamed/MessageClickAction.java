package unnamed;

import com.zalnovex.aianywhere.datas.models.ResMessageNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on one of a message row's buttons, handed to the list's listener with its action code. */
public final class MessageClickAction implements Function0<Unit> {
    public final OnItemClickAdapter listener;
    public final ResMessageNew.Message message;
    public final int action;

    public MessageClickAction(OnItemClickAdapter listener, ResMessageNew.Message message, int action) {
        this.listener = listener;
        this.message = message;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        listener.onItemClick(message, action);
        return Unit.INSTANCE;
    }
}
