/*
 * Defines an immutable protobuf message with an optional unsigned 32-bit count under tag 1 and one
 * nested CurrentEpgItem under tag 2. The static ADAPTER does all byte conversion for toByteArray
 * and parseFrom. Decoding fills a Builder tag by tag and hands tag 2 to CurrentEpgItem.ADAPTER.
 * Any unrecognised tag is kept as an unknown field, so encoding the message again writes it back
 * after the known ones. New values come from a fresh Builder or from newBuilder on an existing
 * message.
 */
package com.evteria.live.proto.Program;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CurrentEpg extends Message<CurrentEpg, CurrentEpg.Builder> {
    public static final ProtoAdapter<CurrentEpg> ADAPTER = new ProtoAdapter_CurrentEpg();
    /**
     * getTotalResults returns this when tag 1 was absent, so hasTotalResults is needed to tell a
     * missing count from a real zero.
     */
    public static final Integer DEFAULT_TOTALRESULTS = 0;
    private static final long serialVersionUID = 0;
    /**
     * The value is unsigned on the wire but held in a signed Integer, and null means the tag was
     * not present.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer totalResults;
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Program.CurrentEpgItem#ADAPTER"
    )
    public final CurrentEpgItem item;

    public CurrentEpg(Integer totalResults, CurrentEpgItem item) {
        this(totalResults, item, ByteString.EMPTY);
    }

    /**
     * Both constructors store the references as given, and unknownFields carries the raw bytes of
     * unrecognised tags across a decode and encode round trip.
     */
    public CurrentEpg(Integer totalResults, CurrentEpgItem item, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.totalResults = totalResults;
        this.item = item;
    }

    public Integer getTotalResults() {
        return this.totalResults == null ? DEFAULT_TOTALRESULTS : this.totalResults;
    }

    public CurrentEpgItem getItem() {
        // When the item is absent, each call builds a new empty CurrentEpgItem instead of
        // returning null, so use hasItem to detect absence and never compare the result by
        // identity.
        return this.item == null ? new CurrentEpgItem.Builder().build() : this.item;
    }

    public boolean hasTotalResults() {
        return this.totalResults != null;
    }

    public boolean hasItem() {
        return this.item != null;
    }

    /**
     * Copies the field references into a fresh Builder, so the nested item is shared rather than
     * cloned.
     */
    public CurrentEpg.Builder newBuilder() {
        CurrentEpg.Builder builder = new CurrentEpg.Builder();
        builder.totalResults = this.totalResults;
        builder.item = this.item;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CurrentEpg)) {
            return false;
        } else {
            CurrentEpg o = (CurrentEpg) other;
            // Equal only when the unknown bytes and both fields match, and Internal.equals counts
            // two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.totalResults, o.totalResults) || !Internal.equals(this.item, o.item) ? false : true;
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really comes out as 0 is recomputed on each call. With unknown-fields hash u,
        // totalResults 5 and no item, the result is (u*37+5)*37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + (this.totalResults != null ? this.totalResults.hashCode() : 0);
            result = result * 37 + (this.item != null ? this.item.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.totalResults != null) {
            builder.append(", totalResults=");
            builder.append(this.totalResults);
        }

        if (this.item != null) {
            builder.append(", item=");
            builder.append(this.item);
        }

        // Each present field is appended with a leading comma, and replacing the first two
        // characters swaps that comma for the class name, so totalResults=3 alone gives
        // CurrentEpg{totalResults=3}. With nothing set the builder is empty, and replace still
        // yields CurrentEpg{}.
        return builder.replace(0, 2, "CurrentEpg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final CurrentEpg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class ProtoAdapter_CurrentEpg extends ProtoAdapter<CurrentEpg> {
        ProtoAdapter_CurrentEpg() {
            super(FieldEncoding.LENGTH_DELIMITED, CurrentEpg.class);
        }

        public int encodedSize(CurrentEpg value) {
            // This must agree byte for byte with encode below, and a null field adds nothing to
            // the size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.totalResults) + CurrentEpgItem.ADAPTER.encodedSizeWithTag(2, value.item) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CurrentEpg value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.totalResults);
            CurrentEpgItem.ADAPTER.encodeWithTag(writer, 2, value.item);
            // Unknown fields go last, after the known tags in ascending order.
            writer.writeBytes(value.unknownFields());
        }

        public CurrentEpg decode(ProtoReader reader) throws IOException {
            CurrentEpg.Builder builder = new CurrentEpg.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // nextTag returns -1 once this message's bytes are used up, and if a tag repeats,
                // the later value overwrites the earlier one in the builder.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setTotalResults(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setItem(CurrentEpgItem.ADAPTER.decode(reader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its wire type and
                            // stored, so fields this code does not know are preserved.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // This closes the scope opened by beginMessage, so it must receive the same token.
                reader.endMessage(token);
                return builder.build();
            }
        }

        public CurrentEpg redact(CurrentEpg value) {
            CurrentEpg.Builder builder = value.newBuilder();
            // Only the nested message is redacted, recursively, while totalResults is kept and the
            // unknown fields are dropped.
            if (builder.item != null) {
                builder.item = CurrentEpgItem.ADAPTER.redact(builder.item);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CurrentEpg, CurrentEpg.Builder> {
        /**
         * These fields are public and mutable so that newBuilder and redact can assign them
         * directly, and null means the field is absent.
         */
        public Integer totalResults;
        public CurrentEpgItem item;

        public Builder() {
        }

        public CurrentEpg.Builder setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
            return this;
        }

        public CurrentEpg.Builder setItem(CurrentEpgItem item) {
            this.item = item;
            return this;
        }

        public CurrentEpg build() {
            return new CurrentEpg(this.totalResults, this.item, super.buildUnknownFields());
        }
    }
}
