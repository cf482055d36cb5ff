/*
 * Maps any incoming value to a single preference write that stores false under
 * key_wx_re_auth_guid, for use inside the Rx map step that GuideFlagConsumer runs on the io
 * scheduler.
 */
package com.evteria.live.presenter;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

import io.reactivex.functions.Function;

class ClearReAuthGuideFunction implements Function {
    final GuideFlagConsumer outer;

    ClearReAuthGuideFunction(GuideFlagConsumer guideFlagConsumer) {
        this.outer = guideFlagConsumer;
    }

    @Override
    public Object apply(Object intg) throws Exception {
        return clearReAuthGuide((Integer) intg);
    }

    /**
     * The Integer argument is never read; the write is the whole effect.
     */
    public Object clearReAuthGuide(Integer it) throws Exception {
        PreferenceUtils.setSettingBoolean(ServiceLocator.getApplication().getApplicationContext(), "key_wx_re_auth_guid", false);
        return null;
    }
}
