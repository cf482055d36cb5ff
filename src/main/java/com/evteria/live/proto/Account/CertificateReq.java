/*
 * Holds an immutable Wire protobuf message with a required unsigned 64-bit uuid (tag 1) and
 * optional openid and accessToken strings (tags 2 and 3). Instances come from the Builder, whose
 * build() rejects a missing uuid, or from the nested adapter's decode, which fills a Builder tag
 * by tag and then calls that same build(). The shared static ADAPTER does the byte work:
 * toByteArray hands the message to it, and it writes the three fields followed by any unknown
 * fields kept from decoding. equals and hashCode include those unknown bytes, so two messages with
 * the same fields but different extra data differ.
 */
package com.evteria.live.proto.Account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CertificateReq extends Message<CertificateReq, CertificateReq.Builder> {
    public static final ProtoAdapter<CertificateReq> ADAPTER;
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_OPENID = "";
    public static final String DEFAULT_ACCESSTOKEN = "";
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openid;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accessToken;

    /**
     * Creates a message with no unknown fields; these constructors store what they are given and
     * do not run the required-field check in Builder.build().
     */
    public CertificateReq(Long uuid, String openid, String accessToken) {
        this(uuid, openid, accessToken, ByteString.EMPTY);
    }

    public CertificateReq(Long uuid, String openid, String accessToken, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.openid = openid;
        this.accessToken = accessToken;
    }

    /**
     * Copies every field and the retained unknown bytes into a fresh Builder, so a changed copy
     * can be built while this instance stays as it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.openid = this.openid;
        builder.accessToken = this.accessToken;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CertificateReq)) {
            return false;
        } else {
            CertificateReq o = (CertificateReq) other;
            // uuid is compared with plain equals because build() refuses a null uuid, while the
            // two optional strings go through Internal.equals, which treats two nulls as equal;
            // unknown fields are compared first.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.uuid.equals(o.uuid) ? false : (!Internal.equals(this.openid, o.openid) ? false : Internal.equals(this.accessToken, o.accessToken)));
        }
    }

    public int hashCode() {
        // Cached in the hashCode field inherited from Message, and a computed value of exactly 0
        // is recomputed on every call. With h the unknown-field hash, the value is ((h*37 +
        // uuid)*37 + openid)*37 + accessToken in wrapping int arithmetic, with null strings adding
        // 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + (this.openid != null ? this.openid.hashCode() : 0);
            result = result * 37 + (this.accessToken != null ? this.accessToken.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " and the final replace swaps the first two characters for the
        // class name: uuid 5 and openid "a" give ", uuid=5, openid=a", then
        // "CertificateReq{uuid=5, openid=a}"; null strings are left out.
        builder.append(", uuid=");
        builder.append(this.uuid);
        if (this.openid != null) {
            builder.append(", openid=");
            builder.append(this.openid);
        }

        if (this.accessToken != null) {
            builder.append(", accessToken=");
            builder.append(this.accessToken);
        }

        return builder.replace(0, 2, "CertificateReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    static {
        ADAPTER = new CertificateReq.CertificateReqAdapter();
    }

    private static final class CertificateReqAdapter extends ProtoAdapter<CertificateReq> {
        public CertificateReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CertificateReq.class);
        }

        public int encodedSize(CertificateReq value) {
            // Each term is key size plus payload size, and a null value counts 0: uuid 300 takes 1
            // key byte plus 2 varint bytes = 3, openid "abc" takes 1 key byte, 1 length byte and 3
            // bytes = 5, so the total is 8 with no unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.accessToken) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CertificateReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accessToken);
            // Unknown fields kept from decoding are appended after the known ones, so a message
            // passed through unchanged keeps tags this class does not declare.
            writer.writeBytes(value.unknownFields());
        }

        public CertificateReq decode(ProtoReader reader) throws IOException {
            CertificateReq.Builder builder = new CertificateReq.Builder();

            while (true) {
                while (true) {
                    // The outer loops never repeat, because the inner loop is left only by
                    // returning or by an exception.
                    long token = reader.beginMessage();

                    while (true) {
                        int tag = reader.nextTag();
                        // nextTag returns -1 at the end of this message; endMessage closes the
                        // scope opened by beginMessage, and build() then throws when tag 1 never
                        // appeared.
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.build();
                        }

                        switch (tag) {
                            case 1:
                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence wins.
                                builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 2:
                                builder.setOpenid(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 3:
                                builder.setAccessToken(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                // An unrecognised tag is read with the raw adapter for its wire
                                // type and stored in the Builder instead of being dropped.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
            }
        }

        /**
         * Returns a copy with only the unknown fields removed; uuid, openid and accessToken are
         * copied unchanged.
         */
        public CertificateReq redact(CertificateReq value) {
            CertificateReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CertificateReq, CertificateReq.Builder> {
        public Long uuid;
        public String openid;
        public String accessToken;

        public Builder() {
        }

        public CertificateReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public CertificateReq.Builder setOpenid(String openid) {
            this.openid = openid;
            return this;
        }

        public CertificateReq.Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * Throws the exception returned by Internal.missingRequiredFields, naming uuid, when uuid
         * was never set; openid and accessToken may stay null.
         */
        public CertificateReq build() {
            if (this.uuid == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid");
            } else {
                return new CertificateReq(this.uuid, this.openid, this.accessToken, super.buildUnknownFields());
            }
        }
    }
}
