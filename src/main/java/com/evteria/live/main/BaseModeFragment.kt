/*
 * Shows the "basic mode" screen: a title bar, a notice text with two tappable links that open the
 * user agreement and privacy policy URLs, and agree and disagree buttons. Taps are not handled
 * here but forwarded to a CTANotifyFragment.OnBtnClickListener, so setBtnClickListener must be
 * called before the user can tap. onViewCreated wires the three parts in turn once the layout
 * exists.
 */
package com.evteria.live.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.common.view.widget.BackTitleBar
import com.evteria.live.fragment.BaseFragment
import com.evteria.live.main.fragment.CTANotifyFragment

import kotlinx.android.synthetic.main.activity_base_mode.*

/**
 * 基础模式界面
 */
class BaseModeFragment:BaseFragment() {
    private lateinit var backTitleBar:BackTitleBar
    // lateinit, so reading it before setBtnClickListener throws
    // UninitializedPropertyAccessException. The back button and the agree button both call
    // onBtnClick, while the disagree button calls onBottomBtnClick.
    private lateinit var mBtnClickListener: CTANotifyFragment.OnBtnClickListener

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.activity_base_mode, container, false)
    }

    fun setBtnClickListener(listener: CTANotifyFragment.OnBtnClickListener) {
        this.mBtnClickListener = listener
    }

    // Runs after onCreateView, so rootView and the synthetic views exist when the init steps look
    // them up.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initTitleBar()
        initNoticeText()
        initButtons()
    }

    private fun initTitleBar() {
        // The !! throws if the layout has no title_bar view.
        backTitleBar = rootView.findViewById<BackTitleBar>(R.id.title_bar)!!
        // The back button doubles as the screen title by showing the mode name as its text.
        backTitleBar.backBtn.text = "基础模式"
        backTitleBar.backBtn.visibility = View.VISIBLE
        backTitleBar.backBtn.setOnClickListener {
            if(this.mBtnClickListener != null){
                mBtnClickListener.onBtnClick()
            }
        }
    }

    private fun initNoticeText() {
        val notice: String = getString(R.string.base_mode_notice)
        val spannable = SpannableString(notice)
        val userAgree: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUrl(Constants.LOGIN_AGREE_TEXT)
            }
        }
        val privacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUrl(Constants.LOGIN_PRIVACY_TEXT)
            }
        }
        // Two separate color span objects are needed because attaching one span instance to a
        // second range moves it rather than copying it.
        val color = ForegroundColorSpan(getResources().getColor(R.color.color_219efc))
        val colorTwo = ForegroundColorSpan(getResources().getColor(R.color.color_219efc))
        // Precondition: the notice string must contain both bracketed titles, since indexOf
        // returns -1 when a title is absent and setSpan rejects a negative start.
        val st = notice.indexOf("《用户协议》")
        val en = notice.indexOf("《隐私政策》")
        // Each bracketed title is six characters including the brackets, so if st is 10 the link
        // and color cover indices 10 to 15, with the end at 16 being exclusive.
        spannable.setSpan(userAgree, st, st + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(color, st, st + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(privacy, en, en + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(colorTwo, en, en + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv_base_notice.movementMethod = LinkMovementMethod.getInstance()
        tv_base_notice.isLongClickable = false
        tv_base_notice.text = spannable
    }

    private fun initButtons() {
        btn_agree_tip.setOnClickListener {
            if(this.mBtnClickListener != null){
                mBtnClickListener.onBtnClick()
            }
        }
        btn_disagree_tip.setOnClickListener {
            if(this.mBtnClickListener != null){
                mBtnClickListener.onBottomBtnClick()
            }
        }
    }

    private fun openUrl(url: String?) {
        // Hands the URL to any activity that handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if none does.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
