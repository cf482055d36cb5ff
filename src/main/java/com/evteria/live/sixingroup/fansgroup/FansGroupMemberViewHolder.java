/*
 * Shows one fans-group member in a RecyclerView row: avatar, nickname and a role icon. A row whose
 * uuid is -1 is drawn as the invite entry instead of a member. Clicks report the row's adapter
 * position through IndexCallback.onPositionChanged.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.main.R;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.sixingroup.callback.IndexCallback;
import com.evteria.live.utils.AvatarLoader;

/**
 * 六星群成员列表的条目
 */

public class FansGroupMemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    BaseImageView avatar;
    ImageView typeIcon;
    TextView nameText;
    private IndexCallback listener;

    public FansGroupMemberViewHolder(android.view.View view, IndexCallback listener) {
        super(view);
        this.avatar = view.findViewById(R.id.member_avatar);
        this.typeIcon = view.findViewById(R.id.member_type);
        this.nameText = view.findViewById(R.id.member_name);
        this.listener = listener;
        view.setOnClickListener(this);
    }

    /**
     * A null member leaves the row showing whatever it held from its previous binding.
     */
    public void bindMember(FansGroupMember groupMember) {
        if (groupMember == null) {
            return;
        }

        // uuid 为 -1 的条目是邀请入口
        if (groupMember.getUuid() == -1) {
            this.avatar.setImageResource(R.drawable.group_chat_member_invite);
        } else {
            // Real members get their avatar from AvatarLoader, which is given the uuid and the
            // head timestamp.
            AvatarLoader.loadAvatar(this.avatar, groupMember.getUuid(), groupMember.getHeadTs(), true);
        }
        this.nameText.setText(groupMember.getNickname());

        // Ordinary MASS members and the invite entry get no role icon, MANAGER gets the
        // administrator icon and ONWER the master icon. Any other type leaves the icon as the
        // previous binding of this recycled row set it.
        if( groupMember.getMemType() == FansGroupMemType.MASS || groupMember.getUuid() == -1) {
            this.typeIcon.setVisibility(View.GONE);
        } else if( groupMember.getMemType() == FansGroupMemType.MANAGER  ){
            this.typeIcon.setVisibility(View.VISIBLE);
            this.typeIcon.setImageResource(R.drawable.group_chat_administrator);
        } else if( groupMember.getMemType() == FansGroupMemType.ONWER ) {
            this.typeIcon.setVisibility(View.VISIBLE);
            this.typeIcon.setImageResource(R.drawable.group_chat_master);
        }
    }

    @Override
    public void onClick(android.view.View view) {
        if (listener != null) {
            // The position is read at click time, not at bind time, so it follows rows that moved
            // after binding.
            listener.onPositionChanged(getPosition());
        }
    }
}
