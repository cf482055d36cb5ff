/*
 * Carries a required uuid and optional liveid, invite_uuid and zuid, encoded with Wire as protobuf
 * tags 1 to 4 in that order. Messages are immutable. newBuilder copies all four fields into a
 * Builder, and build makes a new message from it. The adapter decodes known tags into the Builder,
 * keeps unknown tags so they can be written back after the known ones, and sizes the output with
 * the same fields it writes.
 */
package com.evteria.live.proto.LivePk;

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
 * Tells the inviter invite_uuid that user uuid is busy.
 */
public final class MicBusyReq extends Message<MicBusyReq, MicBusyReq.Builder> {
    /**
     * A shared adapter used by the constructor, toByteArray and parseFrom.
     */
    public static final ProtoAdapter<MicBusyReq> ADAPTER = new ProtoAdapter_MicBusyReq();

    /**
     * These are returned by the getters when a field is null. encode reads the fields themselves,
     * so the defaults are never sent.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    public static final Long DEFAULT_INVITE_UUID = 0L;

    public static final Long DEFAULT_ZUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * uuid is the only required field. It is written as key byte 08 followed by an unsigned
     * varint, so uuid 300 takes three bytes: 08 AC 02.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * liveid is the first optional field. When null it is skipped on encode, left out of toString,
     * and treated as equal to another null.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveid;

    /**
     * invite_uuid is written as key byte 18 in hex (tag 3, wire type 0) when set.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long invite_uuid;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    public MicBusyReq(Long uuid, String liveid, Long invite_uuid, Long zuid) {
        this(uuid, liveid, invite_uuid, zuid, ByteString.EMPTY);
    }

    /**
     * Stores the values as given. Nothing here checks that uuid is set.
     */
    public MicBusyReq(Long uuid, String liveid, Long invite_uuid, Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.liveid = liveid;
        this.invite_uuid = invite_uuid;
        this.zuid = zuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.liveid = liveid;
        builder.invite_uuid = invite_uuid;
        builder.zuid = zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicBusyReq)) return false;
        MicBusyReq o = (MicBusyReq) other;
        // uuid uses a direct equals, so both messages are expected to have it set. The optional
        // fields go through Internal.equals, which accepts nulls on either side.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(liveid, o.liveid)
                && Internal.equals(invite_uuid, o.invite_uuid)
                && Internal.equals(zuid, o.zuid);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // null optional field adds 0 after the multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (liveid != null ? liveid.hashCode() : 0);
            result = result * 37 + (invite_uuid != null ? invite_uuid.hashCode() : 0);
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is always printed first, so its leading ", " is always the part swapped for
        // "MicBusyReq{". For example, uuid 5 with only zuid 7 set prints as MicBusyReq{uuid=5,
        // zuid=7}.
        builder.append(", uuid=").append(uuid);
        if (liveid != null) builder.append(", liveid=").append(liveid);
        if (invite_uuid != null) builder.append(", invite_uuid=").append(invite_uuid);
        if (zuid != null) builder.append(", zuid=").append(zuid);
        return builder.replace(0, 2, "MicBusyReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MicBusyReq parseFrom(byte[] data) throws IOException {
        // Decodes a whole byte array, and malformed input surfaces as IOException. If tag 1 is
        // absent, uuid is left null instead of being rejected.
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public String getLiveid() {
        return liveid == null ? DEFAULT_LIVEID : liveid;
    }

    /**
     * Maps an absent invite_uuid to DEFAULT_INVITE_UUID. hasInviteUuid is the only way to tell
     * that apart from a real value of the same number.
     */
    public Long getInviteUuid() {
        return invite_uuid == null ? DEFAULT_INVITE_UUID : invite_uuid;
    }

    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasLiveid() {
        return liveid != null;
    }

    public boolean hasInviteUuid() {
        return invite_uuid != null;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    /**
     * The fields are public and can be set directly or through the chaining setters. build does
     * not check that uuid is present.
     */
    public static final class Builder extends Message.Builder<MicBusyReq, Builder> {
        public Long uuid;

        public String liveid;

        public Long invite_uuid;

        public Long zuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setLiveid(String liveid) {
            this.liveid = liveid;
            return this;
        }

        public Builder setInviteUuid(Long invite_uuid) {
            this.invite_uuid = invite_uuid;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        @Override
        public MicBusyReq build() {
            // buildUnknownFields passes the unrecognised tags gathered during decode, or copied by
            // newBuilder, into the message.
            return new MicBusyReq(uuid, liveid, invite_uuid, zuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicBusyReq extends ProtoAdapter<MicBusyReq> {
        ProtoAdapter_MicBusyReq() {
            super(FieldEncoding.LENGTH_DELIMITED, MicBusyReq.class);
        }

        @Override
        public int encodedSize(MicBusyReq value) {
            // This must add up to the bytes that encode writes, because it sets the length prefix
            // when this message is nested. Null optional fields add 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.invite_uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.zuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MicBusyReq value) throws IOException {
            // Writes tags 1 to 4 in ascending order and then the unknown bytes. A null field
            // produces no bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.invite_uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MicBusyReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may come in any order. A repeated tag keeps its last value, because each case
            // calls the setter again.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setInviteUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so encode can write it back unchanged.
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
        public MicBusyReq redact(MicBusyReq value) {
            // Only the unknown fields are removed. All four known fields are kept, because none of
            // them is marked for redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
