/*
 * Defines an immutable Wire protobuf message of nine scalar fields with tags 1 through 9, of which
 * only fromUid (tag 1) is labelled required. Instances come from the constructors or the nested
 * Builder, and newBuilder copies an instance back into a Builder so it can be changed and rebuilt.
 * The private adapter, shared as ADAPTER, writes instances to protobuf bytes and reads them back.
 * Decoding goes through the Builder, so the fromUid check in build also applies to parsed input.
 * Tags the adapter does not know are kept as unknown fields and written out again on encode.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HuyaSendMessageReq extends Message<HuyaSendMessageReq, HuyaSendMessageReq.Builder> {
    /**
     * Every instance passes this to the Message super constructor, and encoding and decoding go
     * through it.
     */
    public static final ProtoAdapter<HuyaSendMessageReq> ADAPTER = new HuyaSendMessageReqAdapter();
    public static final Long DEFAULT_FROMUID = 0L;
    public static final Long DEFAULT_ANCHORHUYAUID = 0L;
    /**
     * Per-field defaults; msgType's is 1, while the other numbers default to 0 and the strings to
     * empty.
     */
    public static final Integer DEFAULT_MSGTYPE = 1;
    public static final String DEFAULT_MSGCONTENT = "";
    public static final Long DEFAULT_SENDTIMESTAMP = 0L;
    public static final Long DEFAULT_ZUID = 0L;
    public static final String DEFAULT_ROOMID = "";
    public static final Integer DEFAULT_ROOMTYPE = 0;
    public static final Integer DEFAULT_SOURCE = 0;
    private static final long serialVersionUID = 0;
    /**
     * Must be non-null: Builder.build rejects a null value, and equals, hashCode and the adapter's
     * encoding all use it without a null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fromUid;
    /**
     * UINT64 values are held in a signed Long, so wire values above Long.MAX_VALUE read back as
     * negative numbers; UINT32 fields held in Integer behave the same way past Integer.MAX_VALUE.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long anchorHuyaUid;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msgType;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msgContent;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long sendTimestamp;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String roomId;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer roomType;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer source;

    public HuyaSendMessageReq(Long fromUid, Long anchorHuyaUid, Integer msgType, String msgContent, Long sendTimestamp, Long zuid, String roomId, Integer roomType, Integer source) {
        this(fromUid, anchorHuyaUid, msgType, msgContent, sendTimestamp, zuid, roomId, roomType, source, ByteString.EMPTY);
    }

    public HuyaSendMessageReq(Long fromUid, Long anchorHuyaUid, Integer msgType, String msgContent, Long sendTimestamp, Long zuid, String roomId, Integer roomType, Integer source, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fromUid = fromUid;
        this.anchorHuyaUid = anchorHuyaUid;
        this.msgType = msgType;
        this.msgContent = msgContent;
        this.sendTimestamp = sendTimestamp;
        this.zuid = zuid;
        this.roomId = roomId;
        this.roomType = roomType;
        this.source = source;
    }

    /**
     * The fields are final, so changes made to the returned Builder never reach this instance;
     * call build on it to get a modified copy.
     */
    public HuyaSendMessageReq.Builder newBuilder() {
        HuyaSendMessageReq.Builder builder = new HuyaSendMessageReq.Builder();
        builder.fromUid = this.fromUid;
        builder.anchorHuyaUid = this.anchorHuyaUid;
        builder.msgType = this.msgType;
        builder.msgContent = this.msgContent;
        builder.sendTimestamp = this.sendTimestamp;
        builder.zuid = this.zuid;
        builder.roomId = this.roomId;
        builder.roomType = this.roomType;
        builder.source = this.source;
        // Carrying these over lets a rebuilt message re-encode the unrecognized tags it was parsed
        // with.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof HuyaSendMessageReq)) {
            return false;
        } else {
            HuyaSendMessageReq o = (HuyaSendMessageReq) other;
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different unparsed tags are unequal. fromUid is compared directly because it is
            // required, and the optional fields are compared in a way that accepts null.
            return !(!this.unknownFields().equals(o.unknownFields()) || !this.fromUid.equals(o.fromUid) || !Internal.equals(this.anchorHuyaUid, o.anchorHuyaUid) || !Internal.equals(this.msgType, o.msgType) || !Internal.equals(this.msgContent, o.msgContent) || !Internal.equals(this.sendTimestamp, o.sendTimestamp) || !Internal.equals(this.zuid, o.zuid) || !Internal.equals(this.roomId, o.roomId) || !Internal.equals(this.roomType, o.roomType) || !Internal.equals(this.source, o.source));
        }
    }

    public int hashCode() {
        // Message keeps the cached hash in hashCode, with 0 meaning not yet computed; because
        // every field is final the cached value stays valid. A hash that really works out to 0 is
        // recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0; for a running value of 2 and fromUid 5 this gives 2*37+5 = 79.
            result = result * 37 + this.fromUid.hashCode();
            result = result * 37 + (this.anchorHuyaUid != null ? this.anchorHuyaUid.hashCode() : 0);
            result = result * 37 + (this.msgType != null ? this.msgType.hashCode() : 0);
            result = result * 37 + (this.msgContent != null ? this.msgContent.hashCode() : 0);
            result = result * 37 + (this.sendTimestamp != null ? this.sendTimestamp.hashCode() : 0);
            result = result * 37 + (this.zuid != null ? this.zuid.hashCode() : 0);
            result = result * 37 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 37 + (this.roomType != null ? this.roomType.hashCode() : 0);
            result = result * 37 + (this.source != null ? this.source.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", " so that the first two characters can be replaced by the
        // class prefix at the end. fromUid is always printed, and each optional field only when it
        // is non-null.
        builder.append(", fromUid=").append(this.fromUid);
        if (this.anchorHuyaUid != null) {
            builder.append(", anchorHuyaUid=").append(this.anchorHuyaUid);
        }

        if (this.msgType != null) {
            builder.append(", msgType=").append(this.msgType);
        }

        if (this.msgContent != null) {
            builder.append(", msgContent=").append(this.msgContent);
        }

        if (this.sendTimestamp != null) {
            builder.append(", sendTimestamp=").append(this.sendTimestamp);
        }

        if (this.zuid != null) {
            builder.append(", zuid=").append(this.zuid);
        }

        if (this.roomId != null) {
            builder.append(", roomId=").append(this.roomId);
        }

        if (this.roomType != null) {
            builder.append(", roomType=").append(this.roomType);
        }

        if (this.source != null) {
            builder.append(", source=").append(this.source);
        }

        // With only fromUid 5 and msgType 1 set, ", fromUid=5, msgType=1" becomes
        // "HuyaSendMessageReq{fromUid=5, msgType=1}".
        return builder.replace(0, 2, "HuyaSendMessageReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // The bytes can be turned back into an equal message with ADAPTER.decode.
        return ADAPTER.encode(this);
    }

    /**
     * Mutable and not thread-confined by itself: fields can be set directly or through the chained
     * setters, and nothing is validated until build.
     */
    public static final class Builder extends Message.Builder<HuyaSendMessageReq, HuyaSendMessageReq.Builder> {
        public Long fromUid;
        public Long anchorHuyaUid;
        public Integer msgType;
        public String msgContent;
        public Long sendTimestamp;
        public Long zuid;
        public String roomId;
        public Integer roomType;
        public Integer source;

        public Builder() {
        }

        public HuyaSendMessageReq.Builder setFromUid(Long fromUid) {
            this.fromUid = fromUid;
            return this;
        }

        public HuyaSendMessageReq.Builder setAnchorHuyaUid(Long anchorHuyaUid) {
            this.anchorHuyaUid = anchorHuyaUid;
            return this;
        }

        public HuyaSendMessageReq.Builder setMsgType(Integer msgType) {
            this.msgType = msgType;
            return this;
        }

        public HuyaSendMessageReq.Builder setMsgContent(String msgContent) {
            this.msgContent = msgContent;
            return this;
        }

        public HuyaSendMessageReq.Builder setSendTimestamp(Long sendTimestamp) {
            this.sendTimestamp = sendTimestamp;
            return this;
        }

        public HuyaSendMessageReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public HuyaSendMessageReq.Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public HuyaSendMessageReq.Builder setRoomType(Integer roomType) {
            this.roomType = roomType;
            return this;
        }

        public HuyaSendMessageReq.Builder setSource(Integer source) {
            this.source = source;
            return this;
        }

        public HuyaSendMessageReq build() {
            // Only fromUid is checked; every other field may stay null. buildUnknownFields gathers
            // whatever was added through addUnknownField or addUnknownFields.
            if (this.fromUid == null) {
                throw Internal.missingRequiredFields(this.fromUid, "fromUid");
            } else {
                return new HuyaSendMessageReq(this.fromUid, this.anchorHuyaUid, this.msgType, this.msgContent, this.sendTimestamp, this.zuid, this.roomId, this.roomType, this.source, this.buildUnknownFields());
            }
        }
    }

    private static final class HuyaSendMessageReqAdapter extends ProtoAdapter<HuyaSendMessageReq> {
        public HuyaSendMessageReqAdapter() {
            // As an embedded field of another message, this type is written length-delimited, as
            // protobuf requires for nested messages.
            super(FieldEncoding.LENGTH_DELIMITED, HuyaSendMessageReq.class);
        }

        public int encodedSize(HuyaSendMessageReq value) {
            // This must count exactly the bytes encode writes: the same nine fields under the same
            // tags, plus the unknown-field bytes, which are copied verbatim.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fromUid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.anchorHuyaUid) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.msgType) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msgContent) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.sendTimestamp) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.zuid) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.roomId) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.roomType) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.source) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, HuyaSendMessageReq value) throws IOException {
            // Known fields are written in tag order, and the unknown fields are appended
            // afterwards, so unknown tags that were interleaved in the input come out after the
            // known ones.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fromUid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.anchorHuyaUid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.msgType);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msgContent);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.sendTimestamp);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.roomId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.roomType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.source);
            writer.writeBytes(value.unknownFields());
        }

        public HuyaSendMessageReq decode(ProtoReader reader) throws IOException {
            HuyaSendMessageReq.Builder builder = new HuyaSendMessageReq.Builder();
            // The token from beginMessage must be handed back to endMessage once the message ends.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the bytes of this message are used up.
                if (tag == -1) {
                    reader.endMessage(token);
                    // build throws when tag 1 never appeared, so input without fromUid fails to
                    // decode.
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag occurs more than once, each setter call overwrites the previous
                        // one and the last value wins.
                        builder.setFromUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setAnchorHuyaUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setMsgType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setMsgContent(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setSendTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setRoomType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setSource(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unknown tag is read with the raw adapter for its wire type and stored
                        // with that type, so it survives a decode and encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * No field here is marked as redacted, so only the unknown fields are dropped and the
         * known values are kept.
         */
        public HuyaSendMessageReq redact(HuyaSendMessageReq value) {
            HuyaSendMessageReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
