/*
 * Reacts to the choice made in the PK mode dialog, either friend PK or ladder PK. Each choice acts
 * only when CallStateManager reports an idle call state; otherwise it shows the in-linking toast.
 */
package com.evteria.live.video;

import com.common.utils.ServiceLocator;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.fragment.RecipientsSelectAnchorLinkFragment;
import com.evteria.live.main.R;
import com.evteria.live.videochat.util.DialogHelper;

class LinkInviteListener implements DialogHelper.PkModeListener {
    final LiveActivity activity;

    LinkInviteListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFriendPkSelected() {
        if (CallStateManager.getInstance().isIdle()) {
            // Opens the anchor selection fragment with argument 2 and the current room id.
            RecipientsSelectAnchorLinkFragment.newInstance(activity, 2, activity.roomData.getRoomId());
        } else {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.in_linking));
        }
    }

    @Override
    public void onLadderPkSelected() {
        // The idle check is made at click time, so a call that starts after the dialog opened
        // still blocks the choice.
        if (CallStateManager.getInstance().isIdle()) {
            activity.bottomInfoController.startLinkTimer(true, 0);
        } else {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.in_linking));
        }
    }
}
