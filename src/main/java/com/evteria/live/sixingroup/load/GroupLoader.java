/*
 * Base for the member loaders: it binds a group and the repository they fetch from to the cursor,
 * busy flag and listener of PagedLoader, and lets callers re-sort the loaded members.
 */
package com.evteria.live.sixingroup.load;

import android.support.annotation.NonNull;

import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.dao.SixinGroup;

import java.util.Comparator;

public abstract class GroupLoader extends PagedLoader<FansGroupMember> {

    protected GroupManagerRepository repository;
    protected SixinGroup group;

    protected GroupLoader(@NonNull SixinGroup group, @NonNull GroupManagerRepository repository, @NonNull GroupListener listener) {
        super(listener);
        this.repository = repository;
        this.group = group;
    }

    /**
     * Sorts the held list in place, so a list reference a listener received earlier shows the new
     * order.
     */
    public void sortMembers(@NonNull Comparator<FansGroupMember> comparator) {
        sortList(getItems(), comparator);
    }

}
