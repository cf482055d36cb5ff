package com.mi.live.data.level;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.proto.Config.MiLinkGetConfigReq;
import com.evteria.live.proto.Config.MiLinkGetConfigRsp;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The account's client configuration and its medal images. The configuration (medal image prefix,
 * cover wallpapers, withdraw channels, devices that support loop-back audio, the region list
 * time and the youth mode texts) comes from the server as JSON and is kept in the preferences, so
 * the last one known is there at the next start. Medal images are kept in a memory cache by byte
 * size and, once saved, in files under the app's cache folder.
 */
public class AccountInfo {
    private static final String TAG = "AccountInfo";

    /**
     * Returns the client JSON configuration (MiLinkGetConfigRsp.jsonconfig) newer than the time
     * stamp sent.
     */
    public static final String COMMAND_GET_CONFIG = "zhibo.getconfig.config";

    private static final String PREF_CONFIG = "pref_key_account_info_config";
    private static final String PREF_CONFIG_TS = "pref_key_account_info_config_ts";
    private static final String DEFAULT_MEDAL_URL_PREFIX = "http://images.example/medal/";
    private static final String DEFAULT_VIP_ICON_URL_PREFIX = "http://images.example/vip_icon_lv_";
    private static final int CACHE_SIZE = 4 * 1024 * 1024;

    /**
     * Names of the current pack's string resources (set by CurrentPack.init): the description of
     * the account revoke, and the youth mode toast, enable and disable texts.
     */
    public static String revokeDesc = "";
    public static String toastText = "";
    public static String enableText = "";
    public static String disableText = "";

    private static volatile AccountInfo instance;

    final BitmapCache bitmapCache = new BitmapCache(this, CACHE_SIZE);

    volatile List<WallPaper> levelInfoList = new ArrayList<>();
    private volatile String medalUrlPrefix = DEFAULT_MEDAL_URL_PREFIX;
    private volatile String vipIconUrlPrefix = DEFAULT_VIP_ICON_URL_PREFIX;
    private volatile WithdrawConfig withdrawConfig = new WithdrawConfig();
    private volatile List<String> loopBackAudioModels = Collections.emptyList();
    private volatile long regionTime;
    private volatile boolean configLoaded;

    public static AccountInfo getInstance() {
        if (instance == null) {
            synchronized (AccountInfo.class) {
                if (instance == null) {
                    instance = new AccountInfo();
                }
            }
        }
        return instance;
    }

    private AccountInfo() {
        applyConfig(PreferenceUtils.getString(PREF_CONFIG, ""), false);
    }

    // ---- configuration ----

    /**
     * Loads the configuration from the server once per process; later calls do nothing.
     */
    public void loadConfig() {
        if (!configLoaded) {
            refresh();
        }
    }

    /**
     * Fetches the configuration from the server in the background.
     */
    public void refresh() {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(ignore -> fetchConfig())
                .subscribe(new NoopConsumer(this), new ErrorConsumer(this));
    }

    /**
     * Fetches the configuration after the given delay in milliseconds (for example after the
     * region changed, so the server answers for the new region).
     */
    public static void refresh(int delayMs) {
        Observable.timer(delayMs, TimeUnit.MILLISECONDS, Schedulers.io())
                .map(ignore -> getInstance().fetchConfig())
                .subscribe(new NoopConsumer(getInstance()), new ErrorConsumer(getInstance()));
    }

    /**
     * Blocking: asks the server for the configuration and applies and stores it. Returns whether a
     * configuration came back.
     */
    boolean fetchConfig() {
        long ts = PreferenceUtils.getLong(PREF_CONFIG_TS, 0);
        MiLinkGetConfigReq req = new MiLinkGetConfigReq.Builder().setTimeStamp(ts).build();
        PacketData data = new PacketData();
        data.setCommand(COMMAND_GET_CONFIG);
        data.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (rspData == null || rspData.getData() == null) {
            Logger.logWarnTagged(TAG, "fetchConfig: no response");
            return false;
        }
        try {
            MiLinkGetConfigRsp rsp = MiLinkGetConfigRsp.parseFrom(rspData.getData());
            configLoaded = true;
            if (!TextUtils.isEmpty(rsp.getJsonconfig())) {
                applyConfig(rsp.getJsonconfig(), true);
                PreferenceUtils.putString(PREF_CONFIG, rsp.getJsonconfig());
                PreferenceUtils.putLong(PREF_CONFIG_TS, rsp.getTimeStamp());
            }
            return true;
        } catch (IOException e) {
            Logger.logErrorTagged(TAG, "fetchConfig: " + e);
            return false;
        }
    }

    private void applyConfig(String json, boolean fromServer) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject config = new JSONObject(json);
            String prefix = config.optString("medal_url_prefix", "");
            if (!TextUtils.isEmpty(prefix)) {
                medalUrlPrefix = prefix;
            }
            String vipPrefix = config.optString("vip_icon_url_prefix", "");
            if (!TextUtils.isEmpty(vipPrefix)) {
                vipIconUrlPrefix = vipPrefix;
            }
            JSONArray wallpapers = config.optJSONArray("wallpapers");
            if (wallpapers != null) {
                List<WallPaper> list = new ArrayList<>();
                for (int i = 0; i < wallpapers.length(); i++) {
                    JSONObject item = wallpapers.optJSONObject(i);
                    if (item != null) {
                        list.add(new WallPaper(item.optInt("id"), item.optString("url", "")));
                    }
                }
                new ListConsumer(this).setItems(list);
            }
            JSONObject withdraw = config.optJSONObject("withdraw");
            if (withdraw != null) {
                withdrawConfig = new WithdrawConfig(withdraw);
            }
            JSONArray models = config.optJSONArray("loopback_audio_models");
            if (models != null) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < models.length(); i++) {
                    list.add(models.optString(i));
                }
                loopBackAudioModels = list;
            }
            regionTime = config.optLong("region_time", regionTime);
            JSONObject youth = config.optJSONObject("youth_mode");
            if (youth != null && fromServer) {
                PreferenceUtils.putString("key_youth_mode_info_txt_disable", youth.optString("txt_disable", ""));
                PreferenceUtils.putString("key_youth_mode_info_txt_enable", youth.optString("txt_enable", ""));
                PreferenceUtils.putString("key_youth_mode_info_txt_dialog", youth.optString("txt_dialog", ""));
                PreferenceUtils.putString("key_youth_mode_info_phone", youth.optString("phone", ""));
            }
        } catch (JSONException e) {
            Logger.logErrorTagged(TAG, "applyConfig: " + e);
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "applyConfig: " + e);
        }
    }

    /**
     * The cover wallpapers the user can pick from.
     */
    public List<WallPaper> getLevelInfoList() {
        return levelInfoList;
    }

    public WithdrawConfig getWithdrawConfig() {
        return withdrawConfig;
    }

    public List<String> getLoopBackAudioModels() {
        return loopBackAudioModels;
    }

    /**
     * When the server's region list last changed; a stored list older than this is fetched again.
     */
    public long getRegionTime() {
        return regionTime;
    }

    // ---- medals ----

    public String getMedalUrlPrefix() {
        return medalUrlPrefix;
    }

    /**
     * The image of a medal: the prefix, the picture id and the size suffix ("", "_1", "_2", ...).
     */
    public String getMedalUrl(String picId, String suffix) {
        if (TextUtils.isEmpty(picId)) {
            return "";
        }
        return medalUrlPrefix + picId + (suffix == null ? "" : suffix);
    }

    /**
     * The icons of the VIP levels the app has no picture of: the prefix followed by the level.
     */
    public String getVipIconUrlPrefix() {
        return vipIconUrlPrefix;
    }

    // ---- drawables ----

    public String toCacheKey(String url) {
        return url == null ? "" : String.valueOf(url.hashCode());
    }

    public Drawable getCachedDrawable(String key) {
        return key == null ? null : (Drawable) bitmapCache.get(key);
    }

    public void putDrawable(String key, Drawable drawable) {
        if (key != null && drawable != null) {
            bitmapCache.put(key, drawable);
        }
    }

    /**
     * The cached drawable of the url; when it is not cached yet it is loaded in the background and
     * a Marker is posted once it is in the cache, and null is returned.
     */
    public Drawable getDrawable(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Drawable cached = getCachedDrawable(toCacheKey(url));
        if (cached != null) {
            return cached;
        }
        Drawable[] drawables = new Drawable[1];
        Observable.just(url)
                .observeOn(Schedulers.io())
                .map(u -> {
                    Drawable d = loadLocalDrawable(getLocalPath(u));
                    if (d == null) {
                        d = fetchDrawable(u, true);
                    }
                    if (d == null) {
                        throw new IOException("no drawable for " + u);
                    }
                    drawables[0] = d;
                    return d;
                })
                .doOnComplete(new CacheAction(this, url, drawables))
                .subscribe(new NoopConsumer(this), new ErrorConsumer(this));
        return null;
    }

    /**
     * Downloads the image at url. With save set, the image is also written to getLocalPath(url).
     * Returns null when the download fails.
     */
    public static Drawable fetchDrawable(String url, boolean save) throws IOException {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10 * 1000);
        connection.setReadTimeout(10 * 1000);
        try (InputStream in = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            if (save) {
                writeBitmap(bitmap, getInstance().getLocalPath(url));
            }
            return new BitmapDrawable(ServiceLocator.getApplication().getResources(), bitmap);
        } finally {
            connection.disconnect();
        }
    }

    public static Drawable decodeDrawable(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        return bitmap == null ? null : new BitmapDrawable(ServiceLocator.getApplication().getResources(), bitmap);
    }

    /**
     * The file a named image is saved in.
     */
    public String getLocalPath(String name) {
        File dir = new File(ServiceLocator.getApplication().getCacheDir(), "medal");
        return new File(dir, toCacheKey(name)).getAbsolutePath();
    }

    public Drawable loadLocalDrawable(String path) {
        return TextUtils.isEmpty(path) ? null : decodeDrawable(new File(path));
    }

    /**
     * Saves a bitmap drawable under the name; other drawables are not saved.
     */
    public void saveCover(String name, Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            writeBitmap(((BitmapDrawable) drawable).getBitmap(), getLocalPath(name));
        }
    }

    private static void writeBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger.logErrorTagged(TAG, "writeBitmap " + path + ": " + e);
        }
    }

    /**
     * Empties the memory cache (low memory); the saved files stay.
     */
    public void clearCache() {
        bitmapCache.evictAll();
    }

    // ---- types ----

    /**
     * A cover wallpaper: its id, sent when it is chosen, and its image.
     */
    public static class WallPaper {
        public int id;
        public String url;

        public WallPaper(int id, String url) {
            this.id = id;
            this.url = url;
        }
    }

    /**
     * The level badge of a user level: its background and its icon.
     */
    public static class LevelInfo {
        public int level;
        public Drawable levelDrawable;
        public Drawable iconDrawable;

        public LevelInfo(int level, Drawable levelDrawable, Drawable iconDrawable) {
            this.level = level;
            this.levelDrawable = levelDrawable;
            this.iconDrawable = iconDrawable;
        }
    }

    /**
     * Which withdraw channels the income page offers, and the pages they open.
     */
    public static class WithdrawConfig {
        public boolean h5Withdraw;
        public boolean nativeWithdraw = true;
        public boolean wxWithdrawEnabled;
        public String wxWithdrawUrl = "";
        public String paypalWithdrawUrl = "";

        WithdrawConfig() {
        }

        WithdrawConfig(JSONObject json) {
            h5Withdraw = json.optBoolean("h5_withdraw", false);
            nativeWithdraw = json.optBoolean("native_withdraw", !h5Withdraw);
            wxWithdrawEnabled = json.optBoolean("wx_withdraw_enabled", false);
            wxWithdrawUrl = json.optString("wx_withdraw_url", "");
            paypalWithdrawUrl = json.optString("paypal_withdraw_url", "");
        }

        public boolean isH5Withdraw() {
            return h5Withdraw;
        }

        public boolean isNativeWithdraw() {
            return nativeWithdraw;
        }

        public boolean isWxWithdrawEnabled() {
            return wxWithdrawEnabled;
        }
    }
}
