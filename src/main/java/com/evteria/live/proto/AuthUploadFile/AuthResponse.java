/*
 * Holds an immutable protobuf message with seven fields: a request id, an error code, a reuse
 * flag, an authorization string, a nested FileInfo, error text and a date. It is encoded and
 * decoded with Wire through a private adapter. Bytes enter through parseFrom, which hands them to
 * ADAPTER; the adapter's decode loop fills a Builder tag by tag, and build() produces the message
 * while keeping unrecognized fields as raw bytes. Encoding writes tags 1 to 7 in order and then
 * appends those retained bytes, so a decode-then-encode round trip keeps fields this class does
 * not know. Getters substitute defaults for absent fields, while the has* methods report whether a
 * field was actually set.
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

public final class AuthResponse extends Message<AuthResponse, AuthResponse.Builder> {
    /**
     * Shared adapter that every instance passes to its Message superclass; parseFrom and any
     * nested use of this message go through it.
     */
    public static final ProtoAdapter<AuthResponse> ADAPTER = new AuthResponseAdapter();
    public static final String DEFAULT_AUTHORIZATION = "";
    public static final Integer DEFAULT_ERRORCODE = Integer.valueOf(0);
    public static final String DEFAULT_ERRORMSG = "";
    public static final Boolean DEFAULT_REUSABLE = Boolean.valueOf(false);
    public static final Long DEFAULT_RID = Long.valueOf(0L);
    public static final String DEFAULT_DATE = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1, written as an unsigned 64-bit varint; the annotation tells Wire which adapter and
     * label apply to this field.
     */
    @WireField(label = WireField.Label.REQUIRED, tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long rid;
    @WireField(label = WireField.Label.REQUIRED, tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer errorCode;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean reusable;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String authorization;
    @WireField(tag = 5, adapter = "com.evteria.live.proto.AuthUploadFile.FileInfo#ADAPTER")
    public final FileInfo fileInfo;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String errorMsg;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String date;

    /**
     * Convenience form for messages built in code, starting with no unknown fields.
     */
    public AuthResponse(Long rid, Integer errorCode, Boolean reusable, String authorization, FileInfo fileInfo, String errorMsg, String date) {
        this(rid, errorCode, reusable, authorization, fileInfo, errorMsg, date, ByteString.EMPTY);
    }

    /**
     * Unknown fields are stored by the superclass and come back through unknownFields() for
     * encoding, equality and hashing.
     */
    public AuthResponse(Long rid, Integer errorCode, Boolean reusable, String authorization, FileInfo fileInfo, String errorMsg, String date, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rid = rid;
        this.errorCode = errorCode;
        this.reusable = reusable;
        this.authorization = authorization;
        this.fileInfo = fileInfo;
        this.errorMsg = errorMsg;
        this.date = date;
    }

    /**
     * Returns 0 when rid is absent, so callers that must tell "absent" from "zero" need hasRid
     * instead.
     */
    public Long getRid() {
        if (this.rid == null) {
            return DEFAULT_RID;
        }
        return this.rid;
    }

    public Integer getErrorCode() {
        if (this.errorCode == null) {
            return DEFAULT_ERRORCODE;
        }
        return this.errorCode;
    }

    public Boolean getReusable() {
        if (this.reusable == null) {
            return DEFAULT_REUSABLE;
        }
        return this.reusable;
    }

    public String getAuthorization() {
        if (this.authorization == null) {
            return "";
        }
        return this.authorization;
    }

    /**
     * When fileInfo is absent, builds a fresh empty FileInfo on every call, so repeated calls do
     * not return the same instance.
     */
    public FileInfo getFileInfo() {
        if (this.fileInfo == null) {
            return new FileInfo.Builder().build();
        }
        return this.fileInfo;
    }

    public String getErrorMsg() {
        if (this.errorMsg == null) {
            return "";
        }
        return this.errorMsg;
    }

    public String getDate() {
        if (this.date == null) {
            return "";
        }
        return this.date;
    }

    public boolean hasRid() {
        return this.rid != null;
    }

    public boolean hasErrorCode() {
        return this.errorCode != null;
    }

    public boolean hasReusable() {
        return this.reusable != null;
    }

    public boolean hasAuthorization() {
        return this.authorization != null;
    }

    public boolean hasFileInfo() {
        return this.fileInfo != null;
    }

    public boolean hasErrorMsg() {
        return this.errorMsg != null;
    }

    public boolean hasDate() {
        return this.date != null;
    }

    /**
     * Copies every field reference plus the unknown bytes; the nested FileInfo object is shared
     * with this message, not copied.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rid = this.rid;
        builder.errorCode = this.errorCode;
        builder.reusable = this.reusable;
        builder.authorization = this.authorization;
        builder.fileInfo = this.fileInfo;
        builder.errorMsg = this.errorMsg;
        builder.date = this.date;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields count toward equality, so two messages that differ only in unrecognized bytes
     * are not equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse other = (AuthResponse) obj;
        if (unknownFields().equals(other.unknownFields()) && this.rid.equals(other.rid) && this.errorCode.equals(other.errorCode) && Internal.equals(this.reusable, other.reusable) && Internal.equals(this.authorization, other.authorization) && Internal.equals(this.fileInfo, other.fileInfo) && Internal.equals(this.errorMsg, other.errorMsg) && Internal.equals(this.date, other.date)) {
            return true;
        }
        return false;
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning "not yet computed"; each
     * field is folded in tag order with multiplier 37, and null optional fields add 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int fieldHash;
        int hash = ((((unknownFields().hashCode() * 37) + this.rid.hashCode()) * 37) + this.errorCode.hashCode()) * 37;
        if (this.reusable != null) {
            fieldHash = this.reusable.hashCode();
        } else {
            fieldHash = 0;
        }
        hash = (hash + fieldHash) * 37;
        if (this.authorization != null) {
            fieldHash = this.authorization.hashCode();
        } else {
            fieldHash = 0;
        }
        hash = (hash + fieldHash) * 37;
        if (this.fileInfo != null) {
            fieldHash = this.fileInfo.hashCode();
        } else {
            fieldHash = 0;
        }
        hash = (hash + fieldHash) * 37;
        if (this.errorMsg != null) {
            fieldHash = this.errorMsg.hashCode();
        } else {
            fieldHash = 0;
        }
        hash = (hash + fieldHash) * 37;
        // If date is null, result still holds 0 from the cache check above, so the final value is
        // just the accumulated hash.
        if (this.date != null) {
            result = this.date.hashCode();
        }
        result += hash;
        this.hashCode = result;
        return result;
    }

    /**
     * Each part is prefixed with ", " and the final replace swaps the first two characters for the
     * type name; for example, rid 5 and errorCode 0 give "AuthResponse{rid=5, errorCode=0}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", rid=").append(this.rid);
        builder.append(", errorCode=").append(this.errorCode);
        if (this.reusable != null) {
            builder.append(", reusable=").append(this.reusable);
        }
        if (this.authorization != null) {
            builder.append(", authorization=").append(this.authorization);
        }
        if (this.fileInfo != null) {
            builder.append(", fileInfo=").append(this.fileInfo);
        }
        if (this.errorMsg != null) {
            builder.append(", errorMsg=").append(this.errorMsg);
        }
        if (this.date != null) {
            builder.append(", date=").append(this.date);
        }
        return builder.replace(0, 2, "AuthResponse{").append('}').toString();
    }

    /**
     * Decodes a complete serialized message; malformed input surfaces as an IOException from the
     * adapter.
     */
    public static final AuthResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Declared on the raw ProtoAdapter type, so the overridden methods take Object and cast to
     * AuthResponse before delegating to the typed helpers below.
     */
    private static final class AuthResponseAdapter extends ProtoAdapter {
        public Object decode(ProtoReader reader) throws IOException {
            return decodeResponse(reader);
        }

        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeResponse(writer, (AuthResponse) value);
        }

        public int encodedSize(Object value) {
            return encodedSizeOf((AuthResponse) value);
        }

        public Object redact(Object value) {
            return redactResponse((AuthResponse) value);
        }

        /**
         * Messages are length-delimited on the wire, so an enclosing message writes a length
         * prefix before this one's bytes.
         */
        public AuthResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AuthResponse.class);
        }

        /**
         * Sums each field's tag-plus-value size, with null fields contributing nothing in Wire,
         * then adds the raw unknown bytes. The total must match exactly what encodeResponse
         * writes, because an enclosing message uses it as the length prefix.
         */
        public int encodedSizeOf(AuthResponse response) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, response.rid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, response.errorCode)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, response.reusable)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, response.authorization)
                    + FileInfo.ADAPTER.encodedSizeWithTag(5, response.fileInfo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, response.errorMsg)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, response.date) + response.unknownFields().size();
        }

        /**
         * Writes fields in tag order, skipping nulls, and finishes with the unknown bytes exactly
         * as they were read.
         */
        public void encodeResponse(ProtoWriter writer, AuthResponse response) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, response.rid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, response.errorCode);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, response.reusable);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, response.authorization);
            FileInfo.ADAPTER.encodeWithTag(writer, 5, response.fileInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, response.errorMsg);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, response.date);
            writer.writeBytes(response.unknownFields());
        }

        /**
         * beginMessage and endMessage bracket the read so that only this message's bytes are
         * consumed, and nextTag returns -1 once they are used up. A tag seen twice keeps its last
         * value.
         */
        public AuthResponse decodeResponse(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setErrorCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setReusable(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setAuthorization(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setFileInfo(FileInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setDate(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unknown tags are decoded with the raw adapter for their wire encoding and
                    // kept, so re-encoding can write them back.
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Works on a copy and redacts only the nested FileInfo through its own adapter; all other
         * fields are kept unchanged, and unknown bytes are dropped.
         */
        public AuthResponse redactResponse(AuthResponse response) {
            Builder builder = response.newBuilder();
            if (builder.fileInfo != null) {
                builder.fileInfo = FileInfo.ADAPTER.redact(builder.fileInfo);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields; each setter returns this for chaining, and build() passes
     * every field through unchanged, including nulls.
     */
    public static final class Builder extends Message.Builder<AuthResponse, Builder> {
        public String authorization;
        public String date;
        public Integer errorCode;
        public String errorMsg;
        public FileInfo fileInfo;
        public Boolean reusable;
        public Long rid;

        public Builder setRid(Long rid) {
            this.rid = rid;
            return this;
        }

        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setReusable(Boolean reusable) {
            this.reusable = reusable;
            return this;
        }

        public Builder setAuthorization(String authorization) {
            this.authorization = authorization;
            return this;
        }

        public Builder setFileInfo(FileInfo fileInfo) {
            this.fileInfo = fileInfo;
            return this;
        }

        public Builder setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public AuthResponse build() {
            // buildUnknownFields collects any fields added through addUnknownField during decoding
            // or copied over by newBuilder.
            return new AuthResponse(this.rid, this.errorCode, this.reusable, this.authorization, this.fileInfo, this.errorMsg, this.date, super.buildUnknownFields());
        }
    }
}
