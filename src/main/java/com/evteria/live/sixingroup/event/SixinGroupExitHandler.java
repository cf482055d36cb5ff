/*
 * Leaves groups in response to event-bus notifications: a NotifyInfo whose kind is 2, or an
 * IntLongEvent whose value is 2, supplies a long that is passed to the repository as the group
 * lookup argument. For each returned group whose isVfansGroup() is false, the current account is
 * deleted as a member. The group is removed from the repository only when that deletion succeeds.
 * Both handlers run on EventBus asynchronous threads, so repository work stays off the posting
 * thread. processPacketData returns false.
 */
package com.evteria.live.sixingroup.event;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event2.NotifyInfo;
import com.mi.live.data.milink.push.PushRegistry;
import com.mi.live.data.repository.GroupManagerRepository;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.eventbus.EventClass;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SixinGroupExitHandler implements PushRegistry.PacketListener {

    private static final String TAG = "a";

    private static SixinGroupExitHandler instance = new SixinGroupExitHandler();

    public static SixinGroupExitHandler getInstance(){
        return instance;
    }

    @Override
    public boolean processPacketData(PacketData data){
        return false;
    }

    @Override
    public String[] getCommands(){
        return new String[]{

        };
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(NotifyInfo notify) {
        if (notify != null && notify.kind == 2) {
            exitGroups(notify.timestamp);
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(EventClass.IntLongEvent event) {
        if (event != null && event.value == 2) {
            exitGroups(event.id);
        }
    }

    /**
     * A null or empty list does nothing. One member carrying only the current uuid is reused as
     * the delete list for every group, and a failed deletion is only logged, leaving that group in
     * place.
     */
    private void exitGroups(long groupTime ) {

        GroupManagerRepository repository = new GroupManagerRepository();
        List<SixinGroup> list = repository.getGroupList(groupTime);
        if (list != null && list.size() > 0) {
            FansGroupMember member = new FansGroupMember();
            member.setUuid(AccountManager2.getInstance().getUuidAsLong());
            List<FansGroupMember> delList = new ArrayList<>(1);
            delList.add(member);
            for (SixinGroup g : list) {
                if (g != null && !g.isVfansGroup()) {
                    if(repository.deleteGroupMembers(delList, g.getGroupId())) {
                        repository.removeGroup(g);
                        Logger.logVerbose(TAG + " exit group sucess" + g.getGroupId());
                    } else {
                        Logger.logVerbose(TAG + " exit group failed" + g.getGroupId());
                    }
                }
            }
        }

    }
}
