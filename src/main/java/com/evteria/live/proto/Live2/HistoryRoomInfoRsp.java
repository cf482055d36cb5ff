/*
 * Defines a protobuf response message with a required uint32 return code at tag 1 and an optional
 * nested HisLive message at tag 2, built on the Wire runtime. Instances are immutable. The Builder
 * collects field values and unknown fields, and build() turns them into a message. ADAPTER decodes
 * bytes through the Builder and encodes instances back, handing the nested part to HisLive.ADAPTER
 * in both directions. Unset fields stay null; the get methods substitute defaults and the has
 * methods report presence.
 */
package com.evteria.live.proto.Live2;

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
 * 历史直播信息响应
 */
public final class HistoryRoomInfoRsp extends Message<HistoryRoomInfoRsp, HistoryRoomInfoRsp.Builder> {
    /**
     * Single shared codec, used by parseFrom, by the base Message for encoding, and by any parent
     * message that embeds this one.
     */
    public static final ProtoAdapter<HistoryRoomInfoRsp> ADAPTER = new ProtoAdapter_HistoryRoomInfoRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Fallback that getRetCode returns when tag 1 was never set.
     */
    public static final Integer DEFAULT_RETCODE = 0;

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
     * Optional field that stays null when tag 2 is missing from the input, so encodedSize and
     * encode must accept null here.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Live2.HisLive#ADAPTER"
    )
    public final HisLive hisLive;

    public HistoryRoomInfoRsp(Integer retCode, HisLive hisLive) {
        this(retCode, hisLive, ByteString.EMPTY);
    }

    /**
     * Constructor used by build(); unknownFields holds the raw bytes of unrecognised tags so they
     * survive a decode and re-encode.
     */
    public HistoryRoomInfoRsp(Integer retCode, HisLive hisLive, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.hisLive = hisLive;
    }

    /**
     * Copies the current values and unknown fields into a fresh Builder, so changing the builder
     * never alters this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.hisLive = hisLive;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HistoryRoomInfoRsp)) return false;
        HistoryRoomInfoRsp o = (HistoryRoomInfoRsp) other;
        // Unknown fields take part in equality, so two responses with equal retCode and hisLive
        // but different unrecognised tags compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(hisLive, o.hisLive);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that really is 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result*37 plus its hash. For example, if the unknown fields
            // hash to h, retCode is 5 and hisLive is null, the result is (h*37+5)*37.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (hisLive != null ? hisLive.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (hisLive != null) builder.append(", hisLive=").append(hisLive);
        // Every part starts with ", "; replacing the first two characters swaps that separator for
        // the class name, so retCode=0 gives HistoryRoomInfoRsp{retCode=0}.
        return builder.replace(0, 2, "HistoryRoomInfoRsp{").append('}').toString();
    }

    public static final HistoryRoomInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 when tag 1 was never set; use hasRetCode to tell that case apart from an
        // explicit 0.
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public HisLive getHisLive() {
        // When hisLive is absent, this builds a new empty HisLive on each call, so no shared
        // instance is returned; check presence with hasHisLive.
        return hisLive == null ? new HisLive.Builder().build() : hisLive;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasHisLive() {
        return hisLive != null;
    }

    public static final class Builder extends Message.Builder<HistoryRoomInfoRsp, Builder> {
        public Integer retCode;

        public HisLive hisLive;


        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setHisLive(HisLive hisLive) {
            this.hisLive = hisLive;
            return this;
        }

        @Override
        public HistoryRoomInfoRsp build() {
            return new HistoryRoomInfoRsp(retCode, hisLive, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HistoryRoomInfoRsp extends ProtoAdapter<HistoryRoomInfoRsp> {
        public ProtoAdapter_HistoryRoomInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, HistoryRoomInfoRsp.class);
        }

        @Override
        public int encodedSize(HistoryRoomInfoRsp value) {
            // Must agree byte for byte with encode, because a parent writes this count as the
            // length prefix before the bytes; a null field adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + HisLive.ADAPTER.encodedSizeWithTag(2, value.hisLive)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HistoryRoomInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            HisLive.ADAPTER.encodeWithTag(writer, 2, value.hisLive);
            // Unknown fields are appended after the known tags, so their original position among
            // the known tags is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HistoryRoomInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. Tags may arrive in any order,
            // and a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // uint32 values above 2147483647 come back as negative Integers; for
                        // example, 4294967295 decodes to -1.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setHisLive(HisLive.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Any other tag is read according to its wire type and stored raw, so
                        // unknown fields are kept instead of causing a failure.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the span opened by beginMessage, using the token that call returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public HistoryRoomInfoRsp redact(HistoryRoomInfoRsp value) {
            Builder builder = value.newBuilder();
            // Only the nested message goes through redaction; retCode is kept as is and unknown
            // fields are dropped.
            if (builder.hisLive != null) builder.hisLive = HisLive.ADAPTER.redact(builder.hisLive);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
