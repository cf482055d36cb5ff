/*
 * Lays out up to eight navigation entries in two rows of four cards. findViews first calls
 * initIds, because the icon, text and divider ids it reads are looked up inside each card. It then
 * fills the inherited card, icon and text arrays by position. bindNavigate shows one card per
 * model item up to eight, hides the rest, and sets each shown card's icon, text, click and extra
 * binding.
 */
package com.evteria.live.michannel.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;

import java.util.List;

public class GridNavigateViewHolder extends ChannelBaseHolder {

    /**
     * Ids that are repeated in every card, so they are searched inside a card and not from the
     * root view.
     */
    private int iconId, textId, dividerId;

    private LinearLayout[] rowContainers;

    private View splitLine;

    public GridNavigateViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void initIds() {
        iconId = R.id.icon;
        textId = R.id.text;
        dividerId = R.id.inner_divider_line;
    }

    @Override
    protected void findViews() {
        initIds();

        // Index 0 is the top row and index 1 is the bottom row.
        rowContainers = new LinearLayout[2];
        rowContainers[0] = (LinearLayout) findViewById(R.id.ll_container1);
        rowContainers[1] = (LinearLayout) findViewById(R.id.ll_container2);

        // Eight slots, two rows of four. The three arrays below are sized from this.
        itemCount = 8;
        cardViews = new ViewGroup[itemCount];
        singleTvs = new TextView[itemCount];
        singleIvs = new BaseImageView[itemCount];

        splitLine = findViewById(R.id.split_line);

        // Card index is 4 * row + column. For example, row 1's item_3 lands at index 6.
        for (int i = 0; i < rowContainers.length; i++) {
            cardViews[4 * i] = (ViewGroup) findViewIn(rowContainers[i], R.id.item_1);
            cardViews[4 * i + 1] = (ViewGroup) findViewIn(rowContainers[i], R.id.item_2);
            cardViews[4 * i + 2] = (ViewGroup) findViewIn(rowContainers[i], R.id.item_3);
            cardViews[4 * i + 3] = (ViewGroup) findViewIn(rowContainers[i], R.id.item_4);
        }

        for (int i = 0; i < cardViews.length; i++) {
            singleIvs[i] = (BaseImageView) findViewIn(cardViews[i], iconId);
            singleTvs[i] = (TextView) findViewIn(cardViews[i], textId);
        }
    }


    @Override
    protected void bindNavigate(ChannelNavigateViewModel model) {
        List<ChannelNavigateViewModel.NavigateItem> items = model.getItemDatas();

        // Extra items are dropped. For example, 11 items give c = 8, and 3 items give c = 3, so
        // cards 3 to 7 are hidden.
        int c = Math.min(itemCount, items.size());

        // INVISIBLE keeps the empty slots taking their space in the row, unlike GONE.
        for (int i = c; i < itemCount; i++) {
            cardViews[i].setVisibility(View.INVISIBLE);
        }

        // Four or fewer items fit in the first row, so the second row and the split line are
        // hidden. Otherwise they are shown again.
        if (c < 5) {
            rowContainers[1].setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
        } else {
            rowContainers[1].setVisibility(View.VISIBLE);
            splitLine.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < c; i++) {
            cardViews[i].setVisibility(View.VISIBLE);
            // The divider is hidden on the last card of each row and on the last bound card. For
            // example, with c = 6 it is hidden on cards 3 and 5.
            if (i == 3 || i == 7 || i == c - 1) {
                View divider = cardViews[i].findViewById(dividerId);
                divider.setVisibility(View.INVISIBLE);
            }

            final ChannelNavigateViewModel.NavigateItem item = items.get(i);
            // A null entry is still made visible and passed to exposeItem, but its icon, text and
            // click keep whatever an earlier bind set.
            if (item != null) {
                Logger.logInfoTagged(tag, "bindNavigateModel " + item.getIconUrl() + " txt: "
                        + item.getText());

                // With an empty URL the icon's visibility is left as it was.
                if (!TextUtils.isEmpty(item.getIconUrl())) {
                    singleIvs[i].setVisibility(View.VISIBLE);
                    FrescoImageLoader.loadImage(singleIvs[i], RequestFactory.fromUrl
                            (item.getIconUrl())
                            .withCircle(false)
                            .withActualScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                            .withWidth(50)
                            .withHeight(50).build());
                }

                // item is a fresh final per loop pass, so each card's click jumps to its own
                // entry.
                cardViews[i].setOnClickListener(view -> {
                    jumpTo(item);
                });

                singleTvs[i].setText(item.getText());

                // Hands the item and its index to bindItem for any per-card binding.
                bindItem(item, i);
            }
            exposeItem(item);
        }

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
