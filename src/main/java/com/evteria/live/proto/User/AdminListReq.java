/*
 * Holds a request carrying one required unsigned 64-bit id, zuid, as an immutable Wire protobuf
 * message. Callers fill a Builder, whose build refuses a null zuid, and then turn the result into
 * bytes with toByteArray, which runs the nested adapter. The same adapter decodes incoming bytes
 * back through the Builder, so decoding also fails when tag 1 is absent. Unrecognised tags are
 * kept as raw bytes and written back after zuid.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AdminListReq extends Message<AdminListReq, AdminListReq.Builder> {
    public static final ProtoAdapter<AdminListReq> ADAPTER = new ProtoAdapter_AdminListReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ZUID = 0L;

    /**
     * Wire carries uint64 in a signed Long, so ids above Long.MAX_VALUE read as negative here.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * Unlike build, the constructors accept zuid without a null check.
     */
    public AdminListReq(Long zuid) {
        this(zuid, ByteString.EMPTY);
    }

    public AdminListReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdminListReq)) return false;
        AdminListReq o = (AdminListReq) other;
        // Equality needs both the zuid and the unknown bytes to match.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; with
        // unknown-bytes hash u and zuid 5, the result is 37u + Long.hashCode(5) = 37u + 5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        // zuid 5 gives AdminListReq{zuid=5}, because the leading ", " is replaced by the prefix.
        return builder.replace(0, 2, "AdminListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER into a new byte array.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<AdminListReq, Builder> {
        public Long zuid;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        @Override
        public AdminListReq build() {
            // Internal.missingRequiredFields builds an exception naming zuid, which is thrown
            // here, so neither an empty builder nor bytes lacking tag 1 yield an instance.
            if (zuid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid");
            }
            return new AdminListReq(zuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AdminListReq extends ProtoAdapter<AdminListReq> {
        public ProtoAdapter_AdminListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, AdminListReq.class);
        }

        @Override
        public int encodedSize(AdminListReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdminListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AdminListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage before build runs its required-field check.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AdminListReq redact(AdminListReq value) {
            // Drops the unknown bytes only; zuid is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
