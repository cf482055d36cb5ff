/*
 * Public front of a video talker. Nearly every method logs and then queues a small Runnable task
 * through MainThreadHandler, and those tasks read and write this object's package-private manager
 * fields and flags. InitTalkerTask fills the managers after construction, and DestroyTalkerTask
 * nulls them again; until the first and after the second, the other tasks find conferenceManager
 * null and do nothing. The speaking state in wasSpeaking and remoteVideoReady is changed only
 * under the GalileoTalker class lock, which every instance shares.
 */
package com.mi.live.engine.talker;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.R;
import com.mi.live.engine.base.EngineEvents;
import com.xiaomi.conferencemanager.ConferenceManager;
import com.xiaomi.conferencemanager.callback.ConferenceCallback;
import com.xiaomi.devicemanager.DeviceManager;
import com.xiaomi.rendermanager.RenderManager;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.greenrobot.eventbus.EventBus;

public class GalileoTalker extends BaseTalker {
    /**
     * Computed once when the class is loaded, so the display info must be available by then. The
     * constant minus 140dp as a fraction of screen height: with 140dp = 420px on a 2000px screen,
     * 0.34179688 - 0.21 ≈ 0.1318.
     */
    public static final float videoTopRatio = 0.34179688f - ((ServiceLocator.getDisplayInfo().dpToPx(140.0f) * 1.0f) / ServiceLocator.getDisplayInfo().getScreenHeight());
    ConferenceManager conferenceManager;
    DeviceManager deviceManager;
    RenderManager renderManager;
    /**
     * Maps each render view to the uid it shows. BindRenderTask, ShowVideoTask, SwapRendersTask
     * and DestroyTalkerTask write it from queued tasks, and showVideoOfUid reads it on the
     * caller's side, hence the concurrent map.
     */
    ConcurrentMap<VideoStreamsView, String> viewUids = new ConcurrentHashMap<>();

    boolean videoMuted = false, audioMuted = false;
    ConferenceCallback conferenceCallback = new TalkerConferenceCallback(this);
    String uuid;

    /**
     * The managers stay null until the queued InitTalkerTask runs, so calls made before that find
     * no conference manager in their tasks.
     */
    public GalileoTalker(String uuid, int maxBitRate, boolean anchor) {
        this.uuid = uuid;
        MainThreadHandler.execute(new InitTalkerTask(this, uuid, maxBitRate, anchor), "GalileoTalker GalileoTalker");
    }

    public boolean isJoined() {
        return muted;
    }

    public void setAngle(int deviceAngle, int uiAngle) {
        Logger.logVerboseTagged("GalileoTalker", "setAngle, deviceAngle=" + deviceAngle+ ", uiAngle=" + uiAngle);
        MainThreadHandler.execute(new SetOrientationTask2(this, deviceAngle, uiAngle), "GalileoTalker setAngle");
    }

    public void muteAudio() {
        Logger.logVerboseTagged("GalileoTalker", "muteAudio");
        MainThreadHandler.execute(new MuteMicrophoneTask(this), "GalileoTalker muteAudio");
    }

    public void muteVideo() {
        Logger.logVerboseTagged("GalileoTalker", "muteVideo");
        MainThreadHandler.execute(new StopCameraTask2(this), "GalileoTalker muteVideo");
    }


    public boolean isCameraOn() {
        return cameraOn;
    }

    public boolean isAudioOn() {
        return speakerEnabled;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public boolean isVideoMuted() {
        return videoMuted;
    }

    public void unMuteAudio() {
        Logger.logVerboseTagged("GalileoTalker", "unMuteAudio");
        MainThreadHandler.execute(new UnmuteMicrophoneTask(this), "GalileoTalker unMuteAudio");
    }

    public void unMuteVideo() {
        Logger.logVerboseTagged("GalileoTalker", "unMuteVideo");
        MainThreadHandler.execute(new StartCameraTask2(this), "GalileoTalker unMuteVideo");
    }

    public void startVideo() {
        // The event is posted at once on the caller's thread, ahead of the queued
        // StartVideoCheckedTask.
        EventBus.getDefault().post(new EngineEvents.IntEvent(2));
        Logger.logVerboseTagged("GalileoTalker", "startVideo");
        MainThreadHandler.execute(new StartVideoCheckedTask(this), "GalileoTalker startVideo");
    }

    public void switchCamera() {
        Logger.logVerboseTagged("GalileoTalker", "switchCamera");
        MainThreadHandler.execute(new SwitchCameraTask(this), "GalileoTalker switchCamera");
    }

    public void joinRoom(boolean anchor) {
        Logger.logVerboseTagged("GalileoTalker", "joinRoom");
        joinRoomWithMode(anchor, false);
    }

    public void joinRoomWithMode(boolean anchor,boolean datingChat) {
        EventBus.getDefault().post(new EngineEvents.IntEvent(0));
        Logger.logVerboseTagged("GalileoTalker", "joinRoom");
        // muted is set right after queuing the join and before that task runs; LeaveRoomTask
        // leaves only while it is true.
        MainThreadHandler.execute(new JoinRtcRoomTask(this, datingChat, anchor), "GalileoTalker joinRoom");
        muted = true;
    }

    public void leaveRoom() {
        EventBus.getDefault().post(new EngineEvents.IntEvent(3));
        Logger.logVerboseTagged("GalileoTalker", "leaveRoom");
        // Resetting the speaking state before queuing the leave lets a later onSpeaking2 or
        // onTalkStarted start the devices again.
        onLeaveRoom();
        MainThreadHandler.execute(new LeaveRoomTask(this), "GalileoTalker leaveRoom");
    }

    /**
     * Runs on the caller's thread before the leave task: the next join starts speaking anew and
     * waits for the remote video again.
     */
    void onLeaveRoom() {
        synchronized (GalileoTalker.class) {
            wasSpeaking = false;
            remoteVideoReady = false;
        }
    }

    /**
     * The talk was started by the app (not by a remote join): starts the devices and unmutes, the
     * first time only.
     */
    public void onTalkStarted() {
        Logger.logVerboseTagged("GalileoTalker", "onTalkStarted()");
        synchronized (GalileoTalker.class) {
            // Without a conference manager, or once wasSpeaking is set, the call does nothing.
            // Unlike onSpeaking2, it does not require joined or CallStateManager.isSpeaking and
            // never mutes video.
            if (conferenceManager != null && !wasSpeaking) {
                startVideo();
                unMuteSpeaker();
                unMuteAudio();
                wasSpeaking = true;
                micMuted = false;
                startAudioDevice();
            }
        }
    }

    public void showVideoOfUid(RelativeLayout parent, final String uid, final int width,
            final int height, final boolean renderOnTop, final boolean needLive) {
        Logger.logVerboseTagged("GalileoTalker", "showVideoOfUid: start 1");
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height;
        }
        // An empty uid means the talker's own stream, tracked under its uuid.
        final String resolvedUid = (TextUtils.isEmpty(uid) ? uuid: uid);
        boolean needDoBind = true;
        parent.setVisibility(View.VISIBLE);
        // check播放view里面是否有对应uid的render
        if (parent.getChildCount() > 0 && parent.getChildAt(0) instanceof VideoStreamsView) {
            VideoStreamsView render = (VideoStreamsView)parent.getChildAt(0);
            if(viewUids.containsKey(render)
                    && resolvedUid.equals(viewUids.get(render))
                    && null!=parent.getTag(R.id.view_width)
                    && null!=parent.getTag(R.id.view_height)){
                // The tags are the Integers set by AddRenderTask and are parsed back through their
                // string form; a non-numeric tag would throw NumberFormatException.
                int w = Integer.valueOf(String.valueOf(parent.getTag(R.id.view_width)));
                int h = Integer.valueOf(String.valueOf(parent.getTag(R.id.view_height)));
                Logger.logVerboseTagged("GalileoTalker", "showVideoOfUid: uid="+resolvedUid+", w="+w+", h="+h);
                // Example: tags 720x1280 and a call with 720x1280 keep the render and return; a
                // call with 360x640 rebuilds it.
                if(w!=width || h!=height){
                    needDoBind = true;
                } else {
                    needDoBind = false;
                }
            }
        }
        Logger.logVerboseTagged("GalileoTalker", "showVideoOfUid 1");

        Logger.logVerboseTagged("GalileoTalker", "showVideoOfUid: " + "uid="+resolvedUid+", width=" + width + ", height=" +
                height +", needDoBind="+needDoBind);
        if(!needDoBind){
            return;
        }

        // Every child is removed right away, while the old render is unbound and destroyed later
        // in ShowVideoTask.
        parent.removeAllViews();
        Logger.logVerboseTagged("GalileoTalker", "showVideoOfUid 2");
        MainThreadHandler.execute(new ShowVideoTask(this, uid, width, height, parent,
                renderOnTop, resolvedUid), "GalileoTalker showVideoOfUid1");
    }

    public void swapRenders(String uid1, String uid2) {
        Logger.logVerboseTagged("GalileoTalker", "switchRenderWithUid");
        MainThreadHandler.execute(new SwapRendersTask(this, uid1, uid2), "GalileoTalker switchRenderWithUid");
    }


    public void destroy() {
        Logger.logVerboseTagged("GalileoTalker", "destroy");
        unMuteSpeaker();
        // unMuteSpeaker clears loopback and queues its speaker task ahead of the destroy task.
        MainThreadHandler.execute(new DestroyTalkerTask(this), "GalileoTalker destroy");
    }

    public void startCamera() {
        EventBus.getDefault().post(new EngineEvents.IntEvent(1));
        Logger.logVerboseTagged("GalileoTalker", "startCamera");
        MainThreadHandler.execute(new StartCameraTask(this), "GalileoTalker startCamera");
    }

    public void stopCamera() {
        Logger.logVerboseTagged("GalileoTalker", "stopCamera");
        MainThreadHandler.execute(new StopCameraTask(this), "GalileoTalker stopCamera");
    }

    public void muteSpeaker() {
        Logger.logVerboseTagged("GalileoTalker", "muteSpeaker");
        // loopback is set on the caller's thread before the speaker task is queued, so the flag
        // changes at once.
        loopback = true;
        MainThreadHandler.execute(new MuteSpeakerTask2(this), "GalileoTalker muteSpeaker");
    }

    public void unMuteSpeaker() {
        Logger.logVerboseTagged("GalileoTalker", "unMuteSpeaker");
        loopback = false;
        MainThreadHandler.execute(new UnmuteSpeakerTask2(this), "GalileoTalker unMuteSpeaker");
    }

    /**
     * Turns the speaker output on or off (off while a headset is plugged in).
     */
    public void enableSpeaker(boolean enable) {
        if (enable) {
            unMuteSpeaker();
        } else {
            muteSpeaker();
        }
    }

    /**
     * Starts speaking once per join, and only when a conference manager exists, wasSpeaking is
     * false, joined is set and CallStateManager reports speaking. Video is started and then muted
     * unless video mode or conference is allowed. Clearing micMuted and starting the audio device
     * follow the unmute calls inside the same lock.
     */
    public void onSpeaking2() {
        Logger.logVerboseTagged("GalileoTalker", "onSpeaking()");
        synchronized (GalileoTalker.class) {
            if (conferenceManager != null) {
                if (!wasSpeaking && joined && CallStateManager.getInstance().isSpeaking()) {
                    startVideo();
                    if (!CallStateManager.getInstance().isVideoMode()
                            && !CallStateManager.getInstance().isConferenceAllowed()) {
                        muteVideo();
                    }
                    unMuteSpeaker();
                    unMuteAudio();
                    wasSpeaking = true;
                    micMuted = false;
                    startAudioDevice();
                }
            }
        }
    }

    public void onSpeakingUnmute() {
        Logger.logVerboseTagged("GalileoTalker", "onSpeaking()");
        // Unlike onSpeaking2, this just queues StartVideoTask with no checks or state changes.
        MainThreadHandler.execute(new StartVideoTask(this), "GalileoTalker unMuteSpeaker");
    }

    public void startAudioDevice() {
        Logger.logVerboseTagged("GalileoTalker", "startAudioDevice");
        MainThreadHandler.execute(new StartAudioDeviceTask(this), "GalileoTalker startAudioDevice");
    }

    public void enableVideoPreprocess(boolean enable) {
        Logger.logVerboseTagged("GalileoTalker", "enableVideoPreprocess");
        MainThreadHandler.execute(new EnableVideoPreprocessTask(this, enable),
                "GalileoTalker enableVideoPreprocess");
    }

    @Override
    public void onResult(boolean enable) {
        Logger.logVerboseTagged("GalileoTalker", "setSpeaker enable=" + enable);
    	// Every speaker result from the base class is routed to SetSpeakerTask2 with the same
    	// flag.
    	MainThreadHandler.execute(new SetSpeakerTask2(this, enable), "GalileoTalker setSpeaker");
    }
}
