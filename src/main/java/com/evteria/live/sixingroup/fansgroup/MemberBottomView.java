/*
 * Bottom menu for ordinary members: the BottomMenuView controls plus a manage-group button that
 * calls onDismiss and a quit button that calls onDataChanged on the shared callback.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.view.ViewStub;

import com.evteria.live.main.R;
import com.evteria.live.sixingroup.callback.SixinGroupCallback;

public class MemberBottomView extends BottomMenuView {

    public MemberBottomView(ViewStub viewStub,SixinGroupCallback callback) {
        super(viewStub,callback);
        // Both ids must exist in the inflated layout, because each lookup result is used without a
        // null check.
        this.rootView.findViewById(R.id.fans_group_detail_bottom_manager_manage_group).setOnClickListener(new ManageClickListener(this));
        this.rootView.findViewById(R.id.fans_group_detail_bottom_quit_group).setOnClickListener(new QuitClickListener(this));
    }

    void onManageClick() {
        if (callback != null) {
            callback.onDismiss();
        }
    }

    void onQuitClick() {
        if (callback != null) {
            callback.onDataChanged();
        }
    }
}
