/*
 * Links conference engine callbacks to the app. Each event is logged, some update flags on the
 * owning GalileoTalker, and many are posted again on EventBus as a PayloadEvent with a numeric
 * code and a payload. Two jobs that touch the engine go through MainThreadHandler: leaving the
 * room as LeaveRoomTask2, and the post-join onSpeaking2 call as PostJoinTask. Several callbacks
 * only log, and a few do nothing.
 */
package com.mi.live.engine.talker;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.R;
import com.mi.live.engine.base.EngineEvents.PayloadEvent;
import com.xiaomi.conferencemanager.ConferenceManager;
import com.xiaomi.conferencemanager.Model.MonitorData;
import com.xiaomi.conferencemanager.callback.ConferenceCallback;

import org.greenrobot.eventbus.EventBus;

class TalkerConferenceCallback implements ConferenceCallback
{
    final GalileoTalker engine;

    TalkerConferenceCallback(GalileoTalker talker)
    {
        engine = talker;
    }

    /**
     * Only logged; no event is posted.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onAccessServerError(int i)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onAccessServerError: ").append(i).toString());
    }

    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void OnSelectionChanged(String as[]) {
        Logger.logVerboseTagged("GalileoTalker", "mConferenceCallback OnSelectionChanged");
    }

    /**
     * Posts code 4 with no payload.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onCallEnded()
    {
        EventBus.getDefault().post(new PayloadEvent(4, null));
        Logger.logVerboseTagged("GalileoTalker", "mConferenceCallback onCallEnded");
    }

    /**
     * Posts code 28; joined is not set here but in onJoin, when a remote user appears.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onConferenceJoined() {
        Logger.logVerboseTagged("GalileoTalker", "mConferenceCallback onConferenceJoined");
        EventBus.getDefault().post(new PayloadEvent(28, null));
    }

    /**
     * Moves the leave to the main thread; the error type goes with the task, which posts code 26
     * only for ENGINE_CONNECTION_LOST.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onConferenceLeaved(ConferenceManager.EngineErrorTypeT errorType)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onConferenceLeaved").append(errorType).toString());
        MainThreadHandler.post(new LeaveRoomTask2(this, errorType), "GalileoTalker onConferenceLeaved");

    }

    /**
     * A null type is dropped before logging. ENGINE_RUN_CRASHED is only logged; any other type
     * sets hasError and posts code 3 with the type as its payload.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onError(String uid, ConferenceManager.EngineErrorTypeT errorType)
    {
        if (errorType == null) {
            return;
        }
        Logger.logErrorTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onError: ").append(uid).append(", errorType=").append(errorType.ordinal()).toString());
        if (errorType == ConferenceManager.EngineErrorTypeT.ENGINE_RUN_CRASHED)
        {
            Logger.logErrorTagged("GalileoTalker", "OnError errorType = engine_run_crashed");
        }
        else
        {
            engine.hasError = true;
            EventBus.getDefault().post(new PayloadEvent(3, errorType));
        }
    }

    /**
     * Only logged; type must be non-null because toString is called on it.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onGetBestConnectionTime(int delay, int isSuccess, MonitorData.Type type)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onGetBestConnectionTime delay=").append(delay).append(", isSuccess=").append(isSuccess).append(", type=").append(type.toString()).toString());
    }

    /**
     * Posts code 29 with no payload.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onGetFirstAudioSample()
    {
        EventBus.getDefault().post(new PayloadEvent(29, null));
        Logger.logVerboseTagged("GalileoTalker", "mConferenceCallback onGetFirstAudioSample");
    }

    /**
     * Posts code 30 with no payload.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onGetFirstVideoSample()
    {
        EventBus.getDefault().post(new PayloadEvent(30, null));
        Logger.logVerboseTagged("GalileoTalker", "mConferenceCallback onGetFirstVideoSample");
    }

    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onGetSpeekerDetect(String as[])
    {
    }

    /**
     * Skips the local user (a uid equal to the talker's uuid) and empty ids. For a remote user it
     * sets joined, schedules PostJoinTask on the main thread and posts code 1 with the uid.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onJoin(String uid)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onJoin uid=").append(uid).toString());
        if (engine.uuid.equals(uid) || TextUtils.isEmpty(uid))
        {
            return;
        }
        else
        {
            engine.joined = true;
            MainThreadHandler.getHandler().post(new PostJoinTask(this));
            EventBus.getDefault().post(new PayloadEvent(1, uid));
            return;
        }
    }

    /**
     * Posts code 2 for any uid, including the local or an empty one, unlike onJoin.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onLeave(String uid)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onLeave: uid=").append(uid).toString());
        EventBus.getDefault().post(new PayloadEvent(2, uid));
    }

    /**
     * Stores the load result in active. A false result also shows a timeout toast in debug or beta
     * builds, and code 0 is posted either way with the result as a Boolean.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onLoad(boolean b)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onLoad b=").append(b).toString());
        engine.active = b;
        if (!engine.active && (AppConstants.isDebug || AppConstants.isBeta))
        {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.engine_init_timeout);
        }
        EventBus.getDefault().post(new PayloadEvent(0, Boolean.valueOf(b)));
    }

    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onReceivedRemoteFrameStatus(String uid, int status)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("onReceivedRemoteFrameStatus uid is ").append(uid).append(", status is ").append(status).toString());
    }

    /**
     * Sets cameraOn and posts code 10.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onLocalVidStreamActive()
    {
        engine.cameraOn = true;
        Logger.logVerboseTagged("GalileoTalker", "mConferenceCallback onLocalVidStreamActive");
        EventBus.getDefault().post(new PayloadEvent(10, null));
    }

    /**
     * Clears cameraOn and posts code 11.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onLocalVidStreamDeactive()
    {
        engine.cameraOn = false;
        Logger.logVerboseTagged("GalileoTalker", "mConferenceCallback onLocalVidStreamDeactive");
        EventBus.getDefault().post(new PayloadEvent(11, null));
    }

    /**
     * Only type 0 is used: it logs and updates networkQuality. Other types are ignored without
     * logging.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onNetworkStatus(String uid, int type, int quality)
    {
        if (type == 0)
        {
            Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mNetworkQuality is ").append(quality).toString());
            if (engine.networkQuality != quality)
            {
                engine.networkQuality = quality;
            }
        }
    }

    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onReportTraffic(int traffic)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onReportTraffic traffic=").append(traffic).append("kb").toString());
    }

    /**
     * Only status 1 is logged; other statuses are dropped.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onReconnectStatus(int status)
    {
        if (status == 1)
        {
            Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("reconnect status is ").append(status).toString());
        }
    }

    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onReflectorDown()
    {
        Logger.logVerboseTagged("GalileoTalker", "mConferenceCallback onReflectorDown");
    }

    @Override
    public void onRemoteAudioStreamCreated(String uid) {
    }

    @Override
    public void onRemoteAudioStreamRemoved(String uid) {
    }

    /**
     * remoteVideoReady is set once and never cleared in this class, while code 5 is posted for
     * every stream created.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onRemoteVidStreamCreated(String s)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onRemoteVidStreamCreated: s=").append(s).toString());
        if (!engine.remoteVideoReady)
        {
            engine.remoteVideoReady = true;
        }
        EventBus.getDefault().post(new PayloadEvent(5, s));
    }

    /**
     * Posts code 7; remoteVideoReady stays true.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onRemoteVidStreamRemoved(String s)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onRemoteVidStreamRemoved: s=").append(s).toString());
        EventBus.getDefault().post(new PayloadEvent(7, s));
    }

    /**
     * Posts code 22 with true when the first size argument is larger than the second. For example,
     * 1280 and 720 give true, while 720 and 1280 or 640 and 640 give false.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onRemoteVidResize(String s, int i, int j)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onRemoteVidResize: s=").append(s).toString());
        boolean flag;
        if (i > j)
        {
            flag = true;
        }
        else
        {
            flag = false;
        }
        EventBus.getDefault().post(new PayloadEvent(22, Boolean.valueOf(flag)));
    }

    /**
     * The payload joins uid and id with a semicolon; for example, uid "a" and 42 give "a;42".
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onRemoteSourceAdded(String uid, long l)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onRemoteSourceAdded ").append(uid).append(",").append(l).toString());
        EventBus.getDefault().post(new PayloadEvent(27, (new StringBuilder()).append(uid).append(";").append(l).toString()));
    }

    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onRemoteSourceRemoved(String s, long l)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onRemoteSourceRemoved").append(s).append(",").append(l).toString());
    }

    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onScreamChange(int i)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onScreamChange screamLevel=").append(i).toString());
    }

    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onSpeakingStatusChanged(String s, boolean flag)
    {
        Logger.logVerboseTagged("GalileoTalker", (new StringBuilder()).append("mConferenceCallback onSpeakingStatusChanged").append(s).append(",").append(flag).toString());
    }

    /**
     * Sets cameraOn, sets audioMuted if it was clear, and posts code 8; onStopCamera does not
     * clear audioMuted again.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onStartCamera()
    {
        engine.cameraOn = true;
        Logger.logVerboseTagged("GalileoTalker", "mConferenceCallback onStartCamera");
        if (!engine.audioMuted)
        {
            Logger.logVerboseTagged("GalileoTalker", "onStartCamera");
            engine.audioMuted = true;
        }
        EventBus.getDefault().post(new PayloadEvent(8, null));
    }

    /**
     * Clears cameraOn and posts code 9, leaving audioMuted as onStartCamera set it.
     */
    @Override // com.xiaomi.conferencemanager.callback.ConferenceCallback
    public void onStopCamera()
    {
        engine.cameraOn = false;
        EventBus.getDefault().post(new PayloadEvent(9, null));
    }
}
