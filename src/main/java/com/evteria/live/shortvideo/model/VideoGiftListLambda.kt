/*
 * Loads the short-video gift list through the view model and publishes it.
 */
package com.evteria.live.shortvideo.model

import org.greenrobot.eventbus.EventBus

class VideoGiftListLambda(val viewModel: ShortVideoListVM) {
    suspend fun invoke() {
        val videoGiftList = viewModel.request(VideoGiftRequestLambda(this))
        // Runs after the request has stored the icon and name that are read here.
        EventBus.getDefault().post(GiftMallEvent(ShortVideoListVM.getGiftMallIconOf(viewModel), ShortVideoListVM.getGiftNameOf(viewModel)))
        viewModel.videoGiftList.postValue(videoGiftList);
    }
}
