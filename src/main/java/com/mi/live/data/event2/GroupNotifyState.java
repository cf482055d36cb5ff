/*
 * Bundles a notification count, a loaded flag and three lists of group notification models. All
 * are public and mutable, and only the count is set by the constructor.
 */
package com.mi.live.data.event2;

import com.mi.live.data.sixingroup.model.notification.GroupNotifyBaseModel;

import java.util.ArrayList;
import java.util.List;

public class GroupNotifyState {

    public int count = 0;

    public boolean loaded = false;

    public List<GroupNotifyBaseModel> pending = new ArrayList();

    public List<GroupNotifyBaseModel> history = new ArrayList();

    public List<GroupNotifyBaseModel> archived = new ArrayList();

    public GroupNotifyState(int count) {
        this.count = count;
    }
}
