/*
 * Carries a history-message sync request as an immutable Wire protobuf message with two uint64
 * user fields: from_user under tag 1 and sync_user under tag 2. Callers fill a Builder, call
 * build(), and serialize with toByteArray through the shared ADAPTER. parseFrom runs the adapter's
 * decode loop to rebuild a message from bytes. Tags other than 1 and 2 are kept as unknown fields
 * and written back after the known fields.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SyncHistoryMessageReuqest extends Message<SyncHistoryMessageReuqest, SyncHistoryMessageReuqest.Builder> {
    public static final ProtoAdapter<SyncHistoryMessageReuqest> ADAPTER = new HistoryMessageRequestAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Read only by the getters; an unset user stays null and is omitted from the encoding.
     */
    public static final Long DEFAULT_FROM_USER = 0L;

    public static final Long DEFAULT_SYNC_USER = 0L;
    /**
     * Wire maps uint64 to a Java Long, so a value above 2^63-1 on the wire reads back as a
     * negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from_user;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long sync_user;

    public SyncHistoryMessageReuqest(Long from_user, Long sync_user) {
        this(from_user, sync_user, ByteString.EMPTY);
    }

    public SyncHistoryMessageReuqest(Long from_user, Long sync_user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_user = from_user;
        this.sync_user = sync_user;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from_user = from_user;
        builder.sync_user = sync_user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncHistoryMessageReuqest)) return false;
        SyncHistoryMessageReuqest o = (SyncHistoryMessageReuqest) other;
        // Unknown fields count as well, so two requests with the same users but different extra
        // tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from_user, o.from_user)
                && Internal.equals(sync_user, o.sync_user);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 in the inherited hashCode cache means not yet computed; a null user contributes 0 to
        // the 37-based chain.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from_user != null ? from_user.hashCode() : 0);
            result = result * 37 + (sync_user != null ? sync_user.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (from_user != null) builder.append(", from_user=").append(from_user);
        if (sync_user != null) builder.append(", sync_user=").append(sync_user);
        // Each present field adds ", name=value", and the first separator is replaced by the class
        // name. Example: from_user=1 and sync_user=2 give SyncHistoryMessageReuqest{from_user=1,
        // sync_user=2}.
        return builder.replace(0, 2, "SyncHistoryMessageReuqest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, whose encodedSize and encode must agree; parseFrom is the
        // reverse path.
        return ADAPTER.encode(this);
    }

    public static final SyncHistoryMessageReuqest parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an absent user; hasFromUser tells that apart from an explicit 0.
     */
    public Long getFromUser() {
        if (from_user == null) {
            return DEFAULT_FROM_USER;
        }
        return from_user;
    }

    public Long getSyncUser() {
        if (sync_user == null) {
            return DEFAULT_SYNC_USER;
        }
        return sync_user;
    }

    public boolean hasFromUser() {
        return from_user != null;
    }

    public boolean hasSyncUser() {
        return sync_user != null;
    }

    /**
     * Both fields start null, so building without calling a setter gives a message whose encoding
     * holds only its unknown fields.
     */
    public static final class Builder extends Message.Builder<SyncHistoryMessageReuqest, Builder> {
        public Long from_user;

        public Long sync_user;

        public Builder() {
        }

        public Builder setFromUser(Long from_user) {
            this.from_user = from_user;
            return this;
        }

        public Builder setSyncUser(Long sync_user) {
            this.sync_user = sync_user;
            return this;
        }

        @Override
        public SyncHistoryMessageReuqest build() {
            return new SyncHistoryMessageReuqest(from_user,
                    sync_user,
                    super.buildUnknownFields());
        }
    }

    private static final class HistoryMessageRequestAdapter extends ProtoAdapter<SyncHistoryMessageReuqest> {
        public HistoryMessageRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED,
                    SyncHistoryMessageReuqest.class);
        }

        @Override
        public int encodedSize(SyncHistoryMessageReuqest value) {
            // Example: from_user=1 costs a one-byte key plus a one-byte varint, 2 bytes, and
            // sync_user=150 costs a key plus a two-byte varint, 3 bytes. With no unknown fields
            // the total is 5.
            return UINT64.encodedSizeWithTag(1, value.from_user)
                    + UINT64.encodedSizeWithTag(2, value.sync_user)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncHistoryMessageReuqest value) throws IOException {
            // Null users are skipped, and the preserved unknown bytes are appended after both
            // tags.
            UINT64.encodeWithTag(writer, 1, value.from_user);
            UINT64.encodeWithTag(writer, 2, value.sync_user);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncHistoryMessageReuqest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the message boundary; if a tag repeats, its last
            // value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFromUser(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setSyncUser(UINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is decoded raw by its wire type and kept, so re-encoding
                        // reproduces it.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SyncHistoryMessageReuqest redact(SyncHistoryMessageReuqest value) {
            Builder builder = value.newBuilder();
            // Both known fields are plain numbers with nothing to redact, so redaction only drops
            // the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
