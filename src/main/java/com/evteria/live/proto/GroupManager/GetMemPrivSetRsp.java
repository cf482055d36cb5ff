/*
 * Defines the immutable response message: an unsigned 32-bit return code (tag 1), an optional text
 * message (tag 2) and a repeated list of FansGroupPrivSet entries (tag 3), with a builder and a
 * codec. parseFrom hands bytes to ADAPTER, whose decode fills a Builder tag by tag and calls
 * build. The get methods then read fields with fallbacks for null, and the has methods report
 * which fields are non-null. Unknown tags read during decode are kept, and encode writes them
 * again after the known fields.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupPrivSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetMemPrivSetRsp extends Message<GetMemPrivSetRsp, GetMemPrivSetRsp.Builder> {
    public static final ProtoAdapter<GetMemPrivSetRsp> ADAPTER = new ProtoAdapter_GetMemPrivSetRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    /**
     * Builder.build accepts a null value here, so a response decoded without tag 1 holds null.
     * getRetCode and hasRetCode are the null-aware ways to read it.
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
     * Each element is written and read through FansGroupPrivSet.ADAPTER, as one tag-3 entry per
     * element, in list order.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupPrivSet#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FansGroupPrivSet> fgPrivSet;

    public GetMemPrivSetRsp(Integer retCode, String retMsg, List<FansGroupPrivSet> fgPrivSet) {
        this(retCode, retMsg, fgPrivSet, ByteString.EMPTY);
    }

    public GetMemPrivSetRsp(Integer retCode, String retMsg, List<FansGroupPrivSet> fgPrivSet,
                            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        // The list is stored as an immutable copy, so neither the builder nor the caller can
        // change it after construction.
        this.fgPrivSet = Internal.immutableCopyOf("fgPrivSet", fgPrivSet);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        // A mutable copy for the builder. redact relies on this, because it rewrites elements of
        // builder.fgPrivSet in place without touching the source message.
        builder.fgPrivSet = Internal.copyOf("fgPrivSet", fgPrivSet);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMemPrivSetRsp)) return false;
        GetMemPrivSetRsp o = (GetMemPrivSetRsp) other;
        // retMsg is compared null-safely, so two responses that both lack a message are equal. The
        // list is compared element by element, in order.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && fgPrivSet.equals(o.fgPrivSet);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            // A null retMsg contributes 0, which matches equals treating two nulls as equal.
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + fgPrivSet.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // For example, retCode=0 with no message and an empty list prints
        // "GetMemPrivSetRsp{retCode=0}". A null message and an empty list are omitted, and the
        // leading ", " is replaced by the type name.
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (!fgPrivSet.isEmpty()) builder.append(", fgPrivSet=").append(fgPrivSet);
        return builder.replace(0, 2, "GetMemPrivSetRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one response; malformed input surfaces as an IOException from the
     * adapter.
     */
    public static final GetMemPrivSetRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Falls back to 0 when the field is null, so only hasRetCode tells an absent code apart
        // from a real 0.
        if(retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public String getRetMsg() {
        // A null message reads as the empty string; hasRetMsg distinguishes absent from empty.
        if(retMsg == null) {
            return DEFAULT_RETMSG;
        }
        return retMsg;
    }

    public List<FansGroupPrivSet> getFgPrivSetList() {
        // Returns a new empty list when the field is null. Otherwise it returns the message's own
        // list, which the constructor made immutable, so callers cannot add to it.
        if(fgPrivSet == null) {
            return new ArrayList<>();
        }
        return fgPrivSet;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasRetMsg() {
        return retMsg != null;
    }

    public boolean hasFgPrivSetList() {
        // Also true for an empty list, since only null counts as absent.
        return fgPrivSet != null;
    }

    public static final class Builder extends Message.Builder<GetMemPrivSetRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public List<FansGroupPrivSet> fgPrivSet;

        public Builder() {
            // Starts empty and mutable so decode can append entries directly.
            fgPrivSet = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * 错误描述
         */
        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        public Builder addAllFgPrivSet(List<FansGroupPrivSet> fgPrivSet) {
            // Throws on a null element, then takes the argument list itself as the builder's list,
            // dropping entries added before.
            Internal.checkElementsNotNull(fgPrivSet);
            this.fgPrivSet = fgPrivSet;
            return this;
        }

        @Override
        public GetMemPrivSetRsp build() {
            // No required-field check runs here, so any of the three fields may come out null and
            // decode never rejects a response for a missing tag.
            return new GetMemPrivSetRsp(retCode, retMsg, fgPrivSet, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMemPrivSetRsp extends ProtoAdapter<GetMemPrivSetRsp> {
        public ProtoAdapter_GetMemPrivSetRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMemPrivSetRsp.class);
        }

        @Override
        public int encodedSize(GetMemPrivSetRsp value) {
            // Null fields add nothing, and every entry in the list adds its own tagged size. The
            // total has to match the bytes encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + FansGroupPrivSet.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fgPrivSet)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMemPrivSetRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            FansGroupPrivSet.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fgPrivSet);
            // Unknown fields go out last, as the raw bytes captured during decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMemPrivSetRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setRetMsg(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 occurrence decodes one nested entry and appends it, so the list
                    // keeps wire order and duplicates.
                    case 3: builder.fgPrivSet.add(FansGroupPrivSet.ADAPTER.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the value is read as raw bytes of its wire type
                        // and kept for re-encoding.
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
        public GetMemPrivSetRsp redact(GetMemPrivSetRsp value) {
            Builder builder = value.newBuilder();
            // Replaces each list entry with FansGroupPrivSet's redacted form. After that, unknown
            // fields are dropped.
            Internal.redactElements(builder.fgPrivSet, FansGroupPrivSet.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
