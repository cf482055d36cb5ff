/*
 * Full-screen dialog that sets or clears the special-follow flag on one anchor. show() puts the
 * anchor id and its current special state into the fragment arguments. onViewCreated reads them
 * back, labels the action button with the matching action, and attaches listeners to that button,
 * the root view and the cancel text. setSpecFollow builds a SetSpecFollowReq for the signed-in
 * user, sends it synchronously through PacketSender with a 10-second timeout and parses the reply.
 * Listeners reach it through setSpecFollowFor.
 */
package com.evteria.live.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.mi.live.data.account.MyUserInfoManager
import com.mi.live.data.milink.PacketSender
import com.mi.milink.sdk.aidl.PacketData
import com.evteria.live.main.R
import com.evteria.live.proto.Relation.SetSpecFollowReq
import com.evteria.live.proto.Relation.SetSpecFollowRsp

/**
 * Desc: 关注操作弹窗
 */
class FollowOptionDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.fragment_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window features must be requested before content is added, so this runs before the
        // layout is inflated.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            val decorView = dialog.window!!.getDecorView()
            decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        val view = inflater.inflate(R.layout.dialog_specific_follow, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only show() supplies arguments. An instance created any other way closes itself, and the
        // state-loss variant avoids an exception if state was already saved.
        if (arguments == null) {
            dismissAllowingStateLoss()
            return
        }

        val isSpec = arguments!!.getBoolean(BUNDLE_KEY_TYPE, false)
        // With no stored id this reads 0, and setSpecFollow then returns null without sending
        // anything.
        val anchorId = arguments!!.getLong(BUNDLE_KEY_ID)

        val tvFollow = requireView().findViewById<TextView>(R.id.tv_specific_follow)!!
        // isSpec true means the anchor already has special follow, so the button offers to cancel
        // it.
        tvFollow.text = if (isSpec) "取消特别关注" else "特别关注"
        tvFollow.setOnClickListener(SpecFollowClickListener(this, isSpec, anchorId))

        view.setOnClickListener(DismissOnClickListener(this))

        requireView().findViewById<TextView>(R.id.tv_follow_cancel)!!.setOnClickListener(MiddlePartClickListener(this))
    }

    // 特关/取消特关 入口
    // sepcFollow : 如果是特别关注的主播 sepcFollow=true ; 如果是普通关注主播 sepcFollow=false
    private fun setSpecFollow(sepcFollow: Boolean, targetId: Long): SetSpecFollowRsp? {
        // A zero target makes no network call and yields null.
        if (0L == targetId) {
            return null
        }
        val sender = PacketSender.getInstance()
        val request = PacketData()
        request.command = "zhibo.relation.setSpecFollow"

        // isUse is 0 when sepcFollow is true and 1 when it is false. For example, an anchor that
        // is already special sends isUse 0.
        val setSpecFollowRsp = SetSpecFollowReq.Builder()
                .setUserId(MyUserInfoManager.getInstance().uid)
                .setTargetId(targetId)
                .setIsUse(if (sepcFollow) 0 else 1)
                .build()
        request.data = setSpecFollowRsp.toByteArray()
        // Blocks the calling thread for up to 10000 ms while waiting for the reply.
        val data = sender.sendSync(request, 10000)

        return SetSpecFollowRsp.parseFrom(data.data)
    }

    /**
     * The dialog's root view; throws when called before onCreateView or after onDestroyView.
     */
    fun requireView(): View {
        return view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
    }

    companion object {
        val TAG: String = FollowOptionDialog::class.java.simpleName

        /**
         * Sends the special-follow change for the dialog's anchor; blocks, so call it off the main
         * thread.
         */
        fun setSpecFollowFor(dialog: FollowOptionDialog, sepcFollow: Boolean, targetId: Long): SetSpecFollowRsp? {
            return dialog.setSpecFollow(sepcFollow, targetId)
        }

        /**
         * Argument keys shared by show() and onViewCreated; both must use the same constants.
         */
        private const val BUNDLE_KEY_ID = "anchor_id"
        private const val BUNDLE_KEY_TYPE = "anchor_type"

        fun show(fm: FragmentManager, anchorId: Long, isSpec: Boolean) {
            val fragment = FollowOptionDialog()
            val args = Bundle()
            args.putLong(BUNDLE_KEY_ID, anchorId)
            args.putBoolean(BUNDLE_KEY_TYPE, isSpec)
            fragment.arguments = args

            // Nothing checks for an existing instance, so repeated calls each add a new dialog
            // under the same TAG.
            fragment.show(fm, TAG)
        }
    }
}
