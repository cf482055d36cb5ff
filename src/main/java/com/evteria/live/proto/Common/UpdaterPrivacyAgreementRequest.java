/*
 * Holds a one-field protobuf message that carries an unsigned 64-bit uuid under tag 1, built on
 * the Wire runtime. Instances are immutable, so changes go through newBuilder and Builder.build,
 * and both carry along any unrecognised fields. The nested adapter turns instances into bytes and
 * back. toByteArray is the entry point for encoding, and the adapter keeps unknown fields so they
 * survive a decode-then-encode round trip.
 */
package com.evteria.live.proto.Common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdaterPrivacyAgreementRequest extends Message<UpdaterPrivacyAgreementRequest, UpdaterPrivacyAgreementRequest.Builder> {
    public static final ProtoAdapter<UpdaterPrivacyAgreementRequest> ADAPTER = new RequestAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * The uuid field stays null when unset rather than taking this value, and nothing in this
     * class substitutes it.
     */
    public static final Long DEFAULT_UUID = 0L;
    /**
     * uint64 is carried in a signed Long, so wire values above Long.MAX_VALUE read as negative;
     * null means the field is absent and is not written.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    public UpdaterPrivacyAgreementRequest(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public UpdaterPrivacyAgreementRequest(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        // Copying the unknown fields lets a message rebuilt from this builder keep tags this class
        // does not model.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UpdaterPrivacyAgreementRequest)) {
            return false;
        } else {
            UpdaterPrivacyAgreementRequest o = (UpdaterPrivacyAgreementRequest)other;
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.uuid, o.uuid);
        }
    }

    public int hashCode() {
        // The hashCode field is a cache inherited from Message, and 0 means not yet computed, so a
        // hash that works out to 0 is recomputed on every call. Caching holds because every field
        // is final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uuid != null ? this.uuid.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }

        // Each present field adds a leading ", ", and replace swaps those two characters for the
        // class name and brace. With uuid=5, ", uuid=5" becomes
        // "UpdaterPrivacyAgreementRequest{uuid=5}". With uuid null the buffer is empty, the end
        // index is clamped, and the result is "UpdaterPrivacyAgreementRequest{}".
        return builder.replace(0, 2, "UpdaterPrivacyAgreementRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class RequestAdapter extends ProtoAdapter<UpdaterPrivacyAgreementRequest> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdaterPrivacyAgreementRequest.class);
        }

        public int encodedSize(UpdaterPrivacyAgreementRequest value) {
            // This must agree with the bytes encode writes. A null uuid adds 0 bytes, and the
            // unknown-field bytes are counted as stored.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdaterPrivacyAgreementRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            // Unknown fields are appended raw after the known field, so they are re-emitted as
            // they were decoded.
            writer.writeBytes(value.unknownFields());
        }

        public UpdaterPrivacyAgreementRequest decode(ProtoReader reader) throws IOException {
            UpdaterPrivacyAgreementRequest.Builder builder = new UpdaterPrivacyAgreementRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                // nextTag returns -1 once the bytes scoped by beginMessage are consumed, and
                // endMessage must then receive the same token.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                if (tag == 1) {
                    // If tag 1 appears more than once, each later value overwrites the earlier
                    // one, so the last one wins.
                    builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                } else {
                    // Any other tag is read with the raw adapter for its wire encoding and kept
                    // rather than dropped, so re-encoding preserves it.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction strips only the unknown fields; uuid is kept as it is.
         */
        public UpdaterPrivacyAgreementRequest redact(UpdaterPrivacyAgreementRequest value) {
            UpdaterPrivacyAgreementRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UpdaterPrivacyAgreementRequest, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public UpdaterPrivacyAgreementRequest build() {
            return new UpdaterPrivacyAgreementRequest(this.uuid, super.buildUnknownFields());
        }
    }
}
