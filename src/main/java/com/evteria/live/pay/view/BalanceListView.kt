/*
 * Shows a list of balance items from a BalanceDetailViewModel in one of three modes chosen by
 * pageType: 0 lists gift items with a total-value line, 1 pages through items with load-more, and
 * 2 shows one page. All wiring happens in onAttachedToWindow, which sets up the refresh layout,
 * attaches the adapter, fills the list from the view model's current data, and then registers
 * LiveData observers. Those observers keep the list and the empty tip in step with later updates.
 * request runs an RxJava chain on the io scheduler and delivers results on the main thread to
 * callbacks that receive this view and the index.
 */
package com.evteria.live.pay.view

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.common.utils.ServiceLocator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evteria.live.main.R
import com.evteria.live.pay.adapter.BalanceListViewItemModel
import com.evteria.live.pay.adapter.BalanceRecyclerViewAdapter
import com.evteria.live.pay.model.BalanceDetail
import com.evteria.live.pay.model.BalanceDetailViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class BalanceListView : FrameLayout {

    /**
     * Set by casting the constructor's context, so a context that is not a FragmentActivity throws
     * ClassCastException; it is the lifecycle owner of every observer registered here.
     */
    val fragmentActivity: FragmentActivity

    /**
     * Selects the mode in onAttachedToWindow and setTvTotalValue; only 0, 1 and 2 have branches,
     * and any other value gets just the request and the ticket-tip handling.
     */
    var pageType = 0
    var pageIndex = 0

    // 是否可用
    var usable = true

    /**
     * The initializer passed to lazy runs on first access, which happens in onAttachedToWindow.
     */
    val viewModel: BalanceDetailViewModel by lazy(BalanceDetailViewModelProvider(this))

    private val emptyText: CharSequence
        get() = "暂无内容，稍后再来看看吧"

    /**
     * Built on first access, which is in onAttachedToWindow after the constructor has set usable,
     * so it captures that value; later changes to usable do not reach the adapter.
     */
    val mAdapter: BalanceRecyclerViewAdapter by lazy {
        BalanceRecyclerViewAdapter(
                usable = usable
        )
    }

    constructor(context: Context, usable: Boolean, pageType: Int) : super(context) {
        fragmentActivity = context as FragmentActivity
        View.inflate(context, R.layout.balance_page_view, this)
        this.usable = usable
        this.pageType = pageType
    }

    /**
     * Both XML constructors ignore the attributes and fall back to usable = true and pageType 0.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context, true, 0)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : this(context, true, 0)


    /**
     * Each attach runs the whole setup again, so a view that is detached and reattached issues
     * another request and registers more observers.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            setEnableRefresh(false)
            if (pageType == 0 || pageType == 2) {
                setEnableLoadMore(false)
            } else {
                // Load the next page when scrolled to the end
                setOnLoadMoreListener {
                    // The index advances before the request, so the first scroll-to-end fetches
                    // offset 100 after the initial request at 0 in this method.
                    // Each load moves the offset by 100; pageIndex is therefore the offset of the
                    // last page asked for, which the size check in the paged observer uses.
                    pageIndex += PAGE_OFFSET
                    request(pageIndex)
                }
            }
            // Runs for every mode, once per attach, with whatever pageIndex currently holds.
            request(pageIndex)
        }

        findViewById<RecyclerView>(R.id.rv_balance_list)?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = mAdapter
        }
        // Read right after the page-0 observer is registered, so it holds 0 unless the
        // observer has already fired; later updates of giftTotalValue reach setTvTotalValue
        // from the observer.
        var value: Long? = 0
        // The tips block is shown only for the usable list.
        findViewById<LinearLayout>(R.id.balance_tips)?.visibility = if (this.usable) View.VISIBLE else View.GONE
        if (pageType == 0) {
            // Fills the list from data already in the view model, so content appears before the
            // observer fires.
            val itemList = viewModel.getGiftItemList(usable = usable)
            if (itemList.isEmpty()) {
                findViewById<LinearLayout>(R.id.empty_tip_section)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.empty_tip_tv)?.text = emptyText
            }
            mAdapter.setItemList(itemList)
            // Re-reads the gift list on each BalanceDetail change and toggles the empty tip both
            // ways; here the tip text is set only by the initial check above.
            viewModel.getBalanceDetail().observe(fragmentActivity, Observer<BalanceDetail> {
                val itemList = viewModel.getGiftItemList(usable = usable)
                if (itemList.isEmpty()) {
                    findViewById<LinearLayout>(R.id.empty_tip_section)?.visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.empty_tip_section)?.visibility = View.GONE
                }
                mAdapter.setItemList(itemList)
                value = viewModel.getBalanceDetail().value?.giftTotalValue
                // The total is refreshed only while a ticket string exists, which matches the
                // branch below that hides the total when it is missing.
                if (!TextUtils.isEmpty(viewModel.getTicketStr())) {
                    setTvTotalValue(value)
                }
            })
        }

        // A null or empty ticket string shows the tip container and hides both the tip line and
        // the total; otherwise the container is hidden and the total is drawn from value.
        val ticketStr = viewModel.getTicketStr()
        if (ticketStr == null || TextUtils.isEmpty(ticketStr)) {
            findViewById<LinearLayout>(R.id.ll_tip_container)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pkt_tip1)?.visibility = View.GONE
            findViewById<TextView>(R.id.total_value_tv)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_tip_container)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_pkt_tip1)?.visibility = View.VISIBLE
            setTvTotalValue(value)
        }

        if (pageType == 1) {
            // Shows the current paged list at once, then follows the usable or unusable LiveData
            // chosen by the flag.
            mAdapter.setItemList(viewModel.getPagedItemList(usable = usable))
            val liveData = if (usable) viewModel.getUsablePagedItems() else viewModel.getUnusablePagedItems()
            liveData.observe(fragmentActivity, Observer<ArrayList<BalanceListViewItemModel>> {
                if (it == null || it.isEmpty()) {
                    findViewById<LinearLayout>(R.id.empty_tip_section)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.empty_tip_tv)?.text = emptyText
                } else {
                    findViewById<LinearLayout>(R.id.empty_tip_section)?.visibility = View.GONE
                    // When the list holds fewer items than a full page past pageIndex, the end of
                    // the data has been reached, so the refresh layout is told no more pages remain.
                    if (it.size < pageIndex + PAGE_OFFSET) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(true)
                    }
                    mAdapter.setItemList(it)
                }
            })
        }
        if (pageType == 2) {
            // Single-page mode has no load-more, so nothing here marks the end of the data.
            mAdapter.setItemList(viewModel.getSinglePageItemList(usable = usable))
            val liveData = if (usable) viewModel.getUsableSinglePageItems() else viewModel.getUnusableSinglePageItems()
            liveData.observe(fragmentActivity, Observer<ArrayList<BalanceListViewItemModel>> {
                if (it == null || it.isEmpty()) {
                    findViewById<LinearLayout>(R.id.empty_tip_section)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.empty_tip_tv)?.text = emptyText
                } else {
                    findViewById<LinearLayout>(R.id.empty_tip_section)?.visibility = View.GONE
                    mAdapter.setItemList(it)
                }
            })
        }

    }

    fun setTvTotalValue(totalGiftVal: Long?) {
        // Hidden unless this is page 0 and the value is positive; for example null, 0 or a
        // negative value all hide the line.
        if (pageType != 0 || totalGiftVal == null || totalGiftVal <= 0L) {
            findViewById<TextView>(R.id.total_value_tv)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.total_value_tv)?.visibility = View.VISIBLE
            val textBuilder = SpannableStringBuilder(ServiceLocator.getApplication().getString(R.string.gift_value))
                    .append(" ").append(totalGiftVal.toString())
            val imageSpan = ImageSpan(ServiceLocator.getApplication(), R.drawable.pay_activity_golden_diamond)
            // Puts the diamond image over the first '#' in the built text, so the gift_value
            // string must contain '#'; otherwise indexOf returns -1 and setSpan rejects the
            // negative start.
            textBuilder.setSpan(imageSpan, textBuilder.indexOf("#"),
                    textBuilder.indexOf("#") + "#".length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.total_value_tv)?.text = textBuilder
        }
    }

    /**
     * The callbacks are passed in the order next, error, complete, and each gets the index it was
     * started with.
     */
    fun request(index: Int) {
        Observable.create(RecommendCardSingle(index)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecommendCardConsumer(this, index),
                        ErrorLogConsumer,
                        RefreshCompleteAction(this))
    }

    companion object {
        /**
         * Step added to pageIndex on each load-more, and the page size that the paged observer
         * compares the list length against.
         */
        val PAGE_OFFSET = 100
    }
}
