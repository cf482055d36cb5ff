/*
 * Page that inflates layout_information_fragment and, on its first delayed bind, points the
 * HotChannelView in that layout at channel 101 and attaches its presenter. bindView and onResume
 * only log.
 */
package com.evteria.live.feeds.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.evteria.live.main.R;
import com.evteria.live.michannel.view.HotChannelView;

public class InformationFragment extends FeedsMainPagerFragment {

    HotChannelView hotChannelView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        // With a null parent the inflater does not apply the layout params of the layout's root
        // element.
        return inflater.inflate(R.layout.layout_information_fragment, null);
    }

    @Override
    protected void bindView() {
        Logger.logInfo("InformationFragment yaoTest bindView");
    }

    @Override
    public int getTopOffset() {
        return 0;
    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo("InformationFragment yaoTest onResume");
    }

    @Override
    public void onBindViewsDelayed() {
        super.onBindViewsDelayed();
        Logger.logInfo("InformationFragment yaoTest onBindViewsDelayed");
        if (rootView != null) {
            // The cast requires the view with id hotChannel in this layout to be a HotChannelView.
            hotChannelView = (HotChannelView) rootView.findViewById(R.id.hotChannel);
            hotChannelView.setChannelId(101L);
            hotChannelView.attachPresenter();
        }
    }


}
