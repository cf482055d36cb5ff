/*
 * Holds a result code and a boolean account state as an immutable Wire protobuf message. Both are
 * tagged required, but the Builder leaves them unchecked, so either may be null after build() or
 * parseFrom. equals and hashCode handle null fields. The getters fall back to DEFAULT_RETCODE and
 * DEFAULT_ACCOUNT_STATE, while hasRetCode and hasAccountState report presence. parseFrom feeds
 * bytes to the private adapter, whose decode loop fills a Builder tag by tag and keeps
 * unrecognized tags for re-encoding after tags 1 and 2.
 */
package com.evteria.live.proto.Account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class CancelAccountRsp extends Message<CancelAccountRsp, CancelAccountRsp.Builder> {
    /**
     * Shared by all instances and handed to Message in the constructor, so toByteArray-style base
     * encoding and parseFrom use the same adapter.
     */
    public static final ProtoAdapter<CancelAccountRsp> ADAPTER = new
            ProtoAdapter_CancelAccountRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Boolean DEFAULT_ACCOUNT_STATE = false;
    private static final long serialVersionUID = 0;
    /**
     * Read from tag 1 as an unsigned 32-bit varint into a signed Integer, so wire values of 2^31
     * and above come back negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    /**
     * Written under tag 2 as a one-byte varint, 1 for true and 0 for false. When the tag is absent
     * it stays null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Boolean account_state;

    public CancelAccountRsp(Integer retCode, Boolean account_state) {
        this(retCode, account_state, ByteString.EMPTY);
    }

    /**
     * Accepts null for either field; neither this constructor nor build() rejects it.
     */
    public CancelAccountRsp(Integer retCode, Boolean account_state, ByteString
            unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.account_state = account_state;
    }

    /**
     * Copies both fields and the unknown-field bytes, so building the result unchanged gives an
     * equal message.
     */
    public CancelAccountRsp.Builder newBuilder() {
        CancelAccountRsp.Builder builder = new CancelAccountRsp.Builder();
        builder.retCode = this.retCode;
        builder.account_state = this.account_state;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CancelAccountRsp)) {
            return false;
        } else {
            CancelAccountRsp o = (CancelAccountRsp) other;
            // Compares retCode and account_state with null treated as equal only to null.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!(this.retCode == null
                    ? o.retCode == null : this.retCode.equals(o.retCode)) ? false
                    : (this.account_state == null ? o.account_state == null
                    : this.account_state.equals(o.account_state)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // With both fields null and unknown-field hash h, the result is h*37*37 = 1369h.
            result = result * 37 + (this.retCode != null ? this.retCode.hashCode() : 0);
            // A null field contributes zero to the hash.
            result = result * 37 + (this.account_state != null ? this.account_state.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are always printed, a null one as null, for example
        // CancelAccountRsp{retCode=0, account_state=true}.
        builder.append(", retCode=").append(this.retCode);
        builder.append(", account_state=").append(this.account_state);
        return builder.replace(0, 2, "CancelAccountRsp{").append('}').toString();
    }

    public static final CancelAccountRsp parseFrom(byte[] data) throws IOException {
        // Decodes through ADAPTER. Absent tags leave fields null rather than failing, since
        // build() checks nothing.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 when tag 1 was absent; hasRetCode distinguishes that from an explicit 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Boolean getAccountState() {
        // Returns false when tag 2 was absent; hasAccountState distinguishes that from an explicit
        // false.
        return this.account_state == null ? DEFAULT_ACCOUNT_STATE : this.account_state;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasAccountState() {
        return this.account_state != null;
    }

    public static final class Builder extends Message.Builder<CancelAccountRsp, CancelAccountRsp
            .Builder> {
        public Integer retCode;
        public Boolean account_state;

        public Builder() {
        }

        public CancelAccountRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public CancelAccountRsp.Builder setAccountState(Boolean account_state) {
            this.account_state = account_state;
            return this;
        }

        public CancelAccountRsp build() {
            // No required-field check happens here, so either field may reach the message as null.
            return new CancelAccountRsp(this.retCode, this.account_state, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CancelAccountRsp extends ProtoAdapter<CancelAccountRsp> {
        public ProtoAdapter_CancelAccountRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, CancelAccountRsp.class);
        }

        public int encodedSize(CancelAccountRsp value) {
            // Each present field costs two bytes for small values, so retCode 0 with account_state
            // true gives 2 + 2 = 4 bytes. A null field adds nothing, and unknown bytes are counted
            // as-is.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.BOOL
                    .encodedSizeWithTag(2, value.account_state) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CancelAccountRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.account_state);
            writer.writeBytes(value.unknownFields());
        }

        public CancelAccountRsp decode(ProtoReader reader) throws IOException {
            CancelAccountRsp.Builder builder = new CancelAccountRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                // -1 ends the loop at the message boundary; a repeated tag overwrites the value
                // read earlier.
                int tag = reader.nextTag();

                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setAccountState(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Keeps the unrecognized value raw under its tag and encoding, so encode
                        // can write it back after tags 1 and 2.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();

                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding
                                .rawProtoAdapter().decode(reader));
                }
            }
        }

        public CancelAccountRsp redact(CancelAccountRsp value) {
            // Keeps retCode and account_state and removes only the unknown fields.
            CancelAccountRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
