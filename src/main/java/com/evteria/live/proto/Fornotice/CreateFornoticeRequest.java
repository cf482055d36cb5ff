/*
 * Defines an immutable protobuf request message with four required fields (uid, begin_time, title,
 * type) and seven optional ones, together with the Wire adapter that turns it into bytes and back.
 * Callers fill a Builder, whose build rejects a missing required field, or call a constructor
 * directly. toByteArray hands the message to the adapter, which writes fields in tag order 1 to 11
 * and then any unknown fields that were kept. Decoding runs the same path in reverse: each tag
 * goes to the matching Builder setter, unrecognized tags are kept as unknown fields, and the final
 * build enforces the required fields.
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

public final class CreateFornoticeRequest extends Message<CreateFornoticeRequest, CreateFornoticeRequest.Builder> {
    /**
     * Created once when the class initializes and passed to super by every constructor, so all
     * instances share this adapter.
     */
    public static final ProtoAdapter<CreateFornoticeRequest> ADAPTER = new RequestAdapter();
    /**
     * Per-field defaults. This class never substitutes them for missing values, so a field that
     * was not set stays null.
     */
    public static final String DEFAULT_CLIENT_ID = "";
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final String DEFAULT_IMG_URL = "";
    public static final String DEFAULT_MD5 = "";
    public static final String DEFAULT_DESC = "";
    public static final Long DEFAULT_END_TIME = 0L;
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_BEGIN_TIME = 0L;
    public static final String DEFAULT_TITLE = "";
    public static final Integer DEFAULT_TYPE = 0;
    public static final Integer DEFAULT_WIDTH = 0;
    private static final long serialVersionUID = 0;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String client_id;

    /**
     * Fields are declared in an order that differs from their tags; the wire format follows the
     * tag numbers, not this order.
     */
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer height;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String img_url;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String md5;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String desc;

    /**
     * UINT64 values are held in a signed Long, so a value above Long.MAX_VALUE reads back as
     * negative.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long end_time;

    /**
     * This REQUIRED label is enforced only by the null check in Builder.build, not by the
     * constructors.
     */
    @WireField(label = WireField.Label.REQUIRED, tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uid;

    @WireField(label = WireField.Label.REQUIRED, tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long begin_time;

    @WireField(label = WireField.Label.REQUIRED, tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;

    @WireField(label = WireField.Label.REQUIRED, tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer type;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer width;

    /**
     * Parameters follow tag order 1 to 11. Passing ByteString.EMPTY means no unknown fields, and
     * unlike Builder.build this path does not check required fields.
     */
    public CreateFornoticeRequest(Long uid, Long begin_time, String title, Integer type, String img_url, Long end_time, String desc, String client_id, String md5, Integer height, Integer width) {
        this(uid, begin_time, title, type, img_url, end_time, desc, client_id, md5, height, width, ByteString.EMPTY);
    }

    public CreateFornoticeRequest(Long uid, Long begin_time, String title, Integer type, String img_url, Long end_time, String desc, String client_id, String md5, Integer height, Integer width, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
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
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so changing the builder and calling build
        // yields a modified copy while this final instance stays unchanged.
        Builder builder = new Builder();
        builder.uid = this.uid;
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
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CreateFornoticeRequest)) {
            return false;
        }
        CreateFornoticeRequest o = (CreateFornoticeRequest) other;
        // Unknown fields count toward equality. The four required fields are compared with their
        // own equals, and the optional ones go through Internal.equals so that two nulls match.
        return unknownFields().equals(o.unknownFields())
                && this.uid.equals(o.uid)
                && this.begin_time.equals(o.begin_time)
                && this.title.equals(o.title)
                && this.type.equals(o.type)
                && Internal.equals(this.img_url, o.img_url)
                && Internal.equals(this.end_time, o.end_time)
                && Internal.equals(this.desc, o.desc)
                && Internal.equals(this.client_id, o.client_id)
                && Internal.equals(this.md5, o.md5)
                && Internal.equals(this.height, o.height)
                && Internal.equals(this.width, o.width);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed",
        // so a message whose real hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Fields are folded in tag order, each step multiplying the running value by 37 and
            // adding the next hash, with 0 for a null optional field. For example, with unknown
            // hash U and uid hash A, the first step gives U*37+A.
            result = ((((((((((unknownFields().hashCode() * 37
                    + this.uid.hashCode()) * 37
                    + this.begin_time.hashCode()) * 37
                    + this.title.hashCode()) * 37
                    + this.type.hashCode()) * 37
                    + (this.img_url != null ? this.img_url.hashCode() : 0)) * 37
                    + (this.end_time != null ? this.end_time.hashCode() : 0)) * 37
                    + (this.desc != null ? this.desc.hashCode() : 0)) * 37
                    + (this.client_id != null ? this.client_id.hashCode() : 0)) * 37
                    + (this.md5 != null ? this.md5.hashCode() : 0)) * 37
                    + (this.height != null ? this.height.hashCode() : 0)) * 37
                    + (this.width != null ? this.width.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every entry is written with a leading ", ", and the replace below swaps the first one
        // for the class prefix. For example, ", uid=5, begin_time=9..." becomes
        // "CreateFornoticeRequest{uid=5, begin_time=9...}".
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(this.uid);
        builder.append(", begin_time=").append(this.begin_time);
        builder.append(", title=").append(this.title);
        builder.append(", type=").append(this.type);
        // Optional fields appear only when set, while required fields are always printed.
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
        return builder.replace(0, 2, "CreateFornoticeRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Runs the adapter's encode, producing the same bytes whose length encodedSize predicts.
        return ADAPTER.encode(this);
    }

    /**
     * A mutable holder with public fields and chaining setters. Nothing is validated until build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CreateFornoticeRequest, Builder> {
        public String client_id;
        public Integer height;
        public String img_url;
        public String md5;
        public String desc;
        public Long end_time;
        public Long uid;
        public Long begin_time;
        public String title;
        public Integer type;
        public Integer width;

        public Builder setUid(Long uid) {
            this.uid = uid;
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

        @Override
        public CreateFornoticeRequest build() {
            // A null in any of the four required fields aborts the build, and
            // Internal.missingRequiredFields builds an exception that names the missing ones.
            // Optional fields may stay null.
            if (uid == null
                    || begin_time == null
                    || title == null
                    || type == null) {
                throw Internal.missingRequiredFields(uid, "uid",
                        begin_time, "begin_time",
                        title, "title",
                        type, "type");
            }
            // Hands over the unknown fields collected by addUnknownField during decoding, so they
            // survive a decode and encode round trip.
            return new CreateFornoticeRequest(uid, begin_time, title, type, img_url, end_time, desc, client_id, md5, height, width, super.buildUnknownFields());
        }
    }

    private static final class RequestAdapter extends ProtoAdapter<CreateFornoticeRequest> {
        public RequestAdapter() {
            // LENGTH_DELIMITED is the wire type this message uses when it is embedded in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, CreateFornoticeRequest.class);
        }

        @Override
        public int encodedSize(CreateFornoticeRequest value) {
            // Each term counts the tag and value bytes of one field, and Wire's encodedSizeWithTag
            // returns 0 for a null value. The sum must match exactly what encode writes, so any
            // field added to encode must also be added here.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.begin_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.img_url)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.end_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.desc)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.client_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.md5)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.height)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.width)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateFornoticeRequest value) throws IOException {
            // Wire's encodeWithTag writes nothing for a null value, so unset optional fields take
            // no bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.begin_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.img_url);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.end_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.desc);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.client_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.md5);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.width);
            // Unknown fields are appended as raw bytes after the known tags, exactly as they were
            // captured.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateFornoticeRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message begins; endMessage checks that the reader ended
            // at the message's boundary.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 from nextTag means the message is exhausted. build then runs its
                // required-field check, so input missing a required tag throws instead of
                // returning.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // If a tag repeats, the later value overwrites the earlier one through the
                        // setter.
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setBeginTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setImgUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setClientId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setMd5(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.setWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // stored, so it is re-emitted on encode instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public CreateFornoticeRequest redact(CreateFornoticeRequest value) {
            // No field here is marked for redaction, so redact only removes unknown fields. It
            // goes through build, which checks the required fields again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
