/*
 * Shows short videos in a vertical RecyclerView inside a SmartRefreshLayout, with a
 * PagerSnapHelper snapping one item per page. It forwards lifecycle and selection changes to the
 * holder of the first completely visible item: onResume and onSelected select it, while onPause,
 * onUnselected and refreshFragment pause it. The createFragment factories write a pager_type into
 * the arguments. onViewCreated compares the view model's pager type against that number to decide
 * on the scroll listener, refresh and load-more. LiveData observers registered in onViewCreated
 * feed the adapter, and EventBus events remove items or reset the list; the EventBus registration
 * made in onViewCreated is dropped in onDestroy.
 */
package com.evteria.live.shortvideo

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.log.Logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz
import com.evteria.live.fragment.BaseFragment
import com.evteria.live.main.R
import com.evteria.live.shortvideo.adapter.ShortVideoPagerAdapter
import com.evteria.live.shortvideo.adapter.ShortVideoPagerViewHolder
import com.evteria.live.shortvideo.model.ShortVideoBaseViewModel
import com.evteria.live.shortvideo.model.ShortVideoListVM
import com.evteria.live.shortvideo.model.ShortVideoPagerState
import com.evteria.live.shortvideo.model.ShortVideoRefreshEvent
import com.evteria.live.shortvideo.model.VideoPagerItemBean
import com.evteria.live.shortvideo.model.VideoPagerItemModel
import com.evteria.live.shortvideo.view.ShortVideoLayoutManager
import com.evteria.live.shortvideo.view.ShortVideoRefreshHeader
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_short_video_pager.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShortVideoPagerFragment : BaseFragment() {

    val refreshLayout: SmartRefreshLayout get() = srl_short_video

    /**
     * Returns null when the list view is gone, the layout manager is not a LinearLayoutManager, or
     * no holder sits at the first completely visible position. Otherwise the holder's
     * adapterPosition, not its layout position, indexes the adapter's dataList.
     */
    val itemData: VideoPagerItemBean? get() {
        if (rv_short_video_list == null) {
            return null
        }
        val layoutManager = rv_short_video_list.layoutManager
        return if (layoutManager is LinearLayoutManager) {
            val position = layoutManager
                    .findFirstCompletelyVisibleItemPosition()
            val viewHolder = rv_short_video_list.findViewHolderForLayoutPosition(position)
            if (viewHolder != null) {
                viewAdapter.dataList[viewHolder.adapterPosition].item
            } else null
        } else null
    }
    /**
     * Filled from the "key_need_show_more" argument in onViewCreated; getBoolean's default keeps
     * it false when the key is absent.
     */
    var mNeedShowMore = false

    /**
     * Lazy, so the first access in createView (lifecycle.addObserver) creates it, before
     * onViewCreated asks for the pager type.
     */
    val viewModel: ShortVideoBaseViewModel by lazy {
        ViewModelFactory(this).createViewModel()
    }
    private val viewAdapter: ShortVideoPagerAdapter by lazy { ShortVideoPagerAdapter(this) }
    internal val giftListVM: ShortVideoListVM by lazy {
        ShortVideoListVMGetter()
    }

    override fun bindView() {}

    override fun onResume() {
        super.onResume()

        // The adapter is told the page is shown before the current holder is selected.
        viewAdapter.setViewState(true)
        notifySelectItem()
    }

    override fun onPause() {
        super.onPause()

        // Mirrors onResume: the adapter's state is cleared first, then the current holder is
        // paused.
        viewAdapter.setViewState(false)
        pauseSelectItem()
    }

    /**
     * Whether the parent ShortVideoFragment shows this page as its selected one (BaseFragment's
     * isSelected, which the parent cannot read directly).
     */
    fun isPageSelected(): Boolean = isSelected

    override fun onSelected() {
        super.onSelected()

        // The current holder is notified on every selection, but the gift list is requested only
        // while isSelected is true.
        notifySelectItem()
        if (isSelected) {
            giftListVM.getVideoGiftList()
        }
    }

    private fun notifySelectItem() {
        // While the fragment is not visible, onSelect is not called, so a hidden page never
        // selects its item.
        if (!fragmentVisible) {
            return
        }
        val layoutManager = rv_short_video_list.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // After snapping exactly one page is fully visible. In mid-scroll this can be
            // NO_POSITION, findViewHolderForLayoutPosition then returns null, and nothing is
            // selected.
            val firstCompleteVisiblePosition = layoutManager
                    .findFirstCompletelyVisibleItemPosition()
            val completeVisibleHolder = rv_short_video_list
                    .findViewHolderForLayoutPosition(firstCompleteVisiblePosition)
            if (completeVisibleHolder is ShortVideoPagerViewHolder) {
                (completeVisibleHolder as ShortVideoPagerViewHolder).onSelect(this)
            }
        }
    }

    override fun onUnselected() {
        super.onUnselected()
        pauseSelectItem()
    }

    override fun onDestroy() {
        super.onDestroy()
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // The view may already be gone here, hence the safe calls; onDestroy is sent to every
        // attached pager holder, not only the current one.
        val layoutManager = rv_short_video_list?.layoutManager
        if (layoutManager != null) {
            for (i in 0..layoutManager.childCount) {
                val holder = layoutManager.getChildAt(i)
                        ?.let { rv_short_video_list?.getChildViewHolder(it) }
                if (holder is ShortVideoPagerViewHolder) {
                    (holder as ShortVideoPagerViewHolder).onDestroy()
                }
            }
        }
    }

    private fun pauseSelectItem() {
        // Same lookup as notifySelectItem but with no visibility check, so pausing also works from
        // onPause and refreshFragment.
        val layoutManager = rv_short_video_list.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstCompleteVisiblePosition = layoutManager
                    .findFirstCompletelyVisibleItemPosition()
            val completeVisibleHolder = rv_short_video_list
                    .findViewHolderForLayoutPosition(firstCompleteVisiblePosition)
            if (completeVisibleHolder is ShortVideoPagerViewHolder) {
                (completeVisibleHolder as ShortVideoPagerViewHolder).onPause()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun refreshFragment(delay: Int) {
        // autoRefresh starts the header animation after delay milliseconds. The current item is
        // paused before setDate(null) clears the data, and the scroll index restarts at 0.
        srl_short_video?.autoRefresh(delay)
        pauseSelectItem()
        viewAdapter.setDate(null)
        giftListVM.scrollposition = 0
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        rootView = inflater.inflate(R.layout.fragment_short_video_pager, container, false)
        // The view model follows this fragment's lifecycle from view creation on.
        lifecycle.addObserver(viewModel)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }

        val snapHelper = PagerSnapHelper()
        val recyclerView = rv_short_video_list
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = ShortVideoLayoutManager(recyclerView.context)
        recyclerView.adapter = viewAdapter
        // no scroll listener for the feeds-id (3) and data-list (2) pagers
        if (viewModel.getPagerType() != 3.toString()
                && viewModel.getPagerType() != 2.toString()) {
            recyclerView.addOnScrollListener(PagerScrollListener(this))
        }
        // The snap helper is attached after the layout manager and adapter are set, so it snaps
        // one item per fling.
        snapHelper.attachToRecyclerView(recyclerView)

        val smartRefreshLayout: SmartRefreshLayout = srl_short_video
        //去掉阻尼
        smartRefreshLayout.setEnableOverScrollBounce(false)
        //刷新的过程中，禁止更改 RefreshState setEnableRefresh 是否可以下拉刷新默认true 是否可以上拉加载往上滑动久了没加载了，禁止加载更多
        smartRefreshLayout.setEnableAutoLoadMore(false)
        //禁止刷新的过程中滚动内容
        smartRefreshLayout.setEnableScrollContentWhenRefreshed(false)
        smartRefreshLayout.setEnableOverScrollDrag(false)
        //加载更多样式
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(smartRefreshLayout.context))


        smartRefreshLayout.setRefreshHeader(ShortVideoRefreshHeader(activity, RefreshHeaderMoveListener(this)))
        // Pager type 2 turns both gestures off. Other types route refresh and load-more to the
        // view model, which implements both listener interfaces.
        if (viewModel.getPagerType() == 2.toString()) {
            smartRefreshLayout.setEnableRefresh(false)
            smartRefreshLayout.setEnableLoadMore(false)
        } else {
            smartRefreshLayout.setEnableRefresh(true)
            smartRefreshLayout.setEnableLoadMore(true)
            smartRefreshLayout.setOnRefreshListener(viewModel)
            smartRefreshLayout.setOnLoadMoreListener(viewModel)
        }

        val giftListVM = giftListVM
        // feedsId is set on ShortVideoListVM itself, not on this fragment's giftListVM, so every
        // instance shares it. excluded becomes 1 only for a non-empty id.
        val feedsId = arguments?.getString("key_feeds_id")
        if (feedsId != null && !com.blankj.utilcode.util.StringUtils.isEmpty(feedsId)) {
            ShortVideoListVM.feedsId = feedsId
            giftListVM.excluded = 1
        }
        // getInt returns 0 for a missing key, and ?: 0 covers absent arguments.
        giftListVM.scrollposition = arguments?.getInt("key_data_index") ?: 0
        mNeedShowMore = arguments?.getBoolean("key_need_show_more", false)!!

        val viewModel = viewModel
        val selectedLiveData = viewModel.selectedLiveData
        // Old observers are removed before observing again, so a recreated view does not stack a
        // second observer on the same owner.
        selectedLiveData.removeObservers(this)
        selectedLiveData.observe(this, RefreshFinishObserver(viewModel, this))
        // Pager type 1, which createFragment(0) yields, is not selected here; every other type
        // selects itself at once.
        if (viewModel.getPagerType() != 1.toString()) {
            onSelected()
        }
        // postValue delivers on the main thread later, so RefreshFinishObserver sees true after
        // onViewCreated returns.
        selectedLiveData.postValue(true)
        viewModel.timestampLiveData.removeObservers(this)
        viewModel.timestampLiveData.observe(this, TimestampObserver(viewModel, this))
        viewModel.pagerListLiveData.removeObservers(this)
        viewModel.pagerListLiveData.observe(this, VideoListObserver(viewModel, this))
        viewModel.preLoadIndexLiveData.removeObservers(this)
        viewModel.preLoadIndexLiveData.observe(this, PreloadObserver(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventFeedsInfoDeleted(event: FeedsNotifyMsgBiz.StringPair?) {
        Logger.logInfo("$TAG onEventFeedsInfoDeleted ")
        if (event == null) {
            return
        }
        Logger.logInfoTagged(TAG, "size = ${viewAdapter.dataList?.size}")
        // With one item left the activity is finished, yet the search below still runs on the same
        // list.
        if (viewAdapter.dataList?.size == 1) {
            activity?.finish()
        }

        // The first item whose id equals event.first is removed. For example, ids [a, b, c] with
        // event.first = b give findIndex 1 and leave [a, c].
        var findIndex = -1
        val dels = viewAdapter.dataList
        dels?.run {
            for ((index: Int, item: VideoPagerItemModel) in dels.withIndex()) {
                if (item.item?.id == event.first) {
                    findIndex = index
                    break
                }
            }
        }
        if (findIndex >= 0) {
            viewAdapter.dataList?.removeAt(findIndex)
            viewAdapter.notifyDataSetChanged()
        } else {
            Logger.logDebugTagged(TAG, " onEventFeedsInfoDeleted no found ${event.first}")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPagerChange(event: ShortVideoRefreshEvent?) {
        if (event == null) {
            return
        }
        // The scroll index resets on every event, but only one fragment clears its list.
        giftListVM.scrollposition = 0
        val viewModel = viewModel
        // pagerIndex 0 matches type 1 and pagerIndex 1 matches type 0, which is the inverse of
        // createFragment(pagerIndex). So only the fragment built for that index clears its data
        // and posts ShortVideoPagerState(true, 0, 0).
        if (event.pagerIndex == 0 && viewModel.getPagerType() == 1.toString()
                || event.pagerIndex == 1 && viewModel.getPagerType() == 0.toString()) {
            viewAdapter.setDate(null)
            viewModel.nextTimestamp = 0
            viewModel.videoMessageOffset = 0
            viewModel.timestampLiveData.postValue(ShortVideoPagerState(true, viewModel.nextTimestamp, viewModel.videoMessageOffset))
        }
    }

    companion object {

        fun tagOf(fragment: ShortVideoPagerFragment): String = fragment.TAG

        /**
         * Gives code that holds only the fragment access to its private adapter.
         */
        fun adapterOf(fragment: ShortVideoPagerFragment): ShortVideoPagerAdapter = fragment.viewAdapter

        /**
         * Index 0 maps to type 1 and any other index maps to type 0; for example, 1 or 5 both give
         * 0.
         */
        fun createFragment(pagerIndex: Int): ShortVideoPagerFragment {
            val fragment = ShortVideoPagerFragment()
            val bundle = Bundle()
            bundle.putInt("pager_type",
                    if (pagerIndex == 0) 1 else 0)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createFragment(position: Int, videoPagerItemModels: Serializable): ShortVideoPagerFragment {
            val fragment = ShortVideoPagerFragment()
            val bundle = Bundle()
            bundle.putInt("pager_type", 2)
            bundle.putInt("key_data_index", position)
            bundle.putSerializable("key_data_list", videoPagerItemModels)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Type 3 carries a feeds id, which onViewCreated moves to ShortVideoListVM.feedsId, along
         * with the show-more flag.
         */
        @JvmStatic
        fun createFragment(feedsId: String, needShowMore: Boolean): ShortVideoPagerFragment {
            val fragment = ShortVideoPagerFragment()
            val bundle = Bundle()
            bundle.putInt("pager_type", 3)
            bundle.putString("key_feeds_id", feedsId)
            bundle.putBoolean("key_need_show_more", needShowMore)
            fragment.arguments = bundle
            return fragment
        }
    }
}
