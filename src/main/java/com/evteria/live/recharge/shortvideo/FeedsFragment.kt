/*
 * Builds a list screen in code: a FrameLayout holding the shared recycler layout, with an optional
 * full-size state view stacked above it. On view creation it sets up a MultiTypeAdapter and lets
 * subclasses register item types. It then attaches the load-more delegate and calls loadData once.
 * The delegate asks for later pages through FeedsLoadMoreListener, and subclasses report empty or
 * failed first pages through showEmptyView and showFailView.
 */
package com.evteria.live.recharge.shortvideo

import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evteria.live.main.R
import com.evteria.live.view.EmptyView
import com.xiaomi.views.multiadapter.LoadMoreDelegate
import com.xiaomi.views.multiadapter.LoadMoreInfo
import com.xiaomi.views.multiadapter.LoadMoreViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Base of the paged lists: a list whose items subclasses register in registerForAdapter, a
 * load-more footer that asks for the next page, and (when isAddStateViewForContent) a state view
 * over the list for the empty and failed first page.
 */
abstract class FeedsFragment : Fragment() {

    protected var recyclerView: RecyclerView? = null

    private var stateView: EmptyView? = null

    @StringRes
    private var emptyTextRes = 0

    var loadMoreDelegate: LoadMoreDelegate? = null

    /**
     * The items of the list, held by the load-more delegate.
     */
    val videoDetailItems: LoadMoreDelegate?
        get() = loadMoreDelegate

    var isLoadMoreEnabled = true

    open fun isAddStateViewForContent(): Boolean = false

    abstract fun loadData()

    abstract fun loadMoreData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = FrameLayout(inflater.context)
        inflater.inflate(R.layout.common_recycler_layout, root, true)
        recyclerView = root.findViewById(R.id.recycler_view)
        if (isAddStateViewForContent()) {
            // Added after the inflated layout so it draws on top; it stays GONE until a show call.
            stateView = EmptyView(inflater.context).apply { visibility = View.GONE }
            root.addView(stateView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A layout without recycler_view skips the adapter setup and never calls loadData.
        val list = recyclerView ?: return
        val adapter = MultiTypeAdapter()
        // Item types are registered before the adapter is set. The base registration binds the
        // LoadMoreInfo footer, so an override that skips super leaves the footer with no binder.
        registerForAdapter(adapter)
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        loadMoreDelegate = LoadMoreDelegate(adapter, FeedsLoadMoreListener(this),
                getString(R.string.load_more_fail),
                getString(R.string.loading_more),
                getString(R.string.no_more_data)).apply {
            attach(list)
        }
        // Runs last, once loadMoreDelegate is already set.
        loadData()
    }

    protected open fun registerForAdapter(adapter: MultiTypeAdapter) {
        adapter.register(LoadMoreInfo::class.java, LoadMoreViewBinder(context, FeedsRetryListener(this)))
    }

    fun setEmptyText(@StringRes resId: Int) {
        emptyTextRes = resId
    }

    /**
     * Does nothing unless onCreateView added the state view; the same holds for showFailView.
     */
    fun showEmptyView() {
        stateView?.let {
            // Zero means no text was set, so the state view keeps its own tips.
            if (emptyTextRes != 0) {
                it.setEmptyTips(emptyTextRes)
            }
            it.setRetry(false, null)
            it.visibility = View.VISIBLE
        }
    }

    fun showFailView() {
        stateView?.let {
            it.setEmptyTips(R.string.load_failed_try_again)
            // The retry click calls onFailStatusAction; showEmptyView passes no listener.
            it.setRetry(true, View.OnClickListener { onFailStatusAction() })
            it.visibility = View.VISIBLE
        }
    }

    /**
     * The retry of the failed state: hides the state view; subclasses load again.
     */
    open fun onFailStatusAction() {
        stateView?.visibility = View.GONE
    }
}
