/*
 * Carries an application's ID and key as an immutable Wire protobuf message with two optional
 * string fields at tags 1 and 2. parseFrom and toByteArray go through the nested adapter, which
 * decodes into the Builder and encodes the fields in tag order, followed by any unknown-field
 * bytes kept from decoding. Getters return an empty string for an absent field, while hasAppId and
 * hasAppKey report whether each field was set.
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

public final class AppInfo extends Message<AppInfo, AppInfo.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Codec shared by toByteArray, parseFrom and the superclass of every instance.
     */
    public static final ProtoAdapter<AppInfo> ADAPTER = new AppInfoAdapter();
    public static final String DEFAULT_APPID = "";
    public static final String DEFAULT_APPKEY = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String appId;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String appKey;

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public AppInfo(String appId, String appKey) {
        this(appId, appKey, ByteString.EMPTY);
    }

    /**
     * Stores the references as given; unknownFields preserves unrecognised tags for re-encoding.
     */
    public AppInfo(String appId, String appKey, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.appId = appId;
        this.appKey = appKey;
    }

    /**
     * Copies both fields and the unknown-field bytes, so an unchanged builder rebuilds an equal
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.appId = this.appId;
        builder.appKey = this.appKey;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AppInfo)) {
            return false;
        } else {
            AppInfo o = (AppInfo)other;
            // Both fields are optional, so Internal.equals is used, which treats two nulls as
            // equal; unknown fields are compared first.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.appId, o.appId) ? false : Internal.equals(this.appKey, o.appKey));
        }
    }

    public int hashCode() {
        // The cached hash uses 0 as "not computed"; with both fields null, the result is the
        // unknown-field hash times 37 times 37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.appId != null ? this.appId.hashCode() : 0);
            result = result * 37 + (this.appKey != null ? this.appKey.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only set fields are printed, each prefixed with ", ".
        if (this.appId != null) {
            builder.append(", appId=");
            builder.append(this.appId);
        }

        if (this.appKey != null) {
            builder.append(", appKey=");
            builder.append(this.appKey);
        }

        // With only appKey "k" set, ", appKey=k" becomes "AppInfo{appKey=k}"; with neither set,
        // the builder is empty, replace clamps its end, and the result is "AppInfo{}".
        return builder.replace(0, 2, "AppInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AppInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Absent fields read as the empty string, so callers cannot tell absent from empty without the
     * has methods.
     */
    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public String getAppKey() {
        return appKey == null ? "" : appKey;
    }

    public boolean hasAppId() {
        return appId != null;
    }

    public boolean hasAppKey() {
        return appKey != null;
    }

    private static final class AppInfoAdapter extends ProtoAdapter<AppInfo> {
        public AppInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AppInfo.class);
        }

        public int encodedSize(AppInfo value) {
            // Sums the tagged sizes of the two fields, null counting 0, plus the unknown-field
            // bytes; it must stay in step with encode.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appKey) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AppInfo value) throws IOException {
            // Writes tag 1 then tag 2, with nulls skipped by encodeWithTag, then the unknown
            // fields verbatim.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appKey);
            writer.writeBytes(value.unknownFields());
        }

        public AppInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // Reads until nextTag returns -1; a repeated tag keeps its last value.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setAppId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setAppKey(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are decoded raw by their wire encoding and stored
                            // on the builder for re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Only drops unknown fields; appId and appKey are copied through unchanged.
         */
        public AppInfo redact(AppInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<AppInfo, Builder> {
        public String appId;
        public String appKey;

        public Builder() {
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Builds from the current values, nulls included, plus any collected unknown fields.
         */
        public AppInfo build() {
            return new AppInfo(this.appId, this.appKey, super.buildUnknownFields());
        }
    }
}
