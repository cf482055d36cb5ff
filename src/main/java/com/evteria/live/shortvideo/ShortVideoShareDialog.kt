/*
 * showDialog packs the video item into the arguments and shows the sheet, and onCreateView
 * restyles the dialog window and returns a four-column grid backed by the lazily made adapter. A
 * tap lands in onClick, which reads the channel from the tapped view's tag and the item back from
 * the arguments. It then fills a User from the owner info and hands all of it to the share helper.
 * onDestroyView releases the adapter.
 */
package com.evteria.live.shortvideo

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils
import com.mi.live.data.user.User
import com.evteria.live.shortvideo.model.VideoPagerItemBean
import com.evteria.live.video.view.bottom.ShareHelper
import com.evteria.live.video.view.bottom.adapter.ShareAdapter

/**
 * Bottom sheet that shares a short video: one button per share channel; a tap shares the video's
 * share url, cover, place and text as its owner's, through that channel, and closes the sheet.
 */
class ShortVideoShareDialog : DialogFragment(), View.OnClickListener {

    private val shareAdapter: ShareAdapter by lazy(ShareButtonAdapterProvider(this))
    private val shareHelper: ShareHelper by lazy(ShareHelperFactory(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            // The attributes are edited and then assigned back, so the window picks up the
            // full-width, bottom-pinned layout.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
        val padding = SizeUtils.dp2px(16f)
        return RecyclerView(inflater.context).apply {
            // #CC000000 is black at alpha 0xCC, about 80% opaque.
            setBackgroundColor(Color.parseColor("#CC000000"))
            setPadding(padding, padding, padding, padding)
            layoutManager = GridLayoutManager(inflater.context, 4, GridLayoutManager.VERTICAL, false)
            adapter = shareAdapter
        }
    }

    override fun onClick(v: View) {
        // A view without an Int tag, or arguments without the item, ends the click quietly and
        // leaves the sheet open.
        val channel = v.tag as? Int ?: return
        val item = arguments?.getSerializable(KEY_ITEM) as? VideoPagerItemBean ?: return
        val owner = item.ownerUserInfo
        val user = User()
        // Without owner info the share still goes out, with a default User.
        if (owner != null) {
            user.uid = owner.zuid
            user.avatar = owner.avatar
            user.nickname = owner.nickName
        }
        shareHelper.share(channel, item.shareUrl, item.coverUrl, item.location, item.desc, user, null)
        // Allowing state loss avoids the exception a plain dismiss throws once the host has saved
        // its state.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        shareAdapter.release()
    }

    companion object {
        val TAG: String = ShortVideoShareDialog::class.java.simpleName
        private const val KEY_ITEM = "key_video_item"

        fun showDialog(manager: FragmentManager, item: VideoPagerItemBean) {
            val dialog = ShortVideoShareDialog()
            dialog.arguments = Bundle().apply { putSerializable(KEY_ITEM, item) }
            dialog.show(manager, TAG)
        }
    }
}
