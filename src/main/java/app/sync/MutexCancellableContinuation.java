/*
 * Wraps a CancellableContinuationImpl that is waiting on a MutexImpl, and forwards each
 * CancellableContinuation and Waiter call to that inner continuation. The plain calls pass
 * straight through. The calls that carry a value cast it to Unit first, so any other value fails
 * with ClassCastException. The two resume paths that take a three-argument cancellation handler do
 * more: they also write owner into the mutex through MutexImpl.i. They then give the inner
 * continuation a handler built from the mutex and this wrapper, in place of the handler passed in.
 */
package app.sync;

import app.dispatch2.ActionDispatcher;
import app.lists.ItemBinder;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.MutexImpl;

public final class MutexCancellableContinuation implements CancellableContinuation, Waiter {
    public final MutexImpl mutex;
    public final CancellableContinuationImpl continuation;
    /**
     * Written into the mutex through MutexImpl.i by either three-argument resume path; the wrapper
     * itself never reads it.
     */
    public final Object owner;

    public MutexCancellableContinuation(MutexImpl mutex, CancellableContinuationImpl continuation, Object owner) {
        super();
        this.mutex = mutex;
        this.continuation = continuation;
        this.owner = owner;
    }

    public boolean cancel(Throwable cause) {
        return this.continuation.cancel(cause);
    }

    public boolean isActive() {
        return this.continuation.isActive();
    }

    public boolean isCancelled() {
        return this.continuation.isCancelled();
    }

    public boolean isCompleted() {
        return this.continuation.isCompleted();
    }

    public void completeResume(Object token) {
        this.continuation.completeResume(token);
    }

    @Override
    public void resume(final Object value, final Function1 onCancellation) {
        Unit unit = (Unit) value;

        this.continuation.resume(unit, onCancellation);
    }

    public Object tryResume(Object value, Object idempotent) {
        Unit unit = (Unit) value;

        return this.continuation.tryResume(unit, idempotent);
    }

    public void initCancellability() {
        this.continuation.initCancellability();
    }

    @Override
    public void invokeOnCancellation(final Function1 handler) {
        this.continuation.invokeOnCancellation(handler);
    }

    @Override
    public void invokeOnCancellation(final Segment segment, final int index) {
        this.continuation.invokeOnCancellation(segment, index);
    }

    public void resumeUndispatched(CoroutineDispatcher resumeOnSelf, Object token) {
        Unit unit = (Unit) token;

        this.continuation.resumeUndispatched(resumeOnSelf, unit);
    }

    public void resumeUndispatchedWithException(CoroutineDispatcher resumeOnSelf, Throwable exception) {
        this.continuation.resumeUndispatchedWithException(resumeOnSelf, exception);
    }

    public Object tryResumeWithException(Throwable cause) {
        return this.continuation.tryResumeWithException(cause);
    }

    public void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }

    @Override
    public void resume(final Object value, final Function3 onCancellation) {
        Unit unit = (Unit) value;

        // The owner is written before resume, so it is already recorded by the time the resumed
        // waiter can run; the onCancellation argument is not passed on.
        MutexImpl.i.set(this.mutex, this.owner);
        this.continuation.resume(unit, new ActionDispatcher(28, this.mutex, this));
    }

    @Override
    public CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    public Object tryResume(Object value, Object idempotent, final Function3 onCancellation) {
        Unit unit = (Unit) value;

        MutexImpl mutexImpl = this.mutex;
        // tryResume returns null when the inner continuation can no longer be resumed, for example
        // after cancellation, and a non-null token on success.
        Object result = this.continuation.tryResume(unit, idempotent, new ItemBinder(4, mutexImpl, this));
        // Only a successful attempt records owner, so a failed attempt leaves the mutex untouched;
        // the caller still has to pass a non-null token to completeResume.
        if (result != null) {
            MutexImpl.i.set(mutexImpl, this.owner);
        }
        return result;
    }

}
