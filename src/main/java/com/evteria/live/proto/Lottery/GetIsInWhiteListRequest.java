/*
 * Carries the request for a white-list check, made of an anchor id and a room id, as an immutable
 * protobuf message encoded with Wire. Values are built with the nested Builder or the
 * constructors, and toByteArray hands them to the private adapter. The adapter writes anchor_id
 * under tag 1 and room_id under tag 2. On decode it refills a Builder, keeping unrecognised tags
 * as unknown fields. Unset fields are null and are not written.
 */
package com.evteria.live.proto.Lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetIsInWhiteListRequest extends Message<GetIsInWhiteListRequest, GetIsInWhiteListRequest.Builder> {
    /**
     * Shared by every instance through the Message superclass, and used by toByteArray to produce
     * the encoded bytes.
     */
    public static final ProtoAdapter<GetIsInWhiteListRequest> ADAPTER = new GetIsInWhiteListRequestAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * Zero-value defaults for the two fields.
     */
    public static final Long DEFAULT_ANCHOR_ID = 0L;
    public static final String DEFAULT_ROOM_ID = "";
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long anchor_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String room_id;

    /**
     * Creates a message with no unknown fields.
     */
    public GetIsInWhiteListRequest(Long anchor_id, String room_id) {
        this(anchor_id, room_id, ByteString.EMPTY);
    }

    public GetIsInWhiteListRequest(Long anchor_id, String room_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.anchor_id = anchor_id;
        this.room_id = room_id;
    }

    /**
     * The builder gets the current fields and unknown bytes, so building it unchanged yields an
     * equal request.
     */
    public GetIsInWhiteListRequest.Builder newBuilder() {
        GetIsInWhiteListRequest.Builder builder = new GetIsInWhiteListRequest.Builder();
        builder.anchor_id = this.anchor_id;
        builder.room_id = this.room_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetIsInWhiteListRequest)) {
            return false;
        } else {
            GetIsInWhiteListRequest o = (GetIsInWhiteListRequest) other;
            // Unknown fields count toward equality along with anchor_id and room_id.
            return this.unknownFields().equals(o.unknownFields())
                    && Internal.equals(this.anchor_id, o.anchor_id)
                    && Internal.equals(this.room_id, o.room_id);
        }
    }

    public int hashCode() {
        // The hash is cached in the Message base class with 0 meaning "not computed". Null fields
        // add 0, and each step multiplies by 37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.anchor_id != null ? this.anchor_id.hashCode() : 0);
            result = result * 37 + (this.room_id != null ? this.room_id.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each non-null field adds ", name=value". The first two characters are then replaced by
        // the class prefix: with only room_id "r1" set, the result is
        // "GetIsInWhiteListRequest{room_id=r1}", and with nothing set it is
        // "GetIsInWhiteListRequest{}".
        StringBuilder builder = new StringBuilder();
        if (this.anchor_id != null) {
            builder.append(", anchor_id=");
            builder.append(this.anchor_id);
        }

        if (this.room_id != null) {
            builder.append(", room_id=");
            builder.append(this.room_id);
        }

        return builder.replace(0, 2, "GetIsInWhiteListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Fields are public and the setters return the builder for chaining; build() takes whatever
     * has been set, including null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetIsInWhiteListRequest, GetIsInWhiteListRequest.Builder> {
        public Long anchor_id;
        public String room_id;

        public Builder() {
        }

        public GetIsInWhiteListRequest.Builder setAnchorId(Long anchor_id) {
            this.anchor_id = anchor_id;
            return this;
        }

        public GetIsInWhiteListRequest.Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public GetIsInWhiteListRequest build() {
            return new GetIsInWhiteListRequest(this.anchor_id, this.room_id, super.buildUnknownFields());
        }
    }

    private static final class GetIsInWhiteListRequestAdapter extends ProtoAdapter<GetIsInWhiteListRequest> {
        GetIsInWhiteListRequestAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, GetIsInWhiteListRequest.class);
        }

        public int encodedSize(GetIsInWhiteListRequest value) {
            // Sums the same tags that encode writes, plus the raw unknown bytes; a null field
            // sizes to 0 because encodeWithTag skips it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.anchor_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetIsInWhiteListRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.anchor_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            // Writing unknown bytes last preserves tags received from a peer that this class does
            // not define.
            writer.writeBytes(value.unknownFields());
        }

        public GetIsInWhiteListRequest decode(ProtoReader reader) throws IOException {
            GetIsInWhiteListRequest.Builder builder = new GetIsInWhiteListRequest.Builder();
            // beginMessage and endMessage bracket the read, and must be given the same token.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // -1 signals that all of this message's bytes have been consumed.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last one in the
                            // input is kept.
                            builder.setAnchorId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read according to their peeked wire type and
                            // stored as unknown fields instead of being dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public GetIsInWhiteListRequest redact(GetIsInWhiteListRequest value) {
            // Only unknown fields are removed; anchor_id and room_id pass through as they are.
            GetIsInWhiteListRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
