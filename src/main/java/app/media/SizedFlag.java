/*
 * Holds an index, a size and an enabled flag in final fields. The two constructors set the same
 * fields and differ only in parameter order, so the argument types decide which one is called.
 */
package app.media;

public final class SizedFlag {

    public final int index;
    public final int size;
    public final boolean enabled;

    public SizedFlag(int index, boolean enabled, int size) {
        this.index = index;
        this.enabled = enabled;
        this.size = size;
    }

    public SizedFlag(int index, int size, boolean enabled) {
        this.index = index;
        this.size = size;
        this.enabled = enabled;
    }
}
