/*
 * Protobuf message, encoded with Wire, that carries a batch operation on fans-group members: two
 * required 64-bit ids, a required OperaType and a repeated list of ForbidNoiseInfo entries.
 * Instances are immutable and are made through Builder, by decode, or by calling newBuilder on an
 * existing message and then build. The nested adapter writes tags 1 to 4 in order, then any
 * unknown-field bytes. Its decode reverses this and keeps unrecognised tags, so a decode followed
 * by an encode preserves them. equals and hashCode cover every field plus the unknown-field bytes.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.ForbidNoiseInfo;
import com.evteria.live.proto.GroupCommon.OperaType;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class BatchNoiseFGMemReq extends Message<BatchNoiseFGMemReq, BatchNoiseFGMemReq.Builder> {
    /**
     * Shared codec for this type. The constructor hands it to the Message base, so encoding and
     * decoding of every instance go through it.
     */
    public static final ProtoAdapter<BatchNoiseFGMemReq> ADAPTER = new ProtoAdapter_BatchNoiseFGMemReq();
    public static final Long DEFAULT_HANDLER = Long.valueOf(0);
    public static final Long DEFAULT_FGID = Long.valueOf(0);
    public static final OperaType DEFAULT_OPTYPE = OperaType.SET;
    private static final long serialVersionUID = 0;
    /**
     * Tags 1 to 3 are REQUIRED. Builder.build refuses to produce a message while any of them is
     * null, and equals and hashCode call methods on them without null checks.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long handler;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Long fgId;
    @WireField(
            adapter = "com.evteria.live.proto.GroupCommon.OperaType#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final OperaType opType;
    /**
     * Repeated tag 4. On the wire each element is a separate tag-4 record, and an empty list
     * writes nothing.
     */
    @WireField(
            adapter = "com.evteria.live.proto.GroupCommon.ForbidNoiseInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<ForbidNoiseInfo> fnInfo;

    public BatchNoiseFGMemReq(Long handler, Long fgId, OperaType opType, List<ForbidNoiseInfo> fnInfo) {
        this(handler, fgId, opType, fnInfo, ByteString.EMPTY);
    }

    /**
     * Used by decode and build to carry unknown-field bytes through. The list is stored via
     * Internal.immutableCopyOf, so the message cannot be changed afterwards by mutating the list
     * that was passed in.
     */
    public BatchNoiseFGMemReq(Long handler, Long fgId, OperaType opType, List<ForbidNoiseInfo> fnInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.handler = handler;
        this.fgId = fgId;
        this.opType = opType;
        this.fnInfo = Internal.immutableCopyOf("fnInfo", fnInfo);
    }

    @Override
    public BatchNoiseFGMemReq.Builder newBuilder() {
        BatchNoiseFGMemReq.Builder builder = new BatchNoiseFGMemReq.Builder();
        builder.handler = this.handler;
        builder.fgId = this.fgId;
        builder.opType = this.opType;
        // Copied back into a mutable list so the builder can be edited without touching this
        // message.
        builder.fnInfo = Internal.copyOf("fnInfo", this.fnInfo);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BatchNoiseFGMemReq)) {
            return false;
        } else {
            BatchNoiseFGMemReq o = (BatchNoiseFGMemReq) other;
            // Unknown bytes are compared too, so two messages with equal known fields but
            // different unrecognised tags are not equal.
            return this.unknownFields().equals(o.unknownFields())
                    && this.handler.equals(o.handler)
                    && this.fgId.equals(o.fgId)
                    && this.opType.equals(o.opType)
                    && this.fnInfo.equals(o.fnInfo);
        }
    }

    @Override
    public int hashCode() {
        // The cached value lives in the Message base, and 0 means it has not been computed yet. A
        // hash that truly comes out as 0 is therefore recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Multiplier-37 fold that starts from the unknown-field hash and adds the fields in
            // tag order.
            result = result * 37 + this.handler.hashCode();
            result = result * 37 + this.fgId.hashCode();
            result = result * 37 + this.opType.hashCode();
            result = result * 37 + this.fnInfo.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the final replace swaps the first two characters for the
        // class name. For example, ", handler=5, fgId=7, opType=SET" becomes
        // "BatchNoiseFGMemReq{handler=5, fgId=7, opType=SET}".
        builder.append(", handler=");
        builder.append(this.handler);
        builder.append(", fgId=");
        builder.append(this.fgId);
        builder.append(", opType=");
        builder.append(this.opType);
        // An empty list is left out of the text entirely.
        if (!this.fnInfo.isEmpty()) {
            builder.append(", fnInfo=");
            builder.append(this.fnInfo);
        }

        return builder.replace(0, 2, "BatchNoiseFGMemReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_BatchNoiseFGMemReq extends ProtoAdapter<BatchNoiseFGMemReq> {
        public ProtoAdapter_BatchNoiseFGMemReq() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchNoiseFGMemReq.class);
        }

        @Override
        public int encodedSize(BatchNoiseFGMemReq value) {
            // Must agree byte for byte with encode, because the length prefix written for this
            // message when it is nested comes from this size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fgId) + OperaType.ADAPTER.encodedSizeWithTag(3, value.opType) + ForbidNoiseInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.fnInfo) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchNoiseFGMemReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fgId);
            OperaType.ADAPTER.encodeWithTag(writer, 3, value.opType);
            ForbidNoiseInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.fnInfo);
            // Unknown fields captured during decode are written back verbatim after the known
            // ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchNoiseFGMemReq decode(ProtoReader reader) throws IOException {
            BatchNoiseFGMemReq.Builder builder = new BatchNoiseFGMemReq.Builder();
            // beginMessage and endMessage bracket the read, and nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }

                switch (tag) {
                    case 1:
                        builder.setHandler(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFgId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        try {
                            // An enum number that OperaType does not know raises
                            // EnumConstantNotFoundException. The number is then kept as a varint
                            // unknown field and opType stays null, so build throws for the missing
                            // required field unless another tag-3 record set it.
                            builder.setOpType(OperaType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // keep unrecognized enum values as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        // Each tag-4 record appends one element, so repeated records accumulate in
                        // the order they arrive.
                        builder.fnInfo.add(ForbidNoiseInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, so re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            // Throws if any of the three required tags was absent from the input.
            return builder.build();
        }

        @Override
        public BatchNoiseFGMemReq redact(BatchNoiseFGMemReq value) {
            BatchNoiseFGMemReq.Builder builder = value.newBuilder();
            // Each list element is replaced by its redacted form and unknown fields are dropped.
            // The ids and opType are kept as they are.
            Internal.redactElements(builder.fnInfo, ForbidNoiseInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<BatchNoiseFGMemReq, BatchNoiseFGMemReq.Builder> {
        public Long handler;
        public Long fgId;
        public OperaType opType;
        /**
         * Starts as a fresh mutable list so decode can add to it directly.
         */
        public List<ForbidNoiseInfo> fnInfo = Internal.newMutableList();

        public Builder() {
        }

        public BatchNoiseFGMemReq.Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        public BatchNoiseFGMemReq.Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public BatchNoiseFGMemReq.Builder setOpType(OperaType opType) {
            this.opType = opType;
            return this;
        }

        /**
         * Replaces the builder's list rather than appending to it, after rejecting null elements.
         * The list is stored as given; the constructor copies it at build time.
         */
        public BatchNoiseFGMemReq.Builder addAllFnInfo(List<ForbidNoiseInfo> fnInfo) {
            Internal.checkElementsNotNull(fnInfo);
            this.fnInfo = fnInfo;
            return this;
        }

        @Override
        public BatchNoiseFGMemReq build() {
            // All three required fields must be set; otherwise missingRequiredFields builds an
            // exception naming the ones that are null.
            if (this.handler != null && this.fgId != null && this.opType != null) {
                return new BatchNoiseFGMemReq(this.handler, this.fgId, this.opType, this.fnInfo, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.handler, "handler", this.fgId, "fgId", this.opType, "opType");
            }
        }
    }
}
