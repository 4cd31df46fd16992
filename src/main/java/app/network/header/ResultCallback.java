/*
 * Result of a request: the parsed payload on success, or an error code, message and optional
 * content, all as strings.
 */
package app.network.header;

public interface ResultCallback {
    void onSuccess(Object data);

    void onError(String code, String message, String content);
}
