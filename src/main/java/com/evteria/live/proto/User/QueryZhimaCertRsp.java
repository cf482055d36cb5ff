/*
 * Carries the result of a query as an immutable protobuf message: an unsigned 32-bit retCode under
 * tag 1, an optional pass flag under tag 2 and an optional failedReason string under tag 3. A
 * private ProtoAdapter decodes tags into a Builder and encodes the fields in tag order, followed
 * by any unknown fields it kept. Builder.build checks no field, so any of the three may be null.
 * Getters then fall back to 0, false and an empty string, and the has methods report which fields
 * were actually present.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryZhimaCertRsp extends Message<QueryZhimaCertRsp, QueryZhimaCertRsp.Builder> {
    public static final ProtoAdapter<QueryZhimaCertRsp> ADAPTER = new QueryZhimaCertRspAdapter();
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    public static final Boolean DEFAULT_PASS = Boolean.valueOf(false);
    public static final String DEFAULT_FAILEDREASON = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean pass;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String failedReason;

    public QueryZhimaCertRsp(Integer retCode, Boolean pass, String failedReason) {
        this(retCode, pass, failedReason, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given; null marks a field absent, and it is then left out of the
     * encoding.
     */
    public QueryZhimaCertRsp(Integer retCode, Boolean pass, String failedReason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.pass = pass;
        this.failedReason = failedReason;
    }

    public QueryZhimaCertRsp.Builder newBuilder() {
        QueryZhimaCertRsp.Builder builder = new QueryZhimaCertRsp.Builder();
        builder.retCode = this.retCode;
        builder.pass = this.pass;
        builder.failedReason = this.failedReason;
        // Unknown fields go along, so a message built from this builder still encodes them unless
        // they are cleared.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof QueryZhimaCertRsp)) {
            return false;
        } else {
            QueryZhimaCertRsp o = (QueryZhimaCertRsp) other;
            // retCode is compared null-safely, like pass and failedReason, since it may be absent.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && Internal.equals(this.pass, o.pass) && Internal.equals(this.failedReason, o.failedReason);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Hashing likewise tolerates a null retCode.
            result = result * 37 + (this.retCode != null ? this.retCode.hashCode() : 0);
            result = result * 37 + (this.pass != null ? this.pass.hashCode() : 0);
            result = result * 37 + (this.failedReason != null ? this.failedReason.hashCode() : 0);
            // The hash is cached, with 0 meaning not yet computed, and is safe to reuse because
            // every field is final.
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when null, printing "retCode=null", and it always supplies the
        // leading separator that replace removes: retCode 0 with pass true gives
        // "QueryZhimaCertRsp{retCode=0, pass=true}".
        builder.append(", retCode=").append(this.retCode);
        if (this.pass != null) {
            builder.append(", pass=").append(this.pass);
        }
        if (this.failedReason != null) {
            builder.append(", failedReason=").append(this.failedReason);
        }
        return builder.replace(0, 2, "QueryZhimaCertRsp{").append('}').toString();
    }

    public static final QueryZhimaCertRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // A missing retCode reads as 0, the same as one sent as 0; hasRetCode tells the two apart.
        return null == retCode ? DEFAULT_RETCODE : retCode;
    }

    public Boolean getPass() {
        // An absent pass reads as false, the same as one sent as false; hasPass tells the two
        // apart.
        return null == pass ? DEFAULT_PASS : pass;
    }

    public String getFailedReason() {
        return null == failedReason ? DEFAULT_FAILEDREASON : failedReason;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasPass() {
        return pass != null;
    }

    public boolean hasFailedReason() {
        return failedReason != null;
    }

    private static final class QueryZhimaCertRspAdapter extends ProtoAdapter<QueryZhimaCertRsp> {
        public QueryZhimaCertRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryZhimaCertRsp.class);
        }

        public int encodedSize(QueryZhimaCertRsp value) {
            // Each present field adds a key byte and its value: retCode 0 costs 2 bytes, pass 2
            // bytes and failedReason "no" 4 bytes, 8 in all before unknown fields; null fields add
            // nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.pass) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.failedReason) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, QueryZhimaCertRsp value) throws IOException {
            // Fields go out in tag order 1, 2, 3, skipping nulls, with unknown fields last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.pass);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.failedReason);
            writer.writeBytes(value.unknownFields());
        }

        public QueryZhimaCertRsp decode(ProtoReader reader) throws IOException {
            QueryZhimaCertRsp.Builder builder = new QueryZhimaCertRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // UINT32 decodes into an Integer, so values above Integer.MAX_VALUE come
                        // back negative.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setPass(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setFailedReason(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw by wire type and kept for re-encoding,
                        // not dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public QueryZhimaCertRsp redact(QueryZhimaCertRsp value) {
            QueryZhimaCertRsp.Builder builder = value.newBuilder();
            // Redaction drops only unknown fields; retCode, pass and failedReason keep their
            // values.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QueryZhimaCertRsp, QueryZhimaCertRsp.Builder> {
        public String failedReason;
        public Boolean pass;
        public Integer retCode;

        public Builder() {
        }

        public QueryZhimaCertRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public QueryZhimaCertRsp.Builder setPass(Boolean pass) {
            this.pass = pass;
            return this;
        }

        public QueryZhimaCertRsp.Builder setFailedReason(String failedReason) {
            this.failedReason = failedReason;
            return this;
        }

        public QueryZhimaCertRsp build() {
            // No field is checked here, so decoding succeeds even without tag 1 and leaves retCode
            // null.
            return new QueryZhimaCertRsp(this.retCode, this.pass, this.failedReason, super.buildUnknownFields());
        }
    }
}
