/*
 * Defines a protobuf request message on the Wire runtime, with a required unsigned 64-bit zuid
 * under tag 1 and an optional room_id string under tag 2. Callers create instances through Builder
 * or the constructors, and the static ADAPTER converts between instances and wire bytes. Decoding
 * fills a fresh Builder, so a decoded message passes the same zuid check in build() as one made by
 * hand. Fields with unfamiliar tags are kept as unknown fields and written back out after the
 * known ones on encode.
 */
package com.evteria.live.proto.LiveManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomUsersRequest extends Message<RoomUsersRequest, RoomUsersRequest.Builder> {
    /**
     * Assigned in the static block below, before any instance exists; the constructor hands it to
     * the superclass, and toByteArray encodes through it.
     */
    public static final ProtoAdapter<RoomUsersRequest> ADAPTER;
    private static final long serialVersionUID = 0;
    public static final Long DEFAULT_ZUID;
    public static final String DEFAULT_ROOM_ID;
    /**
     * 用户自己的ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long zuid;
    /**
     * 房间ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String room_id;

    public RoomUsersRequest(Long zuid, String room_id) {
        this(zuid, room_id, ByteString.EMPTY);
    }

    public RoomUsersRequest(Long zuid, String room_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.room_id = room_id;
    }

    /**
     * Copies both fields and the unknown fields into a new Builder, so a changed copy can be built
     * while this immutable instance stays as it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.room_id = this.room_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RoomUsersRequest)) {
            return false;
        } else {
            RoomUsersRequest o = (RoomUsersRequest) other;
            // Two requests are equal only when unknown fields, zuid and room_id all match; room_id
            // goes through Internal.equals so two nulls count as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.zuid.equals(o.zuid) ? false : Internal.equals(this.room_id, o.room_id));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really comes out as 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.zuid.hashCode();
            result = result * 37 + (this.room_id != null ? this.room_id.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=");
        builder.append(this.zuid);
        if (this.room_id != null) {
            builder.append(", room_id=");
            builder.append(this.room_id);
        }

        // Every part starts with ", ", so replacing the first two characters with the class name
        // gives, for zuid 5 and room_id "abc", RoomUsersRequest{zuid=5, room_id=abc}.
        return builder.replace(0, 2, "RoomUsersRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RoomUsersRequest.ADAPTER.encode(this);
    }

    static {
        ADAPTER = new ProtoAdapter<RoomUsersRequest>(FieldEncoding.LENGTH_DELIMITED, RoomUsersRequest.class) {
            public int encodedSize(RoomUsersRequest value) {
                // For zuid 5 and room_id "abc" this is 2 bytes (tag plus one varint byte) plus 5
                // bytes (tag, length, three characters), so 7 with no unknown fields; a null
                // room_id adds nothing.
                return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + (value.room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id) : 0) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, RoomUsersRequest value) throws IOException {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
                if (value.room_id != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
                }

                // Unknown fields gathered during decode are appended unchanged, so a message
                // re-encoded after decoding keeps them.
                writer.writeBytes(value.unknownFields());
            }

            public RoomUsersRequest decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 at the end of the current message, and build() then
                    // throws if tag 1 never appeared.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }
                    switch (tag) {
                        case 1:
                            builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with the raw adapter for their wire type
                            // and stored on the builder instead of being dropped.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }

            // No field here is marked for redaction, so redacting only strips the unknown fields.
            public RoomUsersRequest redact(RoomUsersRequest value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        };
        DEFAULT_ZUID = 0L;
        DEFAULT_ROOM_ID = "";
    }

    /**
     * Chainable holder used both by callers and by ADAPTER.decode; a setter call overwrites any
     * earlier value, so if tag 1 repeats in the input the last value wins.
     */
    public static final class Builder extends Message.Builder<RoomUsersRequest, Builder> {
        public Long zuid;
        public String room_id;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public RoomUsersRequest build() {
            if (this.zuid == null) {
                throw Internal.missingRequiredFields(this.zuid, new Object[]{"zuid"});
            } else {
                return new RoomUsersRequest(this.zuid, this.room_id, super.buildUnknownFields());
            }
        }
    }

}
