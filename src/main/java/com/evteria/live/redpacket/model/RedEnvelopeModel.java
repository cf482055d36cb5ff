package com.evteria.live.redpacket.model;

import android.os.SystemClock;
import android.text.TextUtils;

import com.mi.live.data.account.MyUserInfoManager;

import java.io.Serializable;

/**
 * A red envelope shown in a room: who sent it, how much, what kind (1 神豪, 2 and 5 延时, 3 and 6
 * 天团, 10 普通) and how many seconds are left before it can be grabbed. Two models are equal when
 * they stand for the same envelope id.
 */
public class RedEnvelopeModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String redEnvelopeId;
    private long userId; //发红包的人
    private long avatarTimestamp;
    private String nickName;
    private int level;
    private long anchorId;
    private String roomId;
    private int gemCnt;
    private String msg;
    private int type;
    private String tianTianName; //天团名
    private long gid; //天团id

    private long currentTime; //服务器当前时间
    private long giftBeginTime;
    private long giftEndTime;
    /** Seconds left before the envelope can be grabbed, as of timeSetAt. */
    private long time;
    private long timeSetAt;

    private String result; //抢红包后显示的结果
    private boolean remove; //已经抢过

    public RedEnvelopeModel() {
    }

    /**
     * An envelope the current user just sent with the given params (envelopeId is the anchor,
     * title the room).
     */
    public RedEnvelopeModel(RedEnvelopeParams params, String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
        this.userId = MyUserInfoManager.getInstance().getUid();
        this.anchorId = params.getEnvelopeId();
        this.roomId = params.getTitle();
        this.msg = params.getWishText();
        this.gemCnt = params.getAmount();
        this.type = params.getType();
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getAvatarTimestamp() {
        return avatarTimestamp;
    }

    public void setAvatarTimestamp(long avatarTimestamp) {
        this.avatarTimestamp = avatarTimestamp;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getGemCnt() {
        return gemCnt;
    }

    public void setGemCnt(int gemCnt) {
        this.gemCnt = gemCnt;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTianTianName() {
        return tianTianName;
    }

    public void setTianTianName(String tianTianName) {
        this.tianTianName = tianTianName;
    }

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setGiftBeginTime(long giftBeginTime) {
        this.giftBeginTime = giftBeginTime;
    }

    public long getGiftEndTime() {
        return giftEndTime;
    }

    public void setGiftEndTime(long giftEndTime) {
        this.giftEndTime = giftEndTime;
    }

    /**
     * Seconds left before the envelope can be grabbed; it counts down from the value set.
     */
    public long getTime() {
        long passed = (SystemClock.elapsedRealtime() - timeSetAt) / 1000;
        return Math.max(0, time - passed);
    }

    public void setTime(long time) {
        this.time = time;
        this.timeSetAt = SystemClock.elapsedRealtime();
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isRemove() {
        return remove;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RedEnvelopeModel)) {
            return false;
        }
        return TextUtils.equals(redEnvelopeId, ((RedEnvelopeModel) o).redEnvelopeId);
    }

    @Override
    public int hashCode() {
        return redEnvelopeId != null ? redEnvelopeId.hashCode() : 0;
    }

    /**
     * What a grab brought: the envelope and the amount won (0 when nothing).
     */
    public static class GrabResult {
        public RedEnvelopeModel model;
        public int gain;

        public GrabResult(RedEnvelopeModel model) {
            this.model = model;
        }
    }
}
