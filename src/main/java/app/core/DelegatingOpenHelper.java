package app.core;

import java.util.Objects;

/**
 * Wraps another open helper. The database name and the write-ahead-logging setting pass straight
 * through to the delegate.
 */
public final class DelegatingOpenHelper implements d1.c_2, OpenHelperProvider {


    public d1.c_2 delegate;
    public Transaction transaction;

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public d1.c_2 getDelegate() {
        // Lets callers reach the wrapped helper through OpenHelperProvider.
        return delegate;
    }

    @Override
    public d1.a_2 U() {
        Objects.requireNonNull(this.transaction);
        throw null;
    }

    @Override
    public void close() {
        throw null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public static final class Transaction implements d1.a_2 {
        
    }
}
