package com.evteria.live.common;

import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

import retrofit2.a.f;
import retrofit2.a.t;
import retrofit2.http.Headers;

public interface NobleService {
    /**
     * The platform query parameter is passed as 2 by NobleStatus.queryNobleStatus.
     */
    @f(a = "/zhibo-http/noble/getMysteryChoice")
    @Headers({"url-alias-key:host4"})
    Observable<NetResponse<Boolean>> fetchMysteryChoice(@t(a = "platform") int platform);
}
