/*
 * Process-wide singleton that holds the current user's privilege response and bullet screen
 * choices. fetchPrivilege asks UserPrivilegePresenter for the logged-in uid's privileges, and
 * PrivilegeCallback writes the results back into these fields. The getters only read what the last
 * successful fetch stored, so they return null or an empty list until a fetch completes.
 */
package com.evteria.live.init;

import android.text.TextUtils;

import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.presenter.UserPrivilegePresenter;
import com.evteria.live.proto.User.BulletScreen;
import com.evteria.live.proto.User.GetPrivilegeRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理各种特权
 */
public class PrivilegeManager {

    GetPrivilegeRsp privilege; // 特权情况

    List<BulletScreen> bulletScreens = new ArrayList<>(); // 弹幕的列表

    BulletScreen selectedBullet;  // 当前选中的弹幕

    private UserPrivilegePresenter presenter;

    private static final PrivilegeManager instance = new PrivilegeManager();

    private PrivilegeManager() {
        presenter = new UserPrivilegePresenter();
    }

    public static PrivilegeManager getInstance() {
        return instance;
    }

    public void fetchPrivilege() {
        long myUid = MyUserInfoManager.getInstance().getUid();
        presenter.getPrivilege(myUid, new PrivilegeCallback(this));
    }

    /**
     * Returns the first bullet whose type is not 1 and that has a non-empty background, or null if
     * none matches or the list is null.
     */
    public BulletScreen getBulletWithBackground() {
        if (this.bulletScreens != null) {
            for (int i = 0; i < this.bulletScreens.size(); i++) {
                if (this.bulletScreens.get(i).getType().intValue() != 1 && !TextUtils.isEmpty(this.bulletScreens
                        .get(i).getBackground())) {
                    return this.bulletScreens.get(i);
                }
            }
        }
        return null;
    }

    public BulletScreen getSelectedBullet() {
        return this.selectedBullet;
    }
}
