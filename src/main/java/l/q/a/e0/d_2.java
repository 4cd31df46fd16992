/*
 * Type provider whose getType always returns k_2.class, passed to this package's constructors.
 */
package l.q.a.e0;

import java.lang.reflect.Type;

import l.q.a.k_2;

public class d_2 {

    public Type getType() {
        return k_2.class;
    }
}
