/*
 * Asks for a download link with a required version string, a required numeric resourceType and an
 * optional clientResVersion, encoded as a Wire protocol-buffer message. Callers fill a Builder,
 * whose build() throws when version or resourceType is missing, and then call toByteArray().
 * toByteArray() goes through the shared ADAPTER, which writes tags 1, 2 and 3 in that order,
 * whatever order the fields are declared in, followed by any kept unknown bytes. Decoding walks
 * the same tags into a fresh Builder and ends in build(), so the required checks apply to incoming
 * bytes too.
 */
package com.evteria.live.proto.UpdateResource;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetDownloadLinkReq extends Message<GetDownloadLinkReq, GetDownloadLinkReq.Builder> {
    public static final ProtoAdapter<GetDownloadLinkReq> ADAPTER = new GetDownloadLinkReqAdapter();
    public static final String DEFAULT_CLIENTRESVERSION = "";
    public static final Integer DEFAULT_RESOURCETYPE = Integer.valueOf(0);
    public static final String DEFAULT_VERSION = "";
    private static final long serialVersionUID = 0;
    /**
     * Declaration order here differs from tag order; the wire layout follows the tag numbers in
     * encode, not this order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String clientResVersion;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer resourceType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String version;

    /**
     * Starts with no unknown fields; the four-argument form carries bytes captured during
     * decoding.
     */
    public GetDownloadLinkReq(String version, Integer resourceType, String clientResVersion) {
        this(version, resourceType, clientResVersion, ByteString.EMPTY);
    }

    public GetDownloadLinkReq(String version, Integer resourceType, String clientResVersion, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.version = version;
        this.resourceType = resourceType;
        this.clientResVersion = clientResVersion;
    }

    /**
     * Copies all three fields and the unknown bytes, so the copy round-trips to an equal request.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.version = this.version;
        builder.resourceType = this.resourceType;
        builder.clientResVersion = this.clientResVersion;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetDownloadLinkReq)) {
            return false;
        }
        GetDownloadLinkReq o = (GetDownloadLinkReq) other;
        // version and resourceType are dereferenced directly, which relies on build() having
        // required them; the optional clientResVersion goes through Internal.equals, so two absent
        // values match.
        if (unknownFields().equals(o.unknownFields()) && this.version.equals(o.version) && this.resourceType.equals(o.resourceType) && Internal.equals(this.clientResVersion, o.clientResVersion)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds unknown fields, version, resourceType and clientResVersion with multiplier 37, in
        // that order; an absent clientResVersion adds 0. A cached result of 0 is treated as not
        // yet computed.
        int hashCode = (((((unknownFields().hashCode() * 37) + this.version.hashCode()) * 37) + this.resourceType.hashCode()) * 37) + (this.clientResVersion != null ? this.clientResVersion.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", version=").append(this.version);
        builder.append(", resourceType=").append(this.resourceType);
        // clientResVersion appears only when set, e.g. ", version=1.2, resourceType=3" becomes
        // "GetDownloadLinkReq{version=1.2, resourceType=3}" once replace swaps the leading ", ".
        if (this.clientResVersion != null) {
            builder.append(", clientResVersion=").append(this.clientResVersion);
        }
        return builder.replace(0, 2, "GetDownloadLinkReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class GetDownloadLinkReqAdapter extends ProtoAdapter<GetDownloadLinkReq> {
        public GetDownloadLinkReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetDownloadLinkReq.class);
        }

        public int encodedSize(GetDownloadLinkReq value) {
            // Must agree with encode; an absent clientResVersion contributes 0 because Wire sizes
            // null values as nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.resourceType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientResVersion) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetDownloadLinkReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.resourceType);
            // A null clientResVersion writes no tag 3 at all, so a decoder sees the field as
            // absent rather than empty.
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientResVersion);
            writer.writeBytes(value.unknownFields());
        }

        public GetDownloadLinkReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // On end of message the token from beginMessage is released, and build() then
                // enforces the two required fields.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // A repeated tag overwrites the value set earlier, so the last occurrence
                        // wins.
                        builder.setResourceType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setClientResVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 3 are decoded raw by wire type and kept, so
                        // re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public GetDownloadLinkReq redact(GetDownloadLinkReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are cleared; all three known fields are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and can be assigned directly, as newBuilder does, bypassing the setters;
     * build() checks them either way.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetDownloadLinkReq, Builder> {
        public String clientResVersion;
        public Integer resourceType;
        public String version;

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setResourceType(Integer resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public Builder setClientResVersion(String clientResVersion) {
            this.clientResVersion = clientResVersion;
            return this;
        }

        public GetDownloadLinkReq build() {
            // clientResVersion may stay null; a missing version or resourceType throws the
            // exception from Internal.missingRequiredFields naming the absent one.
            if (this.version == null || this.resourceType == null) {
                throw Internal.missingRequiredFields(this.version, "version", this.resourceType, "resourceType");
            }
            return new GetDownloadLinkReq(this.version, this.resourceType, this.clientResVersion, super.buildUnknownFields());
        }
    }
}
