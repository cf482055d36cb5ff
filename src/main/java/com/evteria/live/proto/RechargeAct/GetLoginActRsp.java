/*
 * Holds a reply with an unsigned retCode plus optional actId, status and stayTime as an immutable
 * Wire protobuf message. Bytes arrive through parseFrom, which hands them to the nested adapter;
 * its decode loop fills a Builder tag by tag, and build() creates the message while keeping
 * unrecognised fields. The get* accessors replace a missing field with its DEFAULT_ constant, and
 * the has* methods report whether the field was actually present. Encoding mirrors decoding: it
 * writes tags 1 to 4 in order and then the unknown bytes.
 */
package com.evteria.live.proto.RechargeAct;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetLoginActRsp extends Message<GetLoginActRsp, GetLoginActRsp.Builder> {
    public static final ProtoAdapter<GetLoginActRsp> ADAPTER = new ProtoAdapter_GetLoginActRsp();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are used only by the get* accessors below, whenever the matching field is
     * null; all of them are zero.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_ACTID = 0L;

    public static final Integer DEFAULT_STATUS = 0;

    public static final Long DEFAULT_STAYTIME = 0L;

    /**
     * The annotation labels this field REQUIRED, but build() here does not check it, so retCode
     * can be null after decoding; hasRetCode() reports whether it is present.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long actId;

    /**
     * UINT32 is held in a signed Integer, so a wire value of 4294967295 reads as -1, and any value
     * above 2147483647 appears negative here.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;

    /**
     * UINT64 is held in a signed Long in the same way, so values above Long.MAX_VALUE appear
     * negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long stayTime;

    public GetLoginActRsp(Integer retCode, Long actId, Integer status, Long stayTime) {
        this(retCode, actId, status, stayTime, ByteString.EMPTY);
    }

    public GetLoginActRsp(Integer retCode, Long actId, Integer status, Long stayTime,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.actId = actId;
        this.status = status;
        this.stayTime = stayTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.actId = actId;
        builder.status = status;
        builder.stayTime = stayTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLoginActRsp)) return false;
        GetLoginActRsp o = (GetLoginActRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(actId, o.actId)
                && Internal.equals(status, o.status)
                && Internal.equals(stayTime, o.stayTime);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field. Each field is folded in as result * 37 + its
        // hash, in declaration order, with nulls counting as 0, so reordering these lines changes
        // the hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (actId != null ? actId.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (stayTime != null ? stayTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended unconditionally, so an absent value prints as retCode=null. Because
        // of this the buffer always starts with ", ", which replace(0, 2, ...) swaps for the
        // header.
        builder.append(", retCode=").append(retCode);
        if (actId != null) builder.append(", actId=").append(actId);
        if (status != null) builder.append(", status=").append(status);
        if (stayTime != null) builder.append(", stayTime=").append(stayTime);
        return builder.replace(0, 2, "GetLoginActRsp{").append('}').toString();
    }

    public static final GetLoginActRsp parseFrom(byte[] data) throws IOException {
      // Throws IOException when the bytes are not a well-formed message; fields absent from the
      // bytes stay null rather than taking their defaults.
      return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Substitutes the default for an absent field: a reply without tag 1 yields 0 here, while
        // hasRetCode() returns false.
        return null == retCode ? DEFAULT_RETCODE : retCode;
    }

    public Long getActId() {
        return null == actId ? DEFAULT_ACTID : actId;
    }

    public Integer getStatus() {
        return null == status ? DEFAULT_STATUS : status;
    }

    public Long getStayTime() {
        return null == stayTime ? DEFAULT_STAYTIME : stayTime;
    }

    /**
     * A field sent as 0 and a field not sent both give 0 from the getters, so these presence
     * checks are the only way to tell them apart.
     */
    public boolean hasRetCode() {
        return null != retCode;
    }

    public boolean hasActId() {
        return null != actId;
    }

    public boolean hasStatus() {
        return null != status;
    }

    public boolean hasStayTime() {
        return null != stayTime;
    }

    public static final class Builder extends Message.Builder<GetLoginActRsp, Builder> {
        public Integer retCode;

        public Long actId;

        public Integer status;

        public Long stayTime;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setActId(Long actId) {
            this.actId = actId;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setStayTime(Long stayTime) {
            this.stayTime = stayTime;
            return this;
        }

        @Override
        public GetLoginActRsp build() {
            // No field is validated here, so any of the four fields, including retCode, may be
            // null in the built message.
            return new GetLoginActRsp(retCode, actId, status, stayTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLoginActRsp extends ProtoAdapter<GetLoginActRsp> {
        public ProtoAdapter_GetLoginActRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLoginActRsp.class);
        }

        @Override
        public int encodedSize(GetLoginActRsp value) {
            // Each null field adds 0 bytes. For example, retCode = 0 and status = 1 with the other
            // two null gives 2 + 2 = 4 bytes, since each tag key and each small varint takes one
            // byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.actId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.status)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.stayTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLoginActRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.actId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.status);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.stayTime);
            // The unknown bytes follow the four known fields, which preserves fields this class
            // does not declare.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLoginActRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; if a tag is seen twice, its last value is kept.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setActId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setStayTime(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type so
                        // the reader stays aligned, and are then stored as unknown fields.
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
        public GetLoginActRsp redact(GetLoginActRsp value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; none of the four fields is marked redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
