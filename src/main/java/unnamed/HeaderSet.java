package unnamed;

import okhttp3.Headers;

/** Built HTTP headers: the name/value pairs handed on to OkHttp's Headers. */
public final class HeaderSet {
    public final Headers headers;

    public HeaderSet(String[] namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }
}
