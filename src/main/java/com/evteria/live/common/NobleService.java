/*
 * Retrofit interface for a GET that returns a wrapped boolean. It sends a fixed url-alias-key
 * header and passes the platform as a query parameter.
 */
package com.evteria.live.common;

import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Headers;

public interface NobleService {
    @GET("/zhibo-http/noble/getMysteryChoice")
    @Headers({"url-alias-key:host4"})
    Observable<NetResponse<Boolean>> fetchMysteryChoice(@Query("platform") int platform);
}
