package com.evteria.live.vfans.moudle.vfaninfo;

import com.mi.live.data.account.MyUserInfoManager;

/**
 * Creates the user's own fan group, named as typed in the create dialog; the result comes back
 * to the fragment through setLoadMoreEnabled.
 */
class CreateGroupConfirmListener implements CreateGroupDialog.OnConfirmListener {
    final VFansGroupListFragment fragment;

    CreateGroupConfirmListener(VFansGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String groupName) {
        if (fragment.presenter != null) {
            fragment.presenter.joinGroup(MyUserInfoManager.getInstance().getUid(), groupName);
        }
    }
}
