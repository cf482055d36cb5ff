/*
 * Declares local storage for private-message groups. It covers saving, removing and reading a
 * group by id, reading and saving each group's message settings, and listing groups by creator id.
 * It also stores fans-group info and privilege sets taken straight from proto messages.
 */
package com.mi.live.data.repository.datasource;

import android.support.annotation.NonNull;

import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;
import com.evteria.live.proto.GroupCommon.FansGroupPrivSets;

import java.util.List;

public interface SixinGroupLocalDataSource {

    void saveGroup(@NonNull SixinGroup group);

    void removeGroup(@NonNull SixinGroup group);

    SixinGroup getSixinGroup(long groupId);

    GroupMessageSetting getMessageSetting(long groupId);

    void saveMessageSetting(@NonNull GroupMessageSetting groupMessageSetting);

    /**
     * Lists only the groups whose creator id is createId.
     */
    List<SixinGroup> getGroupList(long createId);

    void saveFansGroupInfo(FansGroupInfo info);

    void saveFansGroupPrivSets(FansGroupPrivSets fansGroupPrivSets);
}
