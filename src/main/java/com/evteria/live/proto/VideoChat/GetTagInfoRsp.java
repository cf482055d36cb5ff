/*
 * Holds a protocol buffer response made of an unsigned result code, a message string and a
 * repeated list of FucInfo entries, and converts it to and from wire bytes through the Wire
 * runtime. Bytes enter through parseFrom, which hands them to the nested adapter. Its decode loop
 * fills a Builder tag by tag, and build() then calls the full constructor, which stores the list
 * through Internal.immutableCopyOf. Encoding goes the other way through the same ADAPTER: it
 * writes only the non-null scalar fields, then the list, then any retained unknown fields.
 * newBuilder turns an instance back into a mutable Builder for edits.
 */
package com.evteria.live.proto.VideoChat;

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

public final class GetTagInfoRsp extends Message<GetTagInfoRsp, GetTagInfoRsp.Builder> {
    /**
     * One adapter instance is shared by the constructor, parseFrom and the encode path, so tags 1,
     * 2 and 3 in the field annotations must match the cases it handles.
     */
    public static final ProtoAdapter<GetTagInfoRsp> ADAPTER = new ProtoAdapter_GetTagInfoRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String retMsg;
    @WireField(
            adapter = "com.evteria.live.proto.VideoChat.FucInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<FucInfo> fucInfos;

    public GetTagInfoRsp(Integer retCode, String retMsg, List<FucInfo> fucInfos) {
        // Messages built in code carry no retained unknown fields, so they start with an empty
        // unknown-field payload.
        this(retCode, retMsg, fucInfos, ByteString.EMPTY);
    }

    public GetTagInfoRsp(Integer retCode, String retMsg, List<FucInfo> fucInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        // equals, hashCode and toString call methods on fucInfos without a null check, so they
        // need a non-null value here.
        this.fucInfos = Internal.immutableCopyOf("fucInfos", fucInfos);
    }

    public static final GetTagInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // A null retCode reads as 0, so use hasRetCode to tell a missing code from an explicit 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public String getRetMsg() {
        // A null retMsg reads as an empty string, so use hasRetMsg to tell an absent message from
        // a sent empty one.
        return this.retMsg == null ? "" : this.retMsg;
    }

    public boolean hasRetMsg() {
        return retMsg != null;
    }

    public List<FucInfo> getFucInfosList() {
        // On null a fresh empty list is returned, so callers never get null, but anything added to
        // that list is not stored in the message.
        return this.fucInfos == null ? new ArrayList<FucInfo>() : this.fucInfos;
    }

    public boolean hasFucInfosList() {
        // This checks only for null, so an empty list still counts as present.
        return fucInfos != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        builder.fucInfos = Internal.copyOf("fucInfos", fucInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetTagInfoRsp)) return false;
        GetTagInfoRsp o = (GetTagInfoRsp) other;
        // Unknown fields take part in equality, so two responses with the same three fields but
        // different retained unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && fucInfos.equals(o.fucInfos);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // hashCode is a cached field of the base message where 0 means not yet computed, so a
        // result that happens to be 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + fucInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (!fucInfos.isEmpty()) builder.append(", fucInfos=").append(fucInfos);
        // Each part begins with ", " and replace swaps the first two characters for the class
        // header. With only retCode=5 set this gives GetTagInfoRsp{retCode=5}. With nothing set,
        // the end index is clamped to the empty buffer and the result is GetTagInfoRsp{}.
        return builder.replace(0, 2, "GetTagInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetTagInfoRsp, Builder> {
        public Integer retCode;
        public String retMsg;
        public List<FucInfo> fucInfos;

        public Builder() {
            // The builder starts with a mutable list because decode appends each tag 3 entry
            // straight to it.
            this.fucInfos = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        public Builder addAllFucInfos(List<FucInfo> fucInfos) {
            // A list that holds a null element is rejected before it becomes the builder's list.
            Internal.checkElementsNotNull(fucInfos);
            this.fucInfos = fucInfos;
            return this;
        }

        @Override
        public GetTagInfoRsp build() {
            return new GetTagInfoRsp(retCode, retMsg, fucInfos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetTagInfoRsp extends ProtoAdapter<GetTagInfoRsp> {
        ProtoAdapter_GetTagInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTagInfoRsp.class);
        }

        @Override
        public int encodedSize(GetTagInfoRsp value) {
            // The sum must match exactly what encode writes. For example, retCode 300 costs one
            // key byte plus a two-byte varint, 3 bytes in all, while a null retCode or retMsg
            // costs nothing.
            return (value.retCode != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) : 0)
                    + (value.retMsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg) : 0)
                    + FucInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fucInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetTagInfoRsp value) throws IOException {
            if (value.retCode != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            }
            if (value.retMsg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            }
            // One tag 3 record is written per list entry, so an empty list writes nothing.
            FucInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fucInfos);
            // Unknown fields kept from decoding are written back unchanged after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetTagInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be passed to endMessage once nextTag reports -1 for the
            // end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // For this repeated field, each occurrence adds one decoded FucInfo in
                        // wire order.
                        builder.fucInfos.add(FucInfo.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read with their raw encoding and kept on the
                        // builder, so a later encode reproduces them.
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
        public GetTagInfoRsp redact(GetTagInfoRsp value) {
            Builder builder = value.newBuilder();
            // Each FucInfo is redacted through its own adapter and unknown fields are dropped,
            // while retCode and retMsg pass through unchanged.
            Internal.redactElements(builder.fucInfos, FucInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
