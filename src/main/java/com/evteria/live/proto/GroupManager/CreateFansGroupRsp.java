/*
 * Immutable protobuf response carrying a return code, a fans-group id and an optional error
 * message, read and written with Wire. Bytes go through parseFrom to ADAPTER, whose decode fills a
 * Builder tag by tag and then calls build; newBuilder copies an instance back into a Builder for
 * edits. Neither decode nor build checks the fields marked required, so any field may end up null.
 * When a field is null, the get methods substitute the DEFAULT_ constants, and the has methods
 * report which fields were actually set. Tags not listed here are kept as unknown fields and
 * written back out by encode.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreateFansGroupRsp extends Message<CreateFansGroupRsp, CreateFansGroupRsp.Builder> {
    public static final ProtoAdapter<CreateFansGroupRsp> ADAPTER = new ProtoAdapter_CreateFansGroupRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getRetCode when retCode is null; encode never writes it, so an unset code stays
     * absent on the wire.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_FGID = 0L;

    public static final String DEFAULT_RETMSG = "";

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * 粉丝团id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    /**
     * 错误信息
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    public CreateFansGroupRsp(Integer retCode, Long fgId, String retMsg) {
        this(retCode, fgId, retMsg, ByteString.EMPTY);
    }

    public CreateFansGroupRsp(Integer retCode, Long fgId, String retMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.fgId = fgId;
        this.retMsg = retMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.fgId = fgId;
        builder.retMsg = retMsg;
        // Carries unknown fields across so a message rebuilt from this Builder re-encodes tags
        // this class does not read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * retCode and fgId are compared null-safely, since the Builder lets both stay null because its
     * build() checks no required fields.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreateFansGroupRsp)) return false;
        CreateFansGroupRsp o = (CreateFansGroupRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(fgId, o.fgId)
                && Internal.equals(retMsg, o.retMsg);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on each call; null fields count as 0 in the
        // result * 37 mix.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (fgId != null ? fgId.hashCode() : 0);
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " and replace(0, 2, ...) swaps the first one for the class
        // name, so ", retCode=0, fgId=5" becomes "CreateFansGroupRsp{retCode=0, fgId=5}"; retMsg
        // is left out when null, while the other two print "null".
        builder.append(", retCode=").append(retCode);
        builder.append(", fgId=").append(fgId);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        return builder.replace(0, 2, "CreateFansGroupRsp{").append('}').toString();
    }

    public static final CreateFansGroupRsp parseFrom(byte[] data) throws IOException {
        // Malformed bytes raise IOException, but a missing retCode or fgId does not fail here; it
        // just leaves that field null.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Gives 0 for an absent code; use hasRetCode to tell an absent code from an explicit 0.
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public Long getFgId() {
        return fgId == null ? DEFAULT_FGID : fgId;
    }

    public String getRetMsg() {
        return retMsg == null ? DEFAULT_RETMSG : retMsg;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasFgId() {
        return fgId != null;
    }

    public boolean hasRetMsg() {
        return retMsg != null;
    }

    public static final class Builder extends Message.Builder<CreateFansGroupRsp, Builder> {
        public Integer retCode;

        public Long fgId;

        public String retMsg;

        public Builder() {
        }

        /**
         * 返回码
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * 粉丝团id
         */
        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        @Override
        public CreateFansGroupRsp build() {
            // No required-field check runs, so whatever is set, including nothing, becomes the
            // message.
            return new CreateFansGroupRsp(retCode, fgId, retMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CreateFansGroupRsp extends ProtoAdapter<CreateFansGroupRsp> {
        public ProtoAdapter_CreateFansGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateFansGroupRsp.class);
        }

        @Override
        public int encodedSize(CreateFansGroupRsp value) {
            // Must add up exactly what encode writes, and a null field adds 0 bytes. For example,
            // fgId 300 costs one key byte plus a two-byte varint, for 3 bytes, and retMsg "ok"
            // costs a key byte, a length byte and two data bytes, for 4.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fgId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.retMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateFansGroupRsp value) throws IOException {
            // Fields go out in tag order, skipping nulls, and then the preserved unknown bytes are
            // appended unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fgId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.retMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateFansGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds set by beginMessage; a repeated tag
            // overwrites the earlier value through the setter, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setRetMsg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored, so they survive a decode and re-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage so an enclosing reader resumes after this
            // message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CreateFansGroupRsp redact(CreateFansGroupRsp value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; retCode, fgId and retMsg are copied
            // unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
