/*
 * Wraps one group-list response: a flag, the user's own group, the joined groups, a count and a
 * completion marker. Each part is turned into model objects at construction.
 */
package com.mi.live.data.repository.model;

import com.evteria.live.proto.VFans.MemGroupInfo;
import com.evteria.live.proto.VFans.MyGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoResult {
    /**
     * Boxed, so it may be null; isFlagged reads null as false.
     */
    private Boolean flagged;
    private MyGroupModel myGroup;
    private List<MemGroupModel> memGroups;
    private int count;
    private boolean complete;

    public GroupInfoResult() {

    }

    public GroupInfoResult(Boolean flagged, MyGroupInfo myGroup, List<MemGroupInfo> memGroups, int count, boolean isComplete) {
        this.flagged = flagged;
        // The own-group model is built only when the proto has both a zuid and a group name.
        // Otherwise getMyGroup returns null.
        if (myGroup != null && myGroup.hasZuid() && myGroup.hasGroupName()) {
            this.myGroup = new MyGroupModel(myGroup);
        }
        // For a null or empty input, memGroups stays null rather than becoming an empty list, so
        // getMemGroups can return null.
        if (memGroups != null && !memGroups.isEmpty()) {
            this.memGroups = new ArrayList<>();
            for (MemGroupInfo g : memGroups) {
                this.memGroups.add(new MemGroupModel(g));
            }
        }
        this.count = count;
        this.complete = isComplete;
    }

    public boolean isFlagged() {
        return flagged != null && flagged;
    }

    public MyGroupModel getMyGroup() {
        return myGroup;
    }

    public List<MemGroupModel> getMemGroups() {
        return memGroups;
    }

    public int getCount() {
        return count;
    }

    public boolean isComplete() {
        return complete;
    }
}
