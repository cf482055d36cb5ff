/*
 * Scrolls the pager back to page 0 and inserts a locally built item for the event's feed. It fills
 * a VideoOwnerInfo from MyUserInfoManager and a VideoPagerItemBean from the feed. It then stores
 * the item in the shared ShortVideoListVM.insertItem and refreshes the matching child pager
 * fragments.
 */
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
        fragment.vp_short_video.setCurrentItem(0, true)

        val info = MyUserInfoManager.getInstance()
        // Only uid, avatar and nickname come from the user info. The other fields are fixed empty,
        // zero or boolean values.
        val owner = VideoOwnerInfo(info.getUid(),
                info.avatarId,
                info.nickname,
                "",
                0,
                0,
                false,
                true)
        // Id, cover URL, width, height, description, city, video path and share URL come from the
        // feed. Every other field is an empty string, 0 or false.
        val videoPagerItemBean = VideoPagerItemBean(
                eventInfo.feed.feedId,
                "",
                eventInfo.feed.videoCoverUrl,
                eventInfo.feed.width,
                eventInfo.feed.height,
                "",
                eventInfo.feed.desc,
                0,
                0,
                0,
                false,
                0,
                0,
                eventInfo.feed.city,
                0,
                eventInfo.feed.videoPath,
                eventInfo.feed.shareUrl,
                0,
                false,
                owner)
        // The item is stored with type value 1000 before the refresh loop below runs.
        ShortVideoListVM.insertItem = VideoPagerItemModel(1000, videoPagerItemBean)
        fragment.childFragmentManager.fragments.forEach {
            if (it is ShortVideoPagerFragment) {
                // Only pager fragments whose viewModel reports type "1" are refreshed, each with
                // the argument 20. Other children are skipped.
                if (it.viewModel.getPagerType() == "1") {
                    it.refreshFragment(20)
                }
            }
        }
    }
}
