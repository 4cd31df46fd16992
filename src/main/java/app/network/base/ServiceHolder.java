/*
 * Base for holders that build a Retrofit service. It keeps the client, factories and header
 * interceptor as fields for a subclass to fill, and it reads the service interface from its own
 * type argument.
 */
package app.network.base;

import java.lang.reflect.ParameterizedType;

import app.network.header.HeaderInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public abstract class ServiceHolder<T> {

        public final String lineSeparator = System.getProperty("line.separator");

        public T service;

        public OkHttpClient client;

        public CallAdapter.Factory callAdapterFactory;

        public Converter.Factory converterFactory;

        public HeaderInterceptor headers;

        public Class<T> serviceClass;

        @SuppressWarnings("unchecked")
        public ServiceHolder() {
            super();
            // Works only when the runtime class directly extends ServiceHolder with a concrete
            // class argument, as ApiClient does; otherwise one of the casts throws.
            this.serviceClass = (Class<T>)
                    ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }

    }
