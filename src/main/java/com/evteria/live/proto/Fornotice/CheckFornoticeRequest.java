/*
 * Defines an immutable Wire protobuf message whose only field is a required unsigned 64-bit uid at
 * tag 1. The Builder refuses to build without uid, and decoding goes through that same builder, so
 * a serialized message without tag 1 fails to parse. Encoding writes the uid, then any
 * unknown-field bytes preserved from an earlier decode.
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

public final class CheckFornoticeRequest extends Message<CheckFornoticeRequest, CheckFornoticeRequest.Builder> {
    public static final ProtoAdapter<CheckFornoticeRequest> ADAPTER = new ProtoAdapter_CheckFornoticeRequest();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_UID = 0L;
    /**
     * Encoded as an unsigned varint; for example, uid 300 takes two value bytes plus one tag byte.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;

    /**
     * Does not reject a null uid, although equals and hashCode below call methods on it directly.
     */
    public CheckFornoticeRequest(Long uid) {
        this(uid, ByteString.EMPTY);
    }

    public CheckFornoticeRequest(Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CheckFornoticeRequest)) {
            return false;
        } else {
            CheckFornoticeRequest o = (CheckFornoticeRequest)other;
            // Equal only when both uid and the preserved unknown-field bytes match.
            return this.unknownFields().equals(o.unknownFields()) && this.uid.equals(o.uid);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // The cached value is reused once nonzero; a computed zero is simply recomputed on
            // later calls.
            result = result * 37 + this.uid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(this.uid);
        // The first two characters ", " are replaced, giving for uid 7
        // "CheckFornoticeRequest{uid=7}".
        return builder.replace(0, 2, "CheckFornoticeRequest{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CheckFornoticeRequest, Builder> {
        public Long uid;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public CheckFornoticeRequest build() {
            // Both toByteArray on a built message and decode rely on this check to guarantee that
            // uid is present.
            if (this.uid == null) {
                Object[] missing = new Object[]{this.uid, "uid"};
                throw Internal.missingRequiredFields(missing);
            }
            return new CheckFornoticeRequest(this.uid, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckFornoticeRequest extends ProtoAdapter<CheckFornoticeRequest> {
        ProtoAdapter_CheckFornoticeRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckFornoticeRequest.class);
        }

        public int encodedSize(CheckFornoticeRequest value) {
            // With uid 300 and no unknown fields, this gives 1 tag byte plus 2 varint bytes, 3 in
            // all.
            return com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CheckFornoticeRequest value) throws IOException {
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        public CheckFornoticeRequest decode(ProtoReader reader) throws IOException {
            CheckFornoticeRequest.Builder builder = new CheckFornoticeRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
	            // Any tag other than 1 and the end marker -1 is kept as a raw unknown field, so
	            // newer fields survive re-encoding.
	            if (tag != 1) {
		            if (tag == -1) {
			            break;
		            }
		            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
		            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
		            builder.addUnknownField(tag, fieldEncoding, value);
	            } else {
		            // A repeated tag 1 overwrites the earlier uid.
		            builder.setUid(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
	            }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public CheckFornoticeRequest redact(CheckFornoticeRequest value) {
            CheckFornoticeRequest.Builder builder = value.newBuilder();
            // Dropping unknown fields leaves uid unchanged, so build() cannot fail here for a
            // message that already holds a uid.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
