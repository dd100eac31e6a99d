/*
 * Unit-tests coroutine internals directly. The queue must keep FIFO order, report its size, and
 * refuse adds after close while still draining items added earlier. A removed list node must be
 * skipped by its neighbours and can be removed only once. Two helpers make the dispatch tests
 * possible: Recording keeps every result it is resumed with, and Dispatcher queues blocks instead
 * of running them, so a test decides when a dispatched continuation runs. With these, the tests
 * check that DispatchedContinuation dispatches or resumes inline as the dispatcher asks, and that
 * resumeCancellableWith turns a resume into the job's cancellation once the job is cancelled.
 */
package f9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import d9.ThreadLocalEventLoop;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class CoroutineInternalsTest {
    @Test
    public void queueKeepsOrderAcrossGrowthReportsSizeAndRefusesAfterClose() {
        LockFreeQueue<Integer> queue = new LockFreeQueue<>(false);
        for (int i = 1; i <= 100; i++) {
            assertTrue(queue.addLast(i));
        }
        assertEquals(100, queue.size());
        for (int i = 1; i <= 100; i++) {
            assertEquals(Integer.valueOf(i), queue.removeFirstOrNull());
        }
        assertNull(queue.removeFirstOrNull());
        queue.addLast(7);
        // close refuses the add of 8, yet the 7 added earlier can still be removed.
        queue.close();
        assertFalse(queue.addLast(8));
        assertEquals(Integer.valueOf(7), queue.removeFirstOrNull());
    }

    /**
     * Wires the nodes into a circular doubly linked ring, so for (head, a, b) the links run
     * head→a→b→head and back the other way.
     */
    private static void link(LockFreeLinkedListNode... ring) {
        for (int i = 0; i < ring.length; i++) {
            ring[i]._next = ring[(i + 1) % ring.length];
            ring[(i + 1) % ring.length]._prev = ring[i];
        }
    }

    @Test
    public void removedNodeIsSkippedByItsNeighboursAndRemovedOnce() {
        ListHead head = new ListHead();
        LockFreeLinkedListNode a = new LockFreeLinkedListNode();
        LockFreeLinkedListNode b = new LockFreeLinkedListNode();
        link(head, a, b);
        // The first remove reports true and a second reports false. Afterwards head and b link
        // past a, while a keeps its own next pointer to b.
        assertTrue(a.remove());
        assertTrue(a.isRemoved());
        assertFalse(a.remove());
        assertSame(b, head.nextNode());
        assertSame(head, b.prevNotRemoved());
        assertSame(b, a.nextNode());
        assertFalse(head.isRemoved());
    }

    /**
     * context is mutable so a test can put a Job in it; resumeWith stores the raw result object,
     * including a Result.Failure.
     */
    static final class Recording implements Continuation<Object> {
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        final List<Object> results = new ArrayList<>();

        public CoroutineContext getContext() {
            return context;
        }

        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    /**
     * needed is the answer to isDispatchNeeded; dispatch only queues the block, so nothing runs
     * until the test calls run.
     */
    static final class Dispatcher extends CoroutineDispatcher {
        final boolean needed;
        final List<Runnable> dispatched = new ArrayList<>();

        Dispatcher(boolean needed) {
            this.needed = needed;
        }

        public boolean isDispatchNeeded(CoroutineContext context) {
            return needed;
        }

        public void dispatch(CoroutineContext context, Runnable block) {
            dispatched.add(block);
        }
    }

    private static DispatchedContinuation<Object> wrap(Recording continuation, Dispatcher dispatcher) {
        DispatchedContinuation<Object> dispatched = new DispatchedContinuation<>();
        dispatched.continuation = continuation;
        dispatched.dispatcher = dispatcher;
        return dispatched;
    }

    @Test
    public void continuationIsDispatchedWhenAskedAndRunInlineOtherwise() {
        Recording target = new Recording();
        Dispatcher dispatcher = new Dispatcher(true);
        DispatchedContinuation<Object> dispatched = wrap(target, dispatcher);
        // A needed dispatch hands off one block and leaves the target untouched until that block
        // runs; afterwards takeState returns UNDEFINED, because the state has been taken.
        dispatched.resumeWith("x");
        assertEquals(1, dispatcher.dispatched.size());
        assertTrue(target.results.isEmpty());
        dispatcher.dispatched.get(0).run();
        assertEquals("[x]", target.results.toString());
        assertSame(DispatchedContinuationKt.UNDEFINED, dispatched.takeState());

        Recording inline = new Recording();
        // When no dispatch is needed, the value arrives inline and the thread's event-loop use
        // count returns to 0.
        wrap(inline, new Dispatcher(false)).resumeWith("y");
        assertEquals("[y]", inline.results.toString());
        assertEquals(0, ThreadLocalEventLoop.getEventLoop().useCount);
        // toString has the form DispatchedContinuation[dispatcher, continuation@hex].
        assertTrue(dispatched.toString().matches("DispatchedContinuation\\[.*, .*@[0-9a-f]+\\]"));
    }

    @Test
    public void cancellableResumeDeliversTheCancellationOnceTheJobIsInactive() {
        CancellationException cancelled = new CancellationException("gone");
        Recording target = new Recording();
        CompletableJob job = JobKt.Job(null);
        job.cancel(cancelled);
        target.context = job;
        // The job is already cancelled, so the target gets a Result.Failure holding that same
        // exception instead of "z".
        DispatchedContinuationKt.resumeCancellableWith(wrap(target, new Dispatcher(false)), "z", null, 0);
        assertSame(cancelled, ((Result.Failure) target.results.get(0)).exception);

        Recording plain = new Recording();
        // A plain continuation that is not a DispatchedContinuation is just resumed with its
        // value.
        DispatchedContinuationKt.resumeCancellableWith(plain, "w", null, 0);
        assertEquals("[w]", plain.results.toString());
    }
}
