/*
 * Defines an immutable Wire protobuf message with two required fields: an unsigned 64-bit uid (tag
 * 1) and a string (tag 2). Callers fill a Builder, and build() throws unless both fields are set.
 * The nested adapter writes the fields in tag order, followed by any preserved unknown-field
 * bytes. Decoding reads tags into a fresh Builder and ends with the same build(), so input missing
 * either tag fails just as a hand-built message would.
 */
package com.evteria.live.proto.Fornotice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CancelFornoticeRequest extends Message<CancelFornoticeRequest, CancelFornoticeRequest.Builder> {
    /**
     * The single adapter used by toByteArray and handed to the Message superclass, which keeps it
     * for the library's own encoding.
     */
    public static final ProtoAdapter<CancelFornoticeRequest> ADAPTER = new ProtoAdapter_CancelFornoticeRequest();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_UID = 0L;
    public static final String DEFAULT_FORNOTICE_ID = "";
    /**
     * Written as an unsigned varint, so a Long with its sign bit set takes the maximum ten bytes
     * and decodes back to the same negative Long.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String fornotice_id;

    /**
     * Unlike Builder.build(), neither constructor checks for null, yet equals and hashCode
     * dereference both fields.
     */
    public CancelFornoticeRequest(Long uid, String fornotice_id) {
        this(uid, fornotice_id, ByteString.EMPTY);
    }

    public CancelFornoticeRequest(Long uid, String fornotice_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.fornotice_id = fornotice_id;
    }

    /**
     * Copies both fields and the unknown-field bytes, so calling build() on an unchanged builder
     * yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.fornotice_id = this.fornotice_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CancelFornoticeRequest)) {
            return false;
        } else {
            CancelFornoticeRequest o = (CancelFornoticeRequest)other;
            // Unknown fields take part, so two messages with the same uid and id but different
            // unknown tags are not equal.
            return this.unknownFields().equals(o.unknownFields()) && this.uid.equals(o.uid) && this.fornotice_id.equals(o.fornotice_id);
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, with zero meaning not yet
        // computed; a hash that really is zero is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uid.hashCode();
            result = result * 37 + this.fornotice_id.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(this.uid);
        builder.append(", fornotice_id=").append(this.fornotice_id);
        // The leading ", " is replaced by the prefix, so uid 5 and id "ab" give
        // "CancelFornoticeRequest{uid=5, fornotice_id=ab}".
        return builder.replace(0, 2, "CancelFornoticeRequest{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CancelFornoticeRequest, Builder> {
        public Long uid;
        public String fornotice_id;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setFornoticeId(String fornotice_id) {
            this.fornotice_id = fornotice_id;
            return this;
        }

        public CancelFornoticeRequest build() {
            // Each null field is passed with its name to build the thrown exception, so a builder
            // with only uid set reports fornotice_id as missing.
            if (this.uid == null || this.fornotice_id == null) {
                Object[] missing = new Object[]{this.uid, "uid", this.fornotice_id, "fornotice_id"};
                throw Internal.missingRequiredFields(missing);
            }
            return new CancelFornoticeRequest(this.uid, this.fornotice_id, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CancelFornoticeRequest extends ProtoAdapter<CancelFornoticeRequest> {
        ProtoAdapter_CancelFornoticeRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CancelFornoticeRequest.class);
        }

        public int encodedSize(CancelFornoticeRequest value) {
            // For example, uid 5 costs a one-byte tag plus a one-byte varint, and "ab" costs tag,
            // length and two bytes, giving 6 plus any unknown-field bytes.
            return com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(2, value.fornotice_id) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CancelFornoticeRequest value) throws IOException {
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fornotice_id);
            // Unknown fields are written last, so tags kept from decoding survive a round trip but
            // follow the known fields.
            writer.writeBytes(value.unknownFields());
        }

        public CancelFornoticeRequest decode(ProtoReader reader) throws IOException {
            CancelFornoticeRequest.Builder builder = new CancelFornoticeRequest.Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds within the reader.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // The reader returns -1 at the end of this message; build() then enforces both
                // required tags.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If a tag repeats, the later value overwrites the earlier one through the
                        // setter.
                        builder.setUid(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFornoticeId(com.squareup.wire.ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded raw by their wire type and kept on the builder,
                        // not dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public CancelFornoticeRequest redact(CancelFornoticeRequest value) {
            CancelFornoticeRequest.Builder builder = value.newBuilder();
            // Only the unknown fields are removed; uid and the id pass through unchanged, and
            // build() rechecks them.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
