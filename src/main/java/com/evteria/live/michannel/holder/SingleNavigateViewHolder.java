/*
 * Binds three navigation cards, each with a title, an icon image and sub text. initIds sets the id
 * arrays. findViews runs the inherited lookup and then finds the extra icon and sub-text views
 * inside each card. bindItem fills those views per item and makes the title image open the item.
 */
package com.evteria.live.michannel.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;

import java.util.Arrays;

public class SingleNavigateViewHolder extends ChannelBaseHolder {

    /**
     * One entry per card, indexed the same as cardViews.
     */
    protected BaseImageView[] imageViews;
    protected int[] iconIds;

    protected int[] subTextIds;
    protected TextView subTextViews[];

    public SingleNavigateViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void initIds() {
        // Three slots, matching the three card ids below.
        itemCount = 3;
        circleIds = new int[]{R.id.single_navigate_1, R.id.single_navigate_2, R.id
                .single_navigate_3};

        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.single_iv);

        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.single_tv);

        iconIds = new int[itemCount];
        Arrays.fill(iconIds, R.id.icon_iv);

        subTextIds = new int[itemCount];
        Arrays.fill(subTextIds, R.id.sub_single_tv);

    }

    @Override
    protected void findViews() {
        // Must run first, since it fills the cardViews searched below.
        super.findViews();

        imageViews = new BaseImageView[itemCount];
        for (int i = 0; i < itemCount; i++) {
            imageViews[i] = (BaseImageView) findViewIn(cardViews[i], iconIds[i]);
        }
        subTextViews = new TextView[itemCount];
        for (int i = 0; i < itemCount; i++) {
            subTextViews[i] = (TextView) findViewIn(cardViews[i], subTextIds[i]);
        }
    }

    @Override
    protected void bindItem(ChannelNavigateViewModel.NavigateItem item, int i) {

        // A tap on the title image also jumps to the item.
        singleIvs[i].setOnClickListener(view -> {
            jumpTo(item);
        });

        // Requests a 160 by 160 icon scaled to fit. An empty URL hides the icon view, so a reused
        // card does not keep an old icon.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            imageViews[i].setVisibility(View.VISIBLE);
            FrescoImageLoader.loadImage(imageViews[i], RequestFactory.fromUrl
                    (item.getIconUrl()).withCircle
                    (false).withActualScaleType(ScalingUtils.ScaleType.CENTER_INSIDE).withWidth(160).withHeight(160).build());
        } else {
            imageViews[i].setVisibility(View.GONE);
        }

        // Sub text is set if present and its view hidden otherwise.
        setTextOrHide(subTextViews[i], item.getSubText());

    }

    @Override
    protected boolean isLabelEnabled() {
        return false;
    }

    @Override
    protected boolean isDividerEnabled() {
        return false;
    }

}
