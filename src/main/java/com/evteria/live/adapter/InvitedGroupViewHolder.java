/*
 * Row holder for group invitations with accept and reject buttons. The adapter calls onItemClick
 * as the bind step, which fills in the sender's details. It then either wires the buttons to
 * AcceptClickListener and RefuseApplyClickListener or disables them for an expired invite.
 * AcceptClickListener sets pending and routes the join response to resultConsumer, a
 * JoinGroupRspConsumer built on this holder. updateButtonState greys both buttons for two specific
 * return codes, but only when pending is false.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.feeds.data.FeedsNotifyMessageItem;
import com.evteria.live.main.R;
import com.evteria.live.proto.TianGroupNotification.HandleJoinGroupRsp;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;

import io.reactivex.functions.Consumer;

///////////////////////////////////////////////////////////////////////////////////////////////////
/////////////////// 被邀请进圈子-ViewHolder
///////////////////////////////////////////////////////////////////////////////////////////////////
class InvitedGroupViewHolder extends RecyclerView.ViewHolder implements FeedsNotifyItemListener {

    SimpleDraweeView avatarView;
    TextView nicknameView;
    TextView commentView;
    TextView timestampView;
    ImageView genderView;
    TextView levelView;
    TextView rejectView;
    TextView acceptView;
    /**
     * Set on each bind; null before the first one.
     */
    FeedsNotifyMessageItem item = null;
    /**
     * updateButtonState acts only while this is false, and AcceptClickListener sets it to true
     * before sending a request.
     */
    boolean pending = true;
    /**
     * One consumer per holder, created with it, so every accept on this row delivers its response
     * to the same instance.
     */
    Consumer<HandleJoinGroupRsp> resultConsumer = new JoinGroupRspConsumer(this);

    public InvitedGroupViewHolder(View itemView) {
        super(itemView);
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
        nicknameView = (TextView) itemView.findViewById(R.id.nickname);
        commentView = (TextView) itemView.findViewById(R.id.comment);
        timestampView = (TextView) itemView.findViewById(R.id.create_timestamp);
        genderView = (ImageView) itemView.findViewById(R.id.gender_iv);
        levelView = (TextView) itemView.findViewById(R.id.level_tv);
        rejectView = (TextView) itemView.findViewById(R.id.reject);
        acceptView = (TextView) itemView.findViewById(R.id.accept);
    }

    @Override
    public void onItemClick(int position, FeedsNotifyMessageItem item) {
        this.item = item;
        if (TextUtils.isEmpty(item.getFromUserNickName())) {
            nicknameView.setVisibility(View.GONE);
        } else {
            nicknameView.setVisibility(View.VISIBLE);
            nicknameView.setText(item.getFromUserNickName());
        }
        commentView.setText(item.getContent());
        // Gender 1 shows the male icon; any other value shows the female one.
        if (item.getGender() == 1) {
            genderView.setImageResource(R.drawable.all_man);
        } else {
            genderView.setImageResource(R.drawable.all_women);
        }
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(item.getLevel());
        levelView.setText(String.valueOf(item.getLevel()));
        levelView.setBackgroundDrawable(levelInfo.levelDrawable);

        AvatarLoader.load(avatarView, item.getFromUserAvatarUrl(), 14);
        avatarView.setOnClickListener(new InvitedAvatarClickListener(this, item));

        if (item.getCreateTime() > 0) {
            String str = TimeUtils.formatTime(item.getCreateTime(), System.currentTimeMillis());
            timestampView.setText(str);
        } else {
            timestampView.setText(String.valueOf(0));
        }
        // An expired invite greys the accept button and clears clickability and the
        // listeners left from a previous bind on a recycled view.
        if (item.getExpire()) {
            acceptView.setOnClickListener(null);
            rejectView.setOnClickListener(null);
            acceptView.setClickable(false);
            rejectView.setClickable(false);
            acceptView.setBackgroundResource(R.drawable.bg_e4e4e4_corners_100px);
            acceptView.setTextColor(acceptView.getContext().getResources().getColor(R.color.color_333333));
        } else {
            // Clickability is restored explicitly because an expired bind or updateButtonState may
            // have turned it off on this recycled view.
            acceptView.setClickable(true);
            rejectView.setClickable(true);
            acceptView.setBackgroundResource(R.drawable.bg_ff2c88_corners_100px);
            acceptView.setTextColor(acceptView.getContext().getResources().getColor(R.color.white));
            // A new listener pair is made on each bind and captures the current item, so a reused
            // row acts on the item it now shows.
            acceptView.setOnClickListener(new AcceptClickListener(this, item));
            rejectView.setOnClickListener(new RefuseApplyClickListener(this, item));
        }
    }

    /**
     * ret_code is unboxed, so a null value throws NullPointerException. Only 12017 or 12029 with
     * pending false grey both buttons and stop their clicks. For example, code 0, or any code
     * while pending is true, changes nothing.
     */
    final void updateButtonState(Integer ret_code) {
        if ((ret_code == 12017 || ret_code == 12029) && !pending) {
            acceptView.setBackgroundResource(R.drawable.bg_e4e4e4_corners_100px);
            acceptView.setTextColor(acceptView.getContext().getResources().getColor(R.color.color_333333));
            acceptView.setClickable(false);
            rejectView.setClickable(false);
            rejectView.setBackgroundResource(R.drawable.bg_e4e4e4_corners_100px);
            rejectView.setTextColor(acceptView.getContext().getResources().getColor(R.color.color_333333));
        }
    }
}
