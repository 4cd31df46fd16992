package l.q.a.d0.g;

import l.q.a.m_2;

/** Stand-in for the async HTTP library's request body (obfuscated l.q.a.d0.g.a). */
public interface a<T> {

    /** Reads the body from the emitter; callback runs when it ends. */
    void c(m_2 emitter, l.q.a.b0.a callback);

    /** Whether the request's callback waits for the whole body. */
    boolean e();
}
