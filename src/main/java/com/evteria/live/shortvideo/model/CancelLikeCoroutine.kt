package com.evteria.live.shortvideo.model

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.text.TextUtils
import com.common.log.Logger
import com.xiaomi.http.Resource
import org.greenrobot.eventbus.EventBus

/**
 * 取消点赞
 *
 * @param viewModel base
 * @param videoId 视频id
 * @param lifecycleOwner 生命周期宿主
 */
class CancelLikeCoroutine(private val viewModel: ShortVideoBaseViewModel,
                          private val videoId: String,
                          private val lifecycleOwner: LifecycleOwner,
                          private val ownerInfo: VideoOwnerInfo?) {

    operator fun invoke() {
        if (TextUtils.isEmpty(videoId)) {
            Logger.logErrorTagged("CoroutineScopeViewModel", "\u70b9\u8d5e\u89c6\u9891id\u4e0d\u80fd\u4e3a\u7a7a")
            return
        }
        // The -1 argument asks requestLike to remove the like. LikeFeedsCoroutine passes 1 for the
        // same request.
        viewModel.requestLike(videoId, -1)
                .observe(lifecycleOwner, object : Observer<Resource<Void>> {
                    override fun onChanged(t: Resource<Void>?) {
                        if (t == null) {
                            return
                        }
                        // Loading states are skipped so that the event is posted only on the
                        // success update (a Void resource carries no data).
                        if (t.loading()) {
                            return
                        }
                        if (t.success()) {
                            // Posts false to mark the video as no longer liked for this owner.
                            ownerInfo?.let { EventBus.getDefault().post(VideoLikeEvent(false, it.zuid)) }
                        }
                    }
                })
    }
}
