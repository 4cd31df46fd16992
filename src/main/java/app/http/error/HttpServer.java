/*
 * Only the request line is parsed; headers are never read. Routes are tried in the order addRoute
 * added them, so an earlier route wins over a later one that also fits. The chosen callback owns
 * the Response from then on.
 */
package app.http.error;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import l.q.a.AsyncSocket;
import l.q.a.b0.c_2;
import l.q.a.d0.i.l_2;
import l.q.a.g_2;
import l.q.a.k_2;
import l.q.a.m_2;

/**
 * The app's HTTP server on the async library: a request goes to the first route whose method is
 * its method and whose pattern matches its whole path, else it gets 404. listenCallback is the
 * listen callback to hand the library; listeningSockets holds the sockets it listens on.
 */
public class HttpServer {

    public final ArrayList<g_2> listeningSockets = new ArrayList<>();
    /**
     * methods, paths and callbacks are parallel lists; addRoute appends to all three, so index i
     * of each belongs to one route.
     */
    private final ArrayList<String> methods = new ArrayList<>();
    private final ArrayList<Pattern> paths = new ArrayList<>();
    private final ArrayList<RequestCallback> callbacks = new ArrayList<>();

    public final c_2 listenCallback = new c_2() {
        @Override
        public void b(Exception ex) {
            if (ex != null) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onListening(g_2 socket) {
            listeningSockets.add(socket);
        }

        @Override
        public void onAccepted(AsyncSocket socket) {
            readHead(socket);
        }
    };

    /** Adds a route: requests with this method and a path matching regex go to callback. */
    public void addRoute(String method, String regex, RequestCallback callback) {
        methods.add(method);
        paths.add(Pattern.compile(regex));
        callbacks.add(callback);
    }

    private void readHead(AsyncSocket socket) {
        // head belongs to this socket and lives across calls, so a head arriving in pieces is
        // gathered; each call returns early until the blank line that ends the head is in.
        StringBuilder head = new StringBuilder();
        socket.i(new l.q.a.b0.b() {
            @Override
            public void a(m_2 emitter, k_2 data) {
                head.append(data.l(StandardCharsets.ISO_8859_1));
                if (head.indexOf("\r\n\r\n") < 0) {
                    return;
                }
                // The body, if any, is read and dropped; the answer goes out at once.
                new l_2(null).c(socket, ex -> { });
                // "GET /a.mp4 HTTP/1.1" splits into method GET and path /a.mp4; the version and
                // all headers are ignored.
                String[] requestLine = head.substring(0, head.indexOf("\r\n")).split(" ");
                // A request line without a space leaves the path empty, and only a pattern that
                // accepts the empty string matches it.
                String path = requestLine.length > 1 ? requestLine[1] : "";
                Response response = new Response(socket);
                for (int i = 0; i < methods.size(); i++) {
                    if (methods.get(i).equals(requestLine[0]) && paths.get(i).matcher(path).matches()) {
                        callbacks.get(i).onRequest(requestLine[0], path, response);
                        return;
                    }
                }
                response.code(404);
                response.end();
            }
        });
    }
}
