package com.evteria.live.video.streamer;

import android.os.Handler;
import android.os.Looper;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.VfansPrivilegeModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.message.BarrageMessageManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The barrage list of one room. The presenters post the room's messages to it; messages posted
 * with throttling are kept back and shown together at most once per throttle interval, others at
 * once. It also builds and sends the messages the user writes, keeps the room's mute switches
 * (chat, gifts, system messages) and the game-live picture switches (beauty, filter, skin smooth).
 */
public class BarrageDisplay {
    private static final String TAG = "BarrageDisplay";

    /** The most messages kept for the comment view; older ones are dropped first. */
    private static final int MAX_MESSAGES = 500;

    /** A viewer shared this live (shown by ShareController in the room). */
    private static final int TYPE_SHARE = 309;

    private static volatile BarrageDisplay sInstance;

    private final long throttleMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable flushTask = this::flush;

    private final LinkedList<BarrageMsg> messages = new LinkedList<>();
    private final List<BarrageMsg> pending = new ArrayList<>();
    private boolean flushScheduled;
    private boolean stopped;

    private volatile boolean chatMuted;
    private volatile boolean giftMuted;
    private volatile boolean sysMessageMuted;
    private volatile boolean gameLive;
    private volatile List<Long> linkedUsers;

    private volatile boolean beautyOn;
    private volatile boolean filterOn;
    private volatile boolean skinSmoothOn;

    public BarrageDisplay(int throttleMillis) {
        this.throttleMillis = throttleMillis;
    }

    public static BarrageDisplay getInstance() {
        if (sInstance == null) {
            synchronized (BarrageDisplay.class) {
                if (sInstance == null) {
                    sInstance = new BarrageDisplay(500);
                }
            }
        }
        return sInstance;
    }

    /**
     * Shows a message in the list: with throttle it waits for the next flush, otherwise it is
     * shown at once. System messages are dropped while they are muted.
     */
    public void addBarrage(BarrageMsg msg, boolean throttle) {
        if (msg == null) {
            return;
        }
        if (sysMessageMuted && msg.isSystem()) {
            return;
        }
        synchronized (this) {
            if (stopped) {
                return;
            }
            pending.add(msg);
            if (!throttle) {
                flushLocked();
                return;
            }
            if (!flushScheduled) {
                flushScheduled = true;
                handler.postDelayed(flushTask, throttleMillis);
            }
        }
    }

    /**
     * A chat message of the room; nothing is shown while chat is muted.
     */
    public void addMessage(BarrageMsg msg, boolean throttle) {
        if (chatMuted) {
            return;
        }
        addBarrage(msg, throttle);
    }

    /**
     * Shows the messages kept back at once.
     */
    public void flush() {
        synchronized (this) {
            flushLocked();
        }
    }

    private void flushLocked() {
        handler.removeCallbacks(flushTask);
        flushScheduled = false;
        if (pending.isEmpty()) {
            return;
        }
        messages.addAll(pending);
        pending.clear();
        while (messages.size() > MAX_MESSAGES) {
            messages.removeFirst();
        }
        EventBus.getDefault().post(new EventClass.CommentAddedEvent());
    }

    /** The messages shown, oldest first. */
    public synchronized List<BarrageMsg> getMessages() {
        return new ArrayList<>(messages);
    }

    /** Empties the list and drops the messages kept back. */
    public void clear() {
        synchronized (this) {
            handler.removeCallbacks(flushTask);
            flushScheduled = false;
            pending.clear();
            messages.clear();
        }
    }

    /** No more messages are taken; those kept back are dropped. */
    public void stop() {
        synchronized (this) {
            stopped = true;
            handler.removeCallbacks(flushTask);
            flushScheduled = false;
            pending.clear();
        }
    }

    public void release() {
        stop();
        synchronized (this) {
            messages.clear();
        }
        linkedUsers = null;
    }

    public void setChatMuted(boolean muted) {
        chatMuted = muted;
    }

    public boolean isChatHidden() {
        return chatMuted;
    }

    public void setGiftMuted(boolean muted) {
        giftMuted = muted;
    }

    public boolean isGiftBlocked() {
        return giftMuted;
    }

    public void setSysMessageMuted(boolean muted) {
        sysMessageMuted = muted;
    }

    public boolean isSysMessageMuted() {
        return sysMessageMuted;
    }

    public void setGameLive(boolean gameLive) {
        this.gameLive = gameLive;
    }

    /** The users ranked closest to the current user; may be null. */
    public void setLinkedUsers(List<Long> linkedUsers) {
        this.linkedUsers = linkedUsers;
    }

    public void enableBeauty(boolean enabled) {
        beautyOn = enabled;
    }

    public boolean isBeautyOn() {
        return beautyOn;
    }

    public void enableFilter(boolean enabled) {
        filterOn = enabled;
    }

    public boolean isFilterOn() {
        return filterOn;
    }

    public void enableSkinSmooth(boolean enabled) {
        skinSmoothOn = enabled;
    }

    public boolean isSkinSmoothOn() {
        return skinSmoothOn;
    }

    /** An extension of the given type with an empty item list. */
    public BarrageMsg.MsgExt createExt(int type) {
        BarrageMsg.MsgExt ext = new BarrageMsg.MsgExt();
        ext.setType(type);
        ext.setExtList(new ArrayList<>());
        return ext;
    }

    /** The sender extension of the given type, with an empty item list. */
    public BarrageMsg.SenderInfo buildSenderInfo(int type) {
        BarrageMsg.SenderInfo info = new BarrageMsg.SenderInfo();
        info.setType(type);
        info.setExtList(new ArrayList<>());
        return info;
    }

    /**
     * A message of the current user to the room. The content goes into the message's extension
     * when there is no ext.
     */
    public BarrageMsg createBarrageMsg(int msgType, String roomId, long anchorId, BarrageMsg.Extra extra,
                                       BarrageMsg.MsgExt content, BarrageMsg.MsgExt ext, String body,
                                       int vipLevel, boolean vipFrozen) {
        MyUserInfoManager me = MyUserInfoManager.getInstance();
        BarrageMsg msg = new BarrageMsg();
        msg.setMsgType(msgType);
        msg.setRoomId(extra != null && extra.roomId != null ? extra.roomId : roomId);
        msg.setAnchorId(extra != null && extra.roomId != null ? extra.uid : anchorId);
        msg.setSender(me.getUuid());
        msg.setSenderName(me.getNickname());
        msg.setSenderLevel(me.getLevel());
        msg.setCertificationType(me.getCertificationType());
        msg.setRedName(me.isRedName());
        msg.setVipLevel(vipLevel);
        msg.setVipDisable(vipFrozen);
        msg.setBody(body);
        msg.setMsgExt(ext != null ? ext : content);
        long now = System.currentTimeMillis();
        msg.setSentTime(now);
        msg.setTimestamp(now);
        return msg;
    }

    public BarrageMsg buildBarrageMsg(int msgType, String roomId, long anchorId, BarrageMsg.Extra extra,
                                      BarrageMsg.MsgExt content, BarrageMsg.MsgExt ext, String body,
                                      int vipLevel, boolean vipFrozen) {
        return createBarrageMsg(msgType, roomId, anchorId, extra, content, ext, body, vipLevel, vipFrozen);
    }

    /**
     * Sends the user's text to the room with the given extension; it is shown when the room's push
     * brings it back.
     */
    public void sendBarrage(String body, String roomId, long anchorId, BarrageMsg.Extra extra, BarrageMsg.MsgExt ext) {
        sendBarrageWithExt(body, BarrageMsg.TYPE_TEXT, roomId, anchorId, extra, ext, null);
    }

    /**
     * Sends the user's text to the room with a sender extension of the given type (a paid or horn
     * barrage).
     */
    public void sendBarrage(String body, String roomId, long anchorId, BarrageMsg.Extra extra, int extType) {
        sendBarrage(body, roomId, anchorId, extra, buildSenderInfo(extType));
    }

    /**
     * Sends a message of the given type. The mention goes out with the message (only it reaches
     * the room); without one, the extension goes with it.
     */
    public void sendBarrageWithExt(String body, int msgType, String roomId, long anchorId, BarrageMsg.Extra extra,
                                   BarrageMsg.MsgExt mention, BarrageMsg.MsgExt ext) {
        MyUserInfoManager me = MyUserInfoManager.getInstance();
        BarrageMsg msg = createBarrageMsg(msgType, roomId, anchorId, extra, null,
                mention != null ? mention : ext, body, me.getVipLevel(), me.isVipFrozen());
        BarrageMessageManager.getInstance().sendBarrage(msg);
    }

    /**
     * A fly (500) or horn (501) barrage; with the user's fan-group privilege its medal goes with
     * the message.
     */
    public void sendSpecialBarrage(String body, String roomId, long anchorId, BarrageMsg.Extra extra, int type,
                                   VfansPrivilegeModel vfans) {
        BarrageMsg.MsgExt ext = buildSenderInfo(type);
        if (vfans != null && vfans.getStatus() != 5) {
            BarrageMsg.ExtItem item = new BarrageMsg.ExtItem();
            item.setType(600);
            BarrageMsg.VfansInfo info = new BarrageMsg.VfansInfo();
            info.setVfansLevel(vfans.getVfansLevel());
            info.setExpired(System.currentTimeMillis() > vfans.getExpireTime() * 1000L);
            info.setMedalName(vfans.getMedalName());
            item.setVfansInfo(info);
            ext.getExtList().add(item);
        }
        sendBarrage(body, roomId, anchorId, extra, ext);
    }

    /**
     * A barrage in a room relayed from a partner platform: it goes to this room like any text.
     */
    public void sendHuyaBarrage(String body, long anchorId, String roomId, long partnerUid, BarrageMsg.Extra extra,
                                BarrageMsg.MsgExt mention, BarrageMsg.MsgExt ext, int liveType, Integer source) {
        sendBarrageWithExt(body, BarrageMsg.TYPE_TEXT, roomId, anchorId, extra, mention, ext);
    }

    /**
     * Shows a system message from the room here only; dropped while system messages are muted.
     */
    public void sendSystemBarrage(String title, String body, String roomId, long anchorId) {
        addBarrage(buildSystemMsg(title, body, roomId, anchorId), false);
    }

    /**
     * Shows the anchor's notice here; it is shown also while system messages are muted.
     */
    public void showAnchorNotice(String title, String body, String roomId, long anchorId) {
        BarrageMsg msg = buildSystemMsg(title, body, roomId, anchorId);
        msg.setSystem(false);
        msg.setSender(anchorId);
        addBarrage(msg, false);
    }

    private BarrageMsg buildSystemMsg(String title, String body, String roomId, long anchorId) {
        BarrageMsg msg = new BarrageMsg();
        msg.setMsgType(BarrageMsg.TYPE_TEXT);
        msg.setSystem(true);
        msg.setRoomId(roomId);
        msg.setAnchorId(anchorId);
        msg.setSenderName(title);
        msg.setBody(body);
        long now = System.currentTimeMillis();
        msg.setSentTime(now);
        msg.setTimestamp(now);
        return msg;
    }

    /**
     * Tells the room that the user shared a recording of this live.
     */
    public void notifyRecordShared(String roomId, long hostId) {
        MyUserInfoManager me = MyUserInfoManager.getInstance();
        BarrageMsg msg = createBarrageMsg(TYPE_SHARE, roomId, hostId, null, null, null,
                me.getNickname() + " 分享了直播", me.getVipLevel(), me.isVipFrozen());
        Logger.logInfoTagged(TAG, "record shared in room " + roomId);
        BarrageMessageManager.getInstance().sendBarrage(msg);
    }
}
