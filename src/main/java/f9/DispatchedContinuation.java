package f9;

import d9.n0_2;
import d9.r_2;
import d9.v_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Pairs a continuation with a dispatcher. c() either hands itself to the dispatcher, queues on the
 * event loop, or runs the continuation inline.
 */
public final class DispatchedContinuation<T> extends r_2<T> implements q8.a_2, p8.d_2<T> {
    private volatile Object _reusableCancellableContinuation = null;
    public p8.d_2<T> continuation = null;
    public Object countedValue = null;
    public d9.m_2 dispatcher = null;
    public Object result = null;

    static {
        AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
    }

    @Override // d9.r_2
    public void a(Object obj, Throwable th) {
        if (obj instanceof d9.h_2) {
            ((d9.h_2) obj).b.invoke(th);
        }
    }

    @Override // q8.a_2
    public q8.a_2 b() {
        p8.d_2<T> delegate = this.continuation;
        // Returns null unless the wrapped continuation is also a q8.a_2.
        if (!(delegate instanceof q8.a_2)) {
            delegate = null;
        }
        return (q8.a_2) delegate;
    }

    @Override // p8.d_2
    public void c(Object obj) {
        p8.f_2 context = this.continuation.getContext();
        Object state = p.b_2.c(obj, null);
        // The value is stored in result and p_3 is set to 0 before handing off, so h() can return
        // it when this runs later.
        if (this.dispatcher.b0(context)) {
            this.result = state;
            this.p_3 = 0;
            this.dispatcher.a0(context, this);
            return;
        }
        n0_2 threadLocalLoop = n0_2.a;
        v_2 eventLoop = n0_2.a();
        // Same store-then-queue path, but through the current thread's event loop.
        if (eventLoop.g0()) {
            this.result = state;
            this.p_3 = 0;
            eventLoop.e0(this);
            return;
        }
        // resume directly on the current thread's event loop
        eventLoop.f0(true);
        try {
            p8.f_2 context2 = getContext();
            // l_2.b returns the previous value and l_2.a restores it in finally, so it is restored
            // even when the continuation throws.
            Object oldValue = l_2.b(context2, this.countedValue);
            try {
                this.continuation.c(obj);
            } finally {
                l_2.a(context2, oldValue);
            }
            // Repeats h0() until it returns false.
            while (eventLoop.h0()) {
            }
        } catch (Throwable th) {
            // If g() throws, c0(true) runs before the rethrow, so c0(true) follows f0(true) on
            // every path.
            try {
                g(th, null);
            } catch (Throwable th2) {
                eventLoop.c0(true);
                throw th2;
            }
        }
        eventLoop.c0(true);
    }

    @Override // d9.r_2
    public p8.d_2<T> d() {
        return this;
    }

    @Override // p8.d_2
    public p8.f_2 getContext() {
        return this.continuation.getContext();
    }

    /**
     * Returns the stored result once and resets the field, so a second call sees UNDEFINED.
     */
    @Override // d9.r_2
    public Object h() {
        Object obj = this.result;
        this.result = DispatchedContinuationKt.UNDEFINED;
        return obj;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DispatchedContinuation[");
        builder.append(this.dispatcher);
        builder.append(", ");
        builder.append(m5.a_2.l(this.continuation));
        builder.append(']');
        return builder.toString();
    }
}
