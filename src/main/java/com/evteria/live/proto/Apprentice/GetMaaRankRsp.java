/*
 * A Wire protobuf reply to a rank query: a uint32 return code under tag 1 and a repeated list of
 * MaaRankInfo entries under tag 2. parseFrom passes bytes to the shared ADAPTER. Its decode loop
 * appends each tag-2 element to a Builder's mutable list, and build() copies that list into an
 * immutable message. newBuilder copies the message back for editing, and unknown tags are carried
 * along as raw bytes through every step.
 */
package com.evteria.live.proto.Apprentice;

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

public final class GetMaaRankRsp extends Message<GetMaaRankRsp, GetMaaRankRsp.Builder> {
    /**
     * The single adapter instance used by the superclass, by parseFrom and by the encode path.
     */
    public static final ProtoAdapter<GetMaaRankRsp> ADAPTER = new ProtoAdapter_GetMaaRankRsp();
    /**
     * getRetCode returns this value when tag 1 was absent.
     */
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.evteria.live.proto.Apprentice.MaaRankInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<MaaRankInfo> maaRankInfo;

    public GetMaaRankRsp(Integer retCode, List<MaaRankInfo> maaRankInfo) {
        this(retCode, maaRankInfo, ByteString.EMPTY);
    }

    public GetMaaRankRsp(Integer retCode, List<MaaRankInfo> maaRankInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Copying into an unmodifiable list keeps the built message fixed, even if the builder's
        // list is changed afterwards.
        this.maaRankInfo = Internal.immutableCopyOf("maaRankInfo", maaRankInfo);
    }

    public static final GetMaaRankRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        // Gives the new builder a separate mutable list, so adding to it does not reach back into
        // this message.
        builder.maaRankInfo = Internal.copyOf("maaRankInfo", this.maaRankInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetMaaRankRsp)) {
            return false;
        }
        GetMaaRankRsp o = (GetMaaRankRsp) other;
        // Element lists are compared with List.equals, which means order and length must match,
        // and the unknown bytes must match too.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && this.maaRankInfo.equals(o.maaRankInfo)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The cached value of 0 stands for "not computed yet"; after the first call the hash is
        // stored and returned directly.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int retCodeHash;
        int hash = unknownFields().hashCode() * 37;
        if (this.retCode != null) {
            retCodeHash = this.retCode.hashCode();
        } else {
            retCodeHash = 0;
        }
        // The combined hash is ((unknownHash*37 + retCodeHash)*37 + listHash); a null retCode
        // contributes 0.
        hash = (hash + retCodeHash) * 37;
        result = hash + this.maaRankInfo.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.retCode != null) {
            builder.append(", retCode=").append(this.retCode);
        }
        if (!this.maaRankInfo.isEmpty()) {
            builder.append(", maaRankInfo=").append(this.maaRankInfo);
        }
        // Example: retCode 0 with two entries gives ", retCode=0, maaRankInfo=[...]". Replacing
        // the first two characters yields "GetMaaRankRsp{retCode=0, maaRankInfo=[...]}", and with
        // nothing set the result is "GetMaaRankRsp{}".
        return builder.replace(0, 2, "GetMaaRankRsp{").append('}').toString();
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    /**
     * When the field is null, returns a new empty list that callers may freely modify; otherwise
     * returns the stored, unmodifiable list.
     */
    public List<MaaRankInfo> getMaaRankInfoList() {
        if (this.maaRankInfo == null) {
            return new ArrayList<>();
        }
        return this.maaRankInfo;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasMaaRankInfoList() {
        // Reports true for an empty list, because it only tests for null.
        return this.maaRankInfo != null;
    }

    private static final class ProtoAdapter_GetMaaRankRsp extends ProtoAdapter<GetMaaRankRsp> {
        public ProtoAdapter_GetMaaRankRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMaaRankRsp.class);
        }

        public int encodedSize(GetMaaRankRsp value) {
            // Must add up to exactly the bytes encode produces: each list element is counted with
            // its own tag and length prefix, plus the raw length of the unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + MaaRankInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.maaRankInfo)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMaaRankRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            MaaRankInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.maaRankInfo);
            // The preserved unknown bytes go after the known fields, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public GetMaaRankRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Every tag-2 occurrence adds one element, so ranks keep the order in
                        // which they were received.
                        builder.maaRankInfo.add(MaaRankInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unknown tag is decoded raw according to its wire encoding and stored,
                        // so it survives a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetMaaRankRsp redact(GetMaaRankRsp value) {
            Builder builder = value.newBuilder();
            // Redacts each rank element through its own adapter, then strips the unknown fields.
            Internal.redactElements(builder.maaRankInfo, MaaRankInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetMaaRankRsp, Builder> {
        /**
         * Starts as an empty mutable list so that decode can append to it directly.
         */
        public List<MaaRankInfo> maaRankInfo = Internal.newMutableList();
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Swaps in the caller's list object itself, replacing whatever was collected before;
         * checkElementsNotNull rejects the list if any element is null.
         */
        public Builder addAllMaaRankInfo(List<MaaRankInfo> maaRankInfo) {
            Internal.checkElementsNotNull(maaRankInfo);
            this.maaRankInfo = maaRankInfo;
            return this;
        }

        public GetMaaRankRsp build() {
            return new GetMaaRankRsp(this.retCode, this.maaRankInfo, super.buildUnknownFields());
        }
    }
}
