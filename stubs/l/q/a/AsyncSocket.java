package l.q.a;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import l.q.a.b0.a;
import l.q.a.b0.b;

/**
 * Stand-in for the async HTTP library's socket: one accepted connection. A reader thread hands
 * the bytes received to the data callback on the server thread; at the end of the input the
 * socket closes and the end callback runs.
 */
public class AsyncSocket implements m_2 {

    private final d_2 server;
    private final Socket socket;
    private b data = new b.a();
    private a end;

    /** Made on the server thread, so callbacks set there are in place before the first bytes. */
    AsyncSocket(d_2 server, Socket socket) {
        this.server = server;
        this.socket = socket;
        Thread reader = new Thread(this::read, "AsyncSocket");
        reader.setDaemon(true);
        reader.start();
    }

    private void read() {
        Exception error = null;
        try {
            InputStream in = socket.getInputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                k_2 chunk = new k_2(buffer, n);
                server.post(() -> data.a(this, chunk));
            }
        } catch (IOException e) {
            error = e;
        }
        Exception ex = error;
        server.post(() -> {
            close();
            if (end != null) {
                end.b(ex);
            }
        });
    }

    /** Writes the bytes, blocking until they are sent. */
    public void write(byte[] bytes, int length) throws IOException {
        socket.getOutputStream().write(bytes, 0, length);
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public void g(a callback) {
        end = callback;
    }

    @Override
    public void i(b callback) {
        data = callback;
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closed already
        }
    }
}
