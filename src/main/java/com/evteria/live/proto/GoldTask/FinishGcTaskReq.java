/*
 * Holds a protobuf request with a required 64-bit zuid and an optional unsigned 32-bit task type.
 * The Builder gathers both values and will not build without zuid. The nested adapter writes tag
 * 1, then tag 2, then any retained unknown bytes, and its decode fills a Builder, so a payload
 * without tag 1 fails when decode calls build. toByteArray encodes through the shared ADAPTER.
 */
package com.evteria.live.proto.GoldTask;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FinishGcTaskReq extends Message<FinishGcTaskReq, FinishGcTaskReq.Builder> {
    public static final ProtoAdapter<FinishGcTaskReq> ADAPTER = new ProtoAdapter_FinishGcTaskReq();
    public static final Long DEFAULT_ZUID = 0L;
    public static final Integer DEFAULT_TASKTYPE = 0;
    private static final long serialVersionUID = 0;
    /**
     * The REQUIRED label is enforced only in Builder.build; the constructors accept whatever they
     * are given.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long zuid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer taskType;

    public FinishGcTaskReq(Long zuid, Integer taskType) {
        this(zuid, taskType, ByteString.EMPTY);
    }

    public FinishGcTaskReq(Long zuid, Integer taskType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.taskType = taskType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.taskType = this.taskType;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FinishGcTaskReq)) {
            return false;
        }
        // zuid is compared directly because Builder.build ensures it is set, while taskType may be
        // null and goes through the null-tolerant Internal.equals; the unknown bytes must also
        // match.
        FinishGcTaskReq o = (FinishGcTaskReq) other;
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && Internal.equals(taskType, o.taskType);
    }

    @Override
    public int hashCode() {
        // The hash is cached with 0 meaning not yet computed. zuid is hashed without a null guard,
        // and an absent taskType contributes 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + (taskType != null ? taskType.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // zuid is always appended, so the leading ", " that replace swaps for the class-name
        // prefix is always there.
        builder.append(", zuid=").append(zuid);
        if (taskType != null) {
            builder.append(", taskType=").append(taskType);
        }
        return builder.replace(0, 2, "FinishGcTaskReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<FinishGcTaskReq, Builder> {
        public Long zuid;
        public Integer taskType;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setTaskType(Integer taskType) {
            this.taskType = taskType;
            return this;
        }

        @Override
        public FinishGcTaskReq build() {
            if (zuid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid");
            }
            return new FinishGcTaskReq(zuid, taskType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FinishGcTaskReq extends ProtoAdapter<FinishGcTaskReq> {
        public ProtoAdapter_FinishGcTaskReq() {
            super(FieldEncoding.LENGTH_DELIMITED, FinishGcTaskReq.class);
        }

        @Override
        public int encodedSize(FinishGcTaskReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.taskType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FinishGcTaskReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.taskType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FinishGcTaskReq decode(ProtoReader reader) throws IOException {
            // The loop stops when nextTag returns -1. A repeated tag keeps its last value, and
            // unknown tags are stored for re-encoding. The build call at the end turns input that
            // lacks tag 1 into an exception instead of a half-filled message.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setTaskType(ProtoAdapter.UINT32.decode(reader)); break;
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
        public FinishGcTaskReq redact(FinishGcTaskReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
