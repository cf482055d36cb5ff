/*
 * Sends a like request with value 1 for a video and observes the result with LikeFeedsObserver.
 * That observer is given this object, so it can read the public ownerInfo.
 */
package com.evteria.live.shortvideo.model

import android.arch.lifecycle.LifecycleOwner
import android.text.TextUtils
import com.common.log.Logger

/**
 * 点赞
 *
 * @param viewModel base
 * @param videoId 视频id
 * @param lifecycleOwner 生命周期宿主
 */
class LikeFeedsCoroutine(private val viewModel: ShortVideoBaseViewModel,
                         private val videoId: String,
                         private val lifecycleOwner: LifecycleOwner,
                         val ownerInfo: VideoOwnerInfo?) {

    operator fun invoke() {
        // An empty id is logged and no request is made.
        if (TextUtils.isEmpty(videoId)) {
            Logger.logErrorTagged("CoroutineScopeViewModel", "\u70b9\u8d5e\u89c6\u9891id\u4e0d\u80fd\u4e3a\u7a7a")
            return
        }
        viewModel.requestLike(videoId, 1)
                .observe(lifecycleOwner, LikeFeedsObserver(this))
    }
}
