package com.evteria.live.vfans.moudle.vfaninfo;

import com.common.base.BaseActivity;
import com.evteria.live.vfans.moudle.me.OtherVfansDetailFragment;

/**
 * Handles the rows of the fan group list: the create row opens the create dialog, a group row
 * opens that group's page.
 */
class GroupItemActionHandler implements VfansGroupAdapter.OnGroupActionListener {
    final VFansGroupListFragment fragment;

    GroupItemActionHandler(VFansGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateGroupClick() {
        fragment.showOpenGroupDialog();
    }

    @Override
    public void onGroupClick(long zuid) {
        if (fragment.getActivity() instanceof BaseActivity) {
            OtherVfansDetailFragment.newInstance((BaseActivity) fragment.getActivity(), zuid);
        }
    }
}
