/*
 * Checked exception that carries only the reason message passed to Exception.
 */
package l.q.a.d0.i;

public class k_2 extends Exception {

    public k_2(String reason) {
        super(reason);
    }
}
