/*
 * Row holder for group notices. The adapter creates it with an inflated view and calls its
 * onItemClick from onBindViewHolder as the bind step. That call fills nickname, content, gender
 * icon, level badge, avatar and a relative time from one item, and wires the avatar tap to
 * GroupAvatarClickListener.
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
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;

class GroupNoticeViewHolder extends RecyclerView.ViewHolder implements FeedsNotifyItemListener {

    SimpleDraweeView avatarView;
    TextView nicknameView;
    TextView commentView;
    TextView timestampView;
    ImageView genderView;
    TextView levelView;

    /**
     * Child views are looked up once here and reused on every bind.
     */
    public GroupNoticeViewHolder(View itemView) {
        super(itemView);
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
        nicknameView = (TextView) itemView.findViewById(R.id.nickname);
        commentView = (TextView) itemView.findViewById(R.id.comment);
        timestampView = (TextView) itemView.findViewById(R.id.create_timestamp);
        genderView = (ImageView) itemView.findViewById(R.id.gender_iv);
        levelView = (TextView) itemView.findViewById(R.id.level_tv);
    }

    @Override
    public void onItemClick(int position, FeedsNotifyMessageItem item) {
        // Visibility is set in both branches because a recycled view may still be hiding the
        // nickname of an earlier item.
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
        AvatarLoader.load(avatarView, item.getFromUserAvatarUrl(), 14);
        avatarView.setOnClickListener(new GroupAvatarClickListener(this, item));

        // The level badge text and its background both come from the item's level.
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(item.getLevel());
        levelView.setText(String.valueOf(item.getLevel()));
        levelView.setBackgroundDrawable(levelInfo.levelDrawable);

        // A create time of zero or less prints "0" instead of a formatted time.
        if (item.getCreateTime() > 0) {
            String str = TimeUtils.formatTime(item.getCreateTime(), System.currentTimeMillis());
            timestampView.setText(str);
        } else {
            timestampView.setText(String.valueOf(0));
        }
    }
}
