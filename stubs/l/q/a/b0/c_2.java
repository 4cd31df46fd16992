package l.q.a.b0;

import l.q.a.AsyncSocket;
import l.q.a.g_2;

/**
 * Stand-in for the async HTTP library's listen callback (obfuscated l.q.a.b0.c_2). b(Exception)
 * reports a port that could not be bound, or an accept loop that failed.
 */
public interface c_2 extends a {

    /** The socket now listens. */
    void onListening(g_2 socket);

    /** A connection was accepted; called on the server thread. */
    void onAccepted(AsyncSocket socket);
}
