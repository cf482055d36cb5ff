/*
 * Holds a response with a status code, a list of FansGroupInfo records, an optional message string
 * and a list of unsigned 64-bit ids. It converts this to and from the protobuf wire format through
 * the Wire library. parseFrom() runs the private adapter's decode, which fills a Builder tag by
 * tag and then calls build(). The get methods return stated defaults or fresh empty lists for null
 * fields, and the has methods report only whether a field is non-null. build() checks no field, so
 * a decoded message may lack retCode.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetFansGroupInfoRsp extends Message<GetFansGroupInfoRsp, GetFansGroupInfoRsp.Builder> {
    public static final ProtoAdapter<GetFansGroupInfoRsp> ADAPTER = new ProtoAdapter_GetFansGroupInfoRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Fallback values returned by getRetCode() and getRetMsg() when the field is null; the adapter
     * never writes them to the wire.
     */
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
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FansGroupInfo> fgInfo;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> failFgIds;

    public GetFansGroupInfoRsp(Integer retCode, List<FansGroupInfo> fgInfo, String retMsg, List<Long> failFgIds) {
        this(retCode, fgInfo, retMsg, failFgIds, ByteString.EMPTY);
    }

    public GetFansGroupInfoRsp(Integer retCode, List<FansGroupInfo> fgInfo, String retMsg, List<Long> failFgIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Both lists are stored as immutable copies, so neither the caller's list nor the
        // builder's list can change this message afterwards.
        this.fgInfo = Internal.immutableCopyOf("fgInfo", fgInfo);
        this.retMsg = retMsg;
        this.failFgIds = Internal.immutableCopyOf("failFgIds", failFgIds);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.fgInfo = Internal.copyOf("fgInfo", fgInfo);
        builder.retMsg = retMsg;
        builder.failFgIds = Internal.copyOf("failFgIds", failFgIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFansGroupInfoRsp)) return false;
        GetFansGroupInfoRsp o = (GetFansGroupInfoRsp) other;
        // retMsg is optional and may be null, so it is compared with the null-safe
        // Internal.equals. retCode and the two lists are dereferenced directly.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && fgInfo.equals(o.fgInfo)
                && Internal.equals(retMsg, o.retMsg)
                && failFgIds.equals(o.failFgIds);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. A null retMsg
        // contributes 0 at its step.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + fgInfo.hashCode();
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + failFgIds.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (!fgInfo.isEmpty()) builder.append(", fgInfo=").append(fgInfo);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (!failFgIds.isEmpty()) builder.append(", failFgIds=").append(failFgIds);
        // With retCode=0, an empty fgInfo, retMsg="ok" and failFgIds=[7], this yields
        // GetFansGroupInfoRsp{retCode=0, retMsg=ok, failFgIds=[7]}. Empty lists and a null retMsg
        // are left out, and the leading ", " is replaced by the class name and brace.
        return builder.replace(0, 2, "GetFansGroupInfoRsp{").append('}').toString();
    }

    public static final GetFansGroupInfoRsp parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as one message. An empty array yields a message whose retCode
        // and retMsg are null and whose two lists are empty, because build() checks nothing.
        return GetFansGroupInfoRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (retCode == null) return DEFAULT_RETCODE;
        else return retCode;
    }

    public List<FansGroupInfo> getFgInfoList() {
        // Returns a fresh empty list when the field is null, otherwise the stored immutable list
        // itself, so callers must not add to the result.
        if (fgInfo == null) return new ArrayList<FansGroupInfo>();
        else return fgInfo;
    }

    public String getRetMsg() {
        if (retMsg == null) return DEFAULT_RETMSG;
        else return retMsg;
    }

    public List<Long> getFailFgIdsList() {
        if (failFgIds == null) return new ArrayList<Long>();
        else return failFgIds;
    }

    public boolean hasRetCode() {
        return retCode != null; 
    }

    /**
     * Checks for null only, not emptiness, so a message whose fgInfo list is empty still reports
     * true.
     */
    public boolean hasFgInfoList() {
        return fgInfo != null; 
    }

    public boolean hasRetMsg() {
        return retMsg != null; 
    }

    public boolean hasFailFgIdsList() {
        return failFgIds != null; 
    }

    public static final class Builder extends Message.Builder<GetFansGroupInfoRsp, Builder> {
        public Integer retCode;

        public List<FansGroupInfo> fgInfo;

        public String retMsg;

        public List<Long> failFgIds;

        public Builder() {
            fgInfo = Internal.newMutableList();
            failFgIds = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the list rather than appending to it. The builder keeps the caller's list
         * object until build() copies it, and null elements are rejected at once.
         */
        public Builder addAllFgInfo(List<FansGroupInfo> fgInfo) {
            Internal.checkElementsNotNull(fgInfo);
            this.fgInfo = fgInfo;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        public Builder addAllFailFgIds(List<Long> failFgIds) {
            Internal.checkElementsNotNull(failFgIds);
            this.failFgIds = failFgIds;
            return this;
        }

        @Override
        public GetFansGroupInfoRsp build() {
            // No field is checked, so this succeeds even when nothing was set; retCode then stays
            // null and getRetCode() reports 0.
            return new GetFansGroupInfoRsp(retCode, fgInfo, retMsg, failFgIds, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFansGroupInfoRsp extends ProtoAdapter<GetFansGroupInfoRsp> {
        public ProtoAdapter_GetFansGroupInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFansGroupInfoRsp.class);
        }

        @Override
        public int encodedSize(GetFansGroupInfoRsp value) {
            // Sums the same four fields that encode writes, plus the preserved unknown bytes, so a
            // length prefix computed from it matches the bytes actually written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + FansGroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fgInfo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.retMsg)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.failFgIds)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFansGroupInfoRsp value) throws IOException {
            // Writes fields in tag order 1 to 4, then replays any preserved unknown fields
            // unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            FansGroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fgInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.retMsg);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.failFgIds);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFansGroupInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1. Tags 2 and 4 append one element per occurrence, so
            // input with tags 1, 2, 2, 4 yields one retCode, two FansGroupInfo entries and one id
            // in failFgIds.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.fgInfo.add(FansGroupInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.setRetMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.failFgIds.add(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by their raw wire encoding and kept, so
                        // re-encoding writes them back after the known fields.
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
        public GetFansGroupInfoRsp redact(GetFansGroupInfoRsp value) {
            Builder builder = value.newBuilder();
            // Each FansGroupInfo is passed through its own adapter's redaction, so that type's
            // rules apply inside the list; afterwards the unknown fields are dropped.
            Internal.redactElements(builder.fgInfo, FansGroupInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
