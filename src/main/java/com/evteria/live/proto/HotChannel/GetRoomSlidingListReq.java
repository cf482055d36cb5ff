/*
 * Builds, compares and serializes a protobuf request with two optional unsigned 64-bit ids: uid
 * under tag 1 and anchorId under tag 2. Messages are immutable. newBuilder copies the fields and
 * any unknown fields into a Builder, and build creates a fresh message from it. The nested adapter
 * writes the fields and then the preserved unknown bytes. Its decode loop fills a Builder tag by
 * tag until the message ends. The message itself only encodes, through toByteArray.
 */
package com.evteria.live.proto.HotChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRoomSlidingListReq extends Message<GetRoomSlidingListReq, GetRoomSlidingListReq.Builder> {
    public static final ProtoAdapter<GetRoomSlidingListReq> ADAPTER = new GetRoomSlidingListReqAdapter();
    public static final Long DEFAULT_UID = Long.valueOf(0L);
    public static final Long DEFAULT_ANCHORID = Long.valueOf(0L);
    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long anchorId;

    public GetRoomSlidingListReq(Long uid, Long anchorId) {
        this(uid, anchorId, ByteString.EMPTY);
    }

    public GetRoomSlidingListReq(Long uid, Long anchorId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.anchorId = anchorId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.anchorId = this.anchorId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRoomSlidingListReq)) {
            return false;
        } else {
            GetRoomSlidingListReq o = (GetRoomSlidingListReq) other;
            // Unknown fields are compared first, then each id through Internal.equals, so two null
            // ids count as equal. The first mismatch returns false.
            return !this.unknownFields().equals(o.unknownFields()) ? false :
                    (!Internal.equals(this.uid, o.uid) ? false :
                            Internal.equals(this.anchorId, o.anchorId));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that truly works out to 0 is recomputed on every call. Example: with unknown-field
        // hash h, uid 5 and a null anchorId, the result is (h*37+5)*37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uid != null ? this.uid.hashCode() : 0);
            result = result * 37 + (this.anchorId != null ? this.anchorId.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }

        if (this.anchorId != null) {
            builder.append(", anchorId=").append(this.anchorId);
        }

        // Each present field was prefixed with ", ", and replace(0,2,...) swaps that leading
        // separator for the class name. uid 7 alone gives "GetRoomSlidingListReq{uid=7}", and with
        // both ids null the empty buffer still yields "GetRoomSlidingListReq{}".
        return builder.replace(0, 2, "GetRoomSlidingListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class GetRoomSlidingListReqAdapter extends ProtoAdapter<GetRoomSlidingListReq> {
        public GetRoomSlidingListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomSlidingListReq.class);
        }

        public int encodedSize(GetRoomSlidingListReq value) {
            // This must count exactly the bytes encode writes, and a null id adds nothing.
            // Example: uid 300 costs 3 bytes (one for the tag-1 key, two for the varint), while
            // uid 5 costs 2.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.anchorId)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRoomSlidingListReq value) throws IOException {
            // Fields go out in tag order and a null id is skipped, so an unset id is absent from
            // the output rather than sent as 0. A negative Long is written as its unsigned 64-bit
            // pattern.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.anchorId);
            // Unknown bytes are appended after the known fields, so unrecognized tags survive a
            // decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public GetRoomSlidingListReq decode(ProtoReader reader) throws IOException {
            GetRoomSlidingListReq.Builder builder = new GetRoomSlidingListReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // -1 means no fields remain. The result can still hold null ids if tag 1 or 2
                    // never appeared, and a repeated tag keeps only its last value.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setUid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setAnchorId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is read with the raw adapter for its wire
                            // encoding and kept on the builder, so it ends up in the built
                            // message's unknownFields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Only the unknown fields are dropped; both ids are kept unchanged.
         */
        public GetRoomSlidingListReq redact(GetRoomSlidingListReq value) {
            GetRoomSlidingListReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetRoomSlidingListReq, GetRoomSlidingListReq.Builder> {
        public Long uid;
        public Long anchorId;

        public Builder() {
        }

        public GetRoomSlidingListReq.Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public GetRoomSlidingListReq.Builder setAnchorId(Long anchorId) {
            this.anchorId = anchorId;
            return this;
        }

        public GetRoomSlidingListReq build() {
            return new GetRoomSlidingListReq(this.uid, this.anchorId, this.buildUnknownFields());
        }
    }
}
