/*
 * Holds one notice record as an immutable Wire protobuf message with thirteen fields, and converts
 * it to and from bytes. Callers either fill a Builder with chained setters and call build(), or
 * call parseFrom, whose adapter decode feeds each tag into a Builder the same way. The adapter's
 * encodedSize and encode walk the fields in tag order 1 to 13 and then add the unknown fields, so
 * the two methods must stay in step. Getters replace a null field with its default. The has
 * methods report whether a value was actually present.
 */
package com.evteria.live.proto.Feeds;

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
     * Single codec shared by every instance. The constructor hands it to the Message superclass,
     * and toByteArray and parseFrom call it directly.
     */
    public static final ProtoAdapter<FornoticeInfo> ADAPTER = new ProtoAdapter_FornoticeInfo();
    /**
     * Only the getters use these values, to stand in for a null field; encode, encodedSize,
     * equals, hashCode and toString all read the raw fields and ignore them.
     */
    public static final Long DEFAULT_BEGIN_TIME = Long.valueOf(0);
    public static final String DEFAULT_CLIENT_ID = "";
    public static final String DEFAULT_DESC = "";
    public static final Long DEFAULT_END_TIME = Long.valueOf(0);
    public static final String DEFAULT_FORNOTICE_ID = "";
    public static final Integer DEFAULT_HEIGHT = Integer.valueOf(0);
    public static final String DEFAULT_IMG_URL = "";
    public static final String DEFAULT_MD5 = "";
    public static final Long DEFAULT_OWNER_ID = Long.valueOf(0);
    public static final Integer DEFAULT_STATUS = Integer.valueOf(0);
    public static final String DEFAULT_TITLE = "";
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final Integer DEFAULT_WIDTH = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Field declaration order is alphabetical, not tag order. The tag numbers on these annotations
     * must match the numbers used in encodedSize, encode and decode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long begin_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String client_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String desc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 7)
    public final Long end_time;
    /**
     * Labelled REQUIRED like owner_id, yet build() also accepts null here; getFornoticeId then
     * returns an empty string and hasFornoticeId returns false.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String fornotice_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 11)
    public final Integer height;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String img_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String md5;
    /**
     * Marked REQUIRED but not checked in build(). equals and hashCode treat a null value like any
     * other absent field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long owner_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 13)
    public final Integer status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String title;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 12)
    public final Integer width;

    /**
     * Mutable staging area whose setters store their argument as given, null included, and return
     * this for chaining. A later call overwrites an earlier one, so when decode meets a tag twice
     * the last value wins.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<FornoticeInfo, Builder> {
        public Long begin_time;
        public String client_id;
        public String desc;
        public Long end_time;
        public String fornotice_id;
        public Integer height;
        public String img_url;
        public String md5;
        public Long owner_id;
        public Integer status;
        public String title;
        public Integer type;
        public Integer width;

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

        @Override
        public FornoticeInfo build() {
            // Passes the fields in constructor order, which is tag order, and applies no
            // required-field check. An untouched Builder therefore yields a message with every
            // field null that still carries any unknown fields added through addUnknownField.
            return new FornoticeInfo(this.owner_id, this.fornotice_id, this.begin_time, this.title, this.type, this.img_url, this.end_time, this.desc, this.client_id, this.md5, this.height, this.width, this.status, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the wire type used when this message is embedded in a parent message.
     */
    private static final class ProtoAdapter_FornoticeInfo extends ProtoAdapter<FornoticeInfo> {
        public ProtoAdapter_FornoticeInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, FornoticeInfo.class);
        }

        @Override
        public int encodedSize(FornoticeInfo value) {
            // Must equal the number of bytes encode writes, because a parent message's length
            // prefix is taken from this sum. Adding a field means adding a term here and a call in
            // encode, each with the same tag and adapter.
            return ((((((((((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.owner_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.fornotice_id)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.begin_time)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.img_url)) + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.end_time)) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.desc)) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.client_id)) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.md5)) + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.height)) + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.width)) + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.status)) + value.unknownFields().size();
        }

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
            // Unknown fields are written back unchanged after the known ones, so tags this class
            // does not recognise survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FornoticeInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage is handed back to endMessage to close this same
            // nested message. nextTag returns -1 once this message's bytes are used up, which ends
            // the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setOwnerId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFornoticeId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setBeginTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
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
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setClientId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setMd5(ProtoAdapter.STRING.decode(reader));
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
                        // Tags outside 1 to 13 are kept, not dropped. The peeked wire type selects
                        // a raw adapter that reads the value, and the value is stored in the
                        // Builder's unknown fields, from which build() and encode carry it
                        // forward.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // The reader is closed with the matching token before build(), so a caller's reader is
            // positioned past this message on return.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FornoticeInfo redact(FornoticeInfo value) {
            // Redaction here only strips unknown fields. Every known field, ids and URL included,
            // is kept as it was.
            com.squareup.wire.Message.Builder<FornoticeInfo, Builder> builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience form for a message with no unknown fields. Like build(), it applies no
     * required-field check.
     */
    public FornoticeInfo(Long owner_id, String fornotice_id, Long begin_time, String title, Integer type, String img_url, Long end_time, String desc, String client_id, String md5, Integer height, Integer width, Integer status) {
        this(owner_id, fornotice_id, begin_time, title, type, img_url, end_time, desc, client_id, md5, height, width, status, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given. build() and therefore decode both end here, passing fields in
     * tag order 1 to 13.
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
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.owner_id = this.owner_id;
        builder.fornotice_id = this.fornotice_id;
        builder.begin_time = this.begin_time;
        builder.title = this.title;
        builder.type = this.type;
        builder.img_url = this.img_url;
        builder.end_time = this.end_time;
        builder.desc = this.desc;
        builder.client_id = this.client_id;
        builder.md5 = this.md5;
        builder.height = this.height;
        builder.width = this.width;
        builder.status = this.status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields too, so two messages with identical known fields but different extra
     * bytes are not equal. Every field is compared with the null-tolerant Internal.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) is false without any separate
        // check.
        if (!(other instanceof FornoticeInfo)) {
            return false;
        }
        FornoticeInfo o = (FornoticeInfo) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.owner_id, o.owner_id) && Internal.equals(this.fornotice_id, o.fornotice_id) && Internal.equals(this.begin_time, o.begin_time) && Internal.equals(this.title, o.title) && Internal.equals(this.type, o.type) && Internal.equals(this.img_url, o.img_url) && Internal.equals(this.end_time, o.end_time) && Internal.equals(this.desc, o.desc) && Internal.equals(this.client_id, o.client_id) && Internal.equals(this.md5, o.md5) && Internal.equals(this.height, o.height) && Internal.equals(this.width, o.width) && Internal.equals(this.status, o.status)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The cached value is kept in the inherited hashCode field, where 0 means not yet
        // computed. A message whose hash really is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Same 37-multiplier chain as equals: unknown fields first, then fields in tag order.
        // A null owner_id or fornotice_id contributes 0.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.owner_id != null ? this.owner_id.hashCode() : 0)) * 37) + (this.fornotice_id != null ? this.fornotice_id.hashCode() : 0);
        if (this.begin_time != null) {
            i = this.begin_time.hashCode();
        } else {
            i = 0;
        }
        // Each step computes running * 37 + fieldHash. For example, a running value of 2 followed
        // by a null begin_time gives 2 * 37 + 0 = 74.
        hashCode = (hashCode * 37) + i;
        if (this.title != null) {
            i = this.title.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 37) + i;
        if (this.type != null) {
            i = this.type.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 37) + i;
        if (this.img_url != null) {
            i = this.img_url.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 37) + i;
        if (this.end_time != null) {
            i = this.end_time.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 37) + i;
        if (this.desc != null) {
            i = this.desc.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 37) + i;
        if (this.client_id != null) {
            i = this.client_id.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 37) + i;
        if (this.md5 != null) {
            i = this.md5.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 37) + i;
        if (this.height != null) {
            i = this.height.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 37) + i;
        if (this.width != null) {
            i = this.width.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 37) + i;
        if (this.status != null) {
            i = this.status.hashCode();
        } else {
            i = 0;
        }
        result = (hashCode * 37) + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // owner_id and fornotice_id are always printed, and show as null when unset. Every later
        // field appears only when it is non-null.
        builder.append(", owner_id=").append(this.owner_id);
        builder.append(", fornotice_id=").append(this.fornotice_id);
        if (this.begin_time != null) {
            builder.append(", begin_time=").append(this.begin_time);
        }
        if (this.title != null) {
            builder.append(", title=").append(this.title);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.img_url != null) {
            builder.append(", img_url=").append(this.img_url);
        }
        if (this.end_time != null) {
            builder.append(", end_time=").append(this.end_time);
        }
        if (this.desc != null) {
            builder.append(", desc=").append(this.desc);
        }
        if (this.client_id != null) {
            builder.append(", client_id=").append(this.client_id);
        }
        if (this.md5 != null) {
            builder.append(", md5=").append(this.md5);
        }
        if (this.height != null) {
            builder.append(", height=").append(this.height);
        }
        if (this.width != null) {
            builder.append(", width=").append(this.width);
        }
        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }
        // Every piece starts with ", ", and owner_id is always appended, so the buffer is never
        // shorter than two characters. Replacing those first two characters puts the class name in
        // front. For example, owner_id=5, fornotice_id=a and title=x give
        // FornoticeInfo{owner_id=5, fornotice_id=a, title=x}.
        return builder.replace(0, 2, "FornoticeInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes with the shared adapter, unknown fields included. parseFrom reads the result
        // back.
        return ADAPTER.encode(this);
    }

    public static final FornoticeInfo parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as a single message and declares IOException for unreadable
        // input. A field absent from the bytes stays null, because build() requires none.
        return ADAPTER.decode(data);
    }

    public Long getOwnerId() {
        // Getters never return null: an unset number comes back as its zero default and an unset
        // string as an empty string. Use the matching has method to tell unset from zero.
        return this.owner_id == null ? DEFAULT_OWNER_ID : this.owner_id;
    }

    public String getFornoticeId() {
        return this.fornotice_id == null ? "" : this.fornotice_id;
    }

    public Long getBeginTime() {
        return this.begin_time == null ? DEFAULT_BEGIN_TIME : this.begin_time;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public Integer getType() {
        return this.type == null ? DEFAULT_TYPE : this.type;
    }

    public String getImgUrl() {
        return this.img_url == null ? "" : this.img_url;
    }

    public Long getEndTime() {
        return this.end_time == null ? DEFAULT_END_TIME : this.end_time;
    }

    public String getDesc() {
        return this.desc == null ? "" : this.desc;
    }

    public String getClientId() {
        return this.client_id == null ? "" : this.client_id;
    }

    public String getMd5() {
        return this.md5 == null ? "" : this.md5;
    }

    public Integer getHeight() {
        return this.height == null ? DEFAULT_HEIGHT : this.height;
    }

    public Integer getWidth() {
        return this.width == null ? DEFAULT_WIDTH : this.width;
    }

    public Integer getStatus() {
        return this.status == null ? DEFAULT_STATUS : this.status;
    }

    public boolean hasOwnerId() {
        // True whenever a value was set or decoded, even one equal to the default. An explicit
        // owner_id of 0 gives true here, while getOwnerId returns 0 in both cases.
        return this.owner_id != null;
    }

    public boolean hasFornoticeId() {
        return this.fornotice_id != null;
    }

    public boolean hasBeginTime() {
        return this.begin_time != null;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasImgUrl() {
        return this.img_url != null;
    }

    public boolean hasEndTime() {
        return this.end_time != null;
    }

    public boolean hasDesc() {
        return this.desc != null;
    }

    public boolean hasClientId() {
        return this.client_id != null;
    }

    public boolean hasMd5() {
        return this.md5 != null;
    }

    public boolean hasHeight() {
        return this.height != null;
    }

    public boolean hasWidth() {
        return this.width != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }
}
