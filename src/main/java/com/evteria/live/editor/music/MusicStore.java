/*
 * Caches music data fetched from the server: the channel list, per-channel track pages,
 * recommendations and favourites. Channels and favourites are also written through database
 * adapters and used as a fallback. Each getter returns its cached list unless that list is empty
 * or a refresh is asked for. Otherwise it waits on a MusicRequests call, appends the results and
 * posts EventBus events on failure. Favourites are held as copies matched by mId, and changes to
 * them are mirrored to the database and to the love tag of matching recommendations and channel
 * entries.
 */
package com.evteria.live.editor.music;

import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.db.adapter.MusicChannelAdapter;
import com.evteria.live.db.adapter.MusicItemAdapter;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.editor.music.model.MusicRecord;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Music2.DisLoveMscRsp;
import com.evteria.live.proto.Music2.GetChannelListRsp;
import com.evteria.live.proto.Music2.GetMscListByChannelIdRsp;
import com.evteria.live.proto.Music2.GetMyLoveListRsp;
import com.evteria.live.proto.Music2.GetMyRcmdListRsp;
import com.evteria.live.proto.Music2.LoveMscRsp;
import com.evteria.live.proto.Music2.MusicInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicStore {
    private static volatile MusicStore instance;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static MusicStore getInstance() {
        if (instance == null) {
            synchronized (MusicStore.class) {
                if (instance == null) {
                    instance = new MusicStore();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the shared reference only; the next getInstance builds a new, empty store.
     */
    public void releaseInstance() {
        instance = null;
    }

    /**
     * getCategories puts the local "my" entry, with id -1, at index 0 ahead of the server
     * channels.
     */
    private List<MusicRecord> categories = new ArrayList<>();
    /**
     * Track lists keyed by channel id; each list object is created once and then grown or cleared
     * in place.
     */
    private SparseArray<List<MusicItem>> channelMusic = new SparseArray<>();
    private List<MusicItem> recommendList = new ArrayList<>();
    private List<MusicItem> favoriteList = new ArrayList<>();
    private List<MusicItem> historyList = new ArrayList<>();

    /**
     * Reused by getAllMusic, so a list it returned earlier is overwritten by the next call.
     */
    private List<MusicItem> mergedList = new ArrayList<>();

    /**
     * Maps each mId to the item built from a server response. Favourites hold copies of these
     * items, not the same objects.
     */
    private SparseArray<MusicItem> musicById = new SparseArray<>();

    public List<MusicRecord> getCategories() {
        // More than one entry means channels beyond the "my" entry are already present, so no
        // request is made.
        if (!categories.isEmpty() && categories.size() > 1) {
            return categories;
        }
        // The "my" entry is added only when the list is empty, so a retry after a failed fetch
        // does not add it twice.
        if (categories.isEmpty()) {
            categories.add(0, new MusicRecord(-1, ServiceLocator.getApplication().getResources().getString(R.string.small_video_music_list_my_tab)));
        }
        GetChannelListRsp getChannelListRsp = MusicRequests.getChannelList();
        if (getChannelListRsp == null || getChannelListRsp.getRet() != 0) {
            // The cached list replaces the field entirely rather than being merged into it.
            loadCategoriesFromCache();
            if (categories != null && categories.size() > 1) {
                return categories;
            }

            // Reached when the cache yields no more than one entry; the failure event is posted,
            // and the list is still saved and returned below.
            EventBus.getDefault().post(new EventClass.TabSwitchEvent.ChannelListFailedEvent());
            Logger.logVerboseTagged("MusicStore", "getChannelListFromServer failed,ret code="
                    + (getChannelListRsp == null ? null : getChannelListRsp.getRet())
                    + " error message=" + (getChannelListRsp == null ? null : getChannelListRsp.getErrMsg()));

        } else {
            // Names and types are read as parallel lists by index, and the name list sets the
            // count.
            int num = getChannelListRsp.getChannelNanmeList().size();
            for (int i = 0; i < num; i++) {
                categories.add(new MusicRecord(getChannelListRsp.getChannelTypeList().get(i), getChannelListRsp.getChannelNanmeList().get(i)));
            }
        }
        // The whole list, "my" entry included, overwrites the stored channels. After a failed
        // fetch, this re-saves whatever memory or the cache held.
        if (!categories.isEmpty()) {
            MusicChannelAdapter.getInstance().clearAll();
            MusicChannelAdapter.getInstance().saveChannels(categories);
        }
        return categories;
    }

    private void loadCategoriesFromCache() {
        this.categories = MusicChannelAdapter.getInstance().loadChannels();
    }

    private void loadFavoritesFromCache() {
        this.favoriteList = MusicItemAdapter.getInstance().loadItems();
    }

    public boolean isChannelEmpty(int channel) {
        List<MusicItem> musicItems = channelMusic.get(channel);
        return musicItems == null || musicItems.isEmpty();
    }

    /**
     * Calls with refresh=true append rather than replace, because the current count is sent with
     * the request. With 20 items held, the request carries 20 and the new tracks go after them.
     * Call clearChannel first to reload from the start.
     */
    public List<MusicItem> getMusicListByChannel(int channel, boolean refresh) {
        Logger.logWarnTagged("MusicStore", "getMusicListByChannel");

        List<MusicItem> musicItems = channelMusic.get(channel);

        // The empty list is stored before the request, so the map entry exists even if the fetch
        // fails, and isChannelEmpty then reports true.
        if (musicItems == null) {
            musicItems = new ArrayList<>();
            channelMusic.put(channel, musicItems);
        }
        if (!refresh && !musicItems.isEmpty()) {
            return musicItems;
        }
        GetMscListByChannelIdRsp getMscListByChannelIdRsp = MusicRequests.getMscListByChannelId(channel, musicItems.size());
        if (getMscListByChannelIdRsp == null || getMscListByChannelIdRsp.getRet() != 0) {
            // A null response is reported as a network error; a non-zero ret is posted with the
            // channel id and the server code.
            if (getMscListByChannelIdRsp == null) {
                EventBus.getDefault().post(new EventClass.TabSwitchEvent.NetworkErrorEvent(channel, 0));
            } else {
                Logger.logVerboseTagged("MusicStore", "getMusicListByChannelFromServer failed,ret code="
                        + getMscListByChannelIdRsp.getRet() + " error message=" + getMscListByChannelIdRsp.getErrMsg());
                EventBus.getDefault().post(new EventClass.TabSwitchEvent(channel, getMscListByChannelIdRsp.getRet()));
            }
        } else {
            for (MusicInfo musicInfo : getMscListByChannelIdRsp.getMscInfosList()) {
                Logger.logWarnTagged("MusicStore", "musicInfo:" + musicInfo.getMId() + ",getMId():" + musicInfo.getMName() + ", channelType" + channel);
                MusicItem item = new MusicItem(musicInfo);
                // An mId already in the map has its entry replaced there, but the channel list
                // still gains a new item.
                musicById.put(musicInfo.getMId(), item);
                musicItems.add(item);
            }

        }
        return musicItems;

    }


    public List<MusicItem> getRecommendList(boolean refresh) {

        if (!refresh && !recommendList.isEmpty()) {
            return recommendList;
        }

        // Same count-based paging as the channel lists: the current size goes with the request and
        // the results are appended.
        GetMyRcmdListRsp getMyRcmdListRsp = MusicRequests.getMyRcmdList(recommendList.size());
        if (getMyRcmdListRsp == null || getMyRcmdListRsp.getRet() != 0) {
            if (getMyRcmdListRsp == null) {
                EventBus.getDefault().post(new EventClass.TabSwitchEvent.NetworkErrorEvent(-1, 2));
            } else {
                Logger.logVerboseTagged("MusicStore", "getMusicListByChannelFromServer failed,ret code="
                        + getMyRcmdListRsp.getRet() + " error message=" + getMyRcmdListRsp.getErrMsg());
                EventBus.getDefault().post(new EventClass.TabSwitchEvent.RecommendFailedEvent(getMyRcmdListRsp.getRet(), refresh));
            }
        } else {

            for (MusicInfo musicInfo : getMyRcmdListRsp.getMscInfosList()) {
                MusicItem item = new MusicItem(musicInfo);
                musicById.put(musicInfo.getMId(), item);
                recommendList.add(item);
            }

        }
        // Runs even after a failed fetch, so on every call a non-empty list's first item carries
        // the recommend text in its lyric field.
        if (!recommendList.isEmpty()) {
            recommendList.get(0).setLyric(
                    ServiceLocator.getApplication().getResources().getString(R.string.music_recommend));
        }

        return recommendList;
    }

    /**
     * Returns true only for a non-null response with ret 0; the local favourite list is not
     * touched here (see setFavorite).
     */
    public boolean loveMusic(int musicId) {
        LoveMscRsp loveMscRsp = MusicRequests.loveMsc(musicId);

        if (loveMscRsp == null || loveMscRsp.getRet() != 0) {
            return false;
        }
        return true;

    }

    public boolean unloveMusic(int musicId) {
        DisLoveMscRsp disLoveMscRsp = MusicRequests.disLoveMsc(musicId);

        if (disLoveMscRsp == null || disLoveMscRsp.getRet() != 0) {
            return false;
        }

        return true;
    }

    public List<MusicItem> getFavoriteList(boolean refresh) {

        if (!refresh && !favoriteList.isEmpty()) {
            return favoriteList;
        }

        // Same count-based paging as the other lists.
        GetMyLoveListRsp getMyLoveListRsp = MusicRequests.getMyLoveList(favoriteList.size());
        if (getMyLoveListRsp == null || getMyLoveListRsp.getRet() != 0) {
            // The database fallback is used only for a plain load that got no response; a refresh
            // or a non-zero ret never reads the cache. If the cache has items they are returned at
            // once, skipping the log and the save below.
            if (!refresh && getMyLoveListRsp == null) {
                loadFavoritesFromCache();
                if (!favoriteList.isEmpty()) {
                    favoriteList.get(0).setLyric(
                            ServiceLocator.getApplication().getResources().getString(R.string.music_collect));
                }
                if (!favoriteList.isEmpty()) {
                    return favoriteList;
                }
            }
            // The response may be null here, so it is checked before getRet() is read.
            Logger.logVerboseTagged("MusicStore", "getMusicListByChannelFromServer failed,ret code="
                    + (getMyLoveListRsp == null ? null : getMyLoveListRsp.getRet())
                    + " error message=" + (getMyLoveListRsp == null ? null : getMyLoveListRsp.getErrMsg()));

            // No failure event is posted for a null response, only for a server error code.
            if (getMyLoveListRsp != null) {
                EventBus.getDefault().post(new EventClass.TabSwitchEvent.FavoriteFailedEvent(getMyLoveListRsp.getRet(), refresh));
            }
        } else {
            for (MusicInfo musicInfo : getMyLoveListRsp.getMscInfosList()) {
                MusicItem item = new MusicItem(musicInfo);
                // A file already downloaded under the URL-derived name is attached to the item
                // before the item is copied into favourites.
                String path = getLocalPath(item);
                Logger.logWarnTagged("MusicStore", "localPath:" + path);
                if (!TextUtils.isEmpty(path)) {
                    item.setMp3FilePath(path);
                }
                musicById.put(musicInfo.getMId(), item);
                // Adds a copy and skips any mId already present, so overlapping pages create no
                // duplicates.
                addToFavorites(item, false);
            }

        }
        if (!favoriteList.isEmpty()) {
            favoriteList.get(0).setLyric(
                    ServiceLocator.getApplication().getResources().getString(R.string.music_collect));
        }
        // Clears and then saves the full list, so the database mirrors memory whenever the list is
        // non-empty.
        if (!favoriteList.isEmpty()) {
            MusicItemAdapter.getInstance().clearAll();
            MusicItemAdapter.getInstance().saveItems(favoriteList);
        }

        return favoriteList;
    }


    /**
     * Builds the same file name as deleteLocalFile, so the two must change together. The extension
     * is kept only when the last dot follows the last slash: ".../a/song.mp3" gives ".mp3", while
     * "...host.com/a/song" gives none. Returns null when no such file exists. mkdir creates only
     * the final directory, not missing parents.
     */
    private String getLocalPath(MusicItem music) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/AppVendor/MEDIA_APP/smallvideo/music.temp/");
        if (!dir.exists()) {
            dir.mkdir();
        }
        String url = music.getDownloadUrl();
        String suffix = url.lastIndexOf(".") > url.lastIndexOf("/") ? url.substring(url.lastIndexOf(".")) : "";
        File localFile = new File(dir, ServiceLocator.getScreenUtils().hash(music.getDownloadUrl()) + suffix);

        return localFile.exists() ? localFile.getAbsolutePath() : null;

    }

    /**
     * A missing file is ignored, and the result of delete is not checked.
     */
    public void deleteLocalFile(MusicItem music) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/AppVendor/MEDIA_APP/smallvideo/music.temp/");
        if (!dir.exists()) {
            dir.mkdir();
        }
        String url = music.getDownloadUrl();
        String suffix = url.lastIndexOf(".") > url.lastIndexOf("/") ? url.substring(url.lastIndexOf(".")) : "";
        File localFile = new File(dir, ServiceLocator.getScreenUtils().hash(music.getDownloadUrl()) + suffix);

        if (localFile.exists()) {
            localFile.delete();
        }
    }

    public List<MusicItem> getFavorites() {
        return favoriteList;
    }

    public List<MusicItem> getRecommends() {
        return recommendList;
    }

    /**
     * Favourites come first, then recommendations; a track present in both appears twice.
     */
    public List<MusicItem> getAllMusic() {
        mergedList.clear();
        if (!favoriteList.isEmpty()) {
            mergedList.addAll(favoriteList);
        }
        if (!recommendList.isEmpty()) {
            mergedList.addAll(recommendList);
        }
        return mergedList;
    }

    private boolean isFavorite(MusicItem item) {
        if (item == null) {
            return false;
        }
        if (favoriteList.isEmpty()) {
            return false;
        }
        for (MusicItem favorite : favoriteList) {
            if (favorite.getMId() == item.getMId()) {
                return true;
            }
        }
        return false;
    }

    private boolean isRecommended(MusicItem item) {
        if (item == null) {
            return false;
        }
        if (recommendList.isEmpty()) {
            return false;
        }
        for (MusicItem recommend : recommendList) {
            if (recommend.getMId() == item.getMId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null items and mIds already in the list are ignored. The stored copy already starts
     * undownloaded with no lyric, because copyMusic sets both.
     */
    public void addToFavorites(MusicItem item, boolean reset) {
        if (item == null) {
            return;
        }
        if (!isFavorite(item)) {
            MusicItem temp = copyMusic(item);
            if (reset) {
                temp.setDownloaded(false);
            }

            favoriteList.add(temp);
        }
    }

    /**
     * Copies every field except download state and lyric, which start as false and null.
     */
    public MusicItem copyMusic(MusicItem item) {
        if (item == null) {
            return null;
        }
        MusicItem temp = new MusicItem();
        temp.setDownloaded(false);
        temp.setLyric(null);
        temp.setCopyrightArea(item.getCopyrightArea());
        temp.setCoverUrl(item.getCoverUrl());
        temp.setDownloadUrl(item.getDownloadUrl());
        temp.setExtra(item.getExtra());
        temp.setMId(item.getMId());
        temp.setMp3FilePath(item.getMp3FilePath());
        temp.setMName(item.getMName());
        temp.setLoveTag(item.isLoveTag());
        temp.setPlayTime(item.getPlayTime());
        temp.setSinger(item.getSinger());
        temp.setType(item.getType());
        return temp;
    }

    public void setFavorite(MusicItem item, boolean isFavorite) {
        if (item == null) {
            return;
        }

        // Adding persists the caller's item while the list holds a copy; afterwards the first
        // entry gets the collect text again.
        if (isFavorite) {
            if (!isFavorite(item)) {
                addToFavorites(item, true);
                MusicItemAdapter.getInstance().saveItem(item);

                if (!favoriteList.isEmpty()) {
                    favoriteList.get(0).setLyric(
                            ServiceLocator.getApplication().getResources().getString(R.string.music_collect));
                }
            }
        } else {
            if (isFavorite(item)) {
                // Walks backwards so that removing entries does not shift the ones still to visit;
                // every entry with the same mId is removed and deleted from the database.
                for (int i = favoriteList.size() - 1; i >= 0; i--) {
                    MusicItem favorite = favoriteList.get(i);
                    if (item.getMId() == favorite.getMId()) {
                        favoriteList.remove(favorite);
                        MusicItemAdapter.getInstance().deleteItem(favorite);
                    }
                }
                if (!favoriteList.isEmpty()) {
                    favoriteList.get(0).setLyric(
                            ServiceLocator.getApplication().getResources().getString(R.string.music_collect));
                }
            }
        }
        // Matching recommendations are updated in place, so their love tag follows the favourite
        // state in both directions.
        if (isRecommended(item)) {
            for (MusicItem recommend : recommendList) {
                if (recommend.getMId() == item.getMId()) {
                    recommend.setLoveTag(isFavorite);
                }
            }
        }
    }

    public void updateMusicState(MusicItem item, boolean isFavorite) {
        if (item == null) {
            return;
        }
        // With no server channels, or no channel lists loaded yet, there is nothing to update.
        if (categories.isEmpty() || categories.size() == 1) {
            return;
        } else {
            if (channelMusic.size() <= 0) {
                return;
            }
            int size = categories.size();

            // Skips index 0, the "my" tab.
            for (int i = 1; i < size; i++) {
                MusicRecord record = categories.get(i);

                List<MusicItem> musicItems = channelMusic.get(record.getMusicId());
                if (musicItems == null || musicItems.isEmpty()) {
                    continue;
                } else {
                    for (MusicItem recommend : musicItems) {
                        if (item.getMId() == recommend.getMId()) {
                            recommend.setLoveTag(isFavorite);
                        }
                    }
                }
            }
        }
    }

    public void setLocalPath(MusicItem item, String path) {
        if (item == null) {
            return;
        }
        // A null or empty path is ignored, so this method only sets paths and never clears one;
        // only favourite entries are changed and written back.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (!isFavorite(item)) {
            return;
        }
        for (MusicItem favorite : favoriteList) {
            if (item.getMId() == favorite.getMId()) {
                favorite.setMp3FilePath(path);
                MusicItemAdapter.getInstance().updateItem(favorite);
            }
        }
    }

    public void clearChannel(int channel) {
        // -1 is the id of the "my" entry, which covers favourites and recommendations.
        if (channel == -1) {
            favoriteList.clear();
            mergedList.clear();
            recommendList.clear();
        } else {
            // The list is emptied in place and stays in the map, so the next getMusicListByChannel
            // fetches with a count of zero. The channel must already have been loaded, because get
            // returns null otherwise.
            channelMusic.get(channel).clear();
        }
    }


    /**
     * The next getCategories adds the "my" entry again and refetches from the server.
     */
    public void clearCategories() {
        categories.clear();
    }
}
