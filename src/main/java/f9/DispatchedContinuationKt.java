package f9;

import d9.CompletedWithCancellation;
import d9.CompletionStateKt;
import d9.CoroutineContextKt;
import d9.EventLoop;
import d9.ThreadLocalEventLoop;
import d9.UndispatchedCoroutine;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

/**
 * resumeCancellableWith follows DispatchedContinuation.resumeWith but sets resumeMode to 1 and
 * checks the context's job first.
 */
public final class DispatchedContinuationKt {
    /**
     * The markers are compared by identity, and takeState() leaves UNDEFINED in result after reading it.
     */
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");

    public static void resumeCancellableWith(Continuation continuation, Object obj, Function1 onCancellation, int mode) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            Object state = CompletionStateKt.toState(obj, null);
            if (dispatchedContinuation.dispatcher.isDispatchNeeded(dispatchedContinuation.getContext())) {
                dispatchedContinuation.result = state;
                dispatchedContinuation.resumeMode = 1;
                dispatchedContinuation.dispatcher.dispatch(dispatchedContinuation.getContext(), dispatchedContinuation);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatchedContinuation.result = state;
                dispatchedContinuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatchedContinuation);
                return;
            }
            eventLoop.incrementUseCount(true);
            try {
                // a cancelled job resumes the continuation with its cancellation instead
                boolean cancelled = false;
                Job job = dispatchedContinuation.getContext().get(Job.Key);
                // An inactive job replaces obj: its cancellation exception goes to a
                // CompletedWithCancellation state and becomes the resume value, so obj is never
                // delivered.
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    if (state instanceof CompletedWithCancellation) {
                        ((CompletedWithCancellation) state).onCancellation.invoke(cancellation);
                    }
                    dispatchedContinuation.resumeWith(ResultKt.createFailure(cancellation));
                    cancelled = true;
                }
                if (!cancelled) {
                    Continuation delegate = dispatchedContinuation.continuation;
                    Object countedValue = dispatchedContinuation.countedValue;
                    CoroutineContext context = delegate.getContext();
                    Object oldValue = ThreadContextKt.updateThreadContext(context, countedValue);
                    // With a non-null undispatched, the previous value is restored only when
                    // clearThreadContext() returns true.
                    UndispatchedCoroutine undispatched = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue) : null;
                    try {
                        dispatchedContinuation.continuation.resumeWith(obj);
                    } finally {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(context, oldValue);
                        }
                    }
                }
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable th) {
                // If handleFatalException() throws, decrementUseCount(true) runs before the rethrow,
                // matching incrementUseCount(true).
                try {
                    dispatchedContinuation.handleFatalException(th, null);
                } catch (Throwable th2) {
                    eventLoop.decrementUseCount(true);
                    throw th2;
                }
            }
            eventLoop.decrementUseCount(true);
        } else {
            // Any other continuation resumes inline with obj, with no dispatch and no job check.
            continuation.resumeWith(obj);
        }
    }
}
