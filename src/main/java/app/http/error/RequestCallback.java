/*
 * Implementations must finish the Response; the server sends nothing after routing.
 */
package app.http.error;

/** Answers one request that the HttpServer routes to it. */
public interface RequestCallback {

    void onRequest(String method, String path, Response response);
}
