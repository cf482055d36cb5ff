/*
 * Player event handler for ReplayActivity that turns player callbacks into UI state, reconnects
 * and monitoring traces. Preparation hides loading views, clears error tips and resets the retry
 * counter, then applies any pending seek; completion marks playback stopped and moves to the end
 * screen. Errors reconnect, keep the furthest play position and show a tip chosen by error code.
 * Info messages drive render stats and the buffering indicator, and orientation changes move the
 * bottom area margin.
 */
package com.evteria.live.video;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.debug.MiLinkMonitor;
import com.evteria.live.dns.PreDnsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.statistics.LatencyTracker;
import com.evteria.live.statistics.RenderStats;
import com.evteria.live.statistics.TimestampHolder;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.video.widget.PlayerEventAdapter;

import org.greenrobot.eventbus.EventBus;

class ReplayPlayerListener extends PlayerEventAdapter {
	final ReplayActivity activity;

	ReplayPlayerListener(ReplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoad() {
		Logger.logVerboseTagged(activity.logTag, "onLoad");
	}

	@Override
	public void onPrepared() {
		// UI and trace work runs only while the activity is alive and the controller reports
		// prepared; the pending seek below runs in either case.
		if (!activity.isFinishing()
				&& this.activity.playerController.isPrepared()) {
			Logger.logVerboseTagged(this.activity.logTag, "onPrepared");
			// The latency measurement ends at the moment playback is ready.
			LatencyTracker.getInstance().setEndTime(System.currentTimeMillis());
			this.activity.loadingImageView.setVisibility(View.GONE);
			this.activity.bufferingView.hide();
			this.activity.setPlayingState(true);
			this.activity.gaussImageView.setVisibility(View.GONE);
			this.activity.retryCounter = 0;
			// All three error tips are hidden, since any of them may still be showing from an
			// earlier failure or reconnect.
			this.activity.hideInfoTip(this.activity.getString(R.string.live_network_error));
			this.activity.hideInfoTip(this.activity.getString(R.string.live_network_reconnect));
			this.activity.hideInfoTip(this.activity.getString(R.string.get_video_failure));
			// The trace key is built from uid, video URL, player IP and session id and sent with
			// the started_success event.
			String startInfo = PreDnsManager.getPlayerStartInfo(
					this.activity.roomData.getUid(),
					this.activity.roomData.getVideoUrl(),
					this.activity.playerController.getIp(),
					PacketSender.getInstance().getSessionId());
			MiLinkMonitor.getInstance().trace(startInfo, 0, "monitor_player_started_success", 0, 0, 0, 0, 0, 0);
		}
		// A positive seekTo is a pending start position; it is applied once and zeroed so a later
		// prepared event does not jump back, e.g. 45000 calls seekTo(45000) and then becomes 0.
		if (this.activity.seekTo > 0) {
			this.activity.playerController.seekTo(this.activity.seekTo);
			this.activity.seekTo = 0;
		}
	}

	@Override
	public void onCompletion() {
		// seekBarFlag is set even when the activity is finishing; everything else below is skipped
		// then.
		activity.seekBarFlag = true;
		if (!this.activity.isFinishing()) {
			this.activity.setPlayingState(false);
			if (this.activity.playerController != null) {
				// At completion the time label shows the full duration on both sides of the slash;
				// a duration of 0 or less leaves the label unchanged.
				long duration = this.activity.playerController.getDuration();
				if (duration > 0) {
					this.activity.videoTimeText.setText(
							TimeUtils.formatTime(duration)
									+ "/" + TimeUtils.formatTime(duration));
				}
			}
			// The double negative reads: post SignalEventGo only when a replay presenter exists
			// and is recording.
			if (!(this.activity.replayPresenter == null
					|| !this.activity.replayPresenter.isRecording())) {
				EventBus.getDefault().post(new EventClass.SignalEventGo());
			}
			// While the activity is alive, completion goes to the end screen whether or not a
			// recording was signalled.
			this.activity.enterEndLive();
			Logger.logVerboseTagged(this.activity.logTag, "onCompletion");
		}
	}

	@Override
	public void onSeekComplete() {
		// A finished seek refreshes the progress UI and sends the same started_success trace that
		// preparation sends.
		this.activity.updateProgressUi();
		String startInfo = PreDnsManager.getPlayerStartInfo(
				this.activity.roomData.getUid(), this.activity.roomData.getVideoUrl(),
				this.activity.playerController.getIp(), PacketSender.getInstance().getSessionId());
		MiLinkMonitor.getInstance().trace(startInfo, 0, "monitor_player_started_success", 0, 0, 0, 0, 0, 0);
		// seekStartTime is stamped when the user releases the seek bar; the elapsed time is
		// reported on the task thread and the stamp is zeroed so each seek is reported once, e.g.
		// start 10000 and completion at 10350 reports 350.
		if (this.activity.seekStartTime != 0) {
			int curTime = (int) (System.currentTimeMillis() - this.activity.seekStartTime);
			this.activity.taskThread.post(() -> {
				activity.reportSeekDelay(curTime);
			});
			this.activity.seekStartTime = 0;
		}
	}

	@Override
	public void onError(int errCode) {
		if (!this.activity.isFinishing()) {
			Logger.logErrorTagged(this.activity.logTag, "onError errCode : " + errCode);
			String errorMessage = this.activity.playerController.getErrorMessage();
			if (!TextUtils.isEmpty(errorMessage)) {
				Logger.logVerboseTagged(this.activity.logTag, errorMessage);
			}
			// After the reconnect call the furthest position reached is kept: playPosition 30000
			// with reconnectOffset 12000 makes the offset 30000 and playPosition 0, while a
			// smaller playPosition changes neither.
			this.activity.reconnectPlayer();
			if (this.activity.playPosition > this.activity.reconnectOffset) {
				this.activity.reconnectOffset = this.activity.playPosition;
				this.activity.playPosition = 0;
			}
			this.activity.setPlayingState(false);
			this.activity.bufferingView.hide();
			switch (errCode) {
				// For -10001 with no network the network error tip is shown; with a network the
				// room id is requested again only while reloadState is 0, which becomes 1 so this
				// happens once.
				case -10001:
					if (!NetworkUtils2.isNetworkConnected(ServiceLocator.getApplication())) {
						this.activity.showInfoTip(this.activity.getString(R.string.live_network_error));
						Logger.logVerboseTagged(this.activity.logTag, "onError : no network");
						break;
					} else if (this.activity.reloadState == 0) {
						this.activity.reloadState = 1;
						this.activity.requestRoomId();
						break;
					}
					break;
				default:
					// Any other code except -1004 shows the video failure tip; -1004 shows no tip.
					if (errCode != -1004) {
						this.activity.showInfoTip(this.activity.getString(R.string.get_video_failure));
						break;
					}
					break;
			}
			String startInfo = PreDnsManager.getPlayerStartInfo(
					this.activity.roomData.getUid(), this.activity.roomData.getVideoUrl(),
					this.activity.playerController.getIp(),
					PacketSender.getInstance().getSessionId());
			// The failure trace carries the error code, unlike the success traces, which pass 0.
			MiLinkMonitor.getInstance().trace(startInfo, 0, "monitor_player_started_failed", errCode, 0, 0, 0, 0, 0);
		}
	}

	@Override
	public void onInfo(Message message) {
		int what = message.what;
		if (!this.activity.isFinishing()) {
			switch (what) {
				// For what 3, a TimestampHolder in obj yields a new RenderStats from its three
				// times; any other obj leaves the stats as they are.
				case 3:
					if (message != null
							&& message.obj != null
							&& (message.obj instanceof TimestampHolder)) {
						TimestampHolder holder = (TimestampHolder) message.obj;
						activity.renderStats = new RenderStats(holder.getFirstTime(), holder.getSecondTime(), holder.getThirdTime());
					}
					break;
				// 701, logged as buffering start: the loading icon is shown and animated only when
				// buffering was not already flagged, then the flag is set and message 109 is
				// rescheduled 3000 ms ahead except in VR mode.
				case 701:
					Logger.logVerboseTagged(this.activity.logTag, "MEDIA_INFO_BUFFERING_START");
					if (!this.activity.dnsManager.isBuffering()
							&& this.activity.loadingIconView != null) {
						this.activity.loadingIconView.setVisibility(View.VISIBLE);
						this.activity.loadingIconView
								.startAnimation(this.activity.loadingAnim);
					}
					this.activity.dnsManager.setBuffering(true);
					this.activity.uiHandler.removeMessages(109);
					if (!this.activity.roomData.isVRMode()) {
						this.activity.uiHandler.sendEmptyMessageDelayed(109, 3000);
						break;
					}
					break;
				// 702, logged as buffering end: the icon is hidden only if buffering was flagged,
				// then the flag and the reporter's buffering state are cleared and any pending 109
				// is removed.
				case 702:
					Logger.logVerboseTagged(this.activity.logTag, "MEDIA_INFO_BUFFERING_END");
					this.activity.bufferingView.hide();
					if (this.activity.dnsManager.isBuffering()
							&& this.activity.loadingIconView != null) {
						this.activity.loadingIconView.setVisibility(View.GONE);
						this.activity.loadingIconView.clearAnimation();
					}
					this.activity.dnsManager.setBuffering(false);
					this.activity.keyFlowReporter.setBufferingState(0);
					this.activity.uiHandler.removeMessages(109);
					break;
				// With no controller this returns at once; otherwise the case does nothing.
				case 10002:
					if (this.activity.playerController == null) {
						return;
					}
					break;
				// 50001, logged as reloaded, clears all three error tips, marks the player playing
				// and calls reconnectPlayer.
				case 50001:
					Logger.logVerboseTagged(this.activity.logTag, "MEDIA_INFO_RELOADED");
					this.activity.hideInfoTip(this.activity.getString(R.string.live_network_error));
					this.activity.hideInfoTip(this.activity.getString(R.string.live_network_reconnect));
					this.activity.hideInfoTip(this.activity.getString(R.string.get_video_failure));
					this.activity.setPlayingState(true);
					this.activity.reconnectPlayer();
					break;
			}
		}
	}

	@Override
	public void onOrientationChanged(int orientation) {
		// Orientation 0 outside VR mode takes the rotate button margin from the lifecycle
		// controller; otherwise the margin is reset only when the activity reports applied
		// portrait, and any other case leaves it unchanged.
		if (orientation == 0
				&& !this.activity.roomData.isVRMode()) {
			this.activity.bottomArea
					.setBottomMargin(this.activity.lifecycleController.getRotateBtnBottomMargin());
		} else if (this.activity.isAppliedPortrait()) {
			this.activity.bottomArea.resetBottomMargin();
		}
	}
}
