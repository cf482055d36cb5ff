/*
 * View model that loads the latest privacy policy version through a network-bound resource, and
 * compares version strings as whole numbers after removing any 'v'.
 */
package com.evteria.live.main.yinsi

import android.arch.lifecycle.LiveData

import com.evteria.live.shortvideo.model.CoroutineScopeViewModel
import com.xiaomi.http.AbstractNetworkBoundResource
import com.xiaomi.http.HttpService
import com.xiaomi.http.NetResponse
import com.xiaomi.http.Resource

import io.reactivex.Observable

class PrivacyPolicyVM:CoroutineScopeViewModel(){

    fun getLatestVersion(): LiveData<Resource<ResGetPrivacyPolicyModel>> {
        return object : AbstractNetworkBoundResource<ResGetPrivacyPolicyModel, ResGetPrivacyPolicyModel>() {

            override fun fetchDataFromRemote(): Observable<NetResponse<ResGetPrivacyPolicyModel>> {
                return HttpService.get().getService(PrivacyPolicyAPI::class.java).getLatestVersion()
            }

        }.result
    }

    /**
     * Lowercases both strings, removes every 'v' and compares them as Long, so "V12" against "11"
     * is 12 > 11, which is true; any string that fails to parse, such as "1.2", makes it return
     * false.
     */
    fun isServerVersionNew(serverV:String, version:String):Boolean{
        try {
            return serverV.toLowerCase().replace("v","").toLong()> version.toLowerCase().replace("v","").toLong()
        } catch (e: Exception) {

            e.printStackTrace()
        }
        return false
    }

    /**
     * Parses the same way as isServerVersionNew; on a tie it returns v2, and if either string
     * fails to parse it returns v1.
     */
    fun maxVersion(v1:String, v2:String): String{
        try {
            return if (v1.toLowerCase().replace("v","").toLong()> v2.toLowerCase().replace("v","").toLong()) v1 else v2
        } catch (e: Exception) {

            e.printStackTrace()
        }
        return v1
    }
}
