/*
 * Keeps song records in the local greenDAO database through one lazily created shared instance,
 * and announces changes on the default EventBus. Saves and deletes post a NotifySlot carrying the
 * affected songs, with type 1 for a save and 3 for a delete, only after the database call returns.
 * Reads return null instead of a list when the query fails.
 */
package com.evteria.live.db.adapter;

import com.common.log.Logger;
import com.mi.live.data.event2.NotifySlot;
import com.mi.live.data.greendao.GreenDaoManager;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.dao.Song;
import com.evteria.live.dao.SongDao;
import com.evteria.live.utils.StringUtils;

import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SongDaoAdapter {
    private SongDao songDao;

    private SongDaoAdapter() {
        // The DAO is fetched once here and reused by every method.
        songDao = GreenDaoManager.getDaoSession(LiveApplication.getInstance()).getSongDao();
    }

    public static SongDaoAdapter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void postSongEvent(List<Song> song, int type) {
        // The first NotifySlot argument is fixed at 1 for every song event; callers choose only
        // the change type.
        EventBus.getDefault().post(new NotifySlot(1, type, song));
    }

    public boolean saveSong(Song song) {
        if (song != null) {
            // insertOrReplace overwrites a row with the same key, so saving a song twice keeps one
            // record but posts two events.
            songDao.insertOrReplace(song);
            List<Song> songList = new ArrayList<>();
            songList.add(song);
            postSongEvent(songList, 1);
            return true;
        }
        return false;
    }

    public boolean deleteSongs(List<Song> songList) {
        // Null or empty input returns false and posts no event.
        if (songList == null || songList.isEmpty()) {
            return false;
        }
        try {
            // The delete runs in one transaction; on failure it is logged, false is returned and
            // no event goes out.
            songDao.deleteInTx(songList);
            postSongEvent(songList, 3);
            return true;
        } catch (Exception e) {
            Logger.logVerboseThrowable("SongDaoAdapter", e);
            return false;
        }
    }

    public List<Song> getAllSongs() {
        if (songDao != null) {
            try {
                // Null from this method means the query failed or the DAO is missing, not that
                // there are no songs; an empty table gives an empty list.
                return songDao.queryBuilder().build().list();
            } catch (IllegalStateException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return null;
    }

    public List<Song> querySongsByIds(Set<Integer> songIds) {
        if (null != songDao) {
            try {
                // The ids are joined with commas into a raw SQL IN clause on SONG_ID.
                String whereCondition = "SONG_ID IN (" + StringUtils.join(songIds, ",") + ")";
                return songDao.queryBuilder().
                        where(new WhereCondition.StringCondition(whereCondition)).build().list();
            } catch (IllegalStateException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return null;
    }

    public void clearAll() {
        if (songDao != null) {
            try {
                // Clearing the table posts no song event, unlike saveSong and deleteSongs.
                songDao.deleteAll();
            } catch (Exception e) {
                Logger.logVerboseThrowable("SongDaoAdapter", e);
            }
        }
    }

    /**
     * The holder defers building the instance until getInstance first touches it, and class
     * initialization makes that happen once.
     */
    private static class SingletonHolder {
        private static SongDaoAdapter INSTANCE = new SongDaoAdapter();
    }

}
