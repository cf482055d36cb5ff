/*
 * Inflates a bottom menu from a ViewStub and wires a do-not-disturb switch and a clear-history row
 * to a SixinGroupCallback. bindSetting sets the stored noDisturb flag from the group setting,
 * checks the switch to match and re-enables it. The switch's own listener disables it after each
 * user toggle, so it stays off until the next bindSetting. A click on the clear-history row goes
 * through ClearChatClickListener into onClearChatClick, which calls showEmpty. Subclasses reuse
 * rootView and callback to wire extra buttons.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.callback.SixinGroupCallback;
import com.evteria.live.view.SwitchButton;

/**
 * 底部菜单
 */

public class BottomMenuView {

    View rootView;
    SwitchButton noDisturbButton;
    LinearLayout clearChatLayout;
    SixinGroupCallback callback;

    private GroupMessageSetting setting;

    /**
     * Last known do-not-disturb state; the switch listener compares the new checked value with it
     * to tell a real toggle from one that already matches.
     */
    private boolean noDisturb = false;

    /**
     * ViewStub.inflate replaces the stub in its parent, so each stub can back only one menu
     * instance.
     */
    public BottomMenuView(ViewStub viewStub, SixinGroupCallback callback) {
        this.rootView = viewStub.inflate();
        noDisturbButton = this.rootView.findViewById(R.id.fans_group_detail_menu_no_disturb_button);
        clearChatLayout = this.rootView.findViewById(R.id.fans_group_detail_menu_clear_chat_history);
        this.rootView.findViewById(R.id.fans_group_detail_menu_clear_chat_history).setOnClickListener(new ClearChatClickListener(this));
        this.callback = callback;
        // On a real toggle the switch is disabled and setEditable receives the stored flag, which
        // still holds the value from before the toggle. With no callback the toggle is neither
        // reported nor reverted, and the switch stays enabled.
        noDisturbButton.setOnCheckedChangeListener((buttonView,isChecked) -> {
            if( isChecked == noDisturb) {
                return;
            }
                if (BottomMenuView.this.callback != null) {
                    noDisturbButton.setEnabled(false);
                    BottomMenuView.this.callback.setEditable(noDisturb);
                }
        });
    }

    public void bindSetting(GroupMessageSetting setting) {
        // A missing setting or a null isNotify leaves the flag and the switch as they were,
        // including a switch still disabled by an earlier toggle.
        if( setting == null || setting.getIsNotify() == null) {
            return;
        }

        this.setting = setting;
        // isNotify 0 means do not disturb, so 0 checks the switch and any other value, such as 1,
        // clears it. The flag is set before setChecked, so a listener call caused by this change
        // matches the flag and returns early.
        this.noDisturb = this.setting.getIsNotify() == 0;
        noDisturbButton.setChecked(this.noDisturb);
        noDisturbButton.setEnabled(true);
    }

    public void show() {
        // Only GONE and VISIBLE are swapped; an INVISIBLE root is left as it is.
        if (this.rootView != null && this.rootView.getVisibility() == View.GONE) {
            this.rootView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (this.rootView != null && this.rootView.getVisibility() == View.VISIBLE) {
            this.rootView.setVisibility(View.GONE);
        }
    }

    void onClearChatClick() {
        if (BottomMenuView.this.callback != null) {
            BottomMenuView.this.callback.showEmpty();
        }
    }
}
