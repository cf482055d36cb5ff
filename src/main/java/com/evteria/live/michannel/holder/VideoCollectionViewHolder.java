/*
 * Places a VideoCollectionCardView over each card slot of the auto-play grid. Each one is created
 * on its slot's first bind and reused afterwards.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.evteria.live.michannel.view.VideoCollectionCardView;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

public class VideoCollectionViewHolder extends AutoPlayViewHolder {

    private VideoCollectionCardView[] videoCardViews;
    public VideoCollectionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void createViewArrays() {
        super.createViewArrays();
        // Sized like the inherited arrays. Entries stay null until their slot is first bound.
        videoCardViews = new VideoCollectionCardView[itemCount];
    }

    @Override
    protected void hideOptionalViews(int i) {
        super.hideOptionalViews(i);
        // A slot that was never bound has no card yet, so there is nothing to hide.
        if (videoCardViews[i] != null) {
            videoCardViews[i].setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindBaseItem(ChannelLiveViewModel.ImageItem item, int index) {
        Logger.logWarnTagged(tag, "bindImageItem " + index);
        // Created once per index and laid out to fill the container, aligned to the bottom of that
        // slot's image. With no container, the card is still made and bound but never attached.
        if (videoCardViews[index] == null) {
            videoCardViews[index] = new VideoCollectionCardView(itemView.getContext());
            if (cardContainers[index] != null) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.ALIGN_BOTTOM, singleIvIds[index]);
                cardContainers[index].addView(videoCardViews[index], lp);
            }

        }
        // Undoes any GONE from hideOptionalViews before the item's data is bound.
        videoCardViews[index].setVisibility(View.VISIBLE);
        videoCardViews[index].bindItem(item);
    }
}
