/*
 * Bottom menu with just a quit button on top of the BottomMenuView controls; a quit tap calls
 * onDataChanged.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.view.ViewStub;

import com.evteria.live.main.R;
import com.evteria.live.sixingroup.callback.SixinGroupCallback;

/**
 * 底部显示退出群的控件
 */

public class QuitBottomView extends BottomMenuView {

    public QuitBottomView(ViewStub viewStub, SixinGroupCallback callback) {
        super(viewStub,callback);
        this.rootView.findViewById(R.id.fans_group_detail_bottom_quit_group).setOnClickListener(new QuitOnlyClickListener(this));
    }

    /**
     * Not an override, since BottomMenuView declares no onQuitClick; QuitOnlyClickListener calls
     * this method.
     */
    void onQuitClick() {
        if (callback != null) {
            callback.onDataChanged();
        }
    }
}
