/*
 * Coroutine body that makes one blocking HTTP GET and passes the decoded body, or an empty string,
 * to the callback. create copies the URL and callback into a new instance for each run, and invoke
 * starts that instance at once. The callback runs on whatever thread the coroutine's dispatcher
 * gives.
 */
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Body of ChatUtilsKt.fetchUrl: reads the page at urlString and hands its text to the callback;
 * a failed request or a non-2xx answer hands on "".
 */
public final class FetchUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String urlString;
    public final Function1 callback;

    public FetchUrlCoroutine(String urlString, Function1 callback, Continuation completion) {
        super(2, completion);
        this.urlString = urlString;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchUrlCoroutine(this.urlString, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchUrlCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows before any network work if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        String text = "";
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.urlString).openConnection();
            // Opens the connection and sends the request. A 404 or a 500 leaves text empty, and
            // the error stream is not read.
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                try (InputStream in = connection.getInputStream()) {
                    // Reads the whole body into memory and decodes it as UTF-8, whatever charset
                    // the server declares.
                    text = new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Runs after failures as well, so a non-null callback gets a string whether or not the
        // fetch worked.
        if (this.callback != null) {
            this.callback.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
