/*
 * Result listener for one confirmed exchange: a result toasts exchange_success, and onProgress
 * receives an error code.
 */
package com.evteria.live.income.exchange;

import android.widget.Toast;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.task.EmptyTaskListener;

class ExchangeTaskCallback extends EmptyTaskListener {

    final ExchangeConfirmListener listener;

    ExchangeTaskCallback(ExchangeConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Object... result) {
        ServiceLocator.getToastUtil().showToastWithDuration(R.string.exchange_success, Toast.LENGTH_SHORT);
    }

    @Override
    public void onProgress(int progress) {
        // Code 0 is only logged; any other code also toasts the failure title. In both cases the
        // code is logged under the activity's tag.
        if (progress != 0)
            ServiceLocator.getToastUtil().showToastWithDuration(R.string.exchange_failure_dialog_title, Toast.LENGTH_SHORT);
        Logger.logErrorTagged(listener.consumer.activity.TAG,
                "errCode = " + progress);
    }
}
