package app.core;

public abstract class SharedStatement<T> extends androidx.room.SharedSQLiteStatement {

    public SharedStatement(androidx.room.RoomDatabase roomdb) {
        super(roomdb);
    }

    public abstract void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T obj);

    /**
     * Binds obj to the statement from acquire() and executes it. On failure, release() is given the statement
     * and the throwable is rethrown.
     */
    public final void execute(T cm) {
        androidx.sqlite.db.SupportSQLiteStatement obj = acquire();
        try {
            bind(obj, cm);
            obj.executeInsert();
        } catch (Throwable throwable) {
            release(obj);
            throw throwable;
        }
        // release the shared statement after a successful run
        release(obj);
    }
}
