/*
 * Runs the full-screen activity that displays an incoming screen mirror. It builds a black
 * FrameLayout around either a TextureView or a SurfaceView, chosen by the launch intent's action.
 * Around it sit a stats or hint text, an options image and, depending on channel and settings, a
 * tips image, a watermark and a progress bar. The TextureView callbacks either hand the surface to
 * the happyplay player through func15 or only record it in the shared AppState singleton. That
 * singleton also carries the session flags, traffic counters and video size that the lifecycle
 * methods read and write. MirrorReceiver reacts to stop, tips, options, display-mode and size
 * broadcasts, resizing the video view from the screen size, the video size and displayMode, so
 * onCreate must have built the views and prefs before any of them run.
 */
package com.hpplay.player;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.hpplay.happyplay.AppLogger;
import com.hpplay.happyplay.AppState;
import com.hpplay.happyplay.ChannelConfig;
import com.hpplay.happyplay.EventReporter;
import com.hpplay.happyplay.JDNS;
import com.hpplay.happyplay.TextResources;
import com.hpplay.happyplay.happyplay;
import com.tencent.stat.StatService;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Properties;

/**
 * Implements SurfaceTextureListener so the TextureView reports its surface straight to this
 * activity; in SurfaceView mode the holder reports to surfaceCallback instead.
 */
public class Mirror extends Activity implements TextureView.SurfaceTextureListener {
    /**
     * Assigned only when settings.playerType is 0, and every call on it below is guarded by
     * useHappyPlayer, so it stays null on the other path.
     */
    happyplay happyPlayer;
    /**
     * Black image added invisible; a MIRROR_OPTION_CHANGED broadcast shows it and the next
     * MIRROR_SIZE_CHANGED hides it again.
     */
    ImageView optionsView;
    ProgressBar progressBar;
    /**
     * True once a Surface has been made from the TextureView, so a repeated available callback
     * does not wrap another one, and the detach in onPause or onSurfaceTextureDestroyed runs only
     * once.
     */
    boolean surfaceReady;
    /**
     * Bottom-right text that shows either the drop/packet/byte figures or a one-time 5G router
     * hint, depending on showFps and the Wi-Fi channel.
     */
    TextView statsText;
    /**
     * Created only for the tcl channel when tips are not disabled, so it can be null; the receiver
     * checks for that before hiding it.
     */
    ImageView tipsView;
    private JDNS dns;
    SurfaceView surfaceView;
    /**
     * Only one of surfaceView and textureView is created in onCreate and the other stays null;
     * surfaceMode records which one exists and every resize branches on it.
     */
    TextureView textureView;
    private FrameLayout rootLayout;
    SharedPreferences prefs;
    /**
     * Real display size in pixels, read again on each resume and, if still zero, by the receiver
     * before any layout math divides by screenHeight.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Display mode index reduced to at most 2: 0 fits the video, 1 keeps its size, 2 stretches it
     * to the screen.
     */
    int displayMode;
    private AlphaAnimation fadeIn;
    private AlphaAnimation fadeOut;
    private IntentFilter receiverFilter;
    private MirrorReceiver receiver;
    private boolean receiverRegistered;
    AppState settings;
    /**
     * Counter values from settings saved at the previous resume; onResume subtracts them from the
     * current ones to get the deltas that statsText shows.
     */
    int lastByteCount;
    int lastPacketCount;
    int byteDelta;
    int packetDelta;
    /**
     * Size last applied to the video view; MIRROR_SIZE_CHANGED compares against it to skip
     * relayout when nothing changed.
     */
    int lastWidth;
    int lastHeight;
    /**
     * Set once the activity starts finishing, from the back key or a MIRROR_STOP broadcast, so
     * further back presses return at once.
     */
    boolean exiting;
    /**
     * Time of the back press that showed the exit hint; zero at start, so the first press always
     * shows the hint.
     */
    private long lastBackPressTime;
    long lastDropCount;
    long dropDelta;
    /**
     * Either "textureView" or "surfaceView" after onCreate; the empty initial value matches
     * neither.
     */
    String surfaceMode;
    boolean useHappyPlayer;
    /**
     * Makes the 5G band hint appear only on the first resume of this activity instance.
     */
    private boolean firstResume;
    ImageView watermarkView;
    /**
     * Channel names compared case-insensitively against the InstallChannel meta-data and
     * ChannelConfig.channelName.
     */
    private String tclChannel;
    private String hualuChannel;
    /**
     * Plain Handler used to post and cancel hideTipsTask after settings.hideDelay milliseconds.
     */
    Handler handler;
    Runnable hideTipsTask;
    /**
     * Handler for the numbered UI messages 1, 5, 6 and 7 that the lifecycle methods send and
     * cancel.
     */
    public Handler uiHandler;
    private SurfaceHolder.Callback surfaceCallback;

    /**
     * Fields are set in the constructor, so the receiver, the handlers and the surface callback
     * exist before onCreate registers or posts anything. Both Handlers bind to the thread that
     * builds the activity.
     */
    public Mirror() {
        this.receiverFilter = null;
        this.receiver = new MirrorReceiver(this);
        this.receiverRegistered = false;
        this.settings = AppState.getInstance();
        this.lastByteCount = 0;
        this.lastPacketCount = 0;
        this.byteDelta = 0;
        this.packetDelta = 0;
        this.lastWidth = 0;
        this.lastHeight = 0;
        this.exiting = false;
        this.lastBackPressTime = 0L;
        this.lastDropCount = 0L;
        this.dropDelta = 0L;
        this.surfaceMode = "";
        this.useHappyPlayer = false;
        this.firstResume = true;
        this.watermarkView = null;
        this.tclChannel = "tcl";
        this.hualuChannel = "hualu";
        this.handler = new Handler();
        this.hideTipsTask = new HideTipsTask(this);
        this.uiHandler = new MirrorHandler(this);
        this.surfaceCallback = new SurfaceCallback(this);
    }

    /**
     * Reads one value from the application's manifest meta-data bundle and returns its toString.
     * It returns "allcast" when the package lookup fails or the key is absent.
     */
    private String getMetaData(final String name) {
        Object value = null;
        final PackageManager packageManager = this.getPackageManager();
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it the returned ApplicationInfo
            // carries no metaData bundle.
            final ApplicationInfo app = packageManager.getApplicationInfo(
                    this.getPackageName(),
                    128);
            if (app != null && app.metaData != null) {
                value = app.metaData.get(name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "allcast";
        }
        if (value == null) {
            return "allcast";
        }
        return value.toString();
    }

    /**
     * Wraps getMetaData and returns s2 only when that call yields null.
     */
    private String getMetaDataOrDefault(final String s, final String s2) {
        final String metaData = this.getMetaData(s);
        if (metaData == null) {
            return s2;
        }
        return metaData;
    }

    /**
     * Decodes DEFAULT-flag base64 text into a Bitmap. Any exception is printed and swallowed, and
     * the method then returns null. BitmapFactory also returns null for bytes that are not an
     * image.
     */
    private static Bitmap decodeBase64Bitmap(final String s) {
        Bitmap bitmap = null;
        try {
            final byte[] decode = Base64.decode(s, 0);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Two-press exit. Example: with lastBackPressTime 0, a press at 5000 ms is more than 2000 ms
     * later, so only the hint shows and 5000 is stored. A press at 6500 ms is 1500 ms later and
     * falls through to finish.
     */
    public void onBackPressed() {
        if (this.exiting) {
            return;
        }
        AppLogger.info("MirrorPlayer", "onBackPressed");
        // the first press only shows a hint; a second press within two seconds exits
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000L) {
            // The hint text is chosen by the default locale's country, with separate strings for
            // CN and TW and an English fallback.
            final String country = Locale.getDefault().getCountry();
            Context applicationContext;
            String s;
            if (country.equals("CN")) {
                applicationContext = this.getApplicationContext();
                s = "\u5feb\u901f\u6309\u4e24\u6b21\u8fd4\u56de\u952e\u5c06\u9000\u51fa!";
            } else if (country.equals("TW")) {
                applicationContext = this.getApplicationContext();
                s = "\u5feb\u901f\u6309\u5169\u6b21\u8fd4\u56de\u9375\u5c07\u9000\u51fa!";
            } else {
                applicationContext = this.getApplicationContext();
                s = "Press the two time to return key to exit!";
            }
            // Toast length 1 is LENGTH_LONG, and gravity 80 places it at the bottom of the screen.
            final Toast text = Toast.makeText(applicationContext, s, 1);
            text.setGravity(80, 0, 0);
            text.show();
            this.lastBackPressTime = System.currentTimeMillis();
            return;
        }
        // When not mirroring, leftover end flags are cleared. When a mirror is live and not yet
        // ended, both are set so the rest of the app sees this exit as ending the session.
        if (!this.settings.isMirroring) {
            if (this.settings.sessionEnded) {
                this.settings.sessionEnded = false;
            }
            if (this.settings.sessionEndPending) {
                this.settings.sessionEndPending = false;
            }
        }
        if (this.settings.isMirroring && !this.settings.sessionEnded) {
            this.settings.sessionEnded = true;
            this.settings.sessionEndPending = true;
        }
        // Set before finish so a quick extra back press while the activity closes does nothing.
        this.exiting = true;
        this.finish();
    }

    /**
     * Builds the whole view tree in code. It reads the display mode, picks the player, registers
     * the broadcast receiver and schedules the tips hiding, finishing early if JDNS has no
     * instance.
     */
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // For the tcl channel a createsurfaceview broadcast goes out before the window is set up.
        if (this.getMetaDataOrDefault("InstallChannel", "sdk").equalsIgnoreCase(this.tclChannel) || ChannelConfig.channelName.contains(this.tclChannel)) {
            AppLogger.info("MirrorPlayer", "send com.hpplay.happyplay.aw.createsurfaceview");
            this.sendBroadcast(new Intent("com.hpplay.happyplay.aw.createsurfaceview"));
        }
        // Window features must be requested before setContentView. These hide the title bar and
        // request the indeterminate progress feature, and the flags below hide the navigation bar
        // and go full screen.
        this.requestWindowFeature(1);
        this.requestWindowFeature(5);
        this.getWindow().getDecorView().setSystemUiVisibility(2);
        this.getWindow().setFlags(1024, 1024);
        // On the letv channel flag 128, FLAG_KEEP_SCREEN_ON, stops the screen from sleeping during
        // playback.
        if (ChannelConfig.channelName.equals("letv")) {
            this.getWindow().addFlags(128);
        }
        this.rootLayout = new FrameLayout(this);
        // The root fills the window, centred and black; the video view starts at wrap_content and
        // is given an explicit size later by the surface and broadcast handlers.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
        this.rootLayout.setLayoutParams(layoutParams);
        this.rootLayout.setBackgroundColor(-16777216);
        final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2, 17);
        final Intent intent = this.getIntent();
        final View contentView;
        // The view type follows the launch action: "textureView" selects a TextureView, and any
        // other action selects a SurfaceView.
        if (intent != null && intent.getAction().equals("textureView")) {
            this.textureView = new TextureView(this);
            this.surfaceMode = "textureView";
            this.textureView.setLayoutParams(layoutParams2);
            contentView = this.textureView;
        } else {
            this.surfaceView = new SurfaceView(this);
            this.surfaceMode = "surfaceView";
            this.surfaceView.setLayoutParams(layoutParams2);
            contentView = this.surfaceView;
        }
        this.rootLayout.addView(contentView);
        // The listener or holder callback is attached only after the view is in the layout, and
        // the same action test keeps it on the view that was created.
        if (intent != null && intent.getAction().equals("textureView")) {
            this.textureView.setSurfaceTextureListener(this);
        } else {
            this.surfaceView.getHolder().addCallback(this.surfaceCallback);
        }
        // Gravity 85 is bottom-right; the text is white at 24sp over the black background.
        this.statsText = new TextView(this);
        final FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2, 85);
        this.statsText.setLayoutParams(layoutParams3);
        this.statsText.setTextColor(-1);
        this.statsText.setTextSize(24.0f);
        this.rootLayout.addView(this.statsText);
        (this.optionsView = new ImageView(this)).setBackgroundColor(-16777216);
        this.optionsView.setVisibility(4);
        this.rootLayout.addView(this.optionsView);
        // Restricted to TextureView mode because textureView is null when a SurfaceView was built.
        if (this.getMetaDataOrDefault("InstallChannel", "sdk").equalsIgnoreCase(this.hualuChannel) && this.surfaceMode.equals("textureView")) {
            final Matrix matrix = new Matrix();
            matrix.setScale(1.0f, 1.0f, 540.0f, 0.0f);
            this.textureView.setTransform(matrix);
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Tips image only for the tcl channel, by meta-data or channel name, and only when
        // settings.tipsDisabled is false.
        if (!this.settings.tipsDisabled && (this.getMetaDataOrDefault("InstallChannel", "sdk").equalsIgnoreCase(this.tclChannel) || ChannelConfig.channelName.equalsIgnoreCase(this.tclChannel))) {
            options.inJustDecodeBounds = true;
            // The PNG bytes come in two arrays and are joined into one buffer before decoding.
            final byte[] array = new byte[com.hpplay.images.ImageResources.tipsImageStart().length + com.hpplay.images.ImageResources.tipsImageEnd().length];
            System.arraycopy(com.hpplay.images.ImageResources.tipsImageStart(), 0, array, 0, com.hpplay.images.ImageResources.tipsImageStart().length);
            System.arraycopy(com.hpplay.images.ImageResources.tipsImageEnd(), 0, array, com.hpplay.images.ImageResources.tipsImageStart().length, com.hpplay.images.ImageResources.tipsImageEnd().length);
            (this.tipsView = new ImageView(this)).setLayoutParams(new FrameLayout.LayoutParams(145, 145, 17));
            this.tipsView.setImageBitmap(BitmapFactory.decodeByteArray(array, 0, array.length));
            this.tipsView.setAlpha(0.618f);
            this.rootLayout.addView(this.tipsView);
            this.tipsView.bringToFront();
        }
        if (this.settings.showWatermark) {
            final BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inJustDecodeBounds = true;
            this.watermarkView = new ImageView(this);
            // Watermark box of 118×56 pixels anchored top-right (gravity 53), 10 pixels from the
            // top and 30 from the right edge.
            final FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(118, 56, 53);
            layoutParams4.topMargin = 10;
            layoutParams4.rightMargin = 30;
            this.watermarkView.setLayoutParams(layoutParams4);
            final Locale default1 = Locale.getDefault();
            final String language = default1.getLanguage();
            AppLogger.debug("test jdoe", "*******language" + language + "******country*****" + default1.getCountry().toLowerCase());
            // the watermark image is stored as base64 text split into several pieces
            String s = null;
            try {
                // A "zh" language gets the Chinese watermark pieces and every other language the
                // default ones; each piece is decoded as UTF-8 and appended in order.
                if ("zh".equals(language)) {
                    s = new String(com.hpplay.resources.ByteUtils.chineseWatermarkStart(), "UTF-8");
                    s = String.valueOf(s) + new String(com.hpplay.resources.ByteUtils.chineseWatermarkSecond(), "UTF-8");
                    s = String.valueOf(s) + new String(com.hpplay.resources.ByteUtils.chineseWatermarkThird(), "UTF-8");
                    s = String.valueOf(s) + new String(new byte[] { 105, 73, 88, 79, 56, 118, 107, 72, 85, 66, 115, 101, 100, 47, 10, 81, 71, 109, 80, 121, 97, 43, 72, 113, 83, 86, 67, 57, 77, 99, 81, 115, 110, 87, 81, 90, 102, 109, 98, 121, 67, 43, 43, 52, 119, 71, 110, 109, 52, 118, 111, 67, 57, 55, 77, 65, 68, 121, 78, 100, 116, 111, 115, 87, 50, 80, 71, 73, 106, 86, 118, 72, 74, 49, 56, 49, 122, 76, 99, 51, 81, 88, 101, 71, 90, 111, 73, 113, 68, 55, 112, 10, 121, 54, 98, 84, 67, 113, 102, 89, 105, 110, 82, 51, 85, 84, 82, 119, 101, 87, 76, 109, 48, 77, 74, 71, 80, 56, 101, 65, 115, 86, 97, 70, 113, 111, 118, 103, 111, 86, 120, 70, 97, 110, 83, 47, 121, 101, 49, 102, 73, 106, 109, 112, 54, 70, 67, 102, 81, 56, 87, 120, 78, 122, 86, 105, 72, 47, 79, 85, 109, 88, 50, 79, 69, 71, 73, 81, 10, 73, 99, 111, 116, 104, 71, 121, 80, 113, 109, 84, 109, 117, 121, 108, 105, 50, 115, 122, 117, 73, 73, 112, 52, 67, 49, 72, 80, 71, 84, 81, 110, 113, 51, 55, 102, 79, 113, 114, 70, 47, 68, 110, 97, 119, 80, 51, 101, 122, 109, 98, 101, 114, 116, 116, 79, 80, 48, 80, 122, 109, 99, 106, 53, 70, 108, 88, 84, 76, 77, 77, 117, 116, 43, 122, 106, 10, 87, 97, 78, 70, 82, 116, 113, 117, 79, 74, 67, 117, 88, 88, 65, 102, 98, 82, 120, 75, 68, 73, 55, 99, 55, 105, 117, 116, 43, 111, 54, 111, 122, 120, 76, 119, 54, 67, 109, 121, 119, 99, 114, 118, 51, 106, 121, 56, 76, 117, 107, 89, 48, 74, 49, 52, 90, 122, 102, 81, 48, 83, 103, 119, 49, 113, 43, 110, 101, 103, 113, 66, 53, 81, 80, 108, 10, 49, 110, 90, 83, 89, 87, 103, 69, 47, 119, 47, 115, 116, 55, 106, 83, 76, 107, 121, 90, 49, 65, 65, 65, 65, 65, 66, 74, 82, 85, 53, 69, 114, 107, 74, 103, 103, 103, 61, 61, 10 }, "UTF-8");
                } else {
                    s = new String(TextResources.watermarkStart(), "UTF-8");
                    s = String.valueOf(s) + new String(TextResources.watermarkSecond(), "UTF-8");
                    s = String.valueOf(s) + new String(TextResources.watermarkThird(), "UTF-8");
                    s = String.valueOf(s) + new String(TextResources.watermarkEnd(), "UTF-8");
                }
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
            // s is null only if a UTF-8 decode threw, and then the bundled default watermark bytes
            // are shown instead.
            if (s == null) {
                this.watermarkView.setImageBitmap(BitmapFactory.decodeByteArray(com.hpplay.images.ImageResources.defaultWatermark(), 0, com.hpplay.images.ImageResources.defaultWatermark().length));
            } else {
                // The base64 text becomes a Bitmap, which is re-encoded as PNG at quality 100 and
                // decoded again before being set on the view.
                final Bitmap decodeBase64Bitmap = decodeBase64Bitmap(s);
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                decodeBase64Bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                final byte[] byteArray = byteArrayOutputStream.toByteArray();
                this.watermarkView.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
            }
            this.watermarkView.setAlpha(0.618f);
            this.rootLayout.addView(this.watermarkView);
            this.watermarkView.bringToFront();
        }
        // For tcl with channel type 1 a centred 145-pixel spinner is shown and message 7 is queued
        // immediately; onResume repeats this under the same condition.
        if (ChannelConfig.channelType == 1 && ChannelConfig.channelName.equals("tcl")) {
            this.progressBar = new ProgressBar(this);
            final FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(145, 145, 17);
            this.progressBar.setLayoutParams(layoutParams5);
            this.rootLayout.addView(this.progressBar);
            this.progressBar.setVisibility(0);
            this.uiHandler.sendEmptyMessageDelayed(7, 0L);
        }
        this.setContentView(this.rootLayout);
        // When JDNS has no instance the activity finishes before the receiver is registered, so
        // receiverRegistered stays false and onDestroy skips unregistering.
        this.dns = JDNS.getInstance();
        if (this.dns == null) {
            this.finish();
            return;
        }
        (this.fadeIn = new AlphaAnimation(0.0f, 1.0f)).setDuration(500L);
        (this.fadeOut = new AlphaAnimation(1.0f, 0.0f)).setDuration(300L);
        // -2 marks "not yet saved", so the orientation requested at the first creation is kept and
        // later creations leave it alone.
        if (this.settings.savedOrientation == -2) {
            this.settings.savedOrientation = this.getRequestedOrientation();
        }
        this.settings.mirrorActive = true;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored index is read from default shared preferences, where the
        // MIRROR_DISPLAYMODE_CHANGED handler also reads it.
        this.displayMode = this.prefs.getInt("mirror_display_mode_index", 0);
        // Stored index reduced to 0, 1 or 2. For example, 17 % 1920 = 17, then % 16 = 1, which is
        // kept. A stored 18 gives 2, which is kept, while 19 gives 3, which is reset to 0. A
        // negative value keeps its sign under Java %, stays below 2 and is left as is.
        this.displayMode %= 1920;
        this.displayMode %= 16;
        if (this.displayMode > 2) {
            this.displayMode = 0;
        }
        this.settings.showFps = this.prefs.getBoolean("happyplay_is_show_fps", false);
        this.surfaceReady = false;
        // playerType 0 selects the happyplay singleton; any other value leaves useHappyPlayer
        // false, and onPause then drives settings.player instead.
        if (this.settings.playerType == 0) {
            this.useHappyPlayer = true;
            this.happyPlayer = happyplay.getInstance();
        }
        // Five actions are registered; onReceive dispatches on them by exact string match.
        this.receiverFilter = new IntentFilter();
        this.receiverFilter.addAction("com.hpplaysdk.happyplay.MIRROR_STOP");
        this.receiverFilter.addAction("com.hpplaysdk.happyplay.MIRROR_SIZE_CHANGED");
        this.receiverFilter.addAction("com.hpplaysdk.happyplay.MIRROR_DISPLAYMODE_CHANGED");
        this.receiverFilter.addAction("com.hpplaysdk.happyplay.MIRROR_TIPS_DISABLED");
        this.receiverFilter.addAction("com.hpplay.happyplay.MIRROR_OPTION_CHANGED");
        // The flag records the registration so onDestroy unregisters exactly once.
        this.registerReceiver(this.receiver, this.receiverFilter);
        this.receiverRegistered = true;
        // Two custom StatService events mark the start of the activity and of the service link.
        final Properties properties = new Properties();
        properties.setProperty("start", "MirrorActivitystart");
        StatService.trackCustomKVEvent(this, "mirror", properties);
        final Properties properties2 = new Properties();
        properties2.setProperty("start", "ServiceLinkStart");
        StatService.trackCustomKVEvent(this, "ServiceLink", properties2);
        // A hideDelay of 0 means hideTipsTask is not posted from here.
        if (this.settings.hideDelay != 0) {
            this.handler.postDelayed(this.hideTipsTask, this.settings.hideDelay);
        }
        AppLogger.info("MirrorPlayer", "created");
    }

    /**
     * Unregisters the receiver, marks the mirror destroyed with an exit time, drops any queued
     * message 5 and reports event "8".
     */
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared before unregistering; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        if (this.receiverRegistered) {
            this.receiverRegistered = false;
            this.unregisterReceiver(this.receiver);
        }
        AppLogger.info("MirrorPlayer", "destroyed");
        this.settings.mirrorDestroyed = true;
        this.settings.mirrorExitTime = System.currentTimeMillis();
        // Removes the message 5 queued by onPause so it is not handled after the activity is gone.
        if (this.uiHandler.hasMessages(5)) {
            this.uiHandler.removeMessages(5);
        }
        this.getMetaDataOrDefault("InstallChannel", "sdk");
        // Unless both reconnectEnabled and reconnectAllowed are true, the last disconnect time is
        // reset to 0.
        if (!this.settings.reconnectEnabled || !this.settings.reconnectAllowed) {
            this.settings.lastDisconnectTime = 0L;
            AppLogger.info("MirrorPlayer", "LastDisconnectTime=" + this.settings.lastDisconnectTime);
        }
        EventReporter.getInstance().report("8", "");
    }

    /**
     * Detaches or stops output, may end the mirror session, and sends one fresh message 5 after
     * clearing any pending ones.
     */
    protected void onPause() {
        super.onPause();
        AppLogger.info("MirrorPlayer", "onPause");
        this.settings.mirrorActive = false;
        this.settings.mirrorResumed = false;
        // Pending message 1, queued by onResume after 100 ms or 10 s, is dropped so it does not
        // run while paused.
        if (this.uiHandler.hasMessages(1)) {
            this.uiHandler.removeMessages(1);
        }
        if (this.uiHandler.hasMessages(5)) {
            this.uiHandler.removeMessages(5);
        }
        // On the happyplay path only the output surface is detached, and only if
        // onSurfaceTextureAvailable had attached one.
        if (this.useHappyPlayer) {
            if (this.surfaceReady) {
                this.surfaceReady = false;
                this.happyPlayer.func15(null);
                this.settings.playerSurface = null;
            }
        } else {
            if (this.settings.player != null) {
                AppLogger.info("MirrorPlayer", "stop");
                // Stopping and releasing happen only if playerStarted is set, and the flag is
                // cleared first so they run once.
                if (!this.settings.playerStarted) {
                    return;
                }
                this.settings.playerStarted = false;
                // NullPointerException and IllegalStateException from stop or release are ignored
                // so a player in the wrong state cannot crash onPause.
                try {
                    this.settings.player.stop();
                } catch (NullPointerException | IllegalStateException ex) {
                }
                AppLogger.info("MirrorPlayer", "release");
                try {
                    this.settings.player.release();
                } catch (NullPointerException | IllegalStateException ex2) {
                }
                AppLogger.info("MirrorPlayer", "released");
            }
            // If another activity covers the mirror while no video, audio or photo cast is active,
            // the live session is marked ended just as a back-key exit would.
            if (!this.settings.videoCastActive && !this.settings.audioCastActive && !this.settings.photoCastActive && this.settings.isMirroring && !this.settings.sessionEnded) {
                AppLogger.warn("MirrorPlayer", "Wow,The Third Apk Run or Actived, Mirror Session Ended!!!");
                this.settings.sessionEnded = true;
                this.settings.sessionEndPending = true;
            }
        }
        this.settings.mirrorPaused = true;
        if (this.uiHandler.hasMessages(5)) {
            this.uiHandler.removeMessages(5);
        }
        // Earlier copies of message 5 are removed first, so at most one is queued per pause.
        this.uiHandler.sendEmptyMessage(5);
        StatService.onPause(this);
        AppLogger.info("MirrorPlayer", "onPaused");
    }

    /**
     * Re-reads the real screen size and updates the traffic deltas. It shows stats or a one-time
     * 5G hint, then queues messages 1, 6, 5 and, for tcl, 7.
     */
    protected void onResume() {
        super.onResume();
        this.settings.mirrorDestroyed = false;
        AppLogger.info("MirrorPlayer", "onResume");
        final Point point = new Point();
        // getRealSize gives the full display including system bars, matching the full-screen,
        // hidden-navigation window set up in onCreate.
        this.getWindowManager().getDefaultDisplay().getRealSize(point);
        this.screenWidth = point.x;
        this.screenHeight = point.y;
        this.lastWidth = this.screenWidth;
        this.lastHeight = this.screenHeight;
        // Each delta is the current shared counter minus the value saved at the last resume. It is
        // clamped to 0 if the counter is now lower, then the current value is saved for next time.
        this.packetDelta = this.settings.packetCount - this.lastPacketCount;
        if (this.packetDelta < 0) {
            this.packetDelta = 0;
        }
        this.lastPacketCount = this.settings.packetCount;
        this.byteDelta = this.settings.byteCount - this.lastByteCount;
        if (this.byteDelta < 0) {
            this.byteDelta = 0;
        }
        this.lastByteCount = this.settings.byteCount;
        this.dropDelta = this.settings.dropCount - this.lastDropCount;
        if (this.dropDelta < 0L) {
            this.dropDelta = 0L;
        }
        this.lastDropCount = this.settings.dropCount;
        // Stats and hints appear only while mirroring with a known non-zero video size.
        if (this.settings.isMirroring && this.settings.videoWidth != 0 && this.settings.videoHeight != 0) {
            if (this.settings.showFps) {
                // Example: dropDelta 3, packetDelta 60 and byteDelta 1,048,000 show "3/30/511K",
                // since 60/2 = 30 and 1,048,000/2048 = 511 in integer division.
                this.statsText.setText((new StringBuilder(String.valueOf(this.dropDelta)).append("/").append(this.packetDelta / 2).append("/").append(this.byteDelta / 2048).append("K")).toString());
            } else {
                this.statsText.setVisibility(4);
            }
            if (this.firstResume) {
                // Wi-Fi channels up to 14 are in the 2.4 GHz band
                if (this.settings.wifiChannel <= 14) {
                    if (this.statsText.getVisibility() == 4) {
                        this.statsText.setVisibility(0);
                    }
                    final String country = Locale.getDefault().getCountry();
                    if (country.equals("CN")) {
                        this.statsText.setText("\u5efa\u8bae\u4f7f\u75285G\u8def\u7531\u5668/\u63a5\u51655G\u9891\u6bb5");
                    } else if (country.equals("TW") || country.equals("HK")) {
                        this.statsText.setText("\u5efa\u8b70\u4f7f\u75285G\u8def\u7531\u5668/\u63a5\u51655G\u983b\u6bb5");
                    } else {
                        this.statsText.setText("5G Router/Band Recommend");
                    }
                    this.uiHandler.sendEmptyMessageDelayed(1, 10000L);
                } else {
                    this.uiHandler.sendEmptyMessageDelayed(1, 100L);
                }
                this.firstResume = false;
            } else {
                this.uiHandler.sendEmptyMessageDelayed(1, 100L);
            }
        }
        // Message 6 is queued one second after every resume, whether or not a mirror is active.
        this.uiHandler.sendEmptyMessageDelayed(6, 1000L);
        this.settings.mirrorActive = true;
        this.settings.mirrorResumed = true;
        // As in onPause, any pending message 5 is removed so only the new one remains.
        if (this.uiHandler.hasMessages(5)) {
            this.uiHandler.removeMessages(5);
        }
        this.uiHandler.sendEmptyMessage(5);
        StatService.onResume(this);
        // progressBar exists here because onCreate creates it under the same tcl and channel-type
        // condition.
        if (ChannelConfig.channelType == 1 && ChannelConfig.channelName.equals("tcl")) {
            this.progressBar.setVisibility(0);
            this.uiHandler.sendEmptyMessageDelayed(7, 0L);
        }
        EventReporter.getInstance().report("7", "");
        AppLogger.info("MirrorPlayer", "onResumed");
    }

    protected void onStop() {
        super.onStop();
        final Properties properties = new Properties();
        properties.setProperty("stop", "MirrorActivitystop");
        StatService.trackCustomKVEvent(this, "mirror", properties);
        StatService.onStop(this);
        AppLogger.info("MirrorPlayer", "onStop");
    }

    /**
     * Sizes the TextureView to the reported surface size, wraps the texture in a Surface once and
     * records it in settings. The availability flags are then set whether or not a Surface was
     * made.
     */
    public void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, final int n, final int n2) {
        this.textureView.setLayoutParams(new FrameLayout.LayoutParams(n, n2, 17));
        AppLogger.info("MirrorPlayer", "onSurfaceTextureAvailable Created");
        if (!this.surfaceReady) {
            final Surface surface = new Surface(surfaceTexture);
            if (this.useHappyPlayer) {
                this.surfaceReady = true;
                this.happyPlayer.func15(surface);
                this.settings.playerSurface = surface;
            } else {
                this.surfaceReady = true;
            }
            // The surface size stored is the screen size from the last resume, not the n×n2 the
            // callback passed.
            this.settings.surfaceWidth = this.screenWidth;
            this.settings.surfaceHeight = this.screenHeight;
            this.settings.mirrorSurface = surface;
        }
        this.settings.surfaceAvailable = true;
        this.settings.surfaceCreated = true;
        this.settings.layoutUpdated = true;
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself. The player output is
     * detached only on the happyplay path.
     */
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
        AppLogger.info("MirrorPlayer", "onSurfaceTextureDestroyed Destroyed");
        // Without a wrapped Surface only the shared flags are cleared; the player is detached only
        // when one had been attached.
        if (this.surfaceReady) {
            if (this.useHappyPlayer) {
                this.surfaceReady = false;
                this.happyPlayer.func15(null);
                this.settings.playerSurface = null;
            } else {
                this.surfaceReady = false;
            }
            this.settings.mirrorSurface = null;
        }
        this.settings.surfaceAvailable = false;
        this.settings.surfaceCreated = false;
        this.settings.layoutUpdated = false;
        return true;
    }

    /**
     * The size change is only logged; layout changes come from the broadcasts in MirrorReceiver.
     */
    public void onSurfaceTextureSizeChanged(final SurfaceTexture surfaceTexture, final int n, final int n2) {
        AppLogger.info("MirrorPlayer", "onSurfaceTextureSizeChanged " + n + "," + n2);
    }

    /**
     * Per-frame updates need no work here.
     */
    public void onSurfaceTextureUpdated(final SurfaceTexture surfaceTexture) {
    }

    /**
     * Receives the mirror broadcasts for one Mirror instance and changes its views and shared
     * settings directly. It is created in the Mirror constructor and registered in onCreate.
     */
    public static class MirrorReceiver extends BroadcastReceiver {
        private Mirror mirror;

        public MirrorReceiver(final Mirror mirror) {
            this.mirror = mirror;
        }

        /**
         * Ignores intents with no action. Each action is compared by exact string, and the two
         * resize actions work only while settings.isMirroring is true.
         */
        public void onReceive(final Context context, final Intent intent) {
            final Mirror mirror = this.mirror;
            if (intent != null && intent.getAction() != null) {
                final String action = intent.getAction();
                AppLogger.info("MirrorPlayer", "" + action);
                // Stopping sets exiting before finish so the back-key path does nothing during
                // shutdown.
                if (action.equals("com.hpplaysdk.happyplay.MIRROR_STOP")) {
                    mirror.exiting = true;
                    mirror.finish();
                } else if (action.equals("com.hpplaysdk.happyplay.MIRROR_TIPS_DISABLED")) {
                    if (mirror.tipsView != null) {
                        mirror.tipsView.setVisibility(4);
                    }
                } else if (action.equals("com.hpplaysdk.happyplay.MIRROR_SIZE_ADJUST")) {
                    final Bundle extras = intent.getExtras();
                    final int int1 = extras.getInt("WIDTH", mirror.screenWidth);
                    final int int2 = extras.getInt("HEIGHT", mirror.screenHeight);
                    mirror.settings.surfaceWidth = int1;
                    mirror.settings.surfaceHeight = int2;
                    mirror.lastHeight = int2;
                    mirror.lastWidth = int1;
                    if (mirror.surfaceMode.equals("textureView")) {
                        mirror.textureView.setLayoutParams(new FrameLayout.LayoutParams(int1, int2, 17));
                    } else {
                        mirror.surfaceView.setLayoutParams(new FrameLayout.LayoutParams(int1, int2, 17));
                    }
                    mirror.settings.layoutUpdated = true;
                } else if (action.equals("com.hpplaysdk.happyplay.MIRROR_SIZE_CHANGED")) {
                    // A hidden watermark is shown again on a size change, and when hideDelay is
                    // non-zero the hide task is posted again.
                    if (mirror.watermarkView != null && mirror.watermarkView.getVisibility() == 4) {
                        mirror.watermarkView.bringToFront();
                        mirror.watermarkView.setVisibility(0);
                        if (mirror.settings.hideDelay != 0) {
                            mirror.handler.postDelayed(mirror.hideTipsTask, mirror.settings.hideDelay);
                        }
                    }
                    if (mirror.optionsView.getVisibility() == 0) {
                        mirror.optionsView.setVisibility(4);
                    }
                    // WIDTH and HEIGHT default to the stored video size; a zero value from either
                    // source is replaced by the screen size below.
                    final Bundle extras2 = intent.getExtras();
                    int n = extras2.getInt("WIDTH", mirror.settings.videoWidth);
                    int n2 = extras2.getInt("HEIGHT", mirror.settings.videoHeight);
                    extras2.getInt("ROTATION", mirror.settings.videoRotation);
                    if (mirror.settings.isMirroring) {
                        // A zero screen size, as before the first resume, is measured here so the
                        // ratio below never divides by zero.
                        if (mirror.screenHeight == 0 || mirror.screenWidth == 0) {
                            final Point point = new Point();
                            mirror.getWindowManager().getDefaultDisplay().getRealSize(point);
                            mirror.screenWidth = point.x;
                            mirror.screenHeight = point.y;
                            mirror.lastWidth = mirror.screenWidth;
                            mirror.lastHeight = mirror.screenHeight;
                        }
                        if (n2 == 0) {
                            n2 = mirror.screenHeight;
                        }
                        if (n == 0) {
                            n = mirror.screenWidth;
                        }
                        // n3 is the screen aspect ratio and n4 the video's, both as floats, so
                        // integer sizes do not truncate the ratio.
                        final float n3 = mirror.screenWidth / (float) mirror.screenHeight;
                        final float n4 = n / (float) n2;
                        // mode 0 fits the video into the screen, 1 keeps the video size, 2 fills the screen
                        if (mirror.displayMode == 0) {
                            // Example on a 1920×1080 screen (ratio about 1.778): 720×1280 video
                            // has ratio 0.5625, not wider, so it becomes 607×1080. 2000×1000 video
                            // has ratio 2.0, wider, so it becomes 1920×960.
                            if (!(n4 > n3)) {
                                n = (int) (n4 * mirror.screenHeight);
                                n2 = mirror.screenHeight;
                            } else {
                                n = mirror.screenWidth;
                                n2 = (int) (mirror.screenWidth / n4);
                            }
                        } else if (mirror.displayMode != 1) {
                            if (mirror.displayMode == 2) {
                                n = mirror.screenWidth;
                                n2 = mirror.screenHeight;
                            } else if (!(n4 > n3)) {
                                n = (int) (n4 * mirror.screenHeight);
                                n2 = mirror.screenHeight;
                            } else {
                                n = mirror.screenWidth;
                                n2 = (int) (mirror.screenWidth / n4);
                            }
                        }
                        if (Math.abs(mirror.lastWidth - n) < 10) {
                            Math.abs(mirror.lastHeight - n2);
                        }
                        // Relayout only when the size differs from the last applied one; otherwise
                        // only layoutUpdated is set.
                        if (mirror.lastWidth != n || mirror.lastHeight != n2) {
                            mirror.lastWidth = n;
                            mirror.lastHeight = n2;
                            if (mirror.surfaceMode.equals("textureView")) {
                                mirror.textureView.setLayoutParams(new FrameLayout.LayoutParams(n, n2, 17));
                                mirror.settings.layoutUpdated = true;
                            } else if (mirror.useHappyPlayer) {
                                // With decoder type "D" the player output is detached and the
                                // SurfaceView hidden, resized and shown again. Hiding a
                                // SurfaceView destroys its surface and showing it creates a new
                                // one, which the holder callback receives.
                                if (mirror.settings.decoderType.equals("D")) {
                                    final ViewGroup.LayoutParams layoutParams = mirror.surfaceView.getLayoutParams();
                                    layoutParams.width = n;
                                    layoutParams.height = n2;
                                    mirror.happyPlayer.func15(null);
                                    mirror.surfaceView.setVisibility(4);
                                    mirror.surfaceView.setLayoutParams(layoutParams);
                                    mirror.surfaceView.setVisibility(0);
                                } else {
                                    mirror.surfaceView.setLayoutParams(new FrameLayout.LayoutParams(n, n2, 17));
                                    mirror.settings.layoutUpdated = true;
                                }
                            } else {
                                mirror.surfaceView.setLayoutParams(new FrameLayout.LayoutParams(n, n2, 17));
                                mirror.settings.layoutUpdated = true;
                            }
                            // Without a watermark the handler ends here. A landscape result makes
                            // the watermark fully transparent and a portrait or square one
                            // restores alpha 0.618.
                            if (!mirror.settings.showWatermark || mirror.watermarkView == null) {
                                return;
                            }
                            if (n > n2) {
                                mirror.watermarkView.setAlpha(0.0f);
                                mirror.watermarkView.bringToFront();
                                return;
                            }
                            mirror.watermarkView.setAlpha(0.618f);
                            mirror.watermarkView.bringToFront();
                            return;
                        } else {
                            // Same size as before: the layout stays, but layoutUpdated is still
                            // set and the watermark alpha follows the orientation.
                            mirror.settings.layoutUpdated = true;
                            if (!mirror.settings.showWatermark || mirror.watermarkView == null) {
                                return;
                            }
                            if (n > n2) {
                                mirror.watermarkView.setAlpha(0.0f);
                                mirror.watermarkView.bringToFront();
                                return;
                            }
                            mirror.watermarkView.setAlpha(0.618f);
                            mirror.watermarkView.bringToFront();
                            return;
                        }
                    }
                } else if (action.equals("com.hpplaysdk.happyplay.MIRROR_DISPLAYMODE_CHANGED")) {
                    // Re-reads the index from prefs with the same reduction as onCreate, so both
                    // places agree on valid values.
                    mirror.displayMode = mirror.prefs.getInt("mirror_display_mode_index", 0);
                    mirror.displayMode %= 1920;
                    mirror.displayMode %= 16;
                    // As in onCreate, this check keeps 2. For example, 18 gives 2, which is kept,
                    // while 19 gives 3, which becomes 0.
                    if (mirror.displayMode > 2) {
                        mirror.displayMode = 0;
                    }
                    // Recomputes the view size from the stored video size with the same fit, keep
                    // and stretch rules as a size change.
                    if (mirror.settings.isMirroring) {
                        if (mirror.screenHeight == 0 || mirror.screenWidth == 0) {
                            final Point point2 = new Point();
                            mirror.getWindowManager().getDefaultDisplay().getRealSize(point2);
                            mirror.screenWidth = point2.x;
                            mirror.screenHeight = point2.y;
                            mirror.lastWidth = mirror.screenWidth;
                            mirror.lastHeight = mirror.screenHeight;
                        }
                        int n5 = mirror.settings.videoWidth;
                        int n6 = mirror.settings.videoHeight;
                        if (n6 == 0) {
                            n6 = mirror.screenHeight;
                        }
                        if (n5 == 0) {
                            n5 = mirror.screenWidth;
                        }
                        final float n7 = mirror.screenWidth / (float) mirror.screenHeight;
                        final float n8 = n5 / (float) n6;
                        if (mirror.displayMode == 0) {
                            if (!(n8 > n7)) {
                                n5 = (int) (n8 * mirror.screenHeight);
                                n6 = mirror.screenHeight;
                            } else {
                                n5 = mirror.screenWidth;
                                n6 = (int) (mirror.screenWidth / n8);
                            }
                        } else if (mirror.displayMode != 1) {
                            if (mirror.displayMode == 2) {
                                n5 = mirror.screenWidth;
                                n6 = mirror.screenHeight;
                            } else if (!(n8 > n7)) {
                                n5 = (int) (n8 * mirror.screenHeight);
                                n6 = mirror.screenHeight;
                            } else {
                                n5 = mirror.screenWidth;
                                n6 = (int) (mirror.screenWidth / n8);
                            }
                        }
                        if (Math.abs(mirror.lastWidth - n5) < 10) {
                            Math.abs(mirror.lastHeight - n6);
                        }
                        // Unlike a size change, the new size is always applied, even when it
                        // matches the last one.
                        mirror.lastWidth = n5;
                        mirror.lastHeight = n6;
                        if (mirror.surfaceMode.equals("textureView")) {
                            mirror.textureView.setLayoutParams(new FrameLayout.LayoutParams(n5, n6, 17));
                        } else {
                            mirror.surfaceView.setLayoutParams(new FrameLayout.LayoutParams(n5, n6, 17));
                        }
                        mirror.settings.layoutUpdated = true;
                        // The watermark follows the same orientation rule as on a size change:
                        // transparent for landscape, 0.618 otherwise.
                        if (!mirror.settings.showWatermark || mirror.watermarkView == null) {
                            return;
                        }
                        if (n5 > n6) {
                            mirror.watermarkView.setAlpha(0.0f);
                            mirror.watermarkView.bringToFront();
                            return;
                        }
                        mirror.watermarkView.setAlpha(0.618f);
                        mirror.watermarkView.bringToFront();
                    }
                } else if (action.equals("com.hpplay.happyplay.MIRROR_OPTION_CHANGED")) {
                    // The options image is raised above the video, stats and watermark views
                    // before being made visible.
                    mirror.optionsView.bringToFront();
                    mirror.optionsView.setVisibility(0);
                }
            }
        }
    }

}
