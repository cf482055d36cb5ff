/*
 * Renders a spacer card whose text and height come from the first item of the live model, but only
 * when that item is a blank item.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.List;

/**
 * 用于作为间距分隔的 view holder
 */
public class BlankViewHolder extends BaseChannelHolder {
    private TextView mDisplayTv;
    private RelativeLayout mBlankLayout;

    public BlankViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    protected void bindContent() {
        mDisplayTv = findViewById(R.id.tv_display);
        mBlankLayout = findViewById(R.id.ll_blank);
    }

    @Override
    protected void bindLive(ChannelLiveViewModel live) {
        super.bindLive(live);
        List<ChannelLiveViewModel.BaseItem> cards = live.getItemDatas();
        // Any other first item, or a null or empty list, leaves the text and height from the
        // previous bind in place.
        if (cards != null && cards.size() > 0 &&  cards.get(0) instanceof ChannelLiveViewModel.BlankItem){
            ChannelLiveViewModel.BlankItem blankItem = (ChannelLiveViewModel.BlankItem) cards.get(0);
            mDisplayTv.setText(blankItem.getDisplayText());
            // The height scales the item's height-to-width ratio to the screen width. For example,
            // a 1080 px screen and a 1080x40 item give 1080*40/1080 = 40 px. A zero width skips
            // the resize.
            if (blankItem.getWidth() != 0 ) {
                mBlankLayout.getLayoutParams().height = ServiceLocator.getDisplayInfo().getScreenWidth() * blankItem.getHeight() / blankItem.getWidth();
            }
        }
    }
}
