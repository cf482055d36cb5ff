/*
 * Hosts two short-video pages in a ViewPager with a two-title indicator: a follow page at index 0
 * and a hot page at index 1, opening on the hot page. Page changes and this fragment's own
 * selection are passed to child ShortVideoPagerFragment instances by matching pager type ("1" for
 * index 0, "0" for index 1), so only the child for the visible page ends up selected. A horizontal
 * notice list is paged with a timestamp and offset cursor held in fields, and every caller of
 * requestNoticeList shares that cursor. EventBus handlers, registered in bindView and removed in
 * onDestroyView, switch pages on login and log-off events, track upload progress and failure, and
 * hide the indicator during pull-to-refresh.
 */
package com.evteria.live.shortvideo

import android.animation.ObjectAnimator
import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.common.image.fresco.FrescoImageLoader
import com.common.image.request.RequestFactory
import com.common.log.Logger
import com.common.utils.ServiceLocator
import com.mi.live.data.event.EventPoster
import com.mi.live.data.milink.PacketSender
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.evteria.live.eventbus.EventClass
import com.evteria.live.feeds.model.ReleaseObject
import com.evteria.live.feeds.utils.ReleaseFeedsAnimCacheManager
import com.evteria.live.fragment.BaseFragment
import com.evteria.live.main.R
import com.evteria.live.shortvideo.adapter.ShortVideoNoticeAdapter
import com.evteria.live.shortvideo.model.ShortVideoListVM
import com.evteria.live.shortvideo.model.ShortVideoRefreshEvent
import com.evteria.live.shortvideo.view.TransitionPagerTitleView

import kotlinx.android.synthetic.main.fragment_short_video.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShortVideoFragment : BaseFragment() {
    /**
     * Set by the log-off handler and read by selectTargetFragment the next time the hot page is
     * selected, which clears it and calls refreshFragment once.
     */
    var needRefresh = false
    /**
     * Filled in onViewCreated; index 0 is the follow title, whose red point the log-off handler
     * clears.
     */
    var titleViewArray: Array<TransitionPagerTitleView>? = null

    /**
     * Created on first use, which is the addObserver call in createView, so the model follows this
     * fragment's lifecycle from then on.
     */
    val viewModel: ShortVideoListVM by lazy {
        ShortVideoListVM()
    }

    val noticeListAdapter: ShortVideoNoticeAdapter by lazy {
        ShortVideoNoticeAdapter()
    }

    /**
     * Cursor for the notice list: the timestamp and offset are sent with each request and replaced
     * by each successful response, and "0" with 0 asks for the first page.
     */
    var noticeTimeStamp: String = "0"
    var noticeOffset: Int = 0
    /**
     * Set from each successful response; the scroll listener asks for a further page only while
     * this is true.
     */
    var noticeHasMore: Boolean = true

    //页面创建
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        rootView = inflater.inflate(R.layout.fragment_short_video, container, false)
        // addObserver needs a LifecycleObserver, so the view model receives this fragment's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        return rootView
    }

    override fun bindView() {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handlers below touch views, so they are removed together with the view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //顶部指示器
        val titleArray = arrayOf("关注", "热门")
        // Each title jumps the pager to its own index when clicked; the navigator adapter below
        // returns these same instances, so their order must match titleArray.
        titleViewArray = arrayOf(
                TransitionPagerTitleView(view.context, titleArray[0]).apply {
                    setOnClickListener {
                        vp_short_video.currentItem = 0
                    }
                },
                TransitionPagerTitleView(view.context, titleArray[1]).apply {
                    setOnClickListener {
                        vp_short_video.currentItem = 1
                    }
                }
        )

        // Fixed-size underline of 9dp by 3dp drawn under the current title.
        val indicator = LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            setColors(context.resources.getColor(R.color.white))
            lineHeight = SizeUtils.dp2px(3.0f).toFloat()
            lineWidth = SizeUtils.dp2px(9.0f).toFloat()
            roundRadius = SizeUtils.dp2px(4.5f).toFloat()
        }

        val magicIndicator = mi_short_video
        magicIndicator.navigator = CommonNavigator(activity).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titleArray.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    //自定义的title
                    return titleViewArray!![index]
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return indicator
                }
            }
        }
        val viewPager = vp_short_video
        viewPager.adapter = ShortVideoPagerAdapter(this.childFragmentManager, this, titleArray)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The follow button is visible only on the follow page, and the matching child is then
            // selected.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    ll_short_video_follow_btn.visibility = View.VISIBLE
                } else {
                    ll_short_video_follow_btn.visibility = View.INVISIBLE
                }
                selectTargetFragment(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        val clientAdapter = PacketSender.getInstance()
        // Guests cannot swipe between pages; the login and log-off handlers later set this again.
        viewPager.setNoScroll(clientAdapter.isGuestMode)
        // Keeps the indicator position in step with pager scrolling and selection.
        ViewPagerHelper.bind(magicIndicator, viewPager)
        ll_short_video_follow_btn.setOnClickListener {
            showNoticeList()
        }
        view_short_close.setOnClickListener {
            hideNoticeList()
        }
        rv_short_video_follow_user_list.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = noticeListAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Loads the next page once scrolling stops with the last row in view: with 20
                    // rows, a last visible position of 19 calls requestNoticeList(false, null),
                    // which keeps the cursor.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        if (lastVisibleItemPosition == noticeListAdapter.itemCount - 1 && noticeHasMore) {
                            requestNoticeList(false, null)
                        }
                    }
                }
            })
        }

        // Going from page 0 to page 1 fires onPageSelected(1), which hides the follow button and
        // runs selectTargetFragment.
        vp_short_video.currentItem = 1 //默认热门
        initPostFailView()
    }

    /**
     * Does nothing while this fragment is not selected itself. Otherwise it selects the child
     * whose type matches pos and unselects any other child that is selected; the isPageSelected
     * checks keep a child from getting the same call twice.
     */
    private fun selectTargetFragment(pos: Int) {
        if (!isSelected) {
            return
        }
        viewModel.needShowCover = false
        this.childFragmentManager.fragments.forEach {
            if (it is ShortVideoPagerFragment) {
                // 关注选中
                if (pos == 0) {
                    if (it.viewModel.getPagerType() == 1.toString()) {
                        if (!it.isPageSelected()) {
                            it.onSelected()
                        }
                    } else if (it.isPageSelected()) {
                        it.onUnselected()
                    }
                }
                // 热门选中
                if (pos == 1) {
                    if (it.viewModel.getPagerType() == 0.toString()) {
                        if (!it.isPageSelected()) {
                            it.onSelected()
                        }
                        // A refresh held back by a log-off runs here, once the hot page becomes
                        // the active child.
                        if (needRefresh) {
                            needRefresh = false
                            refreshFragment()
                        }
                    } else if (it.isPageSelected()) {
                        it.onUnselected()
                    }
                }
            }
        }
    }

    private fun initPostFailView() {
        // Closing only hides the failure card; the ReleaseObject stays in tv_retry.tag.
        post_close_iv.setOnClickListener {
            post_failed_ly.visibility = View.GONE
        }

        tv_retry.setOnClickListener {
            // Clears the ReleaseObject stored by showPostFailView, then swaps the failure card
            // back for the upload progress view.
            tv_retry.tag = null
            post_failed_ly.visibility = View.GONE
            upload_video_ly.visibility = View.VISIBLE
            post_view.visibility = View.VISIBLE
        }
    }

    private fun showNoticeList() {
        ll_short_video_follow_btn.visibility = View.INVISIBLE
        view_short_close.visibility = View.VISIBLE
        // Slides the pager down by the header height over 500 ms to show the notice list; the
        // visible close view marks the list as open for hideNoticeList.
        ObjectAnimator.ofFloat(vp_short_video, "translationY", ll_short_video_follow_layout.height.toFloat())
                .setDuration(500).start()
    }

    private fun hideNoticeList() {
        // The close view's visibility works as the open flag, so hiding an already hidden list
        // does nothing.
        if (view_short_close.visibility != View.VISIBLE) {
            return
        }
        view_short_close.visibility = View.INVISIBLE
        // Restores the follow button by the same rule as onPageSelected: visible only on page 0.
        val pos = vp_short_video.currentItem
        if (pos == 0) {
            ll_short_video_follow_btn.visibility = View.VISIBLE
        } else {
            ll_short_video_follow_btn.visibility = View.INVISIBLE
        }
        ObjectAnimator.ofFloat(vp_short_video, "translationY", 0f)
                .setDuration(500).start()

    }

    /**
     * Replaces the progress view with the failure card, loads the cover into it and keeps
     * releaseObject in the retry view's tag.
     */
    fun showPostFailView(releaseObject: ReleaseObject) {
        post_view.visibility = View.GONE
        post_failed_ly.visibility = View.VISIBLE
        FrescoImageLoader.loadImage(iv_video_cover,
                RequestFactory.fromFile(releaseObject.videoCoverUrl)
                        .withMaxDimension(16)
                        .withErrorDrawable(ServiceLocator.getApplication().resources.getDrawable(R.color.color_grey))
                        .withWidth(iv_video_cover.width)
                        .withHeight(iv_video_cover.height)
                        .build())
        tv_retry.tag = releaseObject
    }

    /**
     * POSTING runs this on the thread that posted the event; only value 2 reloads the gift list.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: EventClass.GiftEvent) {
        Logger.logWarnTagged(TAG, "onEvent GiftEvent type " + event.value)
        if (event.value == 2) {
            viewModel.getVideoGiftList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReleaseFeeds(event: EventClass.ReleaseFeedsEvent?) {
        Logger.logVerbose("$TAG demoTest onEventMainThread ReleaseFeedsEvent ")
        if (event == null) {
            return
        }
        Logger.logWarnTagged(TAG, " needGotoFeedsPage = " + event.needGotoFeedsPage + " releaseData" + event.releaseData)
        val feed = event.releaseData
        // Only a release of type 6 that asks to go to the feeds page shows the upload card with
        // its cover.
        if (event.needGotoFeedsPage && feed != null && feed.type == 6) {
            upload_video_ly.visibility = View.VISIBLE
            FrescoImageLoader.loadImage(post_view.getCoverView(),
                    RequestFactory.fromFile(feed.videoCoverUrl)
                            .withMaxDimension(14)
                            .withErrorDrawable(ServiceLocator.getApplication().resources.getDrawable(R.color.color_grey))
                            .withWidth(post_view.getCoverView().width)
                            .withHeight(post_view.getCoverView().height)
                            .build())
            // After a 500 ms delay, the progress stored by the cache manager for this release's
            // clientId is applied to the progress view.
            vp_short_video.postDelayed(Runnable {
                post_view.setProgress(ReleaseFeedsAnimCacheManager.getInstance().getProgress(event.releaseData?.clientId).toFloat())
            }, 500)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventPoster.ItemEvent) {
        // On an item event with position 2, swiping is enabled, the pager moves to the hot page,
        // the notice list restarts and each child refreshes after 500 ms. The hot child is skipped
        // only when this fragment is selected but not resumed.
        if (event.position == 2) {
            vp_short_video.setNoScroll(false)
            vp_short_video.currentItem = 1
            requestNoticeList(true, null)
            this.childFragmentManager.fragments.forEach {
                if (it is ShortVideoPagerFragment) {
                    if (it.viewModel.getPagerType() == 0.toString()) {
                        if (!isSelected) {
                            it.refreshFragment(500)
                        } else if (isResumed) {
                            it.refreshFragment(500)
                        }
                    } else {
                        it.refreshFragment(500)
                    }

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventPoster.LogOffEvent) {
        // Marks the hot page for refresh, locks the pager on it and clears the follow red point.
        needRefresh = true
        vp_short_video.setNoScroll(true)
        vp_short_video.currentItem = 1
        titleViewArray?.get(0)?.setRedPoint(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventFeedsReleaseProgress(event: EventClass.FeedsReleaseProgressEvent) {
        // Reads the stored progress for the event's feed clientId instead of taking a value from
        // the event.
        val max =
                ReleaseFeedsAnimCacheManager.getInstance().getProgress(event.feed?.clientId)
        post_view.setProgress(max.toFloat())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPagerRefreshState(newState: RefreshState) {
        // The indicator is hidden while the user pulls down and shown again when the refresh state
        // returns to None; other states leave it as it is.
        if (newState == RefreshState.None) {
            mi_short_video?.visibility = View.VISIBLE
        }
        //隐藏顶部指示器
        if (newState == RefreshState.PullDownToRefresh) {
            mi_short_video?.visibility = View.INVISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPagerChange(event: ShortVideoRefreshEvent) {
        // Sets the page only when it differs, so an event for the current page fires no extra
        // onPageSelected.
        if (vp_short_video.currentItem != event.pagerIndex) {
            vp_short_video.currentItem = event.pagerIndex
        }
    }

    /**
     * Refreshes after 100 ms only the child that matches the current page, then restarts the
     * notice list: with pos 1, only the child of type "0" is refreshed.
     */
    fun refreshFragment() {
        val pos = vp_short_video.currentItem
        this.childFragmentManager.fragments.forEach {
            if (it is ShortVideoPagerFragment) {
                if (pos == 0 && it.viewModel.getPagerType() == 1.toString()) {
                    it.refreshFragment(100)
                } else if (pos == 1 && it.viewModel.getPagerType() == 0.toString()) {
                    it.refreshFragment(100)
                }
            }
        }
        requestNoticeList(true, null)
    }

    override fun onResume() {
        super.onResume()
        // Notices are reloaded from the first page on resume only while this fragment is the
        // selected one.
        if (isSelected) {
            requestNoticeList(true, null)
        }
    }

    /**
     * Restarts paging when needReset is true, then gives up in tourist mode. The reset still
     * happens in that case, so a later call starts from the first page. replaceList carries the
     * reset through the empty pages that a reset chain skips.
     */
    fun requestNoticeList(needReset: Boolean, postAction: ((Boolean) -> Unit)?, replaceList: Boolean = needReset) {
        if (needReset) {
            noticeTimeStamp = 0.toString()
            noticeOffset = 0
            noticeHasMore = true
        }
        val clientAdapter = PacketSender.getInstance()
        if (clientAdapter.isGuestMode) {
            return
        }
        // Each call observes the LiveData returned for this request with this fragment as owner.
        viewModel.requestNoticeList(noticeTimeStamp, noticeOffset).observe(this, Observer {
            if (it != null && it.success()) {
                // Missing response fields fall back to no more pages and the first-page cursor, so
                // a response without data ends paging.
                noticeHasMore = it.data?.more ?: false
                noticeTimeStamp = it.data?.timestamp?.toString() ?: 0.toString()
                noticeOffset = it.data?.offset ?: 0
                // A page that reports more but holds no rows is skipped at once by asking for the
                // next page with the new cursor. The adapter is not touched until a page with rows
                // or the end arrives. For a reset chain, that page replaces the list.
                if (noticeHasMore && it.data?.pageItems.isNullOrEmpty()) {
                    // Example: a reset response with more=true, offset 20 and no rows asks again
                    // at offset 20 with replaceList still true.
                    requestNoticeList(false, postAction, replaceList)
                } else {
                    noticeListAdapter.setData(replaceList, it.data?.pageItems ?: arrayListOf())
                    postAction?.invoke(true)
                }
            } else {
                // On failure the cursor is left unchanged, so the next call without a reset asks
                // for the same page again.
                postAction?.invoke(false)
            }
        })
    }

    override fun onUnselected() {
        super.onUnselected()
        // Unselects whichever child is selected, so hidden pages stop together with this fragment.
        pauseChildItem()
    }

    private fun pauseChildItem() {
        viewModel.needShowCover = false
        this.childFragmentManager.fragments.forEach {
            if (it is ShortVideoPagerFragment) {
                if (it.isPageSelected()) {
                    it.onUnselected()
                }
            }
        }
    }

    override fun onSelected() {
        super.onSelected()
        // Applies child selection for the page already showing, then reloads notices from the
        // start.
        selectTargetFragment(vp_short_video.currentItem)
        requestNoticeList(true, null)
    }

    companion object {
        @JvmStatic
        fun createFragment(): ShortVideoFragment {
            return ShortVideoFragment()
        }
    }
}
