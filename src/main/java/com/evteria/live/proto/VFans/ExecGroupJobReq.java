/*
 * Carries a report that a member performed a group job, as an immutable Wire protobuf message with
 * two required unsigned 64-bit ids, a required job type and an optional int32 view type. The
 * Builder gathers the fields, and build() creates the message along with any unrecognised tags.
 * The nested adapter sizes, writes and reads the four tags in order 1 to 4, and toByteArray and
 * parseFrom delegate to it. The getters fall back to zero defaults, or to a freshly built
 * GroupJobType, when a field is absent.
 */
package com.evteria.live.proto.VFans;

import com.evteria.live.proto.VFansComm.GroupJobType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Reports that a member carried out a group task.
 */
public final class ExecGroupJobReq extends Message<ExecGroupJobReq, ExecGroupJobReq.Builder> {
    public static final ProtoAdapter<ExecGroupJobReq> ADAPTER = new ProtoAdapter_ExecGroupJobReq();

    /**
     * The default constants are returned only by the getters; encoding still writes nothing for a
     * null field.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_VIEW_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 writes the Long's 64 bits as an unsigned varint, so a negative Long occupies ten
     * bytes on the wire and comes back as the same negative Long.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * The adapter for this field is named by a string that Wire resolves reflectively, so renaming
     * GroupJobType or its ADAPTER field requires updating this annotation.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VFansComm.GroupJobType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final GroupJobType job_type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer view_type;

    public ExecGroupJobReq(Long zuid, Long uuid, GroupJobType job_type, Integer view_type) {
        this(zuid, uuid, job_type, view_type, ByteString.EMPTY);
    }

    public ExecGroupJobReq(Long zuid, Long uuid, GroupJobType job_type, Integer view_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.uuid = uuid;
        this.job_type = job_type;
        this.view_type = view_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.uuid = uuid;
        builder.job_type = job_type;
        builder.view_type = view_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExecGroupJobReq)) return false;
        ExecGroupJobReq o = (ExecGroupJobReq) other;
        // The three required fields are compared with equals directly, while the optional
        // view_type goes through Internal.equals, which accepts null on either side.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && uuid.equals(o.uuid)
                && job_type.equals(o.job_type)
                && Internal.equals(view_type, o.view_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds into the running result by multiplying by 37 and adding its hash,
            // in declaration order, so reordering these lines changes the hash values.
            result = result * 37 + zuid.hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + job_type.hashCode();
            result = result * 37 + (view_type != null ? view_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        builder.append(", uuid=").append(uuid);
        builder.append(", job_type=").append(job_type);
        // view_type is printed only when set; for example, zuid 5, uuid 7 and job type J without a
        // view type print as ExecGroupJobReq{zuid=5, uuid=7, job_type=J}.
        if (view_type != null) builder.append(", view_type=").append(view_type);
        return builder.replace(0, 2, "ExecGroupJobReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ExecGroupJobReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public GroupJobType getJobType() {
        // When job_type is unset, a new GroupJobType is built on every call rather than returning
        // a shared default.
        return job_type == null ? new GroupJobType.Builder().build() : job_type;
    }

    public Integer getViewType() {
        return view_type == null ? DEFAULT_VIEW_TYPE : view_type;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasJobType() {
        return job_type != null;
    }

    public boolean hasViewType() {
        return view_type != null;
    }

    public static final class Builder extends Message.Builder<ExecGroupJobReq, Builder> {
        public Long zuid;

        public Long uuid;

        public GroupJobType job_type;

        public Integer view_type;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setJobType(GroupJobType job_type) {
            this.job_type = job_type;
            return this;
        }

        public Builder setViewType(Integer view_type) {
            this.view_type = view_type;
            return this;
        }

        @Override
        public ExecGroupJobReq build() {
            return new ExecGroupJobReq(zuid, uuid, job_type, view_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExecGroupJobReq extends ProtoAdapter<ExecGroupJobReq> {
        ProtoAdapter_ExecGroupJobReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ExecGroupJobReq.class);
        }

        @Override
        public int encodedSize(ExecGroupJobReq value) {
            // The size must add up exactly to what encode writes for the same fields, because the
            // adapter relies on it to write the length prefix; with no unknown fields, zuid 5 and
            // uuid 7 take 2 bytes each.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + GroupJobType.ADAPTER.encodedSizeWithTag(3, value.job_type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.view_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExecGroupJobReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            // Fields are written in tag order and the unknown field bytes come last, matching the
            // order encodedSize sums.
            GroupJobType.ADAPTER.encodeWithTag(writer, 3, value.job_type);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.view_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExecGroupJobReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // If GroupJobType's adapter rejects the number it reads with
                        // EnumConstantNotFoundException, the raw value is stored under tag 3 as a
                        // VARINT unknown field; job_type then stays null but the value is still
                        // written back on re-encode.
                        try {
                            builder.setJobType(GroupJobType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.setViewType(ProtoAdapter.INT32.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire encoding and kept as
                    // an unknown field, not dropped.
                    default: {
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
        public ExecGroupJobReq redact(ExecGroupJobReq value) {
            // Redaction only clears the unknown fields; the ids, job type and view type are copied
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
