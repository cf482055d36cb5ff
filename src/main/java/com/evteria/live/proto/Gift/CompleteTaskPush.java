/*
 * Defines an immutable protobuf message, built on the Wire library, that holds three optional
 * unsigned 32-bit values under tags 1, 2 and 3 and keeps any other tags as raw unknown-field
 * bytes. The nested Builder gathers values and build() creates the message. The private adapter
 * writes the set fields in tag order and then the unknown bytes, and reads by passing each tag
 * into a fresh Builder. toByteArray and parseFrom both go through the shared ADAPTER. Getters
 * return 0 for an absent field, and the has-methods tell absence apart from an explicit 0.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CompleteTaskPush extends Message<CompleteTaskPush, CompleteTaskPush.Builder> {
    /**
     * One adapter instance, with no state, shared by every message and handed to the superclass so
     * Wire's own serialization uses it.
     */
    public static final ProtoAdapter<CompleteTaskPush> ADAPTER = new CompleteTaskPushAdapter();
    /**
     * Used only by the getters; construction never applies it, so an unset field stays null.
     */
    public static final Integer DEFAULT_CURREWARD = 0;
    public static final Integer DEFAULT_NEXTTARGET = 0;
    public static final Integer DEFAULT_NEXTREWARD = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Sent as UINT32 but held as a signed Integer, so wire values of 2^31 or more decode as
     * negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer curReward;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer nextTarget;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer nextReward;

    /**
     * Same as the four-argument form with no unknown fields.
     */
    public CompleteTaskPush(Integer curReward, Integer nextTarget, Integer nextReward) {
        this(curReward, nextTarget, nextReward, ByteString.EMPTY);
    }

    public CompleteTaskPush(Integer curReward, Integer nextTarget, Integer nextReward, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.curReward = curReward;
        this.nextTarget = nextTarget;
        this.nextReward = nextReward;
    }

    @Override
    public Builder newBuilder() {
        // Copies the known fields and the unknown fields, so calling build() on an unchanged
        // builder gives an equal message.
        Builder builder = new Builder();
        builder.curReward = curReward;
        builder.nextTarget = nextTarget;
        builder.nextReward = nextReward;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CompleteTaskPush)) {
            return false;
        }
        CompleteTaskPush o = (CompleteTaskPush) other;
        // Unknown bytes count toward equality, so two messages with the same three values but
        // different unknown fields are not equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(curReward, o.curReward) && Internal.equals(nextTarget, o.nextTarget) && Internal.equals(nextReward, o.nextReward);
    }

    @Override
    public int hashCode() {
        // Cached in the superclass field, where 0 means not yet computed, so a hash that really is
        // 0 is recomputed on each call.
        int result = hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        // Chains the unknown fields, curReward, nextTarget and nextReward with a multiplier of 37,
        // counting null as 0.
        result = ((((unknownFields().hashCode() * 37) + (curReward != null ? curReward.hashCode() : 0)) * 37) + (nextTarget != null ? nextTarget.hashCode() : 0)) * 37;
        if (nextReward != null) {
            i = nextReward.hashCode();
        }
        result += i;
        hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (curReward != null) {
            builder.append(", curReward=").append(curReward);
        }
        if (nextTarget != null) {
            builder.append(", nextTarget=").append(nextTarget);
        }
        if (nextReward != null) {
            builder.append(", nextReward=").append(nextReward);
        }
        // Each present field adds a leading ", ", and the replace turns the first one into the
        // prefix. With only nextTarget=5 the result is "CompleteTaskPush{nextTarget=5}". With no
        // fields set it is "CompleteTaskPush{}".
        return builder.replace(0, 2, "CompleteTaskPush{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a valid encoding.
     */
    public static final CompleteTaskPush parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getCurReward() {
        // An absent value and an explicit 0 both return 0, so call hasCurReward to tell them
        // apart.
        return this.curReward == null ? DEFAULT_CURREWARD : this.curReward;
    }

    public Integer getNextTarget() {
        return this.nextTarget == null ? DEFAULT_NEXTTARGET : this.nextTarget;
    }

    public Integer getNextReward() {
        return this.nextReward == null ? DEFAULT_NEXTREWARD : this.nextReward;
    }

    public boolean hasCurReward() {
        return this.curReward != null;
    }

    public boolean hasNextTarget() {
        return this.nextTarget != null;
    }

    public boolean hasNextReward() {
        return this.nextReward != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CompleteTaskPush, Builder> {
        /**
         * Public and mutable; null means the field is left out of the encoding.
         */
        public Integer curReward;
        public Integer nextReward;
        public Integer nextTarget;

        public Builder setCurReward(Integer curReward) {
            this.curReward = curReward;
            return this;
        }

        public Builder setNextTarget(Integer nextTarget) {
            this.nextTarget = nextTarget;
            return this;
        }

        public Builder setNextReward(Integer nextReward) {
            this.nextReward = nextReward;
            return this;
        }

        @Override
        public CompleteTaskPush build() {
            // buildUnknownFields returns whatever addUnknownField collected, either during decode
            // or from newBuilder.
            return new CompleteTaskPush(this.curReward, this.nextTarget, this.nextReward, buildUnknownFields());
        }
    }

    private static final class CompleteTaskPushAdapter extends ProtoAdapter<CompleteTaskPush> {
        public CompleteTaskPushAdapter() {
            // LENGTH_DELIMITED because an embedded message of this type is written as
            // length-prefixed bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CompleteTaskPush.class);
        }

        @Override
        public int encodedSize(CompleteTaskPush value) {
            // A null field adds 0 bytes, which matches encode skipping it, so the two must stay in
            // step.
            return ((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.curReward) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.nextTarget)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.nextReward)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CompleteTaskPush value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.curReward);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.nextTarget);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.nextReward);
            // Writing the unknown bytes after the known tags keeps tags this class doesn't model
            // through a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CompleteTaskPush decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 means the reader reached the end of the bounds set by beginMessage.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag repeats, the later value overwrites the earlier one.
                        builder.setCurReward(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setNextTarget(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setNextReward(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unknown tag is read raw with its own wire encoding and stored, so
                        // that encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Must pair with the beginMessage token so the reader goes back to the enclosing
            // message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CompleteTaskPush redact(CompleteTaskPush value) {
            // Only unknown fields are dropped, and the three known values are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
