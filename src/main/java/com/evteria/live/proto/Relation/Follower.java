/*
 * Defines an immutable Wire protobuf message for a follower record, with an optional creation time
 * and an optional pushable flag. A Builder assembles instances, and a private adapter encodes and
 * decodes them while keeping tags it does not know. Both fields are optional, so every instance
 * can be built, including one with no fields set. The get methods substitute defaults for null
 * fields, while the has methods report whether a field was actually present.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Follower extends Message<Follower, Follower.Builder> {
    public static final ProtoAdapter<Follower> ADAPTER = new ProtoAdapter_Follower();
    /**
     * Used only by the getters as fallbacks; absent fields stay null on the instance.
     */
    public static final Long DEFAULT_CREATETIME = 0L;
    public static final Boolean DEFAULT_PUSHABLE = false;
    private static final long serialVersionUID = 0;
    /**
     * Neither field is required, so build and decode accept messages that have either, both or
     * neither field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long createTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean pushable;

    public Follower(Long createTime, Boolean pushable) {
        this(createTime, pushable, ByteString.EMPTY);
    }

    public Follower(Long createTime, Boolean pushable, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.createTime = createTime;
        this.pushable = pushable;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.createTime = this.createTime;
        builder.pushable = this.pushable;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Every field, including unknown fields, is compared in a null-tolerant way, so two instances
     * with nothing set are equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Follower)) {
            return false;
        } else {
            Follower follower = (Follower) other;
            return !this.unknownFields().equals(follower.unknownFields()) || !Internal.equals(this.createTime, follower
                    .createTime) || !Internal.equals(this.pushable, follower.pushable) ? false : true;
        }
    }

    public int hashCode() {
        // The cached hash lives in the inherited hashCode field; the formula is ((u*37 +
        // createTime hash)*37 + pushable hash), where u is the unknown-fields hash and a null
        // field adds 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.createTime != null ? this.createTime.hashCode() : 0);
            result = result * 37 + (this.pushable != null ? this.pushable.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Both parts are optional, so the buffer may be empty; replace then clamps its end to the
        // length and just inserts the prefix, giving "Follower{}".
        StringBuilder builder = new StringBuilder();
        if (this.createTime != null) {
            builder.append(", createTime=");
            builder.append(this.createTime);
        }

        if (this.pushable != null) {
            builder.append(", pushable=");
            builder.append(this.pushable);
        }

        StringBuilder result = builder.replace(0, 2, "Follower{");
        result.append('}');
        return result.toString();
    }

    /**
     * Serialised bytes include any unknown fields carried from an earlier decode.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message.
     */
    public static final Follower parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Long getCreateTime() {
        // An absent createTime reads as 0, the same as an explicit 0, so hasCreateTime is the only
        // way to tell them apart.
        return this.createTime == null ? DEFAULT_CREATETIME : this.createTime;
    }

    public Boolean getPushable() {
        // Absent pushable reads as false; check hasPushable when absence matters.
        return this.pushable == null ? DEFAULT_PUSHABLE : this.pushable;
    }

    public boolean hasCreateTime() {
        return this.createTime != null;
    }

    public boolean hasPushable() {
        return this.pushable != null;
    }

    private static final class ProtoAdapter_Follower extends ProtoAdapter<Follower> {
        public ProtoAdapter_Follower() {
            super(FieldEncoding.LENGTH_DELIMITED, Follower.class);
        }

        public int encodedSize(Follower follower) {
            // For example, createTime 300 costs 1 key byte plus a 2-byte varint, and pushable true
            // costs 2 bytes, so the total is 5 bytes plus any unknown-field bytes; a null field
            // adds 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, follower.createTime) + ProtoAdapter.BOOL.encodedSizeWithTag
                    (2, follower.pushable) + follower.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Follower follower) throws IOException {
            // Tags are written in ascending order and null fields are skipped, then the
            // unknown-field bytes are appended after them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, follower.createTime);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, follower.pushable);
            writer.writeBytes(follower.unknownFields());
        }

        public Follower decode(ProtoReader reader) throws IOException {
            Follower.Builder builder = new Follower.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; endMessage with the saved token
                // restores the reader before the builder is finished.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setPushable(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are read with the raw adapter for their wire encoding and
                        // kept on the builder, so a later encode writes them back.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Strips unknown fields and keeps createTime and pushable.
         */
        public Follower redact(Follower follower) {
            Follower.Builder builder = follower.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Follower, Builder> {
        public Long createTime;
        public Boolean pushable;

        public Builder() {
        }

        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setPushable(Boolean pushable) {
            this.pushable = pushable;
            return this;
        }

        /**
         * Any combination of null fields is accepted; the result keeps the builder's unknown
         * fields.
         */
        public Follower build() {
            return new Follower(this.createTime, this.pushable, this.buildUnknownFields());
        }
    }
}
