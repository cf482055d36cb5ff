/*
 * Shows a full-screen, bottom-aligned dialog that binds a phone number through two server calls:
 * one requests an SMS code and one checks that code. Each call first validates the number against
 * the shared area-code prefix on the main thread. It then runs the repository call on an IO thread
 * and handles the reply on the main thread. A successful code request disables the send button and
 * starts a one-second Handler countdown that enables it again. EventBus events update the area
 * code or close the dialog, and onDestroyView disposes pending requests and stops the countdown.
 */
package com.evteria.live.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.common.log.Logger
import com.common.utils.ServiceLocator
import com.mi.live.data.repository.IdentificationRepository
import com.mi.live.data.repository.VerifyPhoneRsp
import com.evteria.live.fragment.AreaCodeFragment
import com.evteria.live.main.R
import com.evteria.live.video.presenter.WatchEvent
import com.evteria.live.view.SoftKeyboardMonitorView

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.dialog_bind_phone_number.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the countdown as mutable state shared by the text watcher, the Handler and the request
 * callback, all on the main thread.
 */
class BindPhoneNumberDialog : DialogFragment() {
    private val phoneNumberTextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only when the field has text and no countdown is running,
                // so typing during a countdown does not enable it early.
                tv_get_verify_code?.let { setButtonIsEnable(it, !TextUtils.isEmpty(s) && mSendSmsInterval <= 0) }
            }
        }
    }
    /**
     * Its methods are called inside Observable.create, so they block an IO thread and not the UI.
     */
    internal val mRepository: IdentificationRepository by lazy { IdentificationRepository() }
    private val softKeyboardMonitor: SoftKeyboardMonitorView by lazy { SoftKeyboardMonitorView(activity!!) }

    // Counts down the interval before another verification code may be requested
    val timerHandler: Handler by lazy {
        // Each message either takes one second off the countdown and posts itself again after 1000
        // ms, or enables the button once the count reaches zero; with a count of 3, the posts at 0
        // s, 1 s and 2 s bring it to 0, and the post at 3 s enables the button.
        Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (mSendSmsInterval > 0) {
                mSendSmsInterval--
                msg.target.sendEmptyMessageDelayed(msg.what, 1000)
            } else {
                tv_get_verify_code?.let { setButtonIsEnable(it, true) }
            }
            true
        })
    }

    private var mSendSmsInterval: Int = 0

    // Seconds left before another verification code may be requested
    var countdown: Int
        get() = mSendSmsInterval
        set(value) {
            // Setting the value does not post a message, so the countdown only runs after
            // getCaptcha starts the Handler.
            mSendSmsInterval = value
        }
    /**
     * Both request handles are kept so that onDestroyView can dispose them before the views go
     * away.
     */
    var subscribeVerifyCaptcha: Disposable? = null
    var subscribeCaptcha: Disposable? = null


    /**
     * Adds the dialog in its own transaction with commitAllowingStateLoss, so showing it after
     * state is saved does not throw; an IllegalStateException is logged and the dialog is not
     * shown.
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        try {
            val ft = manager?.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (ignore: IllegalStateException) {
            Logger.logMiLiveThrowable(ignore)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AreaCodeFragment.SelectAreaEvent) {
        // The prefix lives in the companion object, so every instance and later validation uses
        // the newly selected code.
        PHONE_NUMBER_PREFIX = "+${event.name}"
        tv_select_country_phone_code.text = PHONE_NUMBER_PREFIX
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WatchEvent.LiveEnd) {
        // Closes the dialog when the live session ends.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.fragment_dialog)
        // The check prevents a second registration of the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window is set to no title, zero decor padding and full width and height, with the
        // content gravity at the bottom.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window?.let {
            with(it) {
                decorView.setPadding(0, 0, 0, 0)
                val lp = attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                setGravity(Gravity.BOTTOM)
            }
        }
        return inflater.inflate(R.layout.dialog_bind_phone_number, container, false)
    }

    /**
     * Keeps the enabled state and the pink or grey styling in step, so a disabled button always
     * looks disabled.
     */
    fun setButtonIsEnable(view: TextView, isEnable: Boolean) {
        view.isEnabled = isEnable
        if (isEnable) {
            view.setBackgroundResource(R.drawable.rectangle_solid_ff4b90_r13)
            view.setTextColor(view.context.resources.getColor(R.color.white))
        } else {
            view.setBackgroundResource(R.drawable.rectangle_solid_f2f2f2_r13)
            view.setTextColor(view.context.resources.getColor(R.color.color_black_trans_35))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iv_bind_phone_number_close?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        tv_get_verify_code?.also {
            // The button starts disabled until the text watcher sees input.
            setButtonIsEnable(it, false)
            it.setOnClickListener {
                // The number is trimmed before validation, so surrounding spaces do not fail the
                // empty check.
                val phoneNumber = net_input_phone_number?.text.toString().trim()
                getCaptcha(phoneNumber)
            }
        }
        tv_real_user_name.setOnClickListener {
            dismissAllowingStateLoss()
            UserBasePresenter.gotoRealIdentification(null)
        }
        tv_select_country_phone_code.setOnClickListener {
            // The picker is pushed into the dialog's own container on the back stack, so Back pops
            // it and returns to the form; its pick comes back through the SelectAreaEvent handler.
            childFragmentManager.beginTransaction().add(R.id.fl_bind_phone_number_container, AreaCodeFragment(), AreaCodeFragment().javaClass.simpleName)
                    .addToBackStack(AreaCodeFragment().javaClass.simpleName)
                    .commitAllowingStateLoss()
        }
        net_input_phone_number?.addTextChangedListener(phoneNumberTextWatcher)
        // The monitor is detached again in onDestroyView; the listener only swaps the hint text
        // depending on whether the keyboard is showing.
        softKeyboardMonitor.attach2()
        softKeyboardMonitor.setSoftKeyboardChangeListener(object : SoftKeyboardMonitorView.SoftKeyboardListener {
            override fun onSoftKeyboardVisibilityChange(isShowing: Boolean, keyboardHeight: Int) {
                if (isShowing) {
                    tv_real_user_name?.text =
                            "为了此次通话，建议在\"示例应用-设置-开启实名认证\""
                } else {
                    tv_real_user_name?.text = "如需开启实名认证，点击前往"
                }
            }
        })
    }

    /**
     * Checks run in order: an empty number, then an empty code, then an invalid number, each
     * showing one toast and stopping.
     */
    internal fun verifyCaptcha(phoneNumber: String?, verifyCode: String?) {
        if (TextUtils.isEmpty(phoneNumber)) {
            ServiceLocator.getToastUtil().showToast("手机号码不能为空！")
            return
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ServiceLocator.getToastUtil().showToast("验证码不能为空！")
            return
        }
        if (!ServiceLocator.getJsonUtils().isValidPhoneNumber(PHONE_NUMBER_PREFIX, phoneNumber, null)) {
            ServiceLocator.getToastUtil().showToast("请输入正确的手机号！")
            return
        }
        subscribeVerifyCaptcha = Observable.create(ObservableOnSubscribe<VerifyPhoneRsp> { emitter ->
            mRepository.verifyCaptcha(phoneNumber, verifyCode)?.let { emitter.onNext(it) }
            emitter.onComplete()
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A ret of 0 means success, which notifies the presenter of the number and
                    // closes the dialog; any other value or an error only shows a failure toast.
                    if (it.ret == 0) {
                        ServiceLocator.getToastUtil().showToast("绑定手机号码成功！")
                        BindPhoneInteractionPresenter.notifyBindPhone(phoneNumber)
                        dismissAllowingStateLoss()
                    } else {
                        ServiceLocator.getToastUtil().showToast("绑定手机号码失败！")
                    }
                }, {
                    ServiceLocator.getToastUtil().showToast("绑定手机号码失败！")
                })
    }

    /**
     * Uses the same empty and validity checks as verifyCaptcha but needs no code.
     */
    internal fun getCaptcha(phoneNumber: String?) {
        if (TextUtils.isEmpty(phoneNumber)) {
            ServiceLocator.getToastUtil().showToast("手机号码不能为空！")
            return
        }

        if (!ServiceLocator.getJsonUtils().isValidPhoneNumber(PHONE_NUMBER_PREFIX, phoneNumber, null)) {
            ServiceLocator.getToastUtil().showToast("请输入正确的手机号！")
            return
        }

        subscribeCaptcha = Observable.create(ObservableOnSubscribe<VerifyPhoneRsp> { emitter ->
            mRepository.getBindCaptcha(phoneNumber)?.let { emitter.onNext(it) }
            emitter.onComplete()
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This callback runs on the main thread, so the button update, the countdown
                    // value and the toasts here share the thread of the Handler messages.
                    if (it.ret == 0) {
                        tv_get_verify_code?.also {
                            setButtonIsEnable(it, false)
                            // The countdown length comes from an integer resource. Earlier
                            // messages are removed first, so repeated requests never run two
                            // countdowns at once.
                            mSendSmsInterval = it.context.resources.getInteger(R.integer.second_count)
                            timerHandler.removeCallbacksAndMessages(null)
                            // Message 1 is handled at once, so the first decrement happens without
                            // waiting a second.
                            timerHandler.sendEmptyMessage(1)
                        }
                        ServiceLocator.getToastUtil().showToast("发送验证码成功")
                    } else {
                        ServiceLocator.getToastUtil().showToast("发送验证码失败")
                    }
                }, {
                    ServiceLocator.getToastUtil().showToast("发送验证码失败")
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softKeyboardMonitor.detach2()
        net_input_phone_number?.removeTextChangedListener(phoneNumberTextWatcher)
        // Disposing pending requests stops their callbacks from touching views that no longer
        // exist.
        subscribeCaptcha?.let { if (!it.isDisposed) it.dispose() }
        subscribeVerifyCaptcha?.let { if (!it.isDisposed) it.dispose() }
        // Removing queued messages stops the countdown, but mSendSmsInterval keeps its last value.
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The dialog's root view; throws when called before onCreateView or after onDestroyView.
     */
    fun requireView(): View {
        return view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
    }

    companion object {
        val TAG: String = BindPhoneNumberDialog::class.java.simpleName
        /**
         * A mutable global shared by all instances, set by the area picker and read by both
         * validations.
         */
        var PHONE_NUMBER_PREFIX: String = "+86"
        val tag: String
            get() = TAG
        // The selected area code with its plus sign, prepended to the number sent to the server
        val countryCodePrefix: String
            get() = PHONE_NUMBER_PREFIX
        /**
         * Returns the same string as countryCodePrefix, with the plus sign.
         */
        val countryCode: String
            get() = PHONE_NUMBER_PREFIX

        /**
         * Each call creates a new instance and shows it under TAG.
         */
        @JvmStatic
        fun show(fm: FragmentManager) = BindPhoneNumberDialog().show(fm, TAG)

        /**
         * Does the same as show, under another name for other callers.
         */
        @JvmStatic
        fun showDialog(fm: FragmentManager) = show(fm)
    }
}
