/*
 * Each line the logging interceptor hands over goes to the debug log under the fixed tag
 * NetRequest.
 */
package app.network.base;

import app.log.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes the HTTP log lines of a service holder's client to the debug log.
 */
public class RequestLogger implements HttpLoggingInterceptor.Logger {

    public RequestLogger(ServiceHolder<?> holder) {
    }

    @Override
    public void log(String message) {
        LogUtils.d("NetRequest", message);
    }
}
