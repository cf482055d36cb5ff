/*
 * Defines the protobuf request for deleting a fornotice, carrying a required unsigned 64-bit uid
 * (tag 1) and a required string fornotice_id (tag 2). Callers fill a Builder, whose build()
 * rejects a missing field, or call a constructor directly. The nested adapter turns instances into
 * wire bytes and back. Decoding feeds each field into a Builder and finishes with build(), so a
 * parsed message has passed the same required-field check. Unrecognised tags are carried along as
 * raw unknown-field bytes and written back out on encode.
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

public final class DeleteFornoticeRequest extends Message<DeleteFornoticeRequest, DeleteFornoticeRequest.Builder> {
    /**
     * The single adapter instance is handed to the Message superclass and used by toByteArray, so
     * every encode of this type goes through the nested adapter class.
     */
    public static final ProtoAdapter<DeleteFornoticeRequest> ADAPTER = new DeleteFornoticeRequestAdapter();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_UID = Long.valueOf(0L);
    public static final String DEFAULT_FORNOTICE_ID = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String fornotice_id;

    /**
     * Mutable staging object: the setters return this so calls can be chained, and decode fills it
     * one field at a time as tags arrive.
     */
    public static final class Builder extends Message.Builder<DeleteFornoticeRequest, Builder> {
        public String fornotice_id;
        public Long uid;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setFornoticeId(String fornotice_id) {
            this.fornotice_id = fornotice_id;
            return this;
        }


        public DeleteFornoticeRequest build() {
            // Both fields are required, so build fails if either is null. For example, setUid(5L)
            // alone throws an exception built from the value/name pairs, which reports
            // fornotice_id as missing.
            if (this.uid == null || this.fornotice_id == null) {
                throw Internal.missingRequiredFields(this.uid, "uid", this.fornotice_id, "fornotice_id");
            }
            return new DeleteFornoticeRequest(this.uid, this.fornotice_id, super.buildUnknownFields());
        }
    }

    private static final class DeleteFornoticeRequestAdapter extends ProtoAdapter<DeleteFornoticeRequest> {
        public DeleteFornoticeRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteFornoticeRequest.class);
        }


        /**
         * The size is a key plus a payload for each field, plus the raw unknown bytes. For uid=5
         * and fornotice_id "ab", that is 1+1 for the uid and 1+1+2 for the string, 6 bytes in
         * total.
         */
        public int encodedSize(DeleteFornoticeRequest value) {
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.fornotice_id)) + value.unknownFields().size();
        }


        /**
         * Fields are written in tag order, then the unknown-field bytes are appended verbatim, so
         * fields this class does not know survive a decode/encode round trip.
         */
        public void encode(ProtoWriter writer, DeleteFornoticeRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fornotice_id);
            writer.writeBytes(value.unknownFields());
        }


        public DeleteFornoticeRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's length-delimited scope in the reader.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    // A tag of -1 marks the end of the message. build() then enforces the required
                    // fields, so input lacking tag 1 or tag 2 fails here; if a tag repeats, its
                    // last value wins.
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFornoticeId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read raw according to its wire encoding and kept
                        // as an unknown field rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }


        /**
         * No field is marked for redaction, so redacting keeps uid and fornotice_id and removes
         * only the unknown fields.
         */
        public DeleteFornoticeRequest redact(DeleteFornoticeRequest deleteFornoticeRequest) {
            Builder builder = deleteFornoticeRequest.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience constructor with no unknown fields; unlike Builder.build, neither constructor
     * checks the fields for null.
     */
    public DeleteFornoticeRequest(Long uid, String fornotice_id) {
        this(uid, fornotice_id, ByteString.EMPTY);
    }

    public DeleteFornoticeRequest(Long uid, String fornotice_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.fornotice_id = fornotice_id;
    }

    /**
     * Copies both fields and the unknown bytes, so calling build() on the result yields a message
     * equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.fornotice_id = this.fornotice_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeleteFornoticeRequest)) {
            return false;
        }
        DeleteFornoticeRequest o = (DeleteFornoticeRequest) other;
        // Equality includes the unknown-field bytes, so two requests with the same uid and
        // fornotice_id but different extra bytes are not equal.
        if (unknownFields().equals(o.unknownFields()) && this.uid.equals(o.uid) && this.fornotice_id.equals(o.fornotice_id)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = (((unknownFields().hashCode() * 37) + this.uid.hashCode()) * 37) + this.fornotice_id.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(this.uid);
        builder.append(", fornotice_id=").append(this.fornotice_id);
        // Each field is appended with a leading ", ", and the first two characters are then
        // replaced by the class name. For example, uid 5 and id "a" give
        // DeleteFornoticeRequest{uid=5, fornotice_id=a}.
        return builder.replace(0, 2, "DeleteFornoticeRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
