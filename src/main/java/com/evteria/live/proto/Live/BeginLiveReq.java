/*
 * Defines an immutable Wire protobuf message with seventeen fields (tags 1 to 18, skipping 15), a
 * mutable Builder that assembles it, and a private ProtoAdapter that sizes, encodes, decodes and
 * redacts it. Decoding fills a Builder tag by tag. Builder.build checks the single required field,
 * uuid, and the constructor freezes both repeated lists. Encoding and sizing walk the same fields
 * in the same tag order and then append any unknown fields kept from decoding. newBuilder copies a
 * message back into a Builder, and redact relies on that copy to rewrite nested messages without
 * altering the source message.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.proto.Common.Location;
import com.evteria.live.proto.Live2.LiveCover;
import com.evteria.live.proto.Live2.TagInfo;
import com.evteria.live.proto.Live2.TicketLiveInfo;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class BeginLiveReq extends Message<BeginLiveReq, BeginLiveReq.Builder> {
    /**
     * Shared adapter used by the base Message class, by toByteArray and by other messages that
     * embed this one; its class is defined at the bottom of this file.
     */
    public static final ProtoAdapter<BeginLiveReq> ADAPTER = new ProtoAdapter_BeginLiveReq();

    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_ constants are fallback values for callers reading the optional fields;
     * nothing in this class substitutes them, so a field that was never set stays null rather than
     * taking these values.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final Boolean DEFAULT_ADDHISTORY = false;

    public static final String DEFAULT_LIVETITLE = "";

    public static final String DEFAULT_PASSWORD = "";

    public static final String DEFAULT_LIVEID = "";

    public static final Integer DEFAULT_APPTYPE = 0;

    public static final Integer DEFAULT_PLAYUI = 0;

    public static final Boolean DEFAULT_SUPPORTMAGICFACE = false;

    public static final Integer DEFAULT_SOURCE = 0;

    /**
     * 主播Id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * 地理位置信息
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Common.Location#ADAPTER"
    )
    public final Location location;

    /**
     * 直播类型
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * 邀请的用户列表
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> invitee;

    /**
     * 是否记入历史
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean addHistory;

    /**
     * 直播间标题
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveTitle;

    /**
     * 直播间密码
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String password;

    /**
     * 直播间封面
     */
    @WireField(
            tag = 8,
            adapter = "com.evteria.live.proto.Live2.LiveCover#ADAPTER"
    )
    public final LiveCover liveCover;

    /**
     * 直播间id
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveId;

    /**
     * 直播的app类型
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer appType;

    /**
     * 直播的app信息
     */
    @WireField(
            tag = 11,
            adapter = "com.evteria.live.proto.Account.AppInfo#ADAPTER"
    )
    public final AppInfo appInfo;

    /**
     * 直播间播放器类型
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer playUI;

    /**
     * Tag 13, an optional nested message; redact replaces it with its own adapter's redacted copy
     * when it is non-null.
     */
    @WireField(
            tag = 13,
            adapter = "com.evteria.live.proto.Live2.TicketLiveInfo#ADAPTER"
    )
    public final TicketLiveInfo ticketLiveInfo;

    /**
     * 直播间标签列表
     */
    @WireField(
            tag = 14,
            adapter = "com.evteria.live.proto.Live2.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tagInfos;

    /**
     * 是否支持魔颜
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean supportMagicFace;

    /**
     * Tag 17, read with the UINT32 adapter into a signed Integer, so wire values above
     * Integer.MAX_VALUE show up here as negative numbers.
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer source;

    /**
     * 隐式地址信息
     */
    @WireField(
            tag = 18,
            adapter = "com.evteria.live.proto.Common.Location#ADAPTER"
    )
    public final Location implicit_location;

    /**
     * Convenience constructor for messages built in code; it passes an empty unknown-field set, so
     * the result carries nothing beyond the seventeen declared fields.
     */
    public BeginLiveReq(Long uuid, Location location, Integer type, List<Long> invitee, Boolean addHistory, String liveTitle, String password, LiveCover liveCover, String liveId, Integer appType, AppInfo appInfo, Integer playUI, TicketLiveInfo ticketLiveInfo, List<TagInfo> tagInfos, Boolean supportMagicFace, Integer source, Location implicit_location) {
        this(uuid, location, type, invitee, addHistory, liveTitle, password, liveCover, liveId, appType, appInfo, playUI, ticketLiveInfo, tagInfos, supportMagicFace, source, implicit_location, ByteString.EMPTY);
    }

    /**
     * Performs no check that uuid is present; only Builder.build enforces that, so objects made
     * directly here may hold a null uuid.
     */
    public BeginLiveReq(Long uuid, Location location, Integer type, List<Long> invitee, Boolean addHistory, String liveTitle, String password, LiveCover liveCover, String liveId, Integer appType, AppInfo appInfo, Integer playUI, TicketLiveInfo ticketLiveInfo, List<TagInfo> tagInfos, Boolean supportMagicFace, Integer source, Location implicit_location, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.location = location;
        this.type = type;
        // Stores an immutable copy, so later edits to the caller's list cannot change this message
        // and callers cannot add to invitee afterwards.
        this.invitee = Internal.immutableCopyOf("invitee", invitee);
        this.addHistory = addHistory;
        this.liveTitle = liveTitle;
        this.password = password;
        this.liveCover = liveCover;
        this.liveId = liveId;
        this.appType = appType;
        this.appInfo = appInfo;
        this.playUI = playUI;
        this.ticketLiveInfo = ticketLiveInfo;
        // Same immutable copy as invitee; the list elements themselves are nested messages and are
        // held by reference.
        this.tagInfos = Internal.immutableCopyOf("tagInfos", tagInfos);
        this.supportMagicFace = supportMagicFace;
        this.source = source;
        this.implicit_location = implicit_location;
    }

    /**
     * Produces an editable Builder holding the same values; the nested message fields are shared,
     * while the two lists are copied.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.location = location;
        builder.type = type;
        // A mutable copy is needed because the message's own list is immutable and the Builder's
        // list must accept add calls.
        builder.invitee = Internal.copyOf("invitee", invitee);
        builder.addHistory = addHistory;
        builder.liveTitle = liveTitle;
        builder.password = password;
        builder.liveCover = liveCover;
        builder.liveId = liveId;
        builder.appType = appType;
        builder.appInfo = appInfo;
        builder.playUI = playUI;
        builder.ticketLiveInfo = ticketLiveInfo;
        builder.tagInfos = Internal.copyOf("tagInfos", tagInfos);
        builder.supportMagicFace = supportMagicFace;
        builder.source = source;
        builder.implicit_location = implicit_location;
        // Carries over tags this class did not recognise, so a message rebuilt from this Builder
        // re-encodes them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BeginLiveReq)) return false;
        BeginLiveReq o = (BeginLiveReq) other;
        // Because build rejects a null uuid, uuid and the two lists (never null after
        // construction) are compared with equals directly, while optional fields use
        // Internal.equals, which treats two nulls as equal. Unknown fields take part, so two
        // messages with the same declared fields but different unknown bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(location, o.location)
                && Internal.equals(type, o.type)
                && invitee.equals(o.invitee)
                && Internal.equals(addHistory, o.addHistory)
                && Internal.equals(liveTitle, o.liveTitle)
                && Internal.equals(password, o.password)
                && Internal.equals(liveCover, o.liveCover)
                && Internal.equals(liveId, o.liveId)
                && Internal.equals(appType, o.appType)
                && Internal.equals(appInfo, o.appInfo)
                && Internal.equals(playUI, o.playUI)
                && Internal.equals(ticketLiveInfo, o.ticketLiveInfo)
                && tagInfos.equals(o.tagInfos)
                && Internal.equals(supportMagicFace, o.supportMagicFace)
                && Internal.equals(source, o.source)
                && Internal.equals(implicit_location, o.implicit_location);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. If the
        // real hash happens to be 0, it is recomputed on every call, which is harmless because the
        // message is immutable.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash.
            // For example, a running value of 2 and a field hash of 3 give 77, so a field's
            // position affects its weight. A null field adds 0 but still scales the earlier terms.
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (location != null ? location.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + invitee.hashCode();
            result = result * 37 + (addHistory != null ? addHistory.hashCode() : 0);
            result = result * 37 + (liveTitle != null ? liveTitle.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (liveCover != null ? liveCover.hashCode() : 0);
            result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
            result = result * 37 + (appType != null ? appType.hashCode() : 0);
            result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
            result = result * 37 + (playUI != null ? playUI.hashCode() : 0);
            result = result * 37 + (ticketLiveInfo != null ? ticketLiveInfo.hashCode() : 0);
            result = result * 37 + tagInfos.hashCode();
            result = result * 37 + (supportMagicFace != null ? supportMagicFace.hashCode() : 0);
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (implicit_location != null ? implicit_location.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part is written with a leading ", " separator; uuid is always printed because it
        // is the required field, while null optionals and empty lists are skipped.
        builder.append(", uuid=").append(uuid);
        if (location != null) builder.append(", location=").append(location);
        if (type != null) builder.append(", type=").append(type);
        if (!invitee.isEmpty()) builder.append(", invitee=").append(invitee);
        if (addHistory != null) builder.append(", addHistory=").append(addHistory);
        if (liveTitle != null) builder.append(", liveTitle=").append(liveTitle);
        // The password field is printed in full whenever it is non-null, so this string should be
        // treated like the message contents themselves.
        if (password != null) builder.append(", password=").append(password);
        if (liveCover != null) builder.append(", liveCover=").append(liveCover);
        if (liveId != null) builder.append(", liveId=").append(liveId);
        if (appType != null) builder.append(", appType=").append(appType);
        if (appInfo != null) builder.append(", appInfo=").append(appInfo);
        if (playUI != null) builder.append(", playUI=").append(playUI);
        if (ticketLiveInfo != null) builder.append(", ticketLiveInfo=").append(ticketLiveInfo);
        if (!tagInfos.isEmpty()) builder.append(", tagInfos=").append(tagInfos);
        if (supportMagicFace != null) builder.append(", supportMagicFace=").append(supportMagicFace);
        if (source != null) builder.append(", source=").append(source);
        if (implicit_location != null) builder.append(", implicit_location=").append(implicit_location);
        // Swapping the first two characters (the leading ", ") for the class name and brace
        // produces the final form. For example, a message holding only uuid=5 prints as
        // BeginLiveReq{uuid=5}.
        return builder.replace(0, 2, "BeginLiveReq{").append('}').toString();
    }

    /**
     * Encodes through the shared adapter; the byte count equals what encodedSize returns for this
     * message.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging area for a message. Its fields are public, so decode can append straight to
     * the lists and newBuilder can assign every field without setters.
     */
    public static final class Builder extends Message.Builder<BeginLiveReq, Builder> {
        /**
         * Required; build throws while this is null, and decode leaves it null when the input has
         * no tag 1.
         */
        public Long uuid;

        public Location location;

        public Integer type;

        /**
         * Begins as the empty mutable list created in the constructor; decode appends one value
         * for each tag 4 field it reads.
         */
        public List<Long> invitee;

        public Boolean addHistory;

        public String liveTitle;

        public String password;

        public LiveCover liveCover;

        public String liveId;

        public Integer appType;

        public AppInfo appInfo;

        public Integer playUI;

        public TicketLiveInfo ticketLiveInfo;

        /**
         * Like invitee, this begins empty and receives one decoded TagInfo for each tag 14 field.
         */
        public List<TagInfo> tagInfos;

        public Boolean supportMagicFace;

        public Integer source;

        public Location implicit_location;

        /**
         * Both lists start empty rather than null, which decode needs for its direct add calls and
         * which keeps build from passing null lists to the constructor.
         */
        public Builder() {
            invitee = Internal.newMutableList();
            tagInfos = Internal.newMutableList();
        }

        /**
         * 主播Id
         */
        public Builder setUuid(Long uuid) {
            // Overwrites any previous value, so when decode meets tag 1 more than once the last
            // occurrence wins; the same holds for every set method below.
            this.uuid = uuid;
            return this;
        }

        /**
         * 地理位置信息
         */
        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        /**
         * 直播类型
         */
        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        /**
         * 邀请的用户列表
         */
        public Builder addAllInvitee(List<Long> invitee) {
            // Throws on a list that contains a null element, before any state changes.
            Internal.checkElementsNotNull(invitee);
            // Replaces the current list instead of appending to it, so earlier entries are
            // dropped. The caller's list is kept by reference until build makes the immutable
            // copy, and calling this before decode-style add calls on an immutable list would make
            // those adds fail.
            this.invitee = invitee;
            return this;
        }

        /**
         * 是否记入历史
         */
        public Builder setAddHistory(Boolean addHistory) {
            this.addHistory = addHistory;
            return this;
        }

        /**
         * 直播间标题
         */
        public Builder setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
            return this;
        }

        /**
         * 直播间密码
         */
        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * 直播间封面
         */
        public Builder setLiveCover(LiveCover liveCover) {
            this.liveCover = liveCover;
            return this;
        }

        /**
         * 直播间id
         */
        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        /**
         * 直播的app类型
         */
        public Builder setAppType(Integer appType) {
            this.appType = appType;
            return this;
        }

        /**
         * 直播的app信息
         */
        public Builder setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        /**
         * 直播间播放器类型
         */
        public Builder setPlayUI(Integer playUI) {
            this.playUI = playUI;
            return this;
        }

        public Builder setTicketLiveInfo(TicketLiveInfo ticketLiveInfo) {
            this.ticketLiveInfo = ticketLiveInfo;
            return this;
        }

        /**
         * 直播间标签列表
         */
        public Builder addAllTagInfos(List<TagInfo> tagInfos) {
            // Same contract as addAllInvitee: null elements are rejected, and the given list then
            // replaces, rather than extends, the current one.
            Internal.checkElementsNotNull(tagInfos);
            this.tagInfos = tagInfos;
            return this;
        }

        /**
         * 是否支持魔颜
         */
        public Builder setSupportMagicFace(Boolean supportMagicFace) {
            this.supportMagicFace = supportMagicFace;
            return this;
        }

        /**
         * No range check is made; any Integer is accepted and later written as an unsigned 32-bit
         * varint.
         */
        public Builder setSource(Integer source) {
            this.source = source;
            return this;
        }

        /**
         * 隐式地址信息
         */
        public Builder setImplicitLocation(Location implicit_location) {
            // The setter name differs from the field name, which keeps its underscore; decode
            // calls this setter for tag 18.
            this.implicit_location = implicit_location;
            return this;
        }

        /**
         * Turns the staged values into an immutable message, attaching the unknown fields gathered
         * through addUnknownField or addUnknownFields.
         */
        @Override
        public BeginLiveReq build() {
            // uuid is the only field marked REQUIRED; none of the optional fields are checked, so
            // any of them may be null in the result.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new BeginLiveReq(uuid, location, type, invitee, addHistory, liveTitle, password, liveCover, liveId, appType, appInfo, playUI, ticketLiveInfo, tagInfos, supportMagicFace, source, implicit_location, super.buildUnknownFields());
        }
    }

    /**
     * Converts between BeginLiveReq and protobuf bytes. encodedSize and encode must list the same
     * fields with the same tags and adapters, or the length prefix written for an enclosing
     * message will not match the bytes that follow.
     */
    private static final class ProtoAdapter_BeginLiveReq extends ProtoAdapter<BeginLiveReq> {
        public ProtoAdapter_BeginLiveReq() {
            // LENGTH_DELIMITED is the wire type used whenever this message is embedded in another
            // one as a field.
            super(FieldEncoding.LENGTH_DELIMITED, BeginLiveReq.class);
        }

        @Override
        public int encodedSize(BeginLiveReq value) {
            // Null optional fields and empty lists add 0 bytes. Unknown fields are counted by
            // their raw byte length because encode writes them out as stored.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + Location.ADAPTER.encodedSizeWithTag(2, value.location)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.invitee)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.addHistory)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.liveTitle)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.password)
                    + LiveCover.ADAPTER.encodedSizeWithTag(8, value.liveCover)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.liveId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.appType)
                    + AppInfo.ADAPTER.encodedSizeWithTag(11, value.appInfo)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.playUI)
                    + TicketLiveInfo.ADAPTER.encodedSizeWithTag(13, value.ticketLiveInfo)
                    + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(14, value.tagInfos)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.supportMagicFace)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.source)
                    + Location.ADAPTER.encodedSizeWithTag(18, value.implicit_location)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BeginLiveReq value) throws IOException {
            // Fields are written in ascending tag order. Null optional fields and empty lists
            // produce no output, and each list element is written as a separate tagged field.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            Location.ADAPTER.encodeWithTag(writer, 2, value.location);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.invitee);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.addHistory);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.liveTitle);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.password);
            LiveCover.ADAPTER.encodeWithTag(writer, 8, value.liveCover);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.liveId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.appType);
            AppInfo.ADAPTER.encodeWithTag(writer, 11, value.appInfo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.playUI);
            TicketLiveInfo.ADAPTER.encodeWithTag(writer, 13, value.ticketLiveInfo);
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.tagInfos);
            ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.supportMagicFace);
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.source);
            Location.ADAPTER.encodeWithTag(writer, 18, value.implicit_location);
            // Unknown fields kept from decoding go last, so their bytes pass through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BeginLiveReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be handed back to endMessage once nextTag signals the
            // end of this message.
            long token = reader.beginMessage();
            // nextTag returns -1 when the bytes for this message run out. Tags may arrive in any
            // order and may repeat, which is why repeated fields append and singular fields
            // overwrite.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setLocation(Location.ADAPTER.decode(reader)); break;
                    case 3: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag 4 occurrence adds one value, so a list with three entries arrives
                    // as three separate tag 4 fields.
                    case 4: builder.invitee.add(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setAddHistory(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.setLiveTitle(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setPassword(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setLiveCover(LiveCover.ADAPTER.decode(reader)); break;
                    case 9: builder.setLiveId(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.setAppType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.setAppInfo(AppInfo.ADAPTER.decode(reader)); break;
                    case 12: builder.setPlayUI(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.setTicketLiveInfo(TicketLiveInfo.ADAPTER.decode(reader)); break;
                    case 14: builder.tagInfos.add(TagInfo.ADAPTER.decode(reader)); break;
                    case 16: builder.setSupportMagicFace(ProtoAdapter.BOOL.decode(reader)); break;
                    case 17: builder.setSource(ProtoAdapter.UINT32.decode(reader)); break;
                    case 18: builder.setImplicitLocation(Location.ADAPTER.decode(reader)); break;
                    // Any tag not listed, including 15, is read by its wire encoding and stored as
                    // an unknown field instead of being dropped, so that re-encoding preserves it.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Only after endMessage does build run, so a stream with no tag 1 fails here with the
            // missing-field exception instead of yielding a message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BeginLiveReq redact(BeginLiveReq value) {
            // Working on a builder copy leaves the passed-in message untouched; the copy's lists
            // are fresh mutable lists created by newBuilder.
            Builder builder = value.newBuilder();
            // Each nested message is replaced by its adapter's redacted version, which this class
            // treats as opaque; scalar and string fields are copied unchanged.
            if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
            if (builder.liveCover != null) builder.liveCover = LiveCover.ADAPTER.redact(builder.liveCover);
            if (builder.appInfo != null) builder.appInfo = AppInfo.ADAPTER.redact(builder.appInfo);
            if (builder.ticketLiveInfo != null) builder.ticketLiveInfo = TicketLiveInfo.ADAPTER.redact(builder.ticketLiveInfo);
            // Replaces each list element in place with its redacted form, which works only because
            // the builder's list is the mutable copy made by newBuilder.
            Internal.redactElements(builder.tagInfos, TagInfo.ADAPTER);
            if (builder.implicit_location != null) builder.implicit_location = Location.ADAPTER.redact(builder.implicit_location);
            // Unknown fields are dropped because their contents cannot be inspected for redaction,
            // so the redacted message may encode smaller than the original.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
