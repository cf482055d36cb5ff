/*
 * Shows the list of recently visited anchors, loaded through LiveHistoryPresenter, which calls
 * back into showRefresh, appendData, refreshData and showEmptyView. Exposure statistics are
 * reported for the visible rows when scrolling comes to rest and about 300 ms after each
 * appendData. exposedItemSet keeps each anchorId from being reported twice, and only appendData
 * clears it. Adapter clicks open the user page, launch the row's scheme, or stop the tap on
 * source-1 rows with a delete dialog.
 */
package com.evteria.live.fragment

import android.content.Intent
import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evteria.live.adapter.LiveHistoryAdapter
import com.evteria.live.contract.ILiveHisContract
import com.evteria.live.data.LiveHistoryModel
import com.evteria.live.eventbus.EventClass
import com.evteria.live.infomation.activity.PersonInfoActivity
import com.evteria.live.main.R
import com.evteria.live.presenter.LiveHistoryPresenter
import com.evteria.live.scheme.SchemeUtils
import com.evteria.live.statistics.StatisticsManager
import com.evteria.live.view.EmptyView
import com.common.view.dialog.DialogUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

import java.util.HashSet
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 最近访问的主播列表 */
class LiveHistoryFragment : BaseEventBusFragment(), LiveHistoryAdapter.ClickItemListener, ILiveHisContract.Companion.ILiveHisView {
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.activity_live_history_layout, container, false)
    }

    override fun bindView() {
        mRecyclerView = rootView.findViewById<View>(R.id.recycler_view) as RecyclerView
        mSwipeRefreshLayout = rootView.findViewById<View>(R.id.swipe_refresh_layout) as SmartRefreshLayout
        mEmptyView = rootView.findViewById<View>(R.id.empty_view) as EmptyView

        // Pull-to-refresh goes through a listener that holds this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(LiveHistoryRefreshListener(this))

        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        mRecyclerView.adapter = mAdapter

        // 列表滚动停止后统计可见条目的曝光
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the change into IDLE counts: a repeated IDLE callback is ignored because
                // oldState is already IDLE.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && oldState != RecyclerView.SCROLL_STATE_IDLE) {
                    val now = System.currentTimeMillis()
                    // Throttle example: idle at t=1000 and again at t=1200 gives 200 ≤ 300, so
                    // nothing is reported, but lastIdleTs still moves to 1200.
                    if (now - lastIdleTs > EXPOSE_DURATION) {
                        recordItemExposure()
                    }
                    lastIdleTs = now
                }
                oldState = newState
            }
        })

        // The presenter is registered with the base fragment before the first load is requested.
        addPresenter(mPresenter)
        mPresenter.refreshData()

        EventBus.getDefault().post(EventClass.LiveHistoryPageShowEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventClass.RefreshFollowedHistoryListEvent?) {

            // Delivered on the main thread, so the presenter is called from the UI thread.
            mPresenter.refreshData()

    }

    val mPresenter = LiveHistoryPresenter(this)

    val mAdapter = LiveHistoryAdapter(this)

    lateinit var mSwipeRefreshLayout: SmartRefreshLayout

    lateinit var mRecyclerView: RecyclerView

    lateinit var mEmptyView: EmptyView

    private var oldState = 0

    /**
     * Starts at construction time, so an idle state within 300 ms of creation is not reported.
     */
    private var lastIdleTs = System.currentTimeMillis()

    private var EXPOSE_DURATION = 300L

    /**
     * Holds the anchorIds already reported; refreshData does not reset it, only appendData does.
     */
    private var exposedItemSet = HashSet<Long>()

    private fun recordItemExposure() {
        var firstVisibleIndex = (mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        var lastVisibleIndex = (mRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // Returns when nothing is laid out (position -1) or when positions fall outside the
        // adapter's current dataList.
        if (firstVisibleIndex < 0 || lastVisibleIndex < 0
                || firstVisibleIndex >= mAdapter.dataList.size || lastVisibleIndex >= mAdapter.dataList.size
                || firstVisibleIndex > lastVisibleIndex) {
            return
        }

        for (index in firstVisibleIndex..lastVisibleIndex) {
            val item = mAdapter.dataList[index]
            if (exposedItemSet.contains(item.anchorId)) {
                continue
            }
            exposedItemSet.add(item.anchorId)

            // Any source other than 1 gets the second label, and any type other than 0 counts as a
            // room.
            val platform = if (item.source == 1) "yy" else "mibo"
            val targetType = if (item.type == 0) "user" else "room"
            var liveId: String? = ""
            // A null scheme parses as an empty Uri with no host, so liveId stays "". A scheme with
            // host "room" and query "liveid=5" gives "5".
            val uri = Uri.parse(item.scheme ?: "")
            if (uri.host == "room") {
                liveId = uri.getQueryParameter("liveid")
            }
            StatisticsManager.reportItemTap(platform, targetType, "${item.anchorId}", item.extraInfo, liveId)
        }
    }

    /**
     * true starts the header refresh animation, and false closes whichever header or footer is
     * open.
     */
    override fun showRefresh(refresh: Boolean) {
        if (refresh) {
            mSwipeRefreshLayout.autoRefresh()
        } else {
            mSwipeRefreshLayout.closeHeaderOrFooter()
        }
    }

    override fun appendData(modelList: MutableList<LiveHistoryModel>) {
        mAdapter.appendData(modelList)

        // Reset first, so every row of the new data can be reported again.
        exposedItemSet.clear()
        // The delay lets the RecyclerView lay out the new rows before visible positions are read,
        // and the timer is tied to the fragment lifecycle.
        Observable.timer(EXPOSE_DURATION, TimeUnit.MILLISECONDS)
                .compose(bindToFragmentLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { recordItemExposure() }

    }

    override fun refreshData(modelList: MutableList<LiveHistoryModel>) {
        mAdapter.refreshData(modelList)
    }

    /**
     * Exactly one of the list and the empty view is visible.
     */
    override fun showEmptyView(show: Boolean) {
        mRecyclerView.visibility = if (show) View.GONE else View.VISIBLE
        mEmptyView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onClickAvatar(miId: Long, thirdId: Long, source: Int) {
        //打开用户信息
        PersonInfoActivity.openUserPage(activity, miId)
    }

    /**
     * A null or empty scheme does nothing. Otherwise the VIEW intent is passed through
     * SchemeUtils.resolveIntent before it is started.
     */
    override fun onClickLiving(scheme: String?) {
        if (TextUtils.isEmpty(scheme)) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
        startActivity(SchemeUtils.resolveIntent(Uri.parse(scheme), context, intent))
    }

    /**
     * Returning true tells the adapter the tap was consumed. Source-1 rows show a confirm dialog
     * whose delete callback carries anchorId, and other rows return false and go on normally.
     */
    override fun itemCheckIntercept(source: Int, anchorId: Long): Boolean {
        if (source == 1) {
            DialogUtils.createDialog(context, context?.getString(R.string.setting_dialog_black_title), "YY相关内容已下线，无法显示该主播，是否删除？", R.string.yes, R.string.no, DeleteHistoryDialogCallback(this, anchorId), CancelDialogCallback)
            return true
        }
        return false
    }

}
