/*
 * Carries a request for group notifications made of three optional unsigned 64-bit values, uuid,
 * lastTs and cid, and converts it to and from protobuf bytes with the Wire library. Callers fill
 * the nested Builder and call build() to get an immutable message. The private adapter writes tags
 * 1 to 3 in order, followed by any unknown fields. Decoding reads tags into a fresh Builder and
 * keeps any tag it does not recognize as an unknown field, so a decode-then-encode round trip
 * keeps data this class has no field for.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGroupNotificationRequest extends Message<GetGroupNotificationRequest, GetGroupNotificationRequest.Builder> {
    public static final ProtoAdapter<GetGroupNotificationRequest> ADAPTER = new GetGroupNotificationRequestAdapter();

    /**
     * Proto zero values for the three fields; the fields themselves stay null when unset, and
     * encoding skips null fields entirely.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_LASTTS = 0L;

    public static final Long DEFAULT_CID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * uint64 is held in a signed Long, so wire values above Long.MAX_VALUE read back as negative
     * numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long lastTs;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    public GetGroupNotificationRequest(Long uuid, Long lastTs, Long cid) {
        this(uuid, lastTs, cid, ByteString.EMPTY);
    }

    public GetGroupNotificationRequest(Long uuid, Long lastTs, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.lastTs = lastTs;
        this.cid = cid;
    }

    /**
     * Copies all three fields and the unknown fields into a fresh Builder, so calling build() on
     * it unchanged yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.lastTs = this.lastTs;
        builder.cid = this.cid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupNotificationRequest)) return false;
        GetGroupNotificationRequest o = (GetGroupNotificationRequest) other;
        // Unknown fields take part in equality, so two requests with the same uuid, lastTs and cid
        // but different preserved extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(lastTs, o.lastTs)
                && Internal.equals(cid, o.cid);
    }

    public int hashCode() {
        // hashCode is the cache inherited from Message, where 0 means not yet computed; a result
        // that really is 0 is recomputed on every call. Example: with unknown-field hash h and
        // only uuid=1 set, this gives ((h*37+1)*37+0)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (lastTs != null ? lastTs.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (lastTs != null) builder.append(", lastTs=").append(lastTs);
        if (cid != null) builder.append(", cid=").append(cid);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the class name: uuid=5 and cid=7 give
        // GetGroupNotificationRequest{uuid=5, cid=7}. With every field null the builder is empty,
        // replace clamps its end to length 0, and the result is GetGroupNotificationRequest{}.
        return builder.replace(0, 2, "GetGroupNotificationRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetGroupNotificationRequest, Builder> {
        public Long uuid;
        public Long lastTs;
        public Long cid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setLastTs(Long lastTs) {
            this.lastTs = lastTs;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        /**
         * Unknown fields collected through addUnknownField or addUnknownFields are attached to the
         * message here.
         */
        public GetGroupNotificationRequest build() {
            return new GetGroupNotificationRequest(uuid, lastTs, cid, super.buildUnknownFields());
        }
    }

    private static final class GetGroupNotificationRequestAdapter extends ProtoAdapter<GetGroupNotificationRequest> {
        public GetGroupNotificationRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupNotificationRequest.class);
        }

        /**
         * Must agree with encode byte for byte: a null field adds 0 here and is skipped there, and
         * unknown fields count at their raw size.
         */
        public int encodedSize(GetGroupNotificationRequest value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.lastTs)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cid)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetGroupNotificationRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.lastTs);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        public GetGroupNotificationRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A scalar tag that appears more than once simply overwrites, so the last
                        // occurrence wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLastTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept, so they are written back out by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetGroupNotificationRequest redact(GetGroupNotificationRequest value) {
            // No field carries a redaction mark, so all three values are kept and only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
