package f9;

import d9.c0_2;
import d9.n0_2;
import d9.p0_2;
import d9.v_2;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * resumeCancellableWith follows DispatchedContinuation.c but sets p_3 to 1 and checks the
 * context's job first.
 */
public final class DispatchedContinuationKt {
    /**
     * The markers are compared by identity, and h() leaves UNDEFINED in result after reading it.
     */
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");

    public static void resumeCancellableWith(p8.d_2 continuation, Object obj, Function1 onCancellation, int mode) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            Object state = p.b_2.c(obj, null);
            if (dispatchedContinuation.dispatcher.b0(dispatchedContinuation.getContext())) {
                dispatchedContinuation.result = state;
                dispatchedContinuation.p_3 = 1;
                dispatchedContinuation.dispatcher.a0(dispatchedContinuation.getContext(), dispatchedContinuation);
                return;
            }
            n0_2 threadLocalLoop = n0_2.a;
            v_2 eventLoop = n0_2.a();
            if (eventLoop.g0()) {
                dispatchedContinuation.result = state;
                dispatchedContinuation.p_3 = 1;
                eventLoop.e0(dispatchedContinuation);
                return;
            }
            eventLoop.f0(true);
            try {
                // a cancelled job resumes the continuation with its cancellation instead
                boolean cancelled = false;
                c0_2 job = (c0_2) dispatchedContinuation.getContext().get(c0_2.a_2.n);
                // A job found where a() is false replaces obj: its E() exception goes to an h_2
                // state and becomes the resume value, so obj is never delivered.
                if (job != null && !job.a()) {
                    CancellationException cancellation = job.E();
                    if (state instanceof d9.h_2) {
                        ((d9.h_2) state).b.invoke(cancellation);
                    }
                    dispatchedContinuation.c(ResultKt.createFailure(cancellation));
                    cancelled = true;
                }
                if (!cancelled) {
                    p8.d_2 delegate = dispatchedContinuation.continuation;
                    Object countedValue = dispatchedContinuation.countedValue;
                    p8.f_2 context = delegate.getContext();
                    Object oldValue = l_2.b(context, countedValue);
                    // With a non-null undispatched, the previous value is restored only when y()
                    // returns true.
                    p0_2 undispatched = oldValue != l_2.a_5 ? d9.k_2.a(delegate, context, oldValue) : null;
                    try {
                        dispatchedContinuation.continuation.c(obj);
                    } finally {
                        if (undispatched == null || undispatched.y()) {
                            l_2.a(context, oldValue);
                        }
                    }
                }
                while (eventLoop.h0()) {
                }
            } catch (Throwable th) {
                // If g() throws, c0(true) runs before the rethrow, matching f0(true).
                try {
                    dispatchedContinuation.g(th, null);
                } catch (Throwable th2) {
                    eventLoop.c0(true);
                    throw th2;
                }
            }
            eventLoop.c0(true);
        } else {
            // Any other continuation resumes inline with obj, with no dispatch and no job check.
            continuation.c(obj);
        }
    }
}
