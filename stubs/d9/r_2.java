// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): a dispatched task
// (DispatchedTask): run() resumes the continuation with the stored state, or with the job's
// cancellation when the mode is cancellable (1) and the job is no longer active.
package d9;

import f9.DispatchedContinuation;
import f9.l_2;

import kotlin.ResultKt;

public abstract class r_2<T> implements Runnable {
    /** Resume mode: 0 plain, 1 cancellable. */
    public int p_3;

    public abstract p8.d_2<T> d();

    public abstract Object h();

    public void a(Object state, Throwable cause) {
    }

    /** A failure while resuming is fatal: rethrown as an error with its cause. */
    public void g(Throwable exception, Throwable finallyException) {
        if (exception == null && finallyException == null) {
            return;
        }
        Throwable cause = exception != null ? exception : finallyException;
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this, cause);
    }

    @Override
    public final void run() {
        try {
            DispatchedContinuation<T> dispatched = (DispatchedContinuation<T>) d();
            p8.d_2<T> continuation = dispatched.continuation;
            p8.f_2 context = continuation.getContext();
            Object oldValue = l_2.b(context, dispatched.countedValue);
            try {
                Object state = h();
                c0_2 job = p_3 == 1 ? (c0_2) context.get(c0_2.a_2.n) : null;
                if (job != null && !job.a()) {
                    a(state, job.E());
                    continuation.c(ResultKt.createFailure(job.E()));
                } else {
                    continuation.c(state instanceof h_2 ? ((h_2) state).a : state);
                }
            } finally {
                l_2.a(context, oldValue);
            }
        } catch (Throwable e) {
            g(e, null);
        }
    }
}
