/*
 * Reads and writes per-source live settings. Title lists come from the injected
 * TitleListDataSource. Titles, new tags, tags and the mute-voice flag are stored as preference
 * strings whose keys embed the title flag or source. The Context parameter is used only by the
 * getters, and every saver ignores it.
 */
package com.mi.live.data.repository;

import android.content.Context;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.repository.datasource.TitleListDataSource;
import com.mi.live.data.room.model.RoomFlagModel;
import com.mi.live.data.room.model.RoomTitleModel;

import java.util.List;

public class LiveSettingsRepository {
    TitleListDataSource dataSource;

    public LiveSettingsRepository(TitleListDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Returns null, not an empty list, when the repository was built with a null data source.
     */
    public List<RoomTitleModel> getRooms(long uid, List<Integer> confirmTitleList) {
        if (dataSource != null) {
            return dataSource.getTitleModels(uid, confirmTitleList);
        }
        return null;
    }

    /**
     * save live title into local
     */
    public void saveTitle(Context context, String liveTitle, int titleFlag) {
        // For example, titleFlag 2 writes pref_key_live_title_2, and getTitle must receive the
        // same flag to read it back. An unset key reads back as the empty string.
        PreferenceUtils.putString(String.format("pref_key_live_title_%s", titleFlag), liveTitle);
    }


    /**
     * get title from local
     */
    public String getTitle(Context context, int titleFlag) {
        Logger.logInfo("getTitleFromLocal and source :" + titleFlag);
        return PreferenceUtils.getString(context, String.format("pref_key_live_title_%s", titleFlag), "");
    }

    /**
     * save live new tag into local
     */
    public void saveNewTag(Context context, String newTagId, int titleFlag) {
        PreferenceUtils.putString(String.format("pref_key_live_new_tag_%s", titleFlag), newTagId);
    }


    /**
     * get new tag from local
     */
    public String getNewTag(Context context, int titleFlag) {
        return PreferenceUtils.getString(context, String.format("pref_key_live_new_tag_%s", titleFlag), "");
    }

    /**
     * save live tag into local
     */
    public void saveTag(Context context, String id, int mCurrentSource) {
        // Only sources 0 and 1 are stored, and any other value is silently ignored. For such a
        // source getTag returns null, not the empty string it returns when a known source has no
        // value.
        if (mCurrentSource == 0) {
            PreferenceUtils.putString("pref_key_live_normal_tag", id);
        } else if (mCurrentSource == 1) {
            PreferenceUtils.putString("pref_key_live_game_tag", id);
        }
    }


    /**
     * get tag from local
     */
    public String getTag(Context context, int mCurrentSource) {
        if (mCurrentSource == 0) {
            return PreferenceUtils.getString(context, "pref_key_live_normal_tag", "");
        } else if (mCurrentSource == 1) {
            return PreferenceUtils.getString(context, "pref_key_live_game_tag", "");
        }
        return null;
    }

    public void saveMuteVoice(Context context, RoomFlagModel flag) {
        // A null flag leaves any stored value in place rather than clearing it.
        if (flag == null) {
            return;
        }
        PreferenceUtils.putString("pref_key_game_live_mute_voice", flag.toJson());
    }

    public RoomFlagModel getMuteVoice(Context context) {
        String jsonStr = PreferenceUtils.getString(context, "pref_key_game_live_mute_voice", "");
        // A missing or empty preference yields null. Any other string is parsed by
        // RoomFlagModel.fromJson.
        if (!TextUtils.isEmpty(jsonStr)) {
            return RoomFlagModel.fromJson(jsonStr);
        }
        return null;
    }
}
