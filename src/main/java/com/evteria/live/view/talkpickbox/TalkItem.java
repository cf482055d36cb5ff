/*
 * Describes one talk picker entry: its label, icon, selected and visible flags and click handler.
 * Two entries are equal when their ids match.
 */
package com.evteria.live.view.talkpickbox;

import android.view.View;

public class TalkItem {

    public int id = -1;

    public String title;

    public int iconResId;

    public boolean selected = false;

    public boolean visible = true;

    public View.OnClickListener clickListener;

    @Override
    public boolean equals(Object o) {
        if (o != null) {
            TalkItem item = (TalkItem) o;
            return id == item.id;
        } else {
            return false;
        }
    }
}
