/*
 * Scroll listener for BaseSmallVideoView that reacts when scrolling settles and on every scroll
 * step. When scrolling stops at the top of the list, it resets the layout's span assignments.
 * Whenever scrolling stops, it asks the view to check for loading more and records an exposure for
 * each item then on screen. It reads the view's layoutManager and adapter directly, so both must
 * be non-null by the time scroll events arrive.
 */
package com.evteria.live.michannel.smallvideo.view;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.statistics.cloudstatistics.CloudTracker;
import com.evteria.live.utils.StringStore;

class BaseSmallVideoScrollListener extends RecyclerView.OnScrollListener {
    final BaseSmallVideoView smallVideoView;

    BaseSmallVideoScrollListener(BaseSmallVideoView smallVideoView) {
        this.smallVideoView = smallVideoView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // When min of the per-span first visible positions is 0, the list is back at its top,
            // and span assignments are invalidated so items are placed into columns afresh.
            if (ServiceLocator.getIntentUtils().min(smallVideoView.layoutManager.findFirstVisibleItemPositions(null)) == 0) {
                Logger.logInfoTagged(smallVideoView.tag, " SCROLL_STATE_IDLE invalidateSpanAssignments");
                smallVideoView.layoutManager.invalidateSpanAssignments();
            }
            smallVideoView.checkLoadMore();
            int firstVisibleItemIndex = ServiceLocator.getIntentUtils().min(smallVideoView.layoutManager.findFirstVisibleItemPositions(null));
            int lastVisibleItemIndex = ServiceLocator.getIntentUtils().findMax(smallVideoView.layoutManager.findLastVisibleItemPositions(null));

            //上报单独曝光的数量
            if (smallVideoView.adapter.getModels().size() != 0) {
                int adapterSize = smallVideoView.adapter.getModels().size();
                // The start is clamped to 0, because a -1 position means nothing is visible, and
                // the loop stops at the adapter size. For example, first 3, last 6 and size 5
                // record items 3 and 4. Each record sends the feedid query param of the item's
                // jump URI and the item's web URI.
                for (int i = Math.max(firstVisibleItemIndex, 0); i <= lastVisibleItemIndex && i < adapterSize; i++) {
                    String feedid = SchemeUtils.getQueryParam(Uri.parse(smallVideoView.adapter.getModels().get(i).getJumpUri()), "feedid");
                    CloudTracker.getInstance().record(StringStore.get("key_channel_name"), feedid, 1, 0L, smallVideoView.adapter.getModels().get(i).getWebUri());
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        smallVideoView.checkLoadMore();
    }
}
