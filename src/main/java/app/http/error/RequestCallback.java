package app.http.error;

/** Answers one request that the server a routes to it. */
public interface h_2 {

    void onRequest(String method, String path, Response response);
}
