/*
 * Exposes two network loads as LiveData of Resource: the income records and the anchor sign info.
 * Each call builds a new resource object and returns its result, and nothing is cached here.
 */
package com.evteria.live.recharge.shortvideo

import android.arch.lifecycle.LiveData

import com.evteria.live.proto.shortvideos.QueryVideoIncomeRecordRsp
import com.evteria.live.tianteam.BaseLifeViewModel
import com.xiaomi.http.Resource

class ShortVideoIncomeHistoryViewModel : BaseLifeViewModel() {

    fun getShortVideoIncomeInfo(): LiveData<Resource<QueryVideoIncomeRecordRsp>> {
        return VideoIncomeNetworkResource().result
    }

    fun getAnchorSignInfo(): LiveData<Resource<AnchorSignInfo>> {
        return AnchorSignInfoNetworkResource().result
    }
}
