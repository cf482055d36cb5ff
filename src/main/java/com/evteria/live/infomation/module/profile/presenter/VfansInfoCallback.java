package com.evteria.live.infomation.module.profile.presenter;

import com.mi.live.data.repository.model.GroupDetailModel;
import com.evteria.live.infomation.module.profile.ProfileHost;

/**
 * Main-thread consumer for ProfileInfoPresenter's stream; it passes each GroupDetailModel to the
 * presenter's host through setVfansInfo, but only while the weakly held host still exists.
 */
class VfansInfoCallback implements io.reactivex.functions.Consumer {
    final ProfileInfoPresenter presenter;

    VfansInfoCallback(ProfileInfoPresenter profileInfoPresenter) {
        this.presenter = profileInfoPresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        handleGroupDetail((GroupDetailModel)obj);
    }

    public void handleGroupDetail(GroupDetailModel model) {
        if (model != null && presenter.viewRef != null && presenter.viewRef.get() != null) {
            ProfileHost host = presenter.viewRef.get();
            host.setVfansInfo(model);
        }
    }
}
