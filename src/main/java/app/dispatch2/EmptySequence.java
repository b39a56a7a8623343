/*
 * Shared empty sequence: iteration yields nothing, and drop or take with any count, even a
 * negative one, returns the same EMPTY singleton unchecked.
 */
package app.dispatch2;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Sequence drop(int n) {
        return EMPTY;
    }

    @Override
    public Sequence take(int n) {
        return EMPTY;
    }
}
