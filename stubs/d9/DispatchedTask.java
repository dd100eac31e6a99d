// Stand-in for kotlinx.coroutines' DispatchedTask (Kotlin-internal there): run() resumes the
// continuation with the stored state, or with the job's cancellation when the mode is cancellable (1)
// and the job is no longer active.
package d9;

import f9.DispatchedContinuation;
import f9.ThreadContextKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

public abstract class DispatchedTask<T> implements Runnable {
    /** Resume mode: 0 plain, 1 cancellable. */
    public int resumeMode;

    public abstract Continuation<T> getDelegate();

    public abstract Object takeState();

    public void cancelCompletedResult(Object state, Throwable cause) {
    }

    /** A failure while resuming is fatal: rethrown as an error with its cause. */
    public void handleFatalException(Throwable exception, Throwable finallyException) {
        if (exception == null && finallyException == null) {
            return;
        }
        Throwable cause = exception != null ? exception : finallyException;
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this, cause);
    }

    @Override
    public final void run() {
        try {
            DispatchedContinuation<T> dispatched = (DispatchedContinuation<T>) getDelegate();
            Continuation<T> continuation = dispatched.continuation;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countedValue);
            try {
                Object state = takeState();
                Job job = resumeMode == 1 ? context.get(Job.Key) : null;
                if (job != null && !job.isActive()) {
                    cancelCompletedResult(state, job.getCancellationException());
                    continuation.resumeWith(ResultKt.createFailure(job.getCancellationException()));
                } else {
                    continuation.resumeWith(state instanceof CompletedWithCancellation ? ((CompletedWithCancellation) state).result : state);
                }
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        } catch (Throwable e) {
            handleFatalException(e, null);
        }
    }
}
