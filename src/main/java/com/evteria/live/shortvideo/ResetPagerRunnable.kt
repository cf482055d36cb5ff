package com.evteria.live.shortvideo

import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.eventbus.EventClass
import com.evteria.live.shortvideo.model.ShortVideoListVM
import com.evteria.live.shortvideo.model.VideoOwnerInfo
import com.evteria.live.shortvideo.model.VideoPagerItemBean
import com.evteria.live.shortvideo.model.VideoPagerItemModel
import kotlinx.android.synthetic.main.fragment_short_video.*

internal class ResetPagerRunnable(private val fragment: ShortVideoFragment,
                                  private val eventInfo: EventClass.FeedFlagEvent) : Runnable {

    override fun run() {
        // Jumps to the first page before inserting the item, so the refreshed pager is the one on
        // screen.
        fragment.vp_short_video.setCurrentItem(0, true)

        val info = MyUserInfoManager.getInstance()
        // The owner is the current user with zeroed counters, so the local item shows the user's
        // own post before any server data.
        val owner = VideoOwnerInfo(info.getUid(),
                info.avatarId,
                info.nickname,
                signature = "",
                followCnt = 0,
                fansCnt = 0,
                followed = false,
                friend = true)
        val videoPagerItemBean = VideoPagerItemBean(
                videoId = eventInfo.feed.feedId,
                title = "",
                cover = eventInfo.feed.videoCoverUrl,
                width = eventInfo.feed.width,
                height = eventInfo.feed.height,
                tag = "",
                desc = eventInfo.feed.desc,
                likeCnt = 0,
                commentCnt = 0,
                shareCnt = 0,
                mConcern = false,
                mUserId = 0,
                mCreateTime = 0,
                mCity = eventInfo.feed.city,
                mAreaRank = 0,
                videoUrl = eventInfo.feed.videoPath,
                mShareUrl = eventInfo.feed.shareUrl,
                mDisLikeCnt = 0,
                mHateConcern = false,
                ownerInfo = owner)
        // Stored in a shared static slot; only pagers whose page type is "1" are refreshed here
        // and pick it up.
        ShortVideoListVM.insertItem = VideoPagerItemModel(1000, videoPagerItemBean)
        fragment.childFragmentManager.fragments.forEach {
            if (it is ShortVideoPagerFragment) {
                if (it.viewModel.getPageType() == "1") {
                    it.refreshFragment(20)
                }
            }
        }
    }
}
