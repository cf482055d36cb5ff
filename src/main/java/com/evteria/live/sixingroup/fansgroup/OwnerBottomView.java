/*
 * Owner's bottom menu: the BottomMenuView controls plus a manage-group button that calls onRefresh
 * on the shared callback.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.view.ViewStub;

import butterknife.ButterKnife;

import com.evteria.live.main.R;
import com.evteria.live.sixingroup.callback.SixinGroupCallback;

/**
 * 群主的底部菜单控件
 */

public class OwnerBottomView extends BottomMenuView {

    public OwnerBottomView(ViewStub viewStub, SixinGroupCallback callback) {
        super(viewStub, callback);
        // ButterKnife binds against the root the super constructor already inflated, so it has to
        // come after super.
        ButterKnife.bind(this, this.rootView);
        this.rootView.findViewById(R.id.fans_group_detail_bottom_owner_manage_group).setOnClickListener(new OwnerManageClickListener(this));

    }

    void onOwnerManageClick() {
        if (callback != null) {
            callback.onRefresh();
        }
    }

}
