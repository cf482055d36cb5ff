/*
 * On every scroll step, hides or shows the sub-channel bottom button depending on whether the list
 * is at its top, but only while the adapter's first model is a ButtonItem.
 */
package com.evteria.live.michannel.smallvideo.view;

import android.support.v7.widget.RecyclerView;

import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.smallvideo.model.ButtonItem;

class SubChannelScrollListener extends RecyclerView.OnScrollListener {
    final SubChannelSmallVideoView smallVideoView;

    SubChannelScrollListener(SubChannelSmallVideoView smallVideoView) {
        this.smallVideoView = smallVideoView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // These checks guard the get(0) call. A null adapter, a null or empty model list, or a
        // first model that is not a ButtonItem leaves the button untouched.
        if (smallVideoView.adapter != null && smallVideoView.adapter.getModels() != null &&
                !smallVideoView.adapter.getModels().isEmpty() &&
                smallVideoView.adapter.getModels().get(0) instanceof ButtonItem) {

            int firstVisibleItemIndex = ServiceLocator.getIntentUtils().min(smallVideoView.layoutManager.findFirstVisibleItemPositions(null));
            // Past the first item (position above 0) the button is shown, and at position 0 it is
            // hidden. Calling this on every frame is cheap, because hideOrShowBottomButton returns
            // early while animating or when the button is already in the asked state.
            if (firstVisibleItemIndex > 0) {
                smallVideoView.hideOrShowBottomButton(false);
            } else {
                smallVideoView.hideOrShowBottomButton(true);
            }
        }
    }
}
