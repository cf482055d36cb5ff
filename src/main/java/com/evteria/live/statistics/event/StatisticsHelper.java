/*
 * Static entry point for event statistics. init stores the application, a default EventConfig and
 * a single-thread executor. configure installs a caller's config and gives StatManager a config
 * whose uploader is a StatisticsReporter. The reporter reads the token from here for its
 * Authorization header and calls buildEventsJson to merge a batch.
 */
package com.evteria.live.statistics.event;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evteria.live.statistics.event.api.StatisticsReporter;
import com.lanmera.statistic.StatEvent;
import com.lanmera.statistic.StatManager;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StatisticsHelper {

    public static String pageKey = "page";
    public static String itemIdKey = "item_id";
    public static String itemNameKey = "item_name";
    public static String itemTypeKey = "item_type";
    public static String sectionKey = "section";
    public static String subsectionKey = "subsection";
    public static String posKey = "pos";
    public static String contentIdKey = "content_id";
    public static String isH5Key = "ish5";
    public static String pathKey = "path";
    public static String extKey = "ext";
    private static String uid = "-1";
    /**
     * Empty until setToken is called, so until then the header is just "Bearer ".
     */
    private static String token = "";

    /**
     * One parser is shared, and buildEventsJson is synchronized on the class so batches are merged
     * one at a time.
     */
    private static final JsonParser gson = new JsonParser();

    private StatisticsHelper() {

    }

    private static Application application;
    private static EventConfig config;
    private static boolean reporting = false;
    private static ExecutorService executor;

    public static Application getApplication() {
        return application;
    }

    public static void init(Application application) {
        StatisticsHelper.application = application;
        config = new EventConfig.EventConfigBuilder().build();
        executor = Executors.newSingleThreadExecutor();
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        StatisticsHelper.token = token;
    }

    public static void setUid(String uid) {
        StatisticsHelper.uid = uid;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static void configure(Application application, EventConfig config) {
        // A null config is ignored, and the previous one stays, possibly the default from init.
        if (config == null) {
            return;
        }
        StatisticsHelper.config = config;
        StatisticsReporter reporter = config.getBody() != null ?
                new StatisticsReporter(application, config.getSource(), config.getBody()) :
                new StatisticsReporter(application, config.getSource());
        // Only the listener, type, version, position, duration and item name are carried over.
        // source goes to the reporter instead, and other fields take builder defaults.
        EventConfig managerConfig = new EventConfig
                .EventConfigBuilder()
                .setListener(reporter)
                .setType(config.getType())
                .setVersion(config.getVersion())
                .setPosition(config.getPosition())
                .setDuration(config.getDuration())
                .setItemName(config.getItemName())
                .build();

        StatManager.getInstance(application).setConfig(managerConfig);
    }

    /**
     * 把一批事件合并成一个上报用的 JSON：公共部分取自第一个事件，events 为各事件的变量与 ext。
     */
    public synchronized static String buildEventsJson(List<StatEvent> stats) {
        if (stats == null || stats.isEmpty()) {
            return "";
        }
        // common部分
        JsonObject common = gson.parse(stats.get(0).getData()).getAsJsonObject().getAsJsonObject("common");
        JsonObject root = new JsonObject();
        // root holds the same object as common, so the events added at the end appear inside
        // "request", as in {"request":{...,"events":[...]}}.
        root.add("request", common);

        // events部分
        JsonArray array = new JsonArray();
        for (StatEvent stat : stats) {
            try {
                // An event is skipped silently if its data fails to parse or lacks variable, ext
                // or ext.event; the other events are still sent.
                JsonObject json = gson.parse(stat.getData()).getAsJsonObject();
                JsonObject data = new JsonObject();
                for (Map.Entry<String, JsonElement> item : json.getAsJsonObject("variable").entrySet()) {
                    data.add(item.getKey(), item.getValue().deepCopy());
                }
                JsonObject ext = json.getAsJsonObject("ext");
                // ext 部分做 URL 编码后上报
                data.addProperty("ext", URLEncoder.encode(ext.toString(), "UTF-8"));
                data.addProperty("event", ext.get("event").getAsString());
                array.add(data);

            } catch (Exception ignored) {
            }
        }

        common.add("events", array);
        return root.toString();
    }
}
