/*
 * Displays a user's profile summary: avatar, nickname, id, gender, level, noble badge and
 * certification or medal icons. The constructor inflates the layout, looks up the child views and
 * loads an avatar from the uid alone. setUser then stores the User, and bindUser fills the views
 * and posts a UserInfoRefreshEvent on the default EventBus. A medal drawable from setUserCardMedal
 * takes priority over certification icons. updateMedal and updateVerifyInfo only see it if it was
 * set before setUser; setting it afterwards updates only the medal icon.
 */
package com.evteria.live.infomation.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.view.widget.AlwaysMarqueeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoCommonHeader extends RelativeLayout{
    private Context context;
    private long userId;
    private User user;

    SimpleDraweeView avatar;
    ImageView medalIcon;
    protected ImageView nobleBadge;
    ImageView weiboVerifyIcon;
    AlwaysMarqueeTextView nickName;
    ImageView genderIcon;
    TextView levelText;
    LinearLayout nameZone;
    TextView idText;
    ImageView badgeIcon;
    AlwaysMarqueeTextView verifyInfoText;
    LinearLayout verifyLayout;
    TextView fansNumberText;
    TextView starRankText;
    SimpleDraweeView firstFansAvatar;
    SimpleDraweeView secondFansAvatar;
    SimpleDraweeView thirdFansAvatar;
    RelativeLayout starRankLayout;

    LinearLayout infoArea;
    RelativeLayout topArea;

    /**
     * When non-null, this replaces the certification image in both the medal slot and the verify
     * badge during binding.
     */
    private Drawable userCardMedal;

    private ClickListener clickListener;

    public interface ClickListener{

    }

    public PersonInfoCommonHeader(Context context, long uid) {
        super(context);
        this.context = context;
        this.userId = uid;
        // Must run after context and userId are assigned, because initViews inflates with context
        // and loads the avatar by userId.
        initViews();
    }

    private void initViews() {
        inflate(context, R.layout.person_info_common_header, this);

        avatar = (SimpleDraweeView) findViewById(R.id.main_avatar);
        medalIcon = (ImageView) findViewById(R.id.id_medal0);
        nobleBadge = (ImageView) findViewById(R.id.id_noble_golden);
        weiboVerifyIcon = (ImageView) findViewById(R.id.weibo_verify_conner);
        nickName = (AlwaysMarqueeTextView) findViewById(R.id.my_nick);
        genderIcon = (ImageView) findViewById(R.id.gender_iv);
        levelText = (TextView) findViewById(R.id.level_tv);
        nameZone = (LinearLayout) findViewById(R.id.name_zone);
        idText = (TextView) findViewById(R.id.my_id_tv);
        badgeIcon = (ImageView) findViewById(R.id.badge_iv);
        verifyInfoText = (AlwaysMarqueeTextView) findViewById(R.id.tv_verify_info);
        verifyLayout = (LinearLayout) findViewById(R.id.layout_verify);
        fansNumberText = (TextView) findViewById(R.id.tv_fans_number);
        starRankText = (TextView) findViewById(R.id.tv_star_rank);
        firstFansAvatar = (SimpleDraweeView) findViewById(R.id.img_rank_fans_avatar_first);
        secondFansAvatar = (SimpleDraweeView) findViewById(R.id.img_rank_fans_avatar_second);
        thirdFansAvatar = (SimpleDraweeView) findViewById(R.id.img_rank_fans_avatar_third);
        starRankLayout = (RelativeLayout) findViewById(R.id.layout_star_rank);

        infoArea = (LinearLayout) findViewById(R.id.my_info_area);
        topArea = (RelativeLayout) findViewById(R.id.my_info_top_area);

        // Gives the header an image before any User is bound; bindUser reloads it with the user's
        // own avatar value.
        AvatarLoader.loadAvatar(avatar,userId, 0L, true);
        // Both icons start hidden. updateNobleBadge only ever shows the badge, so it stays hidden
        // unless a bound user's noble level exceeds 200.
        weiboVerifyIcon.setVisibility(GONE);
        nobleBadge.setVisibility(GONE);
    }

    /**
     * A null user is stored but bindUser then does nothing, so the views keep whatever they showed
     * before.
     */
    public void setUser(User user) {
        this.user = user;
        bindUser();
    }

    private void bindUser() {
        if (user != null) {
            AvatarLoader.loadAvatar(avatar,user.getUid(), user.getAvatar(), true);
            // Posted on every bind, so calling setUser repeatedly posts one event per call.
            EventBus.getDefault().post(new EventClass.UserInfoRefreshEvent());
            updateNobleBadge();
            updateMedal();
            updateVerifyInfo();
            // TextUtils.isEmpty treats null and "" alike; either way the uid is shown instead,
            // e.g. uid 12345 shows "12345".
            if (TextUtils.isEmpty(user.getNickname())) {
                nickName.setText(String.valueOf(user.getUid()));
            } else {
                Logger.logInfo("PersonInfoCommonHeader updateHeader mUser.getNickname() : " + user.getNickname());
                nickName.setText(user.getNickname());
            }
            long mUid = user.getUid();
            String idFormat = "";

            // Good numbers show the hint string plus the display id in a highlight color; others
            // show the plain id hint plus the numeric uid.
            if (user.isGoodNumber()) {
                idFormat = getResources().getString(R.string.default_goodid_hint) + user.getDisplayId();
                idText.setTextColor(getResources().getColor(R.color.color_f5a623));
            } else {
                idFormat = getResources().getString(R.string.default_id_hint) + String.valueOf(mUid);
            }

            idText.setText(idFormat);

            // Only values 1 and 2 show a gender icon; any other value hides it.
            if (user.getGender() == 1) {
                this.genderIcon.setVisibility(VISIBLE);
                genderIcon.setBackgroundResource(R.drawable.all_man);
            } else if (user.getGender() == 2) {
                this.genderIcon.setVisibility(VISIBLE);
                genderIcon.setBackgroundResource(R.drawable.all_women);
            } else {
                this.genderIcon.setVisibility(GONE);
            }

            // Clamps the level to at least 1, so 0 or a negative level shows as 1, while 5 stays
            // 5.
            int level = user.getLevel() > 1 ? user.getLevel() : 1;
            AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(level);
            levelText.setText(String.valueOf("" + level));
            levelText.setBackgroundDrawable(levelInfo.levelDrawable);
        }
    }

    /**
     * If no user is bound yet, the drawable is only stored and is applied later by bindUser. A
     * null drawable with a bound user changes nothing.
     */
    public void setUserCardMedal(Drawable medal0) {
        this.userCardMedal = medal0;
        if (user == null) {
            return;
        }
        if (userCardMedal != null) {
            weiboVerifyIcon.setVisibility(GONE);
            medalIcon.setVisibility(VISIBLE);
            medalIcon.setImageDrawable(userCardMedal);
        }
    }

    private void updateNobleBadge() {
        if (user == null) {
            return;
        }
        int nobleLevel = user.getNobleLevel();
        Logger.logVerboseTagged("PersonInfoCommonHeader","nobleLevel="+nobleLevel);
        // Only levels strictly above 200 show a badge: 200 leaves it hidden and 201 shows it.
        if (nobleLevel > 200) {
            nobleBadge.setVisibility(VISIBLE);
            nobleBadge.setBackground(nobleBadge.getContext().getResources().getDrawable(NobleLevelUtils.getNobleBadgeRes(nobleLevel)));
        }
    }

    private void updateMedal() {
        if (user == null) {
            return;
        }
        if (userCardMedal != null) {
            weiboVerifyIcon.setVisibility(GONE);
            medalIcon.setVisibility(VISIBLE);
            medalIcon.setImageDrawable(userCardMedal);
        } else if (user.getCertificationType() == 0) {
            weiboVerifyIcon.setVisibility(GONE);
        } else {
            weiboVerifyIcon.setVisibility(VISIBLE);
            weiboVerifyIcon.setImageDrawable(UserLevelUtils.getCertificationImg(user.getCertificationType()));
        }
    }

    private void updateVerifyInfo() {
        if (user == null) {
            return;
        }
        // With a medal, only the badge image changes; the verify text and the layout's visibility
        // are left as they were.
        if (userCardMedal != null) {
            badgeIcon.setImageDrawable(userCardMedal);
        } else if (user.getCertificationType() == 0) {
            // 隐藏
            verifyLayout.setVisibility(GONE);
        } else {
            // Shows the certification image for this type together with the user's certification
            // text.
            badgeIcon.setImageDrawable(UserLevelUtils.getCertificationImg(user.getCertificationType()));
            verifyInfoText.setText(user.getCertification());
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
