/*
 * Binds a video submission cover card. setCoverZoneWidth must supply a positive width before
 * bindView runs. bindView then sizes the cover from the video's aspect ratio, loads the cover and
 * avatar, shows the like count with its icon, and picks a name line. setLiked changes the model's
 * like flag and count together with the icon. A CoverClickListener2 on the cover zone opens the
 * video.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.michannel.smallvideo.model.VideoItem2;
import com.evteria.live.utils.AvatarLoader;

/**
 * 视频投稿的holder 封面
 */
public class OneVideoWorkHolder extends SmallVideoViewHolder {

    private TextView likeCountView;
    private TextView nameView;
    private TextView titleView4;
    private BaseImageView coverImage3;
    private String title;

    private View coverZone;
    private BaseImageView avatarView;
    public int coverZoneWidth = 0;

    /**
     * Computed once at class load: half the screen width after a 3.33 dp gap. For example, if
     * dpToPx gives 10 px on a 1080 px screen, the result is (1080 - 10) / 2 = 535. This value
     * serves as the minimum cover height.
     */
    public static final int defaultCoverWidth = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(3.33f))/2;

    public OneVideoWorkHolder(View rootView) {
        super(rootView);
        findViews(rootView);
        // The listener keeps this holder rather than a model, so it serves every later bind.
        coverZone.setOnClickListener(new CoverClickListener2(this));
    }

    public void findViews(View rootView) {
        coverZone = rootView.findViewById(R.id.cover_zone);
        coverImage3 = rootView.findViewById(R.id.cover_img);
        likeCountView = rootView.findViewById(R.id.like_count);
        nameView = rootView.findViewById(R.id.name);
        titleView4 = rootView.findViewById(R.id.title);
        // labelView and imageView are not declared here; they are inherited fields filled from
        // itemView.
        labelView = itemView.findViewById(R.id.left_label);
        imageView = itemView.findViewById(R.id.image_icon);

        /* 设置标题为粗体 */
        titleView4.getPaint().setFakeBoldText(true);
        avatarView = itemView.findViewById(R.id.avatar_iv);
    }

    /**
     * Must be called with a positive value before the holder is bound; otherwise bindView throws
     * IllegalArgumentException.
     */
    public void setCoverZoneWidth(int coverZoneWidth) {
        this.coverZoneWidth = coverZoneWidth;
    }

    @Override
    protected void bindView() {
        // A null model leaves every view as the previous bind left it.
        if (model == null) {
            return;
        }

        super.bindView();
        if (model instanceof VideoItem2) {
            VideoItem2 videoContentModel = (VideoItem2) model;

            // A missing width fails loudly here instead of leaving the cover unsized, because
            // inflateCoverZone would only log it.
            if (coverZoneWidth <= 0) {
                throw new IllegalArgumentException("mCoverZoneWidth <= 0, must call setCoverZoneWidth");
            }
            /* 设置封面文字 */
            title = videoContentModel.getTitle();
            /* 封面布局设置 */
            inflateCoverZone(videoContentModel);

            String userUrl = "";
            if (videoContentModel.getUserInfo() != null) {
                userUrl = AvatarLoader.getAvatarUrl(videoContentModel.getUserInfo().getZuid(), 1, videoContentModel.getUserInfo().getAvatar());
            }
            AvatarLoader.loadAvatar(avatarView, userUrl, true);
            if (likeCountView != null) {
                int likeCount = videoContentModel.getLikeCount();
                // A negative count is shown as 0.
                likeCount = likeCount < 0 ? 0 : likeCount;
                likeCountView.setText(String.valueOf(likeCount));

                Drawable drawable;
                if (videoContentModel.isLiked()) {
                    drawable = itemView.getContext().getResources().getDrawable(R.drawable.home_video_icon_praised);
                } else {
                    drawable = itemView.getContext().getResources().getDrawable(R.drawable.feeds_video_icon_like);
                }
                // setCompoundDrawables draws nothing unless the drawable has bounds, unlike the
                // WithIntrinsicBounds variant; the icon is therefore 30 by 30 pixels.
                drawable.setBounds(0, 0, 30, 30);
                likeCountView.setCompoundDrawables(drawable, null, null, null);
            }
            if (nameView != null) {
                // The name line uses the owner nickname first, then the city, then the user-info
                // nickname, then the user id as text. It stays hidden only when the first two are
                // empty and the model has no user info.
                nameView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(videoContentModel.getOwnerUserNickName())) {
                    nameView.setText(videoContentModel.getOwnerUserNickName());
                    nameView.setVisibility(View.VISIBLE);
                }
                if (nameView.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(videoContentModel.getCity())) {
                    nameView.setText(videoContentModel.getCity());
                    nameView.setVisibility(View.VISIBLE);
                }
                String nickname1 = "";
                if (videoContentModel.getUserInfo() != null) {
                    nickname1 = videoContentModel.getUserInfo().getNickname();
                }
                if (TextUtils.isEmpty(nickname1)) {
                    nickname1 = videoContentModel.getUserInfo() != null ? String.valueOf(videoContentModel.getUserInfo().getZuid()) : "";
                }
                if (nameView.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(nickname1)) {
                    nameView.setVisibility(View.VISIBLE);
                    nameView.setText(nickname1);
                }
            }
            ChannelImageLoader.bindText(titleView4, title);
        } else {
            Logger.logErrorTagged("OneVideoWorkHolder", " bindView  mdata not VideoContentModel: " + position);
        }
    }

    /**
     * 封面布局设置
     */
    public void inflateCoverZone(VideoItem2 model) {
        /* 设置绑定宽高 */
        ViewGroup.LayoutParams layoutParams = coverZone.getLayoutParams();
        int videoWidth = model.getWidth();
        int videoHeight = model.getHeight();

        // The 320 values are only the decode size passed to loadImage, not the view size.
        int defaultWidth = 320;
        int defaultHeight = 320;
        if (coverZoneWidth > 0) {
            if (videoWidth > 0 && videoHeight > 0) {
                // ratio is height over width. For example, a 720x1280 video gives about 1.78, so a
                // 535 px cover width yields (int)(535 * 1.78) = 951 px.
                float ratio = ((float) videoHeight) / videoWidth;
                // The decode width is half the screen height, and the decode height follows the
                // same ratio.
                defaultWidth = ServiceLocator.getDisplayInfo().getScreenHeight() / 2;
                defaultHeight = (int) (defaultWidth * ratio);
                int finalHeight = (int) (coverZoneWidth * ratio);
                Logger.logDebugTagged("OneVideoWorkHolder", "inflateCoverZone  finalHeight = " + finalHeight + " ratio == " + ratio);
                // The height never drops below defaultCoverWidth. For example, a 1280x720 video
                // gives 535 * 0.5625 = 300, which is raised to 535.
                layoutParams.height = finalHeight >= defaultCoverWidth ? finalHeight : defaultCoverWidth;
                coverZone.setLayoutParams(layoutParams);
            } else {
                Logger.logVerboseTagged("OneVideoWorkHolder", " inflateCoverZone videoWidth or videoHeight <= 0, videoWidth == " + videoWidth + " videoHeight = " + videoHeight);
                // When the video size is unknown, the cover becomes a square of the cover width.
                layoutParams.height = coverZoneWidth;
                coverZone.setLayoutParams(layoutParams);
            }
            if (coverImage3 != null) {
                loadImage(coverImage3, model.getCoverUrl(), false, defaultWidth, defaultHeight, ScalingUtils.ScaleType.CENTER_CROP, null);
            }
        } else {
            Logger.logVerboseTagged("OneVideoWorkHolder", " layoutWidth <= 0, layoutWidth = " + coverZoneWidth);
        }
    }

    public void setLiked(boolean mark) {
        if (model instanceof VideoItem2) {
            Drawable drawable = null;
            // The count is read before the change, stepped by one in the model, and then clamped
            // to 0 for the text only.
            long likeCount = ((VideoItem2) model).getLikeCount();
            if (mark) {
                ((VideoItem2) model).setLikeCount2(++likeCount);
                drawable = itemView.getContext().getResources().getDrawable(R.drawable.home_video_icon_praised);
                drawable.setBounds(0, 0, 30, 30);
                likeCountView.setCompoundDrawables(drawable, null, null, null);
            } else {
                ((VideoItem2) model).setLikeCount2(--likeCount);
                drawable = itemView.getContext().getResources().getDrawable(R.drawable.feeds_video_icon_like);
                drawable.setBounds(0, 0, 30, 30);
                likeCountView.setCompoundDrawables(drawable, null, null, null);
            }
            ((VideoItem2) model).setLiked(mark);
            likeCount = likeCount < 0 ? 0 : likeCount;
            likeCountView.setText(String.valueOf(likeCount));

        }
    }
}
