// Stand-in for okhttp3.logging.HttpLoggingInterceptor.Logger under a readable name.
package logging;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger {
    public static final HttpLoggingInterceptor.Logger DEFAULT = HttpLoggingInterceptor.Logger.DEFAULT;
}
