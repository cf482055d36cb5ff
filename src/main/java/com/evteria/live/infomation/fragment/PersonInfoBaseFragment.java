package com.evteria.live.infomation.fragment;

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

}
