/*
 * Immutable Wire protobuf request that carries a room id string (tag 1, required), an optional
 * int64 uid (tag 2) and an optional int32 add_num (tag 3). Its Builder enforces the required room
 * id, and equals and hashCode rely on room_id being non-null. Encoding goes through toByteArray
 * and the shared ADAPTER. Decoding reads tags into a Builder, so a byte stream that lacks tag 1
 * fails at build().
 */
package com.evteria.live.proto.LiveMall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StatInfoReq extends Message<StatInfoReq, StatInfoReq.Builder> {
    public static final String DEFAULT_ROOM_ID = "";
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<StatInfoReq> ADAPTER = new StatInfoReqAdapter();
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_ADD_NUM = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String room_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long uid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer add_num;

    public StatInfoReq(String room_id, Long uid, Integer add_num) {
        this(room_id, uid, add_num, ByteString.EMPTY);
    }

    /**
     * Has no null check; equals and hashCode below call methods on room_id directly, so callers
     * must not pass it as null.
     */
    public StatInfoReq(String room_id, Long uid, Integer add_num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
        this.uid = uid;
        this.add_num = add_num;
    }

    public StatInfoReq.Builder newBuilder() {
        StatInfoReq.Builder builder = new StatInfoReq.Builder();
        builder.room_id = this.room_id;
        builder.uid = this.uid;
        builder.add_num = this.add_num;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof StatInfoReq)) {
            return false;
        } else {
            StatInfoReq o = (StatInfoReq) other;
            // room_id is compared with a plain equals call because build() guarantees it is
            // non-null; uid and add_num go through Internal.equals, so two nulls match.
            return this.unknownFields().equals(o.unknownFields())
                    && this.room_id.equals(o.room_id)
                    && Internal.equals(this.uid, o.uid)
                    && Internal.equals(this.add_num, o.add_num);
        }
    }

    /**
     * Cached after the first computation in the inherited hashCode field, with 0 meaning not yet
     * computed. room_id's hash is used directly, and uid and add_num add 0 when null; changing the
     * order of the steps changes every hash value.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.room_id.hashCode();
            result = result * 37 + (this.uid != null ? this.uid.hashCode() : 0);
            result = result * 37 + (this.add_num != null ? this.add_num.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Example: room_id "r1" and add_num 2 with no uid build ", room_id=r1, add_num=2", then the
     * leading ", " becomes the prefix, giving "StatInfoReq{room_id=r1, add_num=2}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", room_id=");
        builder.append(this.room_id);
        if (this.uid != null) {
            builder.append(", uid=");
            builder.append(this.uid);
        }

        if (this.add_num != null) {
            builder.append(", add_num=");
            builder.append(this.add_num);
        }

        return builder.replace(0, 2, "StatInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class StatInfoReqAdapter extends ProtoAdapter<StatInfoReq> {
        public StatInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, StatInfoReq.class);
        }

        /**
         * Each term is 0 for a null value under Wire's encodedSizeWithTag; the sum must match the
         * bytes encode writes.
         */
        public int encodedSize(StatInfoReq value) {
            return STRING.encodedSizeWithTag(1, value.room_id) +
                    INT64.encodedSizeWithTag(2, value.uid) +
                    INT32.encodedSizeWithTag(3, value.add_num) +
                    value.unknownFields().size();
        }

        /**
         * Writes room_id, uid and add_num in tag order, skipping null ones, then the preserved
         * unknown bytes.
         */
        public void encode(ProtoWriter writer, StatInfoReq value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.room_id);
            INT64.encodeWithTag(writer, 2, value.uid);
            INT32.encodeWithTag(writer, 3, value.add_num);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fields may arrive in any order, and a repeated tag keeps the last value; the loop stops
         * when nextTag returns -1, and endMessage(token) closes the region opened by beginMessage.
         */
        public StatInfoReq decode(ProtoReader reader) throws IOException {
            StatInfoReq.Builder builder = new StatInfoReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setRoomId(STRING.decode(reader));
                            break;
                        case 2:
                            builder.setUid(INT64.decode(reader));
                            break;
                        case 3:
                            builder.setAddNum(INT32.decode(reader));
                            break;
                        // Unknown tags are read with the raw adapter for their wire type and kept,
                        // so re-encoding writes them back.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                // build() throws if tag 1 never appeared, so decoding bytes that carry no room id
                // fails here instead of producing a message.
                return builder.build();
            }
        }

        /**
         * Only unknown fields are removed; room_id, uid and add_num are copied unchanged.
         */
        public StatInfoReq redact(StatInfoReq value) {
            StatInfoReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<StatInfoReq, StatInfoReq.Builder> {
        public String room_id;

        public Long uid;

        public Integer add_num;

        public Builder() {
        }

        public StatInfoReq.Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public StatInfoReq.Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public StatInfoReq.Builder setAddNum(Integer add_num) {
            this.add_num = add_num;
            return this;
        }

        /**
         * A null room_id throws the exception built by Internal.missingRequiredFields instead of
         * producing a message whose equals and hashCode would fail on it.
         */
        public StatInfoReq build() {
            if (this.room_id == null) {
                throw Internal.missingRequiredFields(this.room_id, "room_id");
            } else {
                return new StatInfoReq(this.room_id, this.uid, this.add_num, super.buildUnknownFields());
            }
        }
    }
}
