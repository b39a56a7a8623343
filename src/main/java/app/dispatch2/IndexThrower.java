/*
 * Always throws IndexOutOfBoundsException for the index fixed at construction; the Integer
 * argument is unboxed but ignored.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function1;

public final class IndexThrower implements Function1 {
    public final int index;

    public final int kind;

    public IndexThrower(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        ((Integer) value).intValue();
        switch (i) {
            case 0:
                // Kind 0 gives this message, any other kind the collection one; index 5 with kind
                // 0 reads "Sequence doesn't contain element at index 5."
                throw new IndexOutOfBoundsException("Sequence doesn't contain element at index " + this.index + '.');
            default:
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + '.');
        }
    }
}
