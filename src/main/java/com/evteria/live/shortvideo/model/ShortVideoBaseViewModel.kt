/*
 * Abstract ViewModel shared by the short-video pager, holding the LiveData the fragment observes
 * and the paging cursor used to ask for the next page. Pull-to-refresh and load-more do not fetch
 * data directly: they post a ShortVideoPagerState to timestampLiveData, and the observer of that
 * state is expected to call requestVideoPage. Subclasses must supply getPagerType, and may replace
 * requestVideoPage or filter pages through handlerInSubClass. Feed actions such as like, follow
 * and barrage pulling run as coroutines, and each returns its Job so the caller can cancel it.
 */
package com.evteria.live.shortvideo.model

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evteria.live.shortvideo.ShortVideoPagerFragment
import com.xiaomi.http.Resource
import kotlinx.coroutines.Job
import java.util.concurrent.LinkedBlockingQueue

/**
 * Base ViewModel for [com.evteria.live.shortvideo.ShortVideoPagerFragment], It defines some basic variables
 * and functions.
 */
abstract class ShortVideoBaseViewModel : CoroutineScopeViewModel(),
        OnRefreshListener, OnLoadMoreListener {

    // LiveData.
    val timestampLiveData = MutableLiveData<ShortVideoPagerState>()
    val selectedLiveData = MutableLiveData<Boolean>()
    val pagerListLiveData = MutableLiveData<PagerListWrapper>()
    val preLoadIndexLiveData = MutableLiveData<Int>()


    /**
     * Paging cursor sent with each load-more; onRefresh zeroes both fields.
     */
    var nextTimestamp: Long = 0L
    var videoMessageOffset: Int = 0

    var startedEvent: Boolean = false
    var pagerIndex: Int = 0

    abstract fun getPagerType(): String

    /**
     * The result is observed with the fragment as lifecycle owner, so updates stop once it is
     * destroyed; a null feedsId is sent as an empty string.
     */
    open fun requestVideoPage(owner: ShortVideoPagerFragment, isRefresh: Boolean, feedsId: String?, excluded: Int) {
        VideoPagerResource(this, feedsId.orEmpty(), excluded)
                .result
                .observe(owner, VideoPagerObserver(this, isRefresh))
    }


    /**
     * Default keeps the page items as they are; subclasses can filter or reorder them, and can
     * tell a refresh from a load-more.
     */
    open fun handlerInSubClass(isRefresh: Boolean, pageItems: List<VideoPagerItemModel>?): List<VideoPagerItemModel>? {
        return pageItems
    }

    /**
     * The page's playback stopped: the next play start is reported again.
     */
    fun stop() {
        startedEvent = false
    }

    fun resetPullVideoMessageParams() {
        pagerIndex = 0
    }

    fun pullVideoMessage(videoId: String, animDateQueue: LinkedBlockingQueue<ShortVideoBarrageMessage>): Job {
        return launchUI { PullVideoMessageLambda(this@ShortVideoBaseViewModel, videoId, animDateQueue)() }
    }

    // Picks the first non-blank name, falling back to the sender id.
    fun showName(senderId: Long, showName: String?, nickName: String?): String {
        // For example, showName "  " with nickName "Ann" gives "Ann"; if both are blank or null,
        // sender 42 gives "42".
        return when {
            !showName.isNullOrBlank() -> {
                showName
            }
            !nickName.isNullOrBlank() -> {
                nickName
            }
            else -> {
                senderId.toString()
            }
        }
    }

    fun followChange(targetId: Long?, follow: Boolean?): Job {
        return launchIO { FollowChangeCoroutine(this@ShortVideoBaseViewModel, targetId, follow)() }
    }

    fun cancelLikeFeeds(feedsId: String?, feedsOwnerInfo: VideoOwnerInfo?, lifecycleOwner: LifecycleOwner): Job {
        return launchUI { CancelLikeCoroutine(this@ShortVideoBaseViewModel, feedsId.orEmpty(), lifecycleOwner, feedsOwnerInfo)() }
    }

    fun likeFeeds(feedsId: String?, feedsOwnerInfo: VideoOwnerInfo?, lifecycleOwner: LifecycleOwner): Job {
        return launchUI { LikeFeedsCoroutine(this@ShortVideoBaseViewModel, feedsId.orEmpty(), lifecycleOwner, feedsOwnerInfo)() }
    }

    fun requestLike(feedsId: String, updateCount: Int?): LiveData<Resource<Void>> {
        return UpdateCountResource(feedsId, updateCount)
                .result
    }

    /**
     * Not a refresh, so the state carries the current cursor to continue from.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        timestampLiveData.postValue(ShortVideoPagerState(false, nextTimestamp, videoMessageOffset))
    }

    /**
     * The cursor is cleared before posting, so the refresh state starts from zero; posting first
     * would send the old cursor.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        nextTimestamp = 0
        videoMessageOffset = 0
        timestampLiveData.postValue(ShortVideoPagerState(true, this.nextTimestamp, this.videoMessageOffset))
    }

}
