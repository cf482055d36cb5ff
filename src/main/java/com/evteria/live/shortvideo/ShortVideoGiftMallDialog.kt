/*
 * Shows a full-width gift picker pinned to the bottom of the screen for a short video, with a
 * four-column grid of gifts from a shared list view model and the user's diamond balances.
 * Instances come from createDialog, which needs both a receiver id and a video id and stores them
 * in the fragment arguments. onCreate sets the transparent style, then onCreateView sizes the
 * window. onViewCreated binds the grid, the send button and four view-model streams, each observed
 * with this fragment as lifecycle owner. showInsufficientTips offers a recharge or cancel choice
 * in an alert that is built once and reused.
 */
package com.evteria.live.shortvideo

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.GridLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.common.view.dialog.CommonAlertDialog
import com.mi.live.data.account.MyUserInfoManager
import com.evteria.live.main.R
import com.evteria.live.shortvideo.adapter.ShortVideoGiftListAdapter
import com.evteria.live.shortvideo.model.ShortVideoListVM

import kotlinx.android.synthetic.main.dialog_short_video_gift_mall.*

class ShortVideoGiftMallDialog : DialogFragment() {

    // Created in init, so it exists before any view and the same adapter instance is attached to
    // the grid in onViewCreated.
    val giftListAdapter: ShortVideoGiftListAdapter
    // The view model the pager loaded the gift list into, looked up on first access (onViewCreated).
    val giftListVM: ShortVideoListVM by lazy {
        ShortVideoListVMGetter()
    }

    // Null until the first showInsufficientTips call builds it, then kept for later calls.
    var mBalanceInsufficientDialog: CommonAlertDialog? = null

    init {
        giftListAdapter = ShortVideoGiftListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the fragment creates its dialog, or the theme is
        // not applied.
        val style = DialogFragment.STYLE_NORMAL
        val theme = R.style.short_video_transparent_dialog
        setStyle(style, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog already exists at this point, so its window can be set to full width and
        // content height, pinned to the bottom, with zero decor padding so it reaches both screen
        // edges.
        dialog.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.short_video_mall_dialog_anim
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        return inflater.inflate(R.layout.dialog_short_video_gift_mall, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rv_short_video_gift_mall_list.apply {
            // Four fixed columns that scroll vertically and are not reversed.
            layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            adapter = giftListAdapter
        }

        MyUserInfoManager.getInstance().run {
            // Both balances are read once, when the view is created.
            tv_diamond_num.text = "$diamondNum"
            tv_diamond_virtual_num.text = "$virtualDiamondNum"
        }
        send_gift_tv.setOnClickListener(GiftMallClickListener(this))

        giftListVM.apply {
            errorCallBack.observe(this@ShortVideoGiftMallDialog,
                    GiftMallErrorObserver(this@ShortVideoGiftMallDialog))
            videoGiftList.observe(this@ShortVideoGiftMallDialog,
                    GiftMallGiftListObserver(this@ShortVideoGiftMallDialog))
            updateAccountLiveData.observe(this@ShortVideoGiftMallDialog,
                    GiftMallBuyObserver(this@ShortVideoGiftMallDialog))
            giftMallHideLD.observe(this@ShortVideoGiftMallDialog,
                    GiftMallHideObserver(this@ShortVideoGiftMallDialog))
        }
    }

    fun showInsufficientTips() {
        if (mBalanceInsufficientDialog == null) {
            mBalanceInsufficientDialog = CommonAlertDialog.Builder(context).create().apply {
                setTitle(R.string.account_withdraw_pay_user_account_not_enough)
                setMessage(context.getString(
                        (R.string.account_withdraw_pay_user_account_not_enough_tip)))
                setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.recharge),
                        RechargeClickListener(this@ShortVideoGiftMallDialog))
                setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel),
                        CancelClickListener.holder)
            }
        }
        // Cancelable is set to false on every show, so the back key cannot dismiss the alert and
        // the user has to pick recharge or cancel.
        mBalanceInsufficientDialog?.run {
            setCancelable(false)
            show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = ShortVideoGiftMallDialog::class.java.simpleName
        val KEY_RECEIVER_ID = "receiver_id"
        val KEY_VIDEO_ID = "video_id"

        fun createDialog(receiverId: Long?, videoId: String?): ShortVideoGiftMallDialog? {
            // With either value missing no dialog is built, so callers must handle a null result.
            if (receiverId == null || videoId == null) {
                return null
            }
            val mallDialog = ShortVideoGiftMallDialog()
            val bundle = Bundle()
            bundle.putLong(KEY_RECEIVER_ID, receiverId)
            bundle.putString(KEY_VIDEO_ID, videoId)
            mallDialog.arguments = bundle
            return mallDialog
        }
    }
}
