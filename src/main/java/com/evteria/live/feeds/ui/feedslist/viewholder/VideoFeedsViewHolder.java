/*
 * Binds a video feed card. The constructor looks up the views. bindFeed attaches callbacks to the
 * base class's listener and sizes the cover zone from the video's aspect ratio. It then loads the
 * cover from a remote URL or a local file and sets the duration, hint, description, share and more
 * buttons, and the info and avatar listeners. contentWidth, imageHeight, shareButton, moreButton,
 * feedItem and listener are inherited from FeedsViewHolder. getCoverTop and getCoverHeight report
 * the cover zone's laid-out position and size.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.ui.ExpandableTextViewPlus;
import com.evteria.live.main.R;
import com.evteria.live.utils.UserLevelUtils;
import com.mi.live.data.account.MyUserInfoManager;

public class VideoFeedsViewHolder extends FeedsViewHolder {

    public View itemView;

    public RelativeLayout coverZone;
    public BaseImageView coverImage;
    public TextView hintText;

    public View avatarZone;
    public ViewGroup videoArea;
    public ExpandableTextViewPlus descText;
    public TextView durationText;
    public ImageButton playButton;
    public ImageView soundsButton;
    public LinearLayout infoZone;

    public VideoFeedsViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        coverZone = (RelativeLayout) itemView.findViewById(R.id.content_cover_zone);
        coverImage = (BaseImageView) itemView.findViewById(R.id.live_show_large_avatar);
        hintText = (TextView) itemView.findViewById(R.id.live_hint_tv);

        avatarZone = itemView.findViewById(R.id.top_avatar_zone);
        videoArea = (ViewGroup) itemView.findViewById(R.id.video_area);
        descText = (ExpandableTextViewPlus) itemView.findViewById(R.id.title_hint);
        durationText = (TextView) itemView.findViewById(R.id.video_duration);
        playButton = (ImageButton) itemView.findViewById(R.id.play_button);
        soundsButton = (ImageView) itemView.findViewById(R.id.sounds_btn);
        infoZone = (LinearLayout) itemView.findViewById(R.id.feeds_list_video_llytInfoZone);
    }

    @Override
    public void bindFeed(FeedsInfo feedsInfo) {
        super.bindFeed(feedsInfo);
        if(feedsInfo == null){
            return;
        }
        Logger.logInfo("VideoFeedsListViewHolder onBindViewHolder feedsInfo.toString() : " + feedsInfo.toString());
        // The lambdas capture this bind's feedsInfo but read the listener field when clicked, so a
        // listener assigned after binding is still reached.
        videoArea.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onVideoAreaClick(feedsInfo);
            }
        });
        soundsButton.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onSoundsClick();
            }
        });

        /**
         * 设置视频封面的高度
         */
        float rate = 1.0f;
        // A width or height of 0 keeps rate at 1.0, which gives a square cover before clamping and
        // keeps the division away from a zero width.
        if(feedsInfo.getHeight() != 0 && feedsInfo.getWidth() != 0){
            rate = feedsInfo.getHeight() * 1.0f /feedsInfo.getWidth();
        }
        int height = (int)(contentWidth * rate);
        // Height is clamped between imageHeight and contentWidth. For example, with contentWidth
        // 1080 and a 1920x1080 portrait video the rate is about 1.78, giving 1920, which is capped
        // at 1080.
        if(height > contentWidth){
            height = contentWidth;
        }
        // The floor is applied after the cap, so if imageHeight were larger than contentWidth the
        // result would be imageHeight. For a 1080x540 landscape video with contentWidth 1080, the
        // rate is 0.5 and the height is 540 before this floor.
        if(height < imageHeight){
            height = imageHeight;
        }
        ViewGroup.LayoutParams params = coverZone.getLayoutParams();
        // Existing params keep their width and only the height changes; new params use
        // contentWidth by height.
        if(params == null){
            params = new ViewGroup.LayoutParams(contentWidth, height);
        }
        params.height = height;
        coverZone.setLayoutParams(params);

        /**
         * 加载视频封面图片
         */
        String cover = feedsInfo.getCoverUrl();

        // An empty or null cover sets a color_d3d3d3 background on the view instead of loading an
        // image.
        if (TextUtils.isEmpty(cover)) {
            coverImage.setBackground(new ColorDrawable(coverImage.getResources().getColor(R.color.color_d3d3d3)));
        } else {
            // The prefix test on "http" also covers "https". The remote image is requested at 480,
            // with dpToPx(3.0f) as the rotation angle, default_video_bg as both placeholder and
            // error drawable, and CENTER_CROP scaling.
            if (cover.startsWith("http") || cover.startsWith("https")) {
                ImageRequest2 request = RequestFactory.fromUrl(cover)
                        .withHeight(480)
                        .withMaxDimension(480)
                        .withTapToRetry(false)
                        .withRotationAngle(ServiceLocator.getDisplayInfo().dpToPx(3.0f))
                        .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.default_video_bg))
                        .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP)
                        .withFailureScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP)
                        .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.default_video_bg))
                        .build();
                FrescoImageLoader.load(coverImage, request);
            } else {
                // Any other string is loaded as a local file path, sized from the cover view's
                // current width and height, with color_d3d3d3 drawables as placeholder and error
                // image.
                FrescoImageLoader.load(coverImage,
                        RequestFactory.fromFile(cover)
                                .withHeight(coverImage.getWidth())
                                .withMaxDimension(coverImage.getHeight())
                                .withRotationAngle(ServiceLocator.getDisplayInfo().dpToPx(3.0f))
                                .withErrorDrawable(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_d3d3d3)))
                                .withPlaceholder(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_d3d3d3)))
                                .build());
            }
        }
        /**
         * 设置视频时间长度
         */
        durationText.setText(UserLevelUtils.formatDuration(feedsInfo.getDuration()));

        // The hint is hidden on every bind, although its width and text are still set.
        hintText.setVisibility(View.GONE);
        // The cast requires hintText's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams hintParams = (RelativeLayout.LayoutParams) hintText.getLayoutParams();
        hintParams.width = ServiceLocator.getDisplayInfo().dpToPx(45.0f);
        hintText.setLayoutParams(hintParams);
        hintText.setText(ServiceLocator.getApplication().getResources().getString(R.string.release_camera_video));

        /**
         * 设置视频标题
         */
        if(!TextUtils.isEmpty(feedsInfo.getFeedsDesc())){
            descText.setVisibility(View.VISIBLE);
            descText.bind(feedsInfo.getFeedsDesc(), feedsInfo);
        } else {
            descText.setVisibility(View.GONE);
        }

        // The share callback is attached only when shareButton is non-null.
        if(shareButton != null) {
            shareButton.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onClickShareButton(feedsInfo);
                }
            });
        }

        // The owner check reads the inherited feedItem rather than the feedsInfo argument. Only
        // the signed-in user's own feed shows the more button: an owner id of 42 with uid 42 shows
        // it, and any other uid hides it.
        if (feedItem.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
            moreButton.setVisibility(View.VISIBLE);
            moreButton.setOnClickListener((v) -> {
                if (listener != null && feedItem != null) {
                    listener.onClickMoreButton(feedItem);
                }
            });
        } else {
            moreButton.setVisibility(View.GONE);
        }

        // The info and avatar zones get new listener objects on each bind, each holding this
        // holder and this feed.
        infoZone.setOnClickListener(new VideoInfoClickListener(this, feedsInfo));
        avatarZone.setOnClickListener(new VideoAvatarClickListener(this, feedsInfo));

    }

    /**
     * The cover's top is measured from its grandparent: coverZone's offset in its parent plus the
     * parent's own top. Like getCoverHeight, this reads layout values, so both return 0 before the
     * first layout pass.
     */
    public int getCoverTop() {
        return coverZone.getTop() + ((View)coverZone.getParent()).getTop();
    }

    public int getCoverHeight() {
        return coverZone.getHeight();
    }
}
