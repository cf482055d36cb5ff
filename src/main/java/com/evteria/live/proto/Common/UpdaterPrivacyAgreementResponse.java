/*
 * Models a protobuf reply that holds a uint32 code annotated REQUIRED, two uint64 timestamps and
 * two strings, as an immutable Wire message. Bytes enter through parseFrom, which hands them to
 * the nested adapter. Its decode loop fills a Builder tag by tag, stashes unrecognised tags as
 * unknown fields, and build creates the instance. Fields stay null when absent on the wire; the
 * get methods map null to the DEFAULT constants, while the has methods report presence. newBuilder
 * copies an instance back into a Builder for changes, and encode writes the fields in tag order
 * followed by the kept unknown fields.
 */
package com.evteria.live.proto.Common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdaterPrivacyAgreementResponse extends Message<UpdaterPrivacyAgreementResponse, UpdaterPrivacyAgreementResponse.Builder> {
    public static final ProtoAdapter<UpdaterPrivacyAgreementResponse> ADAPTER = new ResponseAdapter();
    private static final long serialVersionUID = 0L;
    /**
     * These are the fallbacks the matching get methods return when a field is null; the getters
     * return them without writing them into the fields.
     */
    public static final Integer DEFAULT_CODE = 0;
    public static final Long DEFAULT_CURRENTTIMESTAMP = 0L;
    public static final Long DEFAULT_UPDATETIMESTAMP = 0L;
    public static final String DEFAULT_UPDATECONTENT = "";
    public static final String DEFAULT_LATESTPRIVACYVERSION = "";
    /**
     * The code is held as an Integer, so a uint32 above Integer.MAX_VALUE reads as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer code;
    /**
     * uint64 is carried in a signed Long. Null means tag 2 was absent when decoded, or was left
     * unset when built.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long currentTimestamp;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long updateTimestamp;
    /**
     * Null means the tag is absent. getUpdateContent hides the difference between null and the
     * default, while hasUpdateContent exposes it.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String updateContent;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String latestPrivacyVersion;

    /**
     * Convenience form that starts with no unknown fields.
     */
    public UpdaterPrivacyAgreementResponse(Integer code, Long currentTimestamp, Long updateTimestamp, String updateContent, String latestPrivacyVersion) {
        this(code, currentTimestamp, updateTimestamp, updateContent, latestPrivacyVersion, ByteString.EMPTY);
    }

    /**
     * Assigns each argument directly, with no validation. unknownFields is handed to Message,
     * which exposes it through unknownFields().
     */
    public UpdaterPrivacyAgreementResponse(Integer code, Long currentTimestamp, Long updateTimestamp, String updateContent, String latestPrivacyVersion, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.currentTimestamp = currentTimestamp;
        this.updateTimestamp = updateTimestamp;
        this.updateContent = updateContent;
        this.latestPrivacyVersion = latestPrivacyVersion;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = this.code;
        builder.currentTimestamp = this.currentTimestamp;
        builder.updateTimestamp = this.updateTimestamp;
        builder.updateContent = this.updateContent;
        builder.latestPrivacyVersion = this.latestPrivacyVersion;
        // Unknown fields travel with the builder, so a rebuilt message still re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UpdaterPrivacyAgreementResponse)) {
            return false;
        } else {
            UpdaterPrivacyAgreementResponse o = (UpdaterPrivacyAgreementResponse)other;
            // Every field, including the required code, is compared null-safely.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.code, o.code) ? false : (!Internal.equals(this.currentTimestamp, o.currentTimestamp) ? false : (!Internal.equals(this.updateTimestamp, o.updateTimestamp) ? false : (!Internal.equals(this.updateContent, o.updateContent) ? false : Internal.equals(this.latestPrivacyVersion, o.latestPrivacyVersion)))));
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field. Fields are folded in tag order
        // with a multiplier of 37, so the order of the lines below affects the hash value.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Like equals, this is null-safe for every field; a null field contributes 0.
            result = result * 37 + (this.code != null ? this.code.hashCode() : 0);
            result = result * 37 + (this.currentTimestamp != null ? this.currentTimestamp.hashCode() : 0);
            result = result * 37 + (this.updateTimestamp != null ? this.updateTimestamp.hashCode() : 0);
            result = result * 37 + (this.updateContent != null ? this.updateContent.hashCode() : 0);
            result = result * 37 + (this.latestPrivacyVersion != null ? this.latestPrivacyVersion.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // code is appended without a null check, so an unset code shows as code=null. The leading
        // ", " of this first entry is replaced below.
        builder.append(", code=").append(this.code);
        if (this.currentTimestamp != null) {
            builder.append(", currentTimestamp=").append(this.currentTimestamp);
        }

        if (this.updateTimestamp != null) {
            builder.append(", updateTimestamp=").append(this.updateTimestamp);
        }

        if (this.updateContent != null) {
            builder.append(", updateContent=").append(this.updateContent);
        }

        if (this.latestPrivacyVersion != null) {
            builder.append(", latestPrivacyVersion=").append(this.latestPrivacyVersion);
        }

        // Because code always writes an entry, the buffer is never empty here. For example, code=0
        // with only updateContent="x" gives "UpdaterPrivacyAgreementResponse{code=0,
        // updateContent=x}".
        return builder.replace(0, 2, "UpdaterPrivacyAgreementResponse{").append('}').toString();
    }

    /**
     * Decodes a complete byte array through ADAPTER. Malformed input surfaces as an IOException,
     * and unknown tags are retained in the result.
     */
    public static final UpdaterPrivacyAgreementResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when the field is null; pair it with hasCode to tell an explicit 0 from an absent
     * code.
     */
    public Integer getCode() {
        if (this.code == null) {
            return DEFAULT_CODE;
        }
        return this.code;
    }

    public boolean hasCode() {
        return this.code == null ? false : true;
    }

    /**
     * For example, a reply that carried only tag 1 yields getCurrentTimestamp() == 0L and
     * hasCurrentTimestamp() == false.
     */
    public Long getCurrentTimestamp() {
        if (this.currentTimestamp == null) {
            return DEFAULT_CURRENTTIMESTAMP;
        }
        return this.currentTimestamp;
    }

    public boolean hasCurrentTimestamp() {
        return this.currentTimestamp == null ? false : true;
    }

    public Long getUpdateTimestamp() {
        if (this.updateTimestamp == null) {
            return DEFAULT_UPDATETIMESTAMP;
        }
        return this.updateTimestamp;
    }

    public boolean hasUpdateTimestamp() {
        return this.updateTimestamp == null ? false : true;
    }

    /**
     * Returns the default for a null field, so callers need hasUpdateContent to tell an absent
     * field from one sent with the default value.
     */
    public String getUpdateContent() {
        if (this.updateContent == null) {
            return DEFAULT_UPDATECONTENT;
        }
        return this.updateContent;
    }

    public boolean hasUpdateContent() {
        return this.updateContent == null ? false : true;
    }

    public String getLatestPrivacyVersion() {
        if (this.latestPrivacyVersion == null) {
            return DEFAULT_LATESTPRIVACYVERSION;
        }
        return this.latestPrivacyVersion;
    }

    public boolean hasLatestPrivacyVersion() {
        return this.latestPrivacyVersion == null ? false : true;
    }

    private static final class ResponseAdapter extends ProtoAdapter<UpdaterPrivacyAgreementResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdaterPrivacyAgreementResponse.class);
        }

        /**
         * Sums the per-field sizes, with null fields contributing 0. It must match what encode
         * writes, so adding a field means changing this, encode, decode, newBuilder and Builder
         * together.
         */
        public int encodedSize(UpdaterPrivacyAgreementResponse value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.currentTimestamp) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.updateTimestamp) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.updateContent) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.latestPrivacyVersion) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdaterPrivacyAgreementResponse value) throws IOException {
            // Fields go out in ascending tag order. encodeWithTag skips null values, so an unset
            // code produces no tag 1 at all.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.currentTimestamp);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.updateTimestamp);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.updateContent);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.latestPrivacyVersion);
            writer.writeBytes(value.unknownFields());
        }

        public UpdaterPrivacyAgreementResponse decode(ProtoReader reader) throws IOException {
            UpdaterPrivacyAgreementResponse.Builder builder = new UpdaterPrivacyAgreementResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                // -1 marks the end of this message's bytes, and endMessage(token) closes the scope
                // that beginMessage opened.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Each case decodes with the adapter named in that field's annotation. A repeated
                // tag overwrites the earlier value, so the last occurrence wins.
                switch(tag) {
                    case 1:
                        builder.setCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCurrentTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setUpdateTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setUpdateContent(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setLatestPrivacyVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unmodelled tags are decoded raw according to their wire encoding and
                        // stored, so encode writes them out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only unknown fields are removed; all five modelled fields, the strings included, are
         * kept.
         */
        public UpdaterPrivacyAgreementResponse redact(UpdaterPrivacyAgreementResponse value) {
            UpdaterPrivacyAgreementResponse.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Its public fields can be set directly or through the setters, which assign without
     * validation and return this for chaining.
     */
    public static final class Builder extends Message.Builder<UpdaterPrivacyAgreementResponse, Builder> {
        public Integer code;
        public Long currentTimestamp;
        public Long updateTimestamp;
        public String updateContent;
        public String latestPrivacyVersion;

        public Builder() {
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setCurrentTimestamp(Long currentTimestamp) {
            this.currentTimestamp = currentTimestamp;
            return this;
        }

        public Builder setUpdateTimestamp(Long updateTimestamp) {
            this.updateTimestamp = updateTimestamp;
            return this;
        }

        public Builder setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }

        public Builder setLatestPrivacyVersion(String latestPrivacyVersion) {
            this.latestPrivacyVersion = latestPrivacyVersion;
            return this;
        }

        /**
         * Creates the immutable message from the current values plus the unknown fields gathered
         * by addUnknownField.
         */
        public UpdaterPrivacyAgreementResponse build() {
            return new UpdaterPrivacyAgreementResponse(this.code, this.currentTimestamp, this.updateTimestamp, this.updateContent, this.latestPrivacyVersion, super.buildUnknownFields());
        }
    }
}
