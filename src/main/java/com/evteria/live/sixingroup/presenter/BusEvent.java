package com.evteria.live.sixingroup.presenter;

import com.mi.live.data.sixingroup.model.FansGroupMember;

import java.util.List;

/**
 * Events of the fans group screens posted on the EventBus.
 */
public class BusEvent {

    /** Members taken out of a fans group; type 0 means they were removed from it. */
    public static class MemberRemoveEvent {
        private final int type;
        private final List<FansGroupMember> members;

        public MemberRemoveEvent(int type, List<FansGroupMember> members) {
            this.type = type;
            this.members = members;
        }

        public int getType() {
            return type;
        }

        public List<FansGroupMember> getMembers() {
            return members;
        }
    }
}
