/*
 * Immutable Wire protobuf response holding an unsigned 32-bit result code, a message string and a
 * repeated list of nested AssessInfo messages. parseFrom hands the bytes to the nested adapter.
 * Its decode fills a fresh Builder tag by tag and ends in build, so decoded and hand-built
 * messages pass through the same constructor. The getters turn absent scalars into defaults, and
 * the has methods separate absence from a real zero. encode and encodedSize walk the three tags in
 * order and then append any unknown bytes.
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

public final class GetAssessInfoS2SRsp extends Message<GetAssessInfoS2SRsp, GetAssessInfoS2SRsp.Builder> {

    public static final ProtoAdapter<GetAssessInfoS2SRsp> ADAPTER = new ProtoAdapter_GetAssessInfoS2SRsp();

    private static final long serialVersionUID = 0L;

    /**
     * getRetCode returns this when tag 1 was absent, so callers that skip hasRetCode cannot tell a
     * missing code from an explicit 0.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    /**
     * Read into a signed Integer, so a code of 2^31 or more shows as negative; for example,
     * 4294967295 reads as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VideoChat.AssessInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AssessInfo> assessInfos;

    public GetAssessInfoS2SRsp(Integer retCode, String retMsg, List<AssessInfo> assessInfos) {
        this(retCode, retMsg, assessInfos, ByteString.EMPTY);
    }

    /**
     * The scalars are stored as given, with null meaning absent. The AssessInfo list is stored as
     * an immutable copy, and a null list is rejected.
     */
    public GetAssessInfoS2SRsp(Integer retCode, String retMsg, List<AssessInfo> assessInfos,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.assessInfos = Internal.immutableCopyOf("assessInfos", assessInfos);
    }

    /**
     * The builder gets a mutable copy of the list, so edits made through it leave this message
     * unchanged. Unknown fields are carried over for re-encoding.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        builder.assessInfos = Internal.copyOf("assessInfos", assessInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAssessInfoS2SRsp)) return false;
        GetAssessInfoS2SRsp o = (GetAssessInfoS2SRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && assessInfos.equals(o.assessInfos);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 marks the hash as not yet computed, and a null scalar adds 0 at its
        // step. With unknown-field hash h, retCode 3, retMsg hash m and list hash L, the result is
        // ((h*37 + 3)*37 + m)*37 + L.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + assessInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (!assessInfos.isEmpty()) builder.append(", assessInfos=").append(assessInfos);
        // Only set fields are printed, each with a leading ", " that the replace turns into the
        // class prefix. retCode 1 with retMsg x gives "GetAssessInfoS2SRsp{retCode=1, retMsg=x}".
        return builder.replace(0, 2, "GetAssessInfoS2SRsp{").append('}').toString();
    }

    public static final GetAssessInfoS2SRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    /**
     * Falls back to an empty string rather than null when tag 2 was absent.
     */
    public String getRetMsg() {
        if (retMsg == null) {
            return "";
        }
        return retMsg;
    }

    public List<AssessInfo> getAssessInfosList() {
        if (assessInfos == null) {
            return new ArrayList<>();
        }
        return assessInfos;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasRetMsg() {
        return retMsg != null;
    }

    public boolean hasAssessInfosList() {
        return assessInfos != null;
    }

    public static final class Builder extends Message.Builder<GetAssessInfoS2SRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public List<AssessInfo> assessInfos;

        public Builder() {
            assessInfos = Internal.newMutableList();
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
         * Replaces the whole list with the caller's list after rejecting null elements, so calling
         * it twice keeps only the second list.
         */
        public Builder addAllAssessInfos(List<AssessInfo> assessInfos) {
            Internal.checkElementsNotNull(assessInfos);
            this.assessInfos = assessInfos;
            return this;
        }

        @Override
        public GetAssessInfoS2SRsp build() {
            return new GetAssessInfoS2SRsp(retCode, retMsg, assessInfos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAssessInfoS2SRsp extends ProtoAdapter<GetAssessInfoS2SRsp> {
        ProtoAdapter_GetAssessInfoS2SRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAssessInfoS2SRsp.class);
        }

        @Override
        public int encodedSize(GetAssessInfoS2SRsp value) {
            // Must match the bytes encode writes, because this size becomes the length prefix when
            // the message is nested. Absent scalars and an empty list add nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + AssessInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.assessInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAssessInfoS2SRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            AssessInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.assessInfos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAssessInfoS2SRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags 1 and 2 overwrite on repeat, so the last value wins. Each tag 3 appends one
            // AssessInfo in wire order, and any other tag is kept raw as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.assessInfos.add(AssessInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetAssessInfoS2SRsp redact(GetAssessInfoS2SRsp value) {
            Builder builder = value.newBuilder();
            // retCode and retMsg are kept; the nested AssessInfo elements are redacted through
            // their own adapter, and unknown fields are cleared.
            Internal.redactElements(builder.assessInfos, AssessInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
