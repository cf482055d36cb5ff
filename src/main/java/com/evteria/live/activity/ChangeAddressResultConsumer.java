/*
 * Handles the integer result code of an address change for ChangeAddressActivity, always
 * dismissing progress first and then choosing a toast and any follow-up by the code.
 */
package com.evteria.live.activity;

import com.common.utils.ServiceLocator;
import com.mi.live.data.event.ClearEvent;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class ChangeAddressResultConsumer implements Consumer {
    final ChangeAddressActivity activity;
    final String newAddress;

    ChangeAddressResultConsumer(ChangeAddressActivity activity, String newAddress) {
        this.activity = activity;
        this.newAddress = newAddress;
    }

    @Override
    public void accept(Object o) throws Exception {
        onResult((Integer) o);
    }

    public void onResult(Integer result) throws Exception {
        activity.dismissProgress();
        int code = result.intValue();
        // Negative codes show the failure toast. Zero updates the cached user's business address,
        // sets the activity's changed flag, posts a ClearEvent and returns the result. Code 7021
        // gets its own message, and any other positive code falls back to change_name_failed.
        if (code < 0) {
            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_address_fail);
        } else if (code == 0) {
            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_address_success);
            // Only code 0 writes the new address into the in-memory user, so every other outcome
            // keeps the previous address there.
            activity.user.getBusinessInfo().mAddress = newAddress;
            activity.changed = true;
            EventBus.getDefault().post(new ClearEvent());
            activity.returnResult();
        } else if (code == 7021) {
            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_failed_include_sensitive);
        } else {
            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_name_failed);
        }
    }
}
