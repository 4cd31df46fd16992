/*
 * For Void results, c passes callback to pipeline.g, then hands pipeline.i a new l.q.a.b0.b.a; e
 * always returns false.
 */
package l.q.a.d0.i;

import l.q.a.m_2;

public class l_2 implements l.q.a.d0.g.a<Void> {

    public l_2(String str) {

    }

    @Override
    public void c(m_2 pipeline, l.q.a.b0.a callback) {
        pipeline.g(callback);
        pipeline.i(new l.q.a.b0.b.a());
    }

    @Override
    public boolean e() {
        return false;
    }
}
