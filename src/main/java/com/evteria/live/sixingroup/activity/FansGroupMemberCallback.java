/*
 * Maps the member view's callback methods to detail-screen actions: opening the member fragment,
 * asking the presenter to remove a manager, opening a web page for the group, and opening a
 * member's profile.
 */
package com.evteria.live.sixingroup.activity;

import android.content.Intent;

import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.sixingroup.callback.MemberActionCallback;

class FansGroupMemberCallback implements MemberActionCallback {
    final FansGroupDetailActivity activity;

    FansGroupMemberCallback(FansGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClear() {
        this.activity.openMemberFragment();
    }

    @Override
    public void onSelectAll() {
        this.activity.presenter.removeManager(this.activity.groupId);
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        // The group id fills the format's %s placeholder, so for group 42 the query ends in 42.
        String url = String.format(FansGroupDetailActivity.webUrlFormat, Long.valueOf(this.activity.groupId));
        intent.putExtra("extra_url", url);
        // Asks WebViewActivity to hide its menu.
        intent.putExtra("extra_display_menu", false);
        this.activity.startActivity(intent);
    }

    @Override
    public void onMemberRemoved(FansGroupMember member) {
        // Opens the given member's profile page by uuid.
        PersonInfoActivity.openUserPage(this.activity, member.getUuid());
    }
}
