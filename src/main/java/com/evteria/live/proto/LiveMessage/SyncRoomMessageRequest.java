/*
 * Holds one immutable request to sync a chat room's messages. It carries a required user ID and
 * room ID, plus two optional progress timestamps: one for the important track and one for the
 * normal track. The nested Builder gathers values, and its build() refuses to produce a message
 * while either required field is null. The private adapter converts between instances and protobuf
 * bytes. encode writes tags 1 to 4 and then any unknown fields. decode feeds each tag into a fresh
 * Builder and ends with build(), so a payload missing tag 1 or tag 2 fails to decode. toByteArray
 * is how an instance is serialized.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 同步群聊消息的请求包
 */
public final class SyncRoomMessageRequest extends com.squareup.wire.Message<SyncRoomMessageRequest, SyncRoomMessageRequest.Builder> {
    /**
     * One codec instance shared by every message; the constructor passes it to the base class, and
     * toByteArray uses it to encode.
     */
    public static final ProtoAdapter<SyncRoomMessageRequest> ADAPTER = new ProtoAdapter_SyncRoomMessageRequest();
    /**
     * Defaults for the four fields; decode leaves an absent optional field null rather than
     * filling in these values.
     */
    public static final Long DEFAULT_FROM_USER = 0L;
    public static final String DEFAULT_ROOM_ID = "";
    public static final Long DEFAULT_LAST_SYNC_IMPORTANT_TS = 0L;
    public static final Long DEFAULT_LAST_SYNC_NORMAL_TS = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * 请求同步的用户ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long from_user;
    /**
     * 群聊ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String room_id;
    /**
     * 上一次同步操作完成的时间戳
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long last_sync_important_ts;
    /**
     * 上一次同步操作完成的时间戳
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long last_sync_normal_ts;

    /**
     * Callers must pass non-null from_user and room_id, because equals, hashCode and encode rely
     * on them and only Builder.build() checks them.
     */
    public SyncRoomMessageRequest(Long from_user, String room_id, Long last_sync_important_ts, Long last_sync_normal_ts) {
        this(from_user, room_id, last_sync_important_ts, last_sync_normal_ts, ByteString.EMPTY);
    }

    /**
     * unknownFields holds encoded fields whose tags this class does not recognise, so that
     * re-encoding writes them back out.
     */
    public SyncRoomMessageRequest(Long from_user, String room_id, Long last_sync_important_ts, Long last_sync_normal_ts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_user = from_user;
        this.room_id = room_id;
        this.last_sync_important_ts = last_sync_important_ts;
        this.last_sync_normal_ts = last_sync_normal_ts;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a new Builder, so editing the builder
        // never alters this message.
        Builder builder = new Builder();
        builder.from_user = from_user;
        builder.room_id = room_id;
        builder.last_sync_important_ts = last_sync_important_ts;
        builder.last_sync_normal_ts = last_sync_normal_ts;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncRoomMessageRequest)) return false;
        SyncRoomMessageRequest o = (SyncRoomMessageRequest) other;
        // Unknown fields are compared first, then the required fields with plain equals and the
        // optional ones null-safely. An absent timestamp therefore equals only another absent one,
        // not 0.
        return unknownFields().equals(o.unknownFields())
                && from_user.equals(o.from_user)
                && room_id.equals(o.room_id)
                && Internal.equals(last_sync_important_ts, o.last_sync_important_ts)
                && Internal.equals(last_sync_normal_ts, o.last_sync_normal_ts);
    }

    @Override
    public int hashCode() {
        // The base class caches the hash in its hashCode field, with 0 meaning not yet computed; a
        // hash that truly is 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, and a
            // null optional field adds 0. For example, a running value of 5 and a field hash of 2
            // give 5 * 37 + 2 = 187.
            result = result * 37 + from_user.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + (last_sync_important_ts != null ? last_sync_important_ts.hashCode() : 0);
            result = result * 37 + (last_sync_normal_ts != null ? last_sync_normal_ts.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the first two characters are later replaced by the
        // class name. So from_user=7 and room_id=r1 print as SyncRoomMessageRequest{from_user=7,
        // room_id=r1}.
        builder.append(", from_user=").append(from_user);
        builder.append(", room_id=").append(room_id);
        if (last_sync_important_ts != null) builder.append(", last_sync_important_ts=").append(last_sync_important_ts);
        if (last_sync_normal_ts != null) builder.append(", last_sync_normal_ts=").append(last_sync_normal_ts);
        return builder.replace(0, 2, "SyncRoomMessageRequest{").append('}').toString();
    }

    /**
     * Serialize this message to a byte array.
     */
    public byte[] toByteArray() {
        // The adapter sizes the output with encodedSize and then writes it with encode.
        return SyncRoomMessageRequest.ADAPTER.encode(this);
    }

    /**
     * Gathers field values one setter at a time; all four start null, and each setter returns the
     * builder so calls can be chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SyncRoomMessageRequest, Builder> {
        public Long from_user;
        public String room_id;
        public Long last_sync_important_ts;
        public Long last_sync_normal_ts;

        public Builder() {
        }

        /**
         * 请求同步的用户ID
         */
        public Builder setFromUser(Long from_user) {
            this.from_user = from_user;
            return this;
        }

        /**
         * 群聊ID
         */
        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        /**
         * 上一次同步操作完成的时间戳
         */
        public Builder setLastSyncImportantTs(Long last_sync_important_ts) {
            this.last_sync_important_ts = last_sync_important_ts;
            return this;
        }

        /**
         * 上一次同步操作完成的时间戳
         */
        public Builder setLastSyncNormalTs(Long last_sync_normal_ts) {
            this.last_sync_normal_ts = last_sync_normal_ts;
            return this;
        }

        @Override
        public SyncRoomMessageRequest build() {
            // Only from_user and room_id are checked. The thrown error names each null one, so a
            // builder with only room_id set fails naming from_user.
            if (from_user == null
                    || room_id == null) {
                throw Internal.missingRequiredFields(from_user, "from_user",
                        room_id, "room_id");
            }
            // buildUnknownFields hands over the unknown fields the builder collected, for example
            // during decode.
            return new SyncRoomMessageRequest(from_user, room_id, last_sync_important_ts, last_sync_normal_ts, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SyncRoomMessageRequest extends ProtoAdapter<SyncRoomMessageRequest> {
        public ProtoAdapter_SyncRoomMessageRequest() {
            // LENGTH_DELIMITED means this message is written as a length-prefixed field when
            // nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, SyncRoomMessageRequest.class);
        }

        @Override
        public int encodedSize(SyncRoomMessageRequest value) {
            // Must match the bytes encode writes exactly, since length prefixes are taken from it.
            // A null optional field adds 0 bytes, and unknown fields count at their raw size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.last_sync_important_ts)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.last_sync_normal_ts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncRoomMessageRequest value) throws IOException {
            // Writes fields in tag order 1 to 4, skipping null optional ones, then appends the
            // unknown fields unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_user);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.last_sync_important_ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.last_sync_normal_ts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncRoomMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read, and nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each UINT64 arrives in a signed Long, so values above Long.MAX_VALUE
                        // read as negative. A repeated tag just calls the setter again, so the
                        // last value read wins.
                        builder.setFromUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setLastSyncImportantTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setLastSyncNormalTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are read with the raw adapter for their wire type and
                        // stored on the builder, so they survive a decode and re-encode round
                        // trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Fails here when the input lacked tag 1 or tag 2.
            return builder.build();
        }

        @Override
        public SyncRoomMessageRequest redact(SyncRoomMessageRequest value) {
            // No field here is marked redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
