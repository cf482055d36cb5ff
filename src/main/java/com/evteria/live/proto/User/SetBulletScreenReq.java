/*
 * Holds an immutable request with a 64-bit unsigned uuid and two 32-bit unsigned integers, type
 * and isEnable, and converts it to and from protobuf wire bytes. Callers fill a Builder through
 * its chained setters, call build, then call toByteArray, which hands the message to the nested
 * adapter's encode. Decoding runs the other way: the adapter reads each tag into a fresh Builder
 * and builds the message. Tags it does not know are kept as unknown fields and written back out
 * unchanged. A null field means the field is absent, and such a field is left out of the bytes and
 * out of toString.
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

public final class SetBulletScreenReq extends Message<SetBulletScreenReq, SetBulletScreenReq.Builder> {
    /**
     * One shared codec for this type, used by the constructor's super call, by toByteArray and by
     * decoding.
     */
    public static final ProtoAdapter<SetBulletScreenReq> ADAPTER = new ProtoAdapter_SetBulletScreenReq();

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;
    public static final Integer DEFAULT_ISENABLE = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Null means absent: encode and encodedSize skip a null field, so an unset uuid adds no bytes
     * at all.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uuid;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer type;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer isEnable;

    public SetBulletScreenReq(Long uuid, Integer type, Integer isEnable) {
        this(uuid, type, isEnable, ByteString.EMPTY);
    }

    public SetBulletScreenReq(Long uuid, Integer type, Integer isEnable, ByteString unknownFields) {
        // Raw bytes of tags this class does not model are kept here, so decoding and then encoding
        // loses none of them.
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.type = type;
        this.isEnable = isEnable;
    }

    @Override
    public Builder newBuilder() {
        // Copies all three fields and the unknown fields, so calling build on an unchanged builder
        // gives a message equal to this one.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.type = type;
        builder.isEnable = isEnable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetBulletScreenReq)) return false;
        SetBulletScreenReq o = (SetBulletScreenReq) other;
        // Unknown fields count toward equality, so two requests with the same three values but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(type, o.type)
                && Internal.equals(isEnable, o.isEnable);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on every call and gives the same answer
        // each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds one field's hash; with unknown fields hashing to
            // u, uuid 5, type null and isEnable 1 the result is ((u*37+5)*37+0)*37+1.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (isEnable != null ? isEnable.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (type != null) builder.append(", type=").append(type);
        if (isEnable != null) builder.append(", isEnable=").append(isEnable);
        // Each present field adds a leading comma and space, and replacing the first two
        // characters turns that into the class name, so uuid 5 with isEnable 1 gives
        // SetBulletScreenReq{uuid=5, isEnable=1}; with nothing set the empty text becomes
        // SetBulletScreenReq{}.
        return builder.replace(0, 2, "SetBulletScreenReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SetBulletScreenReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<SetBulletScreenReq, Builder> {
        public Long uuid;
        public Integer type;
        public Integer isEnable;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setIsEnable(Integer isEnable) {
            this.isEnable = isEnable;
            return this;
        }

        @Override
        public SetBulletScreenReq build() {
            // Folds the unknown fields gathered by addUnknownField during decoding into the new
            // message.
            return new SetBulletScreenReq(uuid, type, isEnable, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetBulletScreenReq extends ProtoAdapter<SetBulletScreenReq> {
        public ProtoAdapter_SetBulletScreenReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SetBulletScreenReq.class);
        }

        @Override
        public int encodedSize(SetBulletScreenReq value) {
            // Has to match what encode writes, byte for byte; uuid 300 with only type 1 set costs
            // 1 tag byte plus 2 varint bytes, then 1 tag byte plus 1 varint byte, 5 bytes in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.isEnable)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetBulletScreenReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.isEnable);
            // Unknown fields are written last, after the three known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetBulletScreenReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag seen twice keeps its last value
            // because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setIsEnable(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Any other tag is read using only its wire type and kept as an unknown
                        // field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage has to be passed back here, so the reader returns to the
            // bounds of any enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SetBulletScreenReq redact(SetBulletScreenReq value) {
            // Only the unknown fields are dropped; uuid, type and isEnable are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
