/*
 * Renders one flying barrage entry as a row with the sender's avatar, name, a single badge and
 * message text that can include smileys. All three constructors call initView, which inflates the
 * layout and caches the child views. After that, setFlyBarrageInfo fills those views from a
 * BarrageEntity and uses setContent and resetContentColor as helpers. The same view can be filled
 * again with another entity, so each fill starts by resetting the content colour.
 */
package com.evteria.live.barrage.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.barrage.model.BarrageEntity;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;

public class FlyBarrageView extends RelativeLayout {
    BaseImageView senderAvatar;
    TextView nameView;
    ImageView userBadgeView;
    ImageView vipBadgeView;
    TextView contentView;

    FrameLayout avatarZone;

    /**
     * Badge widths are converted from dp once, when the class loads: 10dp for the VIP badge and
     * the default level badge, and 16dp for a noble badge.
     */
    private static final int BADGE_WIDTH_SMALL = ServiceLocator.getDisplayInfo().dpToPx(10.0F);
    private static final int BADGE_WIDTH_LARGE = ServiceLocator.getDisplayInfo().dpToPx(16.0F);


    public FlyBarrageView(Context context) {
        super(context);
        initView(context);
    }

    public FlyBarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FlyBarrageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * The child view fields are usable only after this inflation into the view itself has run.
     */
    private void initView(Context context) {
        inflate(context, R.layout.fly_barrage_view, this);
        senderAvatar = (BaseImageView) findViewById(R.id.sender_iv);
        nameView = (TextView) findViewById(R.id.name_tv);
        userBadgeView = (ImageView) findViewById(R.id.user_badge_iv);
        vipBadgeView = (ImageView) findViewById(R.id.user_badge_vip_iv);
        contentView = (TextView) findViewById(R.id.notify_content_tv);
        avatarZone = (FrameLayout) findViewById(R.id.avatar_zone);

        setBackgroundResource(R.drawable.flybarrage_admin_bg);
        // Only the right side gets padding (16dp), which keeps text off the background's right
        // edge; the other sides are zero.
        setPadding(0, 0, ServiceLocator.getDisplayInfo().dpToPx(16.0F), 0);
    }

    public void setFlyBarrageInfo(BarrageEntity info) {
        // This runs first so that a highlight colour from an earlier entry is cleared before this
        // entry decides whether to set it again.
        resetContentColor();

        nameView.setText(info.getSenderName());

        // When the message is the current user's own, the entity's flags are overwritten with the
        // locally known noble level. The badge and avatar frame below then use that value. The
        // passed entity itself is changed.
        if (info.getSenderId() == MyUserInfoManager.getInstance().getUid()) {
            info.setFlags(MyUserInfoManager.getInstance().getNobleLevel());
        }

        //设置用户勋章
        userBadgeView.getLayoutParams().width = BADGE_WIDTH_SMALL;
        userBadgeView.getLayoutParams().width = BADGE_WIDTH_SMALL;
        // Exactly one badge view is shown. Flags above 0 give a noble badge, otherwise a level
        // above 0 gives a VIP badge, otherwise the level badge is chosen by type. For example,
        // flags 0 and level 3 hide the user badge and show the VIP badge for level 3.
        if (info.getFlags() > 0) {
            userBadgeView.setVisibility(View.VISIBLE);
            vipBadgeView.setVisibility(View.GONE);
            userBadgeView.setImageResource(NobleLevelUtils.getNobleBadgeResId(info.getFlags()));
            userBadgeView.getLayoutParams().width = BADGE_WIDTH_LARGE;
            userBadgeView.getLayoutParams().width = BADGE_WIDTH_LARGE;
        } else if (info.getLevel() > 0) {
            userBadgeView.setVisibility(View.GONE);
            vipBadgeView.setVisibility(View.VISIBLE);
            vipBadgeView.setImageDrawable(UserLevelUtils.getVipBadgeDrawable(info.getLevel(), false));
        } else {
            userBadgeView.setVisibility(View.VISIBLE);
            vipBadgeView.setVisibility(View.GONE);
            userBadgeView.setImageDrawable(UserLevelUtils.getLevelBadgeDrawable(info.getType()));
        }

        long senderId = info.getSenderId();
        // For this one sender id, a bundled drawable is loaded into the avatar instead of the
        // user's own avatar.
        if (senderId == 800888) {
            loadNobleIcon(senderAvatar, R.drawable.new_icon_noble);
        } else {
            AvatarLoader.loadAvatar(senderAvatar, senderId, info.getExtraId(), true);
        }

        setContent(info.getContent());

        int nobleLevel = info.getFlags();
        Logger.logWarnTagged("FlyBarrageView", "nobleLevel:" + nobleLevel);
        // Only noble levels above 200 set the avatar frame background. At 150 the frame keeps
        // whatever background it already had.
        if (nobleLevel > 200) {
            avatarZone.setBackgroundResource(NobleLevelUtils.getNobleAvatarBgResId(nobleLevel));
        }

        //点我高亮显示
        if (info.getSendTime() > 0 && info.getSendTime() == AccountManager2.getInstance().getUuidAsLong()) {
            Logger.logWarnTagged("FlyBarrageView", "fly barrage at user:" + info.getSendTime());
            contentView.setTextColor(ServiceLocator.getIntentUtils().getResources().getColor(R.color.color_at_comment));
        }
    }

    /**
     * Builds an image request from a local resource id, with progressive rendering on, and hands
     * it to the Fresco loader.
     */
    private void loadNobleIcon(BaseImageView simpleDraweeView, int imageId) {
        ImageRequest2 request = RequestFactory.fromResource(imageId).build();
        request.setProgressiveEnabled(true);

        FrescoImageLoader.loadImage(simpleDraweeView, request);
    }

    private void resetContentColor() {
        contentView.setTextColor(ServiceLocator.getIntentUtils().getResources().getColor(R.color.white));
    }


    /**
     * Null text becomes empty. Newlines become spaces so the message stays on one line. Smiley
     * spans are then sized to the content view's current text size.
     */
    private void setContent(String txt) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (txt == null)
            txt = "";
        txt = txt.replaceAll("\n", " ");
        CharSequence charSequence = SmileyManager.getInstance().addSmileySpans(ServiceLocator.getApplication(),
                txt,
                contentView.getTextSize(),
                true,
                false,
                true);
        builder.append(new SpannableString(charSequence));
        contentView.setText(builder);
    }
}
