/*
 * Holds one notice record as an immutable Wire protobuf message with thirteen scalar fields, and
 * converts it to and from the protobuf wire format. The nested ADAPTER does the conversion: encode
 * writes each non-null field under its tag and then the preserved unknown bytes, while decode
 * fills a mutable Builder tag by tag and calls build() to produce the message. newBuilder() copies
 * a message back into a Builder so that a changed copy can be made. A null field means the field
 * is absent. The get* methods substitute the DEFAULT_* constants for absent values, and the has*
 * methods report whether a field is present.
 */
package com.evteria.live.proto.Notice;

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
 * Instances are immutable because every field is final and is assigned once in the constructor.
 * The inherited unknownFields keeps the bytes of tags this class does not recognise, so those
 * bytes survive a decode-then-encode round trip.
 */
public final class FornoticeInfo extends Message<FornoticeInfo, FornoticeInfo.Builder> {
    /**
     * Shared codec for this message type; toByteArray and parseFrom both delegate to it.
     */
    public static final ProtoAdapter<FornoticeInfo> ADAPTER = new ProtoAdapter_FornoticeInfo();

    /**
     * Each DEFAULT_* constant is returned by the matching getter in place of a null field.
     * Encoding never uses these constants, so an absent field stays absent on the wire rather than
     * being written as zero or an empty string.
     */
    public static final Long DEFAULT_OWNER_ID = 0L;

    public static final String DEFAULT_FORNOTICE_ID = "";

    public static final Long DEFAULT_BEGIN_TIME = 0L;

    public static final String DEFAULT_TITLE = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_IMG_URL = "";

    public static final Long DEFAULT_END_TIME = 0L;

    public static final String DEFAULT_DESC = "";

    public static final String DEFAULT_CLIENT_ID = "";

    public static final String DEFAULT_MD5 = "";

    public static final Integer DEFAULT_HEIGHT = 0;

    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_STATUS = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Convenience form for a message with no unknown fields; ByteString.EMPTY means nothing is
     * written after the known fields.
     */
    public FornoticeInfo(Long owner_id, String fornotice_id, Long begin_time, String title, Integer type, String img_url, Long end_time, String desc, String client_id, String md5, Integer height, Integer width, Integer status) {
        this(owner_id, fornotice_id, begin_time, title, type, img_url, end_time, desc, client_id, md5, height, width, status, ByteString.EMPTY);
    }

    /**
     * Stores each argument exactly as given, so null marks a field as absent; the superclass keeps
     * the adapter and the unknown bytes.
     */
    public FornoticeInfo(Long owner_id, String fornotice_id, Long begin_time, String title, Integer type, String img_url, Long end_time, String desc, String client_id, String md5, Integer height, Integer width, Integer status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.owner_id = owner_id;
        this.fornotice_id = fornotice_id;
        this.begin_time = begin_time;
        this.title = title;
        this.type = type;
        this.img_url = img_url;
        this.end_time = end_time;
        this.desc = desc;
        this.client_id = client_id;
        this.md5 = md5;
        this.height = height;
        this.width = width;
        this.status = status;
    }

    /**
     * Encoded as an unsigned varint but held in a Java Long, so wire values at or above 2^63 read
     * back as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long owner_id;

    /**
     * equals and hashCode call methods on this field and on owner_id without a null check, so both
     * must be set before a message is compared or hashed.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String fornotice_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long begin_time;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    /**
     * Unsigned 32-bit on the wire but held in an Integer, so values above 2^31-1 appear negative
     * in Java; height, width and status (tags 11 to 13) behave the same way.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String img_url;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long end_time;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_id;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;

    /**
     * Copies every field and the unknown bytes, so calling build() on the untouched builder yields
     * a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.owner_id = owner_id;
        builder.fornotice_id = fornotice_id;
        builder.begin_time = begin_time;
        builder.title = title;
        builder.type = type;
        builder.img_url = img_url;
        builder.end_time = end_time;
        builder.desc = desc;
        builder.client_id = client_id;
        builder.md5 = md5;
        builder.height = height;
        builder.width = width;
        builder.status = status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown bytes first and then each known field. Internal.equals treats two nulls
     * as equal, while owner_id and fornotice_id are compared with a direct equals call.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FornoticeInfo)) return false;
        FornoticeInfo o = (FornoticeInfo) other;
        return unknownFields().equals(o.unknownFields())
                && owner_id.equals(o.owner_id)
                && fornotice_id.equals(o.fornotice_id)
                && Internal.equals(begin_time, o.begin_time)
                && Internal.equals(title, o.title)
                && Internal.equals(type, o.type)
                && Internal.equals(img_url, o.img_url)
                && Internal.equals(end_time, o.end_time)
                && Internal.equals(desc, o.desc)
                && Internal.equals(client_id, o.client_id)
                && Internal.equals(md5, o.md5)
                && Internal.equals(height, o.height)
                && Internal.equals(width, o.width)
                && Internal.equals(status, o.status);
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means "not yet computed", so a
     * message whose hash works out to exactly 0 is recomputed on every call. Each step multiplies
     * the running value by 37 and adds the next field's hash, and an absent field adds 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + owner_id.hashCode();
            result = result * 37 + fornotice_id.hashCode();
            result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (img_url != null ? img_url.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
            result = result * 37 + (md5 != null ? md5.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each field is appended with a leading ", ", and the first two characters are then replaced
     * by the class name and an opening brace. For example, owner_id=5 and fornotice_id="a" with
     * nothing else set give ", owner_id=5, fornotice_id=a", which becomes
     * "FornoticeInfo{owner_id=5, fornotice_id=a}". owner_id and fornotice_id are always printed,
     * showing null when absent.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", owner_id=").append(owner_id);
        builder.append(", fornotice_id=").append(fornotice_id);
        if (begin_time != null) builder.append(", begin_time=").append(begin_time);
        if (title != null) builder.append(", title=").append(title);
        if (type != null) builder.append(", type=").append(type);
        if (img_url != null) builder.append(", img_url=").append(img_url);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        if (desc != null) builder.append(", desc=").append(desc);
        if (client_id != null) builder.append(", client_id=").append(client_id);
        if (md5 != null) builder.append(", md5=").append(md5);
        if (height != null) builder.append(", height=").append(height);
        if (width != null) builder.append(", width=").append(width);
        if (status != null) builder.append(", status=").append(status);
        return builder.replace(0, 2, "FornoticeInfo{").append('}').toString();
    }

    /**
     * Serializes the message through ADAPTER into a new byte array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes one complete message from data; read errors from the adapter propagate as
     * IOException.
     */
    public static final FornoticeInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters never return null; each falls back to its DEFAULT_* constant. A field explicitly
     * set to 0 or "" therefore looks the same here as an absent field, and the matching has*
     * method is the way to tell them apart.
     */
    public Long getOwnerId() {
        if (owner_id == null) {
            return DEFAULT_OWNER_ID;
        }

        return this.owner_id;
    }

    public String getFornoticeId() {
        if (fornotice_id == null) {
            return DEFAULT_FORNOTICE_ID;
        }

        return this.fornotice_id;
    }

    public Long getBeginTime() {
        if (begin_time == null) {
            return DEFAULT_BEGIN_TIME;
        }

        return this.begin_time;
    }

    public String getTitle() {
        if (title == null) {
            return DEFAULT_TITLE;
        }

        return this.title;
    }

    public Integer getType() {
        if (type == null) {
            return DEFAULT_TYPE;
        }

        return this.type;
    }

    public String getImgUrl() {
        if (img_url == null) {
            return DEFAULT_IMG_URL;
        }

        return this.img_url;
    }

    public Long getEndTime() {
        if (end_time == null) {
            return DEFAULT_END_TIME;
        }

        return this.end_time;
    }

    public String getDesc() {
        if (desc == null) {
            return DEFAULT_DESC;
        }

        return this.desc;
    }

    public String getClientId() {
        if (client_id == null) {
            return DEFAULT_CLIENT_ID;
        }

        return this.client_id;
    }

    public String getMd5() {
        if (md5 == null) {
            return DEFAULT_MD5;
        }

        return this.md5;
    }

    public Integer getHeight() {
        if (height == null) {
            return DEFAULT_HEIGHT;
        }

        return this.height;
    }

    public Integer getWidth() {
        if (width == null) {
            return DEFAULT_WIDTH;
        }

        return this.width;
    }

    public Integer getStatus() {
        if (status == null) {
            return DEFAULT_STATUS;
        }

        return this.status;
    }

    /**
     * Returns true only when the field is present, whether it was set through the builder, the
     * constructor or a decoded tag.
     */
    public boolean hasOwnerId() {
        return owner_id != null;
    }

    public boolean hasFornoticeId() {
        return fornotice_id != null;
    }

    public boolean hasBeginTime() {
        return begin_time != null;
    }

    public boolean hasTitle() {
        return title != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasImgUrl() {
        return img_url != null;
    }

    public boolean hasEndTime() {
        return end_time != null;
    }

    public boolean hasDesc() {
        return desc != null;
    }

    public boolean hasClientId() {
        return client_id != null;
    }

    public boolean hasMd5() {
        return md5 != null;
    }

    public boolean hasHeight() {
        return height != null;
    }

    public boolean hasWidth() {
        return width != null;
    }

    public boolean hasStatus() {
        return status != null;
    }

    /**
     * Mutable accumulator with public fields, filled by decode or by callers. Each setter returns
     * this so calls can be chained, and passing null clears that field.
     */
    public static final class Builder extends Message.Builder<FornoticeInfo, Builder> {
        public Long owner_id;

        public String fornotice_id;

        public Long begin_time;

        public String title;

        public Integer type;

        public String img_url;

        public Long end_time;

        public String desc;

        public String client_id;

        public String md5;

        public Integer height;

        public Integer width;

        public Integer status;

        public Builder() {
        }

        public Builder setOwnerId(Long owner_id) {
            this.owner_id = owner_id;
            return this;
        }

        public Builder setFornoticeId(String fornotice_id) {
            this.fornotice_id = fornotice_id;
            return this;
        }

        public Builder setBeginTime(Long begin_time) {
            this.begin_time = begin_time;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setImgUrl(String img_url) {
            this.img_url = img_url;
            return this;
        }

        public Builder setEndTime(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setClientId(String client_id) {
            this.client_id = client_id;
            return this;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        /**
         * Passes the current fields as they stand, together with the unknown fields collected
         * through addUnknownField, to the full constructor.
         */
        @Override
        public FornoticeInfo build() {
            return new FornoticeInfo(owner_id, fornotice_id, begin_time, title, type, img_url, end_time, desc, client_id, md5, height, width, status, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED tells Wire to write this message with a length prefix when it is embedded
     * as a field of another message.
     */
    private static final class ProtoAdapter_FornoticeInfo extends ProtoAdapter<FornoticeInfo> {
        ProtoAdapter_FornoticeInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, FornoticeInfo.class);
        }

        /**
         * Total encoded bytes: for each field, its tag plus its value size, with a null field
         * contributing 0, plus the raw unknown bytes. This sum must match what encode writes,
         * because Wire relies on it to size length prefixes.
         */
        @Override
        public int encodedSize(FornoticeInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.owner_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.fornotice_id) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.begin_time) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.title) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.img_url) + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.end_time) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.desc) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.client_id) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.md5) + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.height) + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.width) + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.status) + value.unknownFields().size();
        }

        /**
         * Writes the fields in tag order 1 to 13, skipping nulls, and then appends the unknown
         * bytes unchanged. Unknown fields therefore always follow the known ones, even if their
         * tags were interleaved in the input.
         */
        @Override
        public void encode(ProtoWriter writer, FornoticeInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.owner_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fornotice_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.begin_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.img_url);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.end_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.desc);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.client_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.md5);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.status);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the message. If a tag appears twice,
         * the later value wins because the setters overwrite. Unknown tags are read with the raw
         * adapter for their wire type and stored as unknown fields.
         */
        @Override
        public FornoticeInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage must be passed back to endMessage so the reader
            // can check and restore its bounds for this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setOwnerId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setFornoticeId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setBeginTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setTitle(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setImgUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setEndTime(ProtoAdapter.UINT64.decode(reader)); break;
                    case 8: builder.setDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.setClientId(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.setMd5(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.setHeight(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.setWidth(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.setStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Peeking at the wire type first selects the raw adapter that consumes
                        // exactly this field's bytes, which keeps the reader aligned with the next
                        // tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps all thirteen known fields, since none is marked as redacted, and drops only the
         * unknown fields.
         */
        @Override
        public FornoticeInfo redact(FornoticeInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
