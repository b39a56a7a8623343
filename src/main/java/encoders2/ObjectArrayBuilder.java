package encoders2;

import com.google.android.gms.internal.mlkit_vision_common.zzk;

import java.util.Arrays;
import java.util.Objects;

public abstract class ObjectArrayBuilder extends zzk {
    public Object[] elements;
    public boolean copyOnWrite;
    public int size;

    /**
     * Appends one element and returns this builder; null throws NullPointerException.
     */
    public final ObjectArrayBuilder zza(Object obj) {
        Objects.requireNonNull(obj);
        int size = this.size;
        int needed = size + 1;
        Object[] array = this.elements;
        // elements must be non-null here.
        int capacity = array.length;
        if (capacity < needed) {
            // Grow by about half; if that is still too small, use twice the highest power of two of the size.
            int newCapacity = capacity + (capacity >> 1) + 1;
            // Capacity 4 grows to 7; while size stays within capacity, this fallback runs only
            // after that sum overflows.
            if (newCapacity < needed) {
                int highestOneBit = Integer.highestOneBit(size);
                newCapacity = highestOneBit + highestOneBit;
            }
            // An overflowed, negative capacity is capped at Integer.MAX_VALUE.
            this.elements = Arrays.copyOf(array, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
            this.copyOnWrite = false;
        } else if (this.copyOnWrite) {
            // The array is shared, so copy it before writing.
            this.elements = (Object[]) array.clone();
            this.copyOnWrite = false;
        }
        // Writes at the old size, then increments.
        this.elements[this.size++] = obj;
        return this;
    }
}
