/*
 * Sends analytics events, login and logout to every TrackDataGetter registered through init.
 * Before init runs the source list is empty, so track calls only log. Later init calls are
 * ignored.
 */
package com.xiaomi.businesslib.statistic

import android.content.Context
import android.text.TextUtils
import com.common.log.Logger
import com.evteria.live.statistics.event.params.TrackParams

object TrackController {
    private const val TAG = "TrackController"

    const val EVENT_VIEW = "view"
    const val EVENT_EXPOSE = "expose"
    const val EVENT_CLICK = "click"

    /**
     * Set on the first init call even when no sources are passed, so a later call that does pass
     * sources still returns early.
     */
    private var inited = false

    private var dataSourceList = ArrayList<TrackDataGetter>()
    fun init(context: Context, vararg dataSources: TrackDataGetter) {
        if (inited) {
            return
        }
        inited = true
        dataSources.forEach {
            dataSourceList.add(it)
            it.init(context)
        }
    }

    /**
     * Logs once, then hands the same params object to each source in registration order.
     */
    private fun track(event: String, params: TrackParams) {
        Logger.logInfoTagged(TAG, "track $event is : ${params.params}")
        dataSourceList.forEach {
            it.track(event, params)
        }
    }

    fun trackView(params: TrackParams) {
        track(EVENT_VIEW, params)
    }

    fun trackExpose(params: TrackParams) {
        track(EVENT_EXPOSE, params)
    }

    fun trackCustom(event: String, params: TrackParams) {
        // An empty event name is dropped without logging or forwarding.
        if (!TextUtils.isEmpty(event)) {
            track(event, params)
        }

    }

    fun trackClick(params: TrackParams) {
        track(EVENT_CLICK, params)
    }

    fun logIn(userId: String, method: Int) {
        dataSourceList.forEach { it.logIn(userId, method) }
    }

    fun logOut() {
        dataSourceList.forEach { it.logOut() }
    }
}
