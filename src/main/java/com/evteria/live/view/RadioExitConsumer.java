/*
 * Rx consumer that casts each item to String and checks startLoginIfTourist. When that returns
 * false, it hides the keyboard and posts a RadioEvent carrying a RadioUser built from -1.
 */
package com.evteria.live.view;

import android.app.Activity;

import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.utils.AppCommonUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class RadioExitConsumer implements Consumer {
    final AnchorRadioUserView radioView;

    RadioExitConsumer(AnchorRadioUserView view) {
        radioView = view;
    }

    @Override
    public void accept(Object value) throws Exception {
        leaveRadioIfDenied((String) value);
    }

    /**
     * The confirm string is not used; only the login check decides what happens.
     */
    public void leaveRadioIfDenied(String confirm) {

        // The view's context must be an Activity, or these casts throw.
        if (!AppCommonUtils.startLoginIfTourist((Activity) radioView.getContext(), 0)) {
            KeyboardUtils.hideKeyboard((Activity) radioView.getContext());
            EventBus.getDefault().post(new EventClass.RadioEvent(new RadioUser(-1L)));
        }
    }
}
