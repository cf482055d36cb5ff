/*
 * Two side-by-side cover cards, each with up to three small icons and a throttled tap that jumps
 * to its item. initIds sets the two-card ids and sizes the container. bindItem runs the base
 * binding, hides all small icons, then shows and loads one icon per entry in the item's icon list,
 * capped at three.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelTwoTextViewModel;
import com.evteria.live.proto.CommonChannel.SmallIconData;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChannelTwoCardHolder extends ChannelBaseHolder {
    private LinearLayout container;

    public ChannelTwoCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        itemCount = 2;

        circleIds = new int[]{R.id.header_1, R.id.header_2};
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.cover_iv);
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.title_tv);
        container = (LinearLayout) findViewById(R.id.container_ll);
        adjustContainerSize();
    }

    private void adjustContainerSize() {
        int width = ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2;
        // The height is one card's width divided by 1.8, e.g. a 1000 px width with a 20 px middle
        // gap gives (980 / 2) / 1.8 = 272 px after truncation.
        int height = (int) ((width - MIDDLE_MARGIN_TWO) / 2 / 1.8f);
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.width = width;
        lp.height = height;
    }

    @Override
    protected boolean isSquare()
    {
        return false;
    }

    @Override
    protected void bindItem(ChannelTwoTextViewModel.TwoLineItem itemData, int i) {
        super.bindItem(itemData, i);
        int[] smallIconIds = new int[]{R.id.small_iv_1, R.id.small_iv_2, R.id.small_iv_3};
        BaseImageView[] smallImages = new BaseImageView[3];

        for (int j = 0; j < 3; j++) {
            smallImages[j] = (BaseImageView) findViewIn(cardViews[i], smallIconIds[j]);
            // All three icons are hidden first so none from an earlier bind stay visible when the
            // new item has fewer.
            smallImages[j].setVisibility(View.GONE);
        }

        if (itemData.getIconList() != null) {
            List<SmallIconData> listData = itemData.getIconList();
            // With five icons only three are shown; with an empty list none are.
            int total = Math.min(smallIconIds.length, listData.size());
            for (int j = 0; j < total; j++) {
                smallImages[j].setVisibility(View.VISIBLE);
                loadImage(smallImages[j], listData.get(j).getIconUrl(),
                        true, 1, 1, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
            }
        }
        // throttleFirst keeps only the first click in each 300 ms window, so a quick double tap
        // jumps once.
        RxUtils.clicks(cardViews[i])
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(v -> jumpTo(itemData));
    }
}
