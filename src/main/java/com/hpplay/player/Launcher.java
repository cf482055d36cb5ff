/*
 * Full-screen idle activity that mirrors its lifecycle into the AppState singleton. onCreate
 * builds a dark layout with a bottom-centre clock text and a bottom-right status text, then
 * registers a receiver for launcher stop broadcasts, which onDestroy unregisters. onResume
 * schedules handler messages 5 and 6 and onPause cancels them. Back press asks any active mirror
 * or audio session to stop before finishing, and onDestroy records disconnect timing for the tcl
 * channel.
 */
package com.hpplay.player;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.TextView;

import com.hpplay.happyplay.ChannelConfig;
import com.hpplay.happyplay.AppState;
import com.hpplay.happyplay.AppLogger;
import com.tencent.stat.StatService;

import java.util.Locale;

public class Launcher extends Activity {
	AppState state = AppState.getInstance();

	private FrameLayout contentLayout;
	private TextView clockView;

	private TextView statusView;// 右下角的view

	private Launcher$LauncherReceiver receiver = new Launcher$LauncherReceiver(this);

	private IntentFilter receiverFilter = null;

	int pendingInterval = 4;
	/**
	 * Delay in seconds before message 5 is sent; onResume copies it into pendingInterval and
	 * multiplies it by 1000, so 4 gives 4000 ms.
	 */
	int interval = 4;
	private String installChannel;
	private String defaultChannel = "tcl";

	public Handler handler = new LauncherHandler(this);

	/**
	 * Returns the application meta-data value for key as text, or "allcast" when the package
	 * lookup fails or the key is absent.
	 */
	private String readMetaData(String key) {
		PackageManager pm = getPackageManager();
		Object obj = null;
		try {
			ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			if (appInfo != null && appInfo.metaData != null) {
				obj = appInfo.metaData.get(key);
			}
		} catch (PackageManager.NameNotFoundException e) {
			return "allcast";
		}
		return obj == null ? "allcast" : obj.toString();
	}

	private String readMetaData(String key, String defaultValue) {
		String value = readMetaData(key);
		return value == null ? defaultValue : value;
	}

	/**
	 * Called from both onCreate and onResume, so the surface request repeats each time the screen
	 * returns; it is sent only when InstallChannel meta-data equals "tcl", case ignored.
	 */
	private void sendCreateSurfaceBroadcast() {
		if (readMetaData("InstallChannel", "sdk").equalsIgnoreCase("tcl")) {
			AppLogger.info("Launcher",
					"send com.hpplay.happyplay.aw.createsurfaceview");
			Intent intent = new Intent(
					"com.hpplay.happyplay.aw.createsurfaceview");
			sendBroadcast(intent);
		}
	}

	@Override
	public void onBackPressed() {
		AppLogger.debug("Launcher", "onBackPressed");
		// Active or connected mirroring, and playing or paused audio, are each asked to stop by
		// broadcast, so leaving this screen ends the session before the activity finishes.
		if (state.mirrorRunning
				|| state.mirrorConnected) {
			Intent iIntent = new Intent("com.hpplaysdk.happyplay.MIRROR_FORCE_STOP");
			sendBroadcast(iIntent);
		}

		if (state.audioPlaying
				|| state.audioPaused) {
			 Intent aIntent = new Intent( "com.hpplaysdk.happyplay.STOPPLAYER_FROMAUDIO");
			 sendBroadcast(aIntent);
		}
			
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppLogger.debug("Launcher", "onCreate");
		sendCreateSurfaceBroadcast();
		state.launcherCreated = true;
		installChannel = readMetaData("InstallChannel", "sdk");
		// Window feature and flags are set before setContentView, which Android requires for
		// requestWindowFeature.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		this.getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);

		contentLayout = new FrameLayout(this);
		LayoutParams layoutParams = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
				Gravity.CENTER);
		contentLayout.setLayoutParams(layoutParams);
		contentLayout.setBackgroundColor(Color.parseColor("#ff14161A")); // ff14161A
		FrameLayout.LayoutParams clockViewLayoutParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER);
		clockView = new TextView(this);

		// These parameters replace the centred ones made above; the clock sits bottom-centre, 48
		// px above the edge.
		clockViewLayoutParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);// 底部居中
		clockViewLayoutParams.bottomMargin = 48;
		clockView.setLayoutParams(clockViewLayoutParams);

		clockView.setTextColor(Color.WHITE);
		clockView.setTextSize(48.0f);

		statusView = new TextView(this);// 右下角的view
		FrameLayout.LayoutParams statusViewLayoutParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT);
		statusView.setLayoutParams(statusViewLayoutParams);
		statusView.setTextColor(Color.WHITE);
		statusView.setTextSize(32.0f);

		String lang = Locale.getDefault().getCountry();
		contentLayout.addView(clockView);
		contentLayout.addView(statusView);
		this.setContentView(contentLayout);

		// Registered here and unregistered in onDestroy, so the receiver stays active for the
		// whole activity, not only while resumed.
		receiverFilter = new IntentFilter();
		receiverFilter.addAction("com.hpplaysdk.happyplay.LAUNCHER_STOP");
		receiverFilter
				.addAction("com.hpplaysdk.happyplay.LAUNCHER_FORCE_STOP");
		this.registerReceiver(receiver, receiverFilter);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		this.unregisterReceiver(receiver);
		AppLogger.debug("Launcher", "destroyed");

		state.launcherCreated = false;

		// Disconnect time is recorded only for the tcl channel, matched by meta-data or by
		// ChannelConfig; otherwise it is zeroed. mirror2Tving is raised when a mirror was active
		// earlier but is not now.
		if (installChannel.equalsIgnoreCase(defaultChannel)
				|| ChannelConfig.channelName.equalsIgnoreCase("tcl")){
			state.lastDisconnectTime = System.currentTimeMillis();
			if (AppState.mirrorWasActive != 0 && !AppState.mirrorActive){
				AppState.mirror2Tving = true;
			}
		} else
			state.lastDisconnectTime = 0;

		state.launcherRunning = false;
		AppLogger.debug("Launcher", "mirror2tving=" + AppState.mirror2Tving
				+ ",LastDisconnectTime=" + state.lastDisconnectTime
				+ ",interval=" + state.disconnectInterval);

	}

	@Override
	protected void onPause() {
		super.onPause();
		state.launcherResumed = false;

		AppLogger.debug("Launcher", "onPause");

		// Cancels queued messages 5 and 6 so neither fires while the screen is paused.
		while (handler.hasMessages(5))
			handler.removeMessages(5);

		while (handler.hasMessages(6))
			handler.removeMessages(6);
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppLogger.debug("Launcher", "onResume");
		sendCreateSurfaceBroadcast();
		state.launcherResumed = true;
		// Clearing first leaves one copy of each message; with interval 4, message 5 fires after
		// 4000 ms and message 6 after 1000 ms.
		while (handler.hasMessages(5))
			handler.removeMessages(5);

		while (handler.hasMessages(6))
			handler.removeMessages(6);
		pendingInterval = interval;
		handler.sendEmptyMessageDelayed(5, 1000 * interval);
		handler.sendEmptyMessageDelayed(6, 1000);
		
		StatService.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		AppLogger.debug("Launcher", "onStop");
	}

}
