package l.q.a.b0;

/** Stand-in for the async HTTP library's completion callback (obfuscated l.q.a.b0.a). */
public interface a {

    /** Called once when the work ends: null when it succeeded, else the error. */
    void b(Exception ex);
}
