package com.mi.live.engine.streamer;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Streamer settings kept across runs: the debug switch that turns on the streamer fix, saved in
 * the preference "pref_debug_fix_streamer" and read back on first use.
 */
public class StreamerConfig {
    static final String TAG = "GalileoStreamer";
    static final String PREF_DEBUG_FIX_STREAMER = "pref_debug_fix_streamer";

    private static final StreamerConfig sInstance = new StreamerConfig();

    volatile boolean debugFixEnabled;

    private StreamerConfig() {
        debugFixEnabled = PreferenceUtils.getBoolean(ServiceLocator.getApplication(), PREF_DEBUG_FIX_STREAMER, false);
    }

    public static StreamerConfig getInstance() {
        return sInstance;
    }

    public boolean isDebugStreamerEnabled() {
        return debugFixEnabled;
    }

    /**
     * Saves the switch off the main thread; the flag follows once it is saved.
     */
    public void setDebugMode(boolean enable) {
        Observable.create(new SavePreferenceOnSubscribe(this, enable))
                .subscribeOn(Schedulers.io())
                .subscribe(new StreamerFlagConsumer(this), new ErrorLogConsumer(this));
    }
}
