/*
 * Shows a sender card for a gift with an animated image over it. setSenderInfo fills the name,
 * text, avatar and level badge; showImagePath plays a local image file in the foreground Fresco
 * view; and stopAnimation halts that playback. Each constructor inflates the layout through
 * initView, so the view fields are bound before any other method runs. senderId is kept from
 * setSenderInfo, and taps on the card container are throttled and handed to SenderClickAction.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.util.concurrent.TimeUnit;

/**
 * 礼物移动动画
 */
public class GiftMoveAnimationView extends RelativeLayout {
    RelativeLayout container;
    BaseImageView senderAvatar;
    TextView nameText;
    TextView infoText;
    ImageView badgeView;

    SimpleDraweeView foregroundPlayer;

    /**
     * Id of the sender last passed to setSenderInfo; 0 until then.
     */
    long senderId;

    public GiftMoveAnimationView(Context context) {
        super(context);
        initView(context);
    }

    public GiftMoveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GiftMoveAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.inflate(context, R.layout.gift_foreground_animation_layout, this);
        container = (RelativeLayout) this.findViewById(R.id.container);
        senderAvatar = (BaseImageView) this.findViewById(R.id.sender_iv);
        nameText = (TextView) this.findViewById(R.id.name_tv);
        infoText = (TextView) this.findViewById(R.id.info_tv);
        badgeView = (ImageView) this.findViewById(R.id.user_badge_iv);
        foregroundPlayer = (SimpleDraweeView) this.findViewById(R.id.gift_foreground_animation_player_view);
        //防抖
        RxUtils.clicks(findViewById(R.id.container))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new SenderClickAction(this));
    }

    public void showImagePath(String path, int width, int height) {
        if (foregroundPlayer == null) {
            return;
        }

        // The literal string "null" is treated like an empty path, and nothing is loaded.
        if (TextUtils.isEmpty(path) || "null".equals(path)) {
            return;
        }
        MyLog.w("GiftMoveAnimationView", "path:" + path);
        // The view is sized to the requested width and height, while decoding below asks for half
        // of each: 400 by 300 is decoded at 200 by 150 and then stretched back by FIT_XY.
        foregroundPlayer.getLayoutParams().width = width;
        foregroundPlayer.getLayoutParams().height = height;
        // The path becomes a file-scheme Uri, so this method only loads local files.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(new Uri.Builder().scheme("file").appendPath(path).build())
                .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(width / 2, height / 2))
                .build();
        // Auto-play starts an animated image as soon as it loads, with no separate start call.
        com.facebook.drawee.controller.AbstractDraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .build();
        foregroundPlayer.setDrawingCacheEnabled(false);
        foregroundPlayer.clearAnimation();
        foregroundPlayer.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY);
        foregroundPlayer.setController(controller);
    }

    public void setSenderInfo(String name, String avatarCron, long sendId, int rankLevel, int level) {
        nameText.setText(name);
        // The avatarCron argument, not the name, is inserted into the gift_send string resource.
        infoText.setText(getResources().getString(R.string.gift_send, avatarCron));
        senderId = sendId;
        // For the signed-in user, the avatar id comes from MyUserInfoManager; other users are
        // loaded by uid alone.
        if (sendId == MyUserInfoManager.getInstance().getUid()) {
            AvatarLoader.loadAvatar(senderAvatar, sendId, MyUserInfoManager.getInstance().getAvatarId(), true);
        } else {
            AvatarLoader.loadAvatar(senderAvatar, sendId, true);
        }
        // A positive rankLevel shows the 15 dp rank badge; zero or below falls back to the 10 dp
        // badge for the plain level.
        if (rankLevel > 0) {
            badgeView.getLayoutParams().width = ServiceLocator.getDisplayInfo().dpToPx(15.0F);
            badgeView.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(15.0F);
            badgeView.setImageDrawable(UserLevelUtils.getRankLevelDrawable(rankLevel));
        } else {
            badgeView.getLayoutParams().width = ServiceLocator.getDisplayInfo().dpToPx(10.0F);
            badgeView.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(10.0F);
            badgeView.setImageDrawable(UserLevelUtils.getLevelDrawable(level));
        }
    }

    public void stopAnimation() {
        stopDraweeAnimation(foregroundPlayer);
    }

    /**
     * Clearing the view animation alone does not stop an animated image, so the controller's
     * Animatable is also stopped. A null view, controller or Animatable is skipped.
     */
    private void stopDraweeAnimation(SimpleDraweeView player) {
        if (player != null) {
            player.clearAnimation();
            if (player.getController() != null) {
                Animatable animatable = player.getController().getAnimatable();
                if (animatable != null) {
                    animatable.stop();
                }
            }
        }
    }
}
