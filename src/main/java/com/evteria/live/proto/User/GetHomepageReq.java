/*
 * An immutable Wire protobuf request message with a required unsigned 64-bit zuid (tag 1), an
 * optional boolean getLiveInfo (tag 2) and any unknown fields kept as raw bytes. Values are
 * gathered in the nested Builder, whose build() rejects a missing zuid. The private adapter
 * encodes the two fields in tag order and then the saved unknown bytes. It decodes by reading tags
 * until the message ends and sending unrecognized tags to the builder's unknown fields, so they
 * survive a decode and re-encode round trip.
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

public final class GetHomepageReq extends Message<GetHomepageReq, GetHomepageReq.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GetHomepageReq> ADAPTER = new HomepageReqAdapter();
    public static final Boolean DEFAULT_GETLIVEINFO = Boolean.valueOf(true);
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean getLiveInfo;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long zuid;

    public GetHomepageReq(Long zuid, Boolean getLiveInfo) {
        this(zuid, getLiveInfo, ByteString.EMPTY);
    }

    public GetHomepageReq(Long zuid, Boolean getLiveInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.getLiveInfo = getLiveInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.getLiveInfo = this.getLiveInfo;
        // Carrying the unknown fields over means a message rebuilt from this builder re-encodes
        // with the same extra bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetHomepageReq)) {
            return false;
        }
        GetHomepageReq o = (GetHomepageReq) other;
        // zuid is compared directly, while getLiveInfo, which may be null, goes through
        // Internal.equals. Two messages that differ only in unknown fields are not equal.
        if (unknownFields().equals(o.unknownFields()) && this.zuid.equals(o.zuid) && Internal.equals(this.getLiveInfo, o.getLiveInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, and zero means not yet computed. A
        // message whose hash really is zero is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // The hash is (unknownHash * 37 + zuidHash) * 37 + liveHash, with a null getLiveInfo
        // counting as 0.
        int hashCode2 = ((unknownFields().hashCode() * 37) + this.zuid.hashCode()) * 37;
        if (this.getLiveInfo != null) {
            hashCode = this.getLiveInfo.hashCode();
        } else {
            hashCode = 0;
        }
        result = hashCode2 + hashCode;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // zuid is always appended, so the text always begins with ", ". That prefix is then
        // swapped for the class name. For zuid 7 and getLiveInfo true the result is
        // "GetHomepageReq{zuid=7, getLiveInfo=true}".
        builder.append(", zuid=").append(this.zuid);
        if (this.getLiveInfo != null) {
            builder.append(", getLiveInfo=").append(this.getLiveInfo);
        }
        return builder.replace(0, 2, "GetHomepageReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class HomepageReqAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeReq(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            encodeReq(writer, (GetHomepageReq) o);
        }

        @Override
        public int encodedSize(Object o) {
            return encodedSizeOf((GetHomepageReq) o);
        }

        @Override
        public Object redact(Object o) {
            return redactReq((GetHomepageReq) o);
        }

        public HomepageReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetHomepageReq.class);
        }

        public int encodedSizeOf(GetHomepageReq req) {
            // A null getLiveInfo adds nothing, matching encodeReq, which omits it. The unknown
            // bytes count at their raw length because they are written unchanged.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, req.zuid)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, req.getLiveInfo) + req.unknownFields().size();
        }

        public void encodeReq(ProtoWriter writer, GetHomepageReq req) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, req.zuid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, req.getLiveInfo);
            writer.writeBytes(req.unknownFields());
        }

        public GetHomepageReq decodeReq(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage once nextTag reports -1,
            // the end of this message.
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // If a tag appears more than once, each occurrence overwrites the builder
                        // value, so the last one wins.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 2:
                        builder.setGetLiveInfo(ProtoAdapter.BOOL.decode(reader));
                        continue;
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        // The wire encoding of the unknown tag selects the raw adapter. The value
                        // is consumed and stored with its tag and encoding so it can be written
                        // back unchanged.
                        builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(beginMessage);
            // Throws if tag 1 never appeared in the input.
            return builder.build();
        }

        /**
         * Redaction removes only the unknown fields. zuid and getLiveInfo are kept as they are.
         */
        public GetHomepageReq redactReq(GetHomepageReq req) {
            Builder builder = req.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetHomepageReq, Builder> {
        public Boolean getLiveInfo;
        public Long zuid;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setGetLiveInfo(Boolean getLiveInfo) {
            this.getLiveInfo = getLiveInfo;
            return this;
        }

        @Override
        public GetHomepageReq build() {
            if (zuid == null) {
                // Raised whenever zuid is unset, so no message is built without its required
                // field.
                throw Internal.missingRequiredFields(zuid, "zuid");
            }
            return new GetHomepageReq(zuid, getLiveInfo, super.buildUnknownFields());
        }
    }
}
