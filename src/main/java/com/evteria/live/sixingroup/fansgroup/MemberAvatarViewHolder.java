/*
 * Holds a single avatar image view for a group-member avatar row; loading the image is left to
 * callers through the public avatar field.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.main.R;

/**
 * 六星群群成员头像
 */

public class MemberAvatarViewHolder extends RecyclerView.ViewHolder {

    public BaseImageView avatar;

    public MemberAvatarViewHolder(android.view.View view) {
        super(view);
        this.avatar = view.findViewById(R.id.user_avatar_iv);
    }
}
