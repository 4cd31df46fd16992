/*
 * Builds the Retrofit service on the first getApi call and caches it on the shared holder, so
 * later calls return the same object. The OkHttp client, header interceptor, call adapter factory
 * and Gson converter are each created only while their holder field is still null, so one set
 * earlier is reused. Requests pass through the header interceptor first, then a body logger, and
 * never through a proxy. A system property can replace the base URL.
 */
package app.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.network.base.RequestLogger;
import app.network.base.ServiceHolder;
import app.network.header.HeaderInterceptor;

import com.taltavan.dszbmfgj.MyApplication;

import java.net.Proxy;

import lib.net.NetCallAdapterFactory;
import lib.net.NetConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient extends ServiceHolder<ApiService> {

        /**
         * Single shared holder whose fields getApi reads and fills.
         */
        public static ApiClient instance = new ApiClient();

        /**
         * Returns the cached service when there is one; otherwise it fills each missing piece of
         * the holder and builds the service from the holder's service class.
         */
        public static ApiService getApi() {
                ApiClient holder = instance;
                if (holder.service == null) {
                        Retrofit.Builder builder = new Retrofit.Builder();
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new RequestLogger(holder));
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        if (holder.client == null) {
                                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                                if (holder.headers == null) {
                                        // Header values are captured once here, so the timestamp,
                                        // token and version values stay the same for every request
                                        // until this headers object is replaced.
                                        HeaderInterceptor headers = holder.headers = new HeaderInterceptor();
                                        Context context = MyApplication.getContext();
                                        String version;
                                        // If the package info can't be found, the version header
                                        // is sent as an empty string and the build goes on.
                                        try {
                                                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                                        } catch (PackageManager.NameNotFoundException e) {
                                                e.printStackTrace();
                                                version = "";
                                        }
                                        headers.headers.put("version", version);
                                        headers.headers.put("platform", "Android");
                                        headers.headers.put("time", System.currentTimeMillis() + "");
                                        headers.headers.put("packageName", MyApplication.getContext().getPackageName());
                                        headers.headers.put("type", "1");
                                        headers.headers.put("channel", "1");
                                        int versionCode;
                                        Context appContext = MyApplication.getContext();
                                        PackageManager packageManager = appContext.getPackageManager();
                                        try {
                                                // versionCode is the integer build number, and it is
                                                // sent as "0" if the lookup fails.
                                                versionCode = packageManager.getPackageInfo(appContext.getPackageName(), 0).versionCode;
                                        } catch (PackageManager.NameNotFoundException e) {
                                                e.printStackTrace();
                                                versionCode = 0;
                                        }
                                        headers.headers.put("androidVersionCode", versionCode + "");
                                        headers.headers.put("androidSysVersion", Build.VERSION.RELEASE + "");
                                        // The token comes from the app's private preferences; an
                                        // empty or missing token means no authorization header is
                                        // added.
                                        String token = MyApplication.getContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                                                .getString("token", "");

                                        if (!TextUtils.isEmpty(token))
                                                headers.headers.put("authorization", token);
                                }
                                // Added before the logger, so the logged request already carries
                                // these headers, with authorization hidden by the redaction below.
                                clientBuilder.addInterceptor(holder.headers);
                                HttpLoggingInterceptor bodyLogger = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
                                // keep the auth token out of the HTTP log
                                bodyLogger.redactHeader("authorization");
                                clientBuilder.addInterceptor(bodyLogger);
                                // NO_PROXY makes requests connect directly and ignore any system
                                // proxy settings.
                                clientBuilder.proxy(Proxy.NO_PROXY);
                                holder.client = clientBuilder.build();
                        }
                        builder.client(holder.client);
                        // A listing.baseUrl system property replaces the default base URL;
                        // Retrofit requires the URL to end with a slash.
                        builder.baseUrl(System.getProperty("listing.baseUrl", "https://open.liupai.net/tv/"));
                        if (holder.callAdapterFactory == null)
                                holder.callAdapterFactory = new NetCallAdapterFactory();
                        builder.addCallAdapterFactory(holder.callAdapterFactory);
                        // Retrofit asks converter factories in the order they were added, so
                        // NetConverterFactory gets the first chance at each type and Gson handles
                        // what it declines.
                        builder.addConverterFactory(new NetConverterFactory());
                        if (holder.converterFactory == null)
                                holder.converterFactory = GsonConverterFactory.create();
                        builder.addConverterFactory(holder.converterFactory);
                        // serviceClass was resolved from the generic superclass in the
                        // ServiceHolder constructor, which gives ApiService here.
                        holder.service = builder.build().create(holder.serviceClass);
                }
                return holder.service;
        }

}
