/*
 * Adapts an open helper so that every database request returns one shared Transaction object,
 * while the name and the write-ahead-logging setting still go to the wrapped delegate. Both public
 * fields are assigned from outside and must be set before use.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Objects;

public final class DelegatingOpenHelper implements SupportSQLiteOpenHelper, OpenHelperProvider {


    public SupportSQLiteOpenHelper delegate;
    public Transaction transaction;

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public SupportSQLiteOpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        // Fails with NullPointerException until transaction is set; readable requests also come
        // here, so reads and writes share the same Transaction.
        Objects.requireNonNull(this.transaction);
        return this.transaction;
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void close() {
        // Closes the Transaction, not the delegate; an IOException is wrapped as unchecked because
        // this close() declares no checked exception.
        try {
            transaction.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public abstract static class Transaction implements SupportSQLiteDatabase {
        
    }
}
