/*
 * Holds a protobuf reply made of an rid, an errorCode and an optional errorMsg, and encodes and
 * decodes it with the Wire library through its nested adapter. parseFrom turns bytes into a
 * message by running the adapter's tag loop into a Builder. This build() checks nothing, so a
 * missing tag simply leaves its field null. Callers read through the get* methods, which fall back
 * to the DEFAULT_* values, and use has* to tell an absent field from one that carried its default.
 * Tags it does not recognise are kept and sent again on encode.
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

public final class ReuseResponse extends Message<ReuseResponse, ReuseResponse.Builder> {
    public static final ProtoAdapter<ReuseResponse> ADAPTER = new ReuseResponseAdapter();

    /**
     * Values returned by the getters in place of null; they are never written to the wire.
     */
    public static final Long DEFAULT_RID = 0L;

    public static final Integer DEFAULT_ERRORCODE = 0;

    public static final String DEFAULT_ERRORMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * A signed Long stands in for uint64, so wire values of 2^63 and above read as negative.
     */
    @WireField(
        tag = 1,
        label = WireField.Label.REQUIRED,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long rid;

    /**
     * A uint32 held in an Integer: a wire value of 4294967295 decodes as -1. It is labelled
     * REQUIRED, but build() does not enforce that.
     */
    @WireField(
        tag = 2,
        label = WireField.Label.REQUIRED,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer errorCode;

    /**
     * Optional; stays null when tag 3 is absent, and toString and hashCode treat that case
     * separately.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errorMsg;

    public ReuseResponse(Long rid, Integer errorCode, String errorMsg) {
        this(rid, errorCode, errorMsg, ByteString.EMPTY);
    }

    public ReuseResponse(Long rid, Integer errorCode, String errorMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rid = rid;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rid = rid;
        builder.errorCode = errorCode;
        builder.errorMsg = errorMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReuseResponse)) return false;
        ReuseResponse o = (ReuseResponse) other;
        // Unknown fields are compared first, and the optional errorMsg goes through
        // Internal.equals so two nulls match.
        return unknownFields().equals(o.unknownFields())
                && rid.equals(o.rid)
                && errorCode.equals(o.errorCode)
                && Internal.equals(errorMsg, o.errorMsg);
    }

    @Override
    public int hashCode() {
        // Computed once and kept in the inherited hashCode field; because 0 marks the value as not
        // yet computed, a true hash of 0 is recalculated on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + rid.hashCode();
            result = result * 37 + errorCode.hashCode();
            result = result * 37 + (errorMsg != null ? errorMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part starts with ", ", which replace(0, 2, ...) turns into the header; rid=1,
        // errorCode=2, errorMsg=x give "ReuseResponse{rid=1, errorCode=2, errorMsg=x}".
        StringBuilder builder = new StringBuilder();
        builder.append(", rid=");
        builder.append(rid);
        builder.append(", errorCode=");
        builder.append(errorCode);
        if (errorMsg != null) {
            builder.append(", errorMsg=");
            builder.append(errorMsg);
        }
        return builder.replace(0, 2, "ReuseResponse{").append('}').toString();
    }

    public static final ReuseResponse parseFrom(byte[] data) throws
            IOException {
        // Decodes the array as one message; bad input raises IOException.
        return ADAPTER.decode(data);
    }

    
    public Long getRid() {
        if(this.rid == null) {
            return DEFAULT_RID;
        }else{
            return this.rid;
        }
    }

    
    /**
     * Returns 0 for an absent code, which reads the same as a transmitted 0; hasErrorCode
     * distinguishes the two.
     */
    public Integer getErrorCode() {
        if(this.errorCode == null) {
            return DEFAULT_ERRORCODE;
        }else{
            return this.errorCode;
        }
    }

    
    /**
     * Gives the empty string when errorMsg was not sent.
     */
    public String getErrorMsg() {
        if(this.errorMsg == null) {
            return DEFAULT_ERRORMSG;
        }else{
            return this.errorMsg;
        }
    }

    
    public boolean hasRid() {
        return this.rid != null;
    }

    
    public boolean hasErrorCode() {
        return this.errorCode != null;
    }

    
    public boolean hasErrorMsg() {
        return this.errorMsg != null;
    }

    /**
     * Public fields let the adapter and newBuilder fill values directly; newBuilder also copies
     * unknown fields so they survive an edit.
     */
    public static final class Builder extends Message.Builder<ReuseResponse, Builder> {
        public Long rid;

        public Integer errorCode;

        public String errorMsg;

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

        public Builder setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        @Override
        public ReuseResponse build() {
            // Accepts null in any field and passes along the unknown fields collected during
            // decode.
            return new ReuseResponse(rid, errorCode, errorMsg, super.buildUnknownFields());
        }
    }

    private static final class ReuseResponseAdapter extends ProtoAdapter<ReuseResponse> {
        public ReuseResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ReuseResponse.class);
        }

        @Override
        public int encodedSize(ReuseResponse value) {
            // Null fields add 0 bytes, and the sum must equal what encode writes, since an
            // enclosing writer uses it as a length prefix.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.rid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.errorCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.errorMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReuseResponse value) throws IOException {
            // Tags are written in ascending order, skipping nulls, and the preserved unknown bytes
            // go last.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.rid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.errorCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errorMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReuseResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this read to endMessage, which restores the outer limit once the
            // message's bytes are consumed.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // A repeated tag replaces the earlier value, so the last one read is kept.
                switch (tag) {
                    case 1: builder.setRid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setErrorCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setErrorMsg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded by its wire type and stored for
                        // re-encoding.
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
        public ReuseResponse redact(ReuseResponse value) {
            // The result keeps rid, errorCode and errorMsg and loses only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
