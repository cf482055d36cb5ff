/*
 * Searches music by keyword and page in the background, then reports matching audio tracks through
 * a weakly held TaskCallback. requestSearch builds songMap from the response, swaps in stored Song
 * records from SongDaoAdapter for ids the database knows, and marks songs the SongDownloadManager
 * holds. deliverResult then hands the callback either the map or only the error code.
 */
package com.evteria.live.video.g;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.dao.Song;
import com.evteria.live.db.adapter.SongDaoAdapter;
import com.evteria.live.proto.Music.MusicSearchRsp;
import com.evteria.live.proto.Music.Track;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.video.screenrecord.MusicClient;
import com.evteria.live.video.streamer.SongDownloadManager;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SearchMusicTask extends AsyncTask<Void, Void, Boolean> {
    private int errorCode;
    final String keyword;
    final int pageIndex;
    final int pageSize;
    final WeakReference callbackRef;
    /**
     * Keyed by song id in insertion order, so the callback sees songs in response order; a later
     * track with the same id replaces the value but keeps the first position.
     */
    private Map<Integer, Song> songMap = new LinkedHashMap<>();

    SearchMusicTask(String keyword, int start, int count, WeakReference callbackRef) {
        this.keyword = keyword;
        this.pageIndex = start;
        this.pageSize = count;
        this.callbackRef = callbackRef;
    }

    /**
     * A null response returns false with errorCode still 0, so the callback gets code 0 without a
     * map.
     */
    protected Boolean requestSearch(Void... params) {
        MusicSearchRsp response = MusicClient.searchMusic(keyword, pageIndex, pageSize);
        if (null == response) {
            return false;
        } else {
            errorCode = response.getRetCode();
            if (errorCode == 0) {
                for (Track track : response.getTrackList()) {
                    // Tracks are skipped when null, without a URL, or when AttachmentUtils does
                    // not treat the URL as an audio file.
                    if (track == null || TextUtils.isEmpty(track.getUrl())) {
                        continue;
                    }
                    if (!AttachmentUtils.isAudioFile(track.getUrl())) {
                        continue;
                    }
                    Song song = new Song(track);
                    songMap.put(song.getSongId(), song);
                }
                // The lookup uses only the ids kept above; a stored copy replaces the Song built
                // from the track, while ids the database lacks keep the track-built Song.
                List<Song> items = SongDaoAdapter.getInstance().querySongsByIds(songMap.keySet());
                if (!(items == null || items.isEmpty())) {
                    for (Song item : items) {
                        // The containsKey check keeps the map limited to the ids of this page,
                        // whatever the query returns.
                        if (songMap.containsKey(Integer.valueOf(item.getSongId()))) {
                            songMap.put(Integer.valueOf(item.getSongId()), item);
                        }
                    }
                }
                // songs the download manager already holds get status 3
                Object[] pendingSongs = SongDownloadManager.getInstance().getPendingSongs();
                if (!(pendingSongs == null || pendingSongs.length <= 0)) {
                    for (Object pendingSong : pendingSongs) {
                        // Pending entries are cast to Song and matched by id; pending songs
                        // outside this page are ignored. Example: pending ids 5 and 9 with page
                        // ids 5 and 7 mark only song 5.
                        Song song = songMap.get(Integer.valueOf(((Song) pendingSong).getSongId()));
                        if (song != null) {
                            song.setDownloadStatus(3);
                        }
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    }

    protected void deliverResult(Boolean result) {
        Logger.logInfo("getMusicSearchList errorCode = " + errorCode);
        // Nothing is delivered once the callback has been collected; songMap goes out only when
        // requestSearch returned true.
        if (((TaskCallback) callbackRef.get()) != null) {
            if (result) {
                ((TaskCallback) callbackRef.get()).onResult("", errorCode, songMap);
            } else {
                ((TaskCallback) callbackRef.get()).onResult("", errorCode);
            }
        }
    }

    protected Boolean doInBackground(Void... params) {
        return requestSearch(params);
    }

    protected void onPostExecute(Boolean result) {
        deliverResult(result);
    }
}
