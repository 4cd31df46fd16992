package l.q.a;

/**
 * Stand-in for the async HTTP library's data emitter (obfuscated l.q.a.m_2): hands its bytes to
 * the data callback as they come, then calls the end callback once.
 */
public interface m_2 {

    /** The charset of the bytes, or null when unknown. */
    String f();

    /** Sets the end callback: null on a clean end, else the error. */
    void g(l.q.a.b0.a callback);

    /** Sets the data callback. */
    void i(l.q.a.b0.b callback);

    void close();
}
