/*
 * Defines a protobuf request message with four optional scalar fields on tags 1 to 4, with its
 * binary adapter and a mutable builder, for the Wire runtime. Callers either fill a Builder and
 * call build(), or hand bytes to ADAPTER, whose decode reads tag by tag into a fresh Builder.
 * toByteArray sends the finished instance back through that same adapter. Fields that are never
 * set stay null rather than taking the DEFAULT_ values. Bytes under tags the class does not know
 * are kept in unknownFields, so decoding and then re-encoding does not lose them.
 */
package com.evteria.live.proto.Lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SimpleLotteryRequest extends Message<SimpleLotteryRequest, SimpleLotteryRequest.Builder> {
    /**
     * This single adapter instance is passed to the Message superclass by every constructor and is
     * used by toByteArray, so encoding and decoding always go through ProtoAdapter_Request.
     */
    public static final ProtoAdapter<SimpleLotteryRequest> ADAPTER = new ProtoAdapter_Request();
    private static final long serialVersionUID = 0;
    /**
     * Neither build() nor decode applies these defaults, so an absent field stays null and does
     * not become 0 or "".
     */
    public static final Long DEFAULT_ANCHOR_ID = 0L;
    public static final String DEFAULT_ROOM_ID = "";
    public static final Integer DEFAULT_LUCKY_NUMBER = 0;
    public static final Integer DEFAULT_LOTTERY_ROUND = 0;
    /**
     * The tag and adapter named in each annotation must match the ones hard-coded in
     * ProtoAdapter_Request. Changing one side alone makes encode and decode disagree. UINT64
     * values above Long.MAX_VALUE are held in this signed Long as negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long anchor_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String room_id;

    /**
     * UINT32 values above Integer.MAX_VALUE show up as negative in this Integer, and the same
     * holds for lottery_round.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer lucky_number;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer lottery_round;

    /**
     * Builds a message with no unknown fields, as when it is created in code rather than decoded.
     */
    public SimpleLotteryRequest(Long anchor_id, String room_id, Integer lucky_number, Integer lottery_round) {
        this(anchor_id, room_id, lucky_number, lottery_round, ByteString.EMPTY);
    }

    public SimpleLotteryRequest(Long anchor_id, String room_id, Integer lucky_number, Integer lottery_round, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.anchor_id = anchor_id;
        this.room_id = room_id;
        this.lucky_number = lucky_number;
        this.lottery_round = lottery_round;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build() on an unchanged builder
     * gives a message equal to this one.
     */
    public SimpleLotteryRequest.Builder newBuilder() {
        SimpleLotteryRequest.Builder builder = new SimpleLotteryRequest.Builder();
        builder.anchor_id = this.anchor_id;
        builder.room_id = this.room_id;
        builder.lucky_number = this.lucky_number;
        builder.lottery_round = this.lottery_round;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SimpleLotteryRequest)) {
            return false;
        } else {
            SimpleLotteryRequest o = (SimpleLotteryRequest)other;
            // The unknown fields are compared too, so two messages with the same four fields but
            // different unrecognised bytes are not equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.anchor_id, o.anchor_id) && Internal.equals(this.room_id, o.room_id) && Internal.equals(this.lucky_number, o.lucky_number) && Internal.equals(this.lottery_round, o.lottery_round);
        }
    }

    public int hashCode() {
        // The hash is cached in the superclass's hashCode field, where 0 means "not yet computed".
        // A hash that really works out to 0 is simply recomputed on each call, which gives the
        // same value because the fields are final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, and a null
            // field adds 0.
            result = result * 37 + (this.anchor_id != null ? this.anchor_id.hashCode() : 0);
            result = result * 37 + (this.room_id != null ? this.room_id.hashCode() : 0);
            result = result * 37 + (this.lucky_number != null ? this.lucky_number.hashCode() : 0);
            result = result * 37 + (this.lottery_round != null ? this.lottery_round.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * With anchor_id=5 and room_id="r", each set field appends ", name=value", which gives ",
     * anchor_id=5, room_id=r" before the prefix is fixed up below.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.anchor_id != null) {
            builder.append(", anchor_id=");
            builder.append(this.anchor_id);
        }

        if (this.room_id != null) {
            builder.append(", room_id=");
            builder.append(this.room_id);
        }

        if (this.lucky_number != null) {
            builder.append(", lucky_number=");
            builder.append(this.lucky_number);
        }

        if (this.lottery_round != null) {
            builder.append(", lottery_round=");
            builder.append(this.lottery_round);
        }

        // Replaces the leading ", " with the class prefix, giving
        // "SimpleLotteryRequest{anchor_id=5, room_id=r}". If every field is null the buffer is
        // empty, replace just inserts the prefix, and the result is "SimpleLotteryRequest{}".
        return builder.replace(0, 2, "SimpleLotteryRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_Request extends ProtoAdapter<SimpleLotteryRequest> {
        ProtoAdapter_Request() {
            // LENGTH_DELIMITED is how the message is framed when it is embedded as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, SimpleLotteryRequest.class);
        }

        public int encodedSize(SimpleLotteryRequest value) {
            // This total has to equal the number of bytes encode writes, since the writer uses it
            // for length prefixes. Wire counts a null field as 0 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.anchor_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.lucky_number) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.lottery_round) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SimpleLotteryRequest value) throws IOException {
            // Fields go out in ascending tag order, and Wire writes nothing for a null value, so
            // unset fields leave no bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.anchor_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.lucky_number);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.lottery_round);
            // Unknown-field bytes are appended after the known fields, exactly as they were
            // captured.
            writer.writeBytes(value.unknownFields());
        }

        public SimpleLotteryRequest decode(ProtoReader reader) throws IOException {
            SimpleLotteryRequest.Builder builder = new SimpleLotteryRequest.Builder();
            // The token from beginMessage has to go back to endMessage so that the reader can
            // check the message's length boundary.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the bytes of this message are used up, and only then is
                // the builder turned into a message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each setter call overwrites the last,
                        // so the last value read wins.
                        builder.setAnchorId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setLuckyNumber(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setLotteryRound(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // A tag this class does not know is read with the raw adapter for its wire
                        // type and stored, so encode can write it back later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * No field here is marked as redacted, so redacting only drops the unknown fields and
         * keeps all four known values.
         */
        public SimpleLotteryRequest redact(SimpleLotteryRequest value) {
            SimpleLotteryRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public and the setters return this for chaining. Nothing is checked, so any
     * field can be left null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SimpleLotteryRequest, SimpleLotteryRequest.Builder> {
        public Long anchor_id;
        public String room_id;
        public Integer lucky_number;
        public Integer lottery_round;

        public Builder() {
        }

        public SimpleLotteryRequest.Builder setAnchorId(Long anchor_id) {
            this.anchor_id = anchor_id;
            return this;
        }

        public SimpleLotteryRequest.Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public SimpleLotteryRequest.Builder setLuckyNumber(Integer lucky_number) {
            this.lucky_number = lucky_number;
            return this;
        }

        public SimpleLotteryRequest.Builder setLotteryRound(Integer lottery_round) {
            this.lottery_round = lottery_round;
            return this;
        }

        public SimpleLotteryRequest build() {
            // Adds the unknown fields gathered through addUnknownField or addUnknownFields, which
            // is how decode and newBuilder carry them over.
            return new SimpleLotteryRequest(this.anchor_id, this.room_id, this.lucky_number, this.lottery_round, super.buildUnknownFields());
        }
    }
}
