/*
 * Holds the views of one content row, looked up by id once at creation. It matches the comment row
 * holder except that its main text comes from content_tv. Any field is null if the layout lacks
 * that id.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;

class ContentViewHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView avatarView;
    SimpleDraweeView coverView;
    TextView nicknameView;
    TextView contentView;
    TextView createTimeView;
    ImageView genderView;
    TextView levelView;
    ImageView videoIconView;
    ImageView maskView;

    public ContentViewHolder(View itemView) {
        super(itemView);
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
        coverView = (SimpleDraweeView) itemView.findViewById(R.id.cover);
        nicknameView = (TextView) itemView.findViewById(R.id.nickname);
        contentView = (TextView) itemView.findViewById(R.id.content_tv);
        createTimeView = (TextView) itemView.findViewById(R.id.create_timestamp);
        genderView = (ImageView) itemView.findViewById(R.id.gender_iv);
        levelView = (TextView) itemView.findViewById(R.id.level_tv);
        videoIconView =(ImageView) itemView.findViewById(R.id.video_icon);
        maskView = (ImageView) itemView.findViewById(R.id.mask_iv);
    }
}
