/*
 * RxJava predicate that passes only when the device has a network connection and shows a toast
 * when it does not; the tested string is ignored.
 */
package com.evteria.live.shortvideo.adapter

import com.common.utils.ServiceLocator
import com.common.utils.network.NetworkUtils2
import io.reactivex.functions.Predicate

internal class NetworkChecker(val holder: LiveVH) : Predicate<String> {
    override fun test(it: String): Boolean {
        val isConnected = NetworkUtils2.isNetworkConnected(holder.itemView.context)
        if (!isConnected) {
            ServiceLocator.getToastUtil().showToast("网络异常，请检查网络后重试")
        }
        return isConnected
    }
}
