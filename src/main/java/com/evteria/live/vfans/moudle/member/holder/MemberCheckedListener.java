/*
 * Keeps the adapter's selectedMembers map in step with a row's check box: checking adds the
 * holder's current member under its uuid, and unchecking removes that uuid.
 */
package com.evteria.live.vfans.moudle.member.holder;

import android.widget.CompoundButton;

import com.evteria.live.vfans.moudle.member.a.MemberManagerAdapter;

class MemberCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MemberViewHolder holder;
    final MemberManagerAdapter selection;

    MemberCheckedListener(MemberViewHolder holder, MemberManagerAdapter manager) {
        this.holder = holder;
        this.selection = manager;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean b) {
        // The map is keyed by uuid, so checking the same member twice keeps one entry.
        if (b) {
            selection.selectedMembers.put(holder.member.getUuid(), holder.member);
        } else {
            selection.selectedMembers.remove(holder.member.getUuid());
        }
    }
}
