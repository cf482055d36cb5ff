/*
 * Represents a request that carries two required unsigned 64-bit identifiers, uuid at tag 1 and
 * fgId at tag 2, as an immutable protobuf message in the Wire runtime. Instances come from the
 * constructors or from the Builder, whose build rejects a missing field. The nested adapter turns
 * instances into bytes and back, and toByteArray hands off to it. Tags the adapter does not know
 * are kept as unknown fields and written back after the known ones, so a decode-then-encode round
 * trip keeps them.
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

import okio.ByteString;

public final class QuitGroupReq extends Message<QuitGroupReq, QuitGroupReq.Builder> {
    /**
     * One adapter is shared by every instance, and each constructor passes it to the Message
     * superclass.
     */
    public static final ProtoAdapter<QuitGroupReq> ADAPTER = new ProtoAdapter_QuitGroupReq();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_UUID = 0L;
    public static final Long DEFAULT_FGID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    public QuitGroupReq(Long uuid, Long fgId) {
        this(uuid, fgId, ByteString.EMPTY);
    }

    public QuitGroupReq(Long uuid, Long fgId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.fgId = fgId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.fgId = fgId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuitGroupReq)) return false;
        QuitGroupReq o = (QuitGroupReq) other;
        // Unknown fields are compared first and then both ids; uuid and fgId are dereferenced
        // directly, and build guarantees they are non-null.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && fgId.equals(o.fgId);
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose real hash is 0 is recomputed on each call. For example, unknown-field
        // hash 1 with uuid 5 and fgId 9 gives (1*37+5)*37+9 = 1563.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + fgId.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", fgId=").append(fgId);
        // Every part starts with ", ", so replacing the first two characters with the prefix
        // gives, for example, QuitGroupReq{uuid=5, fgId=9}.
        return builder.replace(0, 2, "QuitGroupReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<QuitGroupReq, Builder> {
        public Long uuid;

        public Long fgId;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        /**
         * Both ids are required; missingRequiredFields names each null one in the thrown
         * exception, so a decoded message that lacks tag 1 or tag 2 fails here.
         */
        public QuitGroupReq build() {
            if (uuid == null
                    || fgId == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                        fgId, "fgId");
            }
            return new QuitGroupReq(uuid, fgId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QuitGroupReq extends ProtoAdapter<QuitGroupReq> {
        public ProtoAdapter_QuitGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, QuitGroupReq.class);
        }

        /**
         * This must agree byte for byte with encode, because the size becomes the length prefix
         * when this message is nested in another.
         */
        public int encodedSize(QuitGroupReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fgId)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, QuitGroupReq value) throws IOException {
            // Fields are written in tag order, followed by any unknown fields kept from decoding.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fgId);
            writer.writeBytes(value.unknownFields());
        }

        public QuitGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds set by beginMessage; if a tag repeats,
            // its later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFgId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unknown tag is read with the raw adapter for its wire type and kept
                        // verbatim, so encode can write it back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public QuitGroupReq redact(QuitGroupReq value) {
            // Neither id is marked redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
