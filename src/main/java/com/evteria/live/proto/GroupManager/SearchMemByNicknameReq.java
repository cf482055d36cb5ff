/*
 * Immutable Wire protobuf request holding a required unsigned 64-bit fgId (tag 1) and an optional
 * nickname string (tag 2). Callers fill the Builder, and its build() refuses a missing fgId.
 * toByteArray() then serializes through the shared ADAPTER. Decoding runs the adapter's tag loop
 * into a fresh Builder and ends in the same build() check, so a decoded instance always has fgId
 * set. Unknown tags read from the wire are retained and written back on encode.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SearchMemByNicknameReq extends Message<SearchMemByNicknameReq, SearchMemByNicknameReq.Builder> {
    public static final ProtoAdapter<SearchMemByNicknameReq> ADAPTER = new ProtoAdapter_SearchMemByNicknameReq();
    private static final long serialVersionUID = 0L;
    /**
     * fgId has no getter, so this default is not applied here, and callers read the public field
     * directly.
     */
    public static final Long DEFAULT_FGID = 0L;
    public static final String DEFAULT_NICKNAME = "";
    /**
     * uint64 held in a signed Long, so values of 2^63 and above appear negative, for example
     * 18446744073709551615 as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long fgId;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String nickname;

    public SearchMemByNicknameReq(Long fgId, String nickname) {
        this(fgId, nickname, ByteString.EMPTY);
    }

    public SearchMemByNicknameReq(Long fgId, String nickname, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fgId = fgId;
        this.nickname = nickname;
    }

    public byte[] toByteArray() {
        // Bytes come from the adapter's encode(): tag 1, then tag 2, then any retained unknown
        // fields.
        return ADAPTER.encode(this);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fgId = this.fgId;
        builder.nickname = this.nickname;
        // Unknown fields carry over so the rebuilt request keeps them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SearchMemByNicknameReq)) {
            return false;
        }
        SearchMemByNicknameReq o = (SearchMemByNicknameReq) other;
        // fgId is compared directly and nickname through the null-tolerant Internal.equals.
        // Unknown fields take part in the comparison.
        return this.unknownFields().equals(o.unknownFields()) && this.fgId.equals(o.fgId) && Internal.equals(this.nickname, o.nickname);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field. A result of 0 counts as not computed, so it is
        // recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + this.fgId.hashCode();
            result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", fgId=").append(this.fgId);
        if (this.nickname != null) {
            builder.append(", nickname=").append(this.nickname);
        }
        // With fgId 7 and nickname "abc" the text becomes SearchMemByNicknameReq{fgId=7,
        // nickname=abc}.
        return builder.replace(0, 2, "SearchMemByNicknameReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SearchMemByNicknameReq, Builder> {
        public Long fgId;
        public String nickname;

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        @Override
        public SearchMemByNicknameReq build() {
            // A missing required fgId fails here. Hand-built requests and decoded bytes without
            // tag 1 are both stopped before construction, with an exception naming fgId.
            if (this.fgId == null) {
                throw Internal.missingRequiredFields(this.fgId, "fgId");
            }
            return new SearchMemByNicknameReq(this.fgId, this.nickname, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SearchMemByNicknameReq extends ProtoAdapter<SearchMemByNicknameReq> {
        public ProtoAdapter_SearchMemByNicknameReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchMemByNicknameReq.class);
        }

        @Override
        public int encodedSize(SearchMemByNicknameReq value) {
            // Must agree with encode(): tag-1 size plus tag-2 size plus the stored unknown-field
            // bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchMemByNicknameReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchMemByNicknameReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes. build() then runs its fgId check.
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setFgId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public SearchMemByNicknameReq redact(SearchMemByNicknameReq value) {
            Builder builder = value.newBuilder();
            // Neither field is redacted, so the only change is dropping unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
