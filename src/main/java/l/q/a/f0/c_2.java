package l.q.a.f0;

import java.util.ArrayList;

/**
 * Список с дополнительной меткой.
 *
 * @param <T>
 */
public class c_2<T> extends ArrayList<T> {

    /**
     * An untyped tag stored next to the elements. ArrayList equals and hashCode ignore it.
     */
    public Object a;
}
