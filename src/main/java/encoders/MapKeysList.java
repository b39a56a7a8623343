/*
 * Presents a set whose membership and size come from map, while iteration and array copying come
 * from list, so the two must hold the same keys for the view to stay consistent.
 */
package encoders;

import com.google.android.gms.internal.mlkit_vision_face.zzbq;
import com.google.android.gms.internal.mlkit_vision_face.zzcl;

import java.util.Iterator;

/**
 * Set view whose membership comes from {@code map} and whose iteration order comes from {@code list}.
 */
public final class MapKeysList extends zzbq {

    public final transient EventCallback list;

    public final transient ListResultHandler map;

    public MapKeysList(ListResultHandler map, EventCallback list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public int a(Object[] array) {
        return this.list.a(array);
    }

    @Override
    public boolean contains(Object obj) {
        // A key mapped to null counts as absent, because membership is get(obj) != null.
        return this.map.get(obj) != null;
    }

    @Override
    public Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    /**
     * Returns the same list iterator from position 0 as iterator().
     */
    public zzcl zzd_3() {
        return this.list.listIterator(0);
    }
}
