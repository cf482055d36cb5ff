/*
 * Handles the follow result on the main thread. On success it records the follow in favorites and
 * statistics and shows a toast. It then marks the cached user as focused and saves its relation in
 * the background, or asks the top info view to fetch and insert it when the user is not cached. On
 * failure it shows one of two hints.
 */
package com.evteria.live.video.view

import android.os.SystemClock
import android.text.TextUtils
import com.common.log.MyLog
import com.common.utils.ServiceLocator
import com.common.utils.rx.RxUtils
import com.mi.live.data.room.model.RoomBaseDataModel
import com.mi.live.data.user.UserCache
import com.evteria.live.main.R
import com.evteria.live.favorite.FavoriteOperator
import com.evteria.live.common.stat.StatisticsManager
import com.evteria.live.relation.RelationManager
import com.evteria.live.statistics.LiveStatistics
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FollowResultObserver(private val roomData: RoomBaseDataModel, val followListener: FollowClickListener) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: Any) {
        // The stream built in FollowClickListener emits a Boolean, so the cast holds for that
        // source.
        handleFollowResult(t as Boolean)
    }

    override fun onError(e: Throwable) {
        MyLog.w("CommonTopInfoView", "follow click but not login")
    }

    override fun onComplete() {

    }

    fun handleFollowResult(result: Boolean) {
        if (result) {
            FavoriteOperator.addUserToMiuiFavorites(roomData.user)
            StatisticsManager.getInstance().reportEvent("ml_app", "key", "live_room_top_follow_button_" + roomData.uid)
            ServiceLocator.getToastUtil().showContextToast(followListener.view.context, followListener.view.resources.getString(R.string.follow_success))
            val roomUser = UserCache.getUser(roomData.uid)
            if (roomUser != null) {
                roomUser.setIsFocused(true)
                // The relation save goes through RxUtils.runInBackground rather than running
                // inside this main-thread callback.
                RxUtils.runInBackground(RelationUpdateRunnable(roomUser))
            } else {
                MyLog.w("CommonTopInfoView", "not found user info in cache, userId:" + roomData.uid)
                followListener.topInfoView.forwardGetAndInsertRelation(roomData.uid)
            }
            // A positive enterRoomTime is treated as an elapsedRealtime stamp, and the duration is
            // the time since entry in milliseconds: now 61000 and entry 1000 give 60000.
            if (roomData.enterRoomTime > 0) {
                StatisticsManager.getInstance().reportEvent("ac_room_follow",
                        "key", "room_follow_anchor_icon",
                        "anchor_userid", roomData.uid.toString(),
                        "anchor_liveid", roomData.roomId,
                        "anchor_duration", (SystemClock.elapsedRealtime() - roomData.enterRoomTime).toString())
            }
            if (!TextUtils.isEmpty(roomData.recommendTag)) {
                // The third argument turns entry time into wall-clock time. Subtracting the 60000
                // ms spent in the room from currentTimeMillis gives the moment the room was
                // entered.
                LiveStatistics.getInstance().recordFocusAnchorInRoom(System.currentTimeMillis(), roomData.recommendTag,
                        System.currentTimeMillis() - (SystemClock.elapsedRealtime() - roomData.enterRoomTime))
                StatisticsManager.getInstance().recordCount(String.format("livefollow_%s", roomData.recommendTag), 1L)
            }
        } else {
            // RelationManager.resultCode picks the hint. Code 7506 shows setting_black_follow_hint
            // through the application context, and any other code shows follow_failed.
            if (RelationManager.resultCode == 7506) {
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication().getString(R.string.setting_black_follow_hint))
            } else {
                ServiceLocator.getToastUtil().showContextToast(followListener.view.context, followListener.view.resources.getString(R.string.follow_failed))
            }
        }
    }

}
