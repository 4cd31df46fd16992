package l.q.a.c0;

/**
 * Stand-in for the async HTTP library's transforming future (obfuscated l.q.a.c0.g_2): given the
 * outcome of another future, m turns its value into this one's, or the error is passed on.
 */
public abstract class g_2<T, F> extends f_2<T> {

    /** Completes this future (through k or j) from the other future's value. */
    public abstract void m(F value) throws Exception;

    public void onCompleted(Exception error, F value) {
        if (error != null) {
            j(error, null);
            return;
        }
        try {
            m(value);
        } catch (Exception e) {
            j(e, null);
        }
    }
}
