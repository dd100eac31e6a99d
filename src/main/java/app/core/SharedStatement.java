package app.core;

public abstract class SharedStatement<T> extends a1.u_2 {

    public SharedStatement(a1.q_2 roomdb) {
        super(roomdb);
    }

    public abstract void bind(d1.f_2 statement, T obj);

    /**
     * Binds obj to the statement from a() and executes it. On failure, d() is given the statement
     * and the throwable is rethrown.
     */
    public final void execute(T cm) {
        d1.f_2 obj = a();
        try {
            bind(obj, cm);
            obj.V();
        } catch (Throwable throwable) {
            d(obj);
            throw throwable;
        }
        // release the shared statement after a successful run
        if (obj == c) {
            a.set(false);
        }
    }
}
