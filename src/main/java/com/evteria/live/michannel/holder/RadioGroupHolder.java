/*
 * Live card row that overlays a RadioGroupCardView on cards whose item is a radio group. The
 * overlay for a card is created on its first bind and added to that card's container, aligned to
 * the cover's bottom. It is then kept for reuse, and hideOptionalViews hides it when the card's
 * optional parts are hidden.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.evteria.live.michannel.view.RadioGroupCardView;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

public class RadioGroupHolder extends AutoPlayViewHolder{

    private RadioGroupCardView[] radioGroupViews;

    public RadioGroupHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void createViewArrays() {
        super.createViewArrays();
        radioGroupViews = new RadioGroupCardView[itemCount];
    }

    @Override
    protected void hideOptionalViews(int pos) {
        super.hideOptionalViews(pos);
        if (radioGroupViews[pos] != null) {
            radioGroupViews[pos].setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindRadioGroup(ChannelLiveViewModel.RadioGroupItem item, int pos) {
        Logger.logWarnTagged(tag, "bindRadioGroupItem " + pos);
        // Created once per position, so rebinding reuses the same overlay instead of stacking new
        // ones.
        if (radioGroupViews[pos] == null) {
            radioGroupViews[pos] = new RadioGroupCardView(itemView.getContext());
            // Without a container the view is still created and bound but never attached.
            if(cardContainers[pos] != null){
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.ALIGN_BOTTOM,coverIds[pos]);
                cardContainers[pos].addView(radioGroupViews[pos],lp);
            }
        }
        radioGroupViews[pos].setVisibility(View.VISIBLE);
        radioGroupViews[pos].bind(item);
    }
}
