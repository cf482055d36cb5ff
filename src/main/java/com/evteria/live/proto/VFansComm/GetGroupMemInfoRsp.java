/*
 * Holds a reply with a signed 32-bit error code at tag 1 and an optional nested GroupMemInfo at
 * tag 2, and either may be null. build() checks nothing, so a decoded reply that lacks tag 1 still
 * builds, with a null err_code. Callers read through the get methods, which substitute defaults
 * for absent fields, and use the has methods to tell absent from set. parseFrom decodes bytes
 * through the adapter, which hands the nested message to GroupMemInfo.ADAPTER.
 */
package com.evteria.live.proto.VFansComm;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGroupMemInfoRsp extends Message<GetGroupMemInfoRsp, GetGroupMemInfoRsp.Builder> {
    public static final ProtoAdapter<GetGroupMemInfoRsp> ADAPTER = new ProtoAdapter_GetGroupMemInfoRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getErrCode when err_code is null.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    @WireField(
            adapter = "com.evteria.live.proto.VFansComm.GroupMemInfo#ADAPTER",
            tag = 2
    )
    public final GroupMemInfo group_mem_info;

    public GetGroupMemInfoRsp(Integer err_code, GroupMemInfo group_mem_info) {
        this(err_code, group_mem_info, ByteString.EMPTY);
    }

    public GetGroupMemInfoRsp(Integer err_code, GroupMemInfo group_mem_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.group_mem_info = group_mem_info;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.group_mem_info = group_mem_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupMemInfoRsp)) return false;
        GetGroupMemInfoRsp o = (GetGroupMemInfoRsp) other;
        // Both err_code and group_mem_info go through a null-tolerant comparison.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(err_code, o.err_code)
                && Internal.equals(group_mem_info, o.group_mem_info);
    }

    @Override
    public int hashCode() {
        // Computed lazily on the first call and cached in Message's hashCode field, where 0 means
        // not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null err_code, which build() allows, hashes as 0.
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + (group_mem_info != null ? group_mem_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        // An absent group_mem_info is left out entirely, while err_code is always printed, as
        // "null" when unset, so the leading ", " that replace strips is always there; an empty
        // reply prints "GetGroupMemInfoRsp{err_code=null}".
        if (group_mem_info != null) builder.append(", group_mem_info=").append(group_mem_info);
        return builder.replace(0, 2, "GetGroupMemInfoRsp{").append('}').toString();
    }

    public static final GetGroupMemInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        if(err_code == null) {
            // A missing code reads as 0, the same as an explicit 0, and hasErrCode tells the two
            // apart.
            return DEFAULT_ERR_CODE;
        }

        return err_code;
    }

    public GroupMemInfo getGroupMemInfo() {
        if(group_mem_info == null) {
            // When the field is absent, each call returns a fresh GroupMemInfo from an empty
            // builder rather than null, so two calls give distinct instances.
            return new GroupMemInfo.Builder().build();
        }

        return group_mem_info;
    }

    public boolean hasErrCode() {
        return err_code != null;
    }

    public boolean hasGroupMemInfo() {
        return group_mem_info != null;
    }

    public static final class Builder extends Message.Builder<GetGroupMemInfoRsp, Builder> {
        public Integer err_code;

        public GroupMemInfo group_mem_info;

        public Builder() {
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setGroupMemInfo(GroupMemInfo group_mem_info) {
            this.group_mem_info = group_mem_info;
            return this;
        }

        @Override
        public GetGroupMemInfoRsp build() {
            // Builds without any null check, so a reply with neither field set is accepted.
            return new GetGroupMemInfoRsp(err_code, group_mem_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGroupMemInfoRsp extends ProtoAdapter<GetGroupMemInfoRsp> {
        public ProtoAdapter_GetGroupMemInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupMemInfoRsp.class);
        }

        @Override
        public int encodedSize(GetGroupMemInfoRsp value) {
            // A null field contributes 0 bytes; for err_code=-1, INT32 sign-extends to a 10-byte
            // varint, so tag 1 costs 11 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + GroupMemInfo.ADAPTER.encodedSizeWithTag(2, value.group_mem_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupMemInfoRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            // Writing a null group_mem_info emits nothing, so an absent nested message never
            // appears on the wire.
            GroupMemInfo.ADAPTER.encodeWithTag(writer, 2, value.group_mem_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupMemInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // A second tag 2 replaces the first value instead of merging the two.
                        builder.setGroupMemInfo(GroupMemInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are captured raw and re-emitted after the known fields
                        // when the message is encoded again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Succeeds even if no tag 1 arrived, leaving err_code null.
            return builder.build();
        }

        @Override
        public GetGroupMemInfoRsp redact(GetGroupMemInfoRsp value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested message, then drops this message's own unknown
            // fields, and err_code passes through unchanged.
            if (builder.group_mem_info != null) builder.group_mem_info = GroupMemInfo.ADAPTER.redact(builder.group_mem_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
