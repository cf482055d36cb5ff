/*
 * Models one room message and builds it from the server's Message proto. fromProto copies the
 * header fields first, then hands the msg_ext bytes to parseExt, which picks an extension class by
 * msgType. A type that parseExt does not list leaves no extension, and a decode that throws
 * IOException is logged and also leaves none. The nested classes are plain holders: extension
 * kinds built by parseExt or filled by callers, the items the client attaches to a message, and
 * the rich-text groups. Every instance is mutable through its setters, and the getters hand out
 * the stored objects and lists themselves.
 */
package com.mi.live.data.push.model;

import com.common.log.Logger;
import com.evteria.live.proto.Incentive.BoxInfo;
import com.evteria.live.proto.LiveMessage.GiftMessage;
import com.evteria.live.proto.LiveMessage.JoinRoomMessage;
import com.evteria.live.proto.LiveMessage.LiveInfoChangeMsg;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.NewWidgetMessageItem;
import com.evteria.live.proto.LiveMessage.WidgetMessage;
import com.evteria.live.proto.User.BulletScreen;
import com.evteria.live.proto.User.EffectInfo;
import com.evteria.live.proto.User.TianTuanEffectInfo;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.user.User;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * One room message (barrage): who sent it, to which room, its type and text, and the extension
 * its type carries (a gift, an enter-room notice, a widget change, ...). Built from the pushed or
 * fetched Message proto, or locally for the messages the user sends.
 */
public class BarrageMsg {
    private static final String TAG = "BarrageMsg";

    /**
     * Values of msgType as the server sends them; parseExt picks the extension class by these, and
     * the four gift types share one decoder. Mute (304) and unmute (307) have no constant here;
     * SpeakExt.buildContent tests 307 itself.
     */
    public static final int TYPE_TEXT = 303;
    public static final int TYPE_GIFT = 302;
    public static final int TYPE_LIKE = 305;
    public static final int TYPE_COMMENT = 306;
    public static final int TYPE_JOIN = 320;
    public static final int TYPE_LIVE_INFO_CHANGE = 327;
    public static final int TYPE_GIFT_PAID_BARRAGE = 339;
    public static final int TYPE_GIFT_SPECIAL = 340;
    public static final int TYPE_WIDGET = 347;
    public static final int TYPE_COMPLETE_TASK = 351;
    public static final int TYPE_PK_MIC = 354;
    public static final int TYPE_GIFT_RED_ENVELOPE = 500;

    /**
     * Taken from the proto's cid in fromProto; there is no setter, so a message built locally
     * keeps 0.
     */
    private long msgId;
    private int msgType;
    private String roomId;
    /**
     * Filled from the proto's origin room id; getLinkType compares it with roomId.
     */
    private String linkRoomId;
    private int linkType;
    private boolean fromLinkRoom;
    /**
     * The proto's toUser, the user the message is addressed to.
     */
    private long anchorId;

    /**
     * 0 marks a message with no sending user: fromProto derives system from it, and isSelf never
     * matches it.
     */
    private long sender;
    private String senderName;
    private int senderLevel;
    private int senderNobleLevel;
    private int certificationType;
    private boolean redName;
    private int vipLevel;
    private boolean vipDisable;
    private boolean hidden;
    private boolean anonymous;
    private boolean silent;
    private int rank;

    private String body;
    private String subBody;
    private int status;
    private long sentTime;
    private long timestamp;
    private long expireTime;
    private int position;
    private int order;
    private int pictureCount;
    private boolean system;
    private boolean visible = true;

    /**
     * Chosen in fromProto: the special effect id when it is non-zero, otherwise the sender's own
     * effect id.
     */
    private int effectId;
    private EffectInfo effectInfo;
    private TianTuanEffectInfo tianTuanEffectInfo;
    private BulletScreen bullet;

    /**
     * Null when the proto carries no extension, when parseExt has no case for the type, or when
     * decoding throws IOException.
     */
    private MsgExt msgExt;
    private TicketExt ticketExt;
    private Object extra;
    private ExtraContainer extraContainer;
    private GroupList groupList;

    public BarrageMsg() {
    }

    /**
     * A message from the server. A message whose extension does not parse keeps its other fields
     * and no extension.
     */
    public static BarrageMsg fromProto(Message message) {
        BarrageMsg msg = new BarrageMsg();
        msg.msgId = message.getCid();
        msg.msgType = message.getMsgType();
        msg.roomId = message.getRoomId();
        // The origin room id becomes the link room; when it differs from roomId, getLinkType
        // reports 1.
        msg.linkRoomId = message.getOriginRoomId();
        msg.sender = message.getFromUser();
        msg.anchorId = message.getToUser();
        msg.senderName = message.getFromUserNickName();
        msg.senderLevel = message.getFromUserLevel();
        msg.senderNobleLevel = message.getNobleLevel();
        msg.certificationType = message.getCertificationType();
        msg.redName = message.getIsFromUserRedname();
        msg.vipLevel = message.getVipLevel();
        msg.vipDisable = message.getVipDisable();
        msg.hidden = message.getVipHidden();
        msg.anonymous = message.getNobleMystery();
        msg.body = message.getMsgBody();
        msg.subBody = message.getSupportTxt();
        msg.status = message.getMsgStatus();
        // Both times come from the one server time stamp; a message built locally may set them
        // apart through their setters.
        msg.timestamp = message.getTimestamp();
        msg.sentTime = message.getTimestamp();
        // Example: special effect 0 and sender effect 12 gives 12; special effect 5 wins over any
        // sender effect.
        msg.effectId = message.getSpecialEffectId() != 0 ? message.getSpecialEffectId() : message.getFromEffectId();
        msg.effectInfo = message.hasEffectInfo() ? message.getEffectInfo() : null;
        msg.bullet = message.hasBulletScreen() ? message.getBulletScreen() : null;
        // A message from user 0 counts as from the system; setSystem can change this later.
        msg.system = msg.sender == 0;
        // This comes after the header fields on purpose: parseExt reads msgType and senderName
        // from msg, and the gift extensions copy the sender's name.
        if (message.hasMsgExt()) {
            try {
                msg.msgExt = parseExt(msg, message.getMsgExt());
            } catch (IOException e) {
                // A failed decode keeps the message usable: the warning is logged and msgExt stays
                // null, so readers of getMsgExt must check for null.
                Logger.logWarnTagged(TAG, "parse ext of type " + msg.msgType + " failed: " + e);
            }
        }
        return msg;
    }

    /**
     * Decodes the extension bytes by msgType, reading only msg.msgType and msg.senderName. Any
     * type not listed returns null without a log line, so an unknown type is silently left with no
     * extension.
     */
    private static MsgExt parseExt(BarrageMsg msg, ByteString ext) throws IOException {
        switch (msg.msgType) {
            case TYPE_GIFT:
            case TYPE_GIFT_PAID_BARRAGE:
            case TYPE_GIFT_SPECIAL:
            case TYPE_GIFT_RED_ENVELOPE:
                // All four gift types decode the same GiftMessage; the message type, not the
                // extension class, tells them apart.
                return new GiftMsgExt(GiftMessage.ADAPTER.decode(ext), msg.senderName);
            case TYPE_JOIN:
                return new EnterLiveExt(JoinRoomMessage.ADAPTER.decode(ext));
            case TYPE_LIVE_INFO_CHANGE:
                return new LiveInfoChangeMsgExt(LiveInfoChangeMsg.ADAPTER.decode(ext));
            case TYPE_WIDGET:
                return new NewWidgetMsgExt(WidgetMessage.ADAPTER.decode(ext));
            case TYPE_PK_MIC: {
                com.evteria.live.proto.LivePk.PKSysMsg sys = com.evteria.live.proto.LivePk.PKSysMsg.ADAPTER.decode(ext);
                PkMicExt pk = new PkMicExt();
                // Wire leaves absent proto fields null; type falls back to 0 and the body to an
                // empty ByteString, so readers of this extension never see null in either.
                pk.type = sys.type == null ? 0 : sys.type;
                pk.body = sys.ext_msg == null ? ByteString.EMPTY : sys.ext_msg;
                return pk;
            }
            case TYPE_COMPLETE_TASK:
                // Uses the CompleteTaskPush with boxed fields and the package-private constructor,
                // which turns null fields into 0.
                return new CompleteTask(com.evteria.live.proto.Gift.CompleteTaskPush.ADAPTER.decode(ext));
            case TYPE_LIKE: {
                // A like takes nothing from the bytes: the extension only records the sender's
                // name, and textColor stays 0.
                LikeExt like = new LikeExt();
                like.name = msg.senderName;
                return like;
            }
            case TYPE_TEXT:
            case TYPE_COMMENT: {
                // Text and comment bytes stay undecoded. DataExt inherits GeneralMsgExt's setData,
                // which stores them in that class's own field, so getData on the result returns
                // them while MsgExt's transient field stays null.
                DataExt data = new DataExt();
                data.setData(ext);
                return data;
            }
            default:
                return null;
        }
    }

    public long getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The room the message came from when it was relayed from a linked room.
     */
    public String getLinkRoomId() {
        return linkRoomId;
    }

    /**
     * 1 when the message comes from a room linked with this one.
     */
    public int getLinkType() {
        // Reports 1 when linkRoomId is non-empty and differs from roomId, otherwise the linkType
        // field. Example: roomId "a" with linkRoomId "b" gives 1; linkRoomId "a", empty or null
        // gives linkType.
        return linkRoomId != null && !linkRoomId.isEmpty() && !linkRoomId.equals(roomId) ? 1 : linkType;
    }

    public void setFromLinkRoom(boolean fromLinkRoom) {
        // Set by callers and independent of getLinkType, which looks only at the two room ids.
        this.fromLinkRoom = fromLinkRoom;
    }

    public boolean isFromLinkRoom() {
        return fromLinkRoom;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getSender() {
        return sender;
    }

    public void setSender(long sender) {
        this.sender = sender;
    }

    public boolean isSelf() {
        // Compares with the signed-in account's id on each call; a sender of 0 never counts as
        // self, even when that id is also 0.
        return sender != 0 && sender == AccountManager2.getInstance().getUuidAsLong();
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public int getSenderLevel() {
        return senderLevel;
    }

    public void setSenderLevel(int senderLevel) {
        this.senderLevel = senderLevel;
    }

    public void setSenderNobleLevel(int senderNobleLevel) {
        this.senderNobleLevel = senderNobleLevel;
    }

    public int getSenderNobleLevel() {
        return senderNobleLevel;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public void setRedName(boolean redName) {
        this.redName = redName;
    }

    public boolean isRedName() {
        return redName;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipDisable(boolean vipDisable) {
        this.vipDisable = vipDisable;
    }

    public boolean isSenderVip() {
        // Looks at the level alone, while isVip also needs vipDisable false. Example: level 3 with
        // vipDisable true is a sender VIP here but not isVip.
        return vipLevel > 0;
    }

    /**
     * A VIP whose VIP state is not frozen.
     */
    public boolean isVip() {
        return vipLevel > 0 && !vipDisable;
    }

    public boolean isHidden() {
        // Set from the proto's VIP-hidden flag.
        return hidden;
    }

    public boolean isAnonymous() {
        // Set from the proto's noble mystery flag.
        return anonymous;
    }

    public boolean isSilent() {
        return silent;
    }

    public int getRank() {
        return rank;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSubBody() {
        return subBody;
    }

    public int getStatus() {
        return status;
    }

    /**
     * When the message was sent, in milliseconds.
     */
    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /**
     * The server's time stamp of the message, which orders the messages of a room.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getPosition() {
        return position;
    }

    public int getOrder() {
        return order;
    }

    public int getPictureCount() {
        return pictureCount;
    }

    public boolean isSystem() {
        // After fromProto, true only for a sender of 0; a message built with the no-argument
        // constructor starts false until setSystem is called.
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getEffectId() {
        return effectId;
    }

    public EffectInfo getEffectInfo() {
        return effectInfo;
    }

    public TianTuanEffectInfo getTianTuanEffectInfo() {
        return tianTuanEffectInfo;
    }

    public void setBullet(BulletScreen bullet) {
        this.bullet = bullet;
    }

    public BulletScreen getBullet() {
        return bullet;
    }

    public MsgExt getMsgExt() {
        return msgExt;
    }

    public void setMsgExt(MsgExt msgExt) {
        this.msgExt = msgExt;
    }

    public void setTicketExt(TicketExt ticketExt) {
        this.ticketExt = ticketExt;
    }

    public TicketExt getTicketExt() {
        return ticketExt;
    }

    /**
     * Extra data of the message: an ExtraInfo (whether the sender's entrance effect is enabled)
     * or an Extra (the linked room it is sent to).
     */
    public Object getExtra() {
        // Typed as Object, so callers check instanceof ExtraInfo or Extra before casting; null
        // when nothing was set.
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public ExtraContainer getExtraContainer() {
        return extraContainer;
    }

    public void setExtraContainer(ExtraContainer extraContainer) {
        this.extraContainer = extraContainer;
    }

    public GroupList getGroupList() {
        return groupList;
    }

    @Override
    public String toString() {
        // Prints only the type, room, sender and time besides the body, which appears as is, so
        // logged messages show their text; the extension is left out.
        return "BarrageMsg{msgType=" + msgType + ", roomId=" + roomId + ", sender=" + sender
                + ", senderName=" + senderName + ", body=" + body + ", sentTime=" + sentTime + "}";
    }

    // ---- extensions ----

    /**
     * The extension of a message. Its type tells how the data is meant; the list carries
     * additional items such as the sender's fan-group medal (type 600).
     */
    public static class MsgExt implements Serializable {
        private static final long serialVersionUID = 1L;

        private int type;
        /**
         * Starts as an empty list so items can be appended at once; setExtList replaces the list
         * itself rather than its contents.
         */
        private List<ExtItem> extList = new ArrayList<>();

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ExtItem> getExtList() {
            return extList;
        }

        public void setExtList(List<ExtItem> extList) {
            this.extList = extList;
        }

        // The encoded payload whose meaning the type gives (for example an at-message for type 1).
        private transient okio.ByteString data;

        /**
         * Returns this class's transient field, which Java serialization does not keep;
         * GeneralMsgExt replaces both accessors with its own field.
         */
        public okio.ByteString getData() {
            return data;
        }

        public void setData(okio.ByteString data) {
            this.data = data;
        }
    }

    public static class ExtItem implements Serializable {
        private static final long serialVersionUID = 1L;

        private int type;
        private VfansInfo vfansInfo;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public VfansInfo getVfansInfo() {
            return vfansInfo;
        }

        public void setVfansInfo(VfansInfo vfansInfo) {
            this.vfansInfo = vfansInfo;
        }
    }

    public static class VfansInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private int vfansLevel;
        private String medalName;
        private boolean expired;

        public int getVfansLevel() {
            return vfansLevel;
        }

        public void setVfansLevel(int vfansLevel) {
            this.vfansLevel = vfansLevel;
        }

        public String getMedalName() {
            return medalName;
        }

        public void setMedalName(String medalName) {
            this.medalName = medalName;
        }

        public boolean isExpired() {
            return expired;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }
    }

    /**
     * An extension of a type and its encoded data (type 1: an AtMessage).
     */
    public static class GeneralMsgExt extends MsgExt {
        /**
         * A field of its own that hides MsgExt's data; unlike that one it is not transient, so it
         * is kept when the object is serialized.
         */
        private ByteString data;

        public ByteString getData() {
            return data;
        }

        public void setData(ByteString data) {
            this.data = data;
        }
    }

    /**
     * The general extension of a received text message.
     */
    public static class DataExt extends GeneralMsgExt {
    }

    /**
     * A gift sent in the room; as a broadcast, sendTimes is its combo count.
     */
    public static class GiftMsgExt extends BroadcastExt {
        public int giftId;
        public String giftName;
        public int giftCount;
        public int comboCount;
        public long continueId;
        /**
         * Filled from the proto's zhubo asset value.
         */
        public int ticket;
        public int boxId;
        /**
         * boxId and boxCount are not filled by the proto constructor and stay 0 unless a caller
         * sets them.
         */
        public int boxCount;
        public String senderName;

        public GiftMsgExt() {
        }

        /**
         * Package-private, so outside this package only the no-argument constructor is reachable.
         * sendTimes copies the batch count: a batch of 5 gives comboCount 5 and sendTimes 5.
         */
        GiftMsgExt(GiftMessage gift, String senderName) {
            this.giftId = gift.getGiftId();
            this.giftName = gift.getGiftName();
            this.giftCount = gift.getGiftCount();
            this.comboCount = gift.getBatchCount();
            this.sendTimes = this.comboCount;
            this.continueId = gift.getContinueId();
            this.ticket = gift.getZhuboAsset();
            this.senderName = senderName;
        }
    }

    public static class EnterLiveExt extends MsgExt {
        public int enterType;
        public int viewerCount;
        public com.evteria.live.proto.LiveMessage.AtMessage atMessage;

        public EnterLiveExt() {
        }

        EnterLiveExt(JoinRoomMessage join) {
            this.enterType = join.getType();
            this.viewerCount = join.getViewerCount();
            // Null when the join carries no at-message, so readers must check before using it.
            this.atMessage = join.hasAtMessage() ? join.getAtMessage() : null;
        }
    }

    public static class LiveInfoChangeMsgExt extends MsgExt {
        public String liveId;
        public String title;

        /**
         * The only constructor, and package-private, so only code in this package can create one,
         * from a proto.
         */
        LiveInfoChangeMsgExt(LiveInfoChangeMsg change) {
            this.liveId = change.getLiveId();
            this.title = change.getTitle();
        }
    }

    public static class NewWidgetMsgExt extends MsgExt {
        public List<NewWidgetMessageItem> widgetItems = new ArrayList<>();

        /**
         * Copies the items into a new ArrayList the holder may change freely; a null list from the
         * proto keeps the empty list from the field.
         */
        NewWidgetMsgExt(WidgetMessage widget) {
            if (widget.getNewWidgetItemList() != null) {
                this.widgetItems = new ArrayList<>(widget.getNewWidgetItemList());
            }
        }
    }

    public static class LikeExt extends MsgExt {
        public String name;
        /**
         * Not set by parseExt; stays 0 unless a caller assigns it.
         */
        public int textColor;
    }

    /**
     * A mute (304) or an unmute (307) in the room; the sender is the one who did it, the target
     * the user it was done to.
     */
    public static class SpeakExt extends MsgExt {
        public long targetId;
        public String targetName;

        /**
         * "sender muted target" (or unmuted for 307); the target reads "you" when it is myId.
         */
        public String buildContent(long anchorId, long myId, int msgType, String senderName) {
            // Reads strings from the application's resources, so ServiceLocator must already hold
            // the application.
            android.content.res.Resources res = com.common.utils.ServiceLocator.getApplication().getResources();
            // Example: a targetId equal to myId gives the localized "you"; any other id gives
            // targetName, which may be null.
            String target = targetId == myId ? res.getString(com.mi.live.data.R.string.you) : targetName;
            // Only 307 picks the unmute text; every other type, 304 included, gets the mute text.
            int format = msgType == 307 ? com.mi.live.data.R.string.notify_manager_cancle_gag_someone
                    : com.mi.live.data.R.string.notify_manager_gag_someone;
            // senderName and target fill the format's first and second arguments, in that order.
            return res.getString(format, senderName, target);
        }
    }

    public static class RemindExt extends MsgExt {
        /**
         * Hides MsgExt's type; getType still returns the inherited one, not this field.
         */
        public int type;
        public long value;
    }

    public static class BroadcastExt extends MsgExt {
        /**
         * Set by the GiftMsgExt proto constructor from the combo count; other broadcasts fill it
         * themselves.
         */
        public long sendTimes;
        public List<Integer> levelList = new ArrayList<>();
    }

    public static class GuardJoinMsgExt extends MsgExt {
    }

    public static class BoxMsgExt extends MsgExt {
        public BoxInfo boxInfo;
    }

    public static class HolderMsgExt extends MsgExt {
        public long id;
    }

    public static class HtmlMsgExt extends MsgExt {
        public String htmlText;
    }

    /**
     * A tip shown as a barrage and in the tip bar (its html text).
     */
    public static class TipMsgExt extends HtmlMsgExt {
        /**
         * Plain content next to the inherited htmlText; the two are filled separately.
         */
        public String content;
    }

    public static class VipLevelMsgExt extends MsgExt {
        public int vipLevel;
    }

    public static class LinkMicInviteMsgExt extends MsgExt {
        public int mode;
        public String roomId;
    }

    public static class ApplyMicExt extends MsgExt {
        public User applyInfo;
    }

    /**
     * A PK/mic message: its type and the encoded message of that type.
     */
    public static class PkMicExt extends MsgExt {
        /**
         * Its own field, separate from MsgExt's type that getType returns; parseExt fills only
         * this one from the PK message.
         */
        public int type;
        /**
         * The encoded message of that type, never null when parseExt built the extension.
         */
        public ByteString body;
    }

    /**
     * A task the user completed, with the reward got and the next target.
     */
    public static class CompleteTask extends MsgExt {
        public int curReward;
        public int nextTarget;
        public int nextReward;

        public CompleteTask() {
        }

        /**
         * The task state the server returns on request.
         */
        public CompleteTask(com.evteria.live.proto.Gift.GiftProto.CompleteTaskPush push) {
            // A null push leaves all three values at 0.
            if (push != null) {
                this.curReward = push.getCurReward();
                this.nextTarget = push.getNextTarget();
                this.nextReward = push.getNextReward();
            }
        }

        /**
         * The task state pushed in a room message (type 351).
         */
        CompleteTask(com.evteria.live.proto.Gift.CompleteTaskPush push) {
            // The push must not be null; each absent boxed field becomes 0.
            this.curReward = push.curReward == null ? 0 : push.curReward;
            this.nextTarget = push.nextTarget == null ? 0 : push.nextTarget;
            this.nextReward = push.nextReward == null ? 0 : push.nextReward;
        }

        public CompleteTask(CompleteTask other) {
            // Copies the three values; a null source leaves all of them at 0.
            if (other != null) {
                this.curReward = other.curReward;
                this.nextTarget = other.nextTarget;
                this.nextReward = other.nextReward;
            }
        }
    }

    public static class ActivityMsg extends MsgExt {
        public String msg;
        public String model;
    }

    /**
     * A user's status in a radio room changed (joined, left, muted, ...).
     */
    public static class UserStatusExt extends MsgExt {
        private String roomId;
        private long uid;
        private int action;

        public String getRoomId() {
            return roomId;
        }

        public long getUid() {
            return uid;
        }

        public int getAction() {
            return action;
        }
    }

    /**
     * A signal event of a radio room.
     */
    public static class RadioSignalExt extends MsgExt {
        private String roomId;
        private long uid;
        private int action;

        public String getRoomId() {
            return roomId;
        }

        public long getUid() {
            return uid;
        }

        public int getAction() {
            return action;
        }
    }

    public static class TextMsgExt extends MsgExt {
        public String text;
    }

    public static class TextContent extends MsgExt {
        public String text;
    }

    public static class TicketExt extends MsgExt {
        /**
         * Hides MsgExt's type, as in RemindExt; getType returns the inherited value.
         */
        public int type;
        public int ticketCount;
    }

    /**
     * The sender info attached to a message the user sends.
     */
    public static class SenderInfo extends MsgExt {
    }

    /**
     * How a push opened the app.
     */
    public static class PushTypeInfo {
        public int type;
    }

    /**
     * A viewer's mic link in a room and where its picture is placed, as scales of the screen.
     */
    public static class MicInfo {
        public int type;
        public String micLiveId;
        public long micUid;
        /**
         * Fractions of the screen size: a widthScale of 0.25 on a 1080-pixel-wide screen gives 270
         * pixels.
         */
        public float topXScale;
        public float topYScale;
        public float widthScale;
        public float heightScale;
    }

    /**
     * The linked room a message goes to.
     */
    public static class Extra {
        public long uid;
        public String roomId;
    }

    public static class ExtraInfo {
        public boolean enabled;
    }

    /**
     * Items the client adds to a message (for example the own fan-group privilege, type 600).
     */
    public static class ExtraContainer {
        /**
         * Null until setItems is called, so readers must check before iterating.
         */
        private ArrayList<ExtraItem> items;

        public ArrayList<ExtraItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<ExtraItem> items) {
            this.items = items;
        }
    }

    public static class ExtraItem {
        private int type;
        /**
         * Its class depends on type, so callers check type before casting.
         */
        private Object data;
        /**
         * For a control item (type 501): whether the message is held back, and the notice shown
         * in its place.
         */
        private boolean intercept;
        private String interceptMsg;

        public boolean isIntercept() {
            return intercept;
        }

        public void setIntercept(boolean intercept) {
            this.intercept = intercept;
        }

        public String getInterceptMsg() {
            return interceptMsg;
        }

        public void setInterceptMsg(String interceptMsg) {
            this.interceptMsg = interceptMsg;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }

    public static class VfansPrivilegeData {
        private int medalLevel;
        private String medalName;
        private boolean expired;

        public int getMedalLevel() {
            return medalLevel;
        }

        public void setMedalLevel(int medalLevel) {
            this.medalLevel = medalLevel;
        }

        public String getMedalName() {
            return medalName;
        }

        public void setMedalName(String medalName) {
            this.medalName = medalName;
        }

        public boolean isExpired() {
            return expired;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }
    }

    // ---- rich text groups ----

    public static class GroupList {
        /**
         * Starts empty and has no setter; getGroups returns the field itself, not a copy.
         */
        private List<Group> groups = new ArrayList<>();

        public List<Group> getGroups() {
            return groups;
        }
    }

    /**
     * Each getter returns null for a kind of group that was never filled.
     */
    public static class Group {
        private int type;
        private TextGroup textGroup;
        private NickGroup nickGroup;
        private ContentGroup contentGroup;
        private LevelGroup levelGroup;
        private SourceGroup sourceGroup;

        public int getType() {
            return type;
        }

        public TextGroup getTextGroup() {
            return textGroup;
        }

        public NickGroup getNickGroup() {
            return nickGroup;
        }

        public ContentGroup getContentGroup() {
            return contentGroup;
        }

        public LevelGroup getLevelGroup() {
            return levelGroup;
        }

        public SourceGroup getSourceGroup() {
            return sourceGroup;
        }
    }

    public static class TextItem {
        private String text;

        public String getText() {
            return text;
        }
    }

    public static class TextGroup {
        /**
         * All four lists start empty and the getters return them directly, not copies.
         */
        private List<TextItem> atNames = new ArrayList<>();
        private List<TextItem> tags = new ArrayList<>();
        private List<TextItem> imageUrls = new ArrayList<>();
        private List<TextItem> extraTexts = new ArrayList<>();

        public List<TextItem> getAtNames() {
            return atNames;
        }

        public List<TextItem> getTags() {
            return tags;
        }

        public List<TextItem> getImageUrls() {
            return imageUrls;
        }

        public List<TextItem> getExtraTexts() {
            return extraTexts;
        }
    }

    public static class NickGroup {
        private int nickColor;

        public int getNickColor() {
            return nickColor;
        }
    }

    public static class ContentGroup {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class LevelGroup {
        private int level;
        private String source;
        private boolean visible;

        public int getLevel() {
            return level;
        }

        public String getSource() {
            return source;
        }

        public boolean isVisible() {
            return visible;
        }
    }

    public static class SourceGroup {
        private String source;

        public String getSource() {
            return source;
        }
    }
}
