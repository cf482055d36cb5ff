/*
 * Defines an immutable protobuf message whose values are set through the nested Builder and turned
 * into bytes, or read back from them, by the private adapter held in ADAPTER. Bytes come in
 * through parseFrom or ADAPTER.decode, where decodeMessage reads one tag after another into a
 * Builder and then calls build, which runs the full constructor. Encoding goes the other way
 * through messageSize and encodeMessage. Any field may be null, meaning it was absent on the wire;
 * the has methods report that, and the get methods replace an absent value with a default. Tags
 * the decoder does not recognise are kept as unknown fields and written back out after the known
 * ones, so a decode-then-encode round trip keeps them.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Location;
import com.evteria.live.proto.Live2.LiveCover;
import com.evteria.live.proto.Live2.TicketLiveStatus;
import com.evteria.live.proto.LiveCommon.MicInfo;
import com.evteria.live.proto.LiveCommon.MsgRule;
import com.evteria.live.proto.LiveCommon.PKInfo;
import com.evteria.live.proto.LiveCommon.Viewer;
import com.evteria.live.proto.LivePk.NewPKInfo;
import com.evteria.live.proto.LivePk.PkRewardAndPunishConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Instances never change after construction, because every field is final and the viewer list is
 * stored as an unmodifiable copy. To change a value, call newBuilder, change the Builder, then
 * call build. Any new field has to be added in the same place in the constructor, newBuilder,
 * equals, hashCode, toString, the Builder, build and all four adapter methods, or it will be
 * silently lost on one of those paths.
 */
public final class EnterLiveRsp extends Message<EnterLiveRsp, EnterLiveRsp.Builder> {
    /**
     * The three string defaults are empty, but getShareUrl, getDownStreamUrl and getLiveTitle
     * return a literal empty string instead of reading these constants. Editing one of these
     * constants therefore does not change what those getters return.
     */
    public static final String DEFAULT_DOWNSTREAMURL = "";
    public static final String DEFAULT_LIVETITLE = "";
    public static final String DEFAULT_SHAREURL = "";
    /**
     * Codec shared by parseFrom and by the inherited Message encode methods. The constructor hands
     * it to the superclass, so every instance encodes itself through this same adapter.
     */
    public static final ProtoAdapter<EnterLiveRsp> ADAPTER = new ProtoAdapter_EnterLiveRsp();
    /**
     * Values the get methods return when a field is absent: false for booleans and 0 for numbers,
     * matching protobuf's zero defaults. Code that only uses getters cannot tell an absent field
     * from one sent as zero, which is why the has methods exist.
     */
    public static final Boolean DEFAULT_BANSPEAK = false;
    public static final Boolean DEFAULT_ENABLEVIEWERMIC = false;
    public static final Boolean DEFAULT_HIDEGIFT = false;
    public static final Integer DEFAULT_HIDEICON = 0;
    public static final Boolean DEFAULT_ISMANAGER = false;
    public static final Boolean DEFAULT_IS_PK_ADMIN = false;
    public static final Boolean DEFAULT_ISSHOP = false;
    public static final Integer DEFAULT_MESSAGEMODE = 0;
    public static final Integer DEFAULT_MICUIDSTATUS = 0;
    public static final Integer DEFAULT_PKINITTICKET = 0;
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Boolean DEFAULT_SUPPORTMAGICFACE = false;
    /**
     * Declared as a Long because timestamp is a 64-bit field; getTimestamp returns it when that
     * field is absent.
     */
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Integer DEFAULT_VIEWERCNT = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean banSpeak;
    /**
     * Nested message fields such as this one are written as length-delimited records under their
     * tag. Inside redactMessage each one is passed through its own adapter's redact.
     */
    @WireField(
            tag = 31,
            adapter = "com.evteria.live.proto.Live.BoardInfo#ADAPTER"
    )
    public final BoardInfo board;
    @WireField(
            tag = 32,
            adapter = "com.evteria.live.proto.Live.ContestInfo#ADAPTER"
    )
    public final ContestInfo contest_info;
    @WireField(
            tag = 36,
            adapter = "com.evteria.live.proto.Live.DiscountGiftInfo#ADAPTER"
    )
    public final DiscountGiftInfo discountGiftInfo;
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String downStreamUrl;
    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enableViewerMic;
    @WireField(
            tag = 34,
            adapter = "com.evteria.live.proto.Live.EngineServerConf#ADAPTER"
    )
    public final EngineServerConf engineConf;
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hideGift;
    /**
     * Unlike most numeric fields here, hideIcon uses signed INT32. A negative value is
     * sign-extended to 64 bits on the wire and so takes ten varint bytes.
     */
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer hideIcon;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isManager;
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isShop;
    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_pk_admin;
    @WireField(
            tag = 37,
            adapter = "com.evteria.live.proto.Live.LikeInfo#ADAPTER"
    )
    public final LikeInfo likeInfo;
    @WireField(
            tag = 17,
            adapter = "com.evteria.live.proto.Live2.LiveCover#ADAPTER"
    )
    public final LiveCover liveCover;
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveTitle;
    @WireField(
            tag = 8,
            adapter = "com.evteria.live.proto.Common.Location#ADAPTER"
    )
    public final Location location;
    /**
     * Also signed INT32, like hideIcon. A value of -1 encodes as ten bytes, while 1 takes a single
     * byte.
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer messageMode;
    @WireField(
            tag = 14,
            adapter = "com.evteria.live.proto.LiveCommon.MicInfo#ADAPTER"
    )
    public final MicInfo micInfo;
    /**
     * Sent as an unsigned 32-bit varint but held in a signed Integer, so a wire value above
     * 2147483647 shows up as negative in Java. For example, 4294967295 reads back as -1. The same
     * applies to every UINT32 field in this class.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer micuidStatus;
    @WireField(
            tag = 20,
            adapter = "com.evteria.live.proto.LiveCommon.MsgRule#ADAPTER"
    )
    public final MsgRule msgRule;
    @WireField(
            tag = 29,
            adapter = "com.evteria.live.proto.LivePk.NewPKInfo#ADAPTER"
    )
    public final NewPKInfo new_pk_info;
    @WireField(
            tag = 11,
            adapter = "com.evteria.live.proto.LiveCommon.PKInfo#ADAPTER"
    )
    public final PKInfo otherPKInfo;
    /**
     * UINT32 like micuidStatus, so the same sign rule applies when reading it as an Integer.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer pkInitTicket;
    @WireField(
            tag = 30,
            adapter = "com.evteria.live.proto.Live.PkAdminInfo#ADAPTER"
    )
    public final PkAdminInfo pk_admin_info;
    /**
     * Tag 41 is the highest tag this class handles. Tags 3, 5, 25, 33 and 38 to 40 are not
     * declared here, so if they arrive they land in the unknown fields.
     */
    @WireField(
            tag = 41,
            adapter = "com.evteria.live.proto.LivePk.PkRewardAndPunishConfig#ADAPTER"
    )
    public final PkRewardAndPunishConfig pkRewardAndPunishConfig;
    /**
     * The only field whose annotation carries the REQUIRED label. toString prints it even when it
     * is null, while every other field is printed only when set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareUrl;
    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean supportMagicFace;
    @WireField(
            tag = 35,
            adapter = "com.evteria.live.proto.Live.ThirdPartyInfo#ADAPTER"
    )
    public final ThirdPartyInfo thirdPartyInfo;
    @WireField(
            tag = 24,
            adapter = "com.evteria.live.proto.Live2.TicketLiveStatus#ADAPTER"
    )
    public final TicketLiveStatus ticketStatus;
    /**
     * UINT64 held in a signed Long, so a wire value of 2^63 or more reads as negative.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer viewerCnt;
    /**
     * The only repeated field. Because Viewer is a message type, each element is written as its
     * own tag-4 record rather than packed, and the decoder appends the elements in the order they
     * arrive.
     */
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.LiveCommon.Viewer#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Viewer> viewer;

    /**
     * Convenience form for a message with no unknown fields: it passes ByteString.EMPTY. A message
     * built this way equals a decoded one only if the decoded bytes held no unrecognised tags.
     */
    public EnterLiveRsp(Integer retCode, Integer viewerCnt, List<Viewer> viewer, Boolean isManager, Boolean banSpeak, Location location, Integer type, String shareUrl, PKInfo otherPKInfo, Integer pkInitTicket, String downStreamUrl, MicInfo micInfo, Integer micuidStatus, Long timestamp, LiveCover liveCover, String liveTitle, Integer messageMode, MsgRule msgRule, Boolean isShop, Boolean hideGift, Integer hideIcon, TicketLiveStatus ticketStatus, Boolean supportMagicFace, Boolean enableViewerMic, Boolean is_pk_admin, NewPKInfo new_pk_info, PkAdminInfo pk_admin_info, BoardInfo board, ContestInfo contest_info, EngineServerConf engineConf, ThirdPartyInfo thirdPartyInfo, DiscountGiftInfo discountGiftInfo, LikeInfo likeInfo, PkRewardAndPunishConfig pkRewardAndPunishConfig) {
        this(retCode, viewerCnt, viewer, isManager, banSpeak, location, type, shareUrl, otherPKInfo, pkInitTicket, downStreamUrl, micInfo, micuidStatus, timestamp, liveCover, liveTitle, messageMode, msgRule, isShop, hideGift, hideIcon, ticketStatus, supportMagicFace, enableViewerMic, is_pk_admin, new_pk_info, pk_admin_info, board, contest_info, engineConf, thirdPartyInfo, discountGiftInfo, likeInfo, pkRewardAndPunishConfig, ByteString.EMPTY);
    }

    /**
     * Main constructor, which Builder.build calls with the unknown bytes the builder collected.
     * Scalar and nested-message arguments are stored as given. The viewer list goes through
     * Internal.immutableCopyOf, so later edits to the caller's list, including the Builder's own
     * list, do not reach this message.
     */
    public EnterLiveRsp(Integer retCode, Integer viewerCnt, List<Viewer> viewer, Boolean isManager, Boolean banSpeak, Location location, Integer type, String shareUrl, PKInfo otherPKInfo, Integer pkInitTicket, String downStreamUrl, MicInfo micInfo, Integer micuidStatus, Long timestamp, LiveCover liveCover, String liveTitle, Integer messageMode, MsgRule msgRule, Boolean isShop, Boolean hideGift, Integer hideIcon, TicketLiveStatus ticketStatus, Boolean supportMagicFace, Boolean enableViewerMic, Boolean is_pk_admin, NewPKInfo new_pk_info, PkAdminInfo pk_admin_info, BoardInfo board, ContestInfo contest_info, EngineServerConf engineConf, ThirdPartyInfo thirdPartyInfo, DiscountGiftInfo discountGiftInfo, LikeInfo likeInfo, PkRewardAndPunishConfig pkRewardAndPunishConfig, ByteString unknownFields) {
        // Passes the adapter and the unknown bytes to Message. Message keeps them for
        // unknownFields() and uses them in its inherited encode methods.
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.viewerCnt = viewerCnt;
        this.viewer = Internal.immutableCopyOf("viewer", viewer);
        this.isManager = isManager;
        this.banSpeak = banSpeak;
        this.location = location;
        this.type = type;
        this.shareUrl = shareUrl;
        this.otherPKInfo = otherPKInfo;
        this.pkInitTicket = pkInitTicket;
        this.downStreamUrl = downStreamUrl;
        this.micInfo = micInfo;
        this.micuidStatus = micuidStatus;
        this.timestamp = timestamp;
        this.liveCover = liveCover;
        this.liveTitle = liveTitle;
        this.messageMode = messageMode;
        this.msgRule = msgRule;
        this.isShop = isShop;
        this.hideGift = hideGift;
        this.hideIcon = hideIcon;
        this.ticketStatus = ticketStatus;
        this.supportMagicFace = supportMagicFace;
        this.enableViewerMic = enableViewerMic;
        this.is_pk_admin = is_pk_admin;
        this.new_pk_info = new_pk_info;
        this.pk_admin_info = pk_admin_info;
        this.board = board;
        this.contest_info = contest_info;
        this.engineConf = engineConf;
        this.thirdPartyInfo = thirdPartyInfo;
        this.discountGiftInfo = discountGiftInfo;
        this.likeInfo = likeInfo;
        this.pkRewardAndPunishConfig = pkRewardAndPunishConfig;
    }

    /**
     * The has methods check only for null. They report whether the field was set or decoded, not
     * whether it differs from the default, so a retCode of 0 that was actually sent still gives
     * true.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    /**
     * Returns DEFAULT_RETCODE, which is 0, when retCode is absent, so callers never unbox a null
     * Integer.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }


    public boolean hasViewerCnt() {
        return this.viewerCnt != null;
    }

    /**
     * Same pattern as getRetCode: an absent viewerCnt gives 0, and hasViewerCnt is the only way to
     * tell absent from zero.
     */
    public Integer getViewerCnt() {
        if (this.viewerCnt == null) {
            return DEFAULT_VIEWERCNT;
        }
        return this.viewerCnt;
    }


    public boolean hasViewerList() {
        return this.viewer != null;
    }

    /**
     * Falls back to a new, empty, mutable ArrayList when the field is null. Otherwise it returns
     * the stored list itself, which the constructor made unmodifiable, so a caller that wants to
     * edit the list must copy it first.
     */
    public List<Viewer> getViewerList() {
        if (this.viewer == null) {
            return new ArrayList<>();
        }
        return this.viewer;
    }


    public boolean hasIsManager() {
        return this.isManager != null;
    }

    /**
     * An absent isManager gives false through DEFAULT_ISMANAGER. The other Boolean getters below
     * follow the same rule with their own constants.
     */
    public Boolean getIsManager() {
        if (this.isManager == null) {
            return DEFAULT_ISMANAGER;
        }
        return this.isManager;
    }


    public boolean hasBanSpeak() {
        return this.banSpeak != null;
    }

    public Boolean getBanSpeak() {
        if (this.banSpeak == null) {
            return DEFAULT_BANSPEAK;
        }
        return this.banSpeak;
    }


    public boolean hasLocation() {
        return this.location != null;
    }

    /**
     * For an absent nested message this builds a new empty Location from its Builder on every call
     * rather than returning a shared constant. Two calls therefore return different objects, and
     * comparing them with == gives false.
     */
    public Location getLocation() {
        if (this.location == null) {
            return new Location.Builder().build();
        }
        return this.location;
    }


    public boolean hasType() {
        return this.type != null;
    }

    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return this.type;
    }


    public boolean hasShareUrl() {
        return this.shareUrl != null;
    }

    /**
     * Returns a literal empty string when shareUrl is absent, not DEFAULT_SHAREURL, so the
     * constant and this getter are not linked.
     */
    public String getShareUrl() {
        if (this.shareUrl == null) {
            return "";
        }
        return this.shareUrl;
    }


    public boolean hasOtherPKInfo() {
        return this.otherPKInfo != null;
    }

    /**
     * Same fallback as getLocation: each call on an absent otherPKInfo builds a new empty PKInfo.
     */
    public PKInfo getOtherPKInfo() {
        if (this.otherPKInfo == null) {
            return new PKInfo.Builder().build();
        }
        return this.otherPKInfo;
    }


    public boolean hasPkInitTicket() {
        return this.pkInitTicket != null;
    }

    public Integer getPkInitTicket() {
        if (this.pkInitTicket == null) {
            return DEFAULT_PKINITTICKET;
        }
        return this.pkInitTicket;
    }


    public boolean hasDownStreamUrl() {
        return this.downStreamUrl != null;
    }

    /**
     * Returns an empty string when downStreamUrl is absent, independently of
     * DEFAULT_DOWNSTREAMURL.
     */
    public String getDownStreamUrl() {
        if (this.downStreamUrl == null) {
            return "";
        }
        return this.downStreamUrl;
    }


    public boolean hasMicInfo() {
        return this.micInfo != null;
    }

    /**
     * Each call on an absent micInfo builds a new empty MicInfo; a present one is returned as
     * stored.
     */
    public MicInfo getMicInfo() {
        if (this.micInfo == null) {
            return new MicInfo.Builder().build();
        }
        return this.micInfo;
    }


    public boolean hasMicuidStatus() {
        return this.micuidStatus != null;
    }

    public Integer getMicuidStatus() {
        if (this.micuidStatus == null) {
            return DEFAULT_MICUIDSTATUS;
        }
        return this.micuidStatus;
    }


    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    /**
     * Returns 0L when timestamp is absent. A present value above Long.MAX_VALUE on the wire
     * already comes through as negative, so checking for a positive value does not tell absent
     * from present.
     */
    public Long getTimestamp() {
        if (this.timestamp == null) {
            return DEFAULT_TIMESTAMP;
        }
        return this.timestamp;
    }


    public boolean hasLiveCover() {
        return this.liveCover != null;
    }

    public LiveCover getLiveCover() {
        if (this.liveCover == null) {
            return new LiveCover.Builder().build();
        }
        return this.liveCover;
    }


    public boolean hasLiveTitle() {
        return this.liveTitle != null;
    }

    public String getLiveTitle() {
        if (this.liveTitle == null) {
            return "";
        }
        return this.liveTitle;
    }


    public boolean hasMessageMode() {
        return this.messageMode != null;
    }

    /**
     * messageMode defaults to 0 when absent. A negative stored value is returned unchanged,
     * because the field is signed.
     */
    public Integer getMessageMode() {
        if (this.messageMode == null) {
            return DEFAULT_MESSAGEMODE;
        }
        return this.messageMode;
    }


    public boolean hasMsgRule() {
        return this.msgRule != null;
    }

    public MsgRule getMsgRule() {
        if (this.msgRule == null) {
            return new MsgRule.Builder().build();
        }
        return this.msgRule;
    }


    public boolean hasIsShop() {
        return this.isShop != null;
    }

    public Boolean getIsShop() {
        if (this.isShop == null) {
            return DEFAULT_ISSHOP;
        }
        return this.isShop;
    }


    public boolean hasHideGift() {
        return this.hideGift != null;
    }

    public Boolean getHideGift() {
        if (this.hideGift == null) {
            return DEFAULT_HIDEGIFT;
        }
        return this.hideGift;
    }


    public boolean hasHideIcon() {
        return this.hideIcon != null;
    }

    public Integer getHideIcon() {
        if (this.hideIcon == null) {
            return DEFAULT_HIDEICON;
        }
        return this.hideIcon;
    }


    public boolean hasTicketStatus() {
        return this.ticketStatus != null;
    }

    /**
     * Each call on an absent ticketStatus builds a new empty TicketLiveStatus from its Builder.
     */
    public TicketLiveStatus getTicketStatus() {
        if (this.ticketStatus == null) {
            return new TicketLiveStatus.Builder().build();
        }
        return this.ticketStatus;
    }


    public boolean hasSupportMagicFace() {
        return this.supportMagicFace != null;
    }

    public Boolean getSupportMagicFace() {
        if (this.supportMagicFace == null) {
            return DEFAULT_SUPPORTMAGICFACE;
        }
        return this.supportMagicFace;
    }


    public boolean hasEnableViewerMic() {
        return this.enableViewerMic != null;
    }

    public Boolean getEnableViewerMic() {
        if (this.enableViewerMic == null) {
            return DEFAULT_ENABLEVIEWERMIC;
        }
        return this.enableViewerMic;
    }


    /**
     * Accessor names use camel case for the snake-case fields is_pk_admin, new_pk_info,
     * pk_admin_info and contest_info. The Builder setters follow the same mapping, while the
     * fields themselves keep their names as they appear in the annotations.
     */
    public boolean hasIsPkAdmin() {
        return this.is_pk_admin != null;
    }

    public Boolean getIsPkAdmin() {
        if (this.is_pk_admin == null) {
            return DEFAULT_IS_PK_ADMIN;
        }
        return this.is_pk_admin;
    }


    public boolean hasNewPkInfo() {
        return this.new_pk_info != null;
    }

    /**
     * Each call on an absent new_pk_info builds a new empty NewPKInfo.
     */
    public NewPKInfo getNewPkInfo() {
        if (this.new_pk_info == null) {
            return new NewPKInfo.Builder().build();
        }
        return this.new_pk_info;
    }


    public boolean hasPkAdminInfo() {
        return this.pk_admin_info != null;
    }

    public PkAdminInfo getPkAdminInfo() {
        if (this.pk_admin_info == null) {
            return new PkAdminInfo.Builder().build();
        }
        return this.pk_admin_info;
    }


    public boolean hasBoard() {
        return this.board != null;
    }

    public BoardInfo getBoard() {
        if (this.board == null) {
            return new BoardInfo.Builder().build();
        }
        return this.board;
    }


    public boolean hasContestInfo() {
        return this.contest_info != null;
    }

    public ContestInfo getContestInfo() {
        if (this.contest_info == null) {
            return new ContestInfo.Builder().build();
        }
        return this.contest_info;
    }


    public boolean hasEngineConf() {
        return this.engineConf != null;
    }

    /**
     * Each call on an absent engineConf builds a new empty EngineServerConf.
     */
    public EngineServerConf getEngineConf() {
        if (this.engineConf == null) {
            return new EngineServerConf.Builder().build();
        }
        return this.engineConf;
    }


    public boolean hasThirdPartyInfo() {
        return this.thirdPartyInfo != null;
    }

    public ThirdPartyInfo getThirdPartyInfo() {
        if (this.thirdPartyInfo == null) {
            return new ThirdPartyInfo.Builder().build();
        }
        return this.thirdPartyInfo;
    }


    public boolean hasDiscountGiftInfo() {
        return this.discountGiftInfo != null;
    }

    public DiscountGiftInfo getDiscountGiftInfo() {
        if (this.discountGiftInfo == null) {
            return new DiscountGiftInfo.Builder().build();
        }
        return this.discountGiftInfo;
    }


    public boolean hasLikeInfo() {
        return this.likeInfo != null;
    }

    public LikeInfo getLikeInfo() {
        if (this.likeInfo == null) {
            return new LikeInfo.Builder().build();
        }
        return this.likeInfo;
    }


    public boolean hasPkRewardAndPunishConfig() {
        return this.pkRewardAndPunishConfig != null;
    }

    /**
     * Each call on an absent pkRewardAndPunishConfig builds a new empty instance. The has method
     * is the only way to tell that apart from an empty config that was actually sent.
     */
    public PkRewardAndPunishConfig getPkRewardAndPunishConfig() {
        if (this.pkRewardAndPunishConfig == null) {
            return new PkRewardAndPunishConfig.Builder().build();
        }
        return this.pkRewardAndPunishConfig;
    }

    /**
     * Copies every field into a new Builder so a changed message can be made without touching this
     * one. Nested messages are shared rather than copied, which is harmless because they are
     * immutable.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.viewerCnt = this.viewerCnt;
        // Internal.copyOf gives the builder a mutable list of its own, so adding to or redacting
        // builder.viewer never alters this message's unmodifiable list.
        builder.viewer = Internal.copyOf("viewer", this.viewer);
        builder.isManager = this.isManager;
        builder.banSpeak = this.banSpeak;
        builder.location = this.location;
        builder.type = this.type;
        builder.shareUrl = this.shareUrl;
        builder.otherPKInfo = this.otherPKInfo;
        builder.pkInitTicket = this.pkInitTicket;
        builder.downStreamUrl = this.downStreamUrl;
        builder.micInfo = this.micInfo;
        builder.micuidStatus = this.micuidStatus;
        builder.timestamp = this.timestamp;
        builder.liveCover = this.liveCover;
        builder.liveTitle = this.liveTitle;
        builder.messageMode = this.messageMode;
        builder.msgRule = this.msgRule;
        builder.isShop = this.isShop;
        builder.hideGift = this.hideGift;
        builder.hideIcon = this.hideIcon;
        builder.ticketStatus = this.ticketStatus;
        builder.supportMagicFace = this.supportMagicFace;
        builder.enableViewerMic = this.enableViewerMic;
        builder.is_pk_admin = this.is_pk_admin;
        builder.new_pk_info = this.new_pk_info;
        builder.pk_admin_info = this.pk_admin_info;
        builder.board = this.board;
        builder.contest_info = this.contest_info;
        builder.engineConf = this.engineConf;
        builder.thirdPartyInfo = this.thirdPartyInfo;
        builder.discountGiftInfo = this.discountGiftInfo;
        builder.likeInfo = this.likeInfo;
        builder.pkRewardAndPunishConfig = this.pkRewardAndPunishConfig;
        // Carries the unknown bytes over, so a message rebuilt from this builder still writes out
        // the tags this class does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then each field in constructor order, stopping at the first
     * difference. Nullable fields go through Internal.equals, where two nulls count as equal.
     * retCode and viewer are compared by calling equals on this message's own values.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EnterLiveRsp)) {
            return false;
        }
        EnterLiveRsp o = (EnterLiveRsp) other;
        // An absent field and one holding its default value are not equal here: a null isManager
        // differs from false, even though getIsManager returns false for both.
        if (unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && Internal.equals(this.viewerCnt, o.viewerCnt) && this.viewer.equals(o.viewer) && Internal.equals(this.isManager, o.isManager) && Internal.equals(this.banSpeak, o.banSpeak) && Internal.equals(this.location, o.location) && Internal.equals(this.type, o.type) && Internal.equals(this.shareUrl, o.shareUrl) && Internal.equals(this.otherPKInfo, o.otherPKInfo) && Internal.equals(this.pkInitTicket, o.pkInitTicket) && Internal.equals(this.downStreamUrl, o.downStreamUrl) && Internal.equals(this.micInfo, o.micInfo) && Internal.equals(this.micuidStatus, o.micuidStatus) && Internal.equals(this.timestamp, o.timestamp) && Internal.equals(this.liveCover, o.liveCover) && Internal.equals(this.liveTitle, o.liveTitle) && Internal.equals(this.messageMode, o.messageMode) && Internal.equals(this.msgRule, o.msgRule) && Internal.equals(this.isShop, o.isShop) && Internal.equals(this.hideGift, o.hideGift) && Internal.equals(this.hideIcon, o.hideIcon) && Internal.equals(this.ticketStatus, o.ticketStatus) && Internal.equals(this.supportMagicFace, o.supportMagicFace) && Internal.equals(this.enableViewerMic, o.enableViewerMic) && Internal.equals(this.is_pk_admin, o.is_pk_admin) && Internal.equals(this.new_pk_info, o.new_pk_info) && Internal.equals(this.pk_admin_info, o.pk_admin_info) && Internal.equals(this.board, o.board) && Internal.equals(this.contest_info, o.contest_info) && Internal.equals(this.engineConf, o.engineConf) && Internal.equals(this.thirdPartyInfo, o.thirdPartyInfo) && Internal.equals(this.discountGiftInfo, o.discountGiftInfo) && Internal.equals(this.likeInfo, o.likeInfo) && Internal.equals(this.pkRewardAndPunishConfig, o.pkRewardAndPunishConfig)) {
            return true;
        }
        return false;
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed. The field
     * is written only once the whole sum is finished.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Starts from the hash of the unknown fields, then for each field in turn multiplies
            // by 37 and adds that field's hash, or 0 when it is null. The order must stay aligned
            // with equals so that equal messages give equal hashes.
            result = unknownFields().hashCode();
            // Example: if the unknown fields hash to 0 and retCode is 1, this step gives 0 * 37 +
            // 1 = 1. An absent viewerCnt on the next line then gives 1 * 37 + 0 = 37.
            result = result * 37 + this.retCode.hashCode();
            result = result * 37 + (this.viewerCnt != null ? this.viewerCnt.hashCode() : 0);
            result = result * 37 + this.viewer.hashCode();
            result = result * 37 + (this.isManager != null ? this.isManager.hashCode() : 0);
            result = result * 37 + (this.banSpeak != null ? this.banSpeak.hashCode() : 0);
            result = result * 37 + (this.location != null ? this.location.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.shareUrl != null ? this.shareUrl.hashCode() : 0);
            result = result * 37 + (this.otherPKInfo != null ? this.otherPKInfo.hashCode() : 0);
            result = result * 37 + (this.pkInitTicket != null ? this.pkInitTicket.hashCode() : 0);
            result = result * 37 + (this.downStreamUrl != null ? this.downStreamUrl.hashCode() : 0);
            result = result * 37 + (this.micInfo != null ? this.micInfo.hashCode() : 0);
            result = result * 37 + (this.micuidStatus != null ? this.micuidStatus.hashCode() : 0);
            result = result * 37 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
            result = result * 37 + (this.liveCover != null ? this.liveCover.hashCode() : 0);
            result = result * 37 + (this.liveTitle != null ? this.liveTitle.hashCode() : 0);
            result = result * 37 + (this.messageMode != null ? this.messageMode.hashCode() : 0);
            result = result * 37 + (this.msgRule != null ? this.msgRule.hashCode() : 0);
            result = result * 37 + (this.isShop != null ? this.isShop.hashCode() : 0);
            result = result * 37 + (this.hideGift != null ? this.hideGift.hashCode() : 0);
            result = result * 37 + (this.hideIcon != null ? this.hideIcon.hashCode() : 0);
            result = result * 37 + (this.ticketStatus != null ? this.ticketStatus.hashCode() : 0);
            result = result * 37 + (this.supportMagicFace != null ? this.supportMagicFace.hashCode() : 0);
            result = result * 37 + (this.enableViewerMic != null ? this.enableViewerMic.hashCode() : 0);
            result = result * 37 + (this.is_pk_admin != null ? this.is_pk_admin.hashCode() : 0);
            result = result * 37 + (this.new_pk_info != null ? this.new_pk_info.hashCode() : 0);
            result = result * 37 + (this.pk_admin_info != null ? this.pk_admin_info.hashCode() : 0);
            result = result * 37 + (this.board != null ? this.board.hashCode() : 0);
            result = result * 37 + (this.contest_info != null ? this.contest_info.hashCode() : 0);
            result = result * 37 + (this.engineConf != null ? this.engineConf.hashCode() : 0);
            result = result * 37 + (this.thirdPartyInfo != null ? this.thirdPartyInfo.hashCode() : 0);
            result = result * 37 + (this.discountGiftInfo != null ? this.discountGiftInfo.hashCode() : 0);
            result = result * 37 + (this.likeInfo != null ? this.likeInfo.hashCode() : 0);
            result = result * 37 + (this.pkRewardAndPunishConfig != null ? this.pkRewardAndPunishConfig.hashCode() : 0);
            // If the finished sum happens to be 0, the cache stays at 0 and the whole sum is
            // recomputed on every call.
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Each part is appended with a leading comma and space, and the first two characters are
     * replaced at the end. This avoids tracking whether a separator is needed.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(this.retCode);
        if (this.viewerCnt != null) {
            builder.append(", viewerCnt=");
            builder.append(this.viewerCnt);
        }
        // An empty viewer list is left out of the text, just as null scalar and nested fields are.
        if (!this.viewer.isEmpty()) {
            builder.append(", viewer=");
            builder.append(this.viewer);
        }
        if (this.isManager != null) {
            builder.append(", isManager=");
            builder.append(this.isManager);
        }
        if (this.banSpeak != null) {
            builder.append(", banSpeak=");
            builder.append(this.banSpeak);
        }
        if (this.location != null) {
            builder.append(", location=");
            builder.append(this.location);
        }
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.shareUrl != null) {
            builder.append(", shareUrl=");
            builder.append(this.shareUrl);
        }
        if (this.otherPKInfo != null) {
            builder.append(", otherPKInfo=");
            builder.append(this.otherPKInfo);
        }
        if (this.pkInitTicket != null) {
            builder.append(", pkInitTicket=");
            builder.append(this.pkInitTicket);
        }
        if (this.downStreamUrl != null) {
            builder.append(", downStreamUrl=");
            builder.append(this.downStreamUrl);
        }
        if (this.micInfo != null) {
            builder.append(", micInfo=");
            builder.append(this.micInfo);
        }
        if (this.micuidStatus != null) {
            builder.append(", micuidStatus=");
            builder.append(this.micuidStatus);
        }
        if (this.timestamp != null) {
            builder.append(", timestamp=");
            builder.append(this.timestamp);
        }
        if (this.liveCover != null) {
            builder.append(", liveCover=");
            builder.append(this.liveCover);
        }
        if (this.liveTitle != null) {
            builder.append(", liveTitle=");
            builder.append(this.liveTitle);
        }
        if (this.messageMode != null) {
            builder.append(", messageMode=");
            builder.append(this.messageMode);
        }
        if (this.msgRule != null) {
            builder.append(", msgRule=");
            builder.append(this.msgRule);
        }
        if (this.isShop != null) {
            builder.append(", isShop=");
            builder.append(this.isShop);
        }
        if (this.hideGift != null) {
            builder.append(", hideGift=");
            builder.append(this.hideGift);
        }
        if (this.hideIcon != null) {
            builder.append(", hideIcon=");
            builder.append(this.hideIcon);
        }
        if (this.ticketStatus != null) {
            builder.append(", ticketStatus=");
            builder.append(this.ticketStatus);
        }
        if (this.supportMagicFace != null) {
            builder.append(", supportMagicFace=");
            builder.append(this.supportMagicFace);
        }
        if (this.enableViewerMic != null) {
            builder.append(", enableViewerMic=");
            builder.append(this.enableViewerMic);
        }
        if (this.is_pk_admin != null) {
            builder.append(", is_pk_admin=");
            builder.append(this.is_pk_admin);
        }
        if (this.new_pk_info != null) {
            builder.append(", new_pk_info=");
            builder.append(this.new_pk_info);
        }
        if (this.pk_admin_info != null) {
            builder.append(", pk_admin_info=");
            builder.append(this.pk_admin_info);
        }
        if (this.board != null) {
            builder.append(", board=");
            builder.append(this.board);
        }
        if (this.contest_info != null) {
            builder.append(", contest_info=");
            builder.append(this.contest_info);
        }
        if (this.engineConf != null) {
            builder.append(", engineConf=");
            builder.append(this.engineConf);
        }
        if (this.thirdPartyInfo != null) {
            builder.append(", thirdPartyInfo=");
            builder.append(this.thirdPartyInfo);
        }
        if (this.discountGiftInfo != null) {
            builder.append(", discountGiftInfo=");
            builder.append(this.discountGiftInfo);
        }
        if (this.likeInfo != null) {
            builder.append(", likeInfo=");
            builder.append(this.likeInfo);
        }
        if (this.pkRewardAndPunishConfig != null) {
            builder.append(", pkRewardAndPunishConfig=");
            builder.append(this.pkRewardAndPunishConfig);
        }
        // Replaces the leading comma and space with the class name and brace. For example, ",
        // retCode=0, type=3" becomes "EnterLiveRsp{retCode=0, type=3}".
        return builder.replace(0, 2, "EnterLiveRsp{").append('}').toString();
    }

    /**
     * Decodes a whole serialized message through ADAPTER; malformed bytes make the decoder throw
     * IOException. Bytes without tag 1 still decode, leaving retCode null, which hasRetCode
     * reports as false.
     */
    public static final EnterLiveRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Mutable staging object filled either by a caller's setters or by decodeMessage. Its fields
     * are public, so decodeMessage and redactMessage read and write them directly. Every setter
     * returns the builder for chaining, and none of them checks its value.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<EnterLiveRsp, Builder> {
        public Boolean banSpeak;
        public BoardInfo board;
        public ContestInfo contest_info;
        public DiscountGiftInfo discountGiftInfo;
        public String downStreamUrl;
        public Boolean enableViewerMic;
        public EngineServerConf engineConf;
        public Boolean hideGift;
        public Integer hideIcon;
        public Boolean isManager;
        public Boolean isShop;
        public Boolean is_pk_admin;
        public LikeInfo likeInfo;
        public LiveCover liveCover;
        public String liveTitle;
        public Location location;
        public Integer messageMode;
        public MicInfo micInfo;
        public Integer micuidStatus;

        /**
         * Leaves every field null and viewer as an empty list, so calling build on a new builder
         * gives a message with all fields absent.
         */
        public Builder() {}

        /**
         * The Builder's fields sit in two groups around its constructor; their order has no
         * effect, because build passes each one by name into its constructor position.
         */
        public Integer type;
        public Integer retCode;
        public Integer viewerCnt;
        /**
         * Starts as an empty mutable list so that decodeMessage can append each Viewer with add
         * without a null check.
         */
        public List<Viewer> viewer = Internal.newMutableList();
        public String shareUrl;
        public PKInfo otherPKInfo;
        public Integer pkInitTicket;
        public Long timestamp;
        public MsgRule msgRule;
        public TicketLiveStatus ticketStatus;
        public Boolean supportMagicFace;
        public NewPKInfo new_pk_info;
        public PkAdminInfo pk_admin_info;
        public ThirdPartyInfo thirdPartyInfo;
        public PkRewardAndPunishConfig pkRewardAndPunishConfig;

        /**
         * Passing null clears retCode, so the built message reports it as absent.
         */
        public Builder setRetCode(Integer value) {
            this.retCode = value;
            return this;
        }

        public Builder setViewerCnt(Integer value) {
            this.viewerCnt = value;
            return this;
        }


        /**
         * Runs Internal.checkElementsNotNull over the given list, then stores that very list as
         * the builder's viewer list in place of whatever was there before.
         */
        public Builder addAllViewer(List<Viewer> value) {
            Internal.checkElementsNotNull(value);
            this.viewer = value;
            return this;
        }


        public Builder setIsManager(Boolean value) {
            this.isManager = value;
            return this;
        }

        public Builder setBanSpeak(Boolean value) {
            this.banSpeak = value;
            return this;
        }

        public Builder setLocation(Location value) {
            this.location = value;
            return this;
        }

        public Builder setType(Integer value) {
            this.type = value;
            return this;
        }

        public Builder setShareUrl(String value) {
            this.shareUrl = value;
            return this;
        }

        public Builder setOtherPKInfo(PKInfo value) {
            this.otherPKInfo = value;
            return this;
        }

        public Builder setPkInitTicket(Integer value) {
            this.pkInitTicket = value;
            return this;
        }

        public Builder setDownStreamUrl(String value) {
            this.downStreamUrl = value;
            return this;
        }

        public Builder setMicInfo(MicInfo value) {
            this.micInfo = value;
            return this;
        }

        public Builder setMicuidStatus(Integer value) {
            this.micuidStatus = value;
            return this;
        }

        /**
         * Takes a Long. Values read from the wire above Long.MAX_VALUE arrive here already
         * negative, as described at the timestamp field.
         */
        public Builder setTimestamp(Long value) {
            this.timestamp = value;
            return this;
        }

        public Builder setLiveCover(LiveCover value) {
            this.liveCover = value;
            return this;
        }

        public Builder setLiveTitle(String value) {
            this.liveTitle = value;
            return this;
        }

        public Builder setMessageMode(Integer value) {
            this.messageMode = value;
            return this;
        }

        public Builder setMsgRule(MsgRule value) {
            this.msgRule = value;
            return this;
        }

        public Builder setIsShop(Boolean value) {
            this.isShop = value;
            return this;
        }

        public Builder setHideGift(Boolean value) {
            this.hideGift = value;
            return this;
        }

        /**
         * hideIcon is written as signed INT32, so a negative value passed here is encoded in ten
         * bytes.
         */
        public Builder setHideIcon(Integer value) {
            this.hideIcon = value;
            return this;
        }

        public Builder setTicketStatus(TicketLiveStatus value) {
            this.ticketStatus = value;
            return this;
        }

        public Builder setSupportMagicFace(Boolean value) {
            this.supportMagicFace = value;
            return this;
        }

        public Builder setEnableViewerMic(Boolean value) {
            this.enableViewerMic = value;
            return this;
        }

        /**
         * Sets the snake-case field is_pk_admin, which is encoded under tag 28.
         */
        public Builder setIsPkAdmin(Boolean value) {
            this.is_pk_admin = value;
            return this;
        }

        public Builder setNewPkInfo(NewPKInfo value) {
            this.new_pk_info = value;
            return this;
        }

        public Builder setPkAdminInfo(PkAdminInfo value) {
            this.pk_admin_info = value;
            return this;
        }

        public Builder setBoard(BoardInfo value) {
            this.board = value;
            return this;
        }

        public Builder setContestInfo(ContestInfo value) {
            this.contest_info = value;
            return this;
        }

        public Builder setEngineConf(EngineServerConf value) {
            this.engineConf = value;
            return this;
        }

        public Builder setThirdPartyInfo(ThirdPartyInfo value) {
            this.thirdPartyInfo = value;
            return this;
        }

        public Builder setDiscountGiftInfo(DiscountGiftInfo value) {
            this.discountGiftInfo = value;
            return this;
        }

        public Builder setLikeInfo(LikeInfo value) {
            this.likeInfo = value;
            return this;
        }

        /**
         * Sets the tag-41 nested config; redactMessage later replaces it with its own adapter's
         * redacted form.
         */
        public Builder setPkRewardAndPunishConfig(PkRewardAndPunishConfig value) {
            this.pkRewardAndPunishConfig = value;
            return this;
        }

        /**
         * Arguments are passed by position and must follow the constructor's parameter order
         * exactly, because neighbouring parameters of the same type, such as several Integers or
         * Booleans, would be swapped without any compile error. The last argument is the set of
         * unknown fields gathered through addUnknownField.
         */
        public EnterLiveRsp build() {
            return new EnterLiveRsp(this.retCode, this.viewerCnt, this.viewer, this.isManager, this.banSpeak, this.location, this.type, this.shareUrl, this.otherPKInfo, this.pkInitTicket, this.downStreamUrl, this.micInfo, this.micuidStatus, this.timestamp, this.liveCover, this.liveTitle, this.messageMode, this.msgRule, this.isShop, this.hideGift, this.hideIcon, this.ticketStatus, this.supportMagicFace, this.enableViewerMic, this.is_pk_admin, this.new_pk_info, this.pk_admin_info, this.board, this.contest_info, this.engineConf, this.thirdPartyInfo, this.discountGiftInfo, this.likeInfo, this.pkRewardAndPunishConfig, super.buildUnknownFields());
        }
    }

    /**
     * Codec for this message, declared with LENGTH_DELIMITED encoding, so when it sits inside
     * another message it is written as a length prefix followed by its bytes. It extends the raw
     * ProtoAdapter type, so the four overrides take and return Object and cast to EnterLiveRsp
     * before delegating to the typed methods below. Passing any other type throws
     * ClassCastException.
     */
    private static final class ProtoAdapter_EnterLiveRsp extends ProtoAdapter {
        public ProtoAdapter_EnterLiveRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, EnterLiveRsp.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (EnterLiveRsp) value);
        }

        @Override
        public int encodedSize(Object value) {
            return messageSize((EnterLiveRsp) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((EnterLiveRsp) value);
        }

        /**
         * Must count exactly the fields that encodeMessage writes, because the writer uses this
         * number as the length prefix when the message is nested. Null fields add 0. Example: a
         * message with only retCode 5 needs one key byte, (1 << 3) | 0 = 8, plus one varint byte
         * for 5, so its size is 2.
         */
        public int messageSize(EnterLiveRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.viewerCnt)
                    + Viewer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.viewer)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isManager)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.banSpeak)
                    + Location.ADAPTER.encodedSizeWithTag(8, value.location)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.shareUrl)
                    + PKInfo.ADAPTER.encodedSizeWithTag(11, value.otherPKInfo)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.pkInitTicket)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, value.downStreamUrl)
                    + MicInfo.ADAPTER.encodedSizeWithTag(14, value.micInfo)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(15, value.micuidStatus)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(16, value.timestamp)
                    + LiveCover.ADAPTER.encodedSizeWithTag(17, value.liveCover)
                    + ProtoAdapter.STRING.encodedSizeWithTag(18, value.liveTitle)
                    + ProtoAdapter.INT32.encodedSizeWithTag(19, value.messageMode)
                    + MsgRule.ADAPTER.encodedSizeWithTag(20, value.msgRule)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.isShop)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.hideGift)
                    + ProtoAdapter.INT32.encodedSizeWithTag(23, value.hideIcon)
                    + TicketLiveStatus.ADAPTER.encodedSizeWithTag(24, value.ticketStatus)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.supportMagicFace)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(27, value.enableViewerMic)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.is_pk_admin)
                    + NewPKInfo.ADAPTER.encodedSizeWithTag(29, value.new_pk_info)
                    + PkAdminInfo.ADAPTER.encodedSizeWithTag(30, value.pk_admin_info)
                    + BoardInfo.ADAPTER.encodedSizeWithTag(31, value.board)
                    + ContestInfo.ADAPTER.encodedSizeWithTag(32, value.contest_info)
                    + EngineServerConf.ADAPTER.encodedSizeWithTag(34, value.engineConf)
                    + ThirdPartyInfo.ADAPTER.encodedSizeWithTag(35, value.thirdPartyInfo)
                    + DiscountGiftInfo.ADAPTER.encodedSizeWithTag(36, value.discountGiftInfo)
                    + LikeInfo.ADAPTER.encodedSizeWithTag(37, value.likeInfo)
                    + PkRewardAndPunishConfig.ADAPTER.encodedSizeWithTag(41, value.pkRewardAndPunishConfig)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in ascending tag order, skipping null ones. Example: a message
         * holding only retCode 5 becomes the two bytes 0x08 0x05.
         */
        public void encodeMessage(ProtoWriter writer, EnterLiveRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.viewerCnt);
            // Each Viewer gets its own key byte, (4 << 3) | 2 = 0x22, followed by its length and
            // encoded body. An empty list writes nothing.
            Viewer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.viewer);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isManager);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.banSpeak);
            Location.ADAPTER.encodeWithTag(writer, 8, value.location);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.shareUrl);
            PKInfo.ADAPTER.encodeWithTag(writer, 11, value.otherPKInfo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.pkInitTicket);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.downStreamUrl);
            MicInfo.ADAPTER.encodeWithTag(writer, 14, value.micInfo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.micuidStatus);
            // timestamp is written as an unsigned 64-bit varint, so a negative Long takes the full
            // ten bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 16, value.timestamp);
            LiveCover.ADAPTER.encodeWithTag(writer, 17, value.liveCover);
            ProtoAdapter.STRING.encodeWithTag(writer, 18, value.liveTitle);
            ProtoAdapter.INT32.encodeWithTag(writer, 19, value.messageMode);
            MsgRule.ADAPTER.encodeWithTag(writer, 20, value.msgRule);
            ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.isShop);
            ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.hideGift);
            ProtoAdapter.INT32.encodeWithTag(writer, 23, value.hideIcon);
            TicketLiveStatus.ADAPTER.encodeWithTag(writer, 24, value.ticketStatus);
            ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.supportMagicFace);
            ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.enableViewerMic);
            ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.is_pk_admin);
            NewPKInfo.ADAPTER.encodeWithTag(writer, 29, value.new_pk_info);
            PkAdminInfo.ADAPTER.encodeWithTag(writer, 30, value.pk_admin_info);
            BoardInfo.ADAPTER.encodeWithTag(writer, 31, value.board);
            ContestInfo.ADAPTER.encodeWithTag(writer, 32, value.contest_info);
            EngineServerConf.ADAPTER.encodeWithTag(writer, 34, value.engineConf);
            ThirdPartyInfo.ADAPTER.encodeWithTag(writer, 35, value.thirdPartyInfo);
            DiscountGiftInfo.ADAPTER.encodeWithTag(writer, 36, value.discountGiftInfo);
            LikeInfo.ADAPTER.encodeWithTag(writer, 37, value.likeInfo);
            PkRewardAndPunishConfig.ADAPTER.encodeWithTag(writer, 41, value.pkRewardAndPunishConfig);
            // Unknown bytes go last and are copied unchanged. Unrecognised tags from a decoded
            // message therefore come back after all known tags, even if they originally arrived
            // between them.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage sets this message's bounds, and nextTag returns -1 once they are used up.
         * Each known tag is sent to its setter, so a scalar or nested field keeps only its last
         * occurrence: a tag 16 sent twice leaves the second timestamp.
         */
        public EnterLiveRsp decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // The unsigned value is read into an int, so wire values above 2147483647
                        // become negative here, as described at micuidStatus.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setViewerCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        // The only case that adds to the field rather than replacing it: each
                        // tag-4 record appends one decoded Viewer, in arrival order.
                        builder.viewer.add(Viewer.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setIsManager(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.setBanSpeak(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 8:
                        builder.setLocation(Location.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setOtherPKInfo(PKInfo.ADAPTER.decode(reader));
                        break;
                    case 12:
                        builder.setPkInitTicket(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setDownStreamUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.setMicInfo(MicInfo.ADAPTER.decode(reader));
                        break;
                    case 15:
                        builder.setMicuidStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 16:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 17:
                        builder.setLiveCover(LiveCover.ADAPTER.decode(reader));
                        break;
                    case 18:
                        builder.setLiveTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 19:
                        // Read as signed INT32, so the ten-byte encoding of a negative number
                        // comes back as that negative value.
                        builder.setMessageMode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 20:
                        builder.setMsgRule(MsgRule.ADAPTER.decode(reader));
                        break;
                    case 21:
                        builder.setIsShop(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 22:
                        builder.setHideGift(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 23:
                        builder.setHideIcon(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 24:
                        // Nested messages are decoded by their own adapter, which reads the length
                        // prefix and stops at the end of the nested bytes.
                        builder.setTicketStatus(TicketLiveStatus.ADAPTER.decode(reader));
                        break;
                    case 26:
                        builder.setSupportMagicFace(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 27:
                        builder.setEnableViewerMic(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 28:
                        builder.setIsPkAdmin(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 29:
                        builder.setNewPkInfo(NewPKInfo.ADAPTER.decode(reader));
                        break;
                    case 30:
                        builder.setPkAdminInfo(PkAdminInfo.ADAPTER.decode(reader));
                        break;
                    case 31:
                        builder.setBoard(BoardInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.setContestInfo(ContestInfo.ADAPTER.decode(reader));
                        break;
                    case 34:
                        builder.setEngineConf(EngineServerConf.ADAPTER.decode(reader));
                        break;
                    case 35:
                        builder.setThirdPartyInfo(ThirdPartyInfo.ADAPTER.decode(reader));
                        break;
                    case 36:
                        builder.setDiscountGiftInfo(DiscountGiftInfo.ADAPTER.decode(reader));
                        break;
                    case 37:
                        builder.setLikeInfo(LikeInfo.ADAPTER.decode(reader));
                        break;
                    case 41:
                        builder.setPkRewardAndPunishConfig(PkRewardAndPunishConfig.ADAPTER.decode(reader));
                        break;
                    // Any other tag, including 3, 5, 25, 33, 38 to 40 and anything above 41, is
                    // kept. peekFieldEncoding finds its wire type, that type's raw adapter reads
                    // the value, and addUnknownField stores it so build can attach it as unknown
                    // bytes.
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Must follow the loop. It hands back the reader's outer bounds captured in token, so
            // a caller decoding an enclosing message can carry on after this one.
            reader.endMessage(token);
            // Build does not check that retCode was present, so input without tag 1 still produces
            // a message.
            return builder.build();
        }

        /**
         * Makes a copy in which every nested message is replaced by its own adapter's redacted
         * form and the unknown fields are dropped. Scalar and string fields are kept as they are,
         * because none of them is annotated as redacted here. The original message is left
         * untouched.
         */
        public EnterLiveRsp redactMessage(EnterLiveRsp value) {
            Builder builder = value.newBuilder();
            // Redacts each Viewer in the builder's own list. newBuilder made that list a separate
            // copy, so the source message's list is not changed.
            Internal.redactElements(builder.viewer, Viewer.ADAPTER);
            // The null checks keep absent nested fields absent instead of passing null to redact.
            if (builder.location != null) {
                builder.location = Location.ADAPTER.redact(builder.location);
            }
            if (builder.otherPKInfo != null) {
                builder.otherPKInfo = PKInfo.ADAPTER.redact(builder.otherPKInfo);
            }
            if (builder.micInfo != null) {
                builder.micInfo = MicInfo.ADAPTER.redact(builder.micInfo);
            }
            if (builder.liveCover != null) {
                builder.liveCover = LiveCover.ADAPTER.redact(builder.liveCover);
            }
            if (builder.msgRule != null) {
                builder.msgRule = MsgRule.ADAPTER.redact(builder.msgRule);
            }
            if (builder.ticketStatus != null) {
                builder.ticketStatus = TicketLiveStatus.ADAPTER.redact(builder.ticketStatus);
            }
            if (builder.new_pk_info != null) {
                builder.new_pk_info = NewPKInfo.ADAPTER.redact(builder.new_pk_info);
            }
            if (builder.pk_admin_info != null) {
                builder.pk_admin_info = PkAdminInfo.ADAPTER.redact(builder.pk_admin_info);
            }
            if (builder.board != null) {
                builder.board = BoardInfo.ADAPTER.redact(builder.board);
            }
            if (builder.contest_info != null) {
                builder.contest_info = ContestInfo.ADAPTER.redact(builder.contest_info);
            }
            if (builder.engineConf != null) {
                builder.engineConf = EngineServerConf.ADAPTER.redact(builder.engineConf);
            }
            if (builder.thirdPartyInfo != null) {
                builder.thirdPartyInfo = ThirdPartyInfo.ADAPTER.redact(builder.thirdPartyInfo);
            }
            if (builder.discountGiftInfo != null) {
                builder.discountGiftInfo = DiscountGiftInfo.ADAPTER.redact(builder.discountGiftInfo);
            }
            if (builder.likeInfo != null) {
                builder.likeInfo = LikeInfo.ADAPTER.redact(builder.likeInfo);
            }
            if (builder.pkRewardAndPunishConfig != null) {
                builder.pkRewardAndPunishConfig = PkRewardAndPunishConfig.ADAPTER.redact(builder.pkRewardAndPunishConfig);
            }
            // Unknown bytes are removed entirely, because nothing here knows which of them to
            // hide; the redacted copy keeps only the fields this class declares.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
