/*
 * Keeps a process-wide in-memory lookup of buddies (uid, nickname, avatar timestamp, blocked flag)
 * so callers get a display name without a request. Reads check entryCache first and fall back to
 * the relation table or the user repository. refreshFromUser and init fill the cache on an io
 * thread, and putEntry posts a BuddyUpdateEvent when a stored entry changes. A second LruCache
 * holds User objects and is touched only by putUser, getCachedUser and clearUsers.
 */
package com.mi.live.data.cache;

import android.os.Build;
import android.text.TextUtils;
import android.util.LruCache;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.greendao.GreenDaoManager;
import com.mi.live.data.repository.datasource.RelationLocalDataSource;
import com.mi.live.data.user.User;
import com.evteria.live.dao.Relation;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuddyCache {
    private static volatile BuddyCache instance;
    private LruCache<Long, BuddyCacheEntry> entryCache = null;
    private LruCache<Long, User> userCache = null;

    private BuddyCache() {
        // LruCache counts entries here, so each cache holds at most 1000 items before the least
        // recently used are dropped.
        entryCache = new LruCache(1000);
        userCache = new LruCache(1000);
    }

    public static synchronized BuddyCache getInstance() {
        if (instance == null) {
            instance = new BuddyCache();
        }
        return instance;
    }

    public BuddyCacheEntry getEntry(long uid) {
        BuddyCacheEntry buddyCacheEntry = entryCache.get(uid);
        if (buddyCacheEntry != null) {
            return buddyCacheEntry;
        }
        // On a miss the stored relation is tried first, then the user repository, whose entry also
        // copies the block flag; neither result is written to entryCache.
        Relation relation = RelationLocalDataSource.getRelation(uid);
        if (relation != null) {
            return new BuddyCacheEntry(relation.getUserId(), relation.getUserNickname(), relation.getAvatar());
        } else {
            User user = fetchUser(uid);
            if (user != null) {
                BuddyCacheEntry buddyCacheEntry2 = new BuddyCacheEntry(uid, user.getNickname(), user.getAvatar());
                buddyCacheEntry2.blocked = user.isBlock();
                return buddyCacheEntry2;
            }
        }
        return null;
    }

    /**
     * refreshFromUser only queues work on an io thread, so the read below sees the cache as it
     * was; refreshed data reaches later calls and BuddyUpdateEvent listeners.
     */
    public BuddyCacheEntry getEntryOrDefault(long uid) {
        refreshFromUser(uid);
        BuddyCacheEntry buddyCacheEntry = entryCache.get(uid);
        if (buddyCacheEntry != null && !TextUtils.isEmpty(buddyCacheEntry.getNickname())) {
            return buddyCacheEntry;
        }
        // A missing entry or an empty nickname yields a placeholder named with the uid as text
        // (uid 42 gives "42"), avatar timestamp 0 and status 7 instead of the default 8.
        BuddyCacheEntry buddyCacheEntry2 = new BuddyCacheEntry(uid, String.valueOf(uid), 0);
        buddyCacheEntry2.status = 7;
        return buddyCacheEntry2;
    }

    public BuddyCacheEntry findEntry(long uid, boolean fetchIfNotFound) {
        BuddyCacheEntry buddyCacheEntry = entryCache.get(uid);
        if (buddyCacheEntry != null && !TextUtils.isEmpty(buddyCacheEntry.getNickname())) {
            return buddyCacheEntry;
        }
        // The refresh is only queued, so even with fetchIfNotFound this call returns the
        // placeholder.
        if (fetchIfNotFound) {
            refreshFromUser(uid);
        }
        BuddyCacheEntry buddyCacheEntry2 = new BuddyCacheEntry(uid, String.valueOf(uid), 0);
        buddyCacheEntry2.status = 7;
        return buddyCacheEntry2;
    }

    public BuddyCacheEntry loadEntry(long uid) {
        return findEntry(uid, true);
    }

    public void refreshFromUser(final long uid) {
        Observable.create(emitter -> {
            BuddyCacheEntry cachedEntry = entryCache.get(uid);
            // fetchUser may block, which is why this runs on the io scheduler; a null user or an
            // empty nickname leaves the cache untouched.
            User user = fetchUser(uid);
            if (user != null && !TextUtils.isEmpty(user.getNickname())) {
                // The same uid and nickname as the cached entry ends the work here, before
                // putEntry is reached.
                if (cachedEntry != null && user.getNickname().equals(cachedEntry.getDisplayName()) && user.getUid() == cachedEntry.getUid()) {
                    Logger.logVerboseTagged("BuddyCache", "Intercepter BuddyInfo:" + cachedEntry);
                    return;
                }
                BuddyCacheEntry entry = new BuddyCacheEntry(user.getUid(), user.getNickname(), user.getAvatar());
                entry.blocked = user.isBlock();
                putEntry(entry, true, user.isBothwayFollowing());
            }
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    /**
     * Fills the cache with the users of the stored relations, on a background thread, so the
     * chat list finds their names without a request.
     */
    public void init() {
        // Rows go in through putEntries, which stores without comparing and posts no events;
        // failures are only logged.
        io.reactivex.Observable.create(emitter -> {
            List<Relation> relations = GreenDaoManager.getDaoSession(ServiceLocator.getApplication())
                    .getRelationDao().loadAll();
            List<BuddyCacheEntry> entries = new java.util.ArrayList<>();
            if (relations != null) {
                for (Relation relation : relations) {
                    entries.add(new BuddyCacheEntry(relation.getUserId(), relation.getUserNickname(), relation.getAvatar()));
                }
            }
            putEntries(entries);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(ignore -> {
        }, throwable -> Logger.logErrorTagged("BuddyCache", "init " + throwable));
    }

    public void putEntries(List<BuddyCacheEntry> list) {
        if (list != null && list.size() > 0) {
            for (BuddyCacheEntry entry : list) {
                entryCache.put(Long.valueOf(entry.uid), entry);
            }
            // trimToSize exists on LruCache only from API 17, hence the version check; trimming
            // keeps the 500 most recently used entries.
            if (entryCache.size() > 1000 && Build.VERSION.SDK_INT >= 17) {
                Logger.logVerboseTagged("BuddyCache", "buddyCache size = " + entryCache.size() + ",trime");
                entryCache.trimToSize(500);
            }
        }
    }

    public void putEntry(BuddyCacheEntry entry, boolean postEvent, boolean isRelation) {
        if (entry == null) {
            Logger.logVerbose("BuddyCache put entry == null");
            return;
        }
        // With nothing cached, findEntry returns the placeholder, so an entry for uid 42 named
        // "42" with avatar 0 counts as a match and is neither stored nor posted. Blocked and
        // status are not compared, so a change in those alone is dropped too.
        BuddyCacheEntry oldEntry = findEntry(entry.uid, false);
        if (entry.matchesEntry(oldEntry)) {
            return;
        }
        entryCache.put(Long.valueOf(entry.uid), entry);

        Logger.logVerboseTagged("BuddyCache","post EventBuddyCacheUpdate uid:"+entry.uid);
        // Listeners get only the uid and read the cache again for the new values.
        EventBus.getDefault().post(new BuddyUpdateEvent(entry.uid));

        if (entryCache.size() > 1000 && Build.VERSION.SDK_INT >= 17) {
            Logger.logVerboseTagged("BuddyCache", "put size this max than 1000,trim");
            entryCache.trimToSize(500);
        }
    }

    public static User fetchUser(long uid) {
        return UserRepository.getUser(uid, false);
    }

    public void putUser(long uid, User user) {
        userCache.put(uid, user);
        if (userCache.size() > 1000 && Build.VERSION.SDK_INT >= 17) {
            Logger.logVerboseTagged("BuddyCache", "put size this max than 1000,trim");
            userCache.trimToSize(500);
        }
    }

    public User getCachedUser(long uid) {
        return userCache.get(uid);
    }

    public void clearUsers() {
        userCache.evictAll();
    }

    /**
     * equals and hashCode use uid alone, so entries for the same uid are equal whatever their
     * names; matchesEntry is the check that also compares nickname and avatar timestamp.
     */
    public static class BuddyCacheEntry {
        public boolean blocked = false;
        public int status = 8;
        public long uid;
        private String nickname;
        public long avatarTimestamp;

        public BuddyCacheEntry(long uid, String nickname, long avatarTimestamp) {
            this.uid = uid;
            this.nickname = nickname;
            this.avatarTimestamp = avatarTimestamp;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getDisplayName() {
            return this.nickname;
        }

        public long getUid() {
            return this.uid;
        }

        public long getAvatarTimestamp() {
            return this.avatarTimestamp;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BuddyCacheEntry)) {
                return false;
            }
            if (this.uid != ((BuddyCacheEntry) obj).uid) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "BuddyCacheEntry{uuid=" + this.uid + ", nickname='" + this.nickname + '\'' + ", avatarTimestamp=" + this.avatarTimestamp + '}';
        }

        public int hashCode() {
            // Folds the high and low 32 bits of uid; uid 5 gives 527 + 5 = 532.
            return 527 + (int) (this.uid ^ (this.uid >>> 32));
        }

        public boolean matchesEntry(BuddyCacheEntry entry) {
            // Needs the other entry's nickname to be non-null, so two entries with null nicknames
            // never match.
            return entry != null && entry.uid == this.uid && entry.avatarTimestamp == this.avatarTimestamp && entry.nickname != null && entry.nickname.equals(this.nickname);
        }
    }

    public static class BuddyUpdateEvent {
        public long uid;

        public BuddyUpdateEvent(long uid) {
            this.uid = uid;
        }
    }
}
