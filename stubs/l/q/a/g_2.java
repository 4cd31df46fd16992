package l.q.a;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Stand-in for the async HTTP library's listening socket (obfuscated l.q.a.g_2): runs the accept
 * loop on its own thread until stopped.
 */
public class g_2 {

    private final ServerSocket socket;
    private final Thread acceptor;

    g_2(ServerSocket socket, Runnable acceptLoop) {
        this.socket = socket;
        acceptor = new Thread(acceptLoop, "AsyncServerSocket");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Stops listening. The port is free once the accept loop has left its blocked accept. */
    public void stop() {
        try {
            socket.close();
            acceptor.join();
        } catch (IOException | InterruptedException ignored) {
            // closed already
        }
    }
}
