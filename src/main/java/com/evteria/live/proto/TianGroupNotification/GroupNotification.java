/*
 * Carries one group notification as a Wire protobuf message: a GroupNotifyType kind, an opaque
 * content payload, a timestamp, an id and an expire flag. content is kept as raw bytes and is
 * never interpreted in this class. Serialisation goes through ADAPTER for toByteArray and
 * parseFrom, and the getters map absent fields to defaults while the has methods expose presence.
 * A type number with no GroupNotifyType constant is preserved as an unknown field, so re-encoding
 * does not lose it.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GroupNotification extends Message<GroupNotification, GroupNotification.Builder> {

    /**
     * The shared adapter: the Message base class, toByteArray and parseFrom all use this instance.
     */
    public static final ProtoAdapter<GroupNotification> ADAPTER = new ProtoAdapter_GROUPNOTIFICATION();
    private static final long serialVersionUID = 0L;

    public static final GroupNotifyType DEFAULT_TYPE = GroupNotifyType.CREATE;

    public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;

    public static final Long DEFAULT_TS = 0L;

    public static final Long DEFAULT_ID = 0L;

    public static final Boolean DEFAULT_EXPIRE = false;

    @WireField(
            adapter = "com.evteria.live.proto.TianGroupNotification.GroupNotifyType#ADAPTER",
            tag = 1
    )
    public final GroupNotifyType type;

    /**
     * Arbitrary bytes, written length-delimited under tag 2. Nothing here inspects them, so any
     * structure inside is left entirely to whoever fills and reads them.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 2
    )
    public final ByteString content;

    /**
     * ts and id are unsigned 64-bit varints held in signed Longs, so values above Long.MAX_VALUE
     * appear negative. No unit or range is enforced on ts.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long ts;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long id;

    /**
     * A three-state Boolean in which null means absent. getExpire turns that into false, so
     * hasExpire is the only way to tell an absent flag from an explicit false.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 5
    )
    public final Boolean expire;

    public GroupNotification(GroupNotifyType type, ByteString content, Long ts, Long id, Boolean expire) {
        this(type, content, ts, id, expire, ByteString.EMPTY);
    }

    public GroupNotification(GroupNotifyType type, ByteString content, Long ts, Long id, Boolean expire, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.content = content;
        this.ts = ts;
        this.id = id;
        this.expire = expire;
    }

    @Override
    public Builder newBuilder() {
        // Copies all five fields and the unknown bytes into a fresh Builder, which leaves this
        // immutable instance intact while a changed copy is built.
        Builder builder = new Builder();
        builder.type = type;
        builder.content = content;
        builder.ts = ts;
        builder.id = id;
        builder.expire = expire;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupNotification)) return false;
        GroupNotification o = (GroupNotification) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(content, o.content)
                && Internal.equals(ts, o.ts)
                && Internal.equals(id, o.id)
                && Internal.equals(expire, o.expire);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means "not computed", so a
        // hash that happens to equal 0 is recomputed on each call. It covers every field that
        // equals compares, unknown fields included, keeping equal messages at equal hashes.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (expire != null ? expire.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (content != null) builder.append(", content=").append(content);
        if (ts != null) builder.append(", ts=").append(ts);
        if (id != null) builder.append(", id=").append(id);
        if (expire != null) builder.append(", expire=").append(expire);
        // Only present fields appear, and the first ", " is swapped for the prefix. With just id 5
        // and expire false, the result is "GroupNotification{id=5, expire=false}".
        return builder.replace(0, 2, "GroupNotification{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupNotification parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public GroupNotifyType getType() {
        return type == null ? new GroupNotifyType.Builder().build() : type;
    }

    public ByteString getContent() {
        // An absent payload yields an empty ByteString, never null, so callers can call size()
        // without a null check.
        return content == null ? ByteString.of() : content;
    }

    public Long getTs() {
        return ts == null ? DEFAULT_TS : ts;
    }

    public Long getId() {
        return id == null ? DEFAULT_ID : id;
    }

    public Boolean getExpire() {
        return expire == null ? DEFAULT_EXPIRE : expire;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasContent() {
        return content != null;
    }

    public boolean hasTs() {
        return ts != null;
    }

    public boolean hasId() {
        return id != null;
    }

    public boolean hasExpire() {
        return expire != null;
    }

    /**
     * The fields are public and the setters chain. build checks nothing, so a notification with
     * every field null is allowed and encodes to its unknown bytes alone.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupNotification, Builder> {
        public GroupNotifyType type;

        public ByteString content;

        public Long ts;

        public Long id;

        public Boolean expire;

        public Builder() {
        }

        public Builder setType(GroupNotifyType type) {
            this.type = type;
            return this;
        }

        public Builder setContent(ByteString content) {
            this.content = content;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setExpire(Boolean expire) {
            this.expire = expire;
            return this;
        }

        @Override
        public GroupNotification build() {
            return new GroupNotification(type, content, ts, id, expire, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GROUPNOTIFICATION extends ProtoAdapter<GroupNotification> {
        ProtoAdapter_GROUPNOTIFICATION() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupNotification.class);
        }

        @Override
        public int encodedSize(GroupNotification value) {
            // This sums the same five tags that encode writes, plus the unknown bytes. A mismatch
            // would corrupt the length prefix whenever this message is nested in another.
            return GroupNotifyType.ADAPTER.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.content)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ts)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.id)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.expire)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupNotification value) throws IOException {
            GroupNotifyType.ADAPTER.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.content);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.id);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.expire);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupNotification decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // When the type number has no constant, type stays null and hasType
                        // returns false. The raw number is kept under tag 1 as a VARINT unknown
                        // field. Because encode writes unknown bytes last, the re-encoded number
                        // then follows tags 2 to 5 instead of leading them.
                        try {
                            builder.setType(GroupNotifyType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // A repeated content tag replaces the earlier bytes rather than being
                        // appended, so only the last payload is kept.
                        builder.setContent(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.setTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setExpire(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for the wire type it declares and
                    // stored as an unknown field for later re-encoding.
                    default: {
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
        public GroupNotification redact(GroupNotification value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
