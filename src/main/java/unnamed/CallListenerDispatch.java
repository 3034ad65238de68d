package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The deferred delivery of a call's result to its callback. */
public final class CallListenerDispatch {
    private CallListenerDispatch() {
    }

    public static void deliverFailure(Callback callback, Throwable error, Call call) {
        callback.onFailure(call, error);
    }

    public static void deliverResponse(Callback callback, Call call, Response response) {
        callback.onResponse(call, response);
    }
}
