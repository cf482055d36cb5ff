/*
 * Updates the sign fragment after a sign-in response. On success it marks the button as signed and
 * rebinds today's day item with the pending award. It then shows the award result shortly
 * afterwards, posts an event and stores today's sign state locally. Code 16005 shows the result
 * view in its other mode, and the remaining codes show toasts, with two of them also resetting the
 * verification code.
 */
package com.evteria.live.sign;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;

import org.greenrobot.eventbus.EventBus;

/**
 * 簽到結果處理
 */
class SignInResultHandler implements SignPresenter.SignInListener {

    final SignFragment fragment;

    SignInResultHandler(SignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSignInResult(ZhiboSignInRsp rsp) {
        switch (rsp.getRetCode()) {
            case 0:
                fragment.showResultView(false);
                fragment.signButton.setEnabled(false);
                fragment.signButton.setText(R.string.is_signed_string);
                // signedDays is the zero-based index of today's slot, so 7 continuous days gives
                // 6, the last item of the week.
                fragment.signedDays = rsp.getContDays() - 1;
                // pendingAward is set only when the detail showed today as unsigned, so it may be
                // null here.
                if (fragment.pendingAward != null) {
                    fragment.dayItems.get(fragment.signedDays % 7)
                            .bindGift(fragment.pendingAward.first,
                                    false, fragment.pendingAward.second, (fragment.signedDays % 7) + 1);
                }
                // The award display is posted 200 ms later on the button's handler, after the
                // button and day item have been updated.
                fragment.signButton.postDelayed(new ResultViewRunnable(this, rsp), 200);
                // Posts true on the default EventBus for any subscribers.
                EventBus.getDefault().post(new EventClass.BooleanEventKe(true));
                // This also stores the sign time and user that getSignState reads.
                SignPresenter.setSignedToday(true);
                break;
            case 16005:
                fragment.showResultView(true);
                break;
            case 16006:
                ServiceLocator.getToastUtil().showToast(R.string.phone_num_already_regist);
                fragment.resetVerifyCode();
                break;
            case 16007:
                ServiceLocator.getToastUtil().showToast(R.string.get_captcha_fail);
                fragment.resetVerifyCode();
                break;
            default:
                ServiceLocator.getToastUtil().showToast(R.string.sign_error_toast);
                Logger.logErrorTagged("SignFragment", "签到失败！！！errorcode： " + rsp.getRetCode());
                break;
        }
    }
}
