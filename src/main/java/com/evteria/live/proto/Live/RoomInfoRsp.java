/*
 * Holds a live-room information reply as an immutable Wire protobuf message. It has a required
 * uint32 retCode, six optional scalar fields and an optional nested TicketLiveStatus message under
 * tag 8. An optional field is absent when it is null. The get methods replace null with a default,
 * and the has methods report whether the field is present. Decoding fills a Builder field by field
 * and encoding writes tags 1 to 8 in order, each followed by the preserved unknown bytes. The
 * nested ticket status is sized, encoded, decoded and redacted through TicketLiveStatus.ADAPTER.
 */
package com.evteria.live.proto.Live;

import com.evteria.live.proto.Live2.TicketLiveStatus;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * State of a live room as returned by zhibo.live.roominfo: where to watch it, its type, replay and share links, start time and ticket state.
 */
public final class RoomInfoRsp extends Message<RoomInfoRsp, RoomInfoRsp.Builder> {
    /**
     * Every constructor passes this shared adapter to Message, and toByteArray and parseFrom use
     * it for all byte conversion.
     */
    public static final ProtoAdapter<RoomInfoRsp> ADAPTER = new ProtoAdapter_RoomInfoRsp();

    /**
     * This value and the other DEFAULT_ constants below are what the get methods return for a null
     * field. So an empty string or 0 from a getter does not show whether the sender set the field;
     * the matching has method does.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_DOWNSTREAMURL = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_PLAYBACKURL = "";

    public static final String DEFAULT_LIVEID = "";

    public static final Long DEFAULT_BEGINTIME = 0L;

    public static final String DEFAULT_SHAREURL = "";

    private static final long serialVersionUID = 0L;

    /**
     * Only this field carries the required label. build() still does not check it, so a message
     * can be built with a null retCode.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String downStreamUrl;

    /**
     * The uint32 value is read into a signed Integer, so values of 2147483648 or more appear
     * negative.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String playbackUrl;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveid;

    /**
     * The uint64 value is stored in a signed Long, so values above Long.MAX_VALUE come back
     * negative.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long beginTime;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareUrl;

    /**
     * This is a nested message field. It is written length-delimited under the key byte 66 (tag 8,
     * wire type 2), and its size and bytes come from TicketLiveStatus.ADAPTER.
     */
    @WireField(
            tag = 8,
            adapter = "com.evteria.live.proto.Live2.TicketLiveStatus#ADAPTER"
    )
    public final TicketLiveStatus ticketStatus;

    public RoomInfoRsp(Integer retCode, String downStreamUrl, Integer type, String playbackUrl, String liveid, Long beginTime, String shareUrl, TicketLiveStatus ticketStatus) {
        this(retCode, downStreamUrl, type, playbackUrl, liveid, beginTime, shareUrl, ticketStatus, ByteString.EMPTY);
    }

    /**
     * Every field is assigned exactly as given, with no defaults applied. Nulls stay null so that
     * the has methods and the null checks in toString and hashCode can see which fields are
     * absent.
     */
    public RoomInfoRsp(Integer retCode, String downStreamUrl, Integer type, String playbackUrl, String liveid, Long beginTime, String shareUrl, TicketLiveStatus ticketStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.downStreamUrl = downStreamUrl;
        this.type = type;
        this.playbackUrl = playbackUrl;
        this.liveid = liveid;
        this.beginTime = beginTime;
        this.shareUrl = shareUrl;
        this.ticketStatus = ticketStatus;
    }

    @Override
    public Builder newBuilder() {
        // Each field, including the ticketStatus reference, is passed to the Builder unchanged,
        // and the unknown fields are added as well. Building straight away gives a message equal
        // to this one.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.downStreamUrl = downStreamUrl;
        builder.type = type;
        builder.playbackUrl = playbackUrl;
        builder.liveid = liveid;
        builder.beginTime = beginTime;
        builder.shareUrl = shareUrl;
        builder.ticketStatus = ticketStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomInfoRsp)) return false;
        RoomInfoRsp o = (RoomInfoRsp) other;
        // retCode is compared with a plain equals, while the optional fields go through
        // Internal.equals. That means two messages that both lack a field, for example both with a
        // null shareUrl, still match on it.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(downStreamUrl, o.downStreamUrl)
                && Internal.equals(type, o.type)
                && Internal.equals(playbackUrl, o.playbackUrl)
                && Internal.equals(liveid, o.liveid)
                && Internal.equals(beginTime, o.beginTime)
                && Internal.equals(shareUrl, o.shareUrl)
                && Internal.equals(ticketStatus, o.ticketStatus);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null field contributes 0, which keeps the hash consistent with equals treating two
            // nulls as equal. With all optional fields null and retCode 2, the result is
            // unknownFields() hash times 37 to the eighth power, plus 2 times 37 to the seventh,
            // with int overflow wrapping the value.
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (downStreamUrl != null ? downStreamUrl.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (playbackUrl != null ? playbackUrl.hashCode() : 0);
            result = result * 37 + (liveid != null ? liveid.hashCode() : 0);
            result = result * 37 + (beginTime != null ? beginTime.hashCode() : 0);
            result = result * 37 + (shareUrl != null ? shareUrl.hashCode() : 0);
            result = result * 37 + (ticketStatus != null ? ticketStatus.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // retCode is always printed, and each optional field only when it is non-null. For
        // example, retCode 0 and type 2 with nothing else set print as RoomInfoRsp{retCode=0,
        // type=2}.
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (downStreamUrl != null) builder.append(", downStreamUrl=").append(downStreamUrl);
        if (type != null) builder.append(", type=").append(type);
        if (playbackUrl != null) builder.append(", playbackUrl=").append(playbackUrl);
        if (liveid != null) builder.append(", liveid=").append(liveid);
        if (beginTime != null) builder.append(", beginTime=").append(beginTime);
        if (shareUrl != null) builder.append(", shareUrl=").append(shareUrl);
        if (ticketStatus != null) builder.append(", ticketStatus=").append(ticketStatus);
        return builder.replace(0, 2, "RoomInfoRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RoomInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public String getDownStreamUrl() {
        return downStreamUrl == null ? DEFAULT_DOWNSTREAMURL : downStreamUrl;
    }

    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public String getPlaybackUrl() {
        return playbackUrl == null ? DEFAULT_PLAYBACKURL : playbackUrl;
    }

    public String getLiveid() {
        return liveid == null ? DEFAULT_LIVEID : liveid;
    }

    public Long getBeginTime() {
        return beginTime == null ? DEFAULT_BEGINTIME : beginTime;
    }

    public String getShareUrl() {
        return shareUrl == null ? DEFAULT_SHAREURL : shareUrl;
    }

    public TicketLiveStatus getTicketStatus() {
        // When ticketStatus is absent, each call builds a new empty TicketLiveStatus. Two calls
        // therefore return different objects, so use hasTicketStatus rather than comparing results
        // to test for presence.
        return ticketStatus == null ? new TicketLiveStatus.Builder().build() : ticketStatus;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasDownStreamUrl() {
        return downStreamUrl != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasPlaybackUrl() {
        return playbackUrl != null;
    }

    public boolean hasLiveid() {
        return liveid != null;
    }

    public boolean hasBeginTime() {
        return beginTime != null;
    }

    public boolean hasShareUrl() {
        return shareUrl != null;
    }

    public boolean hasTicketStatus() {
        return ticketStatus != null;
    }

    public static final class Builder extends Message.Builder<RoomInfoRsp, Builder> {
        public Integer retCode;

        public String downStreamUrl;

        public Integer type;

        public String playbackUrl;

        public String liveid;

        public Long beginTime;

        public String shareUrl;

        public TicketLiveStatus ticketStatus;

        /**
         * Every field starts as null, so a message built without calling any setter has all its
         * has methods returning false.
         */
        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setDownStreamUrl(String downStreamUrl) {
            this.downStreamUrl = downStreamUrl;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setPlaybackUrl(String playbackUrl) {
            this.playbackUrl = playbackUrl;
            return this;
        }

        public Builder setLiveid(String liveid) {
            this.liveid = liveid;
            return this;
        }

        public Builder setBeginTime(Long beginTime) {
            this.beginTime = beginTime;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setTicketStatus(TicketLiveStatus ticketStatus) {
            this.ticketStatus = ticketStatus;
            return this;
        }

        @Override
        public RoomInfoRsp build() {
            return new RoomInfoRsp(retCode, downStreamUrl, type, playbackUrl, liveid, beginTime, shareUrl, ticketStatus, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RoomInfoRsp extends ProtoAdapter<RoomInfoRsp> {
        ProtoAdapter_RoomInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomInfoRsp.class);
        }

        @Override
        public int encodedSize(RoomInfoRsp value) {
            // A field that is null adds no bytes. For example, retCode 0 plus liveid "ab" and
            // nothing else is 2 bytes for tag 1 plus key 42, length 2 and two characters for tag
            // 5, 6 bytes in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.downStreamUrl)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.playbackUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.liveid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.beginTime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.shareUrl)
                    + TicketLiveStatus.ADAPTER.encodedSizeWithTag(8, value.ticketStatus)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomInfoRsp value) throws IOException {
            // The fields are written in tag order 1 to 8, matching encodedSize. The unknown bytes
            // from an earlier decode go last and unchanged, so tags this class lacks are passed
            // on.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.downStreamUrl);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.playbackUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.liveid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.beginTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.shareUrl);
            TicketLiveStatus.ADAPTER.encodeWithTag(writer, 8, value.ticketStatus);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and the matching endMessage(token) bound the loop to this message, and
            // nextTag returns -1 at that bound. Fields may arrive in any order. A tag seen twice
            // keeps its later value, because each setter overwrites the previous one.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setDownStreamUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setPlaybackUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setBeginTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        // The nested message is decoded whole by its own adapter. A second tag 8
                        // replaces the earlier ticketStatus rather than combining with it.
                        builder.setTicketStatus(TicketLiveStatus.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Any tag outside 1 to 8 is read raw according to its wire encoding and
                        // kept on the builder, which is how encode can replay it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RoomInfoRsp redact(RoomInfoRsp value) {
            Builder builder = value.newBuilder();
            // The nested status is redacted through its own adapter, but only when present, so an
            // absent ticketStatus stays null. Then the unknown fields are cleared, and all scalar
            // fields are kept.
            if (builder.ticketStatus != null) builder.ticketStatus = TicketLiveStatus.ADAPTER.redact(builder.ticketStatus);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
