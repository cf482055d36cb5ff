/*
 * Defines an immutable Wire protobuf response with an unsigned 32-bit return code under tag 1, an
 * optional text message under tag 2, a repeated list of unsigned 64-bit ids under tag 3, and
 * unknown fields preserved from decoding. parseFrom() and the nested adapter decode bytes into a
 * Builder and finish with build(). The adapter encodes fields in tag order, followed by the
 * unknown bytes. The get* accessors replace null with a default value, and the has* methods report
 * whether a field is non-null.
 */
package com.evteria.live.proto.GroupManager;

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

public final class FansGroupPrivSetRsp extends Message<FansGroupPrivSetRsp, FansGroupPrivSetRsp.Builder> {
    /**
     * Codec singleton used by parseFrom() and by all encoding, sizing and redaction.
     */
    public static final ProtoAdapter<FansGroupPrivSetRsp> ADAPTER = new ProtoAdapter_FansGroupPrivSetRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_RETMSG = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String retMsg;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<Long> failFgIds;

    public FansGroupPrivSetRsp(Integer retCode, String retMsg, List<Long> failFgIds) {
        this(retCode, retMsg, failFgIds, ByteString.EMPTY);
    }

    public FansGroupPrivSetRsp(Integer retCode, String retMsg, List<Long> failFgIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        // Copied into an immutable list, so the message cannot change after construction.
        this.failFgIds = Internal.immutableCopyOf("failFgIds", failFgIds);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.retMsg = this.retMsg;
        // The builder gets a mutable copy because decode appends to builder.failFgIds directly.
        builder.failFgIds = Internal.copyOf("failFgIds", this.failFgIds);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FansGroupPrivSetRsp)) {
            return false;
        } else {
            FansGroupPrivSetRsp o = (FansGroupPrivSetRsp) other;
            // Compares unknown fields, retCode, retMsg and the list, in that order. retMsg goes
            // through Internal.equals, so a null on either side is handled, but retCode is
            // dereferenced directly.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.retCode.equals(o.retCode) ? false : (!Internal.equals(this.retMsg, o.retMsg) ? false : this.failFgIds.equals(o.failFgIds)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            // A null retMsg adds 0. The result is cached in the inherited hashCode field, where 0
            // means not yet computed.
            result = result * 37 + (this.retMsg != null ? this.retMsg.hashCode() : 0);
            result = result * 37 + this.failFgIds.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(this.retCode);
        // A null retMsg and an empty id list are left out, so retCode=7 alone prints
        // FansGroupPrivSetRsp{retCode=7} once the leading separator is replaced.
        if (this.retMsg != null) {
            builder.append(", retMsg=");
            builder.append(this.retMsg);
        }

        if (!this.failFgIds.isEmpty()) {
            builder.append(", failFgIds=");
            builder.append(this.failFgIds);
        }

        return builder.replace(0, 2, "FansGroupPrivSetRsp{").append('}').toString();
    }

    public static final FansGroupPrivSetRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns DEFAULT_RETCODE, which is 0, when the field was never set.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getRetMsg() {
        return this.retMsg == null ? "" : this.retMsg;
    }

    public List<Long> getFailFgIdsList() {
        // Returns a new empty ArrayList when the field is null, so callers never receive null.
        // Otherwise it returns the message's own immutable list.
        return this.failFgIds == null ? new ArrayList<Long>() : this.failFgIds;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }

    /**
     * Tests only for null, so an empty list still counts as present.
     */
    public boolean hasFailFgIdsList() {
        return this.failFgIds != null;
    }

    private static final class ProtoAdapter_FansGroupPrivSetRsp extends ProtoAdapter<FansGroupPrivSetRsp> {
        ProtoAdapter_FansGroupPrivSetRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, FansGroupPrivSetRsp.class);
        }

        public int encodedSize(FansGroupPrivSetRsp value) {
            // Each term is the tagged size of one field. Wire sizes a null value as 0, so an
            // absent retMsg adds nothing, matching encode, which skips it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.failFgIds) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FansGroupPrivSetRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.failFgIds);
            // Unknown bytes go last, unchanged, so fields unknown to this schema survive a round
            // trip.
            writer.writeBytes(value.unknownFields());
        }

        public FansGroupPrivSetRsp decode(ProtoReader reader) throws IOException {
            FansGroupPrivSetRsp.Builder builder = new FansGroupPrivSetRsp.Builder();
            // The token pairs with endMessage once nextTag signals the end of this message with
            // -1.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // This build() checks no fields, so a body without tag 1 still decodes, with
                    // retCode left null.
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 3:
                        // Each tag-3 value appends one id, so ids keep their wire order and
                        // duplicates are kept.
                        builder.failFgIds.add(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    default:
                        // Unrecognised tags are read by wire type and stored as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public FansGroupPrivSetRsp redact(FansGroupPrivSetRsp value) {
            FansGroupPrivSetRsp.Builder builder = value.newBuilder();
            // Only the unknown fields are removed; retCode, retMsg and the ids are kept as they
            // are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FansGroupPrivSetRsp, Builder> {
        public Integer retCode;
        public String retMsg;
        public List<Long> failFgIds;

        public Builder() {
            // Starts with an empty mutable list that decode appends to.
            this.failFgIds = Internal.newMutableList();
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
         * Replaces the list rather than appending to it, after rejecting null elements; the given
         * list is kept by reference.
         */
        public Builder addAllFailFgIds(List<Long> failFgIds) {
            Internal.checkElementsNotNull(failFgIds);
            this.failFgIds = failFgIds;
            return this;
        }

        public FansGroupPrivSetRsp build() {
            // Passes the fields exactly as set, including a null retCode. The constructor makes
            // its own immutable copy of the list.
            return new FansGroupPrivSetRsp(this.retCode, this.retMsg, this.failFgIds, this.buildUnknownFields());
        }
    }
}
