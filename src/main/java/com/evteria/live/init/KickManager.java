/*
 * Holds in-memory state for room moderation: a list of at most five managed anchors (MemberInfo2,
 * compared by zuid), an entry timestamp per user, and the blacklisted users loaded for a room with
 * the time each was added locally. Network work runs on RxJava io threads, and results come back
 * on the main thread to consumers bound to the activity lifecycle. kickUser reports a numeric
 * outcome to FollowObserver. kick calls the API directly and, on success, drops the anchor and
 * posts a ListFlagsEvent.
 */
package com.evteria.live.init;

import android.support.v4.util.LongSparseArray;

import com.common.base.BaseActivity;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.api.BlacklistApi;
import com.evteria.live.api.LiveRoomApi;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.proto.User.PersonalInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class KickManager {
    private io.reactivex.disposables.Disposable disposable;
    /**
     * One managed anchor. enabled starts false in both constructors and is changed through
     * setAnchorEnabled.
     */
    public static class MemberInfo2 {
        public long zuid;
        public long avatar;
        public int level;
        public int certificationType = 0;
        public boolean enabled = false;
        public boolean isRedName;

        public MemberInfo2(long zuid) {
            this.zuid = zuid;
        }


        public MemberInfo2(PersonalInfo info) {
            zuid = info.getZuid();
            avatar = info.getAvatar();
            level = info.getLevel();
            certificationType = info.getCertificationType();
            enabled = false;
            isRedName = info.getIsRedname();
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is by zuid alone, which lets updateAnchor remove an entry using any object
            // with the same id.
            return obj instanceof MemberInfo2 && zuid == ((MemberInfo2) obj).zuid;
        }
    }

    private static KickManager sInstance;
    private List<MemberInfo2> anchors = new ArrayList<>();
    /**
     * Entry time per user id, used to ignore stale removals.
     */
    protected LongSparseArray<Long> timestamps = new LongSparseArray<>();

    public static KickManager getInstance() {
        // The class-level lock makes lazy creation happen once, even when first calls race.
        synchronized (KickManager.class) {
            if (sInstance == null) {
                sInstance = new KickManager();
            }
        }

        return sInstance;
    }

    public void putTimestamp(long mUid, long entryTime) {
        timestamps.put(mUid, entryTime);
    }

    public void removeIfMatch(long mUid, long entryTime) {
        // Removes only when the stored time equals entryTime, so removing an older entry cannot
        // clear a newer one. Storing 200 after 100 and then calling removeIfMatch(uid, 100) keeps
        // 200.
        if (matchesTimestamp(mUid, entryTime)) {
            timestamps.remove(mUid);
        }
    }

    public boolean matchesTimestamp(long mUid, long entryTime) {
        // Non-positive ids never match, and a missing entry returns false instead of unboxing
        // null.
        return mUid > 0 && timestamps.get(mUid) != null && entryTime == timestamps.get(mUid);
    }

    public Long getTimestamp(long mUid) {
        if (mUid > 0 && timestamps.get(mUid) != null) {
            return timestamps.get(mUid);
        }
        return null;
    }

    public boolean hasAnchor(long uuid) {
        // Iterates over a copy, so changes to anchors during the scan do not disturb it.
        List<MemberInfo2> temp = new ArrayList<>(anchors);
        for (MemberInfo2 anchor : temp) {
            if (anchor.zuid == uuid) {
                return true;
            }
        }

        return false;
    }

    public MemberInfo2 findAnchor(long uuid) {
        List<MemberInfo2> temp = new ArrayList<>(anchors);
        for (MemberInfo2 anchor : temp) {
            if (anchor.zuid == uuid) {
                return anchor;
            }
        }

        return null;
    }

    public boolean isKickPermissionEnabled() {
        // Permission is on only when the stored preference equals 1; when absent it defaults to 0.
        return 1 == PreferenceUtils.getInt("per_kick_permission_anchor", 0);
    }

    public int getAnchorCount() {
        return anchors.size();
    }

    public List<MemberInfo2> getAnchors() {
        // Returns the live list, not a copy, so changes made by callers affect this manager.
        return anchors;
    }

    // 被踢用户列表
    List<User> users = new ArrayList<>();
    /**
     * Local time in milliseconds at which updateUser added each user id to the blacklist.
     */
    Map<Long, Long> userTimes = new HashMap<>();

    public List<User> getUsers() {
        return users;
    }

    public boolean containsUser(long uuid) {
        for (User user : users) {
            if (user.getUid() == uuid) {
                return true;
            }
        }
        return false;
    }

    public Long getUserTime(long uuid) {
        return userTimes.get(uuid);
    }

    public void clear() {
        anchors.clear();
        users.clear();
        userTimes.clear();
        // Also cancels a pending blacklist load, so its result cannot refill the cleared lists.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    public void updateAnchor(MemberInfo2 anchor, boolean enabled) {
        if (enabled) {
            // Adds only while the list holds fewer than five anchors and none has this zuid; a
            // sixth anchor or a duplicate is ignored silently.
            if (anchors.size() < 5 && !hasAnchor(anchor.zuid)) {
                anchors.add(anchor);
            }
        } else {
            // Removal goes through equals, so it matches on zuid.
            anchors.remove(anchor);
        }
    }

    public void removeAnchor(long uuid) {
        for (int i = 0; i < anchors.size(); i++) {
            if (anchors.get(i).zuid == uuid) {
                anchors.remove(i);
                // Stops at the first match; updateAnchor already blocks duplicate zuids.
                break;
            }
        }
    }

    public void setAnchorEnabled(long uuid, boolean enabled) {
        // The copy only protects the loop. The flag is set on the shared MemberInfo2 object
        // itself.
        List<MemberInfo2> temp = new ArrayList<>(anchors);
        for (MemberInfo2 anchor : temp) {
            if (anchor.zuid == uuid) {
                anchor.enabled = enabled;
                break;
            }
        }
    }

    // 展示被踢用户列表
    public void loadUsers(BaseActivity activity, long roomId, long anchorId, String ownerId) {
        // Both collections are emptied before the request. UserListConsumer fills them once
        // parsing finishes and the result reaches the main thread.
        users.clear();
        userTimes.clear();
        // The subscription is kept so that clear can cancel it, and bindUntilEvent ties it to the
        // activity lifecycle.
        disposable = Observable
                .just("")
                .compose(activity
                        .bindUntilEvent())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(o -> Observable.just(BlacklistApi.getBlackTicketAll(roomId,
                        anchorId,
                        ownerId)))
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(getBlackTicketAllHttpResponse -> Observable
                        .just(UserRepository.parseUsers(getBlackTicketAllHttpResponse)))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UserListConsumer(this));
    }

    public void updateUser(User user, boolean blackListEnabled) {
        // Finds the user's position by uid, or -1 when the user is absent.
        int index = -1;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getUid() == user.getUid()) {
                index = i;
                break;
            }
        }

        if (blackListEnabled) {
            // Adding a user already in the list changes neither the list nor the stored time.
            if (index == -1) {
                users.add(user);
                userTimes.put(user.getUid(), new Date().getTime());
            }
        } else {
            if (index != -1) {
                users.remove(index);
            }

            // The time entry is removed even if the user was not in the list.
            if (userTimes.containsKey(user.getUid())) {
                userTimes.remove(user.getUid());
            }
        }
    }

    public static void kickUser(BaseActivity activity, User user, String userId, long roomId, boolean blackListEnabled) {
        // A null user or activity ends the call without a request.
        if (user == null || activity == null) {
            return;
        }

        Observable.just("")
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(o -> {
                    // Result codes: -1 means the kick failed, 0 kicked without blacklisting, 1
                    // kicked but blacklisting failed, 2 kicked and blacklisted. The blacklist call
                    // runs only after a successful kick.
                    int ret = -1;
                    boolean result = LiveRoomApi.kickUser(user.getUid(), blackListEnabled, userId);
                    if (result) {
                        ret = 0;
                        if (blackListEnabled) {
                            result = LiveRoomApi.addToBlacklist(roomId, userId, user.getUid());
                            ret = result ? 2 : 1;
                        }
                    }
                    return Observable.just(ret);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FollowObserver(blackListEnabled, activity, user));
    }

    public static boolean kick(long uuid, String userId) {
        // Runs the API call on the caller's thread. On success it removes the local anchor and
        // posts a ListFlagsEvent whose one-element list holds an id-only MemberInfo2.
        boolean result = LiveRoomApi.kickUser(uuid, false, userId);
        if (result) {
            KickManager.getInstance().removeAnchor(uuid);
            MemberInfo2 anchor = new MemberInfo2(uuid);
            List<MemberInfo2> list = new ArrayList<MemberInfo2>();
            list.add(anchor);
            EventBus.getDefault().post(new EventClass.ListFlagsEvent(list, true, false));
        }
        return result;
    }
}
