/*
 * Static calls that fetch game listings over a packet channel. Each builds a GameLiveResquest with
 * the page, a fixed page size of 20, the "android" platform, the timestamp, the version code and
 * the default locale's country and language. It sends the request under a command string and
 * parses the reply as a GameLiveResponse. The three calls differ only in the command chosen and in
 * one optional id field. A missing reply or bytes that fail to parse give null, so callers must
 * check the result.
 */
package com.evteria.live.game.api;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Game.GameLiveResponse;
import com.evteria.live.proto.Game.GameLiveResquest;

import java.io.IOException;
import java.util.Locale;

public class GameApi {

    /**
     * url selects the command: only exactly "homepage" sends GAME_HOME_PAGE_URL, and any other
     * value, null included, sends GAME_HOME_PAGE_UP_URL.
     */
    public static GameLiveResponse getHomePage(String url, long timeStamp, int VersionCode, int page) {
        // Country and language are read from the default locale on each call, so a locale change
        // applies to the next request.
        GameLiveResquest request = new GameLiveResquest.Builder()
                .setPage(page)
                .setPageSize(20)
                .setPlatform(PLATFORM_VALUE)
                .setTimestamp(timeStamp)
                .setVersionCode(VersionCode)
                .setCo(Locale.getDefault().getCountry())
                .setLa(Locale.getDefault().getLanguage())
                .build();

        PacketData data = new PacketData();
        if ("homepage".equals(url)) {
            data.setCommand(GAME_HOME_PAGE_URL);
        } else {
            data.setCommand(GAME_HOME_PAGE_UP_URL);
        }
        data.setData(request.toByteArray());
        Logger.logDebugTagged(LOG_TAG, "getHomePage request : \n" + request.toString());
        // 10 * 1000 = 10000 is passed as the second argument; a null reply skips parsing and the
        // method returns null.
        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);
        GameLiveResponse gameLiveResponse = null;
        if (response != null) {
            try {
                gameLiveResponse = GameLiveResponse.parseFrom(response.getData());
                Logger.logDebugTagged(LOG_TAG, "getHomePage response : \n" + gameLiveResponse.toString());
            } catch (IOException e) {
                // A parse failure is logged and swallowed, which leaves the result null just as a
                // missing reply does.
                Logger.logMiLiveThrowable(e);
            }
        }
        return gameLiveResponse;
    }

    public static GameLiveResponse getCategory(long timeStamp, int VersionCode, int page, String categoryId) {
        GameLiveResquest.Builder builder = new GameLiveResquest.Builder()
                .setPage(page)
                .setPageSize(20)
                .setCo(Locale.getDefault().getCountry())
                .setLa(Locale.getDefault().getLanguage())
                .setPlatform(PLATFORM_VALUE)
                .setTimestamp(timeStamp)
                .setVersionCode(VersionCode);
        // A null or empty categoryId leaves the field unset, so the request goes out without a
        // category id.
        if (!TextUtils.isEmpty(categoryId)) {
            builder.setCategoryId(categoryId);
        }
        GameLiveResquest request = builder.build();
        PacketData data = new PacketData();
        data.setCommand(GAME_CATEGORY_URL);
        data.setData(request.toByteArray());
        Logger.logDebugTagged(LOG_TAG, "getCategory request : \n" + request.toString());
        // Same send-and-parse steps as getHomePage: null comes back when no reply arrives or the
        // bytes do not parse.
        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);
        GameLiveResponse gameLiveResponse = null;
        if (response != null) {
            try {
                gameLiveResponse = GameLiveResponse.parseFrom(response.getData());
                Logger.logDebugTagged(LOG_TAG, "getCategory response : \n" + gameLiveResponse.toString());
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return gameLiveResponse;
    }

    public static GameLiveResponse getSubject(long timeStamp, int VersionCode, int page, String subjectId) {
        GameLiveResquest.Builder builder = new GameLiveResquest.Builder()
                .setPage(page)
                .setPageSize(20)
                .setCo(Locale.getDefault().getCountry())
                .setLa(Locale.getDefault().getLanguage())
                .setPlatform(PLATFORM_VALUE)
                .setTimestamp(timeStamp)
                .setVersionCode(VersionCode);
        // As with the category id, a null or empty subjectId is left out of the request.
        if (!TextUtils.isEmpty(subjectId)) {
            builder.setSubjectId(subjectId);
        }
        GameLiveResquest request = builder.build();
        PacketData data = new PacketData();
        data.setCommand(GAME_SUBJECT_URL);
        data.setData(request.toByteArray());
        Logger.logDebugTagged(LOG_TAG, "getSubject request : \n" + request.toString());
        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);
        GameLiveResponse gameLiveResponse = null;
        if (response != null) {
            try {
                gameLiveResponse = GameLiveResponse.parseFrom(response.getData());
                Logger.logDebugTagged(LOG_TAG, "getSubject response : \n" + gameLiveResponse.toString());
            } catch (IOException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        return gameLiveResponse;
    }

    /**
     * PLATFORM_VALUE goes into every request; the four command strings decide which listing is
     * asked for.
     */
    private static final String PLATFORM_VALUE = "android";
    private static final String LOG_TAG = "ESportManager";
    private static final String GAME_HOME_PAGE_URL = "zhibo.game.homepage";
    private static final String GAME_HOME_PAGE_UP_URL = "zhibo.game.homepageup";
    private static final String GAME_CATEGORY_URL = "zhibo.game.category";
    private static final String GAME_SUBJECT_URL = "zhibo.game.specialtopic";
}
