package com.evteria.live.vfans.moudle.vfaninfo;

import com.mi.live.data.repository.model.VFansGroupModel;

/**
 * A screen that shows the current user's fan groups (the group the user owns and the groups the
 * user is a member of), as VFanInfoPresenter loads them.
 */
public interface VFanInfoView {
    /**
     * @param model     the user's fan groups
     * @param fromCache true when the model is the one kept from the last load, before the server
     *                  has answered
     */
    void onVFansInfoLoaded(VFansGroupModel model, boolean fromCache);
}
