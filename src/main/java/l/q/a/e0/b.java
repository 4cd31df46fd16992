/*
 * Each incoming packet is passed to packet.d together with the stored k_2 and packet.c.
 */
package l.q.a.e0;

import l.q.a.k_2;
import l.q.a.m_2;

public class b implements l.q.a.b0.b {

    public final k_2 a;

    public b(d_2 serviceTypeProvider, k_2 message) {
        this.a = message;
    }

    @Override
    public void a(m_2 pipeline, k_2 packet) {
        packet.d(a, packet.c);
    }
}
