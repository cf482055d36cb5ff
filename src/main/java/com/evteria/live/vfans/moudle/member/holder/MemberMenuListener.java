/*
 * Runs the action picked in the manage dialog. It looks up the clicked position as which - 1
 * because showManageMenu stored each code under its item's position minus one.
 */
package com.evteria.live.vfans.moudle.member.holder;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.mi.live.data.repository.model.MemberModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class MemberMenuListener implements DialogInterface.OnClickListener {
    final MemberViewHolder holder;
    final HashMap actions;

    MemberMenuListener(MemberViewHolder holder, HashMap actions) {
        this.holder = holder;
        this.actions = actions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Logger.logDebug("testData which" + which + " item:" + actions.get(which - 1));
        // Code 0 adds, 1 removes, 2 updates, 3 sets the owner, 4 sets the admin, 5 sets muted and
        // 6 adds a one-element list; 7, the cancel item, hits default and does nothing. A tap on
        // the first item, which 0, reads key -1.
        switch ((Integer) actions.get(which - 1)) {
            case 0:
                holder.listenerRef.get().addMember(holder.member);
                break;
            case 1:
                holder.listenerRef.get().removeMember(holder.member);
                break;
            case 2:
                holder.listenerRef.get().updateMember(holder.member);
                break;
            case 3:
                holder.listenerRef.get().setMemberOwner(holder.member);
                break;
            case 4:
                holder.listenerRef.get().setMemberAdmin(holder.member);
                break;
            case 5:
                holder.listenerRef.get().setMemberMuted(holder.member);
                break;
            case 6:
                List<MemberModel> members = new ArrayList(1);
                members.add(holder.member);
                holder.listenerRef.get().addMembers(members);
                break;
            default:
                break;
        }
    }
}
