/*
 * RecyclerView adapter for a horizontal row of cards, all built in code with the same three
 * children: cover, title and count. A single view type, set with setViewType, applies to every
 * position, and onCreateViewHolder turns it into a holder class and a cover size. Any type other
 * than 57, 67, 68 or 77 falls back to the 60 dp round history card. BaseHolder.bind loads the
 * cover at the cover view's own layout size and fills in the title and count; subclasses change
 * the cover shape, the title source or the click consumer. setList copies the given items and
 * refreshes the whole row.
 */
package com.evteria.live.channel.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.facebook.drawee.drawable.ScalingUtils;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The cards of a horizontal channel row. The row's feed type picks the card: recommended (57),
 * gold (67), star (68), watched anchors (76) or short videos (77). A click on a card goes to the
 * listener with the card's item.
 */
public class ScrollableLiveAdapter extends RecyclerView.Adapter<ScrollableLiveAdapter.BaseHolder> {
    /**
     * Besides tagging the log, TAG is the value that every click consumer receives.
     */
    private static final String TAG = "ScrollableLiveAdapter";

    public interface ClickItemListener {
        void onClickItem(@Nullable ChannelLiveViewModel.BaseLiveItem item);
    }

    final ClickItemListener listener;
    final List<ChannelLiveViewModel.BaseLiveItem> list = new ArrayList<>();
    /**
     * This is 0 until setViewType is called, and with 0 every card is a history card.
     */
    private int viewType;

    public ScrollableLiveAdapter(ClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is refreshed here; the new type takes effect at the next bind pass, such as the one
     * setList triggers.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list
     * don't reach it; null just empties the row.
     */
    public void setList(List<ChannelLiveViewModel.BaseLiveItem> items) {
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows the new view count on the card of the video with this id.
     */
    public void incVideoViewCount(String videoId, int viewCount) {
        // This is a linear search with TextUtils.equals, so two null ids match. Only the first
        // match is updated and redrawn, and with no match nothing changes.
        for (int i = 0; i < list.size(); i++) {
            ChannelLiveViewModel.BaseLiveItem item = list.get(i);
            if (TextUtils.equals(item.getId(), videoId)) {
                item.setViewerCnt(viewCount);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so a row never mixes card kinds.
        return viewType;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // For example, type 77 gives a short-video card with a 110 by 147 dp cover, and type 57
        // gives a 120 dp square.
        switch (type) {
            case 57:
                return new RecommendHolder(this, createCard(parent, 120, 120));
            case 67:
                return new GoldHolder(this, createCard(parent, 100, 100));
            case 68:
                return new StarHolder(this, createCard(parent, 100, 100));
            case 77:
                return new SmallVideoViewHolder(this, createCard(parent, 110, 147));
            case 76:
            default:
                // Type 76 and any unknown type both end up here.
                return new HistoryViewHolder(this, createCard(parent, 60, 60));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        holder.bind(list.get(position));
    }

    /**
     * A card: the cover of widthDp by heightDp, the title and the viewer count under it.
     */
    private static View createCard(ViewGroup parent, int widthDp, int heightDp) {
        // The card is as wide as its cover, with 5 dp margins on each side, so neighbouring covers
        // sit 10 dp apart; its height wraps the cover and both texts.
        int width = ServiceLocator.getDisplayInfo().dpToPx(widthDp);
        int height = ServiceLocator.getDisplayInfo().dpToPx(heightDp);
        int gap = ServiceLocator.getDisplayInfo().dpToPx(5f);
        LinearLayout card = new LinearLayout(parent.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams is what lets the RecyclerView apply the left and right
        // margins.
        RecyclerView.LayoutParams cardParams = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardParams.leftMargin = gap;
        cardParams.rightMargin = gap;
        card.setLayoutParams(cardParams);

        BaseImageView cover = new BaseImageView(parent.getContext());
        // The cover's width and height in these params are the pixel sizes that bind later asks
        // the image loader for.
        card.addView(cover, new LinearLayout.LayoutParams(width, height));
        TextView title = new TextView(parent.getContext());
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        card.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView count = new TextView(parent.getContext());
        count.setSingleLine(true);
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // The children are added in the order cover, title, count, and BaseHolder reads them back
        // by index 0, 1 and 2, so this order must not change.
        card.addView(count, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }

    /**
     * Runs the click consumer on each click of the view.
     */
    static void onClick(View view, Consumer<String> consumer) {
        // This replaces any earlier click listener on the view. An exception from the consumer is
        // logged and not rethrown, so a failing click cannot escape the click handler.
        view.setOnClickListener(v -> {
            try {
                consumer.accept(TAG);
            } catch (Exception e) {
                Logger.logWarnTagged(TAG, "click " + e);
            }
        });
    }

    public abstract static class BaseHolder extends RecyclerView.ViewHolder {
        final ScrollableLiveAdapter adapter;
        ChannelLiveViewModel.BaseLiveItem item;
        final BaseImageView cover;
        final TextView title;
        final TextView count;

        BaseHolder(ScrollableLiveAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // These casts rely on itemView having been built by createCard.
            LinearLayout card = (LinearLayout) itemView;
            cover = (BaseImageView) card.getChildAt(0);
            title = (TextView) card.getChildAt(1);
            count = (TextView) card.getChildAt(2);
        }

        void bind(ChannelLiveViewModel.BaseLiveItem item) {
            this.item = item;
            ViewGroup.LayoutParams lp = cover.getLayoutParams();
            // isRect lets a subclass choose the cover shape; the history card, a round avatar,
            // returns false.
            ChannelImageLoader.loadImage(cover, item.getImageUrl(), isRect(), lp.width, lp.height,
                    ScalingUtils.ScaleType.CENTER_CROP);
            title.setText(titleOf(item));
            count.setText(item.getCountString());
        }

        boolean isRect() {
            return true;
        }

        String titleOf(ChannelLiveViewModel.BaseLiveItem item) {
            return item.getTitleText();
        }
    }

    /**
     * An anchor watched before: round avatar with the nickname.
     */
    public static class HistoryViewHolder extends BaseHolder {
        HistoryViewHolder(ScrollableLiveAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        void bind(ChannelLiveViewModel.BaseLiveItem item) {
            super.bind(item);
            // The consumer is made on each bind with the bound item, replacing the previous one;
            // the recommend, gold and star holders set theirs once in the constructor instead.
            onClick(itemView, new LiveItemClickConsumer(this, item));
        }

        @Override
        boolean isRect() {
            return false;
        }

        @Override
        String titleOf(ChannelLiveViewModel.BaseLiveItem item) {
            // History and star cards show the user's nickname rather than the item's title text.
            return item.getUserNickName();
        }
    }

    public static class RecommendHolder extends BaseHolder {
        RecommendHolder(ScrollableLiveAdapter adapter, View itemView) {
            super(adapter, itemView);
            // The consumer gets the holder rather than an item, so it is set only once, even when
            // the holder is reused for other positions.
            onClick(itemView, new ChannelRefreshConsumer(this));
        }
    }

    public static class GoldHolder extends BaseHolder {
        GoldHolder(ScrollableLiveAdapter adapter, View itemView) {
            super(adapter, itemView);
            onClick(itemView, new ItemClickConsumer(this));
        }
    }

    public static class StarHolder extends BaseHolder {
        StarHolder(ScrollableLiveAdapter adapter, View itemView) {
            super(adapter, itemView);
            onClick(itemView, new ChannelLoadConsumer(this));
        }

        @Override
        String titleOf(ChannelLiveViewModel.BaseLiveItem item) {
            return item.getUserNickName();
        }
    }

    /**
     * A short video: a tall cover with its title; the click is tracked with its place in the row.
     */
    public static class SmallVideoViewHolder extends BaseHolder {
        SmallVideoViewHolder(ScrollableLiveAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        void bind(ChannelLiveViewModel.BaseLiveItem item) {
            super.bind(item);
            // Like the history card, it makes a new consumer on each bind, holding the item bound
            // at that moment.
            onClick(itemView, new LiveItemTrackConsumer(this, item));
        }
    }
}
