/*
 * Defines an immutable request message with a required channel type and an optional uid, start
 * index and limit, and converts it to and from the protobuf wire format through the Wire library.
 * The nested Builder collects field values and checks the required field in build. Callers use
 * that Builder, and so does the adapter's decode loop, so input bytes are held to the same rule.
 * The adapter writes tags 1 to 4 in order and then appends any unknown fields kept from decoding.
 * toByteArray turns a built request into bytes.
 */
package com.evteria.live.proto.Music2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetMscListByChannelIdReq extends Message<GetMscListByChannelIdReq, GetMscListByChannelIdReq.Builder> {
    /**
     * One shared adapter: the constructor hands it to Message, and toByteArray, encode and decode
     * all run through it.
     */
    public static final ProtoAdapter<GetMscListByChannelIdReq> ADAPTER = new ProtoAdapter_GetMscListByChannelIdReq();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are for callers only: nothing in this class puts them in place, so an unset
     * optional field stays null and is left off the wire.
     */
    public static final Integer DEFAULT_CHANNELTYPE = Integer.valueOf(0);

    public static final Long DEFAULT_UID = Long.valueOf(0L);

    public static final Long DEFAULT_STARTINDEX = Long.valueOf(0L);

    public static final Integer DEFAULT_LIMIT = Integer.valueOf(0);

    /**
     * Required: build throws when it is null, and equals and hashCode call its methods without a
     * null check because of that. It is encoded as UINT32 but held in an Integer, so a wire value
     * above 2147483647 reads back as a negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer channelType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long startIndex;

    /**
     * INT32 follows protobuf's sign extension, so a negative limit still takes ten bytes on the
     * wire.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer limit;

    public GetMscListByChannelIdReq(Integer channelType, Long uid, Long startIndex, Integer limit) {
        this(channelType, uid, startIndex, limit, ByteString.EMPTY);
    }

    /**
     * Accepts unknownFields so decode can keep tags it does not recognise; the four-argument
     * constructor passes ByteString.EMPTY instead.
     */
    public GetMscListByChannelIdReq(Integer channelType, Long uid, Long startIndex, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.channelType = channelType;
        this.uid = uid;
        this.startIndex = startIndex;
        this.limit = limit;
    }

    /**
     * Copies all four fields and the unknown fields, so building again without changes gives a
     * message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.channelType = channelType;
        builder.uid = uid;
        builder.startIndex = startIndex;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are part of equality, so two requests with the same four values but different
     * unrecognised tags are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMscListByChannelIdReq)) return false;
        GetMscListByChannelIdReq o = (GetMscListByChannelIdReq) other;
        return unknownFields().equals(o.unknownFields())
                && channelType.equals(o.channelType)
                && Internal.equals(uid, o.uid)
                && Internal.equals(startIndex, o.startIndex)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // The hashCode field is the cache inherited from Message, and 0 means not yet computed, so
        // a hash that really comes out as 0 is recomputed on every call. Each field is folded in
        // with multiplier 37 in declaration order, and a null field counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + channelType.hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (startIndex != null ? startIndex.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", channelType=").append(channelType);
        if (uid != null) builder.append(", uid=").append(uid);
        if (startIndex != null) builder.append(", startIndex=").append(startIndex);
        if (limit != null) builder.append(", limit=").append(limit);
        // Each part starts with a comma and a space, so replacing the first two characters with
        // the prefix drops the leading one. For example, channelType 3, uid null, startIndex 10
        // and limit 20 give GetMscListByChannelIdReq{channelType=3, startIndex=10, limit=20}.
        return builder.replace(0, 2, "GetMscListByChannelIdReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetMscListByChannelIdReq.ADAPTER.encode(this);
    }


    public static final class Builder extends Message.Builder<GetMscListByChannelIdReq, Builder> {
        public Integer channelType;

        public Long uid;

        public Long startIndex;

        public Integer limit;

        public Builder() {
        }

        public Builder setChannelType(Integer channelType) {
            this.channelType = channelType;
            return this;
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setStartIndex(Long startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public GetMscListByChannelIdReq build() {
            // Only channelType is checked, so uid, startIndex and limit may stay null. Decoded
            // input without tag 1 fails here, after every other tag has been read.
            if (channelType == null) {
                throw Internal.missingRequiredFields(channelType, "channelType");
            }
            return new GetMscListByChannelIdReq(channelType, uid, startIndex, limit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMscListByChannelIdReq extends ProtoAdapter<GetMscListByChannelIdReq> {
        public ProtoAdapter_GetMscListByChannelIdReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMscListByChannelIdReq.class);
        }

        @Override
        public int encodedSize(GetMscListByChannelIdReq value) {
            // A null field adds 0 bytes, which matches encode writing nothing for it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.channelType)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uid)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.startIndex)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMscListByChannelIdReq value) throws IOException {
            // Known fields go out in ascending tag order, and the raw unknown-field bytes captured
            // at decode follow them.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.channelType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uid);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.startIndex);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMscListByChannelIdReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag appears twice, the setter
            // keeps the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setChannelType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setStartIndex(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.setLimit(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read by its wire type and stored on the builder,
                        // so it reaches unknownFields and encode writes it out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMscListByChannelIdReq redact(GetMscListByChannelIdReq value) {
            // Keeps the four known fields and drops only the unknown ones; build then checks
            // channelType again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
