/*
 * Defines an immutable Wire protobuf message with thirteen fields, two of them tagged required,
 * plus a Builder that assembles it and a private adapter that encodes and decodes it. Bytes come
 * in through parseFrom, where InfoAdapter.decode reads each tag into a Builder and then calls
 * build. Bytes go out through toByteArray, where the adapter writes each non-null field in
 * ascending tag order. Tags the adapter does not recognise are kept as unknown fields, carried
 * through newBuilder and build, written back on encode, and counted in equals and hashCode.
 * Getters replace an absent field with its DEFAULT_ constant, while the has methods report whether
 * the field was present at all.
 */
package com.evteria.live.proto.Fornotice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FornoticeInfo extends Message<FornoticeInfo, FornoticeInfo.Builder> {
    /**
     * One adapter instance is shared by every message. Each constructor hands it to the
     * superclass, and toByteArray and parseFrom encode and decode through it.
     */
    public static final ProtoAdapter<FornoticeInfo> ADAPTER = new InfoAdapter();
    /**
     * These DEFAULT_ constants are read only by the getters below. Encoding never substitutes
     * them, so a null field stays absent on the wire instead of being written as "" or 0.
     */
    public static final String DEFAULT_CLIENT_ID = "";
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_FORNOTICE_ID = "";
    public static final String DEFAULT_IMG_URL = "";
    public static final String DEFAULT_MD5 = "";
    public static final String DEFAULT_TITLE = "";
    public static final Long DEFAULT_OWNER_ID = 0L;
    public static final Long DEFAULT_BEGIN_TIME = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Long DEFAULT_END_TIME = 0L;
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final Integer DEFAULT_WIDTH = 0;
    public static final Integer DEFAULT_STATUS = 0;
    private static final long serialVersionUID = 0L;
    /**
     * This field is tagged required, but the constructor and build assign it as given, so it can
     * still be null. Wire's UINT64 adapter carries the full unsigned 64-bit range in a Long, so
     * values above Long.MAX_VALUE come back negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long owner_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String fornotice_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long begin_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String title;
    /**
     * UINT32 fields are held in a Java Integer, so an unsigned value above Integer.MAX_VALUE reads
     * as a negative number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String img_url;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 7
    )
    public final Long end_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String desc;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String client_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String md5;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 11
    )
    public final Integer height;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 12
    )
    public final Integer width;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 13
    )
    public final Integer status;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public FornoticeInfo(Long owner_id, String fornotice_id, Long begin_time, String title, Integer type, String img_url, Long end_time, String desc, String client_id, String md5, Integer height, Integer width, Integer status) {
        this(owner_id, fornotice_id, begin_time, title, type, img_url, end_time, desc, client_id, md5, height, width, status, ByteString.EMPTY);
    }

    /**
     * Stores each argument exactly as given, with no validation, so any field, including the two
     * tagged required, may be null.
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

    @Override
    public FornoticeInfo.Builder newBuilder() {
        // Copies every field into a fresh Builder, so changes made through the builder never touch
        // this immutable instance.
        FornoticeInfo.Builder builder = new FornoticeInfo.Builder();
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
        // Carries the unknown fields over, so newBuilder().build() gives back an equal message
        // instead of dropping unrecognised tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // This instanceof test also returns false when other is null.
        if (!(other instanceof FornoticeInfo)) return false;
        FornoticeInfo o = (FornoticeInfo) other;
        // unknownFields are compared first, so two messages with the same known fields but
        // different unrecognised tags are not equal. owner_id and fornotice_id are compared
        // null-safely, so a message missing either required field can still be compared.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(owner_id, o.owner_id)
                && Internal.equals(fornotice_id, o.fornotice_id)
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

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
        // yet. A message whose hash really is 0 is therefore recomputed on every call. For
        // example, if only owner_id is set to 5 and the unknown-field hash is h, the result is
        // (h*37+5) multiplied by 37 once for each of the twelve later null fields.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Absent fields, required or optional, count as 0.
            result = result * 37 + (owner_id != null ? owner_id.hashCode() : 0);
            result = result * 37 + (fornotice_id != null ? fornotice_id.hashCode() : 0);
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
     * The Builder is mutable and not shared with the message. Its public fields can be assigned
     * directly or through the chained setters. build does not reset them, so one builder can
     * produce several messages.
     */
    public static final class Builder extends Message.Builder<FornoticeInfo, FornoticeInfo.Builder> {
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

        /**
         * Every setter stores the value as given, null included, and returns this so that calls
         * can be chained.
         */
        public FornoticeInfo.Builder setOwnerId(Long owner_id) {
            this.owner_id = owner_id;
            return this;
        }

        public FornoticeInfo.Builder setFornoticeId(String fornotice_id) {
            this.fornotice_id = fornotice_id;
            return this;
        }

        public FornoticeInfo.Builder setBeginTime(Long begin_time) {
            this.begin_time = begin_time;
            return this;
        }

        public FornoticeInfo.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public FornoticeInfo.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public FornoticeInfo.Builder setImgUrl(String img_url) {
            this.img_url = img_url;
            return this;
        }

        public FornoticeInfo.Builder setEndTime(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        public FornoticeInfo.Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public FornoticeInfo.Builder setClientId(String client_id) {
            this.client_id = client_id;
            return this;
        }

        public FornoticeInfo.Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public FornoticeInfo.Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public FornoticeInfo.Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public FornoticeInfo.Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        @Override
        public FornoticeInfo build() {
            // Passes the current field values straight to the full constructor, together with
            // whatever unknown fields were added during decode or newBuilder.
            return new FornoticeInfo(
                    owner_id,
                    fornotice_id,
                    begin_time,
                    title,
                    type,
                    img_url,
                    end_time,
                    desc,
                    client_id,
                    md5,
                    height,
                    width,
                    status,
                    super.buildUnknownFields());
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry starts with ", ", and the final replace swaps the leading two characters for
        // the class name. This avoids tracking whether an entry is the first one.
        builder.append(", owner_id=");
        // The two required fields are always printed, so a missing one shows as "owner_id=null" or
        // "fornotice_id=null".
        builder.append(owner_id);
        builder.append(", fornotice_id=");
        builder.append(fornotice_id);
        // Optional fields are printed only when present, so unset fields leave no trace in the
        // output.
        if (begin_time != null) {
            builder.append(", begin_time=");
            builder.append(begin_time);
        }
        if (title != null) {
            builder.append(", title=");
            builder.append(title);
        }
        if (type != null) {
            builder.append(", type=");
            builder.append(type);
        }
        if (img_url != null) {
            builder.append(", img_url=");
            builder.append(img_url);
        }
        if (end_time != null) {
            builder.append(", end_time=");
            builder.append(end_time);
        }
        if (desc != null) {
            builder.append(", desc=");
            builder.append(desc);
        }
        if (client_id != null) {
            builder.append(", client_id=");
            builder.append(client_id);
        }
        if (md5 != null) {
            builder.append(", md5=");
            builder.append(md5);
        }
        if (height != null) {
            builder.append(", height=");
            builder.append(height);
        }
        if (width != null) {
            builder.append(", width=");
            builder.append(width);
        }
        if (status != null) {
            builder.append(", status=");
            builder.append(status);
        }
        // With owner_id=7 and fornotice_id="a", the buffer holds ", owner_id=7, fornotice_id=a",
        // and the result is "FornoticeInfo{owner_id=7, fornotice_id=a}".
        return builder.replace(0, 2, "FornoticeInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, whose encode writes the fields in tag order followed by the
        // unknown fields.
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are malformed. Fields missing from the input, required
     * ones included, are left null in the result.
     */
    public static final FornoticeInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getOwnerId() {
        // Returns DEFAULT_OWNER_ID (0) when the field is absent. Use hasOwnerId to tell an absent
        // value from an explicit 0. The remaining getters follow the same pattern.
        return owner_id == null ? DEFAULT_OWNER_ID : owner_id;
    }

    public String getFornoticeId() {
        return fornotice_id == null ? DEFAULT_FORNOTICE_ID : fornotice_id;
    }

    public Long getBeginTime() {
        return begin_time == null ? DEFAULT_BEGIN_TIME : begin_time;
    }

    public String getTitle() {
        return title == null ? DEFAULT_TITLE : title;
    }

    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public String getImgUrl() {
        return img_url == null ? DEFAULT_IMG_URL : img_url;
    }

    public Long getEndTime() {
        return end_time == null ? DEFAULT_END_TIME : end_time;
    }

    public String getDesc() {
        return desc == null ? DEFAULT_DESC : desc;
    }

    public String getClientId() {
        return client_id == null ? DEFAULT_CLIENT_ID : client_id;
    }

    public String getMd5() {
        return md5 == null ? DEFAULT_MD5 : md5;
    }

    public Integer getHeight() {
        return height == null ? DEFAULT_HEIGHT : height;
    }

    public Integer getWidth() {
        return width == null ? DEFAULT_WIDTH : width;
    }

    public Integer getStatus() {
        return status == null ? DEFAULT_STATUS : status;
    }

    public boolean hasOwnerId() {
        // Presence is nullness: a field explicitly set to its default, such as "" or 0, still
        // counts as present.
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
     * Maps FornoticeInfo to and from the protobuf wire format. encodedSize and encode must visit
     * the same fields with the same tags and adapters, or the length written ahead of a nested
     * message will not match its bytes. Inside this subclass, the bare names UINT64, UINT32 and
     * STRING refer to the same static adapters as the ProtoAdapter-qualified ones.
     */
    private static final class InfoAdapter extends ProtoAdapter<FornoticeInfo> {
        InfoAdapter() {
            // LENGTH_DELIMITED tells Wire that, when this message is nested inside another one, it
            // is written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, FornoticeInfo.class);
        }

        @Override
        public int encodedSize(FornoticeInfo value) {
            // Adds up the tagged size of each field, with null fields contributing 0, and then
            // adds the raw size of the unknown-field bytes that encode appends at the end.
            return UINT64.encodedSizeWithTag(1, value.owner_id)
                    + STRING.encodedSizeWithTag(2, value.fornotice_id)
                    + UINT64.encodedSizeWithTag(3, value.begin_time)
                    + STRING.encodedSizeWithTag(4, value.title)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.img_url)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.end_time)
                    + STRING.encodedSizeWithTag(8, value.desc)
                    + STRING.encodedSizeWithTag(9, value.client_id)
                    + STRING.encodedSizeWithTag(10, value.md5)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.height)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.width)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.status)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FornoticeInfo value) throws IOException {
            // Fields are written in ascending tag order, and a null field writes nothing.
            UINT64.encodeWithTag(writer, 1, value.owner_id);
            STRING.encodeWithTag(writer, 2, value.fornotice_id);
            UINT64.encodeWithTag(writer, 3, value.begin_time);
            STRING.encodeWithTag(writer, 4, value.title);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.img_url);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.end_time);
            STRING.encodeWithTag(writer, 8, value.desc);
            STRING.encodeWithTag(writer, 9, value.client_id);
            STRING.encodeWithTag(writer, 10, value.md5);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.status);
            // Unknown fields are written after every known field, so on re-encoding they end up at
            // the end, whatever their position in the original input was.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FornoticeInfo decode(ProtoReader reader) throws IOException {
            FornoticeInfo.Builder builder = new FornoticeInfo.Builder();
            // The token from beginMessage must be passed back to endMessage once the loop has
            // finished, which closes this message's bounds within the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If the same tag appears more than once, each setter call overwrites the
                        // previous one, so the last value in the input wins.
                        builder.setOwnerId(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFornoticeId(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setBeginTime(UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setTitle(STRING.decode(reader));
                        break;
                    case 5:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setImgUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 8:
                        builder.setDesc(STRING.decode(reader));
                        break;
                    case 9:
                        builder.setClientId(STRING.decode(reader));
                        break;
                    case 10:
                        builder.setMd5(STRING.decode(reader));
                        break;
                    case 11:
                        builder.setHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.setWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept in the builder, so it survives into the built message and is
                        // written back on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build applies no required-field check, so input that lacks tag 1 or 2 still decodes,
            // leaving those fields null.
            return builder.build();
        }

        @Override
        public FornoticeInfo redact(FornoticeInfo value) {
            // Redaction removes only the unknown fields. Every known field, strings included, is
            // copied unchanged into the result.
            FornoticeInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
