/*
 * Immutable Wire protobuf message carrying two required unsigned 64-bit values, from_user and
 * to_user, plus any unrecognised tags as unknown fields. Instances come from the constructors or
 * from Builder, whose build throws unless both values are set; toByteArray encodes through the
 * shared ADAPTER, and the adapter's decode fills a Builder and calls that same build, so input
 * missing either tag fails to decode.
 */
package com.evteria.live.proto.Trashbin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AddTrashBinListReq extends Message<AddTrashBinListReq, AddTrashBinListReq.Builder> {
    public static final ProtoAdapter<AddTrashBinListReq> ADAPTER = new AddTrashBinListReqAdapter();

    public static final Long DEFAULT_FROM_USER = 0L;

    public static final Long DEFAULT_TO_USER = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 64-bit on the wire but held in a signed Long, so values above 9223372036854775807
     * read back as negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Long from_user;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2,
            label = WireField.Label.REQUIRED
    )
    public final Long to_user;

    public AddTrashBinListReq(Long from_user, Long to_user) {
        this(from_user, to_user, ByteString.EMPTY);
    }

    public AddTrashBinListReq(Long from_user, Long to_user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_user = from_user;
        this.to_user = to_user;
    }

    /**
     * Copies both values and the unknown fields into a fresh Builder, leaving this message
     * unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from_user = from_user;
        builder.to_user = to_user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddTrashBinListReq)) return false;
        AddTrashBinListReq o = (AddTrashBinListReq) other;
        // Calls equals directly on the two required fields, as hashCode does, relying on them
        // being non-null as build guarantees.
        return unknownFields().equals(o.unknownFields())
                && from_user.equals(o.from_user)
                && to_user.equals(o.to_user);
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + from_user.hashCode();
            result = result * 37 + to_user.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", from_user=").append(from_user);
        builder.append(", to_user=").append(to_user);
        // Both fields are always written and the leading ", " is replaced by the class name,
        // giving e.g. AddTrashBinListReq{from_user=7, to_user=9}.
        return builder.replace(0, 2, "AddTrashBinListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<AddTrashBinListReq, Builder> {
        public Long from_user;

        public Long to_user;

        public Builder() {
        }

        public Builder setFromUser(Long from_user) {
            this.from_user = from_user;
            return this;
        }

        public Builder setToUser(Long to_user) {
            this.to_user = to_user;
            return this;
        }

        public AddTrashBinListReq build() {
            // A missing value surfaces here, not in the constructor;
            // Internal.missingRequiredFields builds an exception naming each null field, e.g. only
            // to_user when just from_user was set.
            if (from_user == null
                    || to_user == null) {
                throw Internal.missingRequiredFields(from_user, "from_user",
                        to_user, "to_user");
            }
            return new AddTrashBinListReq(from_user, to_user, super.buildUnknownFields());
        }
    }

    private static final class AddTrashBinListReqAdapter extends ProtoAdapter<AddTrashBinListReq> {
        AddTrashBinListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AddTrashBinListReq.class);
        }

        public int encodedSize(AddTrashBinListReq value) {
            // Must agree with encode; UINT64 values are varints, so 7 under tag 1 takes 1 + 1 = 2
            // bytes, while a value that reads as negative takes 1 + 10 = 11.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_user)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_user)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AddTrashBinListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_user);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_user);
            // Unknown fields go after the known ones so they survive a decode-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public AddTrashBinListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFromUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setToUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, not skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 or tag 2 never appeared, so such input fails instead of yielding a
            // half-filled message.
            return builder.build();
        }

        public AddTrashBinListReq redact(AddTrashBinListReq value) {
            // Only the unknown fields are removed; both numbers are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
