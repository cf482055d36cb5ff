package com.evteria.live.recharge.shortvideo

import android.arch.lifecycle.LiveData
import com.evteria.live.proto.shortvideos.GetVideoIncomeDetailRsp
import com.evteria.live.tianteam.BaseLifeViewModel
import com.xiaomi.http.Resource

/**
 * Loads pages of the income videos; each call starts its own request.
 */
class VideosViewModel : BaseLifeViewModel() {

    fun loadIncomeDetail(page: Int, type: Int, limit: Int): LiveData<Resource<GetVideoIncomeDetailRsp>> =
            VideoIncomeResource(limit, type, page * limit).result
}
