/*
 * Fills a personal info header from a User. setUser stores the user, and refreshUserInfo writes
 * avatar, nickname, id, gender, level, certification, signature and address into the views,
 * choosing which zones and dividers show. onClick routes taps by view id, either to the listener
 * inherited from BasePersonInfoHeader or by opening activities directly, and records statistics
 * events for some of them. The banner presenter in fornoticeHelper gets the same user on each
 * refresh until updateHeader destroys it and clears the field. The group entry height counts only
 * while that zone is visible, and the tab height and pull maximum are fixed.
 */
package com.evteria.live.infomation.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.evteria.live.activity.PersonMoreInfoActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fornotice.activity.FornoticeListActivity;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.presenter.BannerPresenter;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.activity.CreateFansGroupActivity;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息页面
 */
public class PersonInfoPGCHeader extends BasePersonInfoHeader {
    protected TextView certificationView;
    protected TextView signView;
    protected TextView idView;
    protected RelativeLayout certificationZone;
    protected TextView levelView;
    protected RelativeLayout groupEntryZone;
    protected View fansDivider;
    protected TextView fansCountView;
    protected View certificationDivider;
    protected View moreDataDivider;
    protected RelativeLayout addressZone;
    protected TextView addressView;
    protected View addressDivider;
    protected View bottomDivider;
    protected ImageView certificationIcon;
    protected RelativeLayout certificationTypeZone;
    protected ImageView nobleBadgeView;
    protected SimpleDraweeView avatarView;
    protected ImageView genderIcon;
    protected TextView nicknameView;

    /**
     * User last passed to setUser; refreshes and most click branches read it, and refreshUserInfo
     * does nothing while it is null.
     */
    private User user;
    /**
     * Presenter used for banner and group loading; while it is null, refreshes skip that loading.
     */
    private BannerPresenter fornoticeHelper;

    /**
     * Banner item read when its avatar is tapped; that tap is ignored while this is null.
     */
    protected FornoticeItem fornoticeItem;
    private float originWallPaperHeight;

    // 是否已上报"更多资料"曝光
    boolean moreInfoTracked;

    protected PersonInfoPGCHeader() {
        // The cast makes the call pick the base constructor that takes a Context.
        super((Context) null);
    }

    @Override
    public void scrollToTab(int topNumber) {
        // Zero and negative counts both display as 0, so -3 shows "0" and 12 shows "12".
        fansCountView.setText(String.valueOf(topNumber <= 0 ? 0 : topNumber));
    }

    @Override
    public void setTopThreeFans(List<Object> slots) {
    }

    @Override
    public void setUser(User user) {
        // The refresh runs at once, so a null user leaves every view as it was.
        this.user = user;
        refreshUserInfo();
    }

    @Override
    public float getHeaderOriginWallPaperHeight() {
        return originWallPaperHeight;
    }

    /**
     * 获取头部群组入口的高度
     */
    @Override
    public float getHeaderGroupEntryHeight() {
        if (groupEntryZone.getVisibility() == View.VISIBLE) {
            // A visible entry counts its root height plus its bottom margin, both read as pixel
            // dimensions; an invisible or gone entry counts 0.
            return getResources().getDimension(R.dimen.my_info_head_group_root_height) + getResources().getDimension(R.dimen.my_info_head_group_root_margin_bottom);
        } else {
            return 0;
        }
    }

    @Override
    public float getTabHeight() {
        return 0;
    }

    /**
     * 获取下拉高度的最大值
     */
    @Override
    public int getPullDisMax() {
        return 500;
    }

    @Override
    public void updateHeader() {
        // After this, later refreshUserInfo calls skip setUser, loadBanner and loadSixinGroup on
        // the presenter; a second call does nothing because of the null check.
        if (fornoticeHelper != null) {
            fornoticeHelper.onDestroy3();
            fornoticeHelper = null;
        }
    }

    //刷新用户信息
    private void refreshUserInfo() {
        if (user != null) {
            updateCertificationIcon();
            AvatarLoader.loadAvatar(avatarView, user.getUid(), user.getAvatar(), true);
            // Posted on the default EventBus on every refresh with a non-null user, so subscribers
            // hear of each setUser call.
            EventBus.getDefault().post(new EventClass.UserInfoRefreshEvent());
            updateNobleBadge();
            // An empty or null nickname falls back to the numeric uid as text.
            if (TextUtils.isEmpty(user.getNickname())) {
                nicknameView.setText(String.valueOf(user.getUid()));
            } else {
                nicknameView.setText(user.getNickname());
            }
            long userID = user.getUid();
            // Users with a good number show their display id after the good-id hint in a highlight
            // color; other users show the uid after the default hint.
            if (user.isGoodNumber()) {
                idView.setText(getResources().getString(R.string.default_goodid_hint) + user.getDisplayId());
                idView.setTextColor(getResources().getColor(R.color.color_f5a623));
            } else {
                idView.setText(getResources().getString(R.string.default_id_hint) + String.valueOf(userID));
            }
            // 设置性别
            if (user.getGender() == 1) {
                // Gender 1 picks the all_man drawable, 2 picks all_women, and any other value
                // hides the icon.
                genderIcon.setVisibility(View.VISIBLE);
                genderIcon.setBackgroundResource(R.drawable.all_man);
            } else if (user.getGender() == 2) {
                genderIcon.setVisibility(View.VISIBLE);
                genderIcon.setBackgroundResource(R.drawable.all_women);
            } else {
                genderIcon.setVisibility(View.GONE);
            }
            // 设置等级
            int level = user.getLevel();
            // Levels of 1 or below are shown as 1, so 0 or -5 displays "1" and uses level 1's
            // drawable.
            if (level <= 1) {
                level = 1;
            }
            AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(level);
            levelView.setText(String.valueOf("" + level));
            levelView.setBackgroundDrawable(levelInfo.levelDrawable);
            //设置认证信息
            int areaCount = 0;
            // areaCount counts the info rows shown and decides the dividers and the layout mode; a
            // non-empty certification shows its zone and counts as one row.
            if (!TextUtils.isEmpty(user.getCertification())) {
                certificationView.setText(user.getCertification());
                certificationZone.setVisibility(View.VISIBLE);
                areaCount++;
            } else {
                certificationZone.setVisibility(View.GONE);
            }
            //设置签名
            if (!TextUtils.isEmpty(user.getSign())) {
                signView.setText(user.getSign());
            } else {
                signView.setText(R.string.default_signature);
            }
            if (areaCount > 0) {
                certificationDivider.setVisibility(View.VISIBLE);
            } else {
                certificationDivider.setVisibility(View.GONE);
            }
            // The signature row always shows text (the default one when empty), so it always
            // counts; areaCount is now 2 with a certification and 1 without.
            areaCount++;
            // The expanded mode is reached only when a certification exists. It shows the fans and
            // more-data dividers, hides the address row, and records the more-data exposure event
            // at most once per header instance.
            if (areaCount >= 2) {
                //展开模式
                fansDivider.setVisibility(View.VISIBLE);
                moreDataDivider.setVisibility(View.VISIBLE);
                addressZone.setVisibility(View.GONE);
                addressDivider.setVisibility(View.GONE);
                if (!this.moreInfoTracked) {
                    this.moreInfoTracked = true;
                    StatisticsManager.getInstance().recordEvent("ml_app", "key",
                            String.format("personalpage-moredata-show-%s", user.getUid()), "times", "1");
                }
            } else {
                fansDivider.setVisibility(View.GONE);
                moreDataDivider.setVisibility(View.GONE);
                // Without a certification, the address row shows only when business info exists
                // with a non-empty mAddress. areaCount is 1 at this point, so the address divider
                // shows whenever the row does.
                if (user.getBusinessInfo() != null && !TextUtils.isEmpty(user.getBusinessInfo().mAddress)) {
                    addressView.setText(user.getBusinessInfo().mAddress);
                    addressZone.setVisibility(View.VISIBLE);
                    if (areaCount > 0) {
                        addressDivider.setVisibility(View.VISIBLE);
                    } else {
                        addressDivider.setVisibility(View.GONE);
                    }
                    areaCount++;
                } else {
                    addressZone.setVisibility(View.GONE);
                    addressDivider.setVisibility(View.GONE);
                }
            }
            // By this point the signature row has made areaCount at least 1.
            if (areaCount > 0) {
                bottomDivider.setVisibility(View.VISIBLE);
            } else {
                bottomDivider.setVisibility(View.GONE);
            }
            // Banner and group loading use the same user and run only after all views are filled,
            // and only while a presenter is attached.
            if (fornoticeHelper != null) {
                fornoticeHelper.setUser(user);
                fornoticeHelper.loadBanner();
                fornoticeHelper.loadSixinGroup();

            }
        }
    }

    /**
     * 设置贵族信息
     */
    private void updateNobleBadge() {
        if (user != null) {
            int nobleLevel = user.getNobleLevel();
            Logger.logVerboseTagged("PersonInfoPGCHeader", "nobleLevel=" + nobleLevel);
            // Only a noble level above 200 makes the badge visible, using the drawable
            // NobleLevelUtils returns for that level; lower levels do not change the badge.
            if (nobleLevel > 200) {
                nobleBadgeView.setVisibility(View.VISIBLE);
                nobleBadgeView.setBackground(nobleBadgeView.getContext().getResources().getDrawable(NobleLevelUtils.getNobleBadgeResId(nobleLevel)));
            }
        }
    }

    /**
     * Needs a non-null user, which refreshUserInfo checks before calling it. Hides the icon when
     * UserLevelUtils has no drawable for the certification type. Otherwise it logs the drawable's
     * intrinsic size scaled by screen density and shows the icon.
     */
    private void updateCertificationIcon() {
        Drawable drawable = UserLevelUtils.getCertificationDrawable(user.getCertificationType());
        if (drawable != null) {
            Logger.logInfo(drawable.getIntrinsicWidth() * certificationTypeZone.getContext().getResources().getDisplayMetrics().density + "ddddddddd" + drawable.getIntrinsicHeight() * certificationTypeZone.getContext().getResources().getDisplayMetrics().density);
        }
        if (drawable == null) {
            certificationIcon.setVisibility(View.GONE);
        } else {
            certificationIcon.setVisibility(View.VISIBLE);
            certificationIcon.setImageDrawable(drawable);
        }
    }

    @Override
    public void onClick(View v) {
        // Avatar, follow, fans, ticket and top-area taps go to the listener and are dropped while
        // it is null; other ids open pages or menus here directly.
        int id = v.getId();

        if (id == R.id.main_avatar) {
            if (listener != null) {
                listener.onAvatarClick(user);
            }
        } else if (id == R.id.follow_count_zone) {
            if (listener != null) {
                listener.onFollowCountClick();
            }
        } else if (id == R.id.fans_count_zone) {
            if (listener != null) {
                listener.onFansCountClick();
            }
        } else if (id == R.id.live_ticket_zone) {
            if (listener != null) {
                listener.onTicketClick();
            }
        } else if (id == R.id.top_area) {
            if (listener != null) {
                listener.onTopAreaClick();
            }
        } else if (id == R.id.fornotice_more_area) {
            // The more area and the more text open the same list for this user and record the same
            // personalpage-advance-click event.
            FornoticeListActivity.start(context, user);
            StatisticsManager.getInstance().recordEvent("ml_app", "key", "personalpage-advance-click", "times", "1");
        } else if (id == R.id.fornotice_more_tv) {
            FornoticeListActivity.start(context, user);
            StatisticsManager.getInstance().recordEvent("ml_app", "key", "personalpage-advance-click", "times", "1");
        } else if (id == R.id.my_id_tv) {
            // Opens the copy menu inherited from the base header for the id text.
            showCopyMenu(idView);
        } else if (id == R.id.pgc_fansgroup_area) {
            CreateFansGroupActivity.launch(context);
        } else if (id == R.id.pgc_fornotice_avatar) {
            if (listener != null && fornoticeItem != null) {
                long avatarTimeTag = 0;
                // The time tag is taken from the item's user info when another user owns the item,
                // and from the signed-in user's avatar id when the signed-in user owns it. It
                // stays 0 when another owner has no user info.
                if (fornoticeItem.getUserInfo() != null && fornoticeItem.getOwnerId() != MyUserInfoManager.getInstance().getUid()) {
                    avatarTimeTag = fornoticeItem.getUserInfo().getAvatar();
                } else if (fornoticeItem.getOwnerId() == MyUserInfoManager.getInstance().getUid()) {
                    avatarTimeTag = MyUserInfoManager.getInstance().getAvatarId();
                }
                // A non-empty image url on the item is used as it is; otherwise an avatar url is
                // built from the owner id and the time tag.
                String url = !TextUtils.isEmpty(fornoticeItem.getImgUrl()) ? fornoticeItem.getImgUrl() : AvatarLoader.getAvatarUrl(fornoticeItem.getOwnerId(), avatarTimeTag);
                listener.onFornoticeAvatarClick(url);
            }
        } else if (id == R.id.more_info_btn) {
            // Opens the more-info page for the current user directly, without going through the
            // listener.
            PersonMoreInfoActivity.start(context, user);
        }
    }
}
