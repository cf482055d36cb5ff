/*
 * Shows a list of logout failure reasons. openFragment packs TitleMsgItem objects into a Bundle
 * and adds the fragment over the activity's content view. initData reads them back, and bindView
 * copies them into a MyAdapter on the recycler view. The Bundle key written in openFragment and
 * read in initData must stay the same, or the list arrives as null.
 */
package com.evteria.live.logout

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evteria.live.main.R
import com.evteria.live.utils.FragmentUtils
import kotlinx.android.synthetic.main.fragment_logout_failed.*

class LogoutFailReasonFragment : BaseLogoutFragment() {

    private var titleMsgItems: ArrayList<TitleMsgItem>? = null
    private var mAdapter: MyAdapter? = null

    override fun createView(inflater: LayoutInflater?,
                            container: ViewGroup?): View? {

        return inflater?.inflate(R.layout.fragment_logout_failed, container, false)
    }

    override fun initData(args: Bundle) {
        super.initData(args)
        // Null when the key is absent, in which case bindView leaves the adapter empty.
        titleMsgItems = args.getParcelableArrayList("extra_items")
    }

    @SuppressLint("SetTextI18n")
    override fun bindView() {
        title_bar.setTitle(getTitleRes())
        title_bar.findViewById<View>(R.id.back_iv)!!.setOnClickListener(
                BackClickListener(this)
        )

        mAdapter = MyAdapter(context, R.layout.adapter_logout_fail_item)
        recycler_view?.adapter = mAdapter
        // Items are added one at a time and the adapter is notified once after the loop, so the
        // list redraws a single time.
        titleMsgItems?.let { items ->
            for (item in items) {
                mAdapter?.addItem(item)
            }
            mAdapter?.notifyDataSetChanged()
        }
        finish_ll.setOnClickListener(FinishClickListener(this))
    }

    companion object {
        public fun openFragment(activity: FragmentActivity,
                                titleMsgs: ArrayList<TitleMsgItem>) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("extra_items", titleMsgs)
            FragmentUtils.addFragmentSingleTask(
                    activity,
                    android.R.id.content, LogoutFailReasonFragment::class.java,
                    bundle,
                    true, true, true
            )
        }
    }
}
