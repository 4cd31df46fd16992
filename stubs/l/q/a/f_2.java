package l.q.a;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import l.q.a.b0.c_2;

/**
 * Stand-in for the async HTTP library's listen task (obfuscated l.q.a.f_2): binds and listens on
 * the port (every address when host is null), puts the listening socket in the holder, then
 * accepts connections for the listen callback.
 */
public class f_2 implements Runnable {

    private final d_2 server;
    private final InetAddress host;
    private final int port;
    private final c_2 callback;
    private final d_2.f_2<g_2> holder;

    public f_2(d_2 server, InetAddress host, int port, c_2 callback, d_2.f_2<g_2> holder) {
        this.server = server;
        this.host = host;
        this.port = port;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void run() {
        ServerSocket listener;
        try {
            listener = new ServerSocket();
            listener.setReuseAddress(true);
            listener.bind(new InetSocketAddress(host, port));
        } catch (IOException e) {
            callback.b(e);
            return;
        }
        holder.a = new g_2(listener, () -> {
            try {
                while (true) {
                    Socket connection = listener.accept();
                    server.post(() -> callback.onAccepted(new AsyncSocket(server, connection)));
                }
            } catch (IOException e) {
                // A stopped socket ends the loop without an error.
                server.post(() -> callback.b(listener.isClosed() ? null : e));
            }
        });
        callback.onListening(holder.a);
    }
}
