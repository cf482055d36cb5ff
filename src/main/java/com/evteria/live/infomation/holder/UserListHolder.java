/*
 * Binds a UserListData item into a user list row: avatar, nickname or id, signature, level,
 * certification badge, gender and follow state. When the row belongs to the signed-in user, the
 * follow label is hidden and the action area loses its click handler, but the row itself still
 * reports taps. For other users the follow label and enabled state follow the ranking-row rules,
 * and both the action area and the row forward the original item to their InfoHolder listeners.
 */
package com.evteria.live.infomation.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.GlobalData;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.data.UserListData;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.view.SwitchButton;

/**
 * 用户列表的holder
 */

public class UserListHolder extends InfoHolder {
    boolean selectable = false;

    BaseImageView avatar;
    TextView nameText;
    TextView tipText;
    TextView levelText;
    View actionArea;
    TextView followStateText;
    ImageView badgeImg;
    ImageView vipBadgeImg;
    ImageView genderImg;
    SwitchButton switchButton;
    TextView unblockText;
    TextView titleText;

    public UserListHolder(View itemView) {
        super(itemView);
        avatar = (BaseImageView) itemView.findViewById(R.id.user_list_avatar);
        nameText = (TextView) itemView.findViewById(R.id.txt_username);
        tipText = (TextView) itemView.findViewById(R.id.txt_tip);
        levelText = (TextView) itemView.findViewById(R.id.level_tv);
        actionArea = itemView.findViewById(R.id.btn_area);
        followStateText = (TextView) itemView.findViewById(R.id.tv_follow_state);
        badgeImg = (ImageView) itemView.findViewById(R.id.img_badge);
        vipBadgeImg = (ImageView) itemView.findViewById(R.id.img_badge_vip);
        genderImg = (ImageView) itemView.findViewById(R.id.img_gender);
        switchButton = (SwitchButton) itemView.findViewById(R.id.switch_btn);
        unblockText = (TextView) itemView.findViewById(R.id.unblock);
        titleText = (TextView) itemView.findViewById(R.id.title);
    }

    public void setSelectable(boolean selectable){
        this.selectable = selectable;
    }


    @Override
    public void bind(Object model) {
        if (!(model instanceof UserListData)) {
            return;
        }

        final UserListData data = (UserListData) model;
        AvatarLoader.loadAvatar(avatar, data.userId, data.avatar, true);

        // An empty nickname falls back to the numeric user id; id 1001 shows as 1001.
        if (!TextUtils.isEmpty(data.userNickname)) {
            nameText.setText(data.userNickname);
        } else {
            nameText.setText(data.userId + "");
        }

        // GONE takes the signature line out of the layout when it is empty, instead of leaving a
        // blank gap.
        if (!TextUtils.isEmpty(data.signature)) {
            tipText.setText(data.signature);
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.GONE);
        }

        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(data.level);
        levelText.setText(String.valueOf(data.level + ""));
        levelText.setBackgroundDrawable(levelInfo.levelDrawable);
        if (data.certificationType > 0) {
            badgeImg.setVisibility(View.GONE);
            vipBadgeImg.setVisibility(View.VISIBLE);
            vipBadgeImg.setImageDrawable(UserLevelUtils.getCertificationBadge(data.certificationType));
        } else {
            badgeImg.setVisibility(View.GONE);
            vipBadgeImg.setVisibility(View.GONE);
        }

        // Visibility is restored before the check because a reused row may have hidden the icon; 1
        // and 2 pick the male and female icons, and any other value hides it.
        genderImg.setVisibility(View.VISIBLE);
        if (data.gender == 1) {
            genderImg.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_man));
        } else if (data.gender == 2) {
            genderImg.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_women));
        } else {
            genderImg.setVisibility(View.GONE);
        }

        // On the user's own row the action area keeps its visibility and only its handler is
        // cleared, so tapping it does nothing while the row click still works.
        if(AccountManager2.getInstance().getUuidAsLong() == data.userId) {
            // 说明是自己，不显示关注按钮
            followStateText.setVisibility(View.GONE);
            actionArea.setOnClickListener(null);
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, model);
                }
            });
        } else {
            followStateText.setVisibility(View.VISIBLE);
            // isBothway is checked before isFollowing; a followed or mutual user gets a disabled
            // action area, and only a user not yet followed can be tapped.
            if (data.isBothway) {
                actionArea.setEnabled(false);
                followStateText.setText(R.string.follow_both);
            } else {
                if (data.isFollowing) {
                    actionArea.setEnabled(false);
                    followStateText.setText(R.string.already_followed);
                } else {
                    actionArea.setEnabled(true);
                    followStateText.setText(R.string.follow);
                }
            }

            // Both listeners are read when clicked, not when bound, and receive the item object
            // that was passed to bind.
            actionArea.setOnClickListener(view -> {
                if (actionClickListener != null) {
                    actionClickListener.onItemClick(view, model);
                }
            });

            itemView.setOnClickListener(view -> {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(view, model);
                }
            });
        }

    }
}
