/*
 * Holds a protobuf message whose one field is an unsigned 32-bit retCode on tag 1, together with
 * its Builder and Wire adapter. parseFrom sends bytes through the adapter, which reads tags into a
 * Builder and calls build(). That build() performs no check, so bytes without tag 1 decode to a
 * null retCode. getRetCode substitutes 0 in that case, and hasRetCode reports whether the tag was
 * present.
 */
package com.evteria.live.proto.YyAccount;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class BindOpenAccountRsp extends Message<BindOpenAccountRsp, BindOpenAccountRsp.Builder> {
    public static final ProtoAdapter<BindOpenAccountRsp> ADAPTER = new ProtoAdapter_BindOpenAccountRsp();
    
    private static final long serialVersionUID = 0L;
    
    public static final Integer DEFAULT_RETCODE = 0;
    
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    
    public BindOpenAccountRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }
    
    public BindOpenAccountRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }
    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BindOpenAccountRsp)) return false;
        BindOpenAccountRsp o = (BindOpenAccountRsp) other;
        // retCode is compared with a direct equals call, so this path expects a non-null retCode.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode);
    }
    
    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; 0 marks "not computed", so a true hash of 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With retCode=0 the result is "BindOpenAccountRsp{retCode=0}"; the replace turns the
        // leading ", " into the class name.
        builder.append(", retCode=").append(retCode);
        return builder.replace(0, 2, "BindOpenAccountRsp{").append('}').toString();
    }
    
    public Integer getRetCode() {
        // Lets callers read a value without a null check: an absent retCode reads as
        // DEFAULT_RETCODE, which is 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }
    
    public boolean hasRetCode() {
        // The only way to tell an absent retCode from an explicit 0, since getRetCode returns 0
        // for both.
        return this.retCode != null;
    }
    
    public static final BindOpenAccountRsp parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message.
        return ADAPTER.decode(data);
    }
    
    
    public static final class Builder extends Message.Builder<BindOpenAccountRsp, Builder> {
        public Integer retCode;
        
        public Builder() {
        }
        
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }
        
        @Override
        public BindOpenAccountRsp build() {
            // Unlike a required-field check, this accepts a null retCode, so the built message may
            // carry none.
            return new BindOpenAccountRsp(retCode, super.buildUnknownFields());
        }
    }
    
    private static final class ProtoAdapter_BindOpenAccountRsp extends ProtoAdapter<BindOpenAccountRsp> {
        public ProtoAdapter_BindOpenAccountRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, BindOpenAccountRsp.class);
        }
        
        @Override
        public int encodedSize(BindOpenAccountRsp value) {
            // retCode=0 still costs two bytes (tag plus a one-byte varint), because only a null
            // value is skipped.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, BindOpenAccountRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Unknown-field bytes go after retCode, so re-encoding keeps them but places them
            // last.
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public BindOpenAccountRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1; a repeated tag 1 overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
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
        public BindOpenAccountRsp redact(BindOpenAccountRsp value) {
            Builder builder = value.newBuilder();
            // Drops only the unknown fields; retCode is copied as is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
