/*
 * Holds a section header row in the member list; setTitle keeps the title string and shows it in
 * the header's text view.
 */
package com.evteria.live.vfans.moudle.member.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.main.R;

public class GroupTitleHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    String title;

    public GroupTitleHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.group_tv);
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }
}
