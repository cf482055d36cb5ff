/*
 * Feeds the channel grid with anchor cards under a title row and an optional featured row, or
 * shows a single empty placeholder when there is no content. setDatas replaces the cards, the
 * featured anchors and the online count, and appendDatas adds a page of cards. getItemViewType and
 * onBindViewHolder shift card indices past the rows above them.
 */
package com.evteria.live.videochat.channel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.holder.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChannelVideoChatAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ChannelVideoChatAdapter";

    /**
     * This is a live list shared with callers: setDatas keeps the caller's list, appendDatas adds
     * to it, and getCards hands it out as is.
     */
    private List<P2pLiveAnchorInfo> cards;
    /**
     * Shown as one row at position 0, and only while it is non-empty; an empty list counts as no
     * featured row.
     */
    private List<P2pLiveAnchorInfo> featuredList;
    private int onlineNum; // online numbers

    private ChannelClickListener clickListener;

    public void setClickListener(ChannelClickListener listener) {
        clickListener = listener;
    }

    /**
     * Counts content rows without the title: the cards plus one for a non-empty featured list, so
     * 6 cards and 4 featured anchors give 7.
     */
    protected int getContentCount() {
        return (cards != null ? cards.size() : 0) + (featuredList != null && !featuredList.isEmpty() ? 1 : 0);
    }

    public void setDatas(List<P2pLiveAnchorInfo> featureAnchor, List<P2pLiveAnchorInfo> cardDatas, int online) {
        Logger.logWarnTagged(TAG, "setDatas " + (featureAnchor != null ? featureAnchor.size() : "null")
                + " cards: " + (cardDatas != null ? cardDatas.size() : "null") + " online Num: " + online);
        this.cards = cardDatas;
        this.featuredList = featureAnchor;
        this.onlineNum = online;
        this.notifyDataSetChanged();
    }

    public void appendDatas(List<P2pLiveAnchorInfo> cardDatas) {
        Logger.logWarnTagged(TAG, "appendDatas "
                + " cards: " + (cardDatas != null ? cardDatas.size() : "null"));
        if (this.cards == null) {
            this.cards = new ArrayList<>();
        }
        if (cardDatas != null) {
            this.cards.addAll(cardDatas);
            this.notifyDataSetChanged();
        }
    }

    public List<P2pLiveAnchorInfo> getCards() {
        return cards;
    }

    /**
     * Position 0 is the featured row if there is one, otherwise the title, or the empty row when
     * there is no content. Position 1 is the title after a featured row, and every later position
     * is a card.
     */
    @Override
    public int getItemViewType(int position) {
        boolean hasFeatured = featuredList != null && !featuredList.isEmpty();
        if (position == 0) {
            if (getContentCount() > 0) {
                return hasFeatured ? 1 : 3;
            } else {
                return 65535;
            }
        } else if (position == 1) {
            return hasFeatured ? 3 : 2;
        } else {
            return 2;
        }
    }

    /**
     * Card and featured holders get the listener that is current when they are created, so
     * setClickListener must run before the first layout to reach them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plive_channel_single_card_item, parent, false);
            holder = new VideoCardHolder(view);
            ((VideoCardHolder) holder).setListener(clickListener);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_chat_channel_cicles, parent, false);
            holder = new OnlineAnchorsHolder(view);
            ((OnlineAnchorsHolder) holder).setListener(clickListener);
        } else if (viewType == 65535) {
            View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.channel_title_item_holder, parent, false);
            return new TitleViewHolder(view);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoCardHolder) {
            // Cards sit below the title and, if present, the featured row, so they are shifted by
            // 2 with a featured list and by 1 without one. Position 2 binds cards[0] in the first
            // case, and position 1 does in the second.
            if (featuredList != null && !featuredList.isEmpty()) {
                ((VideoCardHolder) holder).bindView(cards.get(position - 2));
            } else {
                ((VideoCardHolder) holder).bindView(cards.get(position - 1));
            }
        } else if (holder instanceof OnlineAnchorsHolder) {
            ((OnlineAnchorsHolder) holder).setAnchors(featuredList, onlineNum);
        }
    }

    /**
     * Adds one row for the title. With no content the single row is the empty placeholder; 7
     * content rows give 8 items.
     */
    @Override
    public int getItemCount() {
        return getContentCount() > 0 ? getContentCount() + 1 : 1;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    interface ChannelClickListener {
        void onTitleClick();

        void onAnchorClick(long uid, int status);
    }
}
