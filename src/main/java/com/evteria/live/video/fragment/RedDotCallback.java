package com.evteria.live.video.fragment;

import android.view.View;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.evteria.live.incentive.data.GetTaskHelper;

final class RedDotCallback implements RxUtils.ErrorIgnoringCallback {
    final PersonInfoFragment fragment;

    RedDotCallback(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object doInBackground() {
        return loadRedDotCount();
    }

    @Override
    public void onResult(Object obj) {
        updateRedDot((Integer) obj);
    }

    public Integer loadRedDotCount() {
        return GetTaskHelper.getProfitStatus();
    }

    /**
     * Any non-zero count shows the red dot and zero hides it. A null result would fail when it is
     * unboxed.
     */
    public void updateRedDot(Integer redDotCount) {
        if (redDotCount.intValue() != 0) {
            Logger.logVerboseTagged("PersonInfoFragment", "显示红点");
            fragment.mNewMessageView.setVisibility(View.VISIBLE);
        } else {
            Logger.logVerboseTagged("PersonInfoFragment", "不显示红点");
            fragment.mNewMessageView.setVisibility(View.GONE);
        }
    }
}
