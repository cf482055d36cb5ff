/*
 * Base fragment for paged lists of video income details. Both loadData and loadMoreData ask a
 * VideosViewModel for a count of 20 items for the current page and the subclass's type, and a
 * VideosLoadObserver receives the result. VideoIncomeBinder renders the rows. onReceiveData turns
 * each detail into a VideoPagerItemModel owned by the signed-in user and appends it to a list that
 * other code reaches through the companion accessors. Only setPage changes the page number, so
 * this class never advances it.
 */
package com.evteria.live.recharge.shortvideo

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.main.R
import com.evteria.live.proto.shortvideos.GetVideoIncomeDetailRsp
import com.evteria.live.proto.shortvideos.VideoIncomeDetail
import com.evteria.live.shortvideo.model.VideoOwnerInfo
import com.evteria.live.shortvideo.model.VideoPagerItemBean
import com.evteria.live.shortvideo.model.VideoPagerItemModel
import me.drakeet.multitype.MultiTypeAdapter

abstract class VideosFragment : FeedsFragment() {
    /**
     * Grows with every onReceiveData call, and nothing in this class clears it.
     */
    private val toVideoDetailDatas: ArrayList<VideoPagerItemModel> by lazy { ArrayList<VideoPagerItemModel>() }
    /**
     * Created on the first load and scoped to this fragment.
     */
    private var viewModel: VideosViewModel? = null
    private var page = 0

    fun setPage(page: Int) {
        this.page = page
    }

    override fun isAddStateViewForContent(): Boolean = true

    protected open fun videoDateShowYear(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyText(R.string.no_receive_gift_videos)
    }

    /**
     * The initial load and load-more send the same request, using whatever page was last set.
     */
    override fun loadData() = startLoad()

    override fun loadMoreData() = startLoad()

    protected abstract fun getType(): Int

    protected override fun registerForAdapter(adapter: MultiTypeAdapter) {
        super.registerForAdapter(adapter)
        adapter.register(VideoIncomeDetail::class.java, VideoIncomeBinder(this@VideosFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reloads when the action on the failure state view is triggered.
     */
    override fun onFailStatusAction() {
        super.onFailStatusAction()
        loadData()
    }

    open fun onReceiveData(datas: GetVideoIncomeDetailRsp) {
        // Built once per call from the current user; if no user is available it stays null, and
        // every model built in that call then has no owner.
        val userInfo: VideoOwnerInfo? = MyUserInfoManager.getInstance().getUser()?.let {
            VideoOwnerInfo(
                    it.uid,
                    it.avatar,
                    it.nickname,
                    it.getSign(),
                    it.level,
                    it.vipLevel,
                    it.isLive,
                    true)
        }
        datas.let {
            var i = 0
            val size = it.details.size
            while (i < size) {
                val info = it.details[i].info
                val stat = it.details[i].statInfo
                // Width, height and the counters default to 0 when missing, and isLike defaults to
                // false.
                val videoPagerItemBean = VideoPagerItemBean(
                        info.feed_id,
                        "",
                        info.cover_page,
                        info.width?.toInt() ?: 0,
                        info.height?.toInt() ?: 0,
                        info.title,
                        info.desc,
                        0,
                        stat.likeCnt ?: 0,
                        stat.commentCnt ?: 0,
                        stat.isLike ?: false,
                        0,
                        0,
                        info.addr?.city,
                        stat.shareCnt ?: 0,
                        info.url,
                        info.share_url,
                        0,
                        false,
                        userInfo)
                val videoPagerItemModel = VideoPagerItemModel(
                        1000,
                        videoPagerItemBean)
                toVideoDetailDatas.add(videoPagerItemModel)
                ++i
            }
        }
    }

    private fun startLoad() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(VideosViewModel::class.java)
        }
        // Each call subscribes a new VideosLoadObserver that is tied to this fragment's lifecycle.
        viewModel!!.loadIncomeDetail(
                page, getType(),
                20).observe(this, VideosLoadObserver(this))
    }

    companion object {
        /**
         * These static accessors give Java callers access to the private list and page.
         */
        @JvmStatic
        fun getToVideoDetailDatas(fragment: VideosFragment): ArrayList<VideoPagerItemModel> = fragment.toVideoDetailDatas

        @JvmStatic
        fun getPage(fragment: VideosFragment): Int = fragment.page
    }
}
