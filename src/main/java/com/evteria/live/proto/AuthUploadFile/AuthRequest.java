/*
 * Defines an immutable protobuf message that carries the inputs for an upload-authorization
 * request: a rid, the HTTP signing parts (verb, content MD5, content type, date, canonicalized
 * headers, suffix) and the optional authType, vuid and appid. Instances are made through Builder,
 * which rejects any missing required field. The nested adapter, held in ADAPTER, turns instances
 * into wire bytes and back. Decoding fills a Builder and ends in build(), so bytes lacking a
 * required field fail that same check. Unknown tags are kept as raw unknown fields and written
 * back after the known ones, so a round trip keeps them.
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

public final class AuthRequest extends Message<AuthRequest, AuthRequest.Builder> {

    /**
     * Single shared adapter; the constructor hands it to Message, and toByteArray, size
     * calculation and decoding all go through it.
     */
    public static final ProtoAdapter<AuthRequest> ADAPTER = new ProtoAdapter_AuthRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Zero values for each field; build() does not apply them, so a field never set stays null,
     * and for the optional ones encode then writes nothing for that tag.
     */
    public static final Long DEFAULT_RID = 0L;

    public static final String DEFAULT_HTTPVERB = "";

    public static final String DEFAULT_CONTENTMD5 = "";

    public static final String DEFAULT_CONTENTTYPE = "";

    public static final String DEFAULT_DATE = "";

    public static final String DEFAULT_CANONICALIZEDHEADERS = "";

    public static final String DEFAULT_SUFFIX = "";

    public static final AuthType DEFAULT_AUTHTYPE = AuthType.DEFAULT;

    public static final Long DEFAULT_VUID = 0L;

    public static final Integer DEFAULT_APPID = 0;

    /**
     * Tags 1 to 7 are REQUIRED: build() refuses to create a message while any of them is null, and
     * equals and hashCode call methods on them directly.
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
    public final String httpVerb;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String contentMd5;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String contentType;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String date;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String canonicalizedHeaders;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String suffix;

    /**
     * Tags 8 to 10 are optional and may be null; equals, hashCode and toString each handle null
     * for these.
     */
    @WireField(
            tag = 8,
            adapter = "com.evteria.live.proto.AuthUploadFile.AuthType#ADAPTER"
    )
    public final AuthType authType;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long vuid;

    /**
     * Written as an unsigned 32-bit varint taken from a Java Integer.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer appid;

    public AuthRequest(Long rid, String httpVerb, String contentMd5, String contentType, String date, String canonicalizedHeaders, String suffix, AuthType authType, Long vuid, Integer appid) {
        // Starts with no unknown fields, as when a message is made in code rather than decoded.
        this(rid, httpVerb, contentMd5, contentType, date, canonicalizedHeaders, suffix, authType, vuid, appid, ByteString.EMPTY);
    }

    public AuthRequest(Long rid, String httpVerb, String contentMd5, String contentType, String date, String canonicalizedHeaders, String suffix, AuthType authType, Long vuid, Integer appid, ByteString unknownFields) {
        // Message keeps the adapter and the unknown-field bytes; this constructor does no null
        // checks, so the required fields are guaranteed non-null only when the instance comes from
        // Builder.build().
        super(ADAPTER, unknownFields);
        this.rid = rid;
        this.httpVerb = httpVerb;
        this.contentMd5 = contentMd5;
        this.contentType = contentType;
        this.date = date;
        this.canonicalizedHeaders = canonicalizedHeaders;
        this.suffix = suffix;
        this.authType = authType;
        this.vuid = vuid;
        this.appid = appid;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so changing the builder
     * never alters this immutable message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rid = rid;
        builder.httpVerb = httpVerb;
        builder.contentMd5 = contentMd5;
        builder.contentType = contentType;
        builder.date = date;
        builder.canonicalizedHeaders = canonicalizedHeaders;
        builder.suffix = suffix;
        builder.authType = authType;
        builder.vuid = vuid;
        builder.appid = appid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AuthRequest)) return false;
        AuthRequest o = (AuthRequest) other;
        // Unknown fields are compared first, so two messages whose known fields are equal but
        // whose preserved extra bytes differ are not equal.
        return unknownFields().equals(o.unknownFields())
                && rid.equals(o.rid)
                && httpVerb.equals(o.httpVerb)
                && contentMd5.equals(o.contentMd5)
                && contentType.equals(o.contentType)
                && date.equals(o.date)
                && canonicalizedHeaders.equals(o.canonicalizedHeaders)
                && suffix.equals(o.suffix)
                && Internal.equals(authType, o.authType)
                && Internal.equals(vuid, o.vuid)
                && Internal.equals(appid, o.appid);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message; 0 means not yet computed, so a hash
        // that truly comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash in declaration order; a
            // null optional field adds 0.
            result = result * 37 + rid.hashCode();
            result = result * 37 + httpVerb.hashCode();
            result = result * 37 + contentMd5.hashCode();
            result = result * 37 + contentType.hashCode();
            result = result * 37 + date.hashCode();
            result = result * 37 + canonicalizedHeaders.hashCode();
            result = result * 37 + suffix.hashCode();
            result = result * 37 + (authType != null ? authType.hashCode() : 0);
            result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
            result = result * 37 + (appid != null ? appid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field is appended with a leading ", ", and the first two characters are replaced
        // by the header at the end.
        builder.append(", rid=").append(rid);
        builder.append(", httpVerb=").append(httpVerb);
        builder.append(", contentMd5=").append(contentMd5);
        builder.append(", contentType=").append(contentType);
        builder.append(", date=").append(date);
        builder.append(", canonicalizedHeaders=").append(canonicalizedHeaders);
        builder.append(", suffix=").append(suffix);
        if (authType != null) builder.append(", authType=").append(authType);
        if (vuid != null) builder.append(", vuid=").append(vuid);
        if (appid != null) builder.append(", appid=").append(appid);
        // Since rid is always appended first, the text always starts with ", "; for rid 5 and
        // httpVerb "PUT", ", rid=5, httpVerb=PUT, ..." becomes "AuthRequest{rid=5, httpVerb=PUT,
        // ...}".
        return builder.replace(0, 2, "AuthRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serializes through ADAPTER.encode, which sizes the message and writes the fields in tag
        // order.
        return ADAPTER.encode(this);
    }

    /**
     * Mutable collector of field values; setters return the builder for chaining and may be called
     * in any order, with a later call overwriting an earlier one.
     */
    public static final class Builder extends Message.Builder<AuthRequest, Builder> {
        public Long rid;

        public String httpVerb;

        public String contentMd5;

        public String contentType;

        public String date;

        public String canonicalizedHeaders;

        public String suffix;

        public AuthType authType;

        public Long vuid;

        public Integer appid;

        public Builder() {
        }

        public Builder setRid(Long rid) {
            this.rid = rid;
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

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setCanonicalizedHeaders(String canonicalizedHeaders) {
            this.canonicalizedHeaders = canonicalizedHeaders;
            return this;
        }

        public Builder setSuffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        public Builder setAuthType(AuthType authType) {
            this.authType = authType;
            return this;
        }

        public Builder setVuid(Long vuid) {
            this.vuid = vuid;
            return this;
        }

        public Builder setAppid(Integer appid) {
            this.appid = appid;
            return this;
        }

        @Override
        public AuthRequest build() {
            // Only the seven required fields are checked; a missing optional field is simply left
            // null.
            if (rid == null
                    || httpVerb == null
                    || contentMd5 == null
                    || contentType == null
                    || date == null
                    || canonicalizedHeaders == null
                    || suffix == null) {
                // Wire's helper reads the value and name pairs and builds an exception naming each
                // field whose value is null.
                throw Internal.missingRequiredFields(rid, "rid",
                        httpVerb, "httpVerb",
                        contentMd5, "contentMd5",
                        contentType, "contentType",
                        date, "date",
                        canonicalizedHeaders, "canonicalizedHeaders",
                        suffix, "suffix");
            }
            // Unknown fields gathered by addUnknownField during decoding, or copied in by
            // newBuilder, are carried into the new message.
            return new AuthRequest(rid, httpVerb, contentMd5, contentType, date, canonicalizedHeaders, suffix, authType, vuid, appid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AuthRequest extends ProtoAdapter<AuthRequest> {
        ProtoAdapter_AuthRequest() {
            // LENGTH_DELIMITED because a message of this type nested in another is written as a
            // length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, AuthRequest.class);
        }

        @Override
        public int encodedSize(AuthRequest value) {
            // Must match exactly what encode writes: encodedSizeWithTag gives 0 for a null value,
            // mirroring encodeWithTag writing nothing, and the unknown fields count by their raw
            // byte size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.rid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.httpVerb)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.contentMd5)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.contentType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.date)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.canonicalizedHeaders)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.suffix)
                    + AuthType.ADAPTER.encodedSizeWithTag(8, value.authType)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.vuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.appid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AuthRequest value) throws IOException {
            // Fields go out in tag order 1 to 10; the order affects only the exact bytes, since
            // decode accepts tags in any order.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.rid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.httpVerb);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contentMd5);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contentType);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.date);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.canonicalizedHeaders);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.suffix);
            AuthType.ADAPTER.encodeWithTag(writer, 8, value.authType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.vuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.appid);
            // Preserved unknown fields are appended raw after the known ones, so values from
            // unrecognized tags round-trip unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AuthRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage to close this
            // message's length-delimited scope.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag seen twice is decoded twice,
            // and the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setHttpVerb(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setContentMd5(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setContentType(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setDate(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setCanonicalizedHeaders(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setSuffix(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: {
                        try {
                            builder.setAuthType(AuthType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no matching AuthType constant is kept as an unknown
                            // varint under tag 8 rather than failing the decode, so authType stays
                            // null while the number is written back on encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 9: builder.setVuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 10: builder.setAppid(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // For any other tag, the peeked wire type decides how the raw value is
                        // read so it can be stored and re-emitted as is.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // build() throws when the input lacked any required field, so such bytes surface as an
            // exception here.
            return builder.build();
        }

        @Override
        public AuthRequest redact(AuthRequest value) {
            // Redaction here keeps every known field and drops only the unknown ones; build() runs
            // the required-field check again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
