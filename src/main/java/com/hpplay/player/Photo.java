/*
 * Full-screen activity showing photos pushed by AirPlay or DLNA senders. The launch intent and
 * later broadcasts, received while resumed, pass through handleIntent, which stores the image URL,
 * type, session id and source text, then starts a worker thread to load the image, queues handler
 * message 2, or closes the activity. downloadBitmap fetches the URL twice, once for bounds and
 * once to decode a downsampled bitmap. AppState visibility and slider flags are true from onResume
 * to onPause, and onPause finishes the activity.
 */
package com.hpplay.player;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.hpplay.happyplay.ChannelConfig;
import com.hpplay.happyplay.AppState;
import com.hpplay.happyplay.AppLogger;
import com.tencent.stat.StatService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

public class Photo extends Activity {
	ImageView imageView;
	private TextView infoView;
	private AppState appState;

	private FrameLayout rootLayout;
	private String type = "AIRPLAY";
	Bitmap currentBitmap = null;
	String imageUrl = "";
	private AlphaAnimation fadeAnimation = null;
	private String sessionId = "";
	private IntentFilter receiverFilter = null;
	private Photo$PlaybackReceiver playbackReceiver = new Photo$PlaybackReceiver(this);

	Handler handler = new PhotoHandler(this);

	/**
	 * Returns null on any IOException; each request uses a 5000 ms read timeout.
	 */
	static Bitmap downloadBitmap(String imageUrl) {
		try {
			// first request only reads the image bounds to pick a sample size
			URL url = new URL(imageUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setReadTimeout(5000);
			conn.setRequestMethod("GET");
			conn.connect();

			InputStream inputStream = conn.getInputStream();
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(inputStream, null, opt);
			inputStream.close();
			conn.disconnect();
			
			// Halves both sides until height fits 1920 and width fits 1080. Example: 4000 wide by
			// 3000 high gives scaleFactor 2, since 3000>1920 at 0 and 2000>1080 at 1, so
			// inSampleSize is 4. A failed bounds read leaves -1 sizes, which stop the loop at 0.
			int scaleFactor = 0;
			while ( (opt.outHeight >> scaleFactor) > 1920 || 
					(opt.outWidth >> scaleFactor ) > 1080){
				++scaleFactor;
			}
			
			opt.inSampleSize = (1 << scaleFactor);
			opt.inJustDecodeBounds = false;

			// A second connection is opened because the first stream was consumed by the bounds
			// pass.
			url = new URL(imageUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setReadTimeout(5000);
			conn.setRequestMethod("GET");
			conn.connect();

			inputStream = conn.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, opt);
			inputStream.close();
			conn.disconnect();
			return bitmap;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Drops bitmap, animation and view references before finishing.
	 */
	final void reset() {
		currentBitmap = null;
		fadeAnimation = null;
		imageView = null;
		finish();
	}

	void handleIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		String action = intent.getAction();
		
		// An intent with no action closes the viewer.
		if (action == null) {
			imageView = null;
			finish();
			return;
		}
		// Extras overwrite the stored URL, type and session; an intent without extras reuses those
		// from earlier intents.
		if (bundle != null) {
			imageUrl = bundle.getString("IMAGE");
			this.type = bundle.getString("TYPE");
			sessionId = bundle.getString("SESSIONID","");
			infoView.setText(bundle.getString("SOURCE", ""));
		}
		
		// For DLNA, stopping is deferred 4 s through message 2, so a following C_IMAGE can cancel
		// it; other types close at once.
		if (action.equals("com.hpplaysdk.photo.STOP_SLIDER")) {
			if (type.equals("DLNA"))
				handler.sendEmptyMessageDelayed(2, 4000L);
			else
				reset();
		} else if (type.equals("DLNA")
				&& action.equals("com.hpplaysdk.photo.C_IMAGE")) {
			// Cancels any message 2 queued by an earlier STOP_SLIDER before loading the new DLNA
			// image.
			if (handler.hasMessages(2))
				handler.removeMessages(2);

			if (handler.hasMessages(2))
				handler.removeMessages(2);

			new DlnaImageThread(this).start();
		} else if (type.equals("AIRPLAY")
				&& !action.equals("com.hpplaysdk.happyplay.MIRROR_STOP")) {
			// For AirPlay, every action except MIRROR_STOP reloads the image through
			// AirplayImageThread.
			new AirplayImageThread(this).start();
		} else {
			// any other action, MIRROR_STOP included, closes the viewer
			action.equals("com.hpplaysdk.happyplay.MIRROR_STOP");
			reset();
		}
	}

	@Override
	public void onBackPressed() {
		// The stop broadcast's action depends on type, and its extras carry status, reason and the
		// stored session id.
		Intent stopSlider;
		if(type.equals("AIRPLAY"))
			stopSlider = new Intent(
				"com.hpplaysdk.photo.AIRPLAY_STOP_SLIDER_BY_USER");
		else
			stopSlider = new Intent(
					"com.hpplaysdk.photo.DLNA_STOP_SLIDER_BY_USER");
		
		Bundle bundle = new Bundle();
		bundle.putString("STATUS", "stopped");
		bundle.putString("REASON","ended");
		bundle.putString("SESSIONID", sessionId);
		
		stopSlider.putExtras(bundle);
		sendBroadcast(stopSlider);
		super.onBackPressed();
		imageView = null;
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow()
				.getDecorView()
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Only the letv channel keeps the screen on while a photo is shown.
		if(ChannelConfig.channelName.equals("letv")){
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		rootLayout = new FrameLayout(this);
		ViewGroup.LayoutParams localLayoutParams1 = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		rootLayout.setLayoutParams(localLayoutParams1);
		rootLayout.setBackgroundColor(Color.BLACK);
		
		// 用于图片显示的ImageView
		imageView = new ImageView(this);// ImageView 布局为全屏
		FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);

		imageView.setLayoutParams(localLayoutParams);
		imageView.setScaleType(ScaleType.FIT_CENTER);
		imageView.setBackgroundColor(Color.BLACK);

		rootLayout.addView(imageView);// 将ImageView 添加到Layout中
		
		infoView = new TextView(this);
		FrameLayout.LayoutParams localLayoutParams2 = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT);
		infoView.setLayoutParams(localLayoutParams2);
		infoView.setTextColor(Color.WHITE);
		rootLayout.addView(infoView);
		setContentView(rootLayout);
		// Half-second fade-in from transparent to opaque.
		fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
		fadeAnimation.setDuration(500);
		
		appState = AppState.getInstance();
		appState.photoVisible = true;
		appState.sliderRunning = true;
		// Runs after the views exist because handleIntent writes to infoView.
		handleIntent(getIntent());
		
		Properties props = new Properties(); 
		props.setProperty("start", "PhotoActivitystart");  
		StatService.trackCustomKVEvent(Photo.this, "photo", props);  
        
		Properties prop = new Properties(); 
		prop.setProperty("start", "ServiceLinkStart");  
		StatService.trackCustomKVEvent(Photo.this, "ServiceLink", prop);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppLogger.debug("PhotoPlayer", "onDestroy");
		appState.photoVisible = false;
		appState.sliderRunning = false;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppLogger.debug("PhotoPlayer", "onPause");
		appState.photoVisible = false;
		appState.sliderRunning = false;
		// Pairs with the registration in onResume; finishing here means the viewer does not
		// outlive leaving the foreground.
		unregisterReceiver(playbackReceiver);
		
		StatService.onPause(this);
		
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppLogger.debug("PhotoPlayer", "onResume");
		appState.photoVisible = true;
		appState.sliderRunning = true;
		// The filter is rebuilt on each resume and covers image changes, slider stop and mirror
		// stop.
		receiverFilter = new IntentFilter();
		receiverFilter.addAction("com.hpplaysdk.photo.C_IMAGE");
		receiverFilter.addAction("com.hpplaysdk.photo.P_IMAGE");
		receiverFilter.addAction("com.hpplaysdk.photo.N_IMAGE");
		receiverFilter.addAction("com.hpplaysdk.photo.STOP_SLIDER");
		receiverFilter.addAction("com.hpplaysdk.happyplay.MIRROR_STOP");
		registerReceiver(playbackReceiver, receiverFilter);
		
		StatService.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Logs a stop event to the statistics service.
		Properties props = new Properties(); 
		props.setProperty("stop", "PhotoActivitystop");  
		StatService.trackCustomKVEvent(Photo.this, "photo", props);  
		
		StatService.onStop(this);
		AppLogger.debug("PhotoPlayer", "onStop");
	}
}
