package f9;

import d9.CompletedWithCancellation;
import d9.CompletionStateKt;
import d9.DebugStringsKt;
import d9.DispatchedTask;
import d9.EventLoop;
import d9.ThreadLocalEventLoop;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Pairs a continuation with a dispatcher. resumeWith() either hands itself to the dispatcher, queues
 * on the event loop, or runs the continuation inline.
 */
public final class DispatchedContinuation<T> extends DispatchedTask<T> implements CoroutineStackFrame, Continuation<T> {
    private volatile Object _reusableCancellableContinuation = null;
    public Continuation<T> continuation = null;
    public Object countedValue = null;
    public CoroutineDispatcher dispatcher = null;
    public Object result = null;

    static {
        AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
    }

    @Override // DispatchedTask
    public void cancelCompletedResult(Object obj, Throwable th) {
        if (obj instanceof CompletedWithCancellation) {
            ((CompletedWithCancellation) obj).onCancellation.invoke(th);
        }
    }

    @Override // CoroutineStackFrame
    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> delegate = this.continuation;
        // Returns null unless the wrapped continuation is also a CoroutineStackFrame.
        if (!(delegate instanceof CoroutineStackFrame)) {
            delegate = null;
        }
        return (CoroutineStackFrame) delegate;
    }

    @Override // CoroutineStackFrame
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override // Continuation
    public void resumeWith(Object obj) {
        CoroutineContext context = this.continuation.getContext();
        Object state = CompletionStateKt.toState(obj, null);
        // The value is stored in result and resumeMode is set to 0 before handing off, so takeState()
        // can return it when this runs later.
        if (this.dispatcher.isDispatchNeeded(context)) {
            this.result = state;
            this.resumeMode = 0;
            this.dispatcher.dispatch(context, this);
            return;
        }
        EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
        // Same store-then-queue path, but through the current thread's event loop.
        if (eventLoop.isUnconfinedLoopActive()) {
            this.result = state;
            this.resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        // resume directly on the current thread's event loop
        eventLoop.incrementUseCount(true);
        try {
            CoroutineContext context2 = getContext();
            // updateThreadContext returns the previous value and restoreThreadContext restores it in
            // finally, so it is restored even when the continuation throws.
            Object oldValue = ThreadContextKt.updateThreadContext(context2, this.countedValue);
            try {
                this.continuation.resumeWith(obj);
            } finally {
                ThreadContextKt.restoreThreadContext(context2, oldValue);
            }
            // Repeats processUnconfinedEvent() until it returns false.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (Throwable th) {
            // If handleFatalException() throws, decrementUseCount(true) runs before the rethrow, so
            // decrementUseCount(true) follows incrementUseCount(true) on every path.
            try {
                handleFatalException(th, null);
            } catch (Throwable th2) {
                eventLoop.decrementUseCount(true);
                throw th2;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    @Override // DispatchedTask
    public Continuation<T> getDelegate() {
        return this;
    }

    @Override // Continuation
    public CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    /**
     * Returns the stored result once and resets the field, so a second call sees UNDEFINED.
     */
    @Override // DispatchedTask
    public Object takeState() {
        Object obj = this.result;
        this.result = DispatchedContinuationKt.UNDEFINED;
        return obj;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DispatchedContinuation[");
        builder.append(this.dispatcher);
        builder.append(", ");
        builder.append(DebugStringsKt.toDebugString(this.continuation));
        builder.append(']');
        return builder.toString();
    }
}
