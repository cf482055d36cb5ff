/*
 * Places a LiveGroupCardView over each card slot of the auto-play grid. Each one is created on its
 * slot's first bind and reused afterwards.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evteria.live.michannel.view.LiveGroupCardView;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

public class LiveGroupViewHolder extends AutoPlayViewHolder {

    private LiveGroupCardView[] groupCardViews;
    public LiveGroupViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void createViewArrays() {
        super.createViewArrays();
        // Sized like the inherited arrays. Entries stay null until their slot is first bound.
        groupCardViews = new LiveGroupCardView[itemCount];
    }

    @Override
    protected void hideOptionalViews(int index) {
        super.hideOptionalViews(index);
        // A slot that was never bound has no card yet, so there is nothing to hide.
        if (groupCardViews[index] != null) {
            groupCardViews[index].setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindBaseItem(ChannelLiveViewModel.LiveGroupItem item, int index) {
        // Created once per index and laid out to fill the container, aligned to the bottom of that
        // slot's image. With no container, the card is still made and bound but never attached.
        if (groupCardViews[index] == null) {
            groupCardViews[index] = new LiveGroupCardView(itemView.getContext());
            if (cardContainers[index] != null) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.ALIGN_BOTTOM, singleIvIds[index]);
                cardContainers[index].addView(groupCardViews[index], lp);
            }
        }
        groupCardViews[index].bindData(item);
        // Undoes the GONE that hideOptionalViews may have set on an earlier bind.
        groupCardViews[index].setVisibility(View.VISIBLE);
    }
}
