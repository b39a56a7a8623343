/*
 * GenericAdapter subclass that adds nothing of its own and passes both Function3 arguments to the
 * superclass constructor in the order it received them.
 */
package app.callbacks6;

import com.common.recyclerview.GenericAdapter;

import kotlin.jvm.functions.Function3;

public final class VisitorAccessAdapter extends GenericAdapter {
    public VisitorAccessAdapter(Function3 function, Function3 secondFunction) {
        super(function, secondFunction);
    }
}
