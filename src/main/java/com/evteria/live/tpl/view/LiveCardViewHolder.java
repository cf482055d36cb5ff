/*
 * Binds a CardBanner to a scheduled live card and works out its state from the current time: live
 * while the show runs, before start with or without a topic subscription, or replay after it ends.
 * The state and item are package fields that CardItemClickListener and CardSettingsClickListener
 * read, and the settings listener also changes the state and settingsButton when the user
 * subscribes. The card body opens only when live or replay, while the settings button subscribes
 * before start or opens the replay.
 */
package com.evteria.live.tpl.view;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.evteria.live.main.R;
import com.evteria.live.push.PushTopicHelper;
import com.evteria.live.tpl.ImageUrlBuilder;
import com.evteria.live.tpl.model.CardBanner;
import com.evteria.live.tpl.model.TplItem;

public class LiveCardViewHolder extends BaseTplViewHolder {

    private BaseImageView coverView;
    private MLTextView titleView;
    private MLTextView summaryView;
    private TextView tagView;
    TextView settingsButton;
    private View bottomDivider;

    CardBanner item;

    /**
     * BEFORE_REGISTER means the card's topic is already subscribed and BEGORE_UNREGISTER that it
     * is not yet.
     */
    enum CardState {
        LIVING,
        BEFORE_REGISTER,
        BEGORE_UNREGISTER,
        REPLAY;
    }

    /**
     * Default until the first bind; every bind of a CardBanner sets it again.
     */
    CardState state = CardState.BEGORE_UNREGISTER;
    /**
     * Field initialisers run before the constructor body, so both listeners exist when the
     * constructor attaches them.
     */
    private View.OnClickListener settingsClickListener = new CardSettingsClickListener(this);

    private int coverWidth;
    private int coverHeight;

    View.OnClickListener itemClickListener = new CardItemClickListener(this);

    public static LiveCardViewHolder create(LayoutInflater inflater, ViewGroup parentView) {
        View itemView = inflater.inflate(R.layout.tpl_card_banner_view_layout, parentView, false);
        return new LiveCardViewHolder(itemView);
    }

    private LiveCardViewHolder(View itemView) {
        super(itemView);

        coverView = (BaseImageView) itemView.findViewById(R.id.live_show_cover);
        titleView = (MLTextView) itemView.findViewById(R.id.live_show_title);
        summaryView = (MLTextView) itemView.findViewById(R.id.live_show_summary);
        tagView = (TextView) itemView.findViewById(R.id.live_show_tag);
        settingsButton = (TextView) itemView.findViewById(R.id.card_settings);
        settingsButton.setOnClickListener(settingsClickListener);
        bottomDivider = itemView.findViewById(R.id.bottom_divider);
        itemView.setOnClickListener(itemClickListener);

        Resources resources = itemView.getResources();
        // Pixel sizes used in the thumbnail spec, e.g. w240h160 if the dimensions resolve to 240
        // and 160 pixels.
        coverWidth = resources.getDimensionPixelSize(R.dimen.view_dimen_240);
        coverHeight = resources.getDimensionPixelSize(R.dimen.view_dimen_160);
    }

    @Override
    public void bindData(TplItem tplItem, int position) {
        // Another item type clears item and returns before position, views or state are touched.
        if (!(tplItem instanceof CardBanner)) {
            this.item = null;
            return;
        } else {
            this.item = (CardBanner) tplItem;
        }
        this.position = position;
        // The subtitle is the cover image source; without one the loading drawable is set instead
        // of a request.
        String imageUrl = this.item.getSubtitle();
        if (TextUtils.isEmpty(imageUrl)) {
            coverView.setImageDrawable(itemView.getResources().getDrawable(R.drawable.tpl_list_banner_loading));
        } else {
            ImageRequest2 imageRequestBuilder = RequestFactory.fromUrl(ImageUrlBuilder.buildImageUrl("", "thumbnail",
                    String.format("w%dh%d", coverWidth, coverHeight), imageUrl))
                    .withHeight(coverWidth).withMaxDimension(coverHeight)
                    .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                    .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                    .withRotationAngle(5).withBorderWidth(1).withBorderColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_e5e5e5))
                    .build();
            FrescoImageLoader.load(coverView, imageRequestBuilder);
        }
        titleView.setText(this.item.getTitle());
        summaryView.setText(this.item.getExtra());
        // now is in epoch seconds, the unit this comparison assumes for getTime and getEndTime.
        long now = System.currentTimeMillis() / 1000;
        // Both bounds count as live: with start 1000 and end 2000, now from 1000 through 2000
        // gives LIVING, 999 a before-start state and 2001 REPLAY.
        if (now >= this.item.getTime() && now <= this.item.getEndTime()) {
            tagView.setVisibility(View.VISIBLE);
            settingsButton.setVisibility(View.GONE);
            itemView.setEnabled(true);
            this.state = CardState.LIVING;
        } else {
            tagView.setVisibility(View.GONE);
            settingsButton.setVisibility(View.VISIBLE);
            if (now < this.item.getTime()) {
                // Before start the card body is disabled and the button offers to follow unless
                // the badge topic is already subscribed.
                itemView.setEnabled(false);
                if (PushTopicHelper.containsTopic(itemView.getContext(), this.item.getBadge())) {
                    this.state = CardState.BEFORE_REGISTER;
                    settingsButton.setText(R.string.tpl_card_setted);
                    settingsButton.setEnabled(false);
                } else {
                    this.state = CardState.BEGORE_UNREGISTER;
                    settingsButton.setText(R.string.tpl_card_follow);
                    settingsButton.setEnabled(true);
                }
            } else if (now > this.item.getEndTime()) {
                // After the end the button shows the replay label and, through the settings
                // listener, opens the same target as the card.
                this.state = CardState.REPLAY;
                itemView.setEnabled(true);
                settingsButton.setEnabled(true);
                settingsButton.setText(R.string.tpl_replay_tag);
            }
        }
        if (this.item.isSelected()) {
            bottomDivider.setVisibility(View.GONE);
        } else {
            bottomDivider.setVisibility(View.VISIBLE);
        }
    }


}
