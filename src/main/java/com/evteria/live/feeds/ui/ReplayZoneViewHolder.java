/*
 * Binds one recorded-live entry to a list cell: a highlighted title, the relative end time and
 * viewer count, a cover image, and the anchor's name and avatar. bind is the entry point. It skips
 * all work when the cell already shows the same liveId; otherwise it fills each part and stores
 * the listener that the cell and title click handlers read when tapped. Both handlers call the
 * same onItemClick, so tapping the title or the rest of the cell opens the same item.
 */
package com.evteria.live.feeds.ui;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.data.HistoryLive;
import com.evteria.live.feeds.adapter.ReplayZoneAdapter;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;

/**
 * 录播专区Cell的ViewHolder
 */
public class ReplayZoneViewHolder extends RecyclerView.ViewHolder {
    /**
     * Read at click time by ItemClickListener and TitleClickListener; it stays null until the
     * first full bind, and taps do nothing until then.
     */
    protected ReplayZoneAdapter.OnItemClickListener actionListener = null;
    ForegroundColorSpan highlightSpan;
    /**
     * One builder and one highlight span per holder, created in the constructor and passed to the
     * title formatter on every bind.
     */
    SpannableStringBuilder titleBuilder;
    BaseImageView avatarView;

    TextView titleView;
    TextView countView;
    ImageView lineView;
    TextView replayView;

    BaseImageView headIcon;
    TextView anchorNameView;
    View dividerView;


    public ReplayZoneViewHolder(View itemView) {
        super(itemView);

        avatarView = (BaseImageView) itemView.findViewById(R.id.feeds_list_replay_zone_imgAvatar);

        titleView = (TextView) itemView.findViewById(R.id.feeds_list_replay_zone_txtTitle);

        countView = (TextView) itemView.findViewById(R.id.feeds_list_replay_zone_txtCount);

        lineView = (ImageView) itemView.findViewById(R.id.feeds_list_replay_zone_viewLine);

        replayView = (TextView) itemView.findViewById(R.id.feeds_list_replay_zone_txtReplay);

        headIcon = (BaseImageView) itemView.findViewById(R.id.iv_head_icon);
        anchorNameView = (TextView) itemView.findViewById(R.id.tv_anchor_name);
        dividerView = itemView.findViewById(R.id.divider);


        titleBuilder = new SpannableStringBuilder();
        highlightSpan = new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_red_ff2966));
    }

    public void bind(HistoryLive historyLive, ReplayZoneAdapter.OnItemClickListener actionListener) {
        Object tag = itemView.getTag();
        // The cell's tag holds the liveId last bound. A repeat bind for the same id returns here
        // and leaves the views and the stored listener as they were. Because equals is called on
        // it, historyLive.liveId must not be null.
        if (tag != null && historyLive.liveId.equals(tag)) {
            return;
        }
        itemView.setTag(historyLive.liveId);

        bindTitle(historyLive);
        bindCount(historyLive);
        bindAvatar(historyLive);
        bindAnchor(historyLive);

        this.actionListener = actionListener;
    }

    private void bindAnchor(final HistoryLive historyLive) {
        anchorNameView.setText(historyLive.nickname);
        AvatarLoader.loadAvatar(headIcon, historyLive.userId, 0L, 1, true);
        dividerView.setVisibility(View.VISIBLE);
    }

    private void bindTitle(final HistoryLive historyLive) {
        // A null or empty title hides the view. Otherwise it is set visible again, because a
        // recycled cell may have been hidden by an earlier bind.
        if (TextUtils.isEmpty(historyLive.liveTitle)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(UserLevelUtils.formatTitle(titleBuilder, highlightSpan,
                    LiveMainActivity.class.getSimpleName(), historyLive.liveTitle));
            // LinkMovementMethod lets clickable spans in the formatted title react to touches.
            // Setting it can make a TextView long-clickable, so long click is turned off right
            // after.
            titleView.setMovementMethod(new LinkMovementMethod());
            titleView.setLongClickable(false);

            // A new click listener bound to this item replaces the previous one on each full bind.
            titleView.setOnClickListener(new TitleClickListener(this, historyLive));

        }
    }

    private void bindCount(final HistoryLive historyLive) {
        // Shows the time since the stream ended, measured against the current clock at bind time.
        replayView.setText(TimeUtils.getRelativeTime(historyLive.endTime, System.currentTimeMillis()));
        // A non-positive count falls back to the plural form for 0, so a count of -2 displays as
        // zero viewers.
        if (historyLive.viewerCount > 0) {
            countView.setVisibility(View.VISIBLE);
            String text = ServiceLocator.getApplication().getResources().
                    getQuantityString(R.plurals.live_end_viewer_cnt, historyLive.viewerCount, historyLive.viewerCount);
            countView.setText(text);
        } else {
            String text = ServiceLocator.getApplication().getResources().
                    getQuantityString(R.plurals.live_end_viewer_cnt, 0, 0);
            countView.setText(text);
        }
    }

    private void bindAvatar(final HistoryLive historyLive) {
        // Picks the image source in this order: the cover URL, converted by the avatar URL helper,
        // with radius-8 corners; else the user's avatar when userId is positive; else the launcher
        // icon.
        String url = historyLive.coverUrl;
        if (!TextUtils.isEmpty(url)) {
            loadImage(avatarView, AvatarLoader.getAvatarUrl(url, 1), false, R.drawable.avatar_default_b, 8);
        } else if (historyLive.userId > 0) {
            AvatarLoader.loadAvatarWithCorner(avatarView, historyLive.userId, 0L, 8, 0, 0.0F);
        } else {
            avatarView.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.ic_launcher));
        }

        // The cell's click listener is replaced here on every full bind so it carries the current
        // item.
        itemView.setOnClickListener(new ItemClickListener(this, historyLive));
    }

    private void loadImage(SimpleDraweeView imageView, String url, boolean isCircle, int defaultRes, int radius) {
        // An empty URL loads the default resource with the corner radius instead. A URL request
        // asks for the view's current width and height, which are 0 before layout. The placeholder
        // is set only when defaultRes is positive, and circles are scaled center-inside while
        // other images are scaled center-crop.
        FrescoImageLoader.loadImage(imageView,
                TextUtils.isEmpty(url) ? RequestFactory.fromResource(defaultRes).withCornerRadius(radius).build()
                        : RequestFactory.fromUrl(url).withWidth(imageView.getWidth()).withHeight(imageView.getHeight())
                        .withCircle(isCircle).withCornerRadius(radius)
                        .withPlaceholder(defaultRes > 0 ? ServiceLocator.getApplication().getResources().getDrawable(defaultRes) : null)
                        .withActualScaleType(isCircle ? com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE : com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP).build());
    }
}
