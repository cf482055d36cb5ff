/*
 * Acts on a tap on a managed member row according to the holder's mode: 2 toggles the check box, 1
 * opens the manage menu, and any other mode asks the manager view to remove the member by uuid.
 */
package com.evteria.live.vfans.moudle.member.holder;

import android.view.View;

class MemberClickListener implements View.OnClickListener {
    final MemberViewHolder holder;

    MemberClickListener(MemberViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        if (holder.member != null) {
            if (holder.mode == 2) {
                // This passes only when getMemberCount() is below the member's type, e.g. 1
                // against type 3 passes and 3 against type 3 does not.
                if (holder.listenerRef != null && holder.listenerRef.get() != null && holder.listenerRef.get().getMemberCount() < holder.member.getMemType()) {
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                }
            } else if (holder.mode == 1) {
                if (holder.listenerRef != null && holder.listenerRef.get() != null && holder.listenerRef.get().getMemberCount() < holder.member.getMemType()) {
                    holder.showManageMenu();
                }
            } else {
                if (holder.listenerRef != null && holder.listenerRef.get() != null) {
                    holder.listenerRef.get().removeMemberByUid(holder.member.getUuid());
                }
            }
        }
    }
}
