/*
 * Holds a response with a return code, an optional error message and two repeated lists of
 * CountryInfo entries, serialized with the Wire library. The decode loop appends each tag 3 or tag
 * 4 record to the Builder's mutable lists in the order read, and build passes them to the
 * constructor, which stores immutable copies. newBuilder hands back mutable copies, so a caller
 * can edit and rebuild without touching the original message. Unknown tags are kept as raw fields
 * and written after the known ones on encode; redact drops them and also redacts every list
 * element through CountryInfo's adapter.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetCountryListRsp extends Message<GetCountryListRsp, GetCountryListRsp.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<GetCountryListRsp> ADAPTER = new CountryListRspAdapter();
    /**
     * Defaults returned by getRetCode and getErrMsg when the corresponding field is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_ERR_MSG = "";
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;
    /**
     * Each entry is written as its own tag 3 record, in list order.
     */
    @WireField(
        tag = 3,
        adapter = "com.evteria.live.proto.User.CountryInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CountryInfo> countryinfo;
    /**
     * Kept separate from countryinfo under tag 4; the two lists are encoded and decoded
     * independently, so one entry may appear in both.
     */
    @WireField(
        tag = 4,
        adapter = "com.evteria.live.proto.User.CountryInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CountryInfo> hotcountryinfo;
    public GetCountryListRsp(Integer retCode, String err_msg, List<CountryInfo> countryinfo, List<CountryInfo> hotcountryinfo) {
        this(retCode, err_msg, countryinfo, hotcountryinfo, ByteString.EMPTY);
    }
    public GetCountryListRsp(Integer retCode, String err_msg, List<CountryInfo> countryinfo, List<CountryInfo> hotcountryinfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.err_msg = err_msg;
        // The message stores immutable copies, so later changes to the lists passed in, or to the
        // Builder's lists, do not affect it.
        this.countryinfo = Internal.immutableCopyOf("countryinfo", countryinfo);
        this.hotcountryinfo = Internal.immutableCopyOf("hotcountryinfo", hotcountryinfo);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.err_msg = err_msg;
        // Mutable copies are handed to the builder because the message's own lists cannot be
        // modified.
        builder.countryinfo = Internal.copyOf("countryinfo", countryinfo);
        builder.hotcountryinfo = Internal.copyOf("hotcountryinfo", hotcountryinfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetCountryListRsp)) return false;
        GetCountryListRsp o = (GetCountryListRsp) other;
        // The lists are compared by element and order, so the same countries in a different order
        // make the messages unequal.
        return unknownFields().equals(o.unknownFields())
        && retCode.equals(o.retCode)
        && Internal.equals(err_msg, o.err_msg)
        && countryinfo.equals(o.countryinfo)
        && hotcountryinfo.equals(o.hotcountryinfo);
    }

    @Override
    public int hashCode() {
      // 0 marks the hash as not yet computed; the list hashes combine element hashes, so they
      // depend on order.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + retCode.hashCode();
        result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
        result = result * 37 + countryinfo.hashCode();
        result = result * 37 + hotcountryinfo.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // Empty lists are left out; for example retCode 0 with no err_msg and no entries prints
        // GetCountryListRsp{retCode=0}.
        if (!countryinfo.isEmpty()) builder.append(", countryinfo=").append(countryinfo);
        if (!hotcountryinfo.isEmpty()) builder.append(", hotcountryinfo=").append(hotcountryinfo);
        return builder.replace(0, 2, "GetCountryListRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message, throwing IOException on malformed bytes.
     */
    public static final GetCountryListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getErrMsg() {
        if (this.err_msg == null) {
            return DEFAULT_ERR_MSG;
        }
        return this.err_msg;
    }

    /**
     * Returns the message's immutable list; a new empty ArrayList is returned only when the field
     * is null.
     */
    public List<CountryInfo> getCountryinfoList() {
        if (this.countryinfo == null) {
            return new ArrayList<CountryInfo>();
        }
        return this.countryinfo;
    }

    public List<CountryInfo> getHotcountryinfoList() {
        if (this.hotcountryinfo == null) {
            return new ArrayList<CountryInfo>();
        }
        return this.hotcountryinfo;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasCountryinfoList() {
        return this.countryinfo != null;
    }

    public boolean hasHotcountryinfoList() {
        return this.hotcountryinfo != null;
    }

    public static final class Builder extends Message.Builder<GetCountryListRsp, Builder> {
        public Integer retCode;
        public String err_msg;
        public List<CountryInfo> countryinfo;
        public List<CountryInfo> hotcountryinfo;
        /**
         * Both lists start empty and mutable, so decode can append to them directly.
         */
        public Builder() {
            countryinfo = Internal.newMutableList();
            hotcountryinfo = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * The given list is checked for null elements and then stored as the builder's list,
         * replacing any entries already there rather than appending to them.
         */
        public Builder addAllCountryinfo(List<CountryInfo> countryinfo) {
            Internal.checkElementsNotNull(countryinfo);
            this.countryinfo = countryinfo;
            return this;
        }

        public Builder addAllHotcountryinfo(List<CountryInfo> hotcountryinfo) {
            Internal.checkElementsNotNull(hotcountryinfo);
            this.hotcountryinfo = hotcountryinfo;
            return this;
        }

        @Override
      public GetCountryListRsp build() {
            // Unknown fields gathered during decode are attached here; no field is checked for
            // null.
            return new GetCountryListRsp(retCode, err_msg, countryinfo, hotcountryinfo, super.buildUnknownFields());
        }
    }

    private static final class CountryListRspAdapter extends ProtoAdapter<GetCountryListRsp> {
        public CountryListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCountryListRsp.class);
        }

        @Override
        public int encodedSize(GetCountryListRsp value) {
            // The repeated adapter sums the size of each element with its tag; for example two
            // entries that each encode to 5 bytes cost (1 + 1 + 5) * 2 = 14 bytes, and an empty
            // list costs 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                + CountryInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.countryinfo)
                + CountryInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.hotcountryinfo)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCountryListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            // Lists are written after the scalar fields and before the unknown fields, with tag 3
            // entries before tag 4 entries.
            CountryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.countryinfo);
            CountryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.hotcountryinfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetCountryListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag 3 record decodes one CountryInfo and is appended, so the list
                        // keeps the order the entries arrived in.
                        builder.countryinfo.add(CountryInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.hotcountryinfo.add(CountryInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded by wire type and kept as unknown fields
                        // for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetCountryListRsp redact(GetCountryListRsp value) {
            Builder builder = value.newBuilder();
            // Each list element is replaced by its redacted form through CountryInfo's adapter
            // before unknown fields are cleared.
            Internal.redactElements(builder.countryinfo, CountryInfo.ADAPTER);
            Internal.redactElements(builder.hotcountryinfo, CountryInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
