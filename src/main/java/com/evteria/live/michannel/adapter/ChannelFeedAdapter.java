/*
 * Backs a feed of small video items, adding an optional header placeholder row, a loading footer
 * row and an empty-state row around the model list. getItemCount and getItemViewType map each
 * adapter position to one of those extra rows or to a model index, and onBindViewHolder applies
 * the same header offset through toDataPosition. addModels, setModels and removeModel change the
 * models and forward the data to the LiveShowList listener. Like and unlike events that arrive
 * before fresh data are held in two id lists and applied the next time an item is bound.
 */
package com.evteria.live.michannel.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.holder.EmptyViewHolder;
import com.evteria.live.michannel.smallvideo.LiveShowList;
import com.evteria.live.michannel.smallvideo.holder.ChannelBarHolder;
import com.evteria.live.michannel.smallvideo.holder.CoverViewHolder;
import com.evteria.live.michannel.smallvideo.holder.NearVideoViewHolder;
import com.evteria.live.michannel.smallvideo.holder.OneVideoWorkHolder;
import com.evteria.live.michannel.smallvideo.holder.SmallVideoViewHolder;
import com.evteria.live.michannel.smallvideo.holder.VideoTitleViewHolder;
import com.evteria.live.michannel.smallvideo.model.ButtonItem;
import com.evteria.live.michannel.smallvideo.model.SmallVideoItem;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.evteria.live.michannel.smallvideo.view.ChannelSmallVideoView;
import com.evteria.live.view.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChannelFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the model list on each change through addModels, setModels and removeModel, and is
     * set as the click listener of every item holder.
     */
    private LiveShowList dataListener;
    /**
     * Holds model rows only; header, footer and empty rows are never stored here.
     */
    private List<SmallVideoItem> models;
    private boolean hasHeader;
    /**
     * Together with cursor, filled from the last ButtonItem bound.
     */
    private String uid;
    private String cursor;

    private boolean showFooter = true;
    private int spanCount = 2;
    /**
     * Last footer holder created, kept so setSpanCount can update it; null until a footer row has
     * been created.
     */
    private LoadMoreViewHolder footerHolder;

    private boolean showPraisedEmpty;
    /**
     * Feed ids liked locally that fetched data may not reflect yet; handleLikeEvent keeps each id
     * in at most one of likedIds and dislikedIds.
     */
    private List<String> likedIds = new ArrayList<>();//收到喜欢消息
    private List<String> dislikedIds = new ArrayList<>();//收到取消喜欢消息

    public ChannelFeedAdapter() {
        models = new ArrayList<>();
    }

    // -1 empty, -4 empty praised list, -2 footer, -3 header placeholder; positive values are item types
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View v = LayoutInflater.from(ServiceLocator.getApplication())
                    .inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(v);
        } else if (viewType == -4) {
            View v = LayoutInflater.from(ServiceLocator.getApplication())
                    .inflate(R.layout.empty_praised_video, parent, false);
            return new PraisedEmptyHolder(v);
        } else if (viewType == -2) {
            View v = LayoutInflater.from(ServiceLocator.getApplication())
                    .inflate(R.layout.michannel_adapter_footer_loading, parent, false);
            footerHolder = new LoadMoreViewHolder(v, spanCount);
            return footerHolder;
        } else if (viewType == -3) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.live_show_placeholder_item, parent, false);
            return new ChannelBarHolder(v);
        } else {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case 1:
                    View videoItemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.channel_video_holder, parent, false);
                    // Example cover width: a 1080 px screen with itemSpacing 10 gives (1080 - 40)
                    // / 2 = 520 px per column.
                    holder = new OneVideoWorkHolder(videoItemView);
                    ((OneVideoWorkHolder) holder).setCoverZoneWidth((ServiceLocator.getDisplayInfo().getScreenWidth()
                            - ChannelSmallVideoView.itemSpacing * 4)
                            / 2);
                    break;
                case 2:
                    View imageItemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.channel_image_holder, parent, false);
                    holder = new CoverViewHolder(imageItemView);
                    break;
                case 3:
                    View titleItemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.sub_channel_head_button, parent, false);
                    holder = new VideoTitleViewHolder(titleItemView);
                    break;
                case 4:
                    View nearEntranceView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.channel_near_video_entrance, parent, false);
                    holder = new NearVideoViewHolder(nearEntranceView);
                    break;
            }

            // Each holder built in this switch is treated as a SmallVideoViewHolder so it receives
            // the listener.
            if (holder != null) {
                ((SmallVideoViewHolder) holder).setClickListener(dataListener);
            }

            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SmallVideoViewHolder) {
            // The header row is subtracted first; a position that maps past the model list is
            // logged and left unbound.
            if (toDataPosition(position) < models.size()) {
                SmallVideoItem item = models.get(toDataPosition(position));
                // Like state is corrected before binding so the holder shows the latest local like
                // or unlike.
                if (item instanceof VideoItem2) {
                    setLikeState((VideoItem2) item);
                } else if (item instanceof ButtonItem) {
                    // The ButtonItem's jump uri and button text are stored as uid and cursor for
                    // getUid and getCursor callers.
                    setUid(item.getJumpUri());
                    setCursor(((ButtonItem) item).getButtonText());
                }
                ((SmallVideoViewHolder) holder).bind(item, position);
            } else {
                Logger.logErrorTagged("VideoListRecyclerAdapter", " onBindViewHolder position > modellist size " + position);
            }
        } else if (holder instanceof ChannelBarHolder) {
            ((ChannelBarHolder) holder).applyBarHeight();
        }
    }

    @Override
    public int getItemCount() {
        // With no models the count is 1, the empty row, whatever hasHeader and showFooter say; 5
        // models with header and footer give 7 rows.
        if (getModelCount() == 0) {
            return 1;/*空view会用的一个item*/
        } else {
            int extraRows = 0;
            if (hasHeader) {
                extraRows++;
            }
            if (showFooter) {
                extraRows++;
            }
            return extraRows + getModelCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;

        if (getModelCount() == 0) {
            if (showPraisedEmpty) {
                type = -4;
            } else {
                type = -1;
            }
        } else if (getModelCount() > 0) {
            // Example with header, footer and 5 models: position 0 is -3, position 6 is -2, and
            // position 3 reads the type of models.get(2).
            if (position == 0 && hasHeader) {
                type = -3;
            } else if (showFooter && position == getItemCount() - 1) {
                type = -2;
            } else {
                int idx = position;
                if (hasHeader) {
                    idx--;
                }
                type = models.get(idx).getType();
            }
        } else {
            if (showPraisedEmpty) {
                type = -4;
            } else {
                type = -1;
            }
        }

        return type;
    }

    private void setLikeState(VideoItem2 item) {
        // Example: an item fetched as not liked with 10 likes, whose id is in likedIds, becomes
        // liked with 11; the id is then removed so the correction is applied once.
        if (item.isLiked()) {
            if (dislikedIds.contains(item.getFeedId())) {//取消了，但是回了一个旧数据列表
                Logger.logVerbose("VideoListRecyclerAdaptersetLikeState cancel list contains " + item.getFeedId());
                item.setLiked(false);
                item.setLikeCount(item.getLikeCount() - 1);
                dislikedIds.remove(item.getFeedId());
            }
        } else {
            if (likedIds.contains(item.getFeedId())) {//添加了，但是回了一个旧数据列表
                Logger.logVerbose("VideoListRecyclerAdaptersetLikeState praised list contains " + item.getFeedId());
                item.setLiked(true);
                item.setLikeCount(item.getLikeCount() + 1);
                likedIds.remove(item.getFeedId());
            }
        }
    }

    /**
     * Records the latest like or unlike for a feed id without touching models; it takes effect on
     * the next bind of that item through setLikeState. Example: unlike then like leaves the id
     * only in likedIds.
     */
    public void handleLikeEvent(String feedId, boolean isLike) {
        Logger.logVerbose("VideoListRecyclerAdapter handleLikeOrUnLikeEvent: " + feedId + "isLike: " + isLike);
        if (isLike) {
            if (!likedIds.contains(feedId)) {
                likedIds.add(feedId);
            }
            if (dislikedIds.contains(feedId)) {//有课能先取消还未被刷新，然后后来又喜欢了
                dislikedIds.remove(feedId);
            }
        } else {
            if (!dislikedIds.contains(feedId)) {
                dislikedIds.add(feedId);
            }
            if (likedIds.contains(feedId)) {
                likedIds.remove(feedId);
            }
        }
    }

    /**
     * Converts an adapter position to a model index by dropping the header row.
     */
    private int toDataPosition(int pos) {
        if (hasHeader) {
            return pos - 1;
        } else {
            return pos;
        }
    }

    public void setHeaderShown(boolean shown) {
        // Skips the refresh when the value is unchanged.
        if (hasHeader == shown) {
            return;
        }
        hasHeader = shown;
        notifyDataSetChanged();
    }

    /**
     * Appends datas to the existing models; with refresh the listener gets the whole list,
     * otherwise only the new batch.
     */
    public void addModels(List<SmallVideoItem> datas, boolean refresh) {
        models.addAll(datas);

        if (refresh) {
            if (dataListener != null) {
                dataListener.resetVideos(models);
            }
        } else {
            if (dataListener != null) {
                dataListener.appendVideos(datas);
            }
        }
        notifyDataSetChanged();
    }

    public void setModels(List<SmallVideoItem> datas) {
        // Null or empty input is ignored, so this method never clears the current list.
        if (datas == null || datas.isEmpty()) {
            return;
        }

        models.clear();
        models.addAll(datas);
        notifyDataSetChanged();

        if (dataListener != null) {
            dataListener.resetVideos(datas);
        }
    }

    /**
     * Removes by model index and passes the same index to the listener.
     */
    public void removeModel(int position) {
        // The position is a model index; the adapter position adds the header offset.
        models.remove(position);

        if (dataListener != null) {
            dataListener.removeLiveShow(position);
        }
        // Removing the last model turns all rows into the single empty row, which one removal
        // notice cannot describe, so the whole set is refreshed.
        if (models.isEmpty()) {
            notifyDataSetChanged();
        } else {
            this.notifyItemRemoved(hasHeader ? position + 1 : position);
        }
    }

    /**
     * The count goes to a footer holder that already exists and is stored for footers created
     * later.
     */
    public void setSpanCount(int count) {
        if (footerHolder != null) {
            footerHolder.setState(count);
        }
        this.spanCount = count;
    }

    /**
     * Read only by getItemViewType; it triggers no refresh, so it takes effect on the next refresh
     * of the empty row.
     */
    public void setShowPraisedEmpty(boolean show) {
        showPraisedEmpty = show;
    }

    /**
     * Load state of the list: 1 loading, 2 more pages to load, 3 nothing more. The loading footer
     * is shown while more can come.
     */
    public void setLoadStatus(int status) {
        // Only status 3 hides the footer, and the refresh runs only when the footer's visibility
        // actually changes.
        boolean more = status != 3;
        if (showFooter != more) {
            showFooter = more;
            notifyDataSetChanged();
        }
    }

    /**
     * Counts model rows only, without header, footer or empty row.
     */
    public int getModelCount() {
        return models.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only items laid out by a StaggeredGridLayoutManager carry layout params that can span
        // columns.
        if (isStaggeredItem(holder)) {
            applyFullSpan(holder);
        }
    }

    private boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        return lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    /**
     * Footer, header, empty and title rows span every column of the staggered grid; all other
     * items fill one column.
     */
    protected void applyFullSpan(RecyclerView.ViewHolder holder) {
        if (holder instanceof LoadMoreViewHolder
                || holder instanceof ChannelBarHolder
                || holder instanceof EmptyViewHolder
                || holder instanceof VideoTitleViewHolder
                || holder instanceof PraisedEmptyHolder) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams)
                    holder.itemView.getLayoutParams();
            p.setFullSpan(true);
        }
    }

    public void setUid(String id) {
        uid = id;
    }

    public String getUid() {
        return uid;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setDataListener(LiveShowList dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Returns the adapter's own list, so a caller's changes alter what is shown without any
     * notify.
     */
    public List<SmallVideoItem> getModels() {
        return models;
    }

    /**
     * Holder for the empty row used when showPraisedEmpty is set; it only keeps the view.
     */
    public class PraisedEmptyHolder extends RecyclerView.ViewHolder {

        public PraisedEmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
