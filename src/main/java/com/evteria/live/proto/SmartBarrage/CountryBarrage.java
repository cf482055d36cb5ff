/*
 * Defines a protobuf message for one country's entry: an optional uint32 code (tag 1), an optional
 * string name (tag 2) and a repeated list of strings (tag 3), together with its Wire builder and
 * codec. The Builder and decode fill the fields, and build hands them plus any unknown tags to the
 * constructor. encode writes the fields back in tag order, followed by the unknown bytes. The get
 * methods hide absence behind defaults, while the has methods expose it.
 */
package com.evteria.live.proto.SmartBarrage;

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

public final class CountryBarrage extends Message<CountryBarrage, CountryBarrage.Builder> {
    public static final ProtoAdapter<CountryBarrage> ADAPTER = new CountryBarrageAdapter();

    /**
     * Returned by getCountryCode when tag 1 is absent; getCountryName returns "" directly instead
     * of using DEFAULT_COUNTRYNAME.
     */
    public static final Integer DEFAULT_COUNTRYCODE = 0;
    public static final String DEFAULT_COUNTRYNAME = "";

    private static final long serialVersionUID = 0L;

    /**
     * 国家码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer countryCode;

    /**
     * 国家名称
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String countryName;

    /**
     * 该国家弹幕内容
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> brContent;

    public CountryBarrage(Integer countryCode, String countryName, List<String> brContent) {
        this(countryCode, countryName, brContent, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build and decode. unknownFields holds the tags this class does not
     * read, so encode can write them back.
     */
    public CountryBarrage(Integer countryCode, String countryName, List<String> brContent, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.countryCode = countryCode;
        this.countryName = countryName;
        // brContent is taken through Internal.immutableCopyOf. equals, hashCode and toString below
        // call methods on it without a null check.
        this.brContent = Internal.immutableCopyOf("brContent", brContent);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.countryCode = countryCode;
        builder.countryName = countryName;
        // The builder gets its own list from Internal.copyOf, so decode and redact work on that
        // list rather than on this message's field.
        builder.brContent = Internal.copyOf("brContent", brContent);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CountryBarrage)) return false;
        CountryBarrage o = (CountryBarrage) other;
        // Unknown fields count toward equality, and brContent compares in order, so ["a", "b"] and
        // ["b", "a"] differ.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(countryCode, o.countryCode)
                && Internal.equals(countryName, o.countryName)
                && brContent.equals(o.brContent);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed. Fields fold in as result * 37 + hash, where
        // a null scalar adds 0 and the list adds its order-sensitive hash.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (countryCode != null ? countryCode.hashCode() : 0);
            result = result * 37 + (countryName != null ? countryName.hashCode() : 0);
            result = result * 37 + brContent.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (countryCode != null) builder.append(", countryCode=").append(countryCode);
        if (countryName != null) builder.append(", countryName=").append(countryName);
        if (!brContent.isEmpty()) builder.append(", brContent=").append(brContent);
        // The leading ", " of the first present part is swapped for the prefix. Code 1 with
        // contents [a, b] gives "CountryBarrage{countryCode=1, brContent=[a, b]}". An empty list
        // is omitted, and with nothing set the result is "CountryBarrage{}".
        return builder.replace(0, 2, "CountryBarrage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final CountryBarrage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent code reads as 0, the same as a 0 that was sent; check hasCountryCode to tell them
     * apart.
     */
    public Integer getCountryCode() {
        if (this.countryCode == null) {
            return DEFAULT_COUNTRYCODE;
        }
        return this.countryCode;
    }

    public String getCountryName() {
        if (this.countryName == null) {
            return "";
        }
        return this.countryName;
    }

    /**
     * Returns the stored list when present, and a new empty ArrayList only when the field is null.
     */
    public List<String> getBrContentList() {
        if (this.brContent == null) {
            return new ArrayList<String>();
        }
        return this.brContent;
    }

    public boolean hasCountryCode() {
        return this.countryCode != null;
    }

    public boolean hasCountryName() {
        return this.countryName != null;
    }

    public boolean hasBrContentList() {
        return this.brContent != null;
    }

    public static final class Builder extends Message.Builder<CountryBarrage, Builder> {
        public Integer countryCode;

        public String countryName;

        public List<String> brContent;

        /**
         * Starting with an empty list lets decode append strings directly and lets build succeed
         * with none.
         */
        public Builder() {
            brContent = Internal.newMutableList();
        }

        public Builder setCountryCode(Integer countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setCountryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        /**
         * Replaces the builder's list with the given reference instead of appending, so strings
         * already decoded or added are discarded. Null elements are checked before the swap.
         */
        public Builder addAllBrContent(List<String> brContent) {
            Internal.checkElementsNotNull(brContent);
            this.brContent = brContent;
            return this;
        }

        @Override
        public CountryBarrage build() {
            return new CountryBarrage(countryCode, countryName, brContent, super.buildUnknownFields());
        }
    }

    private static final class CountryBarrageAdapter extends ProtoAdapter<CountryBarrage> {
        public CountryBarrageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CountryBarrage.class);
        }

        @Override
        public int encodedSize(CountryBarrage value) {
            // Tag 3 is counted once per string, each with its own tag and length prefix; keep this
            // in step with encode.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.countryCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.countryName)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.brContent)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CountryBarrage value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.countryCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.countryName);
            // Strings are written in list order, which decode restores by appending each tag-3
            // occurrence.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.brContent);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CountryBarrage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setCountryCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCountryName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 occurrence adds one string. A repeated tag 1 or 2 instead
                        // overwrites through its setter, so the last value wins.
                        builder.brContent.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept with their wire encoding and written back
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CountryBarrage redact(CountryBarrage value) {
            // Redaction drops only the unknown fields; the code, the name and every string are
            // kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
