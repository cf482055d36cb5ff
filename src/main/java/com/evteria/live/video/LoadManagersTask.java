/*
 * Background task that runs in two phases. In doInBackground it reads a compare count from
 * settings, fetches ranked linked user ids into the activity and the throttle, and then fetches
 * the manager list for the current account. In onPostExecute, which runs on the UI thread, it
 * copies that list into roomData. Note that fetchManagers writes activity fields from the
 * background thread, while applyManagers touches roomData only after the result returns.
 */
package com.evteria.live.video;

import android.os.AsyncTask;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.query.model.ViewerInfo;
import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.api.LiveRoomApi;
import com.evteria.live.init.KickManager;
import com.evteria.live.message.SixinMessageManager;

import java.util.ArrayList;
import java.util.List;

class LoadManagersTask extends AsyncTask {
    final LiveActivity activity;

    LoadManagersTask(LiveActivity activity){
        super();

        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return fetchManagers(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        // The unchecked cast matches what fetchManagers returns; a null result is passed on and
        // ignored by applyManagers.
        applyManagers((List<KickManager.MemberInfo2>) result);

    }

    // 用户管理列表
    protected List<KickManager.MemberInfo2> fetchManagers(Object[] params) {
        // The setting is an underscore-separated string whose second field is the count. For
        // example, the default 10_10_5_1 splits into four parts and gives 10.
        String tmp = LiveSettings.getString(ServiceLocator.getApplication(), "pref_key_converged", "10_10_5_1");
        String[] ss = tmp.split("_");
        int compareNum = 10;
        // A missing second field or a non-numeric value throws; the exception is logged and
        // compareNum keeps its default of 10.
        try {
            compareNum = Integer.parseInt(ss[1]);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
        activity.linkedUserIds = SixinMessageManager.getInstance().fetchRankUserIds(AccountManager2.getInstance().getUuidAsLong(), compareNum);
        activity.throttle.setLinkedUsers(activity.linkedUserIds);
        // A kick timestamp is stored only for the first ranked id, and only when the list is
        // non-empty.
        if (activity.linkedUserIds != null && activity.linkedUserIds.size() > 0) {
            KickManager.getInstance().putTimestamp(AccountManager2.getInstance().getUuidAsLong(), activity.linkedUserIds.get(0));
        }
        return LiveRoomApi.getManagers(AccountManager2.getInstance().getUuidAsLong());
    }

    protected void applyManagers(List<KickManager.MemberInfo2> members){
        // A null or empty manager list leaves the current list untouched instead of clearing it.
        if (members != null && members.size() > 0) {
            List<ViewerInfo> manageList = this.activity.roomData.getManagerList();
            List<ViewerInfo> newList = new ArrayList<>();
            for (KickManager.MemberInfo2 info : members) {
                newList.add(new ViewerInfo(info.zuid, info.level, info.avatar, info.certificationType, info.isRedName));
            }
            // The list is cleared and refilled in place, so holders of the same list object see
            // the new entries; listeners are then notified once.
            manageList.clear();
            manageList.addAll(newList);
            this.activity.roomData.notifyManagersChange();
        }

    }
}
