/*
 * Shows a video element of a feed as a cover image with a play button and an optional description,
 * sized to the screen width. bind also lines this holder up with the shared FeedsItemCallback,
 * which reports the element it is playing and the holder it is attached to, using recycle and
 * attachHolder. Taps on the play button go to the callback through PlayButtonClickListener, and
 * taps on the content area go through ContentZoneClickListener. setPlayerCallback has to run
 * before bind, because without a callback bind attaches no click listeners and skips the callback
 * checks.
 */
package com.evteria.live.feeds.ui.holder;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.VideoElement;
import com.evteria.live.feeds.ui.contract.FeedsItemCallback;
import com.evteria.live.main.R;

public class VideoElementViewHolder extends RecyclerView.ViewHolder {
    public BaseImageView coverImage;
    private TextView titleView;
    public ImageView playButton;
    public ViewGroup contentZone;
    /**
     * The click listeners read this field when tapped.
     */
    FeedsItemCallback playerCallback;

    public VideoElementViewHolder(View itemView) {
        super(itemView);
        coverImage = (BaseImageView) itemView.findViewById(R.id.cover_img);
        titleView = (TextView) itemView.findViewById(R.id.video_title);
        playButton = (ImageView) itemView.findViewById(R.id.play_button);
        contentZone = (ViewGroup) itemView.findViewById(R.id.content_cover_zone);
    }

    public void setPlayerCallback(FeedsItemCallback cb) {
        this.playerCallback = cb;
    }

    public void bind(FeedsElement element) {
        if (element != null && element instanceof VideoElement) {
            VideoElement videoElement = (VideoElement) element;
            int width;
            int height;
            // Same width as picture rows: the screen width less 13.33dp on each side.
            width = ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(13.33f) * 2;
            // Portrait and square videos get a square area, and landscape videos keep their ratio.
            // For example, 1280x720 at width 1000 gives (int) (1000 * 0.5625) = 562px.
            if(videoElement.height >= videoElement.width) {
                height = width;
            } else {
                height = (int) (width * ((float)videoElement.height / videoElement.width));
            }
            // The content zone is resized here; the cover image gets its own size further down.
            ViewGroup.LayoutParams params = contentZone.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(width, height);
            } else {
                params.width = width;
                params.height = height;
            }
            Logger.logInfo("VideoELementFeedsJournalViewHolder onBindViewHolder picFeedsJournalElement.width == " +
                    videoElement.width + " picFeedsJournalElement.height == " + videoElement.height);
            Logger.logInfo("VideoELementFeedsJournalViewHolder onBindViewHolder params.width == " +
                    params.width + " params.height == " + params.height);
            contentZone.setLayoutParams(params);

            if (!TextUtils.isEmpty(videoElement.coverUrl)) {
                // The cover is requested at width x width, whatever the video's ratio.
                ImageRequest2 requestListener = RequestFactory.fromUrl(videoElement.coverUrl)
                        .withErrorDrawable(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_f2f2f2)))
                        .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty))
                        .withHeight(width)
                        .withWidth(width).build();
                // The cover's layout params must be RelativeLayout params, or the cast throws.
                // They are edited in place to a square centered in the parent.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width;
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                FrescoImageLoader.loadImage(coverImage, requestListener);
            } else {
                // Without a cover URL, the default avatar drawable is shown instead.
                coverImage.setImageResource(R.drawable.avatar_default_a);
            }
            if (!TextUtils.isEmpty(videoElement.desc)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(videoElement.desc);
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (playerCallback != null) {
                VideoElement videoFeedsJournalElement = playerCallback.getData();
                boolean isPlayingItem = false;
                boolean isPlayingHolder = false;
                // The comparison is by identity, so only the same element object counts as
                // playing, not an equal copy.
                if (videoFeedsJournalElement == videoElement) {
                    isPlayingItem = true;
                }
                // Likewise, this checks whether the callback is attached to this very holder.
                if (this == playerCallback.getHolder()) {
                    isPlayingHolder = true;
                }
                Logger.logInfo("VideoELementFeedsJournalViewHolder isPlayingItem=" + isPlayingItem + " isPlayingHolder=" + isPlayingHolder + " " + playerCallback.getHolder());

                if (isPlayingItem) {
                    // The playing element is now bound here, but the callback is attached to
                    // another holder. recycle then attachHolder(this) points the callback at this
                    // holder, and the play button stays hidden.
                    if (!isPlayingHolder) {
                        playerCallback.recycle();
                        playerCallback.attachHolder(this);
                    }
                    playButton.setVisibility(View.GONE);
                } else {
                    // This holder was attached to the callback but now shows another element, so
                    // the callback is recycled and the play button shown again.
                    if (isPlayingHolder) {
                        playerCallback.recycle();
                    }
                    playButton.setVisibility(View.VISIBLE);
                }

                // Listeners are renewed on every bind, so a tap acts on the element bound now and
                // not on one from an earlier row.
                playButton.setOnClickListener(new PlayButtonClickListener(this, videoElement));
                contentZone.setOnClickListener(new ContentZoneClickListener(this));
            }
        } else {
            // Null and non-video elements are only logged, and the views keep their previous
            // state.
            Logger.logVerbose("VideoELementFeedsJournalViewHolder onBindViewHolder element instanceof VideoFeedsJournalElement : " + element);
        }
    }
}
