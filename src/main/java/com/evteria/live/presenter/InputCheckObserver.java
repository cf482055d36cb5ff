/*
 * Acts on the result of an input check stream. Each value that reaches onNext is passed as a
 * string to the Alipay verification flow for the bound activity. An error posts an
 * InputResultEvent with -1 on the EventBus and shows the input-error toast.
 */
package com.evteria.live.presenter;

import com.common.base.BaseActivity;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证输入的观察者
 */
final class InputCheckObserver implements Observer {
    final BaseActivity activity;

    InputCheckObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        EventBus.getDefault().post(new EventClass.InputResultEvent(-1));
        ServiceLocator.getToastUtil().showToast(R.string.input_is_error);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object o) {
        handleInput((String) o);
    }

    public void handleInput(String input) {
        AliVerifyHelper.launchAlipayVerify(activity, input);
    }

}
