/*
 * Backs the short-video list screen. The screen's actions start coroutines through launchUI or
 * launchIO, and each coroutine runs a helper object that receives this view model. Results come
 * back through the public MutableLiveData fields. The gift name and mall icon are private volatile
 * fields. The companion accessors write them, and getGiftName and getGiftMallBtnIcon read them.
 * The companion also holds static flags and an insert item that every instance shares.
 */
package com.evteria.live.shortvideo.model

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.common.image.request.UriRequest
import com.common.log.Logger
import com.facebook.drawee.drawable.ScalingUtils
import com.mi.live.data.account.AccountManager2
import com.xiaomi.http.Resource
import kotlinx.coroutines.Job

class ShortVideoListVM : CoroutineScopeViewModel() {

    /**
     * Volatile makes a write from one thread visible to readers on other threads without locking.
     */
    @Volatile
    private var giftName: String? = null
    @Volatile
    private var giftMallIcon: String? = null

    var excluded = 0
    var scrollposition = 0
    val videoGiftList = MutableLiveData<List<ShortVideoGiftWrapper>>()
    val updateAccountLiveData = MutableLiveData<BuyGiftWrapper>()

    val giftMallHideLD = MutableLiveData<GiftMallHideWrapper>()

    var needShowCover = true


    fun getAuthorLivingState(authorId: Long?) = launchUI { AuthorLivingStateLambda(this@ShortVideoListVM, authorId).invoke() }

    fun markWatchCount(feedOwnerId: Long?, feedsId: String?) = launchUI { MarkWatchCountLambda(this@ShortVideoListVM, feedsId, feedOwnerId).invoke() }

    /**
     * This public entry builds a new WatchCountResource on each call, so each caller observes a
     * separate result LiveData.
     */
    fun requestWatchCountOf(videoId: String?, speakerId: String?) = requestWatchCount(videoId, speakerId)

    private fun requestWatchCount(videoId: String?, speakerId: String?): LiveData<Resource<Void>> = WatchCountResource(videoId, speakerId).result

    fun getVideoGiftList() = launchIO { VideoGiftListLambda(this@ShortVideoListVM).invoke() }

    fun requestNoticeList(ts:String, offset: Int): LiveData<Resource<NoticeListModel>> {
       return NoticeListResource(ts, offset).result
    }

    fun buyVideoGift(receiverId: Long, videoId: String) = launchIO {
        // The purchase blocks, so it runs here on the IO scope; a bought gift updates the shown
        // balances and closes the mall.
        updateAccountLiveData.postValue(BuyGiftWrapper(BuyVideoGiftLambda(this@ShortVideoListVM, receiverId, videoId).invoke()))
        giftMallHideLD.postValue(GiftMallHideWrapper())
    }

    /**
     * A null or empty icon gives null. Otherwise the request is 90 wide and uses fit-center
     * scaling.
     */
    fun getGiftMallBtnIcon(): UriRequest? {
        return if(!StringUtils.isEmpty(giftMallIcon)){
            UriRequest(giftMallIcon).apply {
                setWidth(90)
                setActualScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            }
        }else{
            null
        }
    }

    fun getGiftName(): String {
        // Only null falls back to the fixed default label. An empty name is returned as it is.
        return giftName ?: "小礼物"
    }

    fun deleteFeedsInfo(feedsId: String?, adapterPosition: Int) = launchUI { DeleteFeedsInfoLambda(this@ShortVideoListVM, feedsId).invoke() }

    /**
     * Reached through removeVideoFeedOf. The delete request is sent with the signed-in account's
     * id. observeForever keeps DeleteFeedsObserver active without any lifecycle owner.
     */
    private fun deleteFeedsInfo(videoId: String?) {
        val userId = AccountManager2.getInstance().uuidAsLong
        Logger.logWarnTagged("ShortVideoVH", "deleteFeedsInfo videoId = $videoId, userId = $userId")
        val liveData= DeleteFeedsLiveData(videoId, userId).result
        liveData.observeForever ( DeleteFeedsObserver(videoId))
    }

    /**
     * These fields are static, so one value is shared across all instances of the view model.
     */
    companion object {
        @JvmField
        var startActivityFormFlag = false
        @JvmField
        var insertItem: VideoPagerItemModel? = null
        @JvmField
        var feedsId = ""

        /**
         * The fields are private, so code outside the class reads and writes them through these
         * paired accessors.
         */
        fun getGiftMallIconOf(viewModel: ShortVideoListVM): String? = viewModel.giftMallIcon

        fun setGiftMallIconOf(viewModel: ShortVideoListVM, icon: String?) {
            viewModel.giftMallIcon = icon
        }

        fun getGiftNameOf(viewModel: ShortVideoListVM): String? = viewModel.giftName

        fun setGiftNameOf(viewModel: ShortVideoListVM, name: String?) {
            viewModel.giftName = name
        }

        fun removeVideoFeedOf(viewModel: ShortVideoListVM, videoId: String?) = viewModel.deleteFeedsInfo(videoId)
    }

}
