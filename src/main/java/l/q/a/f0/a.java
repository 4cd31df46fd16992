/*
 * Holds an int b starting at 0 and an int a copied from k_2.f.
 */
package l.q.a.f0;

import l.q.a.k_2;

public class a {

    public int b = 0;

    public final int a = k_2.f;
}
