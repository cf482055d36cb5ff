/*
 * Carries a numeric status plus a list of RankListConfig entries, and converts it to and from
 * protobuf bytes through Wire. The constructor freezes the list, newBuilder hands out a mutable
 * copy, and the Builder collects entries before build. The nested adapter encodes the list as one
 * tag-2 record per entry; decoding adds each tag-2 record to the builder's list in the order read.
 * Redaction passes each entry through RankListConfig's own adapter.
 */
package com.evteria.live.proto.AnchorRankList;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Reply to zhibo.ranklist.config: the rankings offered.
 */
public final class RankListConfigRsp extends Message<RankListConfigRsp, RankListConfigRsp.Builder> {
    public static final ProtoAdapter<RankListConfigRsp> ADAPTER = new ProtoAdapter_RankListConfigRsp();

    /**
     * What getRet returns when ret was never set.
     */
    public static final Integer DEFAULT_RET = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    /**
     * Repeated field: each entry goes on the wire as its own tag-2 record, and no entries means no
     * tag 2 at all.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.AnchorRankList.RankListConfig#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RankListConfig> configs;

    public RankListConfigRsp(Integer ret, List<RankListConfig> configs) {
        this(ret, configs, ByteString.EMPTY);
    }

    public RankListConfigRsp(Integer ret, List<RankListConfig> configs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        // The list is copied into an immutable one, so later changes to the caller's list do not
        // reach this message.
        this.configs = Internal.immutableCopyOf("configs", configs);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        // A mutable copy, so entries added through the builder leave this message's list
        // unchanged.
        builder.configs = Internal.copyOf("configs", configs);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RankListConfigRsp)) return false;
        RankListConfigRsp o = (RankListConfigRsp) other;
        // Lists compare entry by entry and in order, so the same entries in a different order are
        // not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && configs.equals(o.configs);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            // List.hashCode depends on order and on each entry's hash.
            result = result * 37 + configs.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Either part may be left out; with ret unset and an empty list the builder is empty,
        // replace clamps its end to length 0, and the output is "RankListConfigRsp{}".
        if (ret != null) builder.append(", ret=").append(ret);
        if (!configs.isEmpty()) builder.append(", configs=").append(configs);
        return builder.replace(0, 2, "RankListConfigRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RankListConfigRsp.ADAPTER.encode(this);
    }

    public static final RankListConfigRsp parseFrom(byte[] data) throws IOException {
        return RankListConfigRsp.ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public List<RankListConfig> getConfigsList() {
        if (this.configs == null) {
            // Returns a fresh empty list in place of null.
            return new ArrayList<RankListConfig>();
        }
        return this.configs;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasConfigsList() {
        return this.configs != null;
    }

    public static final class Builder extends Message.Builder<RankListConfigRsp, Builder> {
        public Integer ret;

        /**
         * Starts empty and mutable, so decode can append entries straight to it.
         */
        public List<RankListConfig> configs = Internal.newMutableList();

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * Replaces the builder's list with the given list itself after checking that no entry is
         * null; build then copies it through the constructor.
         */
        public Builder addAllConfigs(List<RankListConfig> configs) {
            Internal.checkElementsNotNull(configs);
            this.configs = configs;
            return this;
        }

        @Override
        public RankListConfigRsp build() {
            return new RankListConfigRsp(ret, configs, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RankListConfigRsp extends ProtoAdapter<RankListConfigRsp> {
        ProtoAdapter_RankListConfigRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, RankListConfigRsp.class);
        }

        @Override
        public int encodedSize(RankListConfigRsp value) {
            // The repeated adapter sizes every entry with its own tag and length prefix.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + RankListConfig.ADAPTER.asRepeated().encodedSizeWithTag(2, value.configs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RankListConfigRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            RankListConfig.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.configs);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RankListConfigRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record decodes to one entry and is appended, so entries keep
                        // their order on the wire.
                        builder.configs.add(RankListConfig.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RankListConfigRsp redact(RankListConfigRsp value) {
            Builder builder = value.newBuilder();
            // Redacts each entry in the builder's copy in place, then drops the unknown fields;
            // ret is kept.
            Internal.redactElements(builder.configs, RankListConfig.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
