/*
 * Holds a reply made of an unsigned return code, an optional message text and a list of
 * FansGroupMemInfo entries, and converts it to and from protobuf bytes with the Wire library.
 * Bytes enter through parseFrom, which hands them to the private adapter. The adapter reads tags
 * one at a time into a Builder, and build() freezes the builder into an immutable message. encode
 * and encodedSize walk tags 1, 2 and 3 in that order and then append any unknown fields kept from
 * decoding, so data this class does not recognise survives a decode and re-encode.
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

public final class GetListFansGroupManagerRsp extends Message<GetListFansGroupManagerRsp, GetListFansGroupManagerRsp.Builder> {
    /**
     * Single shared adapter. The constructors pass it to the Message base, and parseFrom and every
     * encode or decode of this type go through it.
     */
    public static final ProtoAdapter<GetListFansGroupManagerRsp> ADAPTER = new ProtoAdapter_GetListFansGroupManagerRsp();
    /**
     * Returned by the getters in place of a null field. The public fields themselves stay null.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_RETMSG = "";
    private static final long serialVersionUID = 0;
    /**
     * Repeated field 3: each element is written as its own tag-3 record. After construction this
     * holds an immutable copy, so a built message cannot be changed through it.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FansGroupMemInfo> fgMemInfo;

    /**
     * 错误码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * 错误描述
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    /**
     * Builds a message with no unknown fields. The four-argument form also keeps bytes for tags
     * this class does not recognise.
     */
    public GetListFansGroupManagerRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> fgMemInfo) {
        this(retCode, retMsg, fgMemInfo, ByteString.EMPTY);
    }

    public GetListFansGroupManagerRsp(Integer retCode, String retMsg, List<FansGroupMemInfo> fgMemInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        // Copying here means later changes to the caller's or the builder's list do not reach this
        // message.
        this.fgMemInfo = Internal.immutableCopyOf("fgMemInfo", fgMemInfo);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public String getRetMsg() {
        return retMsg == null ? DEFAULT_RETMSG : retMsg;
    }

    /**
     * Returns a fresh empty ArrayList when the field is null. Otherwise it returns the stored
     * immutable list, which rejects changes.
     */
    public List<FansGroupMemInfo> getFgMemInfoList() {
        return fgMemInfo == null ? new ArrayList<FansGroupMemInfo>() : fgMemInfo;
    }

    /**
     * These check only for null. A retCode explicitly set to 0 still counts as present.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasRetMsg() {
        return retMsg != null;
    }

    public boolean hasFgMemInfoList() {
        return fgMemInfo != null;
    }

    @Override
    public GetListFansGroupManagerRsp.Builder newBuilder() {
        GetListFansGroupManagerRsp.Builder builder = new GetListFansGroupManagerRsp.Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        // copyOf gives the builder its own mutable list, so adding to the builder leaves this
        // message's list untouched.
        builder.fgMemInfo = Internal.copyOf("fgMemInfo", fgMemInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetListFansGroupManagerRsp)) return false;
        GetListFansGroupManagerRsp o = (GetListFansGroupManagerRsp) other;
        // Unknown fields take part in the comparison. Two messages with the same known fields but
        // different extra bytes from decoding are therefore not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && fgMemInfo.equals(o.fgMemInfo);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that works out to 0 is recomputed on every call. Example: retCode 1, null retMsg
        // and an empty list give ((u*37+1)*37+0)*37+1, where u is the unknown-fields hash and 1 is
        // an empty list's hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + fgMemInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when null; the other two fields appear only when present.
        builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (!fgMemInfo.isEmpty()) builder.append(", fgMemInfo=").append(fgMemInfo);
        // The first two characters, the leading ", ", are swapped for the class prefix. For
        // retCode 5 alone, ", retCode=5" becomes "GetListFansGroupManagerRsp{retCode=5}".
        return builder.replace(0, 2, "GetListFansGroupManagerRsp{").append('}').toString();
    }

    /**
     * Decodes a complete byte array through ADAPTER. Malformed bytes surface as an IOException.
     */
    public static final GetListFansGroupManagerRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Mutable staging object that decode or callers fill and build() freezes. Its fields are
     * public, and decode adds to fgMemInfo directly.
     */
    public static final class Builder extends Message.Builder<GetListFansGroupManagerRsp, GetListFansGroupManagerRsp.Builder> {
        public List<FansGroupMemInfo> fgMemInfo;

        public Integer retCode;

        public String retMsg;

        public Builder() {
            // Starts with a mutable list so that decode can add one element per tag-3 record.
            fgMemInfo = Internal.newMutableList();
        }

        public GetListFansGroupManagerRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public GetListFansGroupManagerRsp.Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        /**
         * Replaces the builder's list with the given one after checking that no element is null.
         * Entries added earlier are dropped, not merged.
         */
        public GetListFansGroupManagerRsp.Builder addAllFgMemInfo(List<FansGroupMemInfo> fgMemInfo) {
            Internal.checkElementsNotNull(fgMemInfo);
            this.fgMemInfo = fgMemInfo;
            return this;
        }

        @Override
        public GetListFansGroupManagerRsp build() {
            // Fields pass through as they are: a null retCode stays null, and only getRetCode
            // substitutes the default.
            return new GetListFansGroupManagerRsp(retCode, retMsg, fgMemInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetListFansGroupManagerRsp extends ProtoAdapter<GetListFansGroupManagerRsp> {
        ProtoAdapter_GetListFansGroupManagerRsp() {
            // LENGTH_DELIMITED because a message of this type nested in another is written as a
            // length-prefixed byte run.
            super(FieldEncoding.LENGTH_DELIMITED, GetListFansGroupManagerRsp.class);
        }

        @Override
        public int encodedSize(GetListFansGroupManagerRsp value) {
            // A null field adds 0 bytes. Example: retCode 0, no retMsg, an empty list and no
            // unknown fields give 1 tag byte plus 1 value byte, so 2.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + FansGroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fgMemInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetListFansGroupManagerRsp value) throws IOException {
            // Writes go in tag order. Unknown fields go last, as raw bytes already in wire form.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            FansGroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fgMemInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetListFansGroupManagerRsp decode(ProtoReader reader) throws IOException {
            GetListFansGroupManagerRsp.Builder builder = new GetListFansGroupManagerRsp.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag 1 or 2 overwrites the
            // earlier value, while each tag 3 appends one element.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.fgMemInfo.add(FansGroupMemInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read as a raw value of its wire type and kept, so
                        // encode writes it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the length scope opened by beginMessage; the two calls must pair around the
            // tag loop.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetListFansGroupManagerRsp redact(GetListFansGroupManagerRsp value) {
            // Each member entry is redacted by its own adapter and unknown fields are removed.
            // retCode and retMsg are kept as they are.
            GetListFansGroupManagerRsp.Builder builder = value.newBuilder();
            Internal.redactElements(builder.fgMemInfo, FansGroupMemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
