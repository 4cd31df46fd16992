package l.q.a;

import java.io.IOException;
import java.net.ServerSocket;

/** Stand-in for the async HTTP library's listening socket (obfuscated l.q.a.g_2). */
public class g_2 {

    private final ServerSocket socket;

    g_2(ServerSocket socket) {
        this.socket = socket;
    }

    /** Stops listening and frees the port. */
    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closed already
        }
    }
}
