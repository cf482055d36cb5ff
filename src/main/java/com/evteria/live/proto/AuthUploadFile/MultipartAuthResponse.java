/*
 * Holds a protobuf reply made of an rid, an errorCode and an optional multipart_authorization
 * string, and converts it to and from wire bytes with the Wire library. Bytes enter through
 * parseFrom, which hands them to the nested adapter. The adapter's decode loop fills a Builder tag
 * by tag, and build() then produces the immutable message. Tags it does not recognise are kept as
 * unknown fields, so they are written back out on encode and count in equals and hashCode. The
 * get* methods substitute the DEFAULT_* constants for absent fields, while has* reports whether a
 * field was actually present.
 */
package com.evteria.live.proto.AuthUploadFile;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MultipartAuthResponse extends Message<MultipartAuthResponse, MultipartAuthResponse.Builder> {
    /**
     * The single codec instance, passed to every message through super and used by parseFrom; the
     * tag numbers in its encode and decode must match the WireField annotations below.
     */
    public static final ProtoAdapter<MultipartAuthResponse> ADAPTER = new MultipartAuthResponseAdapter();

    /**
     * Fallbacks returned by the getters when a field is null; the constructor and builder never
     * apply them and they are never written to the wire.
     */
    public static final Long DEFAULT_RID = 0L;

    public static final Integer DEFAULT_ERRORCODE = 0;

    public static final String DEFAULT_MULTIPART_AUTHORIZATION = "";

    private static final long serialVersionUID = 0L;

    /**
     * Travels as an unsigned varint but sits in a signed Long, so a uint64 at or above 2^63 reads
     * back as a negative number. Builder.build() here performs no presence check, so a decoded
     * message can hold null despite the REQUIRED label.
     */
    @WireField(
        tag = 1,
        label = WireField.Label.REQUIRED,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long rid;

    /**
     * Same unsigned-to-signed mapping as rid: a wire value of 4294967295 decodes as -1.
     */
    @WireField(
        tag = 2,
        label = WireField.Label.REQUIRED,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer errorCode;

    /**
     * Null when tag 3 was absent; toString then omits it and hashCode counts it as 0.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String multipart_authorization;

    public MultipartAuthResponse(Long rid, Integer errorCode, String multipart_authorization) {
        this(rid, errorCode, multipart_authorization, ByteString.EMPTY);
    }

    public MultipartAuthResponse(Long rid, Integer errorCode, String multipart_authorization, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rid = rid;
        this.errorCode = errorCode;
        this.multipart_authorization = multipart_authorization;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rid = rid;
        builder.errorCode = errorCode;
        builder.multipart_authorization = multipart_authorization;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MultipartAuthResponse)) return false;
        MultipartAuthResponse o = (MultipartAuthResponse) other;
        // Unknown fields are compared first, and Internal.equals lets both sides be null for the
        // optional string.
        return unknownFields().equals(o.unknownFields())
                && rid.equals(o.rid)
                && errorCode.equals(o.errorCode)
                && Internal.equals(multipart_authorization, o.multipart_authorization);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a hash that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + rid.hashCode();
            result = result * 37 + errorCode.hashCode();
            result = result * 37 + (multipart_authorization != null ? multipart_authorization.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field is prefixed with ", ", and the final replace swaps the first two characters
        // for the class header; rid=7, errorCode=0 and no authorization give
        // "MultipartAuthResponse{rid=7, errorCode=0}".
        builder.append(", rid=");
        builder.append(rid);
        builder.append(", errorCode=");
        builder.append(errorCode);
        if (multipart_authorization != null) {
            builder.append(", multipart_authorization=");
            builder.append(multipart_authorization);
        }
        return builder.replace(0, 2, "MultipartAuthResponse{").append('}').toString();
    }

    public static final MultipartAuthResponse parseFrom(byte[] data) throws
            IOException {
        // Decodes the whole array as one message; malformed bytes surface as an IOException from
        // the adapter.
        return ADAPTER.decode(data);
    }

    
    /**
     * Returns 0L rather than null when tag 1 was absent; hasRid tells a real 0 apart from a
     * missing field.
     */
    public Long getRid() {
        if(this.rid == null) {
            return DEFAULT_RID;
        }else{
            return this.rid;
        }
    }

    
    public Integer getErrorCode() {
        if(this.errorCode == null) {
            return DEFAULT_ERRORCODE;
        }else{
            return this.errorCode;
        }
    }

    
    public String getMultipartAuthorization() {
        if(this.multipart_authorization == null) {
            return DEFAULT_MULTIPART_AUTHORIZATION;
        }else{
            return this.multipart_authorization;
        }
    }

    
    public boolean hasRid() {
        return this.rid != null;
    }

    
    public boolean hasErrorCode() {
        return this.errorCode != null;
    }

    
    public boolean hasMultipartAuthorization() {
        return this.multipart_authorization != null;
    }

    /**
     * Fields are public and mutable. newBuilder copies the current values and unknown fields in,
     * so an edited copy still carries tags this class does not know.
     */
    public static final class Builder extends Message.Builder<MultipartAuthResponse, Builder> {
        public Long rid;

        public Integer errorCode;

        public String multipart_authorization;

        public Builder() {
        }

        public Builder setRid(Long rid) {
            this.rid = rid;
            return this;
        }

        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setMultipartAuthorization(String multipart_authorization) {
            this.multipart_authorization = multipart_authorization;
            return this;
        }

        @Override
        public MultipartAuthResponse build() {
            // Attaches the unknown fields gathered by addUnknownField during decode.
            return new MultipartAuthResponse(rid, errorCode, multipart_authorization, super.buildUnknownFields());
        }
    }

    private static final class MultipartAuthResponseAdapter extends ProtoAdapter<MultipartAuthResponse> {
        public MultipartAuthResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MultipartAuthResponse.class);
        }

        @Override
        public int encodedSize(MultipartAuthResponse value) {
            // Must equal the byte count that encode writes, because an enclosing message uses this
            // size as the length prefix. Wire's encodedSizeWithTag returns 0 for a null value, so
            // absent fields add nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.rid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.errorCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.multipart_authorization)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MultipartAuthResponse value) throws IOException {
            // Fields are written in tag order and null ones are skipped; the stored unknown bytes
            // are appended verbatim.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.rid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.errorCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.multipart_authorization);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MultipartAuthResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // restore the enclosing limit after this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // A tag that repeats calls its setter again, so the last occurrence wins.
                switch (tag) {
                    case 1: builder.setRid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setErrorCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setMultipartAuthorization(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the value is read with the raw adapter for its
                        // wire type and stored so that re-encoding reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MultipartAuthResponse redact(MultipartAuthResponse value) {
            // Known fields are kept unchanged; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
