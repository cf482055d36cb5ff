/*
 * Holds a response made of an unsigned 32-bit result code, an optional message text and a list of
 * FansGroupMemInfo entries, and converts it to and from protobuf bytes with the Wire library.
 * Bytes enter through parseFrom, which hands them to the nested adapter; its decode fills a
 * Builder tag by tag, and build produces the message. Encoding writes fields 1, 2 and 3 in that
 * order and then appends any unknown fields kept from decoding, so they survive a round trip. The
 * getters and has-methods let callers read fields with fallbacks instead of touching the public
 * fields directly.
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

public final class GetListFansGroupMemRsp extends Message<GetListFansGroupMemRsp, GetListFansGroupMemRsp.Builder> {
    /**
     * Single shared adapter that the constructor hands to the Message base class and that
     * parseFrom uses; all encoding, decoding and redaction of this type go through it.
     */
    public static final ProtoAdapter<GetListFansGroupMemRsp> ADAPTER = new ProtoAdapter_GetListFansGroupMemRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    /**
     * Unsigned 32-bit result code, written first on the wire; getRetCode falls back to
     * DEFAULT_RETCODE when it is null.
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

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FansGroupMemInfo> fgMemInfo;

    public GetListFansGroupMemRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> fgMemInfo) {
        this(retCode, retMsg, fgMemInfo, ByteString.EMPTY);
    }

    /**
     * Full constructor, used by Builder.build and by the three-argument constructor; unknownFields
     * carries the raw bytes of tags this class does not define, kept so that re-encoding
     * reproduces them.
     */
    public GetListFansGroupMemRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> fgMemInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.fgMemInfo = Internal.immutableCopyOf("fgMemInfo", fgMemInfo);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        builder.fgMemInfo = Internal.copyOf("fgMemInfo", fgMemInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetListFansGroupMemRsp)) return false;
        GetListFansGroupMemRsp o = (GetListFansGroupMemRsp) other;
        // Unknown fields take part in equality, so two responses with the same known fields but
        // different unrecognised bytes are not equal; retMsg may be null and is compared through
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && fgMemInfo.equals(o.fgMemInfo);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed;
        // fields are folded in with multiplier 37, so a result that happens to be 0 is recomputed
        // on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + fgMemInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (!fgMemInfo.isEmpty()) builder.append(", fgMemInfo=").append(fgMemInfo);
        // Every part starts with ", "; replacing the first two characters turns ", retCode=0,
        // retMsg=ok" into "GetListFansGroupMemRsp{retCode=0, retMsg=ok}" once the brace is
        // appended. retCode is always appended, so there is always a prefix to replace.
        return builder.replace(0, 2, "GetListFansGroupMemRsp{").append('}').toString();
    }

    public static final GetListFansGroupMemRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode != null ? retCode : DEFAULT_RETCODE;
    }

    public String getRetMsg() {
        return retMsg != null ? retMsg : DEFAULT_RETMSG;
    }

    public List<FansGroupMemInfo> getFgMemInfoList() {
        // Returns a new empty ArrayList when the field is null, so callers get a list, but items
        // added to that fallback are not stored in the message.
        return fgMemInfo != null ? fgMemInfo : new ArrayList<>();
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasRetMsg() {
        return retMsg != null;
    }

    public boolean hasFgMemInfoList() {
        return fgMemInfo != null;
    }

    private static final class ProtoAdapter_GetListFansGroupMemRsp extends ProtoAdapter<GetListFansGroupMemRsp> {
        public ProtoAdapter_GetListFansGroupMemRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetListFansGroupMemRsp.class);
        }

        @Override
        public int encodedSize(GetListFansGroupMemRsp value) {
            // Must match what encode writes: the tagged size of each field plus the raw unknown
            // bytes, with the repeated adapter counting one tagged entry per list element.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + FansGroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fgMemInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetListFansGroupMemRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            FansGroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fgMemInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetListFansGroupMemRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; each tag 3 appends one member entry,
            // so entries keep wire order, and unrecognised tags are read with their own encoding
            // and kept rather than dropped.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setRetMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.fgMemInfo.add(FansGroupMemInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; it needs the token returned there so the
            // reader can resume the enclosing data.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetListFansGroupMemRsp redact(GetListFansGroupMemRsp value) {
            Builder builder = value.newBuilder();
            // Replaces each list element with its adapter's redacted form and, on the next line,
            // drops all unknown fields; retCode and retMsg stay as they are.
            Internal.redactElements(builder.fgMemInfo, FansGroupMemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetListFansGroupMemRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public List<FansGroupMemInfo> fgMemInfo;

        public Builder() {
            // Starts with an empty mutable list so decode can append tag-3 entries directly.
            fgMemInfo = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        public Builder addAllFgMemInfo(List<FansGroupMemInfo> fgMemInfo) {
            // Replaces the builder's list with the caller's list itself rather than appending to
            // it, after checking its elements; anything added before is discarded.
            Internal.checkElementsNotNull(fgMemInfo);
            this.fgMemInfo = fgMemInfo;
            return this;
        }

        @Override
        public GetListFansGroupMemRsp build() {
            // Forwards retCode without a presence check and attaches the unknown fields gathered
            // by decode or addUnknownFields.
            return new GetListFansGroupMemRsp(retCode, retMsg, fgMemInfo, super.buildUnknownFields());
        }
    }
}
