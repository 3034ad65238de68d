/*
 * Forwards session lifecycle messages to a bound service messenger as a coroutine body.
 * invokeSuspend picks at most one message per kind from the given list, background (what 2) and
 * foreground (what 1), orders them by send time, and sends each through the messenger held in the
 * client's secondValue. Any message it cannot send goes back to the client's queue. create and
 * invoke are the coroutine plumbing: they copy the captured client and list into a fresh instance
 * before running it.
 */
package unnamed;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sends the session lifecycle messages of a ClientTaskHelper: of the given messages only the
 * latest background (2) and the latest foreground (1) one go out, oldest first, to the service
 * messenger in secondValue; while there is no messenger they are queued again.
 */
public final class SendLifecycleEventsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClientTaskHelper client;
    public final List messages;

    public SendLifecycleEventsCoroutine(ClientTaskHelper client, List messages, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.messages = messages;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendLifecycleEventsCoroutine(this.client, this.messages, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendLifecycleEventsCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList<Message> latest = new ArrayList<>();
        // Asks for what 2 before what 1, but this order does not decide the sending order; the
        // sort below does.
        for (int what : new int[]{2, 1}) {
            Message message = ClientTaskHelper.pickLatestMessage(this.client, this.messages, what);
            if (message != null) {
                latest.add(message);
            }
        }
        // Oldest first by Message.getWhen: a foreground message at 300 and a background one at 500
        // go out foreground first, so the newer state arrives last.
        Collections.sort(latest, (a, b) -> Long.compare(a.getWhen(), b.getWhen()));
        for (Message message : latest) {
            // The messenger is read again for each message, so if it is cleared partway through
            // the loop, the remaining messages are queued.
            Messenger service = (Messenger) this.client.secondValue;
            if (service == null) {
                this.client.enqueue(message);
                continue;
            }
            try {
                service.send(message);
            } catch (RemoteException e) {
                Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e);
                // A failed send keeps the message for a later try instead of dropping it.
                this.client.enqueue(message);
            }
        }
        return Unit.INSTANCE;
    }
}
