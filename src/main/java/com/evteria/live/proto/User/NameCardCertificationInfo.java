/*
 * Holds a protobuf message of four optional scalar fields, with its Builder and Wire adapter: desc
 * (string, tag 1), applyStatus (uint32, tag 2), passTimestamp (uint64, tag 3) and canApply
 * (uint32, tag 4). Any field may be null, and null fields are skipped on encode. The get methods
 * substitute the DEFAULT constants for nulls, while the has methods tell a null apart from a value
 * equal to its default. toByteArray and parseFrom both go through the single ADAPTER, whose decode
 * fills a Builder tag by tag and then calls build.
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

/**
 * 名片上加V相关信息
 */
public final class NameCardCertificationInfo extends Message<NameCardCertificationInfo, NameCardCertificationInfo.Builder> {
    /**
     * This is what getDesc returns when desc is null, so an unset desc and an empty one read the
     * same.
     */
    public static final String DEFAULT_DESC = "";

    public static final ProtoAdapter<NameCardCertificationInfo> ADAPTER = new ProtoAdapter_NameCardCertificationInfo();

    public static final Integer DEFAULT_APPLYSTATUS = 0;

    public static final Long DEFAULT_PASSTIMESTAMP = 0L;

    /**
     * Unlike the other defaults this one is 1, so an absent canApply reads as 1 through
     * getCanApply even though hasCanApply is false.
     */
    public static final Integer DEFAULT_CANAPPLY = 1;

    private static final long serialVersionUID = 0L;

    /**
     * 描述
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    /**
     * 加v申请状态
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer applyStatus;

    /**
     * 最后一次成功的时间戳
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long passTimestamp;

    /**
     * 是否允许申请
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer canApply;

    public NameCardCertificationInfo(String desc, Integer applyStatus, Long passTimestamp, Integer canApply) {
        this(desc, applyStatus, passTimestamp, canApply, ByteString.EMPTY);
    }

    /**
     * Fields are stored exactly as given, nulls included; no field is checked or defaulted here.
     */
    public NameCardCertificationInfo(String desc, Integer applyStatus, Long passTimestamp, Integer canApply, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.desc = desc;
        this.applyStatus = applyStatus;
        this.passTimestamp = passTimestamp;
        this.canApply = canApply;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.desc = desc;
        builder.applyStatus = applyStatus;
        builder.passTimestamp = passTimestamp;
        builder.canApply = canApply;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NameCardCertificationInfo)) return false;
        NameCardCertificationInfo o = (NameCardCertificationInfo) other;
        // Internal.equals treats two nulls as equal, so the same unset fields compare equal.
        // Unknown fields also take part, so extra unrecognised bytes make otherwise matching
        // messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(desc, o.desc)
                && Internal.equals(applyStatus, o.applyStatus)
                && Internal.equals(passTimestamp, o.passTimestamp)
                && Internal.equals(canApply, o.canApply);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field adds 0, which matches equals treating two nulls as equal.
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            result = result * 37 + (applyStatus != null ? applyStatus.hashCode() : 0);
            result = result * 37 + (passTimestamp != null ? passTimestamp.hashCode() : 0);
            result = result * 37 + (canApply != null ? canApply.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are printed. With none set, the empty builder gives
        // NameCardCertificationInfo{} because replace clamps its end to the current length.
        if (desc != null) builder.append(", desc=").append(desc);
        if (applyStatus != null) builder.append(", applyStatus=").append(applyStatus);
        if (passTimestamp != null) builder.append(", passTimestamp=").append(passTimestamp);
        if (canApply != null) builder.append(", canApply=").append(canApply);
        return builder.replace(0, 2, "NameCardCertificationInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final NameCardCertificationInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getDesc() {
        // Use hasDesc when an unset value must be told apart from an empty one.
        if (desc == null) return DEFAULT_DESC;
        return desc;
    }

    /**
     * 加v申请状态
     */
    public Integer getApplyStatus() {
        if (applyStatus == null) return DEFAULT_APPLYSTATUS;
        return applyStatus;
    }

    /**
     * 最后一次成功的时间戳
     */
    public Long getPassTimestamp() {
        // A null passTimestamp reads as 0, the same as an explicit 0, so only hasPassTimestamp
        // separates them.
        if (passTimestamp == null) return DEFAULT_PASSTIMESTAMP;
        return passTimestamp;
    }

    /**
     * 是否允许申请
     */
    public Integer getCanApply() {
        // An unset value reads as 1 here; only an explicit 0 from the sender reads as 0.
        if (canApply == null) return DEFAULT_CANAPPLY;
        return canApply;
    }

    /**
     * 描述
     */
    public boolean hasDesc() {
        return desc != null;
    }

    /**
     * 加v申请状态
     */
    public boolean hasApplyStatus() {
        return applyStatus != null;
    }

    /**
     * 最后一次成功的时间戳
     */
    public boolean hasPassTimestamp() {
        return passTimestamp != null;
    }

    /**
     * 是否允许申请
     */
    public boolean hasCanApply() {
        return canApply != null;
    }

    public static final class Builder extends Message.Builder<NameCardCertificationInfo, Builder> {
        public String desc;

        public Integer applyStatus;

        public Long passTimestamp;

        public Integer canApply;

        /**
         * 描述
         */
        public Builder setDesc(String desc) {
            // Passing null clears the field, which then is left out on encode and falls back to
            // its default in the getter.
            this.desc = desc;
            return this;
        }

        /**
         * 加v申请状态
         */
        public Builder setApplyStatus(Integer applyStatus) {
            this.applyStatus = applyStatus;
            return this;
        }

        /**
         * 最后一次成功的时间戳
         */
        public Builder setPassTimestamp(Long passTimestamp) {
            this.passTimestamp = passTimestamp;
            return this;
        }

        /**
         * 是否允许申请
         */
        public Builder setCanApply(Integer canApply) {
            this.canApply = canApply;
            return this;
        }

        @Override
        public NameCardCertificationInfo build() {
            // Unknown fields collected by addUnknownField during decode, or copied in by
            // newBuilder, are packed here into the message's unknownFields.
            return new NameCardCertificationInfo(desc, applyStatus, passTimestamp, canApply, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NameCardCertificationInfo extends ProtoAdapter<NameCardCertificationInfo> {
        public ProtoAdapter_NameCardCertificationInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, NameCardCertificationInfo.class);
        }

        @Override
        public int encodedSize(NameCardCertificationInfo value) {
            // Null fields count 0 bytes. With only desc "ab" and applyStatus 2 set, desc takes 1
            // key byte, 1 length byte and 2 data bytes, and applyStatus takes 1 key byte and 1
            // varint byte, so the total is 6 plus the unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.desc)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.applyStatus)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.passTimestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.canApply)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NameCardCertificationInfo value) throws IOException {
            // Fields are written in tag order 1 to 4, each skipped when null, followed by the raw
            // unknown bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.desc);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.applyStatus);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.passTimestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.canApply);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NameCardCertificationInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // Each known tag calls its setter, so a field repeated on the wire is overwritten
                // and the last occurrence wins.
                switch (tag) {
                    case 1: builder.setDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setApplyStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    // uint64 values above Long.MAX_VALUE come back as negative longs holding the
                    // same bits.
                    case 3: builder.setPassTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setCanApply(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is read using its own wire encoding and kept, so
                        // re-encoding writes it back out unchanged.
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
        public NameCardCertificationInfo redact(NameCardCertificationInfo value) {
            Builder builder = value.newBuilder();
            // All four fields are kept; only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
