/*
 * Fetches an author's live show through the view model and posts an event saying whether that
 * author is broadcasting.
 */
package com.evteria.live.shortvideo.model

import com.evteria.live.recharge.wallet.DataUtils
import org.greenrobot.eventbus.EventBus

/**
 * 更新作者直播状态信息
 */
class AuthorLivingStateLambda(val viewModel: ShortVideoListVM , val authorId: Long?) {
    suspend fun invoke() {
        val uid = authorId
        // A null or zero id skips the request, so no event is posted.
        if (uid != null && uid != 0L) {
            val liveShow = viewModel.request(LiveShowFetchLambda(this))
            EventBus.getDefault().post(
                CheckLiveStateWrapper(
                    !DataUtils.isEmpty(liveShow.url),
                    uid
                )
            )
        }
    }
}
