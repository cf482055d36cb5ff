/*
 * Carries a single required unsigned 64-bit uuid as a Wire protobuf message, with its own adapter
 * that turns it into wire bytes and back. Encoding writes tag 1 and then any retained unknown
 * fields. Decoding reads tags into a Builder, keeps tags it does not recognise as unknown fields,
 * and finishes with Builder.build, which rejects a message that lacks the uuid. Instances are
 * immutable, so a change means calling newBuilder and building a fresh message.
 */
package com.evteria.live.proto.Live2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BeginLiveInitReq extends Message<BeginLiveInitReq, BeginLiveInitReq.Builder> {
    /**
     * One codec is shared by all instances, and each constructor hands it to the Message
     * superclass so the generic encode and decode paths can find it.
     */
    public static final ProtoAdapter<BeginLiveInitReq> ADAPTER = new ReqAdapter();
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Declared UINT64 but held in a signed Long, so wire values above Long.MAX_VALUE come back as
     * negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;

    public BeginLiveInitReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public BeginLiveInitReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BeginLiveInitReq)) {
            return false;
        } else {
            BeginLiveInitReq o = (BeginLiveInitReq) other;
            // Two messages are equal only when both the uuid and the raw unknown-field bytes
            // match, so the same uuid with different extra tags counts as different.
            return !unknownFields().equals(o.unknownFields()) || !this.uuid.equals(o.uuid) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks an uncomputed hash in the inherited cache field, so a hash that really comes
        // out as 0 is recomputed on each call, with the same result each time because the message
        // is immutable.
        if (result == 0) {
            result = unknownFields().hashCode() * 37 + this.uuid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Starts with a separator so the replace below can swap the leading two characters for the
        // class name: uuid 7 gives ', uuid=7', which becomes 'BeginLiveInitReq{uuid=7}'.
        builder.append(", uuid=").append(this.uuid);
        return builder.replace(0, 2, "BeginLiveInitReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ReqAdapter extends ProtoAdapter<BeginLiveInitReq> {
        public ReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BeginLiveInitReq.class);
        }

        public int encodedSize(BeginLiveInitReq value) {
            // Must agree byte for byte with encode below: the tagged varint for uuid plus the
            // unknown-field bytes added as they are.
            return UINT64.encodedSizeWithTag(1, value.uuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BeginLiveInitReq value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        public BeginLiveInitReq decode(ProtoReader reader) throws IOException {
            BeginLiveInitReq.Builder builder = new BeginLiveInitReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, which is the only
                    // way out of the loops.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    if (tag == 1) {
                        builder.setUuid(UINT64.decode(reader));
                    } else {
                        // Unrecognised tags are decoded by their raw wire type and stored, so
                        // re-encoding the message writes them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public BeginLiveInitReq redact(BeginLiveInitReq value) {
            // Only the unknown fields are removed, and uuid is kept because its field annotation
            // carries no redaction marker.
            BeginLiveInitReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<BeginLiveInitReq, BeginLiveInitReq.Builder> {
        public Long uuid;

        public BeginLiveInitReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public BeginLiveInitReq build() {
            // Enforces the REQUIRED label, so decoding a message without tag 1 fails here with the
            // exception from Internal.missingRequiredFields.
            if (this.uuid == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid");
            } else {
                return new BeginLiveInitReq(this.uuid, this.buildUnknownFields());
            }
        }
    }
}
