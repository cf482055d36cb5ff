/*
 * Immutable protobuf message for one caller record: caller id, caller phone number, a timestamp, a
 * mode, a room type and a room id, each optional and possibly null. The nested adapter turns
 * records into bytes and back. Decoding fills a Builder tag by tag and build() creates the record,
 * while newBuilder() copies a record back into a Builder for edits. A null field is left out of
 * the encoding and its getter substitutes a default. Tags the decoder does not recognise are kept
 * as unknown-field bytes and written out again, so they survive a decode and re-encode.
 */
package com.evteria.live.proto.Signal;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BlackListCalleeRecord extends Message<BlackListCalleeRecord, BlackListCalleeRecord.Builder> {
    /**
     * Shared codec behind toByteArray, parseFrom and the Message base class; it is created during
     * static initialisation, before any record exists.
     */
    public static final ProtoAdapter<BlackListCalleeRecord> ADAPTER = new BlackListCalleeRecordAdapter();
    /**
     * Values the getters return when a field is absent; they are never applied to the stored
     * fields or the encoding.
     */
    public static final String DEFAULT_CALLERPHONENUM = "";
    public static final Long DEFAULT_CALLERVUID = Long.valueOf(0);
    public static final Long DEFAULT_CALLEETIMESTAMP = Long.valueOf(0);
    public static final Integer DEFAULT_MODE = Integer.valueOf(0);
    public static final RoomType DEFAULT_ROOMTYPE = RoomType.P2P;
    public static final Long DEFAULT_ROOMID = Long.valueOf(0);
    private static final long serialVersionUID = 0L;
    /**
     * Tag numbers in these annotations must match the ones used in encodeRecord, decodeRecord and
     * encodedSizeOf, or encoded bytes would land in the wrong field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long callerVuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String callerPhonenum;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long calleeTimestamp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer mode;
    @WireField(adapter = "com.evteria.live.proto.Signal.RoomType#ADAPTER", tag = 5)
    public final RoomType roomType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long roomId;

    private static final class BlackListCalleeRecordAdapter extends ProtoAdapter {
        public BlackListCalleeRecordAdapter() {
            // LENGTH_DELIMITED because a nested message is written as a byte length followed by
            // its fields.
            super(FieldEncoding.LENGTH_DELIMITED, BlackListCalleeRecord.class);
        }

        @Override
        public Object redact(Object value) {
            return redactRecord((BlackListCalleeRecord) value);
        }

        @Override
        public int encodedSize(Object value) {
            // Wire needs this size before writing a nested record, to emit its length prefix, so
            // it must stay in step with encodeRecord.
            return encodedSizeOf((BlackListCalleeRecord) value);
        }

        @Override
        public Object decode(ProtoReader it) throws IOException {
            return decodeRecord(it);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeRecord(writer, (BlackListCalleeRecord) value);
        }

        public int encodedSizeOf(BlackListCalleeRecord record) {
            // Wire's encodedSizeWithTag counts 0 for a null value, so absent fields add nothing;
            // unknown-field bytes are added as-is because they are re-emitted verbatim.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, record.callerVuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, record.callerPhonenum)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, record.calleeTimestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, record.mode)
                    + RoomType.ADAPTER.encodedSizeWithTag(5, record.roomType)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, record.roomId)
                    + record.unknownFields().size();
        }

        public void encodeRecord(ProtoWriter writer, BlackListCalleeRecord record) throws IOException {
            // Known fields go out in tag order 1 to 6; a null field writes no tag at all, which is
            // how hasX() stays false after a round trip.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, record.callerVuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, record.callerPhonenum);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, record.calleeTimestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, record.mode);
            RoomType.ADAPTER.encodeWithTag(writer, 5, record.roomType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, record.roomId);
            // Unknown fields are appended after the known ones, unchanged, so data from tags this
            // class does not define is not lost.
            writer.writeBytes(record.unknownFields());
        }

        public BlackListCalleeRecord decodeRecord(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message began; endMessage(token) below needs it to check
            // the reader consumed exactly this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag() returns -1 once the message's bytes are used up, which is the only way
                // out of this loop.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setCallerVuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setCallerPhonenum(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCalleeTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setMode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        // An unrecognised RoomType number makes the enum adapter throw; catching
                        // it keeps the rest of the record decodable.
                        try {
                            builder.setRoomType(RoomType.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The raw number is stored as an unknown varint under tag 5, so
                            // roomType stays null, but re-encoding writes the original number
                            // back. For example a room type of 9 that RoomType cannot map leaves
                            // hasRoomType() false yet keeps 9 in the bytes.
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    case 6:
                        builder.setRoomId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // For an unknown tag the wire type is peeked first, so the matching raw
                        // adapter reads exactly that field's bytes and decoding stays aligned for
                        // the next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public BlackListCalleeRecord redactRecord(BlackListCalleeRecord record) {
            Builder builder = record.newBuilder();
            // Redaction only drops unknown fields; every known field is copied unchanged, since
            // none is marked for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of the record; fields start null, and each setter returns this so calls
     * can be chained before build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<BlackListCalleeRecord, Builder> {
        public Long calleeTimestamp;
        public String callerPhonenum;
        public Long callerVuid;
        public Integer mode;
        public Long roomId;
        public RoomType roomType;

        public Builder setCallerVuid(Long callerVuid) {
            this.callerVuid = callerVuid;
            return this;
        }

        public Builder setCallerPhonenum(String callerPhonenum) {
            this.callerPhonenum = callerPhonenum;
            return this;
        }

        public Builder setCalleeTimestamp(Long calleeTimestamp) {
            this.calleeTimestamp = calleeTimestamp;
            return this;
        }

        public Builder setMode(Integer mode) {
            this.mode = mode;
            return this;
        }

        public Builder setRoomType(RoomType roomType) {
            this.roomType = roomType;
            return this;
        }

        public Builder setRoomId(Long roomId) {
            this.roomId = roomId;
            return this;
        }

        @Override
        public BlackListCalleeRecord build() {
            // Passes values through unchanged, so a field never set stays null in the record
            // rather than taking a default.
            return new BlackListCalleeRecord(this.callerVuid, this.callerPhonenum, this.calleeTimestamp, this.mode, this.roomType, this.roomId, super.buildUnknownFields());
        }
    }

    public BlackListCalleeRecord(Long callerVuid, String callerPhonenum, Long calleeTimestamp, Integer mode, RoomType roomType, Long roomId) {
        // Used when building a record in code, with no unknown fields to carry over.
        this(callerVuid, callerPhonenum, calleeTimestamp, mode, roomType, roomId, ByteString.EMPTY);
    }

    public BlackListCalleeRecord(Long callerVuid, String callerPhonenum, Long calleeTimestamp, Integer mode, RoomType roomType, Long roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.callerVuid = callerVuid;
        this.callerPhonenum = callerPhonenum;
        this.calleeTimestamp = calleeTimestamp;
        this.mode = mode;
        this.roomType = roomType;
        this.roomId = roomId;
    }

    /**
     * Returns the stored value or DEFAULT_CALLERVUID; use hasCallerVuid() to tell an absent field
     * from an explicit 0.
     */
    public Long getCallerVuid() {
        Long l = this.callerVuid;
        return l != null ? l : DEFAULT_CALLERVUID;
    }

    public String getCallerPhonenum() {
        String str = this.callerPhonenum;
        return str != null ? str : "";
    }

    public Long getCalleeTimestamp() {
        Long l = this.calleeTimestamp;
        return l != null ? l : DEFAULT_CALLEETIMESTAMP;
    }

    public Integer getMode() {
        Integer num = this.mode;
        return num != null ? num : DEFAULT_MODE;
    }

    public RoomType getRoomType() {
        RoomType roomType = this.roomType;
        // An absent room type falls back to a fresh value from RoomType.Builder rather than to a
        // stored constant.
        return roomType != null ? roomType : new RoomType.Builder().build();
    }

    public Long getRoomId() {
        Long l = this.roomId;
        return l != null ? l : DEFAULT_ROOMID;
    }

    /**
     * The has methods report presence only: a mode explicitly set to 0 gives hasMode() true, while
     * an absent mode gives false, and getMode() returns 0 in both cases.
     */
    public boolean hasCallerVuid() {
        return this.callerVuid != null;
    }

    public boolean hasCallerPhonenum() {
        return this.callerPhonenum != null;
    }

    public boolean hasCalleeTimestamp() {
        return this.calleeTimestamp != null;
    }

    public boolean hasMode() {
        return this.mode != null;
    }

    public boolean hasRoomType() {
        return this.roomType != null;
    }

    public boolean hasRoomId() {
        return this.roomId != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.callerVuid = this.callerVuid;
        builder.callerPhonenum = this.callerPhonenum;
        builder.calleeTimestamp = this.calleeTimestamp;
        builder.mode = this.mode;
        builder.roomType = this.roomType;
        builder.roomId = this.roomId;
        // Copies unknown fields too, so newBuilder().build() yields a record equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BlackListCalleeRecord)) {
            return false;
        }
        BlackListCalleeRecord blackListCalleeRecord = (BlackListCalleeRecord) other;
        // Unknown bytes count toward equality, so two records with the same known fields but
        // different unknown fields are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(blackListCalleeRecord.unknownFields())
                && Internal.equals(this.callerVuid, blackListCalleeRecord.callerVuid)
                && Internal.equals(this.callerPhonenum, blackListCalleeRecord.callerPhonenum)
                && Internal.equals(this.calleeTimestamp, blackListCalleeRecord.calleeTimestamp)
                && Internal.equals(this.mode, blackListCalleeRecord.mode)
                && Internal.equals(this.roomType, blackListCalleeRecord.roomType)
                && Internal.equals(this.roomId, blackListCalleeRecord.roomId);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // result that happens to be 0 is simply recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds unknown fields and each field in order with multiplier 37, counting null as 0,
        // matching the fields that equals compares.
        result = (unknownFields().hashCode() * 37) + (this.callerVuid != null ? this.callerVuid.hashCode() : 0);
        result = (result * 37) + (this.callerPhonenum != null ? this.callerPhonenum.hashCode() : 0);
        result = (result * 37) + (this.calleeTimestamp != null ? this.calleeTimestamp.hashCode() : 0);
        result = (result * 37) + (this.mode != null ? this.mode.hashCode() : 0);
        result = (result * 37) + (this.roomType != null ? this.roomType.hashCode() : 0);
        result = (result * 37) + (this.roomId != null ? this.roomId.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.callerVuid != null) {
            builder.append(", callerVuid=").append(this.callerVuid);
        }
        if (this.callerPhonenum != null) {
            builder.append(", callerPhonenum=").append(this.callerPhonenum);
        }
        if (this.calleeTimestamp != null) {
            builder.append(", calleeTimestamp=").append(this.calleeTimestamp);
        }
        if (this.mode != null) {
            builder.append(", mode=").append(this.mode);
        }
        if (this.roomType != null) {
            builder.append(", roomType=").append(this.roomType);
        }
        if (this.roomId != null) {
            builder.append(", roomId=").append(this.roomId);
        }
        // Every appended part starts with ", ", so replacing the first two characters fixes the
        // prefix; for example callerVuid=5 and mode=1 give "BlackListCalleeRecord{callerVuid=5,
        // mode=1}", and a record with no fields set gives "BlackListCalleeRecord{}".
        return builder.replace(0, 2, "BlackListCalleeRecord{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes do not form a valid message.
     */
    public static final BlackListCalleeRecord parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }
}
