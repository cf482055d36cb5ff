/*
 * Binds a banner row: it hands the model's banner list to the pager view, attaches a listener that
 * calls showBanner on page changes, and shows the first banner's description and link text. The
 * list is kept in a field so later page callbacks can look up texts by index.
 */
package com.evteria.live.mifamily.holder;

import android.view.View;
import android.widget.TextView;

import com.evteria.live.main.R;
import com.evteria.live.michannel.holder.GenericChannelViewHolder;
import com.evteria.live.mifamily.view.MiFamilyBannerView;
import com.evteria.live.mifamily.viewmodel.MFBannerViewModel;

import java.util.List;

public class MiFamilyBannerViewHolder extends GenericChannelViewHolder<MFBannerViewModel> {
    protected MiFamilyBannerView bannerView;
    protected TextView descTv;
    protected TextView linkDescTv;

    private List<MFBannerViewModel.BannerItem2> banners;

    public MiFamilyBannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initViews() {
        bannerView = (MiFamilyBannerView) findViewById(R.id.banner_view);
        descTv = (TextView) findViewById(R.id.banner_desc_tv);
        linkDescTv = (TextView) findViewById(R.id.link_desc_tv);
    }

    @Override
    protected void bindData() {
        banners = model.getMFBanners();
        bannerView.setData(banners);
        // A new listener is attached on every bind, replacing the one from the holder's previous
        // model.
        bannerView.setBannerStateListener(new MiFamilyBannerListener(this));
        showBanner(0);
    }

    final void showBanner(int p) {
        // A null list or an index at or past the end leaves the previous texts in place; with 3
        // banners, p = 3 changes nothing.
        if (banners != null && banners.size() > p) {
            descTv.setText(banners.get(p).getBannerDesc());
            linkDescTv.setText(banners.get(p).getLinkDesc());
        }
    }
}
