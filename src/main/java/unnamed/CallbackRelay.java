package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback an executor call gives its delegate: each answer is handed to the caller's callback on
 * the call's executor (DispatchRunnable2 7 for a response, 8 for a failure).
 */
public final class CallbackRelay implements Callback {
    public final ExecutorCall call;
    public final Callback callback;

    public CallbackRelay(ExecutorCall call, Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call delegateCall, Response response) {
        call.callbackExecutor.execute(new DispatchRunnable2(7, this, callback, response));
    }

    @Override
    public void onFailure(Call delegateCall, Throwable t) {
        call.callbackExecutor.execute(new DispatchRunnable2(8, this, callback, t));
    }
}
