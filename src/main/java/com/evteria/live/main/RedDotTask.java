/*
 * Second stage of the badge update. doInBackground reads the profit status from GetTaskHelper.
 * onResult sets the activity's showRedPoint flag from it, then passes on the count summed by
 * BadgeCountObserver. Errors go to IgnoreErrorHandler.
 */
package com.evteria.live.main;

import com.common.log.Logger;
import com.common.utils.rx.IgnoreErrorHandler;
import com.common.utils.rx.RxUtils;
import com.evteria.live.incentive.data.GetTaskHelper;

class RedDotTask implements RxUtils.ErrorIgnoringCallback {
    final BadgeCountObserver parent;
    final int count;

    RedDotTask(BadgeCountObserver parent, int count) {
        this.parent = parent;
        this.count = count;
    }

    @Override
    public Object doInBackground() {
        return queryProfitStatus();
    }

    public Integer queryProfitStatus() {
        return GetTaskHelper.getProfitStatus();
    }

    @Override
    public void onResult(Object obj) {
        applyProfitStatus((Integer) obj);
    }

    @Override
    public boolean onError(Throwable e) {
        return IgnoreErrorHandler.handleIgnoredError(this, e);
    }

    public void applyProfitStatus(Integer profitStatus) {
        // Any nonzero status turns the red point on and zero turns it off. The count is applied in
        // both cases, after the flag is set.
        if (profitStatus != 0) {
            parent.activity.showRedPoint = true;
            Logger.logVerboseTagged("LiveMainActivity", "\u663e\u793a\u7ea2\u70b9");
        } else {
            Logger.logVerboseTagged("LiveMainActivity", "\u4e0d\u663e\u793a\u7ea2\u70b9");
            parent.activity.showRedPoint = false;
        }
        parent.activity.updateRedDotCount(count);
    }
}
