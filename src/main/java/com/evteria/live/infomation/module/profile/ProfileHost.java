/*
 * Lets a presenter reach the host's Rx fragment and deliver vfans group detail.
 */
package com.evteria.live.infomation.module.profile;

import com.mi.live.data.repository.model.GroupDetailModel;
import com.evteria.live.fragment.MyRxFragment;

public interface ProfileHost {
    MyRxFragment getRxFragment();

    void setVfansInfo(GroupDetailModel model);
}
