/*
 * Observes a stream of booleans and styles the password screen's next-step button from each one.
 * True enables the button with the normal background and white text. False disables it with the
 * disabled background and a translucent black text color. Completion, errors and subscription are
 * ignored, so after an error the button keeps whatever state it last had.
 */
package com.evteria.live.fragment;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PasswordButtonStateObserver implements Observer {
    final PasswordSettingFragment owner;

    PasswordButtonStateObserver(PasswordSettingFragment passwordsettingfragment) {
        owner = passwordsettingfragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(Object obj) {
        updateSubmitButton((Boolean) obj);
    }

    @Override
    public void onSubscribe(Disposable disposable)
    {
    }

    public void updateSubmitButton(Boolean flag) {
        if (!flag.booleanValue()) {
            owner.nextStepTv.setEnabled(false);
            owner.nextStepTv.setBackgroundResource(R.drawable.withdraw_withdraw_button_disabled);
            // Colors are read through the application's resources with the theme-less getColor
            // overload, not through the fragment's context.
            owner.nextStepTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_20));
        } else {
            owner.nextStepTv.setEnabled(true);
            owner.nextStepTv.setBackgroundResource(R.drawable.regist_btn_bg);
            owner.nextStepTv.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.white));
        }
    }
}
