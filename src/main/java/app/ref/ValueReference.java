/*
 * Adds a plain value field outside the atomic reference's guarantees.
 */
package app.ref;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueReference extends AtomicReference {
    private static final long serialVersionUID = 2404266111789071508L;

    public Object value;
}
