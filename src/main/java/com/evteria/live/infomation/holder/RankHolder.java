/*
 * Renders one row of a contribution ranking from a UserListData item: nickname, a highlighted
 * ticket count, avatar, rank marker, level, certification badge, gender and follow state. The
 * zero-based mPosition chooses between a medal style for the first three places and a plain number
 * for the rest. Because holders are reused, bind first resets the avatar ring and the name colour
 * and then applies any top-three styling. The action area and the whole row each forward the
 * original item to the matching listener from InfoHolder.
 */
package com.evteria.live.infomation.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.GlobalData;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.data.UserListData;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

public class RankHolder extends InfoHolder{
    public RelativeLayout rankRoot;
    public BaseImageView avatar;
    public FrameLayout avatarBg;
    public ImageView rankImg;
    public TextView nameText;
    public TextView voteText;
    public TextView rankNumText;
    View actionArea;
    public TextView followStateText;
    public ImageView badgeImg;
    public ImageView vipBadgeImg;
    ImageView genderImg;
    TextView levelText;

    public RankHolder(final View itemView) {
        super(itemView);
        rankRoot = (RelativeLayout) itemView.findViewById(R.id.rankingRootLayout);
        avatar = (BaseImageView) itemView.findViewById(R.id.rank_avatar);
        avatarBg = (FrameLayout) itemView.findViewById(R.id.rank_avatar_bg);
        rankImg = (ImageView) itemView.findViewById(R.id.rankImg);
        nameText = (TextView) itemView.findViewById(R.id.txt_username);
        voteText = (TextView) itemView.findViewById(R.id.voteTv);
        rankNumText = (TextView) itemView.findViewById(R.id.rankNum);
        actionArea = itemView.findViewById(R.id.btn_area);
        followStateText = (TextView) itemView.findViewById(R.id.tv_follow_state);
        badgeImg = (ImageView) itemView.findViewById(R.id.img_badge);
        vipBadgeImg = (ImageView) itemView.findViewById(R.id.img_badge_vip);
        genderImg = (ImageView) itemView.findViewById(R.id.img_gender);
        levelText = (TextView) itemView.findViewById(R.id.level_tv);
    }

    @Override
    public void bind(Object model) {
        if(!(model instanceof UserListData)){
            return;
        }

        UserListData data = (UserListData) model;
        nameText.setText(data.userNickname);
        String ticketNumStr = String.valueOf(data.mTicketNum);
        // The plural form is chosen by the ticket count, and the count string fills the format;
        // with 5 tickets the plural text contains 5, and highlightKeyword then colours that same 5
        // inside the sentence.
        String ticketNumDesc = GlobalData.app().getResources().getQuantityString(R.plurals.contribute_ticket_num, data.mTicketNum, ticketNumStr);
        voteText.setText(AppCommonUtils.highlightKeyword(ticketNumDesc, ticketNumStr, R.color.color_ff2966));
        AvatarLoader.loadAvatar(avatar, data.userId, data.avatar, true);
        // Resets the ring here and the name colour two lines below, so a reused row that once
        // showed places 1 to 3 does not carry that styling over.
        avatarBg.setBackgroundResource(0);
        final Resources resources = nameText.getContext().getResources();
        nameText.setTextColor(GlobalData.app().getResources().getColor(R.color.color_black_trans_90));
        // mPosition is zero-based: a value of 3 shows the text 4 and hides the medal image, while
        // 0, 1 and 2 show the first, second and third medal with their own name colour and avatar
        // ring.
        if (data.mPosition > 2) {
            rankNumText.setVisibility(View.VISIBLE);
            rankNumText.setText(String.valueOf(data.mPosition + 1));
            rankImg.setVisibility(View.GONE);
        } else {
            rankNumText.setVisibility(View.GONE);
            rankImg.setVisibility(View.VISIBLE);
            if (data.mPosition == 0) {
                rankImg.setImageResource(R.drawable.paihang_icon_xing_1);
                nameText.setTextColor(resources.getColor(R.color.color_ff4444));
                avatarBg.setBackgroundResource(R.drawable.round_rank1);
            } else if (data.mPosition == 1) {
                rankImg.setImageResource(R.drawable.paihang_icon_xing_2);
                nameText.setTextColor(resources.getColor(R.color.color_3b88d0));
                avatarBg.setBackgroundResource(R.drawable.round_rank2);
            } else if (data.mPosition == 2) {
                rankImg.setImageResource(R.drawable.paihang_icon_xing_3);
                nameText.setTextColor(resources.getColor(R.color.color_59ac3d));
                avatarBg.setBackgroundResource(R.drawable.round_rank3);
            }
        }

        // The level number is drawn on a background that UserLevelUtils picks for that level.
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(data.level);
        levelText.setText(String.valueOf(data.level));
        levelText.setBackgroundDrawable(levelInfo.levelDrawable);
        // Any positive certification type shows the badge it maps to; the plain badge image is
        // hidden in both branches.
        if (data.certificationType > 0) {
            badgeImg.setVisibility(View.GONE);
            vipBadgeImg.setVisibility(View.VISIBLE);
            vipBadgeImg.setImageDrawable(UserLevelUtils.getCertificationBadge(data.certificationType));
        } else {
            badgeImg.setVisibility(View.GONE);
            vipBadgeImg.setVisibility(View.GONE);
        }

        // Visibility is restored first because a reused row may have hidden the icon; 1 maps to
        // the male icon, 2 to the female icon, and any other value hides it.
        genderImg.setVisibility(View.VISIBLE);
        if (data.gender == 1) {
            genderImg.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_man));
        } else if (data.gender == 2) {
            genderImg.setImageDrawable(GlobalData.app().getResources().getDrawable(R.drawable.all_women));
        } else {
            genderImg.setVisibility(View.GONE);
        }

        // Comparing the signed-in account id with the row's user id hides the follow controls on
        // the user's own row.
        if(AccountManager2.getInstance().getUuidAsLong() == data.userId) {
            // 说明是自己，不显示关注按钮
            followStateText.setVisibility(View.GONE);
            actionArea.setVisibility(View.GONE);
        } else {
            actionArea.setVisibility(View.VISIBLE);
            followStateText.setVisibility(View.VISIBLE);
            // A mutual follow is checked before isFollowing; both states disable the action area,
            // so only users not yet followed can be tapped to follow.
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
        }

        // The listeners are looked up at click time, so they may be set on the holder after bind;
        // both receive the item exactly as it was passed to bind.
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
