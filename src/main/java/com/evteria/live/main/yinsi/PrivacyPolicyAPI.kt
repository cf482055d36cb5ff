/*
 * Retrofit POST endpoint for the latest privacy policy version; if callers omit the body, it
 * defaults to a new GetPrivacyPolicyModel.
 */
package com.evteria.live.main.yinsi

import com.xiaomi.http.NetResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PrivacyPolicyAPI {
    @Headers("url-alias-key:api-host")
    @POST("/api/policy/getLatestVersion")
    fun getLatestVersion(@Body jsonParam: GetPrivacyPolicyModel = GetPrivacyPolicyModel())
            : Observable<NetResponse<ResGetPrivacyPolicyModel>>
}
