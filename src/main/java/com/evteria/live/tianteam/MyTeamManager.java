/*
 * Holds the signed-in user's team as observable state and mirrors it to a disk cache under the key
 * key_myteam. One eagerly built instance registers itself with the default EventBus, so its
 * handlers stay subscribed for the whole process. init must run with the Application before
 * setTeamInfo, which throws otherwise, and it loads any cached team. A PositionEvent empties the
 * live value, an ItemEvent at position 2 reloads it from cache, and setTeamInfo fills in missing
 * fields before publishing and saving.
 */
package com.evteria.live.tianteam;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.text.TextUtils;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.EventPoster.ItemEvent;
import com.mi.live.data.event.EventPoster.PositionEvent;
import com.mi.live.data.user.User;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.xiaomi.cache.ACache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTeamManager {
    private static MyTeamManager INSTANCE = new MyTeamManager();

    private Context context;

    private MutableLiveData<TeamInfo> teamInfoLiveData = new MutableLiveData<>();

    private ACache cache;

    private MyTeamManager() {
        EventBus.getDefault().register(this);
    }

    public void init(Application application) {
        // A non-null cache marks init as done, so later calls keep the first Application and skip
        // reloading.
        if (cache != null) {
            return;
        }
        this.context = application;
        cache = ACache.get(context, "my_teaminfo", "");
        loadCachedTeam();
    }

    private void loadCachedTeam() {
        // 捞本地cache
        Object object = cache.getAsObject("key_myteam");
        // A cached object of another type leaves the live value unchanged; only a TeamInfo or null
        // is posted.
        if (object instanceof TeamInfo) {
            TeamInfo teamInfo = (TeamInfo)object;
            teamInfoLiveData.postValue(teamInfo);
        } else if (object == null){
            teamInfoLiveData.postValue(null);
        }
    }

    public static MyTeamManager getInstance() {
        return INSTANCE;
    }

    /**
     * EventBus runs ASYNC handlers off the posting thread. Only the live value is cleared; the
     * cached copy stays, and onLoginEvent reloads it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLogOutEvent(PositionEvent event) {
        if (event == null) {
            return;
        }
        teamInfoLiveData.postValue(null);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoginEvent(ItemEvent event) {
        if (event.getPosition() == 2) {
            loadCachedTeam();
        }
    }

    public void clearTeam() {
        setTeamInfo(null);
    }

    synchronized public void setTeamInfo(TeamInfo teamInfo) {
        // Neither guard touches the cache. getValue shows only values already applied on the main
        // thread, so a team posted moments ago may not be seen yet.
        if (teamInfo != null && teamInfo.equals(teamInfoLiveData.getValue())) {
            // just skip, no change
            return;
        }
        if (teamInfo == null && getTeamInfo() == null) {
            return;
        }
        if (teamInfo != null && !teamInfo.isValidStatus()) {
            // getTeamInfo == null 说明本地没有teaminfo，可以为teaminfo补一个状态
            // 否则沿用之前的状态
            if (getTeamInfo() != null) {
                // The incoming object is changed in place, so the caller's TeamInfo also ends up
                // with the held team's status.
                teamInfo.setCreateOrJoinTeamVerifyStatus(getTeamInfo().getCreateOrJoinTeamVerifyStatus());
            } else {
                teamInfo.setCreateOrJoinTeamVerifyStatus(1);
            }
        }
        // Only for the current user's own team: blank owner fields are filled from the logged-in
        // user, with its VIP level stored as ownerLevel.
        if (isOwner(teamInfo) && TextUtils.isEmpty(teamInfo.ownerName)) {
            User me = MyUserInfoManager.getInstance().getUser();
            if (me != null) {
                teamInfo.ownerName = me.getNickname();
                teamInfo.ownerNobleLevel = me.getNobleLevel();
                teamInfo.ownerLevel = me.getVipLevel();
            }
        }
        // The post happens before the init check, so without init the live value still changes
        // before the exception.
        teamInfoLiveData.postValue(teamInfo);
        if (cache == null) {
            throw new IllegalStateException("must call init method");
        }
        cache.put("key_myteam", teamInfo);
    }

    public boolean isCurrentUserOwner() {
        TeamInfo teamInfo = getTeamInfo();
        if (teamInfo != null) {
            User user = MyUserInfoManager.getInstance().getUser();
            if (user != null) {
                return teamInfo.owner == user.getUid();
            }
        }
        return false;
    }

    public static boolean isOwner(TeamInfo teamInfo) {
        if (teamInfo == null) {
            return false;
        }
        User user = MyUserInfoManager.getInstance().getUser();
        if (user != null) {
            return teamInfo.owner == user.getUid();
        }
        return false;
    }

    public LiveData<TeamInfo> getTeamInfoLiveData() {
        return teamInfoLiveData;
    }

    synchronized public TeamInfo getTeamInfo() {
        return teamInfoLiveData.getValue();
    }
}
