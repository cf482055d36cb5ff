/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): builds the app's Retrofit
 * services on the served retrofit and okhttp. Requests are really built and sent, but to this
 * machine only: the base URL is localhost, and LocalServerInterceptor adds the host's common
 * parameters and signature and hands each request to the server stand-in in this process
 * (com.mi.milink.sdk.server.ServerHttp), so no fixed address of the code is ever called. Answers
 * are JSON envelopes read into NetResponse (NetResponseConverterFactory); Observable return types
 * are adapted by ObservableCallAdapterFactory.
 */
package com.xiaomi.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xiaomi.http.adapterfactory.NullArrayTypeAdapterFactory;
import com.xiaomi.http.adapterfactory.NullCollectionTypeAdapterFactory;
import com.xiaomi.http.adapterfactory.NullMultiDateAdapterFactory;
import com.xiaomi.http.adapterfactory.NullStringAdapterFactory;
import com.xiaomi.http.multibaseurl.UrlWrap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HttpService {
    /** Every request goes to this machine; the interceptor answers it in-process. */
    static final String LOCAL_BASE_URL = "http://localhost/";

    private static final HttpService INSTANCE = new HttpService();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private volatile List<UrlWrap> urlWraps = new ArrayList<>();
    private volatile String aliasHeader = "url-alias-key";
    private volatile Retrofit retrofit;

    private HttpService() {
    }

    public static HttpService get() {
        return INSTANCE;
    }

    synchronized void init(HttpInit init) {
        urlWraps = new ArrayList<>(init.urlWraps);
        if (init.urlAliasKeyInHeader != null) {
            aliasHeader = init.urlAliasKeyInHeader;
        }
        retrofit = null;
        services.clear();
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        Object existing = services.get(service);
        if (existing == null) {
            existing = retrofit().create(service);
            services.put(service, existing);
        }
        return (T) existing;
    }

    /** The host a request names by its alias header; the host without alias when none is named. */
    UrlWrap findUrlWrap(String alias) {
        for (UrlWrap wrap : urlWraps) {
            if (alias == null ? wrap.getAlias() == null : alias.equals(wrap.getAlias())) {
                return wrap;
            }
        }
        return null;
    }

    String aliasHeader() {
        return aliasHeader;
    }

    /** The interceptor that answers a request on this machine, for the app's plain okhttp clients. */
    public okhttp3.Interceptor localServer() {
        return new LocalServerInterceptor(this);
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringAdapterFactory())
                    .registerTypeAdapterFactory(new NullMultiDateAdapterFactory())
                    .registerTypeAdapterFactory(new NullArrayTypeAdapterFactory())
                    .registerTypeAdapterFactory(new NullCollectionTypeAdapterFactory())
                    .registerTypeAdapterFactory(new DataConvertAdapterFactory())
                    .create();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new LocalServerInterceptor(this))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(LOCAL_BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(new ObservableCallAdapterFactory())
                    .addConverterFactory(new NetResponseConverterFactory(gson, this))
                    .build();
        }
        return retrofit;
    }
}
