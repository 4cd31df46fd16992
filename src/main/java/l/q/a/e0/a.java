package l.q.a.e0;

import l.q.a.k_2;
import l.q.a.m_2;

/**
 * Задача, которая при отмене закрывает свой источник данных
 */
public class a extends l.q.a.c0.f_2<k_2> {

    public final m_2 i;

    /**
     * serviceTypeProvider is not stored. Only the pipeline is kept, so that b can close it.
     */
    public a(d_2 serviceTypeProvider, m_2 pipeline) {
        this.i = pipeline;
    }

    @Override
    public void b() {
        i.close();
    }
}
