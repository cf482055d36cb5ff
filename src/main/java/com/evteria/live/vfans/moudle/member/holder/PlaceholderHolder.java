/*
 * An empty RecyclerView row that binds no data and only wraps the view it is given.
 */
package com.evteria.live.vfans.moudle.member.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PlaceholderHolder extends RecyclerView.ViewHolder {

    public PlaceholderHolder(View view) {
        super(view);
    }
}
