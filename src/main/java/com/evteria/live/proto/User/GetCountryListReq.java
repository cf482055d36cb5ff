/*
 * Builds and serializes a request whose only field is a required unsigned 32-bit lang_type, using
 * the Wire library. Callers set lang_type on the Builder, call build and send the bytes from
 * toByteArray, while the private adapter writes tag 1 and reads it back through a fresh Builder.
 * build throws when lang_type is unset, so every instance that is built or decoded has a non-null
 * value, which equals and hashCode depend on.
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

public final class GetCountryListReq extends Message<GetCountryListReq, GetCountryListReq.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Shared adapter used by toByteArray and by the Message superclass for encoding.
     */
    public static final ProtoAdapter<GetCountryListReq> ADAPTER = new CountryListReqAdapter();
    public static final Integer DEFAULT_LANG_TYPE = 0;
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer lang_type;
    /**
     * The constructors do not check lang_type; only the Builder's build enforces that it is
     * present.
     */
    public GetCountryListReq(Integer lang_type) {
        this(lang_type, ByteString.EMPTY);
    }
    public GetCountryListReq(Integer lang_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lang_type = lang_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lang_type = lang_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetCountryListReq)) return false;
        GetCountryListReq o = (GetCountryListReq) other;
        // lang_type is compared with equals directly, relying on the non-null value that build
        // guarantees.
        return unknownFields().equals(o.unknownFields())
        && lang_type.equals(o.lang_type);
    }

    @Override
    public int hashCode() {
      // 0 marks the hash as not yet computed, so a real hash of 0 is recomputed on each call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + lang_type.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is replaced by the prefix; for example lang_type 1 gives
        // GetCountryListReq{lang_type=1}.
        builder.append(", lang_type=").append(lang_type);
        return builder.replace(0, 2, "GetCountryListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes tag 1 followed by any unknown fields; the result is sized by encodedSize below.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetCountryListReq, Builder> {
        public Integer lang_type;

        public Builder setLangType(Integer lang_type) {
            this.lang_type = lang_type;
            return this;
        }

        @Override
      public GetCountryListReq build() {
        // Decoding also ends here, so bytes that lack tag 1 make decode throw rather than return a
        // message with a null lang_type.
        if (lang_type == null) {
            throw Internal.missingRequiredFields(lang_type, "lang_type");
        }
            return new GetCountryListReq(lang_type, super.buildUnknownFields());
        }
    }

    private static final class CountryListReqAdapter extends ProtoAdapter<GetCountryListReq> {
        public CountryListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCountryListReq.class);
        }

        @Override
        public int encodedSize(GetCountryListReq value) {
            // For example lang_type 1 costs 2 bytes, one for the tag and one for the varint;
            // values of 128 or more need further varint bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.lang_type)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCountryListReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.lang_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetCountryListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of the message; when tag 1 appears twice,
            // the later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.setLangType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Fields with unknown tags are decoded by wire type and kept, so they are
                        // written back on a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetCountryListReq redact(GetCountryListReq value) {
            // Only unknown fields are dropped; lang_type is kept, so the copy still passes build's
            // required check.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
