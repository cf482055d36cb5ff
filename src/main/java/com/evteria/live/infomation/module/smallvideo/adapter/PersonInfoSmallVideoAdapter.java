/*
 * Shows a profile's small-video grid as a RecyclerView list: first the base adapter's releasing
 * items, then its released items, then one loading footer. Item view types and adapter positions
 * both follow this order, so getItemCount, getItemViewType and positionOf must agree on the
 * layout. The count, like, comment and watched updaters, along with removal and single-row redraw,
 * look videos up by id in the released list only and change the shared models in place. Watched
 * state arrives as an EventBus text event delivered on the main thread.
 */
package com.evteria.live.infomation.module.smallvideo.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.adapter.VideoWorksAdapter;
import com.evteria.live.feeds.ui.releasing2.SmallVideoItemViewHolder;
import com.evteria.live.infomation.module.smallvideo.PersonInfoSmallVideoView;
import com.evteria.live.main.R;
import com.evteria.live.shortvideo.model.VideoItemModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小视频
 */

public class PersonInfoSmallVideoAdapter extends VideoWorksAdapter {

    private PersonInfoSmallVideoView personInfoView;

    /**
     * The RecyclerView is passed unchanged to the base adapter.
     */
    public PersonInfoSmallVideoAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void setPersonInfoView(PersonInfoSmallVideoView personInfoView) {
        this.personInfoView = personInfoView;
    }

    @Override
    public int getItemCount() {
        // Adds the releasing and released counts, then one more row for the footer; with 2
        // releasing and 3 released items the result is 6.
        int count = 0;

        if (mReleasingItems != null) {
            count += mReleasingItems.size();
        }

        if (mReleasedItems != null) {
            count += mReleasedItems.size();
        }
        count += 1;
        Logger.logWarnTagged("PersonInfoSmallVideoAdapter", " getItemCount = " + count + " datas = "
                + mReleasingItems.size() + "    " + mReleasedItems.size());
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int lowerBound = 0;
        Logger.logInfo("PersonInfoSmallVideoAdapter getItemViewType position == " + position);

        // Types follow the list order: with 2 releasing and 3 released items, positions 0 and 1
        // give 13, positions 2 to 4 give 12, and position 5, the last row, gives the footer type
        // 101.
        if (position + lowerBound >= lowerBound && position + lowerBound < mReleasingItems.size()) {
            // Releasing
            return 13;
        } else {
            // From here the position is shifted by the releasing count so that it indexes the
            // released list.
            lowerBound += mReleasingItems.size();
            if (position - lowerBound >= 0 && position - lowerBound < mReleasedItems.size()) {
                return 12;
            } else {
                // normal
                lowerBound += mReleasedItems.size();
            }
        }

        // The last row is always the footer; 10 is returned only for a position that lies outside
        // both lists and is not the last row.
        if (position == getItemCount() - 1) {
            // footer loading
            return 101;
        } else {
            Logger.logVerbose("PersonInfoSmallVideoAdapter getItemViewType position == " + position + " mDatas.size() == "
                    + mReleasedItems.size());
            return 10;
        }
    }

    public void onStatChanged(String videoId, int commentCount) {

    }


    @Override
    public void appendReleasedItems(List<VideoItemModel> videos) {
        // oldSize adds up both list sizes but is only logged; the whole list is redrawn either
        // way.
        int oldSize = 0;
        // The released list is created even when videos is null, so later lookups and counts can
        // use it.
        if (mReleasedItems == null) {
            mReleasedItems = new ArrayList<>();
        }
        // A null page adds nothing and triggers no redraw.
        if (null != videos) {
            if (mReleasingItems != null && mReleasingItems.size() > 0) {
                oldSize += mReleasingItems.size();
            }
            if (mReleasedItems.size() > 0) {
                oldSize += mReleasedItems.size();
            }
            mReleasedItems.addAll(videos);
            Logger.logWarnTagged("PersonInfoSmallVideoAdapter", "" + oldSize + "  oldSize");
            notifyDataSetChanged();
        }
    }

    public void addPlayCount(String videoId, int num) {
        // Changes the shared model in place and redraws every row; an empty or unknown id does
        // nothing.
        VideoItemModel videoItemModel = findVideo(videoId);
        if (videoItemModel != null) {
            videoItemModel.setPlayCount(videoItemModel.getPlayCount() + num);
            notifyDataSetChanged();
        }
    }

    public void addLikeCount(String videoId, int num) {
        VideoItemModel videoItemModel = findVideo(videoId);
        if (videoItemModel != null) {
            videoItemModel.setLikeCount(videoItemModel.getLikeCount() + num);
            // A positive delta marks the video as liked, and a zero or negative delta marks it as
            // not liked.
            videoItemModel.setLiked(num > 0);
            notifyDataSetChanged();
        }
    }

    public void addCommentCount(String videoId, int num) {
        VideoItemModel videoItemModel = findVideo(videoId);
        if (videoItemModel != null) {
            // Only the model changes; no redraw is requested here.
            videoItemModel.setCommentCount(videoItemModel.getCommentCount() + num);
        }
    }

    /**
     * Drops a released video that was deleted elsewhere; from names the list the change comes
     * from and is only logged.
     */
    public void removeVideo(String videoId, String from) {
        // The model is found in the released list and removed from it; releasing items are never
        // removed here.
        VideoItemModel videoItemModel = findVideo(videoId);
        if (videoItemModel != null) {
            mReleasedItems.remove(videoItemModel);
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws a released video whose data changed elsewhere.
     */
    public void updateVideo(String videoId, String from) {
        VideoItemModel videoItemModel = findVideo(videoId);
        if (videoItemModel != null) {
            // Only one row is redrawn, at the adapter position that positionOf computes for the
            // found model.
            notifyItemChanged(positionOf(videoItemModel));
        }
    }

    /**
     * Searches only the released list and returns the first model whose id matches, so a duplicate
     * id resolves to its earliest entry; an empty, null or unmatched id gives null.
     */
    private VideoItemModel findVideo(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return null;
        }
        if (mReleasedItems != null) {
            for (int i = 0; i < mReleasedItems.size(); i++) {
                VideoItemModel vm = mReleasedItems.get(i);
                if (vm != null && videoId.equals(vm.getVideoId())) {
                    return vm;
                }
            }
        }
        return null;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer holder is kept in mFooterHolder and built with the current mFooterState.
        if (viewType == 101) {
            View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.michannel_adapter_footer_loading, parent, false);
            mFooterHolder = new FooterViewHolder(v, mFooterState);
            return mFooterHolder;
        } else {
            RecyclerView.ViewHolder baseHolder = super.onCreateViewHolder(parent, viewType);
            // Small-video rows start out unselected.
            if (baseHolder instanceof SmallVideoItemViewHolder) {
                ((SmallVideoItemViewHolder) baseHolder).setSelectedState(false);
            }
            return baseHolder;
        }
    }

    @Override
    public int positionOf(VideoItemModel item) {
        if (item == null) {
            return -1;
        }
        // pos counts each releasing entry scanned, so after that loop it equals the releasing list
        // size and serves as the offset for released items.
        int pos = 0;
        if (mReleasingItems != null && mReleasingItems.size() > 0) {
            for (int i = 0; i < mReleasingItems.size(); ++i) {
                VideoItemModel vm = mReleasingItems.get(i);
                // A match in the releasing list returns its own index, which is also its adapter
                // position.
                if (vm != null && vm.equals(item)) {
                    return i;
                }
                pos++;
            }
        }

        if (mReleasedItems != null && mReleasedItems.size() > 0) {
            for (int i = 0; i < mReleasedItems.size(); ++i) {
                VideoItemModel vm = mReleasedItems.get(i);
                if (vm != null && vm.equals(item)) {
                    // For example, with 2 releasing items, a match at released index 1 gives
                    // adapter position 3.
                    return pos + i;
                }
            }
        }
        return -1;
    }

    /**
     * Counts only released videos, leaving out releasing items and the footer.
     */
    public int getVideoCount() {
        return mReleasedItems.size();
    }

    @Override
    public int findPositionByVideoId(String postId, String ref) {
        // When the base lookup finds a position, that row is announced as removed before the
        // position is returned; -1 triggers no notification.
        int position = super.findPositionByVideoId(postId, ref);
        if (position != -1) {
            notifyItemRemoved(position);
        }
        return position;
    }

    /**
     * 小视频观看进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.TextEvent event) {
        // The event text is treated as a video id; null events and empty text are ignored.
        if (event != null && !TextUtils.isEmpty(event.text)) {
            markWatched(event.text);
        }
    }

    private void markWatched(String videoId) {
        Logger.logInfoTagged("PersonInfoSmallVideoAdapter", "videoId = " + videoId);
        // Flags only the first released model with that id; no redraw is requested here.
        for (VideoItemModel model : mReleasedItems) {
            if (videoId.equals(model.getVideoId())) {
                model.setWatched(true);
                break;
            }
        }
    }
}
