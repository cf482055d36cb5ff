/*
 * Holds a group notification as an immutable protobuf message with four optional fields: an
 * unsigned 32-bit type, a byte payload, and an unsigned 64-bit id and timestamp, built on the Wire
 * library. Messages are made through the constructors or the nested Builder. The private
 * ProtoAdapter_GroupNotification turns them into protobuf bytes and back, and toByteArray and
 * parseFrom simply delegate to the shared ADAPTER. Decoding fills a Builder tag by tag and then
 * calls build, while newBuilder copies a message back into a Builder so it can be changed and
 * rebuilt. A null field means the field was absent: the get methods substitute defaults and the
 * has methods report presence.
 */
package com.evteria.live.proto.GroupMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * GroupNotification
 * 群主动通知
 */
public final class GroupNotification extends Message<GroupNotification, GroupNotification.Builder> {
    /**
     * The one adapter shared by every instance; constructors hand it to the Message superclass,
     * and encoding, decoding and redaction all run through it.
     */
    public static final ProtoAdapter<GroupNotification> ADAPTER = new ProtoAdapter_GroupNotification();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;

    public static final Long DEFAULT_ID = 0L;

    public static final Long DEFAULT_TS = 0L;

    /**
     * 通知类型
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * 具体内容
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString content;

    /**
     * 该notification的id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long id;

    /**
     * 该notification的发送时间
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    /**
     * Passes ByteString.EMPTY for the unknown fields; use the five-argument form to carry bytes of
     * unrecognised tags through unchanged.
     */
    public GroupNotification(Integer type, ByteString content, Long id, Long ts) {
        this(type, content, id, ts, ByteString.EMPTY);
    }

    /**
     * Stores each field exactly as given, null included; unknownFields holds the raw bytes of tags
     * this class does not know, so they are written back out on re-encoding.
     */
    public GroupNotification(Integer type, ByteString content, Long id, Long ts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.content = content;
        this.id = id;
        this.ts = ts;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.content = content;
        builder.id = id;
        builder.ts = ts;
        // Copying the unknown fields as well means build() on an unchanged builder gives a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupNotification)) return false;
        GroupNotification o = (GroupNotification) other;
        // Unknown fields take part in equality, so two messages with the same four fields but
        // different extra bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(content, o.content)
                && Internal.equals(id, o.id)
                && Internal.equals(ts, o.ts);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field in the Message superclass where 0 means not yet computed; a
        // hash that really works out to 0 is recomputed on every call. Each step multiplies by 37
        // and adds the next field's hash, with null counted as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (content != null) builder.append(", content=").append(content);
        if (id != null) builder.append(", id=").append(id);
        if (ts != null) builder.append(", ts=").append(ts);
        // Each present field adds a ", name=value" piece, and replacing the first two characters
        // turns the leading ", " into the class name. For example, type=3 and id=9 give
        // "GroupNotification{type=3, id=9}", and with no field set the empty builder becomes
        // "GroupNotification{}".
        return builder.replace(0, 2, "GroupNotification{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupNotification parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not well-formed protobuf for this message.
        return ADAPTER.decode(data);
    }

    public Integer getType() {
        // Returns 0 when absent; a wire value above 2147483647 comes back as a negative Integer
        // because the unsigned 32-bit value is held in a signed int.
        return this.type == null ? DEFAULT_TYPE : this.type;
    }

    public ByteString getContent() {
        // Absent content yields an empty ByteString, the same value as DEFAULT_CONTENT.
        return this.content == null ? ByteString.of() : this.content;
    }

    public Long getId() {
        return this.id == null ? DEFAULT_ID : this.id;
    }

    public Long getTs() {
        return this.ts == null ? DEFAULT_TS : this.ts;
    }

    /**
     * Unlike getType, tells an explicit 0 apart from an absent field.
     */
    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasContent() {
        return this.content != null;
    }

    public boolean hasId() {
        return this.id != null;
    }

    public boolean hasTs() {
        return this.ts != null;
    }

    /**
     * Mutable counterpart filled by decode and newBuilder; each setter returns the builder for
     * chaining and takes null to clear a field.
     */
    public static final class Builder extends Message.Builder<GroupNotification, Builder> {

        /**
         * 通知类型
         */
        public Integer type;

        /**
         * 具体内容
         */
        public ByteString content;

        /**
         * 该notification的id
         */
        public Long id;

        /**
         * 该notification的发送时间
         */
        public Long ts;

        public Builder() {
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setContent(ByteString content) {
            this.content = content;
            return this;
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        @Override
        public GroupNotification build() {
            // buildUnknownFields collects whatever addUnknownField and addUnknownFields gathered.
            return new GroupNotification(type, content, id, ts, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupNotification extends ProtoAdapter<GroupNotification> {
        public ProtoAdapter_GroupNotification() {
            // LENGTH_DELIMITED because a message nested inside another is written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GroupNotification.class);
        }

        @Override
        public int encodedSize(GroupNotification value) {
            // Must agree byte for byte with encode, since this size becomes the length prefix when
            // the message is nested; null fields add 0 and unknown fields add their raw length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.content)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.ts)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupNotification value) throws IOException {
            // Writes the fields in tag order and skips null fields, then appends the preserved
            // unknown bytes unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.content);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.ts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupNotification decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage, which closes this
            // message's byte range so an enclosing decoder resumes at the right place.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up; if a tag appears twice, the
            // later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setContent(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.setId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so re-encoding the message still carries it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GroupNotification redact(GroupNotification value) {
            // Only unknown fields are dropped; all four known fields stay as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
