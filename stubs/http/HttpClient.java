// Stand-in for okhttp3.OkHttpClient under a readable name; extends the real client, built from
// the real builder.
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(Builder builder) {
        super(builder.builder);
    }

    public static class Builder {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    }
}
