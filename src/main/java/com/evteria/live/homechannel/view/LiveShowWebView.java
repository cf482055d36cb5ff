/*
 * A web view for a channel page whose first onRefresh loads the channel's URL once; every later
 * refresh does nothing.
 */
package com.evteria.live.homechannel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.evteria.live.base.BaseLiveWebView;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.michannel.view.RefreshListener;

public class LiveShowWebView extends BaseLiveWebView implements RefreshListener {
    private boolean loaded;
    private ChannelShow channelShow;

    public LiveShowWebView(Context context) {
        super(context);
    }

    public LiveShowWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveShowWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LiveShowWebView(Context context, ChannelShow channelShow) {
        super(context);
        this.channelShow = channelShow;
    }

    public void setChannelShow(ChannelShow channelShow) {
        this.channelShow = channelShow;
    }

    @Override
    public void onRefresh() {
        if (loaded) {
            return;
        }
        // loaded is set before the URL check, so a first refresh with no channel or an empty URL
        // still uses up the only load.
        loaded = true;
        if (channelShow != null && !TextUtils.isEmpty(channelShow.getChannelUrl())) {
            loadUrl(channelShow.getChannelUrl());
        }
    }
}
