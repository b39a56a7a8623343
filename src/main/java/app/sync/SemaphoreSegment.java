/*
 * A kotlinx.coroutines Segment for a semaphore that holds SemaphoreKt.f atomic slots.
 * getNumberOfSlots reports the same constant, so the slot count the base class sees always matches
 * the array length. Cancelling a slot stores a marker there and reports the cleaned slot to the
 * base class.
 */
package app.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray slots;

    @Override
    public int getNumberOfSlots() {
        return SemaphoreKt.f;
    }

    @Override
    public void onCancellation(final int i, final Throwable cause, final CoroutineContext context) {
        Symbol symbol = SemaphoreKt.e;
        // The SemaphoreKt.e marker is stored before onSlotCleaned runs, so the slot no longer
        // holds its earlier entry by the time the base class is told.
        this.slots.set(i, symbol);
        onSlotCleaned();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SemaphoreSegment[id=");
        builder.append(this.id);
        builder.append(", hashCode=");
        builder.append(this.hashCode());
        builder.append(']');
        return builder.toString();
    }

    /**
     * prev and pointers go to the Segment base unchanged; the slot array starts with every entry
     * null.
     */
    public SemaphoreSegment(long id, final SemaphoreSegment prev, final int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreKt.f);
    }
}
