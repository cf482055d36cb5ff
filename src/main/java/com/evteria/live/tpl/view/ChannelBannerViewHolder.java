/*
 * Row holder whose root view is a TplChannelBannerView; it passes channel report data and the row
 * to that view, which does the binding, and refresh resets the view through its recycle hook.
 */
package com.evteria.live.tpl.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.main.R;
import com.evteria.live.tpl.model.TplItem;

public class ChannelBannerViewHolder extends BaseTplViewHolder {

    private TplChannelBannerView bannerView;

    public static ChannelBannerViewHolder create(LayoutInflater inflater, ViewGroup parentView) {
        View itemView = inflater.inflate(R.layout.tpl_channel_banner_layout, parentView, false);
        return new ChannelBannerViewHolder(itemView);
    }

    private ChannelBannerViewHolder(View itemView) {
        super(itemView);
        // With any other root view bannerView stays null and both bindData and refresh do nothing.
        if (itemView instanceof TplChannelBannerView) {
            bannerView = (TplChannelBannerView)itemView;
        }
    }

    @Override
    public void bindData(TplItem tplItem, int position) {
        this.position = position;
        if (bannerView != null) {
            // Report fields are copied before binding so the banner's reports use this row's
            // current statInfo.
            bannerView.reportParams.title = statInfo.title;
            bannerView.reportParams.actionUrl = statInfo.actionUrl;
            bannerView.reportParams.description = statInfo.description;
            bannerView.reportParams.iconUrl = statInfo.iconUrl;
            bannerView.reportParams.channelParam = statInfo.channelParam;
            bannerView.bindData(tplItem, this.position);
        }
    }

    public void refresh() {
        if (bannerView != null) {
            bannerView.onViewRecycled();
        }
    }

}
