package com.evteria.live.infomation.fragment;

import com.evteria.live.eventbus.EventClass;
import com.mi.live.data.account.MyUserInfoManager;

import org.greenrobot.eventbus.EventBus;

import com.evteria.live.fragment.BaseEventBusFragment;

import java.util.List;

/**
 * 个人信息页面Fragment基本类
 */
public abstract class PersonInfoBaseFragment extends BaseEventBusFragment {
    /**
     * Callbacks a presenter uses to hand loaded items and load results back to the page.
     */
    public abstract void setUserList(List<Object> items);

    public abstract void appendUserList(List<Object> items);

    public abstract void appendRankList(List<Object> items);

    public abstract void updateItems(List<Object> items);

    public abstract void onLoadFailed(int errCode);

    public abstract void onLoadFinished();

    /**
     * Moves the current user's follow count by delta (+1 after a follow, -1 after an unfollow).
     */
    public void changeFollowCount(int delta) {
        MyUserInfoManager.getInstance().setFollowNum(MyUserInfoManager.getInstance().getFollowNum() + delta);
    }

    /**
     * Asks the open profile pages to show the current counts again.
     */
    public void refreshFollowCount() {
        EventBus.getDefault().post(new EventClass.UserInfoRefreshEvent());
    }

}
