/*
 * send writes a head built from code and the body's type and length, copies the body in 8192-byte
 * pieces, then closes the socket. code must be set before end or sendFile, since send reads it
 * once.
 */
package app.http.error;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import l.q.a.AsyncSocket;

/**
 * The answer to one request of the HttpServer: a status line and headers, then no body or a file's
 * bytes. The connection closes after it.
 */
public class Response {

    private final AsyncSocket socket;
    /**
     * 200 unless code() changes it before sending.
     */
    private int code = 200;

    Response(AsyncSocket socket) {
        this.socket = socket;
    }

    public void code(int code) {
        this.code = code;
    }

    /** Sends the answer with no body. */
    public void end() {
        send(null, 0, null);
    }

    /** Sends the file with its length and a content type from its name. */
    public void sendFile(File file) {
        // Guessed from the extension only; a name with no known type gives null, so
        // application/octet-stream is sent.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        try (InputStream in = new FileInputStream(file)) {
            send(type != null ? type : "application/octet-stream", file.length(), in);
        } catch (IOException e) {
            // Only opening or closing the file lands here, since send catches its own read and
            // write errors; the client then gets just a closed connection.
            socket.close();
        }
    }

    private void send(String type, long length, InputStream body) {
        String head = "HTTP/1.1 " + code + (code == 404 ? " Not Found" : " OK") + "\r\n"
                + (type != null ? "Content-Type: " + type + "\r\n" : "")
                + "Content-Length: " + length + "\r\nConnection: close\r\n\r\n";
        try {
            byte[] bytes = head.getBytes(StandardCharsets.ISO_8859_1);
            socket.write(bytes, bytes.length);
            bytes = new byte[8192];
            // read returns -1 at end of file, ending the loop; with no body the loop never runs.
            for (int n; body != null && (n = body.read(bytes)) > 0; ) {
                socket.write(bytes, n);
            }
        } catch (IOException e) {
            // The client has gone; the connection closes all the same.
        }
        socket.close();
    }
}
