/*
 * Keeps the radio host's background-music playlist and drives playback through a
 * GalileoRadioStreamer that mixes a local audio file into the stream. loadLocalMusic scans
 * MediaStore for existing .mp3 files into the shared local list and restores the selected list
 * from an '&'-joined preference string, which saveSelectedMusicList rewrites after each add or
 * remove. Play, next, previous and removal all find songs by getPriority() and follow playType,
 * which togglePlayType cycles and persists under its own preference key. Playback changes are
 * announced over EventBus, and volume is kept in preferences and pushed to the streamer only while
 * one is set.
 */
package com.evteria.live.radio.control;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.talker.GalileoRadioStreamer;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.radio.entity.RadioItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 电台音乐播放控制
 */

public class RadioMusicManager {
    private static final String TAG = "RadioMusicManager";
    private static RadioMusicManager instance;

    /**
     * Creates the single instance lazily with double-checked locking; because the constructor
     * reads the persisted play type, the first call touches preferences.
     */
    public static RadioMusicManager getInstance() {
        if (instance == null) {
            synchronized (RadioMusicManager.class) {
                if (instance == null) {
                    instance = new RadioMusicManager();
                }
            }
        }
        return instance;
    }

    /**
     * Streamer that does the actual playback; null until setPlayerListener and again after
     * release, and while null, play calls still update local state and post events, but volume
     * calls do nothing.
     */
    GalileoRadioStreamer playerListener;

    /**
     * Set by playMusic and resumePlaying, cleared by pausePlaying, stopPlaying and release;
     * removeFromPlayList reads it to decide whether to switch tracks.
     */
    boolean playing = false;
    /**
     * Current song, kept while paused; it is compared with list entries by getPriority(), not by
     * reference, and cleared by stopPlaying, release, or removing it while not playing.
     */
    RadioItem playingMusic;

    /**
     * Static, so all three lists are shared and outlive the instance; the getters return these
     * same list objects, so callers see later changes.
     */
    private static List<RadioItem> localMusicList = new ArrayList<>();
    private static List<RadioItem> selectedMusicList = new ArrayList<>(); // 选择的用来顺序播放
    private static List<RadioItem> unselectedMusicList = new ArrayList<>(); // 未选择的
    /**
     * Reassigned on every loadLocalMusic; null when no selection was saved.
     */
    String[] playListIds; // 临时存下已选列表的IDs

    /**
     * Falls back to 2 when no preference is stored.
     */
    private int playType = 2;

    private RadioMusicManager() {
        playType = PreferenceUtils.getSettingInt("pre_key_radio_music_recyler", 2);
    }

    public void setPlayerListener(GalileoRadioStreamer l) {
        this.playerListener = l;
    }

    EventClass.IntBooleanStateEvent backgroundModeChangeEvent;

    /**
     * Stores the event and reapplies the persisted volume to the streamer; the log prints the
     * event's value and flag.
     */
    public void setOnRadioBackgroundModeChangeEvent(EventClass.IntBooleanStateEvent event) {
        Logger.logWarnTagged(TAG, "setOnRadioBackgroundModeChangeEvent guestNum is " + event.getValue() + " mHeadsetPlugged is " + event.isFlag());
        backgroundModeChangeEvent = event;
        applyMusicVolume();
    }

    // 切换音频播放模式
    public void togglePlayType() {
        Log.w(TAG, "changePlayType = " + playType);
        // Cycles 2 → 0 → 1 → 2, writing the new value to preferences before updating the field;
        // any other stored value hits default and is never changed.
        switch (playType) {
            case 0:
                PreferenceUtils.setSettingInt("pre_key_radio_music_recyler", 1);
                playType = 1;
                break;
            case 1:
                PreferenceUtils.setSettingInt("pre_key_radio_music_recyler", 2);
                playType = 2;
                break;
            case 2:
                PreferenceUtils.setSettingInt("pre_key_radio_music_recyler", 0);
                playType = 0;
                break;
            default:
                break;
        }
    }

    //正在播放的歌曲已经被用户删除
    public void removeFromPlayList(RadioItem item) {
        Log.w(TAG, "removePlayListMusic");
        // Matching is by getPriority(), so a different RadioItem object for the same song is still
        // found.
        if (!isSelected(item)) {
            Log.w(TAG, "removePlayListMusic but is not selected");
            return;
        }

        for (int i = 0; i < selectedMusicList.size(); i++) {
            RadioItem selected = selectedMusicList.get(i);
            //同一首歌
            if (selected.getPriority() == item.getPriority()) {
                // When the removed song is the one playing, the next one starts before the
                // removal, while i still points at it, wrapping to index 0 after the last. With a
                // one-song list that wraps to the same song, which is then removed, and the check
                // below stops playback.
                if (playing && playingMusic != null
                        && item.getPriority() == playingMusic.getPriority()) {//正在播放的歌曲，切换下一首
                    if (i == selectedMusicList.size() - 1) {
                        playingMusic = selectedMusicList.get(0);
                    } else {
                        playingMusic = selectedMusicList.get(i + 1);
                    }

                    if (playerListener != null) {
                        playerListener.startMixMusic(playingMusic.getSubtitle());
                        applyMusicVolume();
                    }
                } else {
                    // Not playing but still current, for example after pausePlaying: the reference
                    // is dropped so getPlayingMusic returns null.
                    if (playingMusic != null && item.getPriority() == playingMusic.getPriority()) {
                        // 当前歌曲未在播放，直接清空
                        playingMusic = null;
                    }
                }
                // 在已选列表中移除
                selectedMusicList.remove(selected);
                // An emptied list stops the streamer and posts the stop event only if music was
                // playing.
                if (playing && selectedMusicList.size() == 0) {
                    stopPlaying();
                }
                // Leaving the loop here so that saveSelectedMusicList below writes the removal.
                break;
            }
        }

        saveSelectedMusicList();
    }

    public void applyMusicVolume() {
        Logger.logVerboseTagged(TAG, "setMusicVolume");
        // Defaults to 40 here, while increaseVolume and decreaseVolume start from 30 when nothing
        // was stored.
        int vol = PreferenceUtils.getSettingInt("pre_key_radio_music_volume", 40);
        setVolume(vol);
    }

    // 删除已选中的
    public void removeMusic(RadioItem item) {
        Log.w(TAG, "removeMusic");
        // Unlike removeFromPlayList, playingMusic and the streamer are left alone, so a playing
        // song keeps playing after leaving the list; a later playNext then finds no match and does
        // nothing.
        if (!isSelected(item)) {
            Log.w(TAG, "removeMusic but is not selected");
            return;
        }

        for (int i = 0; i < selectedMusicList.size(); i++) {
            RadioItem selected = selectedMusicList.get(i);
            //同一首歌
            if (selected.getPriority() == item.getPriority()) {
                // 在已选列表中移除
                selectedMusicList.remove(selected);
                break;
            }
        }
        saveSelectedMusicList();
    }

    //增加一首歌
    public boolean addMusic(RadioItem item) {
        Log.w(TAG, "addMusic");
        // An already selected song returns true without adding a second entry.
        if (isSelected(item)) {
            Log.w(TAG, "addMusic but is selected");
            return true;
        }
        // getSubtitle() is used as the file path here and by the streamer; a missing file returns
        // false and leaves the list and preferences unchanged.
        File itemFile = new File(item.getSubtitle());
        if (itemFile.exists()) {
            selectedMusicList.add(item);
            saveSelectedMusicList();
            return true;
        }
        return false;
    }

    //判断一首歌是否是已选列表中
    public boolean isSelected(RadioItem item) {
        // Linear scan by getPriority(), so refreshUnselectedMusicList costs local size × selected
        // size comparisons.
        for (RadioItem selected : selectedMusicList) {
            if (selected.getPriority() == item.getPriority()) {
                return true;
            }
        }
        return false;
    }

    //获取已选列表歌曲
    public List<RadioItem> getSelectedMusicList() {
        // Returns the shared list itself; changes made through it are not persisted until
        // saveSelectedMusicList runs.
        return selectedMusicList;
    }

    //获取本地全部歌曲
    public List<RadioItem> getLocalMusicList() {
        return localMusicList;
    }

    //获取未添加到播放列表歌曲
    public List<RadioItem> getUnselectedMusicList() {
        return unselectedMusicList;
    }

    //刷新未选择的歌曲列表
    public List<RadioItem> refreshUnselectedMusicList() {
        // Rebuilt in place, so a list obtained earlier from getUnselectedMusicList shows the new
        // contents; songs keep the local list's order.
        unselectedMusicList.clear();
        for (int i = 0; i < localMusicList.size(); i++) {
            RadioItem music = localMusicList.get(i);
            boolean selected = isSelected(music);
            if (!selected) {
                unselectedMusicList.add(localMusicList.get(i));
            }
        }
        return unselectedMusicList;
    }

    public RadioItem getPlayingMusic() {
        return playingMusic;
    }

    /**
     * Sets playing to true even if the file is gone. In that case the song is removed by reference
     * and the song that took its place (the first one, after the last) is played when nothing or
     * the same song was current; otherwise playNext is called. Playback stops when the list
     * becomes empty.
     */
    public void playMusic(RadioItem item) {
        // Set before the file check, so it stays true on the removal path unless the list empties
        // and stopPlaying resets it.
        playing = true;
        Log.w(TAG, "PlayingMusic : " + item.getTitle());
        if (new File(item.getSubtitle()).exists()) {
            playingMusic = item;
            if (playerListener != null) {
                playerListener.startMixMusic(item.getSubtitle());
                applyMusicVolume();
            }
            // todo 前一首歌是否正常关闭
            EventBus.getDefault().post(new EventClass.RadioListEvent(item));
            EventBus.getDefault().post(new EventClass.MusicStatusEvent(0));
        } else {
            ServiceLocator.getToastUtil().showToast("该歌曲已被删除");
            // The index is taken before removal so the song that shifts into that slot plays next:
            // removing B from [A, B, C] leaves index 1 = C, while removing C leaves index 2 out of
            // range and A at index 0 plays.
            int index = selectedMusicList.indexOf(item);
            selectedMusicList.remove(item);
            if (selectedMusicList.isEmpty()) {
                stopPlaying();
            } else if (playingMusic == null || playingMusic.getPriority() == item.getPriority()) {
                playMusic(selectedMusicList.get(index >= 0 && index < selectedMusicList.size() ? index : 0));
            } else {
                playNext();
            }
            // Posted after the recursive play or the stop, so it follows their status events.
            EventBus.getDefault().post(new EventClass.MusicDataChangeEvent());
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pausePlaying() {
        // playingMusic is kept, so resumePlaying, playCurrent and playNext still know the current
        // song.
        playing = false;
        if (playerListener != null) {
            playerListener.pauseMixMusic();
        }

        EventBus.getDefault().post(new EventClass.MusicStatusEvent(2));
    }

    public void resumePlaying() {
        playing = true;
        if (playerListener != null) {
            playerListener.resumeMixMusic();
        }

        EventBus.getDefault().post(new EventClass.MusicStatusEvent(3));
    }

    public void stopPlaying() {
        playing = false;
        // With the current song cleared, playNext and playPrevious find no match and do nothing;
        // playFirst still works.
        playingMusic = null;
        if (playerListener != null) {
            playerListener.stopMixMusic();
        }
        EventBus.getDefault().post(new EventClass.MusicStatusEvent(1));
    }

    public void release() {
        // Drops the streamer without calling stopMixMusic or posting a status event; the lists and
        // stored volume are kept.
        playerListener = null;

        playing = false;
        playingMusic = null;
    }

    public void increaseVolume() {
        if (playerListener != null) {
            // Example: a stored 95 gives 105, clamped to 100; with nothing stored the base is 30,
            // giving 40.
            int volume = PreferenceUtils.getSettingInt("pre_key_radio_music_volume", 30) + 10;
            setVolume(volume > 100 ? 100 : volume);
        }
    }

    public void decreaseVolume() {
        if (playerListener != null) {
            // Example: a stored 5 gives -5, clamped to 0.
            int volume = PreferenceUtils.getSettingInt("pre_key_radio_music_volume", 30) - 10;
            setVolume(volume < 0 ? 0 : volume);
        }
    }

    public void setVolume(int v) {
        if (playerListener != null) {
            // The value is persisted only when a streamer exists, then passed on as a float; no
            // range check is made here, while increaseVolume and decreaseVolume clamp to 0..100
            // before calling.
            PreferenceUtils.setSettingInt("pre_key_radio_music_volume", v);
            playerListener.setFilterIntensity((float) v);
        }
    }

    //播放已选列表的第一首
    public void playFirst() {
        if (selectedMusicList != null && selectedMusicList.size() > 0) {
            playMusic(selectedMusicList.get(0));
        }
    }

    public void playCurrent() {
        // Replays the current song in mode 0; every other mode defers to playNext.
        if (playType == 0) {//单曲循环
            playMusic(playingMusic);
        } else {
            playNext();
        }
    }

    public void playNext() {
        if (selectedMusicList == null || selectedMusicList.size() <= 0) {
            return;
        }
        //先获得当前正在播放歌的索引
        for (int i = 0; i < selectedMusicList.size(); i++) {
            // With no current song every index is skipped, so nothing plays.
            if (playingMusic == null) {
                continue;
            }
            if (selectedMusicList.get(i).getPriority() == playingMusic.getPriority()) {//正在播放的这首歌
                //播放下一个索引
                //获取播放列表的索引：playType，0单曲，1随机，2列表；
                if (playType == 1) {
                    Random random = new Random();
                    // Any index can be drawn, including the current song's.
                    int r = random.nextInt(selectedMusicList.size());
                    playMusic(selectedMusicList.get(r));
                } else {//顺序播放的话，需要先判断是否是最大的索引
                    // Example: with three songs, i = 2 wraps to index 0.
                    if ((i + 1) < selectedMusicList.size()) {//不是最后一个,顺序播放的下一个
                        playMusic(selectedMusicList.get(i + 1));
                    } else {//最后一个，需要播放列表中的第一个索引
                        playMusic(selectedMusicList.get(0));
                    }
                }
                break;
            }
        }
    }

    public void playPrevious() {
        if (selectedMusicList == null || selectedMusicList.size() <= 0) {
            return;
        }
        //先获得当前正在播放歌的索引
        for (int i = 0; i < selectedMusicList.size(); i++) {
            // Nothing plays when there is no current song or it is not in the list.
            if (selectedMusicList.get(i) == null || playingMusic == null) {
                continue;
            }
            if (selectedMusicList.get(i).getPriority() == playingMusic.getPriority()) {//正在播放的这首歌
                //播放上一个索引
                //获取播放列表的索引：playType，0单曲，1随机，2列表；
                if (playType == 1) {
                    Random random = new Random();
                    int r = random.nextInt(selectedMusicList.size());
                    playMusic(selectedMusicList.get(r));
                } else {//顺序播放的话，需要先判断是否是第一个索引
                    if (i > 0) {//不是第一个索引,需要播放上一曲
                        playMusic(selectedMusicList.get(i - 1));
                    } else {//第一个索引，需要播放列表中的最后一个索引
                        // Example: with three songs, i = 0 plays index 2.
                        playMusic(selectedMusicList.get(selectedMusicList.size() - 1));
                    }
                }
                break;
            }
        }
    }

    public boolean isLocalMusicEmpty() {
        return localMusicList.size() <= 0;
    }

    public void saveSelectedMusicList() {
        RadioMusicManager manager = RadioMusicManager.getInstance();
        // Reached through the singleton, but this is the same static selectedMusicList.
        List<RadioItem> list = manager.getSelectedMusicList();

        // 将自己缓存的已选列表保存
        if (list != null && list.size() > 0) {
            // Example: priorities 12, 7 and 30 are stored as "12&7&30"; an empty list stores an
            // empty string, which loadLocalMusic treats as no saved selection.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (i != list.size() - 1) {
                    stringBuilder.append(list.get(i).getPriority() + "&");
                } else {
                    stringBuilder.append(list.get(i).getPriority());
                }
            }
            PreferenceUtils.setSettingString("pre_key_radio_music_list", stringBuilder.toString());
        } else {
            PreferenceUtils.setSettingString("pre_key_radio_music_list", "");
        }
    }

    //读取已经缓存的用户添加的列表，读取本地所有的mp3
    public List<RadioItem> loadLocalMusic(Context context) {
        // A null context returns a new empty list without touching the shared lists or
        // playListIds.
        if (context == null) return new ArrayList<RadioItem>();
        ContentResolver cr = context.getContentResolver();
        List<RadioItem> localList = new ArrayList<>();
        Cursor cursor = null; //歌曲信息保存在cursor中

        //获取缓存到本地的列表
        String cachedPlayListIds = PreferenceUtils.getSettingString(ServiceLocator.getApplication(), "pre_key_radio_music_list", "");
        if (!TextUtils.isEmpty(cachedPlayListIds)) { //更新已选列表
            // Split on '&', matching the format written by saveSelectedMusicList.
            playListIds = cachedPlayListIds.split("&");
        } else {
            playListIds = null;
        }

        // Only the local list is rebuilt; selectedMusicList keeps its entries and only gains
        // matches not already in it.
        localMusicList.clear();
        try {
            // Rows come sorted by TITLE_KEY. Any exception, including a non-numeric saved id in
            // parseInt or a missing column, is printed and ends the scan, but the items read
            // before it are still added below.
            cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, MediaStore.Audio.Media.TITLE_KEY);
            while (cursor.moveToNext()) {
                String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                // Rows whose DATA path no longer exists on disk are skipped.
                if (!ServiceLocator.getActivityStack().isFileExist(fileName)) {
                    continue;
                }
                String nameKey = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));//名称
                // endsWith is case-sensitive, so only names ending in lowercase ".mp3" are kept.
                if (nameKey.endsWith(".mp3") == false) {
                    continue;
                }
                String albumName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));//专辑
                String artirstName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));//歌手
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));//大小
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)); //歌曲时长
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                final RadioItem item = new RadioItem(id, nameKey, fileName, albumName, artirstName, size, duration);
                localList.add(item);
                if (playListIds != null && playListIds.length > 0) {
                    // 获得缓存的歌单
                    for (String ids : playListIds) {
                        // The saved getPriority() values are compared with the MediaStore _ID read
                        // above.
                        if (Integer.parseInt(ids) == id) {
                            // 加入已选列表
                            if (!isSelected(item)) {
                                // Restored songs are appended in cursor order, not in the order
                                // the string was saved.
                                selectedMusicList.add(item);
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Appended after the cursor is closed, so the shared list is filled in one step.
        localMusicList.addAll(localList);
        return localList;
    }
}
