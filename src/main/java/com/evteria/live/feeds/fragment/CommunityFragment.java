/*
 * Fills the pager page with a HotChannelView built in code, with no layout file. The view is only
 * pointed at channel 15 and given its presenter in onBindViewsDelayed, which the base class's
 * onSelected calls while its delayed-init flag is unset. The view is released when the fragment's
 * view is destroyed.
 */
package com.evteria.live.feeds.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.evteria.live.michannel.view.HotChannelView;

public class CommunityFragment extends FeedsMainPagerFragment{

    HotChannelView hotChannelView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        hotChannelView = new HotChannelView(getContext());
        return hotChannelView;
    }

    @Override
    public void onBindViewsDelayed() {
        super.onBindViewsDelayed();
        Logger.logInfo("CommunityFragment yaoTest onBindViewsDelayed");
        if (hotChannelView != null){
            // The channel must be set before attachPresenter so the presenter loads this page's
            // channel.
            hotChannelView.setChannelId(15L);
            hotChannelView.attachPresenter();
        }
    }

    @Override
    public int getTopOffset() {
        return 0;
    }

    @Override
    protected void bindView() {
        Logger.logInfo("CommunityFragment yaoTest bindView");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo("CommunityFragment yaoTest onResume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null check covers a view that was never created, because createView did not run.
        if (hotChannelView != null){
            hotChannelView.release();
        }
    }
}
