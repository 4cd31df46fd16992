package l.q.a.b0;

import l.q.a.k_2;
import l.q.a.m_2;

/** Stand-in for the async HTTP library's data callback (obfuscated l.q.a.b0.b). */
public interface b {

    /** Receives the bytes an emitter has; what it leaves in data is dropped. */
    void a(m_2 emitter, k_2 data);

    /** The data callback that reads and drops every byte. */
    class a implements b {
        @Override
        public void a(m_2 emitter, k_2 data) {
            data.d(new k_2(), data.c);
        }
    }
}
