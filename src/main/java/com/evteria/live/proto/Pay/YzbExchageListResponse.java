/*
 * Holds a response carrying an unsigned 32-bit return code and a list of YzbGemExchange entries,
 * along with the Wire ProtoAdapter that encodes and decodes it. Decoding reads tags into a mutable
 * Builder, adding one entry for each tag-2 field and keeping unrecognised tags as unknown fields.
 * Builder.build() then turns that state into an immutable message. newBuilder() copies a message
 * back into a Builder, and redact() uses that path to drop unknown fields and redact each entry.
 * The getters and has-methods report a null field as a default value or as absence instead of
 * handing out null.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class YzbExchageListResponse extends Message<YzbExchageListResponse, YzbExchageListResponse.Builder> {
    public static final ProtoAdapter<YzbExchageListResponse> ADAPTER = new ProtoAdapter_YzbExchageListResponse();

    public static final Integer DEFAULT_RETCODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Although labelled REQUIRED, nothing in Builder.build() checks this field, so it can be null
     * after build() or decode; read it through getRetCode() or hasRetCode() when that matters.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    /**
     * 到账列表
     */
    @WireField(adapter = "com.evteria.live.proto.Pay.YzbGemExchange#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<YzbGemExchange> gem_exchanges;

    public YzbExchageListResponse(Integer retCode, List<YzbGemExchange> gemExchanges) {
        this(retCode, gemExchanges, ByteString.EMPTY);
    }

    public YzbExchageListResponse(Integer retCode, List<YzbGemExchange> gemExchanges, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Copies the list into an immutable one, so later changes to the caller's list or to a
        // Builder's list never reach this message.
        this.gem_exchanges = Internal.immutableCopyOf("gem_exchanges", gemExchanges);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // A mutable copy, so adding to the builder's list (as decode does) leaves this message's
        // immutable list untouched.
        builder.gem_exchanges = Internal.copyOf("gem_exchanges", gem_exchanges);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof YzbExchageListResponse)) return false;
        YzbExchageListResponse o = (YzbExchageListResponse) other;
        // retCode is compared null-safely here and in hashCode, since a message may be built with
        // a null retCode.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(retCode, o.retCode)
                && gem_exchanges.equals(o.gem_exchanges);
    }

    @Override
    public int hashCode() {
        // Wire's Message caches the hash in the inherited hashCode field, with 0 meaning not yet
        // computed, so a hash that really is 0 is simply recomputed on each call; for example an
        // unknown-field hash h, retCode 5 and list hash L give (h*37+5)*37+L.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + gem_exchanges.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (!gem_exchanges.isEmpty()) builder.append(", gem_exchanges=").append(gem_exchanges);
        // retCode is always appended, so the text always begins with the ", " separator that
        // replace swaps for the class name; retCode 0 with an empty list yields
        // YzbExchageListResponse{retCode=0}.
        return builder.replace(0, 2, "YzbExchageListResponse{").append('}').toString();
    }

    public static final YzbExchageListResponse parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as a single message through ADAPTER, so the bytes must hold
        // exactly one encoded response.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            // Falls back to 0 when the field was never set or was absent from decoded bytes.
            return DEFAULT_RETCODE;
        } else {
            return this.retCode;
        }
    }

    public List<YzbGemExchange> getGemExchangesList() {
        if (this.gem_exchanges == null) {
            // Returns a fresh empty list instead of null; anything added to it is not kept by the
            // message.
            return new ArrayList<>();
        } else {
            return this.gem_exchanges;
        }
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasGemExchangesList() {
        return this.gem_exchanges != null;
    }

    public static final class Builder extends Message.Builder<YzbExchageListResponse, Builder> {
        public Integer retCode;

        public List<YzbGemExchange> gem_exchanges;

        public Builder() {
            // Starts with a mutable list so that decode can append entries one at a time.
            gem_exchanges = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder addAllGemExchanges(List<YzbGemExchange> gemExchanges) {
            // Rejects null elements, then replaces the builder's list with the caller's own list
            // object rather than appending to it, so any entries already added, for example by
            // decode, are dropped.
            Internal.checkElementsNotNull(gemExchanges);
            this.gem_exchanges = gemExchanges;
            return this;
        }

        @Override
        public YzbExchageListResponse build() {
            // No required-field check is made here, so a null retCode passes straight through into
            // the message.
            return new YzbExchageListResponse(retCode, gem_exchanges, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_YzbExchageListResponse extends ProtoAdapter<YzbExchageListResponse> {
        public ProtoAdapter_YzbExchageListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, YzbExchageListResponse.class);
        }

        @Override
        public int encodedSize(YzbExchageListResponse value) {
            // Must stay in step with encode field by field; unknown fields count at their stored
            // byte length because encode writes them back verbatim.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + YzbGemExchange.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gem_exchanges)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, YzbExchageListResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Each list entry is written as its own length-delimited tag-2 field, in list order.
            YzbGemExchange.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gem_exchanges);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public YzbExchageListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; the token from beginMessage
            // must be passed to endMessage so the reader resumes correctly after a nested message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Repeated field: each tag-2 occurrence appends one decoded entry, keeping
                        // wire order.
                        builder.gem_exchanges.add(YzbGemExchange.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so re-encoding this message writes them out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public YzbExchageListResponse redact(YzbExchageListResponse value) {
            Builder builder = value.newBuilder();
            // Redacts each entry with that entry's own adapter; retCode is kept as it is, and the
            // next step drops unknown fields.
            Internal.redactElements(builder.gem_exchanges, YzbGemExchange.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
