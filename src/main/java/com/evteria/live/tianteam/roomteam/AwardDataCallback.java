/*
 * Feeds the weekly award result into UserAwardFragment's list. It plugs into BaseScrollFragment's
 * data callback, treats a missing or empty award list as empty, and otherwise hands the list to
 * the fragment's adapter.
 */
package com.evteria.live.tianteam.roomteam;

import com.evteria.live.tianteam.view.scrolllayout.BaseScrollFragment;
import com.evteria.live.tianteam.roomteam.bean.UserAwardInfos;

class AwardDataCallback extends BaseScrollFragment.DataCallback {
    final UserAwardFragment fragment;

    AwardDataCallback(UserAwardFragment fragment) {
        // DataCallback is an inner class of BaseScrollFragment, so the fragment is passed as its
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    protected boolean isEmptyData(Object result) {
        return isEmptyAwards((UserAwardInfos) result);
    }

    @Override
    protected void onReceiveData(Object result) {
        showAwards((UserAwardInfos) result);
    }

protected void showAwards(UserAwardInfos bean) {
    fragment.adapter.setItems(bean.userAwardInfoList);
    fragment.adapter.notifyDataSetChanged();
}

protected boolean isEmptyAwards(UserAwardInfos bean) {
    return bean == null || bean.userAwardInfoList == null || bean.userAwardInfoList.size() == 0;
}
}
