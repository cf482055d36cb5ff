/*
 * Stand-in for the com.xiaomi.http SDK (not served by any registry): the settings of the HTTP
 * layer, set once by the Application (hosts as UrlWraps, IO executor, cache filter, the header
 * that names a host's alias); init() hands them to HttpService.
 */
package com.xiaomi.http;

import android.app.Application;

import com.xiaomi.http.multibaseurl.UrlWrap;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class HttpInit {
    private static volatile Executor sIoExecutor;

    String baseUrl;
    Application application;
    boolean debug;
    Executor ioExecutor;
    final List<UrlWrap> urlWraps = new ArrayList<>();
    AbstractNetworkBoundResource.ICacheFilter cacheFilter;
    String urlAliasKeyInHeader = "url-alias-key";

    public HttpInit setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpInit setApplication(Application application) {
        this.application = application;
        return this;
    }

    public HttpInit setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public HttpInit setIoExecutor(Executor ioExecutor) {
        this.ioExecutor = ioExecutor;
        return this;
    }

    public HttpInit addUrlWrap(UrlWrap urlWrap) {
        urlWraps.add(urlWrap);
        return this;
    }

    public HttpInit setCacheFilter(AbstractNetworkBoundResource.ICacheFilter cacheFilter) {
        this.cacheFilter = cacheFilter;
        return this;
    }

    public HttpInit setUrlAliasKeyInHeader(String key) {
        this.urlAliasKeyInHeader = key;
        return this;
    }

    public void init() {
        if (ioExecutor != null) {
            sIoExecutor = ioExecutor;
        }
        HttpService.get().init(this);
    }

    /** The executor requests run on: the one set here, else RxJava's IO threads. */
    static Executor ioExecutor() {
        Executor executor = sIoExecutor;
        return executor != null ? executor : command -> Schedulers.io().scheduleDirect(command);
    }
}
