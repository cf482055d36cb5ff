/*
 * Removes a video's feed entry from the view model, but only when the id is non-null and
 * DataUtils.isEmpty does not report it empty.
 */
package com.evteria.live.shortvideo.model

import com.evteria.live.recharge.wallet.DataUtils

class DeleteFeedsInfoLambda(val viewModel: ShortVideoListVM , val videoId: String?) {
    suspend fun invoke() {
        if (videoId != null && !DataUtils.isEmpty(videoId)) {
            ShortVideoListVM.removeVideoFeedOf(viewModel, videoId)
        }
    }
}
