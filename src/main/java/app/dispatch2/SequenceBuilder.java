/*
 * Adds no members; it only exposes the helper class for subclassing.
 */
package app.dispatch2;

import kotlin.sequences.SequencesKt__SequenceBuilderKt;

public abstract class SequenceBuilder extends SequencesKt__SequenceBuilderKt {
    public SequenceBuilder() {
    }
}
