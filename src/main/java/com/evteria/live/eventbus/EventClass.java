/*
 * Declares the payload objects that parts of the app hand to each other as events. Each one is a
 * static class nested in the abstract EventClass, which cannot be instantiated itself. Most types
 * are plain carriers: their constructors store the arguments in fields, and some fill omitted
 * fields with defaults or derive one field from another. A few compute values on demand, such as
 * RoomDataEvent's join link and NetStateEvent's tag. Instances share no state, with one exception:
 * the static EditorStartedEvent.enabled is a single process-wide value. Several types extend
 * others, so an instance also counts as its parent wherever code tests or dispatches by type.
 * Types that only share a simple name, such as the top-level GiftEvent and
 * RedEnvelopeEvents.GiftEvent, are unrelated.
 */
package com.evteria.live.eventbus;

import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.query.model.MessageRule;
import com.mi.live.data.repository.model.GroupDetailModel;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.data.user.User;
import com.tencent.tinker.lib.service.PatchResult;
import com.evteria.live.barrage.model.BarrageEntity;
import com.evteria.live.dao.Gift;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.dao.Song;
import com.evteria.live.data.LiveEntity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.editor.music.model.MusicItem;
import com.evteria.live.entry.EntryInfo;
import com.evteria.live.expression.model.ExpressionEx;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.game.model.GameTabList;
import com.evteria.live.gift.model.GiftItem;
import com.evteria.live.gift.model.GiftPushNotification;
import com.evteria.live.goldcoin.task.GoldTaskInfo;
import com.evteria.live.goldcoin.task.SubTaskInfo;
import com.evteria.live.incentive.operation.model.OperationInfo;
import com.evteria.live.income.model.IncomeInfo;
import com.evteria.live.livegroup.model.LiveGroupItem;
import com.evteria.live.init.KickManager.MemberInfo2;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.michannel.viewmodel.ChannelViewModel;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.pay.model.PayItem;
import com.evteria.live.proto.Incentive.BoxInfo;
import com.evteria.live.proto.LivePk.GradingInfo;
import com.evteria.live.proto.LiveShow.AwardItem;
import com.evteria.live.proto.LiveShow.PopupInfo;
import com.evteria.live.proto.Pay.PayPush;
import com.evteria.live.proto.Pay.RChannel;
import com.evteria.live.proto.TianGroupNotification.RedEnvelopNotification;
import com.evteria.live.radio.entity.RadioItem;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.redpacket.model.RedEnvelopeModel;
import com.evteria.live.tianteam.bean.TeamInfo;
import com.evteria.live.tianteam.detail.bean.MemberItem;
import com.evteria.live.tpl.model.TplItem;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.videochat.model.ChatLogModel;
import com.evteria.live.videochat.model.ChatRecordModel;
import com.evteria.live.video.scene_control.SinceState;
import com.evteria.live.videochat.channel.P2pLiveAnchorInfo;
import com.evteria.live.videochat.model.VideoChatRoom;
import com.evteria.live.videochat.model.VideoChatUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Abstract only so that it cannot be instantiated; it has no fields or methods of its own. Every
 * event is reached through its nested path, such as EventClass.RoomDataEvent, or by importing the
 * nested type directly. Two classes with the same simple name in different enclosing types are
 * different classes, so the import decides which one a caller posts or receives.
 */
public abstract class EventClass {
    public static class AccountChangedEvent {
    }

    /**
     * One of several single-String carriers, with StringEvent, MessageTextEvent, TitleTextEvent,
     * TipTextEvent, NameEvent and others. They differ only by type, so a receiver matches an event
     * only when it names exactly the class the poster built.
     */
    public static class TextEvent {
        public String text;

        public TextEvent(String text) {
            this.text = text;
        }
    }

    /**
     * Stores the Gift reference it is given, not a copy. A receiver that changes the gift changes
     * it for the poster and for every other holder of this event.
     */
    public static class ModelEvent {
        public Gift model;

        public ModelEvent(Gift model) {
            this.model = model;
        }
    }

    public static class GiftListUpdatedEvent {
    }

    /**
     * The zero defaults on first and second never survive, because the only constructor assigns
     * both. The pair has no fixed meaning beyond the order in which the poster passes it.
     */
    public static class PairIntEvent {
        public int first = 0;
        public int second = 0;

        public PairIntEvent(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }

    public static class PageChangedEvent {
        public int position;

        public PageChangedEvent(int position) {
            this.position = position;
        }
    }

    /**
     * The field default of false never survives, because the only constructor assigns flag. Note
     * that the constructor takes the gift first although flag is declared first; the argument
     * order, not the field order, decides what is passed.
     */
    public static class ModelFlagEvent {
        public boolean flag = false;
        public Gift model;

        public ModelFlagEvent(Gift model, boolean flag) {
            this.model = model;
            this.flag = flag;
        }
    }

    /**
     * Has the same shape as IntFlagEvent, TabSwitchEvent.ItemCheckEvent and
     * TabSwitchEvent.ItemSelectEvent, yet it is a separate type. Code that tests for one of them
     * never matches the others, so the poster and its receivers must name the same class.
     */
    public static class IntBooleanEvent {
        public int value;
        public boolean flag;

        public IntBooleanEvent(int value, boolean flag) {
            this.value = value;
            this.flag = flag;
        }
    }

    public static class FollowListRefreshEvent {
    }

    public static class DialogDismissEvent {
    }

    /**
     * Extends RefreshDataEvent and adds nothing, so an instance passes every instanceof
     * RefreshDataEvent check. It is also delivered wherever code dispatches on the parent type, in
     * addition to places that ask for the subclass itself.
     */
    public static class SubRefreshDataEvent extends RefreshDataEvent {
        public SubRefreshDataEvent(int id) {
            super(id);
        }
    }

    public static class FourStringEvent {
        public String first;
        public String second;
        public String third;
        public String fourth;

        public FourStringEvent(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }
    }

    /**
     * Parent of SubRefreshDataEvent. The field default of 0 never survives, because the single
     * constructor always assigns id.
     */
    public static class RefreshDataEvent {
        public int id = 0;

        public RefreshDataEvent(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            // The subclass inherits this method, so the label stays RefreshDataEvent whatever the
            // runtime class is. For example, new SubRefreshDataEvent(7) prints as
            // RefreshDataEvent{id=7}.
            return "RefreshDataEvent{id=" + this.id + "}";
        }
    }

    public static class InputClearEvent {
    }

    public static class TeamInfoEvent {
        public TeamInfo teamInfo;

        public TeamInfoEvent(TeamInfo teamInfo) {
            this.teamInfo = teamInfo;
        }
    }

    /**
     * Appears alongside IdTypeEvent and LongIntEventLs, which have the same long-and-int shape
     * under separate types. Only the class the poster chose reaches a receiver that asks for it.
     */
    public static class LongIntEvent {
        public long id;
        public int type;

        /**
         * Leaves type at its default of 0, so a receiver cannot tell an omitted type from an
         * explicit type 0.
         */
        public LongIntEvent(long id) {
            this.id = id;
        }

        public LongIntEvent(long id, int type) {
            this.id = id;
            this.type = type;
        }
    }

    public static class LongEvent {
        public long id;

        public LongEvent(long id) {
            this.id = id;
        }
    }

    /**
     * Stores x and y exactly as passed, next to the id; nothing here checks or converts them.
     */
    public static class LongIntIntEvent {
        public long id;
        public int x;
        public int y;

        public LongIntIntEvent(long id, int x, int y) {
            this.id = id;
            this.x = x;
            this.y = y;
        }
    }

    public static class FeedsRefreshEvent {
    }

    /**
     * Keeps the MemberItem reference itself, so later edits to that item are visible through this
     * event, together with the position the poster supplied.
     */
    public static class MemberItemEvent {
        public MemberItem member;
        public int position;

        public MemberItemEvent(MemberItem member, int position) {
            this.member = member;
            this.position = position;
        }
    }

    public static class TitleEvent {
        public int code;
        public String title;
        public String subtitle;

        /**
         * Leaves subtitle null, so receivers that show a subtitle must handle a missing one when
         * the event was built through this form.
         */
        public TitleEvent(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public TitleEvent(int code, String title, String subtitle) {
            this.code = code;
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    /**
     * One of three headset types here, next to HeadsetStateEvent and HeadsetPlugEvent. This one
     * carries only a boolean, while the other two carry an int.
     */
    public static class HeadsetPluggedEvent {
        public boolean plugged;

        public HeadsetPluggedEvent(boolean plugged) {
            this.plugged = plugged;
        }
    }

    public static class AvatarUpdatedEvent {
    }

    public static class FavoriteChangedEvent {
    }

    public static class HomeTabRefreshEvent {
    }

    public static class GuideFinishedEvent {
    }

    /**
     * height is not a constructor argument. It stays 0 until setHeight is called after
     * construction, so a receiver of an event posted without that call reads 0 from getHeight.
     */
    public static class GiftMallViewVisibilityEvent {
        public int height;
        public boolean visible;

        public GiftMallViewVisibilityEvent(boolean visible) {
            this.visible = visible;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getHeight() {
            return this.height;
        }

        @Override
        public String toString() {
            // Prints visible under the label isViVisibility. For example, height 120 with visible
            // true prints as GiftMallViewVisibilityEvent{height=120, isViVisibility=true}.
            return "GiftMallViewVisibilityEvent{height=" + this.height + ", isViVisibility=" + this.visible + "}";
        }
    }

    public static class MessagePanelCloseEvent {
    }

    public static class LiveCloseEvent {
    }

    /**
     * Holds no instance data. enabled is static, so it is one value shared by every caller and
     * every instance. It starts true and keeps whatever any code last assigned, for as long as the
     * class stays loaded.
     */
    public static class EditorStartedEvent {
        public static boolean enabled = true;
    }

    /**
     * Wraps a RoomBaseDataModel with a start position and derives from that model the values a
     * receiver needs to show or join the room. Each value is read from the model on every call
     * rather than cached at construction.
     */
    public static class RoomDataEvent {
        private int startX = 0;
        private int startY = 0;
        private RoomBaseDataModel room;

        public RoomDataEvent(RoomBaseDataModel room, int startX, int startY) {
            this.room = room;
            this.startX = startX;
            this.startY = startY;
        }

        /**
         * Defaults the start position to (0, 0) by chaining to the three-argument constructor.
         */
        public RoomDataEvent(RoomBaseDataModel room) {
            this(room, 0, 0);
        }

        /**
         * The only getter that checks for a null room. In that case it returns an empty string
         * instead of reading the model.
         */
        public String getVideoUrl() {
            if (this.room == null) {
                return "";
            }
            return this.room.getVideoUrl();
        }

        public int getStartX() {
            return this.startX;
        }

        public int getStartY() {
            return this.startY;
        }

        /**
         * Builds the join link from the room id and the room's uid, followed by fixed query flags.
         * Room id r1 and uid 42 give a link whose query starts liveid=r1&playerid=42 and then
         * carries the constant flags. Like the accessors below, it reads room without a null
         * check, so the event must hold a room.
         */
        public String getJoinUrl() {
            return
                    "walilive://room/join?liveid="
                            + this.room.getRoomId()
                            + "&playerid="
                            + this.room.getUid()
                            + "&query_room_info=true&after_live_end=0&show_first_recharge_dialog=1";
        }

        /**
         * This accessor and the ones below forward straight to the stored model. Each therefore
         * reflects the model's state at the time of the call, not at the time the event was built.
         */
        public boolean isRadio() {
            return this.room.isRadio();
        }

        public long getUid() {
            return this.room.getUid();
        }

        public String getRoomId() {
            return this.room.getRoomId();
        }

        /**
         * Passes the room's uid and its getAvatarTs value to AvatarLoader, so the URL is whatever
         * that helper builds from the pair.
         */
        public String getAvatarUrl() {
            return AvatarLoader.getAvatarUrl(this.room.getUid(), this.room.getAvatarTs());
        }

        public String getNickName() {
            return this.room.getNickName();
        }
    }

    public static class JoinRoomFailedEvent {
    }

    public static class KeyboardHideEvent {
    }

    public static class DataLoadedEvent {
    }

    /**
     * Three ints stored in order. Nothing here relates them; the poster and the receiver agree on
     * which position means what.
     */
    public static class IntTripleEvent {
        public int first;
        public int second;
        public int third;

        public IntTripleEvent(int first, int second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    public static class KickedOutEvent {
    }

    /**
     * The no-argument constructor keeps flag at false, so new BooleanEvent() and new
     * BooleanEvent(false) carry the same value.
     */
    public static class BooleanEvent {
        public boolean flag = false;

        public BooleanEvent() {
        }

        public BooleanEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class ConfigUpdatedEvent {
    }

    public static class BoxInfoEvent {
        public BoxInfo boxInfo;

        public BoxInfoEvent(BoxInfo boxInfo) {
            this.boxInfo = boxInfo;
        }
    }

    public static class EntryEvent {
        public EntryInfo entry;

        public EntryEvent(EntryInfo entry) {
            this.entry = entry;
        }
    }

    public static class IncomeEvent {
        public IncomeInfo income;

        public IncomeEvent(IncomeInfo income) {
            this.income = income;
        }
    }

    public static class BarrageMsgEvent {
        public BarrageMsg barrageMsg;

        public BarrageMsgEvent(BarrageMsg barrageMsg) {
            this.barrageMsg = barrageMsg;
        }
    }

    public static class AudioMuteEvent {
        public boolean muted;

        public AudioMuteEvent(boolean muted) {
            this.muted = muted;
        }
    }

    public static class ImageUploadedEvent {
    }

    /**
     * Carries five values that the constructor stores exactly as passed, without checking one
     * against another. Nothing stops an event whose state int disagrees with its playing or paused
     * flags.
     */
    public static class PlaybackStateEvent {
        public int state;
        public boolean muted;
        public boolean paused;
        public boolean playing;
        public boolean buffering;

        public PlaybackStateEvent(int state, boolean muted, boolean paused, boolean playing, boolean buffering) {
            this.state = state;
            this.muted = muted;
            this.paused = paused;
            this.playing = playing;
            this.buffering = buffering;
        }
    }

    public static class HistoryClearEvent {
    }

    public static class HideBottomBarEvent {
        public boolean hide;

        public HideBottomBarEvent(boolean hide) {
            this.hide = hide;
        }
    }

    public static class GradingInfoEvent {
        public GradingInfo gradingInfo;

        public GradingInfoEvent(GradingInfo gradingInfo) {
            this.gradingInfo = gradingInfo;
        }
    }

    public static class LinkMicStopEvent {
    }

    public static class SizeChangedEvent {
        public int width;
        public int height;

        public SizeChangedEvent(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class OperationInfoEvent {
        public OperationInfo operationInfo;

        public OperationInfoEvent(OperationInfo operationInfo) {
            this.operationInfo = operationInfo;
        }
    }

    /**
     * Pairs a numeric type and code with a message and a PopupInfo. The constructor stores all
     * four unchecked, so popupInfo is null whenever the poster passes null.
     */
    public static class PopupEvent {
        public int type;
        public int code;
        public String message;
        public PopupInfo popupInfo;

        public PopupEvent(int type, int code, String message, PopupInfo popupInfo) {
            this.type = type;
            this.code = code;
            this.message = message;
            this.popupInfo = popupInfo;
        }
    }

    public static class FollowStateEvent {
        public int state;

        public FollowStateEvent(int state) {
            this.state = state;
        }
    }

    public static class InviteSentEvent {
    }

    public static class InviteCanceledEvent {
    }

    public static class AttentionChangedEvent {
    }

    public static class AccountLogoutEvent {
    }

    public static class EditModeChangedEvent {
        public boolean editing = false;

        public EditModeChangedEvent(boolean editing) {
            this.editing = editing;
        }
    }

    public static class EditEnableEvent {
        public boolean enabled = false;

        public EditEnableEvent(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * count is stored as given; nothing clamps it, so a negative or very large badge count reaches
     * receivers unchanged.
     */
    public static class BadgeCountEvent {
        public int count = 0;

        public BadgeCountEvent(int count) {
            this.count = count;
        }
    }

    public static class GiftCountEvent {
        public int count;

        public GiftCountEvent(int count) {
            this.count = count;
        }
    }

    public static class GiftTypeEvent {
        public int type;

        public GiftTypeEvent(int type) {
            this.type = type;
        }
    }

    /**
     * The true default never survives, because the single constructor always assigns autoPlay.
     */
    public static class AutoPlayEvent {
        public boolean autoPlay = true;

        public AutoPlayEvent(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }
    }

    public static class IntFlagEvent {
        public int value;
        public boolean flag;

        public IntFlagEvent(int value, boolean flag) {
            this.value = value;
            this.flag = flag;
        }
    }

    /**
     * Pairs a code with a message. ErrorMessageEvent has the same shape, and IntStringEvent and
     * IntStringEvent2 carry the same two values under other field names. All of them are separate
     * types that do not match each other.
     */
    public static class CodeMessageEvent {
        public int code;
        public String message;

        public CodeMessageEvent(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    public static class StringBooleanLongEvent {
        public String text;
        public boolean flag;
        public long time;

        public StringBooleanLongEvent(String text, boolean flag, long time) {
            this.text = text;
            this.flag = flag;
            this.time = time;
        }
    }

    public static class BalanceRefreshEvent {
    }

    public static class BeautyLevelEvent {
        public int level;

        public BeautyLevelEvent(int level) {
            this.level = level;
        }
    }

    /**
     * Keeps the caller's ArrayList itself, not a copy. Later additions or removals on that list
     * show through to every receiver still holding the event.
     */
    public static class StringListEvent {
        public ArrayList<String> list;

        public StringListEvent(ArrayList<String> list) {
            this.list = list;
        }
    }

    /**
     * Also stores the list by reference, and accepts any List implementation, unlike
     * StringListEvent, which requires an ArrayList.
     */
    public static class StringListFlagEvent {
        public List<String> list;
        public boolean flag;

        public StringListFlagEvent(List<String> list, boolean flag) {
            this.list = list;
            this.flag = flag;
        }
    }

    public static class DownloadFinishedEvent {
    }

    public static class JumpBackEvent {
    }

    public static class ChatClearEvent {
    }

    public static class PatchResultEvent {
        public PatchResult result;

        public PatchResultEvent(PatchResult result) {
            this.result = result;
        }
    }

    /**
     * Takes its arguments in the order (id, flag), as do BooleanLongEvent and
     * ItemExposeStatusChangeEvent. All three are separate types with the same content.
     */
    public static class LongBooleanEvent {
        public long id;
        public boolean flag;

        public LongBooleanEvent(long id, boolean flag) {
            this.id = id;
            this.flag = flag;
        }
    }

    public static class DiamondChangedEvent {
    }

    public static class JoinLiveEvent {
    }

    public static class CommentClearEvent {
    }

    /**
     * Has no constructor. model starts null and extra and state start at 0, and the poster assigns
     * them after creating the event.
     */
    public static class VideoChatUserEvent {
        public VideoChatUser model;
        public int extra;
        public int state = 0;
    }

    public static class VideoChatStatusEvent {
        public int status;

        public VideoChatStatusEvent(int status) {
            this.status = status;
        }
    }

    /**
     * Mirrors VideoChatUserEvent but holds a VideoChatRoom. Its fields are likewise set after
     * construction, so any field the poster skips stays null or 0.
     */
    public static class VideoChatRoomEvent {
        public VideoChatRoom model;
        public int extra;
        public int state = 0;
    }

    public static class DraftSavedEvent {
    }

    public static class CacheClearedEvent {
    }

    public static class ItemRemovedEvent {
    }

    public static class LiveWindowCloseEvent {
    }

    public static class LiveWindowOpenEvent {
    }

    /**
     * liveMode is package-private, so code outside com.evteria.live.eventbus reads it through
     * isLiveMode.
     */
    public static class LiveModeEvent {
        boolean liveMode;

        public LiveModeEvent(boolean liveMode) {
            this.liveMode = liveMode;
        }

        public boolean isLiveMode() {
            return this.liveMode;
        }
    }

    public static class StringEvent {
        public String text;

        public StringEvent(String text) {
            this.text = text;
        }
    }

    public static class MiChannelListEvent {
        public List<ChannelViewModel.SchemeIds> channels;

        public MiChannelListEvent(List<ChannelViewModel.SchemeIds> channels) {
            this.channels = channels;
        }
    }

    public static class AnchorListEvent {
        public List<P2pLiveAnchorInfo> anchors;

        public AnchorListEvent(List<P2pLiveAnchorInfo> anchors) {
            this.anchors = anchors;
        }
    }

    public static class AppForegroundEvent {
    }

    public static class EditFinishedEvent {
    }

    public static class EditModeEvent {
        public int mode;

        public EditModeEvent(int mode) {
            this.mode = mode;
        }
    }

    public static class InfoRefreshEvent {
    }

    public static class GoldCoinEvent {
        public GoldTaskInfo goldCoin;

        public GoldCoinEvent(GoldTaskInfo goldCoin) {
            this.goldCoin = goldCoin;
        }
    }

    public static class GoldCoinPairEvent {
        public GoldTaskInfo goldCoin;
        public SubTaskInfo goldCoinInfo;

        public GoldCoinPairEvent(GoldTaskInfo goldCoin, SubTaskInfo goldCoinInfo) {
            this.goldCoin = goldCoin;
            this.goldCoinInfo = goldCoinInfo;
        }
    }

    /**
     * Private fields with getters and no setters, so value and flag cannot change once the event
     * is built. IntBooleanEvent, by contrast, has public fields that any receiver can reassign.
     */
    public static class IntBooleanStateEvent {
        private int value;
        private boolean flag;

        public IntBooleanStateEvent(int value, boolean flag) {
            this.value = value;
            this.flag = flag;
        }

        public int getValue() {
            return this.value;
        }

        public boolean isFlag() {
            return this.flag;
        }
    }

    /**
     * Holds the caller's array, not a copy. A receiver that replaces an element changes it for
     * every other holder, and a null array is stored as null.
     */
    public static class ArgsEvent {
        public String name;
        public Object[] args;

        public ArgsEvent(String name, Object[] args) {
            this.name = name;
            this.args = args;
        }
    }

    public static class HeadsetChangedEvent {
    }

    /**
     * Has two shapes. The (gift, count) form leaves value at 0, and the (value) form leaves gift
     * null and count at 0, so a receiver can tell a gift event from a bare signal by whether gift
     * is null.
     */
    public static class GiftEvent {
        public GiftItem gift;
        public long count;
        // Event type; 2 means the gift cache changed.
        public int value;

        public GiftEvent(GiftItem gift, long count) {
            this.gift = gift;
            this.count = count;
        }

        public GiftEvent(int value) {
            this.value = value;
        }

        /**
         * Nested inside GiftEvent by name only. As a static class it needs no GiftEvent instance
         * and is not a subtype of GiftEvent, so code that asks for GiftEvent never receives it.
         */
        public static class ExpressionGiftEvent {
            public ExpressionEx expressionGift;
            public String extraInfo;

            public ExpressionGiftEvent(ExpressionEx expressionGift, String extraInfo) {
                this.expressionGift = expressionGift;
                this.extraInfo = extraInfo;
            }
        }
    }

    public static class MicStatusEvent {
        public int status;

        public MicStatusEvent(int status) {
            this.status = status;
        }
    }

    public static class RadioListEvent {
        public RadioItem radio;

        public RadioListEvent(RadioItem radio) {
            this.radio = radio;
        }
    }

    /**
     * Has the same content as AwardEvent, whose first field is called flag instead of success. The
     * awards list is stored by reference and may be null if the poster passes null.
     */
    public static class AwardListEvent {
        public boolean success;
        public int type;
        public List<AwardItem> awards;

        public AwardListEvent(boolean success, int type, List<AwardItem> awards) {
            this.success = success;
            this.type = type;
            this.awards = awards;
        }
    }

    public static class InputVisibleEvent {
        public boolean visible;

        public InputVisibleEvent(boolean visible) {
            this.visible = visible;
        }
    }

    public static class DiamondCountEvent {
        public int count;

        public DiamondCountEvent(int count) {
            this.count = count;
        }
    }

    /**
     * Takes (value, id), the reverse of IntLongEventR's (id, value). With two int arguments either
     * order compiles, because int widens to long, so the compiler does not catch swapped
     * arguments.
     */
    public static class IntLongEvent {
        public int value;
        public long id;

        public IntLongEvent(int value, long id) {
            this.value = value;
            this.id = id;
        }
    }

    public static class InitFinishedEvent {
    }

    public static class JoinTeamEvent {
    }

    public static class PositionEvent {
        public int x;
        public int y;

        public PositionEvent(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    public static class HorizontalScreenEvent {
        public boolean landscape;

        public HorizontalScreenEvent(boolean landscape) {
            this.landscape = landscape;
        }
    }

    public static class UserIdEvent {
        public long uid;

        public UserIdEvent(long uid) {
            this.uid = uid;
        }
    }

    public static class StringPairEvent {
        public String first;
        public String second;

        public StringPairEvent(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    public static class FeedsTabEvent {
        public int index;

        public FeedsTabEvent(int index) {
            this.index = index;
        }
    }

    public static class TargetUidEvent {
        public long uid;

        public TargetUidEvent(long uid) {
            this.uid = uid;
        }
    }

    public static class AppBackgroundEvent {
    }

    public static class StringIntEvent {
        private String text;
        private int value;

        public StringIntEvent(String text, int value) {
            this.text = text;
            this.value = value;
        }
    }

    public static class AlbumUpdatedEvent {
    }

    /**
     * The public field and getGroups expose the same list reference, so reading either one, or
     * changing the list through either one, gives the same result.
     */
    public static class LiveGroupListEvent {
        public List<LiveGroupItem> groups;

        public LiveGroupListEvent(List<LiveGroupItem> groups) {
            this.groups = groups;
        }

        public List<LiveGroupItem> getGroups() {
            return this.groups;
        }
    }

    public static class AudioFocusLostEvent {
    }

    public static class AttentionStateEvent {
        public boolean attention = false;

        public AttentionStateEvent(boolean attention) {
            this.attention = attention;
        }
    }

    /**
     * Parent of BooleanEventP. A plain BindPhoneEvent has no constructor argument, so its flag
     * stays true unless the poster reassigns it; the subclass can set it either way.
     */
    public static class BindPhoneEvent {
        /**
         * Whether the binding changed and views showing the phone number should redraw; posting
         * the plain event reports a change.
         */
        public boolean flag = true;
    }

    public static class InputShowEvent {
    }

    public static class DrawerStateEvent {
        public int state;

        public DrawerStateEvent(int state) {
            this.state = state;
        }
    }

    public static class UploadStartEvent {
    }

    public static class PlayStateEvent {
        public boolean playing;

        public PlayStateEvent(boolean playing) {
            this.playing = playing;
        }
    }

    /**
     * The (user) form leaves type and uuid at 0, and the (type, uuid) form leaves user null. A
     * non-null user therefore marks the first shape.
     */
    public static class UserEvent {
        public User user;
        /** What happened to the user uuid; 1 is an unfollow. */
        public int type;
        public long uuid;

        public UserEvent(User user) {
            this.user = user;
        }

        public UserEvent(int type, long uuid) {
            this.type = type;
            this.uuid = uuid;
        }
    }

    public static class UserInfoEvent {
        public User user;

        public UserInfoEvent(User user) {
            this.user = user;
        }
    }

    public static class SinceStateEvent {
        public SinceState state;

        public SinceStateEvent(SinceState state) {
            this.state = state;
        }
    }

    public static class FeedIdEvent {
        public long id;

        public FeedIdEvent(long id) {
            this.id = id;
        }
    }

    public static class MicClosedEvent {
    }

    public static class FansListRefreshEvent {
    }

    public static class ExitRoomEvent {
    }

    public static class EnterRoomEvent {
    }

    public static class UserTextEvent {
        public long id;
        public String name;
        public String avatar;

        public UserTextEvent(long id, String name, String avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }
    }

    public static class LongStringEvent {
        public long id;
        public String text;

        public LongStringEvent(long id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    /**
     * All three constructors go through setValues, so omitted arguments become time 0 and an empty
     * text, not null. For example, new RoomStateEvent(true, false) gives first true, second false,
     * time 0 and text "".
     */
    public static class RoomStateEvent {
        public long time;
        public String text;
        public boolean first = false;
        public boolean second = false;

        public RoomStateEvent(boolean first, boolean second) {
            setValues(first, second, 0L, "");
        }

        public RoomStateEvent(boolean first, boolean second, long time) {
            setValues(first, second, time, "");
        }

        public RoomStateEvent(boolean first, boolean second, long time, String text) {
            setValues(first, second, time, text);
        }

        /**
         * Private and called only from the constructors. Because of that, the field defaults of
         * false are always overwritten before anyone reads them.
         */
        private void setValues(boolean first, boolean second, long time, String text) {
            this.first = first;
            this.second = second;
            this.time = time;
            this.text = text;
        }
    }

    public static class EditCancelEvent {
    }

    public static class MiniWindowCloseEvent {
    }

    public static class MicEnableEvent {
        public boolean enabled;

        public MicEnableEvent(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static class MessageCountEvent {
        public int count;

        public MessageCountEvent(int count) {
            this.count = count;
        }
    }

    public static class DeleteFinishedEvent {
    }

    /**
     * Besides its own pair, it encloses many unrelated static event types. They are reached as
     * EventClass.TabSwitchEvent.Name and share no state or type with the enclosing class.
     */
    public static class TabSwitchEvent {
        public int first;
        public int second;

        // Stores position in first and value in second.
        public TabSwitchEvent(int position, int value) {
            this.first = position;
            this.second = value;
        }

        /**
         * Takes its arguments in reverse field order. new ReversedPairEvent(1, 2) stores second =
         * 1 and first = 2, the opposite of PairIntEvent and TabSwitchEvent.
         */
        public static class ReversedPairEvent {
            public int first;
            public int second;

            public ReversedPairEvent(int second, int first) {
                this.first = first;
                this.second = second;
            }
        }

        /**
         * ItemCheckEvent and the ItemSelectEvent below are identical in fields and constructor.
         * Only the class tells a receiver which one was posted.
         */
        public static class ItemCheckEvent {
            public int value;
            public boolean flag;

            public ItemCheckEvent(int value, boolean flag) {
                this.value = value;
                this.flag = flag;
            }
        }

        public static class ItemSelectEvent {
            public int value;
            public boolean flag;

            public ItemSelectEvent(int value, boolean flag) {
                this.value = value;
                this.flag = flag;
            }
        }

        /**
         * Its selected parameter is a boxed Boolean that is unboxed into a primitive field, so
         * passing null throws NullPointerException at construction. It is also a different type
         * from the top-level MusicSelectEvent, which has no fields.
         */
        public static class MusicSelectEvent {
            public MusicItem music;
            public boolean selected;

            public MusicSelectEvent(MusicItem music, Boolean selected) {
                this.music = music;
                this.selected = selected;
            }
        }

        public static class MusicClearEvent {
        }

        public static class ChannelListFailedEvent {
        }

        /**
         * Both values are ints stored as passed; channelId here is an int, while ChannelIdEvent
         * and SelectChannelEvent carry channel ids as a long.
         */
        public static class NetworkErrorEvent {
            public int channelId;
            public int state;

            public NetworkErrorEvent(int channelId, int state) {
                this.channelId = channelId;
                this.state = state;
            }
        }

        public static class RecommendFailedEvent {
            public int code;
            public boolean reload;

            public RecommendFailedEvent(int code, boolean reload) {
                this.code = code;
                this.reload = reload;
            }
        }

        public static class FavoriteFailedEvent {
            public int code;
            public boolean reset;

            public FavoriteFailedEvent(int code, boolean reset) {
                this.code = code;
                this.reset = reset;
            }
        }

        /**
         * Like MusicSelectEvent, it unboxes a Boolean in the constructor, so collected must not be
         * null when the event is built.
         */
        public static class MusicEvent {
            public MusicItem music;
            public boolean collected;

            public MusicEvent(MusicItem music, Boolean collected) {
                this.music = music;
                this.collected = collected;
            }
        }
    }

    /**
     * Three longs behind getters with no setters, so the values stay as they were at construction.
     */
    public static class TimestampEvent {
        private long first;
        private long second;
        private long third;

        public TimestampEvent(long first, long second, long third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public long getFirst() {
            return this.first;
        }

        public long getSecond() {
            return this.second;
        }

        public long getThird() {
            return this.third;
        }
    }

    public static class LevelChangedEvent {
        public int level;

        public LevelChangedEvent(int level) {
            this.level = level;
        }
    }

    public static class JumpTopEvent {
    }

    public static class AnimationEndEvent {
    }

    public static class BooleanIntEvent {
        public boolean flag;
        public int value;

        public BooleanIntEvent(boolean flag, int value) {
            this.flag = flag;
            this.value = value;
        }
    }

    /**
     * start and end are stored as given; nothing checks that start is not greater than end.
     */
    public static class RangeEvent {
        public int start;
        public int end;

        public RangeEvent(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public static class FeedEvent {
        public FeedsInfo feed;

        public FeedEvent(FeedsInfo feed) {
            this.feed = feed;
        }
    }

    /**
     * Same content as VfansDetailLoadResult, and close to VfansGroupDetailEvent, whose id field is
     * named ownerId. The three are separate types.
     */
    public static class GroupDetailEvent {
        public long id;
        public GroupDetailModel detail;

        public GroupDetailEvent(long id, GroupDetailModel detail) {
            this.id = id;
            this.detail = detail;
        }
    }

    public static class GroupMemberCountEvent {
        public long groupId;
        public int count;

        public GroupMemberCountEvent(long groupId, int count) {
            this.groupId = groupId;
            this.count = count;
        }
    }

    public static class GroupIdEvent {
        public long groupId;

        public GroupIdEvent(long groupId) {
            this.groupId = groupId;
        }
    }

    public static class KeyboardShowEvent {
    }

    /**
     * The constructor is private, so instances come only from create. Both fields are final, so a
     * posted event cannot be altered afterwards.
     */
    public static class AnchorRankChangeEvent {
        public final String roomId;
        public final String tip;

        private AnchorRankChangeEvent(String roomId, String tip) {
            this.roomId = roomId;
            this.tip = tip;
        }

        public static AnchorRankChangeEvent create(@NonNull String roomId, @NonNull String tip) {
            return new AnchorRankChangeEvent(roomId, tip);
        }

        @Override
        public String toString() {
            // Quotes both strings; roomId r1 with tip up prints as
            // AnchorRankChangeEvent{roomId='r1', tip='up'}.
            return "AnchorRankChangeEvent{roomId='" + this.roomId + "', tip='" + this.tip + "'}";
        }
    }

    /**
     * The constructor takes id first although flag is declared first. The argument order, not the
     * field order, decides what lands where.
     */
    public static class BooleanLongEvent {
        public boolean flag;
        public long id;

        public BooleanLongEvent(long id, boolean flag) {
            this.flag = flag;
            this.id = id;
        }
    }

    public static class KeepScreenOnEvent {
    }

    /**
     * A private constructor and final fields: the only way to build one is create, and nothing can
     * change it afterwards.
     */
    public static class TimeFlagEvent {
        public final long time;
        public final boolean flag;

        private TimeFlagEvent(long time, boolean flag) {
            this.time = time;
            this.flag = flag;
        }

        /**
         * Turns a numeric code into the flag and does not keep the code itself. Code 0 gives flag
         * true; any other code, such as 1 or -1, gives false.
         */
        public static TimeFlagEvent create(long time, int code) {
            return new TimeFlagEvent(time, code == 0);
        }
    }

    /**
     * The constructor is private behind create, but flag stays public and non-final, so receivers
     * can still reassign it.
     */
    public static class FlagEvent {
        public boolean flag;

        private FlagEvent(boolean flag) {
            this.flag = flag;
        }

        public static FlagEvent create(boolean flag) {
            return new FlagEvent(flag);
        }
    }

    public static class KtvStopEvent {
    }

    /**
     * Serves only as an enclosing name. StopEffect is a separate empty type reached as
     * EventClass.EffectClearEvent.StopEffect, and an EffectClearEvent instance never stands in for
     * it.
     */
    public static class EffectClearEvent {
        public static class StopEffect {
        }
    }

    public static class BarrageSwitchEvent {
        public boolean open;

        public BarrageSwitchEvent(boolean open) {
            this.open = open;
        }
    }

    public static class DrawerOpenEvent {
        public boolean open;

        public DrawerOpenEvent(boolean open) {
            this.open = open;
        }
    }

    public static class BooleanPairEvent {
        public boolean first;
        public boolean second;

        public BooleanPairEvent(boolean first, boolean second) {
            this.first = first;
            this.second = second;
        }
    }

    public static class IntIntLongEvent {
        public int first;
        public int second;
        public long time;

        public IntIntLongEvent(int first, int second, long time) {
            this.first = first;
            this.second = second;
            this.time = time;
        }
    }

    public static class FloatWindowHideEvent {
    }

    public static class LiveUpdateEvent {
    }

    /**
     * Immutable once built. IntStateEventCb has the same private field and getter under another
     * type.
     */
    public static class IntStateEvent {
        private int value;

        public IntStateEvent(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public static class CoverChangedEvent {
    }

    public static class AccountBindEvent {
    }

    public static class LinkMicStateEvent {
        public boolean linking;

        public LinkMicStateEvent(boolean linking) {
            this.linking = linking;
        }
    }

    /**
     * Has no members besides the nested type, so it serves only as the enclosing name for
     * UpgradeCheckEvent.
     */
    public static class UpgradeEvents {
        public static class UpgradeCheckEvent {
        }
    }

    public static class EffectTypeEvent {
        public int type;

        public EffectTypeEvent(int type) {
            this.type = type;
        }
    }

    public static class MuteChangedEvent {
    }

    public static class BeautyChangedEvent {
    }

    public static class BeautyPanelCloseEvent {
    }

    public static class JsReadyEvent {
    }

    /**
     * model is package-private. Code outside this package reads it only through getModel, which
     * returns the same Gift reference the constructor received.
     */
    public static class HolderEvent {
        Gift model;

        public HolderEvent(Gift model) {
            this.model = model;
        }

        public Gift getModel() {
            return this.model;
        }
    }

    /**
     * The six-argument constructor leaves channel, extra and item null; only the nine-argument
     * form fills them, so receivers must allow for null there.
     */
    public static class PayEvent {
        public PayWay payWay;
        public String orderId;
        public String price;
        public String amount;
        public String description;
        public boolean autoPay;
        public RChannel channel;
        public String extra;
        public PayItem item;

        public PayEvent(PayWay payWay, String orderId, String price, String amount, String description, boolean autoPay) {
            this.payWay = payWay;
            this.orderId = orderId;
            this.price = price;
            this.amount = amount;
            this.description = description;
            this.autoPay = autoPay;
        }

        public PayEvent(PayWay payWay, String orderId, String price, String amount, String description, boolean autoPay,
                RChannel channel, String extra, PayItem item) {
            this.payWay = payWay;
            this.orderId = orderId;
            this.price = price;
            this.amount = amount;
            this.description = description;
            this.autoPay = autoPay;
            this.channel = channel;
            this.extra = extra;
            this.item = item;
        }
    }

    public static class KnightListRefreshEvent {
    }

    public static class ReleaseObjectEvent {
        public ReleaseObject release;

        public ReleaseObjectEvent(ReleaseObject release) {
            this.release = release;
        }
    }

    /**
     * Carries one lifecycle point of the main activity. The constructor stores event unchecked, so
     * it is null only if the poster passes null.
     */
    public static class LiveMainActivityLiveCycle {
        public Event event;

        public LiveMainActivityLiveCycle(Event event) {
            this.event = event;
        }

        /**
         * Only RESUME and PAUSE exist, so comparing against these two covers every non-null value
         * a receiver can see.
         */
        public enum Event {
            RESUME,
            PAUSE
        }
    }

    public static class AnchorInfoRefreshEvent {
    }

    public static class DailyTaskRefreshEvent {
    }

    public static class BeautyEnableEvent {
        private boolean enabled;

        public BeautyEnableEvent(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }

    public static class EmojiPanelCloseEvent {
    }

    public static class AnchorLeaveEvent {
    }

    public static class JumpTabEvent {
        public int index;

        public JumpTabEvent(int index) {
            this.index = index;
        }
    }

    /**
     * The no-argument form keeps state at -1. A receiver can tell it apart from any state passed
     * explicitly, unless a poster passes -1 itself.
     */
    public static class KtvStateEvent {
        public int state = -1;

        public KtvStateEvent() {
        }

        public KtvStateEvent(int state) {
            this.state = state;
        }
    }

    /**
     * tag is package-private and has no getter, so only code in com.evteria.live.eventbus can read
     * it.
     */
    public static class TagEvent {
        String tag;

        public TagEvent(String tag) {
            this.tag = tag;
        }
    }

    /**
     * The no-argument form keeps show at true, so new ShowTipEvent() and new ShowTipEvent(true)
     * are equivalent.
     */
    public static class ShowTipEvent {
        public boolean show = true;

        public ShowTipEvent() {
        }

        public ShowTipEvent(boolean show) {
            this.show = show;
        }
    }

    public static class EnergyValueEvent {
        public int value = 0;

        public EnergyValueEvent(int value) {
            this.value = value;
        }
    }

    /**
     * The one-argument form leaves notification null. GlobalGiftTipsEvent carries the same pair
     * but can only be built with both values.
     */
    public static class RedEnvelopeEvent {
        public GiftPushNotification gift;
        public RedEnvelopNotification notification;

        public RedEnvelopeEvent(GiftPushNotification gift, RedEnvelopNotification notification) {
            this.gift = gift;
            this.notification = notification;
        }

        public RedEnvelopeEvent(GiftPushNotification gift) {
            this.gift = gift;
        }
    }

    public static class DialogShowEvent {
    }

    public static class PayPushEvent {
        @Nullable
        public PayPush payPush;

        public PayPushEvent(@Nullable PayPush payPush) {
            this.payPush = payPush;
        }
    }

    /**
     * Private field with a getter and no setter, so the result is fixed at construction.
     */
    public static class FollowResultEvent {
        private boolean success;

        public FollowResultEvent(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return this.success;
        }
    }

    /**
     * The one-argument form leaves id at 0. ChannelSelectEvent has the same fields and
     * constructors under a separate type.
     */
    public static class TabSelectEvent {
        public int index;
        public long id;

        public TabSelectEvent(int index) {
            this.index = index;
        }

        public TabSelectEvent(int index, long id) {
            this.index = index;
            this.id = id;
        }
    }

    public static class ErrorMessageEvent {
        public int code;
        public String message;

        public ErrorMessageEvent(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    public static class KeyboardVisibleEvent {
        public boolean visible;

        public KeyboardVisibleEvent(boolean visible) {
            this.visible = visible;
        }
    }

    public static class IconUpdatedEvent {
    }

    public static class FullScreenEvent {
        public boolean fullScreen;

        public FullScreenEvent(boolean fullScreen) {
            this.fullScreen = fullScreen;
        }
    }

    public static class MessageTextEvent {
        public String text;

        public MessageTextEvent(String text) {
            this.text = text;
        }
    }

    public static class GroupListRefreshEvent {
    }

    /**
     * The no-argument form leaves text null and time 0, so both fields must be assigned afterwards
     * if they are meant to carry anything.
     */
    public static class StringLongEvent {
        public String text;
        public long time;

        public StringLongEvent(String text, long time) {
            this.text = text;
            this.time = time;
        }

        public StringLongEvent() {
        }
    }

    public static class GiftPanelVisibleEvent {
        public boolean visible = false;

        public GiftPanelVisibleEvent(boolean visible) {
            this.visible = visible;
        }
    }

    public static class GroupNameChangedEvent {
    }

    public static class GroupQuitEvent {
    }

    public static class GroupSettingChangedEvent {
    }

    public static class GroupUpdateEvent {
    }

    public static class ImageLoadedEvent {
    }

    public static class InputModeEvent {
        public int mode;

        public InputModeEvent(int mode) {
            this.mode = mode;
        }
    }

    public static class ImageSavedEvent {
    }

    /**
     * Has no constructor. type starts at -1 and the strings at null until the poster assigns them,
     * so -1 is what receivers see if type is never set. WebShareEvent carries the same four
     * strings but has no type.
     */
    public static class ShareInfoEvent {
        public String title;
        public String content;
        public String url;
        public String imageUrl;
        public int type = -1;
    }

    public static class UriEvent {
        public Uri uri;
        public String title;
    }

    public static class IdentityVerifiedEvent {
    }

    public static class SixinGroupEvent {
        public SixinGroup group;

        public SixinGroupEvent(SixinGroup group) {
            this.group = group;
        }
    }

    /**
     * Three values behind getters with no setters. The getters are declared before the
     * constructor, which has no effect on behaviour.
     */
    public static class TripleEvent {
        private int first;
        private String second;
        private int third;

        public int getFirst() {
            return this.first;
        }

        public String getSecond() {
            return this.second;
        }

        public int getThird() {
            return this.third;
        }

        public TripleEvent(int first, String second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    public static class KnightJoinEvent {
    }

    /**
     * FornoticeUpdateEvent, FornoticeEvent, FornoticeCreateEvent, FornoticeAddEvent and
     * FornoticeRemoveEvent all wrap one FornoticeItem reference. The class alone tells a receiver
     * which change it is hearing about.
     */
    public static class FornoticeUpdateEvent {
        public FornoticeItem notice;

        public FornoticeUpdateEvent(FornoticeItem notice) {
            this.notice = notice;
        }
    }

    public static class FornoticeEvent {
        public FornoticeItem notice;

        public FornoticeEvent(FornoticeItem notice) {
            this.notice = notice;
        }
    }

    public static class FornoticeCreateEvent {
        public FornoticeItem notice;

        public FornoticeCreateEvent(FornoticeItem notice) {
            this.notice = notice;
        }
    }

    public static class RoomUidEvent {
        public long uid;

        public RoomUidEvent(long uid) {
            this.uid = uid;
        }
    }

    public static class HeightChangedEvent {
        public int height;

        public HeightChangedEvent(int height) {
            this.height = height;
        }
    }

    /**
     * No constructor; index starts at 0 and must be assigned after new.
     */
    public static class JumpIndexEvent {
        public int index;
    }

    public static class AnchorIdEvent {
        public long anchorId;

        public AnchorIdEvent(long anchorId) {
            this.anchorId = anchorId;
        }
    }

    public static class MessageReadEvent {
    }

    /**
     * Uses a boxed Boolean, so flag has three states: null from the no-argument constructor, or
     * TRUE or FALSE. A receiver that unboxes a null flag throws NullPointerException.
     */
    public static class BooleanObjectEvent {
        public Boolean flag;

        public BooleanObjectEvent() {
        }

        public BooleanObjectEvent(Boolean flag) {
            this.flag = flag;
        }
    }

    public static class StringLongIntEvent {
        public String text;
        public long id;
        public int type;

        public StringLongIntEvent(String text, long id, int type) {
            this.text = text;
            this.id = id;
            this.type = type;
        }
    }

    public static class ChatListRefreshEvent {
    }

    /**
     * Built either from text or from a flag. getText returns null for an event built with the
     * boolean constructor, and flag stays false for one built from text.
     */
    public static class TextOrFlagEvent {
        private String text;
        private boolean flag;

        public TextOrFlagEvent(String text) {
            this.text = text;
        }

        public TextOrFlagEvent(boolean flag) {
            this.flag = flag;
        }

        public String getText() {
            return this.text;
        }
    }

    public static class CameraSwitchEvent {
        public boolean switched;

        public CameraSwitchEvent(boolean switched) {
            this.switched = switched;
        }
    }

    public static class BackPressedEvent {
    }

    public static class ChannelSelectEvent {
        public int index;
        public long id;

        public ChannelSelectEvent(int index) {
            this.index = index;
        }

        public ChannelSelectEvent(int index, long id) {
            this.index = index;
            this.id = id;
        }
    }

    public static class MultiFieldEvent {
        public long first;
        public long second;
        public String text;
        public int count;
        public long time;

        public MultiFieldEvent(long first, long second, String text, int count, long time) {
            this.first = first;
            this.second = second;
            this.text = text;
            this.count = count;
            this.time = time;
        }
    }

    public static class HotListRefreshEvent {
    }

    public static class HomeBackEvent {
    }

    public static class HomeTabEvent {
        public int index;

        public HomeTabEvent(int index) {
            this.index = index;
        }
    }

    public static class HotTabEvent {
        public int index;

        public HotTabEvent(int index) {
            this.index = index;
        }
    }

    public static class CameraFrontEvent {
        public boolean front;

        public CameraFrontEvent(boolean front) {
            this.front = front;
        }
    }

    public static class JoinStateEvent {
        public boolean joined;

        public JoinStateEvent(boolean joined) {
            this.joined = joined;
        }
    }

    /**
     * No constructor; feed starts null and must be assigned after new. SelectStateEvent and
     * StringSetEvent follow the same pattern.
     */
    public static class FeedHolderEvent {
        public FeedsInfo feed;
    }

    public static class SelectStateEvent {
        public boolean selected;
    }

    public static class LoadResultEvent {
        public boolean success;
        public int count;

        public LoadResultEvent(boolean success, int count) {
            this.success = success;
            this.count = count;
        }
    }

    public static class StringSetEvent {
        public Set<String> set;
    }

    /**
     * Has three constructors: (key, time); (key), which leaves time at 0; and no arguments, which
     * leaves key null and time 0.
     */
    public static class KeyTimeEvent {
        public String key;
        public long time;

        public KeyTimeEvent(String key, long time) {
            this.key = key;
            this.time = time;
        }

        public KeyTimeEvent(String key) {
            this.key = key;
        }

        public KeyTimeEvent() {
        }
    }

    public static class DownloadStateEvent {
        public boolean success;

        public DownloadStateEvent(boolean success) {
            this.success = success;
        }
    }

    public static class MessageSwitchEvent {
        public boolean on;

        public MessageSwitchEvent(boolean on) {
            this.on = on;
        }
    }

    /**
     * The one-argument form leaves text null, so receivers reading text must allow for it.
     */
    public static class BooleanStringEvent {
        public boolean flag;
        public String text;

        public BooleanStringEvent(boolean flag) {
            this.flag = flag;
        }

        public BooleanStringEvent(boolean flag, String text) {
            this.flag = flag;
            this.text = text;
        }
    }

    /**
     * Four values behind getters with no setters, fixed at construction.
     */
    public static class RoomInfoEvent {
        private String roomId;
        private int type;
        private int count;
        private boolean flag;

        public RoomInfoEvent(String roomId, int type, int count, boolean flag) {
            this.roomId = roomId;
            this.type = type;
            this.count = count;
            this.flag = flag;
        }

        public String getRoomId() {
            return this.roomId;
        }

        public int getType() {
            return this.type;
        }

        public int getCount() {
            return this.count;
        }

        public boolean isFlag() {
            return this.flag;
        }
    }

    public static class MessageRuleEvent {
        /**
         * Computed per instance from the class's simple name, so it is always "MessageRuleEvent".
         * It serves only as the prefix of toString.
         */
        private String tag = MessageRuleEvent.class.getSimpleName();
        private boolean updated;
        /**
         * Has no getter, so outside this class uuid shows up only in toString.
         */
        private long uuid;
        private String roomId;
        private MessageRule rule;

        public MessageRuleEvent(boolean updated, long uuid, String roomId, MessageRule rule) {
            this.updated = updated;
            this.uuid = uuid;
            this.roomId = roomId;
            this.rule = rule;
        }

        public String getRoomId() {
            return this.roomId;
        }

        public MessageRule getRule() {
            return this.rule;
        }

        public boolean isUpdated() {
            return this.updated;
        }

        @Override
        public String toString() {
            // Calls rule.toString() directly, so the event needs a non-null rule before it is
            // printed or logged. With updated true, uuid 5 and roomId r1 it prints
            // MessageRuleEvent isUpdated=true uuid=5 roomId=r1, followed by the rule's own text.
            return this.tag + " isUpdated=" + this.updated + " uuid=" + this.uuid + " roomId=" + this.roomId + " " + this.rule.toString();
        }
    }

    public static class RoomIdEvent {
        public String roomId;

        public RoomIdEvent(@NonNull String roomId) {
            this.roomId = roomId;
        }
    }

    /**
     * page is not set by the constructor and stays 0 unless the poster assigns it.
     */
    public static class LiveShowPageEvent {
        public int page;
        public List<LiveShow> shows;

        public LiveShowPageEvent(List<LiveShow> shows) {
            this.shows = shows;
        }
    }

    public static class LiveShowListEvent {
        public List<LiveShow> shows;

        public LiveShowListEvent(List<LiveShow> shows) {
            this.shows = shows;
        }
    }

    /**
     * The -1 default never survives, because the only constructor assigns route.
     */
    public static class AudioRouteEvent {
        public int route = -1;

        public AudioRouteEvent(int route) {
            this.route = route;
        }
    }

    /**
     * Takes (success, code), although code is declared first. The -1 default is always replaced by
     * the constructor.
     */
    public static class ResultCodeEvent {
        public int code = -1;
        public boolean success;

        public ResultCodeEvent(boolean success, int code) {
            this.success = success;
            this.code = code;
        }
    }

    public static class AttentionListRefreshEvent {
    }

    public static class AttentionClearEvent {
    }

    public static class EditorCloseEvent {
    }

    public static class EffectSwitchEvent {
        public boolean on;

        public EffectSwitchEvent(boolean on) {
            this.on = on;
        }
    }

    public static class ConnectStateEvent {
        public boolean connected;

        public ConnectStateEvent(boolean connected) {
            this.connected = connected;
        }
    }

    public static class RecordStateEvent {
        public boolean recording;

        public RecordStateEvent(boolean recording) {
            this.recording = recording;
        }
    }

    public static class LinkEvent {
        public String url;
    }

    public static class BannerRefreshEvent {
    }

    public static class TitleTextEvent {
        public String text;

        public TitleTextEvent(String text) {
            this.text = text;
        }
    }

    /**
     * Stores the platform NetworkInfo reference as given. Its contents are whatever that object
     * holds when a receiver reads it.
     */
    public static class NetworkInfoEvent {
        public NetworkInfo networkInfo;

        public NetworkInfoEvent(NetworkInfo networkInfo) {
            this.networkInfo = networkInfo;
        }
    }

    public static class NetworkTypeEvent {
        public int type;

        public NetworkTypeEvent(int type) {
            this.type = type;
        }
    }

    public static class MusicStopEvent {
    }

    public static class FilterChangedEvent {
    }

    /**
     * The one-argument form leaves type at 0, the same rule as LongIntEvent, which has identical
     * fields under another type.
     */
    public static class IdTypeEvent {
        public long id;
        public int type;

        public IdTypeEvent(long id) {
            this.id = id;
        }

        public IdTypeEvent(long id, int type) {
            this.id = id;
            this.type = type;
        }
    }

    public static class ShareResultEvent {
        public boolean success;
        /** Outcome of the share, as EventPoster.postShareEvent codes it: 1 is a success, 2 and 3 are not. */
        public int value;

        public ShareResultEvent() {
        }

        /**
         * Derives success from value once, at construction. value 1 gives success true, and 2 or 3
         * give false. The no-argument form leaves value at 0 and success false, and a later change
         * to value does not update success.
         */
        public ShareResultEvent(int value) {
            this.value = value;
            this.success = value == 1;
        }

        public int getValue() {
            return value;
        }
    }

    public static class BackgroundPlayStopEvent {
    }

    public static class KtvStartEvent {
    }

    public static class SilentModeEvent {
        public boolean silent = false;
    }

    public static class ConversationRefreshEvent {
    }

    /**
     * Has no constructor; title, games and categoryId stay null until assigned, and games holds
     * whatever list the poster sets, by reference.
     */
    public static class GameListEvent {
        public String title;
        public ArrayList<GameTabList.GameTab> games;
        public String categoryId;
    }

    /**
     * Has no constructor; flag starts false and the other fields null until the poster fills them.
     */
    public static class TplListEvent {
        public ArrayList<TplItem> tpls;
        public String title;
        public String url;
        public boolean flag = false;
    }

    /**
     * Three constructors fill different pairs of fields and leave the rest at 0, false or null. No
     * constructor sets id or text, so they change only by direct assignment.
     */
    public static class MultiValueEvent {
        public long id;
        public String text;
        public int type;
        public int value;
        public long time;
        public boolean flag;

        public MultiValueEvent(boolean flag, int type) {
            this.flag = flag;
            this.type = type;
        }

        /**
         * Which overload runs depends on the static type of the second argument. new
         * MultiValueEvent(2, 30) stores 30 in value, while new MultiValueEvent(2, 30L) stores it
         * in time, so a timestamp must be passed as a long to land in time.
         */
        public MultiValueEvent(int type, int value) {
            this.type = type;
            this.value = value;
        }

        public MultiValueEvent(int type, long time) {
            this.type = type;
            this.time = time;
        }
    }

    public static class JumpToLiveEvent {
    }

    public static class BackToTopEvent {
    }

    /**
     * Seven values behind getters with no setters. roomId here is an int, while RoomIdEvent and
     * RoomInfoEvent carry it as a String.
     */
    public static class LiveDetailEvent {
        private int roomId;
        private int type;
        private String title;
        private String cover;
        private String url;
        private String name;
        private String extra;

        public LiveDetailEvent(int roomId, int type, String title, String cover, String url, String name, String extra) {
            this.roomId = roomId;
            this.type = type;
            this.title = title;
            this.cover = cover;
            this.url = url;
            this.name = name;
            this.extra = extra;
        }

        public int getRoomId() {
            return this.roomId;
        }

        public int getType() {
            return this.type;
        }

        public String getTitle() {
            return this.title;
        }

        public String getCover() {
            return this.cover;
        }

        public String getUrl() {
            return this.url;
        }

        public String getName() {
            return this.name;
        }

        public String getExtra() {
            return this.extra;
        }
    }

    /**
     * ReleaseStartEvent, ReleaseFinishEvent and ReleaseObjectEvent each wrap a ReleaseObject
     * reference and differ only by type. The same object can travel through each stage, and
     * receivers see its state at the time they read it.
     */
    public static class ReleaseStartEvent {
        public ReleaseObject release;

        public ReleaseStartEvent(ReleaseObject release) {
            this.release = release;
        }
    }

    public static class ReleaseFinishEvent {
        public ReleaseObject release;

        public ReleaseFinishEvent(ReleaseObject release) {
            this.release = release;
        }
    }

    public static class ReleaseHolderEvent {
        public ReleaseObject release;
    }

    /**
     * No constructor. flag starts false and release null, and both are set after new.
     */
    public static class ReleaseFlagEvent {
        public ReleaseObject release;
        public boolean flag = false;
    }

    public static class BarrageModeEvent {
        public int mode;

        public BarrageModeEvent(int mode) {
            this.mode = mode;
        }
    }

    public static class RefreshStateEvent {
        public boolean refreshing = false;

        public RefreshStateEvent(boolean refreshing) {
            this.refreshing = refreshing;
        }
    }

    /**
     * The default of 8 never survives, because the only constructor assigns visibility. Note the
     * argument order (viewId, visibility).
     */
    public static class ViewVisibilityEvent {
        public int visibility = 8;
        public int viewId;

        public ViewVisibilityEvent(int viewId, int visibility) {
            this.viewId = viewId;
            this.visibility = visibility;
        }
    }

    public static class IntentEvent {
        public Intent intent;

        public IntentEvent(Intent intent) {
            this.intent = intent;
        }
    }

    public static class KeyboardChangedEvent {
    }

    /**
     * The two constructors fill disjoint fields. (code, message) leaves first and second at 0, and
     * (first, second) leaves code at 0 and message null.
     */
    public static class StatusMessageEvent {
        public int first;
        public int second;
        public String message;
        public int code;

        public StatusMessageEvent(int code, String message) {
            this.message = message;
            this.code = code;
        }

        public StatusMessageEvent(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }

    public static class KtvModeEvent {
        public boolean enabled;

        public KtvModeEvent(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static class EditorOpenEvent {
    }

    public static class LocationUpdatedEvent {
    }

    public static class EditCompleteEvent {
    }

    /**
     * The (long, double) form sets only id and ratio; the other two forms set type, id and flag,
     * and the longer one adds code.
     */
    public static class MultiTypeEvent {
        public String text;
        public int type;
        public long id;
        public boolean flag;
        public int code;
        public double ratio;

        /**
         * An int first argument with a double second selects this form through widening. new
         * MultiTypeEvent(3, 0.5) stores 3 in id, not in type.
         */
        public MultiTypeEvent(long id, double ratio) {
            this.id = id;
            this.ratio = ratio;
        }

        public MultiTypeEvent(int type, long id, boolean flag) {
            this.type = type;
            this.id = id;
            this.flag = flag;
        }

        public MultiTypeEvent(int type, long id, boolean flag, int code) {
            this.type = type;
            this.id = id;
            this.flag = flag;
            this.code = code;
        }
    }

    public static class MicOpenedEvent {
    }

    public static class BackgroundColorEvent {
        public int color;

        public BackgroundColorEvent(int color) {
            this.color = color;
        }
    }

    public static class ErrorCodeEvent {
        public int code;

        public ErrorCodeEvent(int code) {
            this.code = code;
        }
    }

    public static class EditStartEvent {
    }

    /**
     * Each constructor fills one more Object slot, and the slots not passed stay null. Receivers
     * must cast first and second to the type they expect for the given value.
     */
    public static class TripleObjectEvent {
        public int value;
        public Object first;
        public Object second;

        public TripleObjectEvent(int value) {
            this.value = value;
        }

        public TripleObjectEvent(int value, Object first) {
            this.value = value;
            this.first = first;
        }

        public TripleObjectEvent(int value, Object first, Object second) {
            this.value = value;
            this.first = first;
            this.second = second;
        }
    }

    /**
     * All three fields are final and public, so they are readable directly but fixed once the
     * constructor returns.
     */
    public static class LongPairFlagEvent {
        public final long first;
        public final long second;
        public final boolean flag;

        public LongPairFlagEvent(long first, long second, boolean flag) {
            this.first = first;
            this.second = second;
            this.flag = flag;
        }
    }

    public static class UidEvent {
        public long uid;

        public UidEvent(long uid) {
            this.uid = uid;
        }
    }

    public static class HeadsetStateEvent {
        public int state;

        public HeadsetStateEvent(int state) {
            this.state = state;
        }
    }

    public static class HintTypeEvent {
        public int type;

        public HintTypeEvent(int type) {
            this.type = type;
        }
    }

    public static class JoinResultEvent {
        public int result;

        public JoinResultEvent(int result) {
            this.result = result;
        }
    }

    /**
     * Two untyped slots keyed by type. LiveRoomStatusEvent and UserActionEvent have the same shape
     * under other types.
     */
    public static class ObjectPairEvent {
        public int type;
        public Object first;
        public Object second;

        public ObjectPairEvent(int type, Object first, Object second) {
            this.type = type;
            this.first = first;
            this.second = second;
        }
    }

    public static class RoomParamsEvent {
        public long id;
        public boolean flag;
        public int x;
        public int y;
        public String text;

        public RoomParamsEvent(long id, boolean flag, int x, int y, String text) {
            this.id = id;
            this.flag = flag;
            this.x = x;
            this.y = y;
            this.text = text;
        }
    }

    /**
     * Carries two to four Object slots after value, and slots past those passed stay null. The
     * nested LiveShowHolder and IdHolder are separate types unrelated to it. This IdHolder also
     * differs from AnchorEvent.IdHolder, which has no field.
     */
    public static class MultiObjectEvent {
        public int value;
        public Object first;
        public Object second;
        public Object third;
        public Object fourth;

        public MultiObjectEvent(int value, Object first, Object second) {
            this.value = value;
            this.first = first;
            this.second = second;
        }

        public MultiObjectEvent(int value, Object first, Object second, Object third) {
            this.value = value;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public MultiObjectEvent(int value, Object first, Object second, Object third, Object fourth) {
            this.value = value;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        public static class LiveShowHolder {
            public LiveShow liveShow;

            public LiveShowHolder(LiveShow liveShow) {
                this.liveShow = liveShow;
            }
        }

        public static class IdHolder {
            public long id;

            public IdHolder(long id) {
                this.id = id;
            }
        }
    }

    public static class CountdownFinishedEvent {
    }

    public static class GameListRefreshEvent {
    }

    /**
     * Has the same fields as ActivityResultEvent, IntentResultEvent and SelectResultEvent (where
     * the Intent is called intent). Each is a separate type, so one never reaches code that asks
     * for another.
     */
    public static class ActivityResultDataEvent {
        public int requestCode;
        public int resultCode;
        public Intent data;

        public ActivityResultDataEvent(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    public static class InviteRefreshEvent {
    }

    public static class DrawerCloseEvent {
    }

    public static class KeepAliveEvent {
    }

    public static class BarrageClearEvent {
    }

    public static class ChannelHolderEvent {
        /**
         * Holds a ChannelParamEvent instance as data. Both are plain types, so wrapping one in the
         * other does not make this one a ChannelParamEvent.
         */
        public ChannelParamEvent data;
    }

    /**
     * No constructor sets title, so it stays null unless assigned. list is a raw List, so
     * receivers get untyped elements and must cast them.
     */
    public static class ChannelParamEvent {
        public String title;
        public String name;
        public List list;
        public ChannelParam params;

        public ChannelParamEvent(String name) {
            this.name = name;
        }

        public ChannelParamEvent(String name, List list, ChannelParam params) {
            this.name = name;
            this.list = list;
            this.params = params;
        }
    }

    /**
     * ObjectEvent, DataObjectEvent, PayloadEvent and RedEnvelopeEvents.ObjectEvent each wrap one
     * Object. They differ only by type and by the field name, value or data.
     */
    public static class ObjectEvent {
        public Object value;

        public ObjectEvent(Object value) {
            this.value = value;
        }
    }

    public static class DataObjectEvent {
        public Object value;

        public DataObjectEvent(Object value) {
            this.value = value;
        }
    }

    public static class NetStateEvent {
        private NetworkReceiver.NetState netState;
        private String tag;

        public NetStateEvent(NetworkReceiver.NetState netState, String tag) {
            this.netState = netState;
            this.tag = tag;
        }

        public NetworkReceiver.NetState getNetState() {
            return this.netState;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so either kind of tag returns only the
         * state's text. Otherwise the two are joined with an underscore: a state printing as S
         * with tag home gives S_home. A null netState prints as null in both branches.
         */
        public String getTag() {
            if (TextUtils.isEmpty(this.tag)) {
                return "" + this.netState;
            }
            return this.netState + "_" + this.tag;
        }
    }

    public static class KeyValueEvent {
        public String key;
        public String value;

        public KeyValueEvent(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static class CommentSwitchEvent {
        public boolean open;

        public CommentSwitchEvent(boolean open) {
            this.open = open;
        }
    }

    public static class EmptyViewEvent {
        public boolean show = false;

        public EmptyViewEvent(boolean show) {
            this.show = show;
        }
    }

    /**
     * visible is not a constructor argument, so it stays true unless the poster changes it after
     * construction.
     */
    public static class ListFlagsEvent {
        public boolean visible = true;
        public List<MemberInfo2> list;
        public boolean flag;
        public boolean enabled;

        public ListFlagsEvent(List<MemberInfo2> list, boolean flag, boolean enabled) {
            this.list = list;
            this.flag = flag;
            this.enabled = enabled;
        }
    }

    public static class IndexIdEvent {
        public int index;
        public long id;

        public IndexIdEvent(int index, long id) {
            this.index = index;
            this.id = id;
        }
    }

    public static class ActivityResultEvent {
        public int requestCode;
        public int resultCode;
        public Intent data;

        public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        /**
         * Chains to the full constructor with resultCode 0 and data null, so only requestCode
         * carries information in this form.
         */
        public ActivityResultEvent(int requestCode) {
            this(requestCode, 0, null);
        }

        @Override
        public String toString() {
            // Prints data through the Intent's own toString, or as null when no Intent was given.
            return "ActivityResultEvent{requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ", data=" + this.data + "}";
        }
    }

    public static class ScrollStateEvent {
        /**
         * state is package-private with no getter, so only code in this package can read it.
         */
        int state = 0;

        public ScrollStateEvent(int state) {
            this.state = state;
        }
    }

    public static class SelectedIndexEvent {
        /**
         * index is package-private, but getIndex makes it readable from any package.
         */
        int index = 0;

        public SelectedIndexEvent(int index) {
            this.index = index;
        }

        public int getIndex() {
            return this.index;
        }
    }

    public static class NetworkRecoverEvent {
    }

    /**
     * The constructor sets only action and song; index and flag stay 0 until the poster assigns
     * them.
     */
    public static class SongEvent {
        public int index;
        public int action;
        public Song song;
        /** The download error code of a failed download (action 3). */
        public int flag;

        public SongEvent(int action, Song song) {
            this.action = action;
            this.song = song;
        }
    }

    public static class DownloadProgressEvent {
        public int progress;

        public DownloadProgressEvent(int progress) {
            this.progress = progress;
        }
    }

    public static class ShareEvent {
        public String text;
        public int type;
        public Intent intent;
        public int requestCode;
        public String code;

        /**
         * Delegates with code set to an empty string, so code is never null when the event is
         * built through this form.
         */
        public ShareEvent(String text, int type, Intent intent, int requestCode) {
            this(text, type, intent, requestCode, "");
        }

        public ShareEvent(String text, int type, Intent intent, int requestCode, String code) {
            this.text = text;
            this.type = type;
            this.intent = intent;
            this.requestCode = requestCode;
            this.code = code;
        }
    }

    public static class DialogTypeEvent {
        public int type;

        public DialogTypeEvent(int type) {
            this.type = type;
        }
    }

    public static class EditUndoEvent {
    }

    public static class OrientationEvent {
        public int orientation;
        /** True when the screen turned to landscape. */
        public boolean flag;

        /**
         * Compares orientation with Configuration.ORIENTATION_LANDSCAPE once, at construction.
         * ORIENTATION_PORTRAIT or any other value leaves flag false, and orientation keeps the raw
         * value.
         */
        public OrientationEvent(int orientation) {
            this.orientation = orientation;
            this.flag = orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        }
    }

    public static class BeautyParamEvent {
        public int value;

        public BeautyParamEvent(int value) {
            this.value = value;
        }
    }

    public static class PayloadEvent {
        public Object data;

        public PayloadEvent(Object data) {
            this.data = data;
        }
    }

    public static class TimeHolderEvent {
        public long time;
    }

    /**
     * Serves only as an enclosing name. Its nested GiftEvent, ObjectEvent, BarrageEvent and
     * SignalEvent are separate from the top-level classes with the same simple names, so code that
     * names one never receives the other.
     */
    public static class RedEnvelopeEvents {
        public static class RedEnvelopeDataEvent {
            public ExpressionEx data;
            public String extra;

            public RedEnvelopeDataEvent(ExpressionEx data, String extra) {
                this.data = data;
                this.extra = extra;
            }
        }

        /**
         * Takes (text, flag), the reverse of the declaration order.
         */
        public static class RedEnvelopeFlagEvent {
            public boolean flag;
            public String text;

            public RedEnvelopeFlagEvent(String text, boolean flag) {
                this.flag = flag;
                this.text = text;
            }
        }

        public static class RedEnvelopeCloseEvent {
        }

        public static class RedEnvelopeModelEvent {
            public RedEnvelopeModel model;

            public RedEnvelopeModelEvent(RedEnvelopeModel model) {
                this.model = model;
            }
        }

        /**
         * This type and the five after it each wrap one Object and differ only by type. The class
         * tells a receiver which red-envelope step it is hearing about.
         */
        public static class RedEnvelopeOpenEvent {
            public Object value;

            public RedEnvelopeOpenEvent(Object value) {
                this.value = value;
            }
        }

        public static class RedEnvelopeGrabEvent {
            public Object value;

            public RedEnvelopeGrabEvent(Object value) {
                this.value = value;
            }
        }

        public static class RedEnvelopeDetailEvent {
            public Object value;

            public RedEnvelopeDetailEvent(Object value) {
                this.value = value;
            }
        }

        public static class RedEnvelopeResultEvent {
            public Object value;

            public RedEnvelopeResultEvent(Object value) {
                this.value = value;
            }
        }

        public static class RedEnvelopeSendEvent {
            public Object value;

            public RedEnvelopeSendEvent(Object value) {
                this.value = value;
            }
        }

        public static class RedEnvelopeExpireEvent {
            public Object value;

            public RedEnvelopeExpireEvent(Object value) {
                this.value = value;
            }
        }

        /**
         * Wraps a BarrageEntity, while the top-level BarrageEvent wraps a BarrageMsg. They are
         * distinct types with different payloads.
         */
        public static class BarrageEvent {
            public BarrageEntity data;

            public BarrageEvent(BarrageEntity data) {
                this.data = data;
            }
        }

        /**
         * Takes only an untyped Object, unlike the top-level GiftEvent with its GiftItem and
         * count. The two classes are unrelated.
         */
        public static class GiftEvent {
            public Object data;

            public GiftEvent(Object data) {
                this.data = data;
            }
        }

        public static class ItemSentEvent {
            public Object data;

            public ItemSentEvent(Object data) {
                this.data = data;
            }
        }

        public static class ObjectEvent {
            public Object value;

            public ObjectEvent(Object value) {
                this.value = value;
            }
        }

        /**
         * Distinct from the top-level SignalEvent and every SignalEventXx type. It is matched only
         * when code names this nested class.
         */
        public static class SignalEvent {
        }
    }

    /**
     * The one- and two-argument forms leave the later Object slots null, so receivers must check
     * for null before casting first or second.
     */
    public static class CommandEvent {
        public int type;
        public Object first;
        public Object second;

        public CommandEvent(int type) {
            this.type = type;
        }

        public CommandEvent(int type, Object first, Object second) {
            this.type = type;
            this.first = first;
            this.second = second;
        }

        public CommandEvent(int type, Object first) {
            this.type = type;
            this.first = first;
        }
    }

    public static class GiftPanelCloseEvent {
    }

    public static class GiftPanelOpenEvent {
    }

    public static class GiftComboFinishEvent {
    }

    public static class KeyboardDismissEvent {
    }

    public static class BroadcastStopEvent {
    }

    public static class ClipFinishedEvent {
    }

    public static class LiveEntityEvent {
        public LiveEntity entity;

        public LiveEntityEvent(LiveEntity entity) {
            this.entity = entity;
        }
    }

    /**
     * The page is set once through the constructor and read through getPage; there is no setter.
     */
    public static class CurrentPageEvent {
        private int page = 0;

        public CurrentPageEvent(int page) {
            this.page = page;
        }

        public int getPage() {
            return this.page;
        }
    }

    public static class TipTextEvent {
        public String text;

        public TipTextEvent(String text) {
            this.text = text;
        }
    }

    public static class LoadingStateEvent {
        public boolean loading;

        public LoadingStateEvent(boolean loading) {
            this.loading = loading;
        }
    }

    public static class KnightCountEvent {
        public int count = 0;

        public KnightCountEvent(int count) {
            this.count = count;
        }
    }

    public static class UnreadCountEvent {
        private int count = 0;

        public UnreadCountEvent(int count) {
            this.count = count;
        }

        public int getCount() {
            return this.count;
        }
    }

    public static class FilterIndexEvent {
        public int index;

        public FilterIndexEvent(int index) {
            this.index = index;
        }
    }

    public static class FollowGuideCloseEvent {
    }

    public static class RadioEvent {
        public RadioUser radio;

        public RadioEvent(RadioUser radio) {
            this.radio = radio;
        }
    }

    public static class FloatWindowStateEvent {
        public boolean show;

        public FloatWindowStateEvent(boolean show) {
            this.show = show;
        }
    }

    public static class LiveBackEvent {
    }

    public static class CoverVisibleEvent {
        public boolean visible;

        public CoverVisibleEvent(boolean visible) {
            this.visible = visible;
        }
    }

    public static class ActivityPauseEvent {
    }

    public static class AdDeeplinkEvent {
        public String text;

        public AdDeeplinkEvent(String text) {
            this.text = text;
        }
    }

    public static class AdvertisementDismissEvent {
    }

    public static class AgreeCtaProtocolEvent {
    }

    public static class AirPlayStartEvent {
    }

    public static class AliVerifyCloseEvent {
    }

    public static class AliVerifyOpenedEvent {
    }

    public static class AliVerifyStatusEvent {
        public int value;

        public AliVerifyStatusEvent(int value) {
            this.value = value;
        }
    }

    public static class AnchorGradingLoadedEvent {
        public boolean flag;

        public AnchorGradingLoadedEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class AnchorLinkMicEvent {
    }

    public static class AnchorMuteStateEvent {
        public int value1;
        public int value2;

        public AnchorMuteStateEvent(int value1, int value2) {
            this.value1 = value1;
            this.value2 = value2;
        }
    }

    public static class ApplyStateChangedEvent {
    }

    public static class ArticleDetailLoadedEvent {
    }

    public static class AttachmentClickEvent {
        public boolean flag;

        public AttachmentClickEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class AvatarChangeEvent {
    }

    public static class AvatarUpdateEvent {
    }

    public static class BannerSyncEvent {
    }

    public static class BarrageBtnRefreshEvent {
    }

    /**
     * Fully qualifies BarrageMsg, the same type imported above and wrapped by BarrageMsgEvent. The
     * two are separate event types around the same kind of message.
     */
    public static class BarrageEvent {
        public com.mi.live.data.push.model.BarrageMsg barrage;

        public BarrageEvent(com.mi.live.data.push.model.BarrageMsg barrage) {
            this.barrage = barrage;
        }
    }

    public static class BeginLiveEvent {
    }

    public static class BigAnimStartEndEvent {
        public int first;

        public BigAnimStartEndEvent(int first) {
            this.first = first;
        }
    }

    public static class BlockEvent {
        public long id;
        public int value;

        public BlockEvent(long id, int value) {
            this.id = id;
            this.value = value;
        }
    }

    /**
     * BooleanEventJr, BooleanEventK and BooleanEventKe are identical single-flag carriers. Only
     * the class distinguishes them.
     */
    public static class BooleanEventJr {
        public boolean flag;

        public BooleanEventJr(boolean flag) {
            this.flag = flag;
        }
    }

    public static class BooleanEventK {
        public boolean flag;

        public BooleanEventK(boolean flag) {
            this.flag = flag;
        }
    }

    public static class BooleanEventKe {
        public boolean flag;

        public BooleanEventKe(boolean flag) {
            this.flag = flag;
        }
    }

    /**
     * A phone was bound or changed (flag true): the chat input unlocks, and as a BindPhoneEvent the
     * screens showing the number redraw.
     */
    public static class BooleanEventP extends BindPhoneEvent {
        /**
         * Sets the inherited flag, so passing false here overrides BindPhoneEvent's default of
         * true.
         */
        public BooleanEventP(boolean flag) {
            this.flag = flag;
        }
    }

    public static class BooleanHolderEvent {
        /**
         * Has only a no-argument constructor, so flag starts false and is set after new when
         * needed.
         */
        public boolean flag;

        public BooleanHolderEvent() {
        }
    }

    public static class BooleanHolderEventKr {
    }

    /**
     * Same shape as ToggleEvent, with fields named flag1 and value2; the two are separate types.
     */
    public static class BooleanIntEventKj {
        public boolean flag1;
        public int value2;

        public BooleanIntEventKj(boolean flag1, int value2) {
            this.flag1 = flag1;
            this.value2 = value2;
        }
    }

    /**
     * Immutable, unlike BooleanStateEventJf just below, whose public flag can be reassigned by any
     * holder.
     */
    public static class BooleanStateEvent {
        private boolean flag;

        public BooleanStateEvent(boolean flag) {
            this.flag = flag;
        }

        public boolean isFlag() {
            return flag;
        }
    }

    public static class BooleanStateEventJf {
        public boolean flag;

        public BooleanStateEventJf(boolean flag) {
            this.flag = flag;
        }
    }

    public static class BooleanToggleEvent {
        public boolean flag;

        public BooleanToggleEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class BottomAreaToggleEvent {
        public boolean flag;

        public BottomAreaToggleEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class BottomBtnHideEvent {
        public boolean hide;

        public BottomBtnHideEvent(boolean hide) {
            this.hide = hide;
        }
    }

    public static class BottomButtonClickEvent {
    }

    public static class BottomButtonSelectEvent {
        public boolean flag;

        public BottomButtonSelectEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class BottomPanelEvent {
        public boolean flag;

        public BottomPanelEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class BoxRewardReceivedEvent {
    }

    public static class BufferingPercentEvent {
        public int value;

        public BufferingPercentEvent(int value) {
            this.value = value;
        }
    }

    public static class CameraRefreshEvent {
    }

    public static class CameraStartedEvent {
    }

    public static class CancelLinkMicEvent {
        public boolean flag;

        public CancelLinkMicEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class CertificateTipsConfirmEvent {
    }

    public static class ChangeAudioModeEvent {
    }

    public static class ChangeBottomBtnSelectedEvent {
        public int first;
        public int second;

        public ChangeBottomBtnSelectedEvent(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }

    public static class ChannelDestroyEvent {
    }

    /**
     * Same fields and constructor order as SelectChannelEvent; the two are separate types.
     */
    public static class ChannelSelectedEvent {
        public long id;
        public int value;

        public ChannelSelectedEvent(long id, int value) {
            this.id = id;
            this.value = value;
        }
    }

    public static class CloseBottomAreaEvent {
    }

    public static class CloseEvent {
    }

    public static class CloseFirstRechargeEvent {
    }

    public static class CloseIncentivePanelEvent {
    }

    public static class CloseLineEvent {
    }

    /** Posted when a connected paid call's order is closed (CloseOrderConsumer); the caller's call screen opens the rating on it. */
    public static class CloseOrderEvent extends OrderEvaluationEvent {
    }

    public static class CloseReleaseEvent {
    }

    public static class CloseTeamPageEvent {
    }

    public static class CommentAddedEvent {
    }

    public static class CommentInputDestroyedEvent {
    }

    public static class CommentRemovedEvent {
    }

    public static class ContainerReleasedEvent {
    }

    public static class CountDownFinishEvent {
    }

    public static class CountEvent {
        public int value;

        public CountEvent(int value) {
            this.value = value;
        }
    }

    public static class CoverImageClickEvent {
        public String text;

        public CoverImageClickEvent(String text) {
            this.text = text;
        }
    }

    public static class CoverImageEvent {
        public String text;

        public CoverImageEvent(String text) {
            this.text = text;
        }
    }

    public static class CoverPhotoUpdateEvent {
    }

    public static class CurrentPositionEvent {
        public int position;

        public CurrentPositionEvent(int position) {
            this.position = position;
        }
    }

    /**
     * Fully qualifies LiveNotification and stores the reference as given.
     */
    public static class DataEvent {
        public com.evteria.live.data.LiveNotification data;

        public DataEvent(com.evteria.live.data.LiveNotification data) {
            this.data = data;
        }
    }

    public static class DatingChatRenewEvent {
    }

    public static class DatingChatTimeEndEvent {
    }

    public static class DefaultEvent {
    }

    public static class DeviceOrientEvent {
        public int value;

        public DeviceOrientEvent(int value) {
            this.value = value;
        }
    }

    public static class DisCloseBtnEvent {
    }

    public static class DisplayModeEvent {
        public boolean flag;

        public DisplayModeEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class DownloadFailEvent {
    }

    public static class DownloadSuccessEvent {
    }

    /**
     * DualIntEvent, IntPairEvent and PairIntEventHn share the fields value1 and value2 and the
     * same constructor, under three separate types.
     */
    public static class DualIntEvent {
        public int value1;
        public int value2;

        public DualIntEvent(int value1, int value2) {
            this.value1 = value1;
            this.value2 = value2;
        }
    }

    public static class EditTextScrollEvent {
        public int value;

        public EditTextScrollEvent(int value) {
            this.value = value;
        }
    }

    public static class EditorExitEvent {
    }

    public static class EndLiveBackEvent {
        public int value;

        public EndLiveBackEvent(int value) {
            this.value = value;
        }
    }

    public static class EngineDownloadEvent {
        public boolean flag;

        public EngineDownloadEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class EngineLoadEvent {
        public boolean flag;

        public EngineLoadEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class EnvelopeFinishClickEvent {
    }

    public static class ExpressionLoadStateEvent {
        public int state;

        public ExpressionLoadStateEvent(int state) {
            this.state = state;
        }
    }

    public static class ExpressionRefreshEvent {
    }

    public static class ExpressionReloadEvent {
        public int value;

        public ExpressionReloadEvent(int value) {
            this.value = value;
        }
    }

    public static class ExpressionStateEvent {
        public int value;

        public ExpressionStateEvent(int value) {
            this.value = value;
        }
    }

    public static class ExpressionSupportEvent {
        public boolean flag;

        public ExpressionSupportEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class ExpressionUpdateEvent {
        public int value;

        public ExpressionUpdateEvent(int value) {
            this.value = value;
        }
    }

    public static class ExpressionUsedEvent {
    }

    public static class ExtraVideoStateEvent {
        public boolean flag;

        public ExtraVideoStateEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class FastChatUnreadCountEvent {
        public int value;

        public FastChatUnreadCountEvent(int value) {
            this.value = value;
        }
    }

    public static class FastSendClickEvent {
    }

    public static class FeedsLoadedEvent {
        public long id;

        public FeedsLoadedEvent(long id) {
            this.id = id;
        }
    }

    public static class FeedsPlayEvent {
        public int first;
        public boolean flag;

        public FeedsPlayEvent(int first, boolean flag) {
            this.first = first;
            this.flag = flag;
        }
    }

    public static class FeedsReleaseStateEvent {
        public int value;

        public FeedsReleaseStateEvent(int value) {
            this.value = value;
        }
    }

    public static class FeedsReloadCountEvent {
        public int value;

        public FeedsReloadCountEvent(int value) {
            this.value = value;
        }
    }

    public static class FindPasswordCancelEvent {
    }

    public static class FindYouthPasswordBackEvent {
    }

    public static class FinishActivityEvent {
    }

    public static class FinishEvent {
    }

    public static class FinishFeedsDetailEvent {
    }

    public static class FinishFragmentEvent {
        public int value;

        public FinishFragmentEvent(int value) {
            this.value = value;
        }
    }

    public static class FinishLiveActivityEvent {
    }

    public static class FinishTeamPageEvent {
    }

    public static class FloatCardClosedEvent {
    }

    public static class FloatInfoCloseEvent {
    }

    public static class FollowEmptyClickEvent {
        public int value;

        public FollowEmptyClickEvent(int value) {
            this.value = value;
        }
    }

    public static class FooterHeightEvent {
        public long id;

        public FooterHeightEvent(long id) {
            this.id = id;
        }
    }

    public static class ForNoticeShownEvent {
    }

    public static class ForNoticeUpdatedEvent {
    }

    public static class ForbiddenCancelEvent {
    }

    public static class ForceHideToastEvent {
        public boolean flag;

        public ForceHideToastEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class ForegroundChangeEvent {
        public boolean flag;

        public ForegroundChangeEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class FornoticeDeleteEvent {
        public com.evteria.live.fornotice.model.FornoticeItem notice;

        public FornoticeDeleteEvent(com.evteria.live.fornotice.model.FornoticeItem notice) {
            this.notice = notice;
        }
    }

    public static class FornoticeMoreEvent {
        public int value;

        public FornoticeMoreEvent(int value) {
            this.value = value;
        }
    }

    public static class FornoticeOwnerClickEvent {
        public long id;

        public FornoticeOwnerClickEvent(long id) {
            this.id = id;
        }
    }

    public static class FornoticeRevokeEvent {
        public com.evteria.live.fornotice.model.FornoticeItem data;

        public FornoticeRevokeEvent(com.evteria.live.fornotice.model.FornoticeItem data) {
            this.data = data;
        }
    }

    public static class FreshVideoChatRoomEvent {
    }

    public static class FriendLiveEvent {
        public boolean flag;

        public FriendLiveEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class GiftCardGainedEvent {
    }

    public static class GiftListReloadEvent {
    }

    public static class GiftMallEvent {
        public int value;

        public GiftMallEvent(int value) {
            this.value = value;
        }
    }

    public static class GiftPanelHiddenEvent {
    }

    public static class GiftPanelShownEvent {
    }

    public static class GiftReloadEvent {
    }

    public static class GrapEnveVerifyEvent {
        public int value;

        public GrapEnveVerifyEvent(int value) {
            this.value = value;
        }
    }

    public static class GroupMemberChangeEvent {
        public int value;

        public GroupMemberChangeEvent(int value) {
            this.value = value;
        }
    }

    public static class GroupNotifyUpdateEvent {
    }

    public static class GroupRefreshEvent {
    }

    public static class GuestChatDestroyEvent {
    }

    public static class GuestChatStartEvent {
    }

    public static class HideCenterViewEvent {
        public boolean flag;

        public HideCenterViewEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class HideOperationEvent {
    }

    public static class HidePkButtonEvent {
    }

    public static class HideRecommendViewEvent {
    }

    public static class HideRenewGuideEvent {
    }

    public static class IdentificationStatusEvent {
        public int value1;
        public int value2;

        public IdentificationStatusEvent(int value1, int value2) {
            this.value1 = value1;
            this.value2 = value2;
        }
    }

    public static class IncentiveRewardEvent {
        public int value;

        public IncentiveRewardEvent(int value) {
            this.value = value;
        }
    }

    public static class IncomeRefreshEvent {
    }

    public static class IncomeTypeEvent {
        public int value;

        public IncomeTypeEvent(int value) {
            this.value = value;
        }
    }

    public static class IndexEvent {
        public int value;

        public IndexEvent(int value) {
            this.value = value;
        }
    }

    public static class InputResultEvent {
        public int value;

        public InputResultEvent(int value) {
            this.value = value;
        }
    }

    /**
     * IntEventDg, IntEventEx, IntEventHf and IntEventHl are identical single-int carriers. A
     * receiver tells them apart only by class.
     */
    public static class IntEventDg {
        public int value;

        public IntEventDg(int value) {
            this.value = value;
        }
    }

    public static class IntEventEx {
        public int value;

        public IntEventEx(int value) {
            this.value = value;
        }
    }

    public static class IntEventHf {
        public int value;

        public IntEventHf(int value) {
            this.value = value;
        }
    }

    public static class IntEventHl {
        public int value;

        public IntEventHl(int value) {
            this.value = value;
        }
    }

    /**
     * Takes (id, value), the reverse of IntLongEvent's order.
     */
    public static class IntLongEventR {
        public long id;
        public int value;

        public IntLongEventR(long id, int value) {
            this.id = id;
            this.value = value;
        }
    }

    public static class IntPairEvent {
        public int value1;
        public int value2;

        public IntPairEvent(int value1, int value2) {
            this.value1 = value1;
            this.value2 = value2;
        }
    }

    public static class IntStateEventCb {
        private int value;

        public IntStateEventCb(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Identical to IntStringEvent2 in fields and constructor; the two are separate types.
     */
    public static class IntStringEvent {
        public int value;
        public String text;

        public IntStringEvent(int value, String text) {
            this.value = value;
            this.text = text;
        }
    }

    public static class IntValueEvent {
        public int value;

        public IntValueEvent(int value) {
            this.value = value;
        }
    }

    public static class InviteAnchorEvent {
        public com.mi.live.data.user.User data;

        public InviteAnchorEvent(com.mi.live.data.user.User data) {
            this.data = data;
        }
    }

    public static class ItemExposeStatusChangeEvent {
        public long id;
        public boolean flag;

        public ItemExposeStatusChangeEvent(long id, boolean flag) {
            this.id = id;
            this.flag = flag;
        }
    }

    public static class LandscapeChangeEvent {
        public boolean flag;

        public LandscapeChangeEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class LaunchMainActivityEvent {
    }

    public static class LayoutModeEvent {
        public boolean flag;

        public LayoutModeEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class LineSignalEvent {
    }

    public static class LineStateEvent {
        public int value;

        public LineStateEvent(int value) {
            this.value = value;
        }
    }

    public static class LineStatusEvent {
        public int value;

        public LineStatusEvent(int value) {
            this.value = value;
        }
    }

    public static class LineSwitchEvent {
        public boolean flag;

        public LineSwitchEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class LinkBeginEvent {
    }

    /**
     * Five positional values with no names beyond their index. The poster and the receiver must
     * agree on what each position holds.
     */
    public static class LinkMicLayoutEvent {
        public int value1;
        public boolean flag2;
        public boolean flag3;
        public boolean flag4;
        public boolean flag5;

        public LinkMicLayoutEvent(int value1, boolean flag2, boolean flag3, boolean flag4, boolean flag5) {
            this.value1 = value1;
            this.flag2 = flag2;
            this.flag3 = flag3;
            this.flag4 = flag4;
            this.flag5 = flag5;
        }
    }

    public static class LinkMicLoadingEvent {
        public boolean flag;

        public LinkMicLoadingEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class LinkMicVideoEvent {
        public boolean flag;

        public LinkMicVideoEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class LinkPKViewEvent {
        public boolean flag;
        public int value;

        public LinkPKViewEvent(boolean flag, int value) {
            this.flag = flag;
            this.value = value;
        }
    }

    public static class LinkingEvent {
    }

    public static class LiveForbiddenEvent {
        public boolean flag;

        public LiveForbiddenEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class LiveHistoryPageShowEvent {
    }

    public static class LiveListPositionEvent {
        public int value;

        public LiveListPositionEvent(int value) {
            this.value = value;
        }
    }

    public static class LiveNotifyCntEvent {
        public int value;

        public LiveNotifyCntEvent(int value) {
            this.value = value;
        }
    }

    public static class LiveSourceChangeEvent {
        public int value;

        public LiveSourceChangeEvent(int value) {
            this.value = value;
        }
    }

    public static class LiveSourceTypeSelectEvent {
        public int sourceType;

        public LiveSourceTypeSelectEvent(int sourceType) {
            this.sourceType = sourceType;
        }
    }

    public static class LiveStateEvent {
        public boolean flag;

        public LiveStateEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class LiveStatusEvent {
        public boolean flag;

        public LiveStatusEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class LogOffEvent {
    }

    public static class LoginEvent {
    }

    public static class LogoffSuccessEvent {
    }

    public static class LogoutEvent {
    }

    /**
     * Has no fields at all, so only its type reaches a receiver.
     */
    public static class LongEventHw {
    }

    public static class LongHolderEvent {
        /**
         * id starts at 0 and has no constructor argument, so the poster assigns it after new.
         */
        public long id;

        public LongHolderEvent() {
        }
    }

    public static class LotteryAllowedEvent {
        public boolean flag;

        public LotteryAllowedEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class MagicSupportEvent {
        public boolean flag;

        public MagicSupportEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class MainPageJumpEvent {
    }

    public static class ManagerChangedEvent {
        public boolean isManager;

        public ManagerChangedEvent(boolean isManager) {
            this.isManager = isManager;
        }
    }

    public static class MarkDestroyedEvent {
    }

    public static class MediaProjectionResultEvent {
        public boolean flag;

        public MediaProjectionResultEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class MediaSelectEvent {
        public int value;
        public String text;

        public MediaSelectEvent(int value, String text) {
            this.value = value;
            this.text = text;
        }
    }

    public static class MenuItemClickEvent {
    }

    public static class MergedVideoEvent {
        public int value1;
        public String text2;

        public MergedVideoEvent(int value1, String text2) {
            this.value1 = value1;
            this.text2 = text2;
        }
    }

    public static class MicApplyStateEvent {
        public boolean flag;

        public MicApplyStateEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class MicLinkSwitchEvent {
        public boolean flag;

        public MicLinkSwitchEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class MicWaitingStartEvent {
    }

    public static class MusicDataChangeEvent {
    }

    public static class MusicSelectEvent {
    }

    public static class MusicSelectResultEvent {
        public boolean flag;

        public MusicSelectResultEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class MusicStatusEvent {
        public int value;

        public MusicStatusEvent(int value) {
            this.value = value;
        }
    }

    public static class MuteEvent {
        public boolean flag;

        public MuteEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class MysteryExpireInfo {
    }

    public static class NameEvent {
        public String text;

        public NameEvent(String text) {
            this.text = text;
        }
    }

    public static class NewDetailSignalEvent {
    }

    public static class NewFollowLiveEvent {
        public boolean flag;

        public NewFollowLiveEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class NoNetworkEvent {
    }

    public static class NobleRecommendDoneEvent {
        public long uid;

        public NobleRecommendDoneEvent(long uid) {
            this.uid = uid;
        }
    }

    public static class NobleRecommendTimesEvent {
        public int times;

        public NobleRecommendTimesEvent(int times) {
            this.times = times;
        }
    }

    public static class OnJumpOutLive {
    }

    public static class OnLivePauseEvent {
    }

    public static class OnReRecordStarting {
    }

    /**
     * Parent of RecordFinishedEvent. A RecordFinishedEvent therefore passes any instanceof
     * OnRecordStopEvent check.
     */
    public static class OnRecordStopEvent {
    }

    public static class OneMinuteRemainEvent {
    }

    public static class OpenBigTurnTableEvent {
    }

    public static class OpenBoxEvent {
    }

    public static class OpenUserPageEvent {
        public long id;

        public OpenUserPageEvent(long id) {
            this.id = id;
        }
    }

    public static class OpenWatchIntentEvent {
        public android.content.Intent data;

        public OpenWatchIntentEvent(android.content.Intent data) {
            this.data = data;
        }
    }

    public static class OpenWebViewEvent {
        public boolean flag;

        public OpenWebViewEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class OperationEvent {
        public com.evteria.live.incentive.operation.model.OperationModel operation;

        public OperationEvent(com.evteria.live.incentive.operation.model.OperationModel operation) {
            this.operation = operation;
        }
    }

    /**
     * Parent of CloseOrderEvent. A CloseOrderEvent therefore passes any check for
     * OrderEvaluationEvent.
     */
    public static class OrderEvaluationEvent {
    }

    public static class OrientEvent {
        public boolean flag;
        public int value;

        public OrientEvent(boolean flag, int value) {
            this.flag = flag;
            this.value = value;
        }
    }

    public static class OrientationChangeEvent {
        public boolean flag;

        public OrientationChangeEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class OwnerInfoSyncEvent {
    }

    public static class PageEnterEvent {
        public int value;

        public PageEnterEvent(int value) {
            this.value = value;
        }
    }

    public static class PageJumpEvent {
        public boolean flag;

        public PageJumpEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class PageLeaveEvent {
        public int value;

        public PageLeaveEvent(int value) {
            this.value = value;
        }
    }

    public static class PairIntEventHn {
        public int value1;
        public int value2;

        public PairIntEventHn(int value1, int value2) {
            this.value1 = value1;
            this.value2 = value2;
        }
    }

    public static class PanelActionEvent {
        public int value;

        public PanelActionEvent(int value) {
            this.value = value;
        }
    }

    public static class PanelHideEvent {
    }

    public static class PanelShowEvent {
    }

    public static class PersonInfoOpenEvent {
    }

    public static class PhoneBoundEvent {
        public boolean flag;

        public PhoneBoundEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class PhoneStateEvent {
        public int value;

        public PhoneStateEvent(int value) {
            this.value = value;
        }
    }

    public static class PkEndEvent {
        /**
         * Its only constructor takes no argument, so value stays 0 unless assigned afterwards.
         */
        public int value;

        public PkEndEvent() {
        }
    }

    public static class PkEndStateEvent {
        public int value;

        public PkEndStateEvent(int value) {
            this.value = value;
        }
    }

    /**
     * Parent of PkAnchorClickEvent, which reuses this id field through super(id).
     */
    public static class PkInviteEvent {
        public long id;

        public PkInviteEvent(long id) {
            this.id = id;
        }
    }

    public static class PkModeEvent {
        public boolean isOn;

        public PkModeEvent(boolean isOn) {
            this.isOn = isOn;
        }
    }

    public static class PkProgressLocationEvent {
        public int value;

        public PkProgressLocationEvent(int value) {
            this.value = value;
        }
    }

    public static class PkStartEvent {
    }

    public static class PkStopEvent {
        public int value;

        public PkStopEvent(int value) {
            this.value = value;
        }
    }

    public static class PkViewGoneEvent {
    }

    public static class PlaceholderEvent {
    }

    public static class PlayCompletedEvent {
    }

    public static class PlayerStatusEvent {
        public int first;

        public PlayerStatusEvent(int first) {
            this.first = first;
        }
    }

    public static class PrepareScreenShot {
        public int value;

        public PrepareScreenShot(int value) {
            this.value = value;
        }
    }

    public static class PrepareScreenShotFinish {
        public int value;

        public PrepareScreenShotFinish(int value) {
            this.value = value;
        }
    }

    public static class PreviewShowEvent {
        public boolean flag;

        public PreviewShowEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class ProfileSettingStateEvent {
        public boolean flag;

        public ProfileSettingStateEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class ProgressEvent {
        public int value;

        public ProgressEvent(int value) {
            this.value = value;
        }
    }

    public static class QuickInfoClosedEvent {
    }

    public static class RadioAnchorApprovalEvent {
        public long id;

        public RadioAnchorApprovalEvent(long id) {
            this.id = id;
        }
    }

    public static class RadioAnchorMuteEvent {
        public boolean flag;

        public RadioAnchorMuteEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class RadioApplyEvent {
        public long id;

        public RadioApplyEvent(long id) {
            this.id = id;
        }
    }

    public static class RadioJoinStateEvent {
        public boolean flag;

        public RadioJoinStateEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class RadioJoinedEvent {
    }

    public static class RankVisibilityEvent {
        public boolean flag;

        public RankVisibilityEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class RankingOpenedEvent {
    }

    /**
     * The real-name certification's result (0 passed, -1 not); it is the status change the
     * certification screens wait for (RealNameVerifyEvent, RealNameStatusEvent).
     */
    public static class RealNameCertEvent extends RealNameVerifyEvent {
        /**
         * Declared on the subclass only; a plain RealNameVerifyEvent or RealNameStatusEvent
         * carries no value.
         */
        public int value;

        public RealNameCertEvent(int value) {
            this.value = value;
        }
    }

    /**
     * Root of a three-level chain: RealNameVerifyEvent extends it, and RealNameCertEvent extends
     * that. A check for this type therefore matches all three.
     */
    public static class RealNameStatusEvent {
    }

    /**
     * Adds nothing to its parent but is itself the parent of RealNameCertEvent.
     */
    public static class RealNameVerifyEvent extends RealNameStatusEvent {
    }

    public static class RechargeEvent {
        public int value;

        public RechargeEvent(int value) {
            this.value = value;
        }
    }

    public static class RecomPopShowEvent {
        public int value;

        public RecomPopShowEvent(int value) {
            this.value = value;
        }
    }

    public static class RecommendDataSyncedEvent {
    }

    public static class RecommendFollowEvent {
        public int value;

        public RecommendFollowEvent(int value) {
            this.value = value;
        }
    }

    public static class RecommendLoadedEvent {
    }

    public static class RecommendRefreshEvent {
    }

    public static class RecommendToastEvent {
    }

    public static class RecordExitEvent {
    }

    /** The engine's end of a take (kept or dropped): the record panel hears it as its stop and resets its button. */
    public static class RecordFinishedEvent extends OnRecordStopEvent {
    }

    /**
     * Immutable: the flag is set by the constructor and read only through isFlag.
     */
    public static class RecordInfoVisibilityEvent {
        private boolean flag;

        public RecordInfoVisibilityEvent(boolean flag) {
            this.flag = flag;
        }

        public boolean isFlag() {
            return flag;
        }
    }

    public static class RecordInterruptedEvent {
    }

    public static class RecordSignalEvent {
    }

    public static class RecordStoppedEvent {
        public int result;

        public RecordStoppedEvent(int result) {
            this.result = result;
        }
    }

    public static class RecoverWidgetPositionEvent {
    }

    public static class RedPacketActionEvent {
        public int action;

        public RedPacketActionEvent(int action) {
            this.action = action;
        }
    }

    public static class RedPacketListCloseEvent {
    }

    public static class RedPacketReleaseEvent {
    }

    public static class RefreshCompleteEvent {
    }

    public static class RefreshDataIntEvent {
        public int value;

        public RefreshDataIntEvent(int value) {
            this.value = value;
        }
    }

    public static class RefreshEvent {
    }

    public static class RefreshFollowedHistoryListEvent {
    }

    public static class RegisterExitEvent {
    }

    public static class ReplaySignalEvent {
    }

    public static class RequestFocusEvent {
    }

    public static class RestartRecorderEvent {
    }

    public static class ResumeRequestEvent {
    }

    public static class ScreenStateEvent {
    }

    public static class ScrollEvent {
        public int dy;

        public ScrollEvent(int dy) {
            this.dy = dy;
        }
    }

    public static class SearchKeywordEvent {
        public String text;

        public SearchKeywordEvent(String text) {
            this.text = text;
        }
    }

    public static class SelectClosedEvent {
    }

    public static class SelectGameChannelEvent {
        public boolean flag;

        public SelectGameChannelEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class SelectedMusicChangeEvent {
    }

    public static class SelfLargeEvent {
        public boolean flag;

        public SelfLargeEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class ShareRequestEvent {
    }

    public static class ShareStateEvent {
        private boolean value;

        public ShareStateEvent(boolean value) {
            this.value = value;
        }

        public boolean isValue() {
            return value;
        }
    }

    public static class ShareSuccessEvent {
        public String text;

        public ShareSuccessEvent(String text) {
            this.text = text;
        }
    }

    public static class ShareViewEvent {
        public boolean flag;

        public ShareViewEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class ShowLinkRedDotEvent {
    }

    public static class ShowOperationEvent {
    }

    public static class ShowOrderEvaluationEvent {
    }

    public static class ShowPicEvent {
        public String text;

        public ShowPicEvent(String text) {
            this.text = text;
        }
    }

    public static class ShowPkButtonEvent {
    }

    public static class ShowRenewGuideEvent {
    }

    /**
     * This type and the SignalEventXx types below carry no fields. Each is a distinct class, so a
     * receiver hears only the exact type it names.
     */
    public static class SignalEvent {
    }

    public static class SignalEventAg {
    }

    public static class SignalEventAh {
    }

    public static class SignalEventAl {
    }

    public static class SignalEventAn {
    }

    public static class SignalEventAv {
    }

    public static class SignalEventBi {
    }

    public static class SignalEventBr {
    }

    public static class SignalEventBx {
    }

    public static class SignalEventC {
    }

    public static class SignalEventDt {
    }

    public static class SignalEventEd {
    }

    public static class SignalEventFp {
    }

    public static class SignalEventGe {
    }

    public static class SignalEventGi {
    }

    public static class SignalEventGo {
    }

    public static class SignalEventGu {
    }

    public static class SignalEventHe {
    }

    public static class SignalEventHk {
    }

    public static class SignalEventI {
    }

    public static class SignalEventIn {
    }

    public static class SignalEventIp {
    }

    public static class SignalEventIq {
    }

    public static class SignalEventJz {
    }

    public static class SignalEventKd {
    }

    public static class SignalEventLc {
    }

    public static class SignalEventLm {
    }

    public static class SignalEventM {
    }

    public static class SignalEventMp {
    }

    public static class SignedClickEvent {
        public boolean flag;

        public SignedClickEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class SmallVideoFinishEvent {
    }

    /**
     * Same content as DownloadProgressEvent; progress is stored as given and is not clamped.
     */
    public static class SoDownloadProgressEvent {
        public int progress;

        public SoDownloadProgressEvent(int progress) {
            this.progress = progress;
        }
    }

    public static class SoDownloadResultEvent {
        public boolean success;

        public SoDownloadResultEvent(boolean success) {
            this.success = success;
        }
    }

    public static class SortCommentTypeEvent {
        public int type;

        public SortCommentTypeEvent(int type) {
            this.type = type;
        }
    }

    public static class SpeedyGiftSendEvent {
    }

    public static class StartPlayVideoEvent {
    }

    public static class StopAirPlayEvent {
    }

    public static class StopLineEvent {
        public int value;

        public StopLineEvent(int value) {
            this.value = value;
        }
    }

    public static class StopLinkEvent {
    }

    public static class StopLiveEvent {
    }

    public static class StopPlayVideoEvent {
        public boolean flag;

        public StopPlayVideoEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class StopRecordEvent {
    }

    public static class StopRefreshTimerEvent {
    }

    public static class StreamerCreatedEvent {
    }

    public static class StringEventHh {
        public String text;

        public StringEventHh(String text) {
            this.text = text;
        }
    }

    public static class StringValueEvent {
        public String text;

        public StringValueEvent(String text) {
            this.text = text;
        }
    }

    public static class SwitchPageEvent {
        public int value;

        public SwitchPageEvent(int value) {
            this.value = value;
        }
    }

    public static class SyncRequestEvent {
    }

    public static class SystemEvent {
        public int type;

        public SystemEvent(int type) {
            this.type = type;
        }
    }

    public static class TabVisibilityEvent {
        public int value;

        public TabVisibilityEvent(int value) {
            this.value = value;
        }
    }

    public static class TakePhotoEvent {
        public int value;

        public TakePhotoEvent(int value) {
            this.value = value;
        }
    }

    public static class TaskFinishedEvent {
    }

    public static class TextHolderEvent {
        public String text;

        public TextHolderEvent(String text) {
            this.text = text;
        }
    }

    public static class ThankSenderEvent {
    }

    public static class TimeChangeEvent {
    }

    /**
     * Same shape as BooleanIntEventKj, with fields flag1 and value2; the two are separate types.
     */
    public static class ToggleEvent {
        public boolean flag1;
        public int value2;

        public ToggleEvent(boolean flag1, int value2) {
            this.flag1 = flag1;
            this.value2 = value2;
        }
    }

    public static class TogglePlayEvent {
    }

    public static class TopicClickEvent {
        public String first;
        public String second;

        public TopicClickEvent(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    public static class TouchStateEvent {
        public boolean flag;

        public TouchStateEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class TripleIntEvent {
        public int value1;
        public int value2;
        public int value3;

        public TripleIntEvent(int value1, int value2, int value3) {
            this.value1 = value1;
            this.value2 = value2;
            this.value3 = value3;
        }
    }

    public static class TypedEvent {
        public int value;

        public TypedEvent(int value) {
            this.value = value;
        }
    }

    public static class UnfollowEvent {
        public long id;

        public UnfollowEvent(long id) {
            this.id = id;
        }
    }

    public static class UnselectUserEvent {
        public long id;

        public UnselectUserEvent(long id) {
            this.id = id;
        }
    }

    public static class UserAssetUpdateEvent {
        public int value1;
        public int value2;
        public long id3;

        public UserAssetUpdateEvent(int value1, int value2, long id3) {
            this.value1 = value1;
            this.value2 = value2;
            this.id3 = id3;
        }
    }

    public static class UserInfoRefreshEvent {
    }

    public static class VFansGroupChangeEvent {
        public int type;

        public VFansGroupChangeEvent(int type) {
            this.type = type;
        }
    }

    public static class VFansRefreshEvent {
    }

    public static class VerifyEvent {
        /**
         * Step of the identification flow being reported; 3 means the flow is over.
         */
        public int value;

        public VerifyEvent(int value) {
            this.value = value;
        }
    }

    public static class VerifyResultEvent {
        public int value;

        public VerifyResultEvent(int value) {
            this.value = value;
        }
    }

    public static class VfansDetailRefreshEvent {
    }

    public static class VfansInfoReloadEvent {
    }

    public static class VfansMemberUpdateEvent {
        public long id;
        public int value;

        public VfansMemberUpdateEvent(long id, int value) {
            this.id = id;
            this.value = value;
        }
    }

    public static class VfansPrivilegeEvent {
        public int first;

        public VfansPrivilegeEvent(int first) {
            this.first = first;
        }
    }

    public static class VfansQuitEvent {
        public long id;

        public VfansQuitEvent(long id) {
            this.id = id;
        }
    }

    public static class VfansRefreshEvent {
    }

    public static class VfansStatusEvent {
        public int value;

        public VfansStatusEvent(int value) {
            this.value = value;
        }
    }

    public static class VideoChatEditEndEvent {
    }

    public static class VideoChatStateEvent {
        public boolean flag;

        public VideoChatStateEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class VideoPickFinishEvent {
        public boolean flag;

        public VideoPickFinishEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class VideoPlayEvent {
        public boolean flag;

        public VideoPlayEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class VideoPlaybackEvent {
        public int value;

        public VideoPlaybackEvent(int value) {
            this.value = value;
        }
    }

    public static class VideoStopEvent {
    }

    public static class VideoViewEvent {
        public boolean flag;

        public VideoViewEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class ViewerLinkMicEvent {
    }

    public static class WaitingUserChangeEvent {
    }

    public static class WatchFromLiveEvent {
    }

    public static class WatchReplayFromLiveEvent {
    }

    public static class WatchRestartEvent {
    }

    public static class WebLoadedEvent {
    }

    public static class WebViewClickEvent {
    }

    public static class WebViewCloseEvent {
    }

    public static class WebViewLoadedEvent {
    }

    public static class WidgetCloseEvent {
    }

    public static class WithdrawEvent {
        public int type;
        public int value;

        public WithdrawEvent(int type, int value) {
            this.type = type;
            this.value = value;
        }
    }

    public static class WxReAuthSuccessEvent {
    }

    public static class YouthModeLockEvent {
    }

    public static class YouthModeSettingEvent {
    }

    public static class AnchorSelectedEvent {
        public User user;

        public AnchorSelectedEvent(User user) {
            this.user = user;
        }
    }

    /**
     * Same content as AwardListEvent, with the boolean named flag instead of success.
     */
    public static class AwardEvent {
        public boolean flag;
        public int type;
        public List<AwardItem> awards;

        public AwardEvent(boolean flag, int type, List<AwardItem> awards) {
            this.flag = flag;
            this.type = type;
            this.awards = awards;
        }
    }

    public static class BackgroundSourceEvent {
        public boolean flag;

        public BackgroundSourceEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static class BannerClickEvent {
        public Object data;

        public BannerClickEvent(Object data) {
            this.data = data;
        }
    }

    public static class BindPhoneResultEvent {
        public int value;
        public boolean flag;

        /**
         * Derives flag from value once: value 1 gives true, and 0 or any other value gives false.
         * A later change to value does not update flag.
         */
        public BindPhoneResultEvent(int value) {
            this.value = value;
            this.flag = value == 1;
        }
    }

    /**
     * Private field with a getter and no setter, fixed at construction.
     */
    public static class CameraTurnEvent {
        private int value;

        public CameraTurnEvent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class CertificationEvent {
        public int first;
        public int second;
        public int code;
        public String text;

        /**
         * Sets only first and text; second and code stay 0.
         */
        public CertificationEvent(int first, String text) {
            this.first = first;
            this.text = text;
        }
    }

    public static class ChannelIdEvent {
        public long id;

        public ChannelIdEvent(long id) {
            this.id = id;
        }
    }

    public static class ContinueSendNumEvent {
        public int first;
        public int second;

        public ContinueSendNumEvent(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }

    public static class EditFocusEvent {
        public boolean flag;

        /**
         * The no-argument form leaves flag false.
         */
        public EditFocusEvent() {
        }

        public EditFocusEvent(boolean flag) {
            this.flag = flag;
        }
    }

    /**
     * Has no constructor; state, index and model start at 0 or null and are assigned after new.
     * FastChatThreadChangedEvent follows the same pattern.
     */
    public static class FastChatMessageChangedEvent {
        public int state;
        public int index;
        public ChatLogModel model;
    }

    public static class FastChatThreadChangedEvent {
        public int state;
        public int type;
        public int index;
        public ChatRecordModel model;
    }

    public static class FeedFlagEvent {
        public boolean flag;
        public ReleaseObject feed;
    }

    public static class FeedsDeleteEvent {
        public FeedsInfo feed;

        public FeedsDeleteEvent(FeedsInfo feed) {
            this.feed = feed;
        }
    }

    /**
     * Same fields and constructor as FeedsVideoPlayEvent. feedId is a String here, while
     * FeedIdEvent and FeedsLoadedEvent carry a long id.
     */
    public static class FeedsPicViewEvent {
        public String feedId;
        public long ownerId;
        public int type;

        public FeedsPicViewEvent(String feedId, long ownerId, int type) {
            this.feedId = feedId;
            this.ownerId = ownerId;
            this.type = type;
        }
    }

    public static class FeedsReleaseProgressEvent {
        public ReleaseObject feed;

        public FeedsReleaseProgressEvent(ReleaseObject feed) {
            this.feed = feed;
        }
    }

    public static class FeedsVideoPlayEvent {
        public String feedId;
        public long ownerId;
        public int type;

        public FeedsVideoPlayEvent(String feedId, long ownerId, int type) {
            this.feedId = feedId;
            this.ownerId = ownerId;
            this.type = type;
        }
    }

    public static class FeedsViewCountEvent {
        public long count;
        public String feedId;

        public FeedsViewCountEvent(long count, String feedId) {
            this.count = count;
            this.feedId = feedId;
        }
    }

    public static class FollowEvent {
        public boolean flag;
        public String text;

        /**
         * The two constructors fill either flag or text, leaving the other at false or null.
         */
        public FollowEvent(boolean flag) {
            this.flag = flag;
        }

        public FollowEvent(String text) {
            this.text = text;
        }
    }

    public static class FornoticeAddEvent {
        public FornoticeItem notice;

        public FornoticeAddEvent(FornoticeItem notice) {
            this.notice = notice;
        }
    }

    public static class FornoticeRemoveEvent {
        public FornoticeItem notice;

        public FornoticeRemoveEvent(FornoticeItem notice) {
            this.notice = notice;
        }
    }

    /**
     * GiftAttrMessage and GiftEffectEvent only enclose their nested Object carriers, which are
     * reached through the enclosing name.
     */
    public static class GiftAttrMessage {
        public static class FlyBarrage {
            public Object data;

            public FlyBarrage(Object data) {
                this.data = data;
            }
        }

        public static class Video {
            public Object data;

            public Video(Object data) {
                this.data = data;
            }
        }
    }

    public static class GiftEffectEvent {
        public static class ShowEffect {
            public Object data;

            public ShowEffect(Object data) {
                this.data = data;
            }
        }
    }

    public static class GlobalGiftTipsEvent {
        public GiftPushNotification globalGiftShowInfo;
        public RedEnvelopNotification notification;

        /**
         * Both fields come from the single constructor, so unlike RedEnvelopeEvent's one-argument
         * form, this type has no form that leaves notification unset on purpose.
         */
        public GlobalGiftTipsEvent(GiftPushNotification globalGiftShowInfo, RedEnvelopNotification notification) {
            this.globalGiftShowInfo = globalGiftShowInfo;
            this.notification = notification;
        }
    }

    public static class HeadsetPlugEvent {
        public int eventType;
        public int value;

        /**
         * Copies eventType into value, so both fields always start equal; they diverge only if a
         * holder reassigns one of them.
         */
        public HeadsetPlugEvent(int eventType) {
            this.eventType = eventType;
            this.value = eventType;
        }
    }

    public static class IntEvent {
        public int value;

        public IntEvent(int value) {
            this.value = value;
        }
    }

    public static class IntStringEvent2 {
        public int value;
        public String text;

        public IntStringEvent2(int value, String text) {
            this.value = value;
            this.text = text;
        }
    }

    public static class IntentResultEvent {
        public int requestCode;
        public int resultCode;
        public Intent intent;

        public IntentResultEvent(int requestCode, int resultCode, Intent intent) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.intent = intent;
        }
    }

    public static class LevelGiftUpdateEvent {
        public boolean flag;
        public Object gift;

        public LevelGiftUpdateEvent(boolean flag, Object gift) {
            this.flag = flag;
            this.gift = gift;
        }
    }

    public static class LinkMicSettingEvent {
        public boolean changed;
        public boolean enabled;

        public LinkMicSettingEvent(boolean changed, boolean enabled) {
            this.changed = changed;
            this.enabled = enabled;
        }
    }

    public static class LinkStateEvent {
        public boolean flag;
        public int value;

        /**
         * The two constructors fill either flag or value, leaving the other at false or 0.
         */
        public LinkStateEvent(boolean flag) {
            this.flag = flag;
        }

        public LinkStateEvent(int value) {
            this.value = value;
        }
    }

    public static class LiveReadyEvent {
        private int value;

        public LiveReadyEvent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Same shape as ObjectPairEvent and UserActionEvent: an int type with two untyped slots that
     * receivers cast.
     */
    public static class LiveRoomStatusEvent {
        public int type;
        public Object first;
        public Object second;

        public LiveRoomStatusEvent(int type, Object first, Object second) {
            this.type = type;
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Only encloses PendingLiveShowEvent, which wraps a LiveShow reference.
     */
    public static class LiveShowEvents {
        public static class PendingLiveShowEvent {
            public LiveShow liveShow;

            public PendingLiveShowEvent(LiveShow liveShow) {
                this.liveShow = liveShow;
            }
        }
    }

    /**
     * Same fields as LongIntEvent but with value instead of type, and only the two-argument
     * constructor.
     */
    public static class LongIntEventLs {
        public long id;
        public int value;

        public LongIntEventLs(long id, int value) {
            this.id = id;
            this.value = value;
        }
    }

    public static class MediaSelectedEvent {
        public int type;
        public String path;

        public MediaSelectedEvent(int type, String path) {
            this.type = type;
            this.path = path;
        }
    }

    public static class MultiMediaEvent {
        public int type;
        public Object mediaItem;

        public MultiMediaEvent(int type, Object mediaItem) {
            this.type = type;
            this.mediaItem = mediaItem;
        }
    }

    /**
     * Holds the same two fields as NetStateEvent, but its getTag does no formatting.
     */
    public static class NetWorkChangeEvent {
        private NetworkReceiver.NetState netState;
        private String tag;

        public NetWorkChangeEvent(NetworkReceiver.NetState netState, String tag) {
            this.netState = netState;
            this.tag = tag;
        }

        public NetworkReceiver.NetState getNetState() {
            return netState;
        }

        /**
         * Returns the tag as stored, possibly null, without NetStateEvent's state prefix.
         */
        public String getTag() {
            return tag;
        }
    }

    public static class NetworkChangeEvent {
        private NetworkReceiver.NetState netState;

        public NetworkChangeEvent(NetworkReceiver.NetState netState) {
            this.netState = netState;
        }

        public NetworkReceiver.NetState getNetState() {
            return netState;
        }
    }

    /**
     * All eight fields are private with getters and no setters, so the OAuth result is fixed once
     * built.
     */
    public static class OauthResultEvent {
        private int eventFrom;
        private int eventType;
        private int result;
        private String code;
        private String accessToken;
        private String refreshToken;
        private String openId;
        private long expiresIn;

        /**
         * expiresIn comes before openId in the parameter list, although openId is declared first.
         * Passing a String in the long slot does not compile, so the compiler catches swapped
         * arguments here.
         */
        public OauthResultEvent(int eventFrom, int eventType, int result, String code, String accessToken,
                                String refreshToken, long expiresIn, String openId) {
            this.eventFrom = eventFrom;
            this.eventType = eventType;
            this.result = result;
            this.code = code;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expiresIn = expiresIn;
            this.openId = openId;
        }

        public int getEventFrom() {
            return eventFrom;
        }

        public int getEventType() {
            return eventType;
        }

        public int getResult() {
            return result;
        }

        public String getCode() {
            return code;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public long getExpiresIn() {
            return expiresIn;
        }

        public String getOpenId() {
            return openId;
        }
    }

    public static class ObtainSelectedGiftResponseEvent {
        public Object model;

        public ObtainSelectedGiftResponseEvent(Object model) {
            this.model = model;
        }
    }

    public static class OnLiveEndEvent {
        /**
         * zuid is stored as passed; it is the only value this end-of-live event carries.
         */
        public long zuid;

        public OnLiveEndEvent(long zuid) {
            this.zuid = zuid;
        }
    }

    /** The linked anchor's start-PK button: asks for a PK with that anchor, as PkInviteEvent does. */
    public static class PkAnchorClickEvent extends PkInviteEvent {
        /**
         * Passes id to PkInviteEvent, so the inherited id field is the only state.
         */
        public PkAnchorClickEvent(long id) {
            super(id);
        }
    }

    public static class PkPunishHintEvent {
        public String text;

        public PkPunishHintEvent(String text) {
            this.text = text;
        }
    }

    public static class PrepareLiveGetRoomIDEvent {
        public String roomId;
        public Object[] args;

        /**
         * args is a varargs parameter: with no extra arguments it is an empty array, not null.
         * Passing an explicit null array stores null.
         */
        public PrepareLiveGetRoomIDEvent(String roomId, Object... args) {
            this.roomId = roomId;
            this.args = args;
        }
    }

    public static class ProfileShow {
        public long uid;
        public String name;
        public int type;

        public ProfileShow(long uid, String name, int type) {
            this.uid = uid;
            this.name = name;
            this.type = type;
        }
    }

    public static class StateChangeEvent {
    }

    public static class ReSendFeedInfoEvent {
        public ReleaseObject feed;

        public ReSendFeedInfoEvent(ReleaseObject feed) {
            this.feed = feed;
        }
    }

    /**
     * needGotoFeedsPage is not a constructor argument, so it stays false unless the poster sets it
     * after construction.
     */
    public static class ReleaseFeedsEvent {
        public ReleaseObject releaseData;
        public boolean needGotoFeedsPage;

        public ReleaseFeedsEvent(ReleaseObject releaseData) {
            this.releaseData = releaseData;
        }
    }

    /**
     * Subscribers of ReleaseFeedsResult also receive ReleaseFeedsResultEvent, its subtype.
     */
    public static class ReleaseFeedsResult {
        public ReleaseObject feed;

        public ReleaseFeedsResult(ReleaseObject feed) {
            this.feed = feed;
        }
    }

    /**
     * Adds nothing to ReleaseFeedsResult; its feed is set through the parent's constructor.
     */
    public static class ReleaseFeedsResultEvent extends ReleaseFeedsResult {
        public ReleaseFeedsResultEvent(ReleaseObject feed) {
            super(feed);
        }
    }

    /**
     * The one-argument form leaves id at 0.
     */
    public static class RichSpanDeleteEvent {
        public int type;
        public long id;

        public RichSpanDeleteEvent(int type) {
            this.type = type;
        }

        public RichSpanDeleteEvent(int type, long id) {
            this.type = type;
            this.id = id;
        }
    }

    public static class RichTextItemDeleteEvent {
        public int type;
        public Object item;

        public RichTextItemDeleteEvent(int type, Object item) {
            this.type = type;
            this.item = item;
        }
    }

    /**
     * Has three constructors: no arguments, which leaves text null and id 0; (text), which leaves
     * id 0; and (text, id).
     */
    public static class SearchEvent {
        public String text;
        public long id;

        public SearchEvent() {
        }

        public SearchEvent(String text) {
            this.text = text;
        }

        public SearchEvent(String text, long id) {
            this.text = text;
            this.id = id;
        }
    }

    /**
     * Stores the caller's Set by reference. StringSetEvent carries the same kind of set but has no
     * constructor.
     */
    public static class SearchHintEvent {
        public Set<String> set;

        public SearchHintEvent(Set<String> set) {
            this.set = set;
        }
    }

    public static class SelectChannelEvent {
        public long id;
        public int value;

        public SelectChannelEvent(long id, int value) {
            this.id = id;
            this.value = value;
        }
    }

    public static class SelectResultEvent {
        public int requestCode;
        public int resultCode;
        public Intent intent;

        public SelectResultEvent(int requestCode, int resultCode, Intent intent) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.intent = intent;
        }
    }

    public static class ShareActionEvent {
        public boolean flag;

        public ShareActionEvent(boolean flag) {
            this.flag = flag;
        }
    }

    /**
     * Has no constructor but one field for each value RoomDataEvent exposes through its getters,
     * so a poster fills each field by assignment.
     */
    public static class ShowFloatVideoEvent {
        public String videoUrl;
        public String joinUrl;
        public int startX;
        public int startY;
        public String roomId;
        public long uid;
        public String avatarUrl;
        public String nickName;
        public boolean isRadio;
    }

    public static class SignStateEvent {
        public boolean flag;
        public boolean signed;

        /**
         * Copies flag into signed, so both start equal.
         */
        public SignStateEvent(boolean flag) {
            this.flag = flag;
            this.signed = flag;
        }
    }

    public static class SongDownloadEvent {
        public int position;
        public Song song;

        public SongDownloadEvent(int position, Song song) {
            this.position = position;
            this.song = song;
        }
    }

    public static class TakeScreenShot {
        public int value;

        public TakeScreenShot(int value) {
            this.value = value;
        }
    }

    public static class TimeRangeEvent {
        public long start;
        public long end;
        public boolean flag;

        public TimeRangeEvent(long start, long end, boolean flag) {
            this.start = start;
            this.end = end;
            this.flag = flag;
        }
    }

    public static class TypeEvent {
        public int value;

        public TypeEvent(int value) {
            this.value = value;
        }
    }

    /**
     * count is not set by the constructor and stays 0 unless assigned.
     */
    public static class TypedLiveShowListEvent {
        public List<LiveShow> list;
        public int count;

        public TypedLiveShowListEvent(List<LiveShow> list) {
            this.list = list;
        }
    }

    /**
     * Takes (roomId, rule, updated), a different order and field set from MessageRuleEvent, which
     * also carries a uuid and takes updated first.
     */
    public static class UpdateMsgRuleEvent {
        private String roomId;
        private MessageRule rule;
        private boolean updated;

        public UpdateMsgRuleEvent(String roomId, MessageRule rule, boolean updated) {
            this.roomId = roomId;
            this.rule = rule;
            this.updated = updated;
        }

        public String getRoomId() {
            return roomId;
        }

        public MessageRule getRule() {
            return rule;
        }

        public boolean isUpdated() {
            return updated;
        }

        @Override
        public String toString() {
            // Prints only roomId and updated. Unlike MessageRuleEvent.toString, it never reads
            // rule, so a null rule does not affect it.
            return "UpdateMsgRuleEvent{roomId=" + roomId + ", updated=" + updated + "}";
        }
    }

    /**
     * SwitchAnchor is an empty nested type unrelated to UserActionEvent's fields and reached
     * through its enclosing name.
     */
    public static class UserActionEvent {
        public int type;
        public Object first;
        public Object second;

        public UserActionEvent(int type, Object first, Object second) {
            this.type = type;
            this.first = first;
            this.second = second;
        }

        public static class SwitchAnchor {
        }
    }

    public static class UserInfoLoadedEvent {
        public long uid;
        public boolean block;
        public boolean focused;
        public int certificationType;
        public String nickname;

        public UserInfoLoadedEvent(long uid, boolean block, boolean focused, int certificationType, String nickname) {
            this.uid = uid;
            this.block = block;
            this.focused = focused;
            this.certificationType = certificationType;
            this.nickname = nickname;
        }
    }

    public static class VFansCharmEvent {
        public long uid;
        public Object memberInfo;

        public VFansCharmEvent(long uid, Object memberInfo) {
            this.uid = uid;
            this.memberInfo = memberInfo;
        }
    }

    /**
     * Same content as GroupDetailEvent; the GroupDetailModel reference is stored as given.
     */
    public static class VfansDetailLoadResult {
        public long id;
        public GroupDetailModel groupDetailModel;

        public VfansDetailLoadResult(long id, GroupDetailModel groupDetailModel) {
            this.id = id;
            this.groupDetailModel = groupDetailModel;
        }
    }

    public static class VfansGroupDetailEvent {
        public long ownerId;
        public GroupDetailModel groupDetail;

        public VfansGroupDetailEvent(long ownerId, GroupDetailModel groupDetail) {
            this.ownerId = ownerId;
            this.groupDetail = groupDetail;
        }
    }

    public static class VideoCompressEvent {
        public boolean flag;
        public boolean mIsSuccess;
        public String videoPath;

        /**
         * Copies flag into mIsSuccess and leaves videoPath null; only the two-argument form sets a
         * path.
         */
        public VideoCompressEvent(boolean flag) {
            this.flag = flag;
            this.mIsSuccess = flag;
        }

        public VideoCompressEvent(boolean flag, String videoPath) {
            this.flag = flag;
            this.mIsSuccess = flag;
            this.videoPath = videoPath;
        }
    }

    /**
     * Same four strings as ShareInfoEvent, but filled by a constructor and without the type field.
     */
    public static class WebShareEvent {
        public String title;
        public String content;
        public String url;
        public String imageUrl;

        public WebShareEvent(String title, String content, String url, String imageUrl) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.imageUrl = imageUrl;
        }
    }

    /**
     * AnchorEvent and RoomEvent only enclose empty nested types; this IdHolder has no id field,
     * unlike MultiObjectEvent.IdHolder.
     */
    public static class AnchorEvent {
        public static class IdHolder {
        }
    }

    public static class RoomEvent {
        public static class ResetViewEvent {
        }
    }

    /**
     * Pairs an int with a long id, both stored as passed by the single constructor.
     */
    public static class FeedsVideoEvent {
        public int first;
        public long id;

        public FeedsVideoEvent(int first, long id) {
            this.first = first;
            this.id = id;
        }
    }
}
