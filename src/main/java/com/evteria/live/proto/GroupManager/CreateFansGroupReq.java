/*
 * Wire-encoded protobuf request to create a fans group, holding a required 64-bit creator id (tag
 * 1) and an optional nested FansGroupBaseInfo (tag 2). Builder collects the fields, and build
 * rejects a missing creator. The nested adapter encodes both tags followed by the unknown-field
 * bytes, and decode reads them back into a Builder. toByteArray is the encoding entry point, and
 * redact produces a copy with the nested info redacted and unknown fields removed.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupBaseInfo;

import java.io.IOException;

import okio.ByteString;

public final class CreateFansGroupReq extends Message<CreateFansGroupReq, CreateFansGroupReq.Builder> {
    public static final ProtoAdapter<CreateFansGroupReq> ADAPTER = new ProtoAdapter_CreateFansGroupReq();
    public static final Long DEFAULT_CREATOR = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Required: build throws when it is null, and equals and hashCode call methods on it directly.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long creator;
    /**
     * Optional nested message, null when absent. A null value is skipped by encoding and toString,
     * and hashCode counts it as 0.
     */
    @WireField(
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupBaseInfo#ADAPTER",
            tag = 2
    )
    public final FansGroupBaseInfo fgInfo;

    public CreateFansGroupReq(Long creator, FansGroupBaseInfo fgInfo) {
        this(creator, fgInfo, ByteString.EMPTY);
    }

    public CreateFansGroupReq(Long creator, FansGroupBaseInfo fgInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.creator = creator;
        this.fgInfo = fgInfo;
    }

    @Override
    public CreateFansGroupReq.Builder newBuilder() {
        CreateFansGroupReq.Builder builder = new CreateFansGroupReq.Builder();
        builder.creator = this.creator;
        // The builder shares the same fgInfo instance; no copy is made.
        builder.fgInfo = this.fgInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CreateFansGroupReq)) {
            return false;
        } else {
            CreateFansGroupReq o = (CreateFansGroupReq) other;
            // Unknown bytes take part in equality, and Internal.equals lets two absent fgInfo
            // values match.
            return this.unknownFields().equals(o.unknownFields()) && this.creator.equals(o.creator)
                    && Internal.equals(this.fgInfo, o.fgInfo);
        }
    }

    @Override
    public int hashCode() {
        // 0 in the cached hash field means not yet computed. Values are folded with multiplier 37
        // in tag order.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.creator.hashCode();
            result = result * 37 + (this.fgInfo != null ? this.fgInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // The leading ", " is swapped for the class name at the end, so ", creator=42" becomes
        // "CreateFansGroupReq{creator=42}".
        StringBuilder builder = new StringBuilder();
        builder.append(", creator=");
        builder.append(this.creator);
        if (this.fgInfo != null) {
            builder.append(", fgInfo=");
            builder.append(this.fgInfo);
        }

        return builder.replace(0, 2, "CreateFansGroupReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_CreateFansGroupReq extends ProtoAdapter<CreateFansGroupReq> {
        public ProtoAdapter_CreateFansGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateFansGroupReq.class);
        }

        @Override
        public int encodedSize(CreateFansGroupReq value) {
            // Must match encode; an absent fgInfo adds nothing to the size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.creator) + FansGroupBaseInfo.ADAPTER.encodedSizeWithTag(2, value.fgInfo) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateFansGroupReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.creator);
            FansGroupBaseInfo.ADAPTER.encodeWithTag(writer, 2, value.fgInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateFansGroupReq decode(ProtoReader reader) throws IOException {
            CreateFansGroupReq.Builder builder = new CreateFansGroupReq.Builder();
            // Reads tag by tag until nextTag returns -1 at the end of this message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }

                switch (tag) {
                    case 1:
                        builder.setCreator(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // If tag 2 appears more than once, the last value read replaces the
                        // earlier ones.
                        builder.setFgInfo(FansGroupBaseInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept with their wire encoding, so re-encoding
                        // writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            // Throws when the input had no tag 1.
            return builder.build();
        }

        @Override
        public CreateFansGroupReq redact(CreateFansGroupReq value) {
            CreateFansGroupReq.Builder builder = value.newBuilder();
            // Redaction is delegated to the nested type's adapter only when fgInfo is present;
            // creator is kept unchanged.
            if (builder.fgInfo != null) {
                builder.fgInfo = FansGroupBaseInfo.ADAPTER.redact(builder.fgInfo);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CreateFansGroupReq, CreateFansGroupReq.Builder> {
        public Long creator;
        public FansGroupBaseInfo fgInfo;

        public Builder() {
        }

        public CreateFansGroupReq.Builder setCreator(Long creator) {
            this.creator = creator;
            return this;
        }

        public CreateFansGroupReq.Builder setFgInfo(FansGroupBaseInfo fgInfo) {
            this.fgInfo = fgInfo;
            return this;
        }

        @Override
        public CreateFansGroupReq build() {
            // missingRequiredFields builds an exception naming creator, while fgInfo is allowed to
            // stay null.
            if (this.creator == null) {
                throw Internal.missingRequiredFields(this.creator, "creator");
            } else {
                return new CreateFansGroupReq(this.creator, this.fgInfo, super.buildUnknownFields());
            }
        }
    }
}
