/*
 * Follows a video owner when isFollowing is false and unfollows otherwise. On success it sets the
 * followed flag on every loaded video by that owner and posts the new state through EventBus.
 */
package com.evteria.live.shortvideo.model

import com.mi.live.data.account.AccountManager2
import com.evteria.live.relation.RelationManager
import org.greenrobot.eventbus.EventBus

/**
 * 关注/取关
 *
 * @param viewModel ShortVideoBaseViewModel
 * @param ownerZuid 被关注者id
 * @param isFollowing 当前是否关注中
 */
class FollowChangeCoroutine(private val viewModel: ShortVideoBaseViewModel,
                            private val ownerZuid: Long?,
                            private val isFollowing: Boolean?) {
    suspend operator fun invoke() {
        if (ownerZuid == null || isFollowing == null) return
        val isUnFollow = !isFollowing
        val ret: Boolean = viewModel.request {
            val curId = AccountManager2.getInstance().uuidAsLong
            if (isUnFollow) {
                // follow counts as success when its code is zero or more; unFollow already returns
                // a Boolean.
                RelationManager.follow(curId, ownerZuid) >= 0
            } else {
                RelationManager.unFollow(curId, ownerZuid)
            }
        }
        if (ret) {
            // isUnFollow is true exactly when following was off, so it equals the new followed
            // state.
            viewModel.pagerListLiveData.value?.videoList?.filter { videoModel ->
                videoModel.item?.ownerUserInfo?.zuid == ownerZuid
            }?.forEach { wrapper ->
                wrapper.item?.ownerUserInfo?.isFollowed = isUnFollow
            }
            EventBus.getDefault().post(ShortVideoFollowState(isUnFollow, ownerZuid))
        }
    }
}
