/*
 * RxJava error consumer for an address change: logs the failure message under the activity's log
 * tag, hides the progress indicator and shows the change_name_failed toast.
 */
package com.evteria.live.activity;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class ChangeAddressErrorConsumer implements Consumer {
    final ChangeAddressActivity activity;

    ChangeAddressErrorConsumer(ChangeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The untyped Consumer receives the error as Object, so any value that is not a Throwable
        // fails this cast.
        onError((Throwable) o);
    }

    public void onError(Throwable e) throws Exception {
        MyLog.logVerboseTagged(ChangeAddressActivity.logTag, "error   message:" + e.getMessage());
        activity.dismissProgress();
        ServiceLocator.getToastUtil().showResourceToast(activity, R.string.change_name_failed);
    }
}
