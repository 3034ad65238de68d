package unnamed;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/** A Retrofit call that turns the raw OkHttp response into the typed response itself. */
public interface Request<T> extends Call<T> {
    Response<T> parseResponse(okhttp3.Response rawResponse) throws IOException;
}
