/*
 * Protobuf message with a required unsigned 32-bit retCode (tag 1), an optional nested City (tag
 * 2) and a repeated list of Province entries (tag 3). Serialized bytes come in through parseFrom.
 * The adapter's decode fills a Builder tag by tag and builds the immutable message. Encode writes
 * the same tags back, followed by any preserved unknown fields. The get* methods replace absent
 * values with defaults, and the has* methods report which fields are set.
 */
package com.evteria.live.proto.Nearby;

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

public final class GetSiteRsp extends Message<GetSiteRsp, GetSiteRsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetSiteRsp> ADAPTER = new ProtoAdapter_GetSiteRsp();

    /**
     * Returned by getRetCode when retCode is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;

    /**
     * Nested message; redact runs it through City's own adapter.
     */
    @WireField(
            adapter = "com.evteria.live.proto.Nearby.City#ADAPTER",
            tag = 2
    )
    public final City localCity;

    /**
     * Each tag 3 occurrence becomes one list element, appended in the order read.
     */
    @WireField(
            adapter = "com.evteria.live.proto.Nearby.Province#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<Province> provinces;

    public GetSiteRsp(Integer retCode, City localCity, List<Province> provinces) {
        this(retCode, localCity, provinces, ByteString.EMPTY);
    }

    public GetSiteRsp(Integer retCode, City localCity, List<Province> provinces, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.localCity = localCity;
        this.provinces = Internal.immutableCopyOf("provinces", provinces);
    }

    @Override
    public Builder newBuilder() {
        // Copies the field values and unknown fields into a fresh Builder, so a modified message
        // is made by editing the builder and calling build().
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.localCity = localCity;
        builder.provinces = Internal.copyOf("provinces", provinces);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetSiteRsp)) return false;
        GetSiteRsp o = (GetSiteRsp) other;
        // Unknown fields take part in equality, so messages that differ only in unrecognized tags
        // compare unequal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(localCity, o.localCity)
                && provinces.equals(o.provinces);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. Each field folds in
        // as result*37+hash; a retCode of 7 adds 7, and an absent localCity adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (localCity != null ? localCity.hashCode() : 0);
            result = result * 37 + provinces.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (localCity != null) builder.append(", localCity=").append(localCity);
        if (!provinces.isEmpty()) builder.append(", provinces=").append(provinces);
        // retCode is always printed, localCity only when set and provinces only when non-empty;
        // retCode 0 alone gives GetSiteRsp{retCode=0}.
        return builder.replace(0, 2, "GetSiteRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER; reader failures propagate as IOException.
     */
    public static final GetSiteRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * UINT32 sits in a Java Integer, so a wire value above 2147483647 reads back negative; returns
     * 0 when absent.
     */
    public Integer getRetCode() {
        return this.retCode == null?DEFAULT_RETCODE:this.retCode;
    }

    public City getLocalCity() {
        // When absent, returns a City built from an empty City.Builder, a new instance on each
        // call, rather than null.
        return this.localCity == null?(new City.Builder()).build():this.localCity;
    }

    public List<Province> getProvincesList() {
        // Returns an empty list instead of null, so callers can iterate without checking.
        return (List)(this.provinces == null? new ArrayList():this.provinces);
    }

    /**
     * The has* methods tell an unset field (null) apart from one that holds the default value.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasLocalCity() {
        return this.localCity != null;
    }

    public boolean hasProvincesList() {
        return this.provinces != null;
    }

    private static final class ProtoAdapter_GetSiteRsp extends ProtoAdapter<GetSiteRsp> {
        ProtoAdapter_GetSiteRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSiteRsp.class);
        }

        public int encodedSize(GetSiteRsp value) {
            // Must equal the byte count encode writes for the same value: tags 1 to 3 plus the raw
            // unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + City.ADAPTER.encodedSizeWithTag(2, value.localCity)
                    + Province.ADAPTER.asRepeated().encodedSizeWithTag(3, value.provinces)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetSiteRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            City.ADAPTER.encodeWithTag(writer, 2, value.localCity);
            Province.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.provinces);
            writer.writeBytes(value.unknownFields());
        }

        public GetSiteRsp decode(ProtoReader reader) throws IOException {
            GetSiteRsp.Builder builder = new GetSiteRsp.Builder();
            // The token is handed back to endMessage after nextTag signals the end of this message
            // with -1.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            // Scalar tags overwrite earlier values, so a second tag 1 or tag 2
                            // replaces the first.
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setLocalCity(City.ADAPTER.decode(reader));
                            break;
                        case 3:
                            // Appends directly to the builder's list, which the Builder
                            // constructor created empty.
                            builder.provinces.add(Province.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unknown tags are read raw with their declared encoding and kept, so
                            // encode writes them back.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public GetSiteRsp redact(GetSiteRsp value) {
            // Redacts localCity and every Province through their own adapters and drops unknown
            // fields; retCode is kept as is.
            GetSiteRsp.Builder builder = value.newBuilder();
            if (builder.localCity != null) builder.localCity = City.ADAPTER.redact(builder.localCity);
            Internal.redactElements(builder.provinces, Province.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetSiteRsp, Builder> {
        public Integer retCode;

        public City localCity;

        public List<Province> provinces;

        public Builder() {
            // An empty mutable list, ready for decode to append tag 3 entries.
            this.provinces = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setLocalCity(City localCity) {
            this.localCity = localCity;
            return this;
        }

        /**
         * Replaces the list rather than appending to it, after rejecting null elements; the
         * caller's list is stored by reference.
         */
        public Builder addAllProvinces(List<Province> provinces) {
            Internal.checkElementsNotNull(provinces);
            this.provinces = provinces;
            return this;
        }

        public GetSiteRsp build() {
            // Attaches the unknown fields gathered on the builder to the built message.
            return new GetSiteRsp(retCode, localCity, provinces, super.buildUnknownFields());
        }
    }
}
