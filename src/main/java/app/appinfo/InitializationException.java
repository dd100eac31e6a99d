/*
 * Exception whose detail message must not be empty, because Preconditions.checkNotEmpty rejects an
 * empty message.
 */
package app.appinfo;

import com.google.android.gms.common.internal.Preconditions;

public class InitializationException extends Exception {

    @Deprecated
    public InitializationException() {
        super();
    }

    public InitializationException(String message) {
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"));
    }
}
