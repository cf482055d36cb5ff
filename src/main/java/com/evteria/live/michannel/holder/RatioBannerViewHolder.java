/*
 * Extends the banner holder by resizing the banner view after each bind, so its height follows the
 * first item's aspect ratio at full screen width.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

/**
 * 按首个条目的宽高比设置 banner 的高度，宽为 0 时按 1080:450 计算
 */
public class RatioBannerViewHolder extends BannerViewHolder {
    public RatioBannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData() {
        super.bindData();
        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        // With no items the height is left unchanged. For example, a 1080 px screen and a 750x300
        // item give 1080*300/750 = 432 px.
        if (model.getItemDatas() != null && model.getItemDatas().size() > 0) {
            if (model.getItemDatas().get(0).getWidth() == 0) {
                // Multiplying before dividing keeps integer precision; a 720 px screen gives
                // 720*450/1080 = 300 px.
                layoutParams.height = ServiceLocator.getDisplayInfo().getScreenWidth() * 450 / 1080;
            } else {
                layoutParams.height = ServiceLocator.getDisplayInfo().getScreenWidth() * model.getItemDatas().get(0).getHeight() / model.getItemDatas().get(0).getWidth();
            }
        }
    }
}
