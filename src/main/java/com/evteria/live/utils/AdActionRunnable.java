/*
 * Runs an ad target's action when executed. A null target does nothing. Type 1 passes the target's
 * jump arguments to the owner's deeplink jump, and type 2 passes its invoke arguments to the
 * owner's app invocation. Any other type falls through with no effect.
 */
package com.evteria.live.utils;

import com.evteria.live.proto.CommonChannel.AdInvokeArgs;
import com.evteria.live.proto.CommonChannel.AdJumpArgs;
import com.evteria.live.proto.CommonChannel.AdTarget;

class AdActionRunnable implements Runnable {
    final ADBannerManager owner;
    final AdTarget target;

    AdActionRunnable(ADBannerManager aDBannerManager2, AdTarget adTarget) {
        owner = aDBannerManager2;
        target = adTarget;
    }

    @Override
    public void run() {
        if (target == null) {
            return;
        }
        AdJumpArgs jumpArgs;
        AdInvokeArgs invokeArgs;
        switch (target.getType()) {
            case 1:
                jumpArgs = target.getJumpArgs();
                this.owner.jumpToDeeplink(jumpArgs);
                break;
            case 2:
                invokeArgs = target.getInvokeArgs();
                this.owner.invokeApp(invokeArgs);
                break;
        }
    }
}
