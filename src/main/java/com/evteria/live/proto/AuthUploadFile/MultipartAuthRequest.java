/*
 * Describes a multipart upload authorization request as an immutable protobuf message on the Wire
 * runtime: a request id, then resource, date, HTTP verb, content MD5, content type, ACL and
 * bucket. Values are gathered in the Builder, either by callers or by
 * MultipartAuthRequestAdapter.decode, and build refuses to create a message while any of the eight
 * fields is null. Because every built message has non-null fields, equals, hashCode and toString
 * call methods on the fields directly. toByteArray encodes through the shared ADAPTER, writing
 * tags 1–8 in order and then the preserved unknown fields.
 */
package com.evteria.live.proto.AuthUploadFile;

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
 * 分块上传授权请求
 */
public final class MultipartAuthRequest extends Message<MultipartAuthRequest, MultipartAuthRequest.Builder> {
    /**
     * Shared codec used by the constructor's super call and by toByteArray.
     */
    public static final ProtoAdapter<MultipartAuthRequest> ADAPTER = new MultipartAuthRequestAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_RID = 0L;

    public static final String DEFAULT_RESOURCE = "";

    public static final String DEFAULT_DATE = "";

    public static final String DEFAULT_HTTPVERB = "";

    public static final String DEFAULT_CONTENTMD5 = "";

    public static final String DEFAULT_CONTENTTYPE = "";

    public static final String DEFAULT_ACL = "";

    public static final String DEFAULT_BUCKET = "";

    /**
     * Encoded as an unsigned 64-bit varint while Java holds it in a signed Long, so a value at or
     * above 2^63 reads back negative. A negative Long set here is written as a large unsigned
     * number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long rid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String resource;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String date;

    /**
     * httpverb, 请求方式
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String httpVerb;

    /**
     * 资源文件的MD5值
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String contentMd5;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String contentType;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String acl;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String bucket;

    /**
     * Passes ByteString.EMPTY, so the message has no unknown fields.
     */
    public MultipartAuthRequest(Long rid, String resource, String date, String httpVerb, String contentMd5, String contentType, String acl, String bucket) {
        this(rid, resource, date, httpVerb, contentMd5, contentType, acl, bucket, ByteString.EMPTY);
    }

    /**
     * Performs no null checks, unlike Builder.build. A message created here with a null field
     * throws NullPointerException from equals or hashCode, since both dereference every field.
     */
    public MultipartAuthRequest(Long rid, String resource, String date, String httpVerb, String contentMd5, String contentType, String acl, String bucket, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rid = rid;
        this.resource = resource;
        this.date = date;
        this.httpVerb = httpVerb;
        this.contentMd5 = contentMd5;
        this.contentType = contentType;
        this.acl = acl;
        this.bucket = bucket;
    }

    /**
     * Copies all fields and unknown bytes, so a modified copy can be built without touching this
     * instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rid = rid;
        builder.resource = resource;
        builder.date = date;
        builder.httpVerb = httpVerb;
        builder.contentMd5 = contentMd5;
        builder.contentType = contentType;
        builder.acl = acl;
        builder.bucket = bucket;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MultipartAuthRequest)) return false;
        MultipartAuthRequest o = (MultipartAuthRequest) other;
        // Known fields are compared with plain equals, relying on the non-null guarantee from
        // build; unknown fields must also match byte for byte.
        return unknownFields().equals(o.unknownFields())
                && rid.equals(o.rid)
                && resource.equals(o.resource)
                && date.equals(o.date)
                && httpVerb.equals(o.httpVerb)
                && contentMd5.equals(o.contentMd5)
                && contentType.equals(o.contentType)
                && acl.equals(o.acl)
                && bucket.equals(o.bucket);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, with 0 meaning "not yet computed", so a
        // message whose true hash is 0 recomputes it on every call. Each step computes result*37 +
        // field hash; for a running value of 1 and a rid of 5 (Long.hashCode(5) is 5), the next
        // value is 1*37+5 = 42.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + rid.hashCode();
            result = result * 37 + resource.hashCode();
            result = result * 37 + date.hashCode();
            result = result * 37 + httpVerb.hashCode();
            result = result * 37 + contentMd5.hashCode();
            result = result * 37 + contentType.hashCode();
            result = result * 37 + acl.hashCode();
            result = result * 37 + bucket.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part begins with ", " and replace(0, 2, ...) turns the leading separator into the
        // type prefix, giving "MultipartAuthRequest{rid=5, resource=..., bucket=...}". All eight
        // fields are printed; none is filtered.
        StringBuilder builder = new StringBuilder();
        builder.append(", rid=").append(rid);
        builder.append(", resource=").append(resource);
        builder.append(", date=").append(date);
        builder.append(", httpVerb=").append(httpVerb);
        builder.append(", contentMd5=").append(contentMd5);
        builder.append(", contentType=").append(contentType);
        builder.append(", acl=").append(acl);
        builder.append(", bucket=").append(bucket);
        return builder.replace(0, 2, "MultipartAuthRequest{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER into a new byte array holding all eight tags followed by the unknown
     * fields.
     */
    public byte[] toByteArray() {
        return MultipartAuthRequest.ADAPTER.encode(this);
    }

    /**
     * encodedSize and encode must keep the same tags and adapters (UINT64 for rid, STRING for the
     * rest), or the length prefix written for a nested message won't match the bytes that follow.
     */
    private static final class MultipartAuthRequestAdapter extends ProtoAdapter<MultipartAuthRequest> {
        public MultipartAuthRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MultipartAuthRequest.class);
        }

        @Override
        public int encodedSize(MultipartAuthRequest value) {
            // Sums the tagged size of each field plus the raw unknown bytes that encode appends
            // last.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.rid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.resource)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.date)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.httpVerb)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.contentMd5)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.contentType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.acl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.bucket)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MultipartAuthRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.rid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.date);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.httpVerb);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.contentMd5);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.contentType);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.acl);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.bucket);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MultipartAuthRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to endMessage after the loop; nextTag returns -1 at
            // the end of this message.
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    // A repeated tag overwrites the builder field, so the last occurrence wins.
                    case 1:
                        builder.setRid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setResource(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setDate(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setHttpVerb(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setContentMd5(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setContentType(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setAcl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setBucket(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Tags outside 1–8 are read with the raw adapter for their wire type and kept
                    // as unknown fields for later re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build throws if the input lacked any of tags 1–8, so decoding an incomplete message
            // fails instead of returning nulls.
            return builder.build();
        }

        @Override
        public MultipartAuthRequest redact(MultipartAuthRequest value) {
            // Copies all eight known values unchanged and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Accumulates values, possibly only some of them, until build is called; the fields are public
     * so newBuilder can assign them directly.
     */
    public static final class Builder extends Message.Builder<MultipartAuthRequest, Builder> {
        public Long rid;

        public String resource;

        public String date;

        public String httpVerb;

        public String contentMd5;

        public String contentType;

        public String acl;

        public String bucket;

        public Builder() {
        }

        public Builder setRid(Long rid) {
            this.rid = rid;
            return this;
        }

        public Builder setResource(String resource) {
            this.resource = resource;
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setHttpVerb(String httpVerb) {
            this.httpVerb = httpVerb;
            return this;
        }

        public Builder setContentMd5(String contentMd5) {
            this.contentMd5 = contentMd5;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setAcl(String acl) {
            this.acl = acl;
            return this;
        }

        public Builder setBucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        @Override
        public MultipartAuthRequest build() {
            // Every field is required. If any is null, Internal.missingRequiredFields produces an
            // exception naming each missing field, which is thrown here; for example, a builder
            // with only rid and resource set reports date, httpVerb, contentMd5, contentType, acl
            // and bucket.
            if (rid == null || resource == null || date == null || httpVerb == null || contentMd5 == null || contentType == null || acl == null || bucket == null) {
                throw Internal.missingRequiredFields(rid, "rid", resource, "resource", date, "date", httpVerb, "httpVerb", contentMd5, "contentMd5", contentType, "contentType", acl, "acl", bucket, "bucket");
            }
            // Reaching this line guarantees all eight fields are non-null, which equals, hashCode
            // and toString depend on.
            return new MultipartAuthRequest(rid, resource, date, httpVerb, contentMd5, contentType, acl, bucket, super.buildUnknownFields());
        }
    }
}
