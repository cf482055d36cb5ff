/*
 * Single wide card with a cover, a title, a description, up to two member icons and a more icon,
 * filled from the first item of a two-text model. bindContent finds the views and sizes the
 * container to the screen width less the side margins, at a 3.48:1 ratio. bindTwoText reports
 * exposure, fills the texts and icons, loads the cover and wires a throttled tap on it to jumpTo.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.michannel.viewmodel.ChannelTwoTextViewModel;
import com.evteria.live.proto.CommonChannel.SmallIconData;
import com.evteria.live.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChannelTwoTextCardHolder extends BaseChannelHolder {
    // UI
    private TextView titleTv;
    private TextView descTv;
    private ImageView moreIcon;
    private BaseImageView coverImage;
    private BaseImageView[] memberIcons;

    private RelativeLayout container;

    public ChannelTwoTextCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        moreIcon = (ImageView) findViewById(R.id.more_icon);
        titleTv = (TextView) findViewById(R.id.title_tv);
        descTv = (TextView) findViewById(R.id.description_tv);
        coverImage = (BaseImageView) findViewById(R.id.cover_iv);

        container = (RelativeLayout) findViewById(R.id.container_rl);
        memberIcons = new BaseImageView[2];
        memberIcons[0] = (BaseImageView) findViewById(R.id.group_mem_item_icon1);
        memberIcons[1] = (BaseImageView) findViewById(R.id.group_mem_item_icon2);
        getTitleHeight();
    }

    private void getTitleHeight() {
        int width = ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2;
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.width = width;
        // E.g. a 1000 px width gives a height of 1000 / 3.48 = 287 px after truncation.
        lp.height = (int) (((float)width)/3.48f);
    }

    @Override
    protected void bindTwoText(ChannelTwoTextViewModel model) {
        super.bindTwoText(model);
        List<ChannelTwoTextViewModel.TwoLineItem> datas = model.getItemDatas();
        // A null or empty list only logs, leaving the views as the last bind set them.
        if (datas == null || datas.size() == 0) {
            Logger.logVerboseTagged(tag, "bindTwoTextModel with empty item list");
            return;
        }

        // Only the first item is shown; any others are ignored.
        ChannelTwoTextViewModel.TwoLineItem itemData = datas.get(0);

        exposeItem(itemData);
        setTextOrHide(titleTv, itemData.getName());
        setTextOrHide(descTv, itemData.getDesc());

        List<String> urlList = new ArrayList<String>();
        List<SmallIconData> dataList = itemData.getIconList();
        if (dataList != null) {
            for (SmallIconData data :
                    dataList) {
                urlList.add(data.getIconUrl());
            }
        }
        // Icons beyond the URL count are hidden: with one URL the second icon goes, and with none
        // both do.
        if (urlList.size() < memberIcons.length) { // 隐藏图标
            for (int i = urlList.size(); i < memberIcons.length; i++) {
                memberIcons[i].setVisibility(View.GONE);
            }
        }
        for (int i = 0; i < Math.min(urlList.size(), memberIcons.length); i++) {
            memberIcons[i].setVisibility(View.VISIBLE);
            // Each icon is requested from a resized URL at 70 by 70 with center crop.
            ChannelImageLoader.loadImage(memberIcons[i],
                    AvatarLoader.getResizedUrl(urlList.get(i), 1),
                    true,70,70,com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        }

        // The more icon shows only when the item has at least one icon URL.
        moreIcon.setVisibility(urlList.size() > 0 ? View.VISIBLE : View.GONE);

        // Measured sizes come from the last layout pass and are 0 before the first one.
        int imgW = coverImage.getMeasuredWidth();
        int imgH = coverImage.getMeasuredHeight();
        loadImage(coverImage, itemData.getImgUrl(),
                false, imgW,imgH, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        // Taps on the cover are throttled to one per 300 ms.
        RxUtils.clicks(coverImage).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(v -> jumpTo(itemData));
    }
}
