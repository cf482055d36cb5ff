/*
 * RecyclerView adapter for the small-video grid. It keeps its own list of video items and, when a
 * LiveShowList is attached, mirrors each addition or reset into it and makes it the click listener
 * of every video holder. Row count and view types depend on the list size and the hasMore flag. An
 * empty list yields a single empty-view row (-1); otherwise each video uses its own type and,
 * while more can load, a loading footer (-2) is appended last. Full-span holders are stretched
 * across the staggered row when attached.
 */
package com.evteria.live.michannel.smallvideo;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.adapter.ChannelFeedAdapter.PraisedEmptyHolder;
import com.evteria.live.michannel.holder.EmptyViewHolder;
import com.evteria.live.michannel.smallvideo.holder.ChannelBarHolder;
import com.evteria.live.michannel.smallvideo.holder.SmallVideoHolder;
import com.evteria.live.michannel.smallvideo.holder.SmallVideoViewHolder;
import com.evteria.live.michannel.smallvideo.holder.VideoTitleViewHolder;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.evteria.live.view.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoListCardAdapter extends RecyclerView.Adapter {
    /**
     * True until setLoadStatus reports 3; decides whether the footer row exists.
     */
    private boolean hasMore;
    private List<SmallVideoItem> videoList;
    /**
     * Last footer holder created, kept so setFooterSpan can update it in place.
     */
    private LoadMoreViewHolder footerHolder;
    /**
     * Handed to each newly created footer holder; setFooterSpan changes it for holders created
     * later.
     */
    private int footerSpan;
    private LiveShowList liveListener;
    private List<String> cachedVideoIds;
    private List<String> cachedVideoTags;

    public VideoListCardAdapter() {

        this.hasMore = true;
        this.footerSpan = 2;
        this.videoList = new ArrayList<>();
        this.cachedVideoIds = new ArrayList<>();
        this.cachedVideoTags = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // empty view
        if (viewType == -1) {
            View emptyView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.empty_view, parent, false);
            viewHolder = new EmptyViewHolder(emptyView);
            return viewHolder;
        }

        // loading footer
        if (viewType == -2) {
            View footerView = LayoutInflater.from(ServiceLocator.getApplication())
                    .inflate(R.layout.michannel_adapter_footer_loading, parent, false);
            this.footerHolder = new LoadMoreViewHolder(footerView, this.footerSpan);
            return this.footerHolder;
        }

        // small video item
        if (viewType == 1) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_one_video_item, parent, false);
            viewHolder = new SmallVideoHolder(view);
        }

        // Only the type-1 branch reaches here with a holder; it receives the LiveShowList so that
        // taps go to its click handling.
        if (null != viewHolder) {

            ((SmallVideoViewHolder) viewHolder).setClickListener(liveListener);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Video cells bind the item at the same position, since getVideoIndex returns its argument
        // unchanged; a position past the list end is logged instead of throwing.
        if (holder instanceof SmallVideoViewHolder) {

            if (getVideoIndex(position) < videoList.size()) {
                SmallVideoItem modelItem = videoList.get(getVideoIndex(position));

                ((SmallVideoViewHolder) holder).bind(modelItem, position);
            } else {
                Logger.logErrorTagged("VideoListCardAdapter", " onBindViewHolder position > modellist size " + position);
            }

        } else if (holder instanceof ChannelBarHolder) {
            ((ChannelBarHolder) holder).applyBarHeight();
        }
    }

    /**
     * Returns null when the index is past the list end, for example at the footer position.
     */
    public SmallVideoItem getItem(int index) {

        if (getVideoIndex(index) < videoList.size()) {

            return videoList.get(getVideoIndex(index));
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {

        // An empty list still reports one row so the empty view can be shown; otherwise the count
        // is the videos plus one footer while hasMore holds, so 10 videos with more to load give
        // 11 rows.
        if (getVideoCount() == 0) {
            return 1;
        }

        int footer = 0;

        if (hasMore) {
            footer = 1;
        }

        return getVideoCount() + footer;
    }

    @Override
    public int getItemViewType(int position) {

        if (getVideoCount() == 0) {
            return -1;

        } else if (getVideoCount() > 0) {
            // The last position is only a footer when hasMore is true; with hasMore false it is
            // the last video.
            if (hasMore && position == getItemCount() - 1) {
                return -2;

            } else {
                // Non-footer rows use the item's own type, so a position must index videoList
                // directly.
                return videoList.get(position).getType();
            }
        } else {
            return -1;
        }
    }

    /**
     * Finds the first VideoItem2 with this feed id and adds or subtracts one from its like count;
     * no change notification is sent from here.
     */
    public void handleLikeEvent(String feedId, boolean isLike) {

        Logger.logVerboseTagged("VideoListCardAdapter", " handleLikeOrUnLikeEvent: " + feedId + "isLike: " + isLike);

        for (SmallVideoItem item : videoList) {

            if (item instanceof VideoItem2) {

                VideoItem2 videoItem = (VideoItem2) item;
                if (videoItem.getFeedId().equals(feedId)) {

                    videoItem.setLikeCount(isLike ? videoItem.getLikeCount() + 1 : videoItem.getLikeCount() - 1);
                    break;
                }
            }
        }
    }

    /**
     * Same search as handleLikeEvent, adjusting the comment count by one.
     */
    public void handleCommentEvent(String feedId, boolean isComment) {

        Logger.logVerboseTagged("VideoListCardAdapter", " handleCommentOrCancelEvent: " + feedId + " comment: " + isComment);

        for (SmallVideoItem item : videoList) {

            if (item instanceof VideoItem2) {

                VideoItem2 videoItem = (VideoItem2) item;
                if (videoItem.getFeedId().equals(feedId)) {

                    videoItem.setCommentCount2(isComment ? videoItem.getCommentCount() + 1 : videoItem.getCommentCount() - 1);

                    break;
                }
            }
        }
    }

    /**
     * Same search again, for the share count; a false isShareSuccess subtracts one.
     */
    public void handleShareEvent(String feedId, boolean isShareSuccess) {
        Logger.logVerboseTagged("VideoListCardAdapter", " handleShareEvent: " + feedId);

        for (SmallVideoItem item : videoList) {
            if (item instanceof VideoItem2) {
                VideoItem2 videoItem = (VideoItem2) item;
                if (videoItem.getFeedId().equals(feedId)) {

                    videoItem.setShareCount(isShareSuccess ? videoItem.getShareCount() + 1 : videoItem.getShareCount() - 1);
                    break;
                }
            }
        }
    }

    /**
     * Appends to the adapter's list in both modes without clearing it; isReset only changes what
     * the LiveShowList is told. With a reset it rebuilds from the whole list, otherwise it
     * receives just the new items.
     */
    public void addVideos(List<SmallVideoItem> addVideos, boolean isReset) {

        this.videoList.addAll(addVideos);

        if (isReset) {

            if (liveListener != null) {
                liveListener.resetVideos(videoList);
            }
        } else {

            if (liveListener != null) {
                liveListener.appendVideos(addVideos);
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the list only for a non-empty argument; null or empty input leaves both the adapter
     * and the LiveShowList unchanged.
     */
    public void setVideos(List<SmallVideoItem> videos) {
        if (videos != null && !videos.isEmpty()) {

            this.videoList.clear();
            this.videoList.addAll(videos);

            this.notifyDataSetChanged();

            if (liveListener != null) {
                liveListener.resetVideos(videos);
            }
        }
    }

    /**
     * The new value goes to the existing footer holder's setState and is also stored for footers
     * created later.
     */
    public void setFooterSpan(int newSpan) {
        if (this.footerHolder != null) {
            this.footerHolder.setState(newSpan);
        }

        this.footerSpan = newSpan;
    }

    /**
     * Load state of the list: 1 loading, 2 more pages to load, 3 nothing more. The loading footer
     * is shown while more can come.
     */
    public void setLoadStatus(int status) {
        // Any status other than 3 keeps the footer; only a real change of hasMore triggers a
        // refresh, so repeated calls with the same state do nothing.
        boolean more = status != 3;
        if (hasMore != more) {
            hasMore = more;
            notifyDataSetChanged();
        }
    }

    public int getVideoCount() {
        return this.videoList.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Only staggered-grid layout params can carry full span, so holders under other layout
        // managers are left alone.
        if (isStaggeredHolder(holder)) {
            setFullSpanHolder(holder);
        }
    }

    private boolean isStaggeredHolder(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();

        return lp != null && (lp instanceof StaggeredGridLayoutManager.LayoutParams);
    }

    /**
     * Footer, bar, empty, title and praised-empty holders span every column; video cells stay in a
     * single column.
     */
    protected void setFullSpanHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof LoadMoreViewHolder || holder instanceof ChannelBarHolder || holder instanceof EmptyViewHolder
                || holder instanceof VideoTitleViewHolder || holder instanceof PraisedEmptyHolder) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    public void setLiveListener(LiveShowList liveListener) {
        this.liveListener = liveListener;
    }

    /**
     * Identity mapping: adapter positions and list indices coincide because this adapter adds no
     * header row.
     */
    private int getVideoIndex(int index) {

        return index;
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it bypass the LiveShowList
     * and send no notifications.
     */
    public List<SmallVideoItem> getVideos() {

        return videoList;
    }
}
