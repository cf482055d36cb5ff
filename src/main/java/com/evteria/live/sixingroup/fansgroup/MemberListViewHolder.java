/*
 * Selectable member row holding avatar, name, checkbox, badges, gender icon and level view. Row
 * clicks and checkbox changes are reported with the adapter position to a SelectionCallback that
 * can be attached and detached.
 */
package com.evteria.live.sixingroup.fansgroup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.main.R;
import com.evteria.live.sixingroup.callback.SelectionCallback;
import com.evteria.live.sixingroup.view.GroupMemberLevelView;

/**
 * 可勾选的成员列表条目
 */

public class MemberListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private SelectionCallback listener;

    public BaseImageView avatar;
    public TextView nameText;
    public CheckBox checkBox;
    public ImageView badge;
    public ImageView vipBadge;
    public ImageView genderIcon;
    public GroupMemberLevelView levelView;

    public MemberListViewHolder(android.view.View view,boolean isSelect) {
        super(view);
        // With isSelect false no views are looked up and no listeners are set, so every view field
        // stays null and the row never reports anything.
        if(isSelect) {
            this.avatar = view.findViewById(R.id.user_list_avatar);
            this.nameText = view.findViewById(R.id.txt_username);
            this.checkBox = view.findViewById(R.id.checkbox);
            this.badge = view.findViewById(R.id.img_badge);
            this.vipBadge = view.findViewById(R.id.img_badge_vip);
            this.genderIcon = view.findViewById(R.id.img_gender);
            this.levelView = view.findViewById(R.id.level_area);
            view.setOnClickListener(this);
            checkBox.setOnCheckedChangeListener(this);
        }
    }

    public void setListener(SelectionCallback callback) {
        listener = callback;
    }

    /**
     * While detached, row clicks and checkbox changes are dropped, including changes made by code
     * through setChecked, which also fires onCheckedChanged.
     */
    public void clearListener() {
        listener = null;
    }

    @Override
    public void onClick(android.view.View view) {
        if (listener != null) {
            // A row click reports only the position; the checkbox state reaches the callback
            // separately through onCheckedChanged.
            listener.onCountChanged(getPosition());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (listener != null) {
            listener.onItemChecked(getPosition(), b);
        }
    }
}
