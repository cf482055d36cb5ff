/*
 * Holds the latest first-recharge status response as LiveData and exposes its in-room and
 * after-recharge coupon toast infos, which are null until a response has been delivered.
 */
package com.evteria.live.data

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.evteria.live.proto.User.CouponToastInfo
import com.evteria.live.proto.User.GetUserFirstRechargeStatusC2sRsp

class UserFirstRechargeViewModel : ViewModel() {
    val response = MutableLiveData<GetUserFirstRechargeStatusC2sRsp>()

    val inRoomToastInfo: CouponToastInfo?
        get() {
            val rsp = response.value ?: return null
            return rsp.inRoom
        }

    val afterRechargeToastInfo: CouponToastInfo?
        get() {
            val rsp = response.value ?: return null
            return rsp.afterRecharge
        }

    /**
     * postValue may be called off the main thread, and the stored value, and so both getters,
     * changes only once the main thread runs the post.
     */
    fun postRechargeStatusResponse(statusC2sRsp: GetUserFirstRechargeStatusC2sRsp) {
        response.postValue(statusC2sRsp)
    }

    companion object {
        @JvmField
        var NEED_SHOW_DIALOG = false
    }
}
