package com.evteria.live.recharge.shortvideo

import com.xiaomi.http.NetResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit service for the anchor's sign info; the header picks the host through the alias key.
 */
interface VideoAttendInfoApi {
    @GET("/api/video/attendinfo")
    @Headers("url-alias-key:api-host")
    fun queryVideoAttendInfo(@Query("uuid") uuid: String?,
                             @Query("st") serviceToken: String?): Observable<NetResponse<AnchorSignInfo>>
}
