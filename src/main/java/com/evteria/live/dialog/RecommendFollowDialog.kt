/*
 * An activity shown as a dialog, without transition animation, built in code as a three-column
 * grid above a follow-all button. The anchor list lives in RecommendFollowViewModel, so a
 * recreated activity reuses it and loads nothing. Otherwise RecommendAnchorSubscriber and
 * RecommendAnchorMapper load the list on an IO thread and set it on the main thread. Two observers
 * receive the list, one of which feeds the adapter. The adapter reports the selected count through
 * onUserFollowChanged. If follow-all is marked pending with setFollowAllPending, onResume sends it
 * once a login is found.
 */
package com.evteria.live.dialog

import android.arch.lifecycle.MutableLiveData
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.common.utils.ServiceLocator
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.main.R
import com.mi.live.data.milink.PacketSender
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * Desc: 推荐关注弹窗
 * Shows the recommended anchors, all selected at first; the follow-all button follows the
 * selected ones in one request and closes the dialog.
 */
class RecommendFollowDialog : BaseAppActivity(), RecommendFollowAdapter.Callback {

    val tag: String = "RecommendFollowDialog"

    /**
     * Created lazily, on first use after the activity exists, so the provider can reach it.
     */
    val viewModel: RecommendFollowViewModel by lazy(RecommendViewModelProvider(this))

    private val adapter: RecommendFollowAdapter by lazy(AdapterProvider(this))

    private val userListObserver by lazy(UserListProvider(this))

    // Set when follow-all had to wait for sign-in; the follow is sent once the dialog is back.
    private var followAllPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero resources for both animations: the activity appears without a transition.
        overridePendingTransition(0, 0)
        setContentView(createContentView())

        // Both observers are tied to this activity's lifecycle; LiveData also hands an observer
        // the current value when it starts, so after recreation the adapter gets the kept list.
        viewModel.userList.observe(this, userListObserver)
        viewModel.userList.observe(this, android.arch.lifecycle.Observer { adapter.setData(it) })

        // Null only until a load succeeds; a failed load leaves it null, and the next creation
        // tries again.
        if (viewModel.userList.value == null) {
            Observable.create(RecommendAnchorSubscriber)
                    .map(RecommendAnchorMapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ viewModel.userList.value = it }, RecommendFollowFailureConsumer(this))
        }
    }

    private fun createContentView(): LinearLayout {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setBackgroundColor(Color.WHITE)

        val list = RecyclerView(this)
        list.id = R.id.recycler_view
        // Three anchors per row.
        list.layoutManager = GridLayoutManager(this, 3)
        list.adapter = adapter
        // Height 0 with weight 1 lets the list take all space left above the button.
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        val followAll = ImageView(this)
        followAll.id = R.id.iv_recommend_follow_all
        followAll.setImageResource(R.mipmap.icon_recommend_follow_selected)
        followAll.setOnClickListener(FollowAllClickListener(this))
        val size = ServiceLocator.getDisplayInfo().dpToPx(48f)
        val lp = LinearLayout.LayoutParams(size, size)
        lp.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(20f)
        root.addView(followAll, lp)
        return root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared only when logged in, so resuming without sign-in keeps it waiting
        // for a later resume.
        if (followAllPending && PacketSender.getInstance().isLoggedIn()) {
            followAllPending = false
            followAll(this, viewModel.userList)
        }
    }

    fun setFollowAllPending(pending: Boolean) {
        followAllPending = pending
    }

    /**
     * The follow-all button is usable only while at least one anchor is selected.
     */
    override fun onUserFollowChanged(followCount: Int) {
        // Returns quietly if the button is not in the layout yet.
        val followAll = findViewById<ImageView>(R.id.iv_recommend_follow_all) ?: return
        val enabled = followCount > 0
        // A count of 0 dims the button to 0.6 and disables it; 1 or more restores full opacity and
        // enables it.
        followAll.alpha = if (enabled) 1.0f else 0.6f
        followAll.isEnabled = enabled
    }

    companion object {
        /**
         * Follows every selected anchor of the list in one batch request; nothing is sent when
         * none is selected.
         */
        @JvmStatic
        fun followAll(dialog: RecommendFollowDialog, userList: MutableLiveData<ArrayList<RecommendFollowUserInfo>>) {
            // Ids are gathered in list order from the items whose followed flag, the selection
            // mark, is set.
            val ids = ArrayList<Long>()
            userList.value?.forEach {
                if (it.followed) {
                    ids.add(it.userId)
                }
            }
            // A null list, an empty one or one with nothing selected all end here with no request.
            if (ids.isEmpty()) {
                return
            }
            // A single batch request on an IO thread; success or failure is handed to the dialog's
            // consumers on the main thread.
            Observable.create(BatchFollowSubscriber(ids))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RecommendFollowSuccessConsumer(dialog), RecommendFollowErrorConsumer(dialog))
        }

        /**
         * True when the list has anchors and every one of them is selected.
         */
        @JvmStatic
        fun isAllSelected(dialog: RecommendFollowDialog, data: ArrayList<RecommendFollowUserInfo>): Boolean {
            // An empty list gives false; since isSelected reads followed, this is true exactly
            // when the adapter's follow count equals the list size.
            return data.isNotEmpty() && data.all { it.isSelected }
        }
    }
}
