/*
 * Immutable Wire protobuf message with a required unsigned 32-bit code (tag 1), an optional text
 * (tag 2) and a repeated list of GroupMemInfo entries (tag 3). Instances come from
 * Builder.build(), either filled by callers or by the nested adapter's decode loop, and
 * newBuilder() turns an instance back into an editable Builder. The static ADAPTER does all byte
 * conversion. equals, hashCode and toString read the same three fields, and the first two also
 * read any unknown fields kept from decoding.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.GroupMemInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class RemoveFansGroupMemRsp extends Message<RemoveFansGroupMemRsp, RemoveFansGroupMemRsp.Builder> {
    /**
     * Single shared adapter: the constructors hand it to Message, and parseFrom decodes through
     * it.
     */
    public static final ProtoAdapter<RemoveFansGroupMemRsp> ADAPTER = new ProtoAdapter_RemoveFansGroupMemRsp();
    private static final long serialVersionUID = 0L;
    /**
     * Returned by getRetCode() when retCode is absent. Encoding never substitutes it for a missing
     * value.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_RETMSG = "";
    /**
     * Declared as proto uint32 but held in a signed Integer, so a wire value of 4294967295 reads
     * back as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String retMsg;

    /**
     * Each tag-3 record on the wire becomes one list element, kept in arrival order.
     */
    @WireField(adapter = "com.evteria.live.proto.GroupCommon.GroupMemInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<GroupMemInfo> failInfo;

    public RemoveFansGroupMemRsp(Integer retCode, String retMsg, List<GroupMemInfo> failInfo) {
        this(retCode, retMsg, failInfo, ByteString.EMPTY);
    }

    public RemoveFansGroupMemRsp(Integer retCode, String retMsg, List<GroupMemInfo> failInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.failInfo = Internal.immutableCopyOf("failInfo", failInfo);
    }

    public Integer getRetCode() {
        // An absent code reads as 0, so only hasRetCode() tells a missing code from a real zero.
        return (null == this.retCode) ? DEFAULT_RETCODE : this.retCode;
    }

    public String getRetMsg() {
        return (null == this.retMsg) ? "" : this.retMsg;
    }

    public List<GroupMemInfo> getFailInfoList() {
        // Gives callers a non-null list, creating a new empty one if the field is null.
        return (null == this.failInfo) ? new ArrayList<>() : this.failInfo;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }

    public boolean hasFailInfoList() {
        return this.failInfo != null;
    }

    /**
     * Decodes one complete serialized message from the array, and malformed input surfaces as the
     * declared IOException.
     */
    public static final RemoveFansGroupMemRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.retMsg = this.retMsg;
        // The builder gets its own list through Internal.copyOf, so builder edits go to that list
        // and not to this message's field.
        builder.failInfo = Internal.copyOf("failInfo", this.failInfo);
        // Unknown fields kept from decoding carry over, so a rebuilt message writes them out
        // again.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RemoveFansGroupMemRsp)) {
            return false;
        }
        RemoveFansGroupMemRsp o = (RemoveFansGroupMemRsp) other;
        // retCode is compared with equals() directly, while retMsg goes through Internal.equals,
        // which accepts null. Unknown fields take part, so two messages differing only in
        // unrecognised tags are unequal.
        return this.unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && Internal.equals(this.retMsg, o.retMsg) && this.failInfo.equals(o.failInfo);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, with 0 meaning not yet
        // computed, so a hash that truly comes out 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + this.retCode.hashCode();
            result = result * 37 + (this.retMsg != null ? this.retMsg.hashCode() : 0);
            result = result * 37 + this.failInfo.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        if (this.retMsg != null) {
            builder.append(", retMsg=").append(this.retMsg);
        }
        if (!this.failInfo.isEmpty()) {
            builder.append(", failInfo=").append(this.failInfo);
        }
        // The leading ", " of the first field is swapped for the class prefix. With retCode 0 and
        // retMsg "ok" the text becomes RemoveFansGroupMemRsp{retCode=0, retMsg=ok}.
        return builder.replace(0, 2, "RemoveFansGroupMemRsp{").append('}').toString();
    }

    /**
     * Mutable holder filled by callers or by decode. build() passes the fields to the constructor
     * as they stand, with no required-field check.
     */
    public static final class Builder extends Message.Builder<RemoveFansGroupMemRsp, Builder> {
        public Integer retCode;
        public String retMsg;
        public List<GroupMemInfo> failInfo;

        public Builder() {
            // Starts with an empty mutable list so decode can add tag-3 elements one at a time.
            this.failInfo = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        public Builder addAllFailInfo(List<GroupMemInfo> failInfo) {
            // Rejects null elements first, then keeps the given list object itself as the
            // builder's list, replacing anything added before.
            Internal.checkElementsNotNull(failInfo);
            this.failInfo = failInfo;
            return this;
        }

        @Override
        public RemoveFansGroupMemRsp build() {
            return new RemoveFansGroupMemRsp(this.retCode, this.retMsg, this.failInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RemoveFansGroupMemRsp extends ProtoAdapter<RemoveFansGroupMemRsp> {
        public ProtoAdapter_RemoveFansGroupMemRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, RemoveFansGroupMemRsp.class);
        }

        @Override
        public int encodedSize(RemoveFansGroupMemRsp value) {
            // The total must agree with encode() field by field. Each part includes its tag, and
            // the retained unknown-field bytes are counted as stored.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + GroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.failInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RemoveFansGroupMemRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            GroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.failInfo);
            // Unknown fields are written after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RemoveFansGroupMemRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag() returns -1 once this message's bytes are used up, which ends the loop.
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        // endMessage(token) closes the scope opened by beginMessage before the
                        // result is built.
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.failInfo.add(GroupMemInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public RemoveFansGroupMemRsp redact(RemoveFansGroupMemRsp value) {
            Builder builder = value.newBuilder();
            // Each GroupMemInfo element goes through that type's own redact. retCode and retMsg
            // stay unchanged and unknown fields are dropped.
            Internal.redactElements(builder.failInfo, GroupMemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
