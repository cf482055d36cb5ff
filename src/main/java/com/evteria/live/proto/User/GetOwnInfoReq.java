/*
 * Defines a protobuf request message whose uint64 zuid (tag 1) is required and whose three bool
 * flags (tags 2 to 4) are optional. The Builder enforces the required field: build() throws if
 * zuid is null. Because the adapter's decode and redact both finish through build(), bytes without
 * tag 1 fail to decode. The public constructors do not check zuid. The adapter writes the fields
 * in tag order and keeps unrecognised tags as raw unknown fields. toByteArray() encodes the
 * message through that adapter.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetOwnInfoReq extends Message<GetOwnInfoReq, GetOwnInfoReq.Builder> {
    public static final ProtoAdapter<GetOwnInfoReq> ADAPTER = new GetOwnInfoReqAdapter();
    public static final Boolean DEFAULT_GETGCOININFO = Boolean.valueOf(false);
    /**
     * Of the flags, only getLiveInfo has a default of true; the other two default to false, and
     * zuid defaults to 0.
     */
    public static final Boolean DEFAULT_GETLIVEINFO = Boolean.valueOf(true);
    public static final Boolean DEFAULT_GETTIANTUANINFO = Boolean.valueOf(false);
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean getGcoinInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean getLiveInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean getTiantuanInfo;
    /**
     * REQUIRED marks zuid as mandatory for Wire, and build() below enforces it by throwing when
     * zuid is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long zuid;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetOwnInfoReq, Builder> {
        public Boolean getGcoinInfo;
        public Boolean getLiveInfo;
        public Boolean getTiantuanInfo;
        public Long zuid;

        /**
         * The setters chain and accept null; a null zuid is only rejected later, when build is
         * called.
         */
        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setGetLiveInfo(Boolean getLiveInfo) {
            this.getLiveInfo = getLiveInfo;
            return this;
        }

        public Builder setGetGcoinInfo(Boolean getGcoinInfo) {
            this.getGcoinInfo = getGcoinInfo;
            return this;
        }

        public Builder setGetTiantuanInfo(Boolean getTiantuanInfo) {
            this.getTiantuanInfo = getTiantuanInfo;
            return this;
        }

        @Override
        public GetOwnInfoReq build() {
            // Only zuid is checked; the three flags may remain null. The exception names the
            // missing field "zuid".
            if (this.zuid == null) {
                throw Internal.missingRequiredFields(this.zuid, "zuid");
            }
            return new GetOwnInfoReq(this.zuid, this.getLiveInfo, this.getGcoinInfo, this.getTiantuanInfo, super.buildUnknownFields());
        }
    }

    private static final class GetOwnInfoReqAdapter extends ProtoAdapter<GetOwnInfoReq> {
        public GetOwnInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOwnInfoReq.class);
        }

        @Override
        public int encodedSize(GetOwnInfoReq value) {
            // Each present field adds its tagged size, a null flag adds 0, and unknown fields add
            // their raw length; this must mirror encode exactly.
            return (((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.getLiveInfo)) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.getGcoinInfo)) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.getTiantuanInfo)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetOwnInfoReq value) throws IOException {
            // Written in tag order 1 to 4, then the preserved unknown bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.getLiveInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.getGcoinInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.getTiantuanInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetOwnInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The loop reads tags until nextTag returns -1, then closes the message with the same
            // token it opened.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value; if tag 1 never appears,
                            // the build() at the end throws.
                            builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setGetLiveInfo(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 3:
                            builder.setGetGcoinInfo(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 4:
                            builder.setGetTiantuanInfo(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognised tags are kept raw with their encoding, so a decode
                            // followed by an encode writes them back unchanged.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                    continue;
                }
                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public GetOwnInfoReq redact(GetOwnInfoReq value) {
            // Redaction keeps every known field and drops only unknown fields; it goes through
            // build(), so it throws if zuid is null.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * These constructors skip the zuid check that build() performs, so they can create a message
     * whose zuid is null.
     */
    public GetOwnInfoReq(Long zuid, Boolean getLiveInfo, Boolean getGcoinInfo, Boolean getTiantuanInfo) {
        this(zuid, getLiveInfo, getGcoinInfo, getTiantuanInfo, ByteString.EMPTY);
    }

    public GetOwnInfoReq(Long zuid, Boolean getLiveInfo, Boolean getGcoinInfo, Boolean getTiantuanInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.getLiveInfo = getLiveInfo;
        this.getGcoinInfo = getGcoinInfo;
        this.getTiantuanInfo = getTiantuanInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.getLiveInfo = this.getLiveInfo;
        builder.getGcoinInfo = this.getGcoinInfo;
        builder.getTiantuanInfo = this.getTiantuanInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetOwnInfoReq)) {
            return false;
        }
        GetOwnInfoReq o = (GetOwnInfoReq) other;
        // zuid is compared with its own equals rather than null-aware, which expects zuid to be
        // non-null, as build() ensures; the flags and unknown fields are compared null-aware.
        if (!(unknownFields().equals(o.unknownFields()) && this.zuid.equals(o.zuid) && Internal.equals(this.getLiveInfo, o.getLiveInfo) && Internal.equals(this.getGcoinInfo, o.getGcoinInfo) && Internal.equals(this.getTiantuanInfo, o.getTiantuanInfo))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int getTiantuanInfoHash = 0;
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The cache treats 0 as not computed. Example: with unknown-field hash U, zuid 7,
        // getLiveInfo true (hash 1231) and the other flags null, the result is (((37U + 7) * 37 +
        // 1231) * 37) * 37 + 0 = 1874161U + 2039810.
        int hashCode = ((((((unknownFields().hashCode() * 37) + this.zuid.hashCode()) * 37) + (this.getLiveInfo != null ? this.getLiveInfo.hashCode() : 0)) * 37) + (this.getGcoinInfo != null ? this.getGcoinInfo.hashCode() : 0)) * 37;
        if (this.getTiantuanInfo != null) {
            getTiantuanInfoHash = this.getTiantuanInfo.hashCode();
        }
        result = hashCode + getTiantuanInfoHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // zuid is always appended, even when null, so the string always shows it. zuid 7 alone
        // gives "GetOwnInfoReq{zuid=7}".
        builder.append(", zuid=").append(this.zuid);
        if (this.getLiveInfo != null) {
            builder.append(", getLiveInfo=").append(this.getLiveInfo);
        }
        if (this.getGcoinInfo != null) {
            builder.append(", getGcoinInfo=").append(this.getGcoinInfo);
        }
        if (this.getTiantuanInfo != null) {
            builder.append(", getTiantuanInfo=").append(this.getTiantuanInfo);
        }
        return builder.replace(0, 2, "GetOwnInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes all set fields and any preserved unknown fields, in tag order.
        return ADAPTER.encode(this);
    }
}
