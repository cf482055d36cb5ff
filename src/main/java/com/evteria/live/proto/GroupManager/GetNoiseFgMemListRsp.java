/*
 * Immutable Wire protobuf message holding a result code, an optional message text and a repeated
 * list of FansGroupMemInfo entries, together with its builder and the adapter that converts it to
 * and from bytes. parseFrom hands bytes to the nested adapter, whose decode fills a Builder field
 * by field and then calls build, which copies the list into immutable form. newBuilder goes the
 * other way and copies the list back into a mutable one, so a changed message can be built. Tags
 * 1, 2 and 3 link the annotations, encodedSize, encode and decode, so any field change must be
 * made in all four places.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupMemInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetNoiseFgMemListRsp extends Message<GetNoiseFgMemListRsp, GetNoiseFgMemListRsp.Builder> {
    /**
     * Single shared instance: the superclass constructor receives it so the message can encode
     * itself, and parseFrom uses it to decode.
     */
    public static final ProtoAdapter<GetNoiseFgMemListRsp> ADAPTER = new ProtoAdapter_GetNoiseFgMemListRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    /**
     * Tag 1 is written as an unsigned 32-bit varint; getRetCode falls back to DEFAULT_RETCODE when
     * the field is null.
     */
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
     * Repeated tag 3: each occurrence on the wire becomes one element, in order.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FansGroupMemInfo> memInfo;

    public GetNoiseFgMemListRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> memInfo) {
        this(retCode, retMsg, memInfo, ByteString.EMPTY);
    }

    /**
     * unknownFields holds tags this class does not recognise so that re-encoding keeps them;
     * memInfo is turned into an immutable copy, so later edits to the caller's list do not reach
     * the message.
     */
    public GetNoiseFgMemListRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> memInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.memInfo = Internal.immutableCopyOf("memInfo", memInfo);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        // The builder gets a mutable copy, so appending to builder.memInfo leaves this message
        // untouched.
        builder.memInfo = Internal.copyOf("memInfo", memInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetNoiseFgMemListRsp)) return false;
        GetNoiseFgMemListRsp o = (GetNoiseFgMemListRsp) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognised tags are not equal; retMsg goes through Internal.equals because
        // it may be null.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && memInfo.equals(o.memInfo);
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed, so a hash that really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + memInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part is prefixed with ", ", and then the first two characters are replaced by the
        // class name and a brace; for example, retCode 0 with nothing else set gives
        // "GetNoiseFgMemListRsp{retCode=0}".
        builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (!memInfo.isEmpty()) builder.append(", memInfo=").append(memInfo);
        return builder.replace(0, 2, "GetNoiseFgMemListRsp{").append('}').toString();
    }

    /**
     * Decodes one complete message from the array; malformed input comes out as an IOException.
     */
    public static final GetNoiseFgMemListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getRetMsg() {
        if (this.retMsg == null) {
            return DEFAULT_RETMSG;
        }
        return this.retMsg;
    }

    /**
     * When the field is null, returns a new empty list; otherwise returns the immutable field
     * itself, which callers cannot add to.
     */
    public List<FansGroupMemInfo> getMemInfoList() {
        if (this.memInfo == null) {
            return new ArrayList<>();
        }
        return this.memInfo;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }

    public boolean hasMemInfoList() {
        return this.memInfo != null;
    }

    public static final class Builder extends Message.Builder<GetNoiseFgMemListRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public List<FansGroupMemInfo> memInfo;

        /**
         * Starts with an empty mutable list so that decode can append elements directly to the
         * public field.
         */
        public Builder() {
            memInfo = Internal.newMutableList();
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
         * Sets memInfo.
         * <p>
         * Replaces previously added elements.
         */
        public Builder addAllMemInfo(List<FansGroupMemInfo> memInfo) {
            // Throws if the list or any element is null, then keeps the given list itself rather
            // than a copy, replacing earlier elements; build makes the copy later.
            Internal.checkElementsNotNull(memInfo);
            this.memInfo = memInfo;
            return this;
        }

        @Override
        public GetNoiseFgMemListRsp build() {
            // retCode is passed through as is, including null.
            return new GetNoiseFgMemListRsp(retCode, retMsg, memInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetNoiseFgMemListRsp extends ProtoAdapter<GetNoiseFgMemListRsp> {
        ProtoAdapter_GetNoiseFgMemListRsp() {
            // LENGTH_DELIMITED because a message nested inside another is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, GetNoiseFgMemListRsp.class);
        }

        @Override
        public int encodedSize(GetNoiseFgMemListRsp value) {
            // Must match encode byte for byte: null single fields and empty lists add nothing, and
            // unknown fields are counted at their raw size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + FansGroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.memInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetNoiseFgMemListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            FansGroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.memInfo);
            // Unknown fields are written last, after all known tags, as the raw bytes kept from
            // decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetNoiseFgMemListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Each occurrence of tag 3 appends one
            // entry, while a repeated tag 1 or 2 keeps the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.memInfo.add(FansGroupMemInfo.ADAPTER.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // stored on the builder, so they survive a decode and re-encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, using its token; the two calls must come in
            // pairs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetNoiseFgMemListRsp redact(GetNoiseFgMemListRsp value) {
            Builder builder = value.newBuilder();
            // Each member entry is redacted through its own adapter and unknown fields are
            // dropped; retCode and retMsg pass through unchanged.
            Internal.redactElements(builder.memInfo, FansGroupMemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
