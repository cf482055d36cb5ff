/*
 * Defines the immutable protobuf request carrying an app id and a uuid, built with the Wire
 * library. Both fields are required, so the nested Builder refuses to build unless both are set.
 * The nested Adapter, held in the static ADAPTER, converts between the message and bytes:
 * toByteArray calls ADAPTER.encode, and decode fills a Builder tag by tag before calling build.
 * Tags this class does not know are kept as unknown fields and written back out on encode.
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

public final class GetAccessTokenReq extends Message<GetAccessTokenReq, GetAccessTokenReq.Builder> {
    public static final ProtoAdapter<GetAccessTokenReq> ADAPTER;
    public static final Integer DEFAULT_APPID = Integer.valueOf(0);
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Written as an unsigned varint under tag 1; the Builder's build throws when it is null, so a
     * decoded message always carries it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer appid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long uuid;

    private static final class Adapter extends ProtoAdapter<GetAccessTokenReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAccessTokenReq.class);
        }

        /**
         * Adds the tagged sizes of both fields to the kept unknown bytes; for example, appid=1
         * costs 2 bytes (tag plus one varint byte) and uuid=300 costs 3 (tag plus two varint
         * bytes), for 5 in all with no unknown fields.
         */
        public int encodedSize(GetAccessTokenReq o) {
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, o.appid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, o.uuid)) + o.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetAccessTokenReq o) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, o.appid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, o.uuid);
            // Unknown bytes go after the known fields, so data from a newer schema survives a
            // decode followed by an encode.
            writer.writeBytes(o.unknownFields());
        }

        public GetAccessTokenReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // A result of -1 means this message's bytes are used up. A tag seen twice simply
                // overwrites the earlier value through the setter.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setAppid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw according to its wire type and stored on the
                        // builder instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Must receive the token that beginMessage returned, which closes this nested message
            // scope before build runs.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy stripped of unknown fields; appid and uuid are kept as they are.
         */
        public GetAccessTokenReq redact(GetAccessTokenReq o) {
            Builder newBuilder = o.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetAccessTokenReq, Builder> {
        public Integer appid;
        public Long uuid;

        public Builder setAppid(Integer appid) {
            this.appid = appid;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public GetAccessTokenReq build() {
            // Rejects a missing required field, whether it comes from a direct builder or from
            // decoded bytes that lacked tag 1 or tag 2.
            if (this.appid == null || this.uuid == null) {
                throw Internal.missingRequiredFields(this.appid, "appid", this.uuid, "uuid");
            }
            return new GetAccessTokenReq(this.appid, this.uuid, super.buildUnknownFields());
        }
    }

    static {
        ADAPTER = new Adapter();
    }

    public GetAccessTokenReq(Integer appid, Long uuid) {
        this(appid, uuid, ByteString.EMPTY);
    }

    public GetAccessTokenReq(Integer appid, Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.appid = appid;
        this.uuid = uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.appid = this.appid;
        builder.uuid = this.uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetAccessTokenReq)) {
            return false;
        }
        GetAccessTokenReq o = (GetAccessTokenReq) other;
        return unknownFields().equals(o.unknownFields()) && this.appid.equals(o.appid) && this.uuid.equals(o.uuid);
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that really comes out as 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = ((unknownFields().hashCode() + 0) * 37) + this.appid.hashCode();
        result = (result * 37) + this.uuid.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", appid=").append(this.appid);
        builder.append(", uuid=").append(this.uuid);
        // Swaps the leading ", " for the class prefix, so appid=5 and uuid=7 print as
        // GetAccessTokenReq{appid=5, uuid=7}.
        return builder.replace(0, 2, "GetAccessTokenReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
