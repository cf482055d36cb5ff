/*
 * Voice message bubble that starts, stops or downloads its audio on demand and mirrors the
 * player's state onto a child NewAudioPlayView. playAudio either toggles playback of a file
 * already on disk or marks the URL as downloading in IntCache and hands the download to
 * AudioDownloadConsumer. Player events come back through SoundPlayObserver into updatePlayState,
 * which applies them only when their msgId matches this bubble and treats all other events as a
 * stop. setAudioChatMessageItem and setMsgId must be called before playAudio for it to act.
 */
package com.evteria.live.communication.chat.common.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.cache.IntCache;
import com.evteria.live.common.a.AudioPlayer;
import com.evteria.live.common.a.HandlerObserver;
import com.evteria.live.common.a.PlayStatusMessage;
import com.evteria.live.communication.chat.common.bean.AudioChatMessageItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.AttachmentUtils;

import io.reactivex.Observable;

import java.io.File;

public class SoundPlayLayout extends FrameLayout {
    public static int MODE_SEND = 1;

    public static int MODE_RECEIVE = 0;

    /**
     * Shared with AudioDownloadConsumer and AudioDownloadListener, which read its URL and write
     * its local path.
     */
    AudioChatMessageItem messageItem;

    /**
     * Download target folder, also used by AudioDownloadConsumer.
     */
    final static String AUDIO_DIR = AttachmentUtils.getMusicDir() + "/audio/";
    private int msgType;

    private int playIcon = R.drawable.message_chat_dialogue_red_play;
    private int sendPlayIcon = R.drawable.message_chat_dialogue_red_play;
    private int receivePlayIcon = R.drawable.message_chat_dialogue_white_play;

    private int sendStopIcon = R.drawable.message_red_phonetics_stop;
    private int receiveStopIcon = R.drawable.message_white_phonetics_stop;
    private int stopIcon = sendStopIcon;

    /**
     * Compared with PlayStatusMessage.msgId to decide whether an event belongs to this bubble.
     */
    long msgId = 0L;
    /**
     * Set when status 2 arrives, then compared by status 3 to detect very short playback.
     */
    long lastClickTime = 0L;

    public SoundPlayLayout(Context context) {
        super(context);
    }

    public SoundPlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoundPlayLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSendMode(boolean send) {
        if (send) {
            playIcon = sendPlayIcon;
            stopIcon = sendStopIcon;
        } else {
            playIcon = receivePlayIcon;
            stopIcon = receiveStopIcon;
        }
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }


    /**
     * msgId 不匹配时，按停止状态处理
     */
    public void updatePlayState(PlayStatusMessage status, int type) {
        if (status == null) {
            return;
        }
        // The layout must contain a NewAudioPlayView with this id, because applyPlayStatus calls
        // it without a null check.
        NewAudioPlayView newAudioPlayView = (NewAudioPlayView) findViewById(R.id.new_audio_view);
        if (status.msgId == msgId) {
            applyPlayStatus(newAudioPlayView, status, type);
        } else {
            // Events for another message are turned into status 3, so this bubble's animation
            // stops whenever another audio reports a status.
            applyPlayStatus(newAudioPlayView, new PlayStatusMessage(3), type);
        }
    }

    private void applyPlayStatus(NewAudioPlayView newAudioPlayView, PlayStatusMessage status, int type) {
        Logger.logWarnTagged("SoundPlayLayout", "   setPlayStatus  " + status.status);
        switch (status.status) {
            case 0:
                newAudioPlayView.stopPlay();
                break;
            case 1:
                newAudioPlayView.startPlay();
                break;
            case 2:
                lastClickTime = System.currentTimeMillis();
                newAudioPlayView.startPlay();
                break;
            case 3:
                // 开始后 500ms 内结束时，清空本地路径
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    // With the path cleared, the next playAudio no longer finds a local file and
                    // downloads the audio again.
                    messageItem.setLocalPath(null);
                }
                newAudioPlayView.stopPlay();
                break;
            case 4:
                newAudioPlayView.startPlay();
                break;
            case 5:
                newAudioPlayView.startPlay();
                break;
            case 100:
                newAudioPlayView.stopPlay();
                break;
            // Unknown statuses leave the animation unchanged.
            default:
                break;
        }
    }


    public void setAudioChatMessageItem(AudioChatMessageItem audioChatMessageItem) {
        // A null item only resets msgType and keeps any previous messageItem.
        if (audioChatMessageItem == null) {
            msgType = 0;
            return;
        }
        this.messageItem = audioChatMessageItem;
        this.msgType = audioChatMessageItem.getMsgType();
    }


    public void playAudio(HandlerObserver result, final String requester, final boolean sendMode) {
        // Player events reach updatePlayState through this observer.
        HandlerObserver listener = HandlerObserver.create(ServiceLocator.getApplication(), new SoundPlayObserver(this));

        if (messageItem == null) {
            Logger.logWarn("the audioChatMessageItem is null.");
            return;
        }


        // The code treats -1 as "no download in progress for this URL". Any other value means
        // progress is being tracked, so the click only shows a toast.
        if (IntCache.get(messageItem.getUrl()) != -1) {
            Toast.makeText(getContext(), R.string.downloading, Toast.LENGTH_SHORT).show();
            return;
        }

        final AudioPlayer player = AudioPlayer.getInstance(getContext());
        if (!TextUtils.isEmpty(messageItem.getLocalPath()) && new File(messageItem.getLocalPath()).exists()) {
            Logger.logDebugTagged("SoundPlayLayout", "path:" + messageItem.getLocalPath());
            player.prepare();
            // Clicking the audio that is currently loaded for this msgId stops it, which makes the
            // bubble act as a play/stop toggle.
            if (player.isCurrentAudio(messageItem.getLocalPath(), msgId)) {
                player.stop();
            } else {
                if (player.isPlaying()) {
                    player.stop();
                }
                // Any other playing audio is stopped and the player is reset before it is pointed
                // at this file.
                player.reset();
                player.setPlayInfo(msgId, msgId, 10, messageItem.getLocalPath(), requester, listener, sendMode);
                player.play();
            }
        } else {
            if (IntCache.get(messageItem.getUrl()) != -1) {
                return;
            }
            // Marking the URL before scheduling the download makes clicks during the download hit
            // the toast branch above.
            IntCache.put(messageItem.getUrl(), 0);
            // The emitted empty string only triggers the consumer, and the download runs on the io
            // scheduler.
            Observable.just("").observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new AudioDownloadConsumer(this, player, requester, listener, sendMode));
        }
    }
}
