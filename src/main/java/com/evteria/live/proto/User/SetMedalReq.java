/*
 * Represents a protobuf request with an unsigned 64-bit uuid (tag 1) and a nested UserMedal (tag
 * 2), and converts it to and from bytes with the Wire runtime. Messages are immutable. The Builder
 * collects field values and bytes for unrecognized tags, and build() freezes them into a new
 * message. The nested adapter does the serialization: encode writes the fields in tag order and
 * then appends the kept unknown bytes, decode fills a Builder tag by tag, and redact rebuilds a
 * copy with the medal redacted and the unknown fields dropped.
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

public final class SetMedalReq extends Message<SetMedalReq, SetMedalReq.Builder> {
    public static final ProtoAdapter<SetMedalReq> ADAPTER = new ProtoAdapter_SetMedalReq();

    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.User.UserMedal#ADAPTER"
    )
    public final UserMedal selectMedal;

    public SetMedalReq(Long uuid, UserMedal selectMedal) {
        this(uuid, selectMedal, ByteString.EMPTY);
    }

    /**
     * Both fields are stored as given, and either may be null, meaning the field is absent and
     * encode writes nothing for it. unknownFields holds the raw bytes of tags this class does not
     * model, so they survive a re-encode.
     */
    public SetMedalReq(Long uuid, UserMedal selectMedal, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.selectMedal = selectMedal;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.selectMedal = selectMedal;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetMedalReq)) return false;
        SetMedalReq o = (SetMedalReq) other;
        // Unknown bytes take part in equality. Two requests with the same uuid and medal but
        // different unrecognized fields are therefore not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(selectMedal, o.selectMedal);
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really comes out as 0 is recomputed on each call, which gives the same value
        // because the fields never change.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (selectMedal != null ? selectMedal.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (selectMedal != null) builder.append(", selectMedal=").append(selectMedal);
        // Each present field is prefixed with ", ", and the first two characters are then replaced
        // by the opening. For example, uuid 5 alone gives "SetMedalReq{uuid=5}". With no fields
        // set, the empty buffer still becomes "SetMedalReq{}".
        return builder.replace(0, 2, "SetMedalReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<SetMedalReq, Builder> {
        public Long uuid;

        public UserMedal selectMedal;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setSelectMedal(UserMedal selectMedal) {
            this.selectMedal = selectMedal;
            return this;
        }

        public SetMedalReq build() {
            return new SetMedalReq(uuid, selectMedal, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetMedalReq extends ProtoAdapter<SetMedalReq> {
        ProtoAdapter_SetMedalReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SetMedalReq.class);
        }

        public int encodedSize(SetMedalReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + UserMedal.ADAPTER.encodedSizeWithTag(2, value.selectMedal)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetMedalReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            UserMedal.ADAPTER.encodeWithTag(writer, 2, value.selectMedal);
            writer.writeBytes(value.unknownFields());
        }

        public SetMedalReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites the
            // earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setSelectMedal(UserMedal.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognized tags are read with a raw adapter chosen by their wire type
                        // and are kept in the builder, so fields this class does not model survive
                        // a decode-then-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public SetMedalReq redact(SetMedalReq value) {
            // uuid is carried over unchanged. Only the nested medal goes through its own adapter's
            // redact, and a null medal stays null.
            Builder builder = value.newBuilder();
            if (builder.selectMedal != null)
                builder.selectMedal = UserMedal.ADAPTER.redact(builder.selectMedal);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
