/*
 * Represents a response made of an unsigned 32-bit result code, an optional text message and a
 * repeated list of MemGroupInfo records, serialised as protobuf through the Wire library.
 * parseFrom hands bytes to the nested adapter, whose decode fills a Builder field by field and
 * then builds the message. Encoding writes tags 1, 2 and 3 in that order and appends unknown-field
 * bytes kept from decoding, so unrecognised data survives a decode and re-encode. Getters give
 * default values where a field is null, and has-methods report whether each field is set.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.MemGroupInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetMemGroupListRsp extends Message<GetMemGroupListRsp, GetMemGroupListRsp.Builder> {
    /**
     * Shared adapter for this type: the constructor registers it with the Message base, and
     * parseFrom and all encoding go through it.
     */
    public static final ProtoAdapter<GetMemGroupListRsp> ADAPTER = new ProtoAdapter_GetMemGroupListRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    /**
     * Repeated tag 3; MemGroupInfo.ADAPTER writes each record as its own tagged entry, in list
     * order.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupCommon.MemGroupInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MemGroupInfo> memGroupInfo;

    public GetMemGroupListRsp(Integer retCode, String retMsg, List<MemGroupInfo> memGroupInfo) {
        this(retCode, retMsg, memGroupInfo, ByteString.EMPTY);
    }

    /**
     * Constructor used by Builder.build; unknownFields holds the bytes of tags not defined here,
     * and encode writes them back after the known fields.
     */
    public GetMemGroupListRsp(Integer retCode, String retMsg, List<MemGroupInfo> memGroupInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.memGroupInfo = Internal.immutableCopyOf("memGroupInfo", memGroupInfo);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        builder.memGroupInfo = Internal.copyOf("memGroupInfo", memGroupInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMemGroupListRsp)) return false;
        GetMemGroupListRsp o = (GetMemGroupListRsp) other;
        // retMsg may be null, so it goes through Internal.equals; differing unknown-field bytes
        // alone make two responses unequal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && memGroupInfo.equals(o.memGroupInfo);
    }

    @Override
    public int hashCode() {
        // Computed lazily and stored in the inherited hashCode field; zero means not cached yet,
        // so a hash that is genuinely 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + memGroupInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (!memGroupInfo.isEmpty()) builder.append(", memGroupInfo=").append(memGroupInfo);
        // Each piece starts with ", ", and the replace swaps the first two characters for the
        // class prefix: retCode 0 with no message and no records gives
        // GetMemGroupListRsp{retCode=0}.
        return builder.replace(0, 2, "GetMemGroupListRsp{").append('}').toString();
    }

    public static final GetMemGroupListRsp parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as one message through the adapter's decode below, which fills a
        // Builder and then calls build.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode != null ? retCode : DEFAULT_RETCODE;
    }

    public String getRetMsg() {
        return retMsg != null ? retMsg : DEFAULT_RETMSG;
    }

    public List<MemGroupInfo> getMemGroupInfoList() {
        // Falls back to a new empty ArrayList on each call when the field is null; items added to
        // that fallback are not stored in the message.
        return memGroupInfo != null ? memGroupInfo : new ArrayList<>();
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasRetMsg() {
        return retMsg != null;
    }

    public boolean hasMemGroupInfoList() {
        return memGroupInfo != null;
    }

    private static final class ProtoAdapter_GetMemGroupListRsp extends ProtoAdapter<GetMemGroupListRsp> {
        public ProtoAdapter_GetMemGroupListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMemGroupListRsp.class);
        }

        @Override
        public int encodedSize(GetMemGroupListRsp value) {
            // Total encoded length, which encode must reproduce exactly: the tagged size of each
            // known field, plus each record's tagged size, plus the unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + MemGroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.memGroupInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMemGroupListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            MemGroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.memGroupInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMemGroupListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the message end. Tag 3 may appear many times, and
            // each occurrence appends one record in wire order. A repeated tag 1 or 2 keeps only
            // the last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setRetMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.memGroupInfo.add(MemGroupInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read using their own wire encoding and handed to
                        // the builder, so encode writes them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must receive the token from beginMessage so the reader leaves this message's bounds
            // before build runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMemGroupListRsp redact(GetMemGroupListRsp value) {
            Builder builder = value.newBuilder();
            // Each MemGroupInfo is replaced with its redacted form from MemGroupInfo.ADAPTER, and
            // the next line drops the unknown fields; retCode and retMsg are kept.
            Internal.redactElements(builder.memGroupInfo, MemGroupInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetMemGroupListRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public List<MemGroupInfo> memGroupInfo;

        public Builder() {
            // Begins with an empty mutable list because decode appends records straight into
            // memGroupInfo.
            memGroupInfo = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        /**
         * Stores the caller's list in place of the current one rather than appending, after
         * checking its elements, so records added earlier are discarded.
         */
        public Builder addAllMemGroupInfo(List<MemGroupInfo> memGroupInfo) {
            Internal.checkElementsNotNull(memGroupInfo);
            this.memGroupInfo = memGroupInfo;
            return this;
        }

        @Override
        public GetMemGroupListRsp build() {
            // Forwards the three fields with no presence check, together with the unknown fields
            // collected by decode.
            return new GetMemGroupListRsp(retCode, retMsg, memGroupInfo, super.buildUnknownFields());
        }
    }
}
