/*
 * Retrofit GET endpoint returning upgrade info for the given version as an Observable whose
 * response and payload may be null.
 */
package com.evteria.live.main.update

import com.xiaomi.http.NetResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface UpgradeApi{
    @GET("/api/app/upgrade")
    @Headers("url-alias-key:api-host")
    fun getUpgradeInfo(@Query("version") version: String): Observable<NetResponse<UpgradeInfo?>?>?
}
