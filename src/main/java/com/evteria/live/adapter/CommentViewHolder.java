/*
 * Holds the views of one comment row, looked up by id once when the holder is created, so binding
 * code can set avatar, cover, texts, gender, level, video icon and mask directly. A field is null
 * if the inflated layout has no view with that id, since findViewById returns null then.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;

class CommentViewHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView avatarView;
    SimpleDraweeView coverView;
    TextView nicknameView;
    TextView commentView;
    TextView createTimeView;
    ImageView genderView;
    TextView levelView;
    ImageView videoIconView;
    ImageView maskView;

    public CommentViewHolder(View itemView) {
        super(itemView);
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
        coverView = (SimpleDraweeView) itemView.findViewById(R.id.cover);
        nicknameView = (TextView) itemView.findViewById(R.id.nickname);
        commentView = (TextView) itemView.findViewById(R.id.comment);
        createTimeView = (TextView) itemView.findViewById(R.id.create_timestamp);
        genderView = (ImageView) itemView.findViewById(R.id.gender_iv);
        levelView = (TextView) itemView.findViewById(R.id.level_tv);
        videoIconView =(ImageView) itemView.findViewById(R.id.video_icon);
        maskView = (ImageView) itemView.findViewById(R.id.mask_iv);
    }
}
