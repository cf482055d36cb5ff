/*
 * Click handler for radio user items. Clicking one's own entry asks the radio panel to apply for a
 * link; clicking anyone else posts a RadioEvent unless the tourist login check intercepts it.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.view.RadioUserView;

import org.greenrobot.eventbus.EventBus;

class RadioItemClickListener implements RadioUserView.OnItemClickListener {
    final WatchPresenter this_;

    RadioItemClickListener(WatchPresenter this_) {
        this.this_ = this_;
    }

    @Override
    public void onItemClick(RadioUser radioUser) {
        // A null radioUser also takes this branch, so the posted RadioEvent may carry null.
        if (radioUser == null || radioUser.getUid() != MyUserInfoManager.getInstance().getUid()) {
            // When startLoginIfTourist returns true, no event is posted.
            if (!AppCommonUtils.startLoginIfTourist(this_.activity, 0)) {
                EventBus.getDefault().post(new EventClass.RadioEvent(radioUser));
            }
            return;
        }
        this_.radioPanel.applyForLink();
    }
}
