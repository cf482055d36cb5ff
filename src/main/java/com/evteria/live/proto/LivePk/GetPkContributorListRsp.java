/*
 * Holds a result number and an ordered list of ContributorInfo entries, and turns them into
 * protobuf bytes and back with the Wire library. A message is immutable. To change one, newBuilder
 * copies its fields into a mutable Builder, and build makes a new message from that Builder. The
 * nested adapter reads fields by tag into a Builder and keeps any tag it does not know as an
 * unknown field. It writes the two fields back in tag order, then those unknown bytes, so a decode
 * followed by an encode keeps data this class does not model.
 */
package com.evteria.live.proto.LivePk;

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

/**
 * A page of PK contributors.
 */
public final class GetPkContributorListRsp extends Message<GetPkContributorListRsp, GetPkContributorListRsp.Builder> {
    /**
     * One adapter instance is shared by the constructor, toByteArray and parseFrom. Other messages
     * reach it through the class and field name written in their WireField annotations, the same
     * way field 2 below names ContributorInfo#ADAPTER.
     */
    public static final ProtoAdapter<GetPkContributorListRsp> ADAPTER = new ProtoAdapter_GetPkContributorListRsp();

    /**
     * getRet returns this value when ret is null. It is never written to the wire by itself.
     */
    public static final Integer DEFAULT_RET = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    /**
     * Each tag-2 record on the wire becomes one element, and elements stay in the order they
     * arrived.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LivePk.ContributorInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ContributorInfo> contributors;

    public GetPkContributorListRsp(Integer ret, List<ContributorInfo> contributors) {
        this(ret, contributors, ByteString.EMPTY);
    }

    public GetPkContributorListRsp(Integer ret, List<ContributorInfo> contributors, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        // The list goes through Internal.immutableCopyOf, so the message exposes a read-only list
        // instead of the Builder's working list.
        this.contributors = Internal.immutableCopyOf("contributors", contributors);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        // The builder gets its list through Internal.copyOf, so adding to it or redacting it does
        // not touch this message's list.
        builder.contributors = Internal.copyOf("contributors", contributors);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPkContributorListRsp)) return false;
        GetPkContributorListRsp o = (GetPkContributorListRsp) other;
        // Unknown fields are part of equality, so a decoded message that carried extra tags
        // differs from one built with the same ret and contributors. ret is dereferenced directly
        // here and in hashCode, so both expect the required field to be set.
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && contributors.equals(o.contributors);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field inherited from Message, and 0 means it has not been computed
        // yet. A result that really is 0 is just computed again on each call. The fields are mixed
        // with a factor of 37 in the same order that equals compares them.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + contributors.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and replace(0, 2, ...) swaps the first pair for the class
        // name. For example, ", ret=0" becomes "GetPkContributorListRsp{ret=0}". ret is always
        // appended first, so the two characters replaced are always its separator.
        builder.append(", ret=").append(ret);
        // contributors is printed only when it is not empty. An empty page prints as just the ret
        // part.
        if (!contributors.isEmpty()) builder.append(", contributors=").append(contributors);
        return builder.replace(0, 2, "GetPkContributorListRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetPkContributorListRsp parseFrom(byte[] data) throws IOException {
        // Decodes a whole byte array through the adapter, and malformed bytes surface as
        // IOException. If tag 1 is absent, the result has ret null, which hasRet reports and
        // getRet maps to DEFAULT_RET.
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public List<ContributorInfo> getContributorsList() {
        // When the field is null, this falls back to a new empty ArrayList, so callers can iterate
        // without a check. The fallback list is created fresh on each call and is not stored.
        return contributors == null ? new ArrayList<ContributorInfo>() : contributors;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasContributorsList() {
        return contributors != null;
    }

    /**
     * The fields are public. The decoder appends to contributors directly, which is why the
     * constructor starts it as an empty mutable list instead of null.
     */
    public static final class Builder extends Message.Builder<GetPkContributorListRsp, Builder> {
        public Integer ret;

        public List<ContributorInfo> contributors;

        public Builder() {
            contributors = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * Checks the elements for nulls, then replaces the builder's list with the caller's list
         * object instead of appending to what is already there. Entries added earlier are dropped,
         * and later adds go into the caller's list.
         */
        public Builder addAllContributors(List<ContributorInfo> contributors) {
            Internal.checkElementsNotNull(contributors);
            this.contributors = contributors;
            return this;
        }

        @Override
        public GetPkContributorListRsp build() {
            // buildUnknownFields carries over the unknown tags collected during decode or copied
            // by newBuilder, so they reach the new message.
            return new GetPkContributorListRsp(ret, contributors, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPkContributorListRsp extends ProtoAdapter<GetPkContributorListRsp> {
        ProtoAdapter_GetPkContributorListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPkContributorListRsp.class);
        }

        @Override
        public int encodedSize(GetPkContributorListRsp value) {
            // This must add up to exactly the bytes that encode writes, because Wire uses it for
            // the length prefix when this message is nested. A null field adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ContributorInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.contributors)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPkContributorListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ContributorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.contributors);
            // Unknown fields go out last, after the known tags, whatever order they arrived in.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPkContributorListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. The token from beginMessage
            // is handed to endMessage so that reading stays within this message's bounds.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Adds one contributor for each tag-2 record. Records for a repeated field
                        // may be separated by other tags, and all of them are collected in order.
                        builder.contributors.add(ContributorInfo.ADAPTER.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPkContributorListRsp redact(GetPkContributorListRsp value) {
            Builder builder = value.newBuilder();
            // Each contributor is replaced by its own adapter's redacted form, and then the
            // unknown fields are dropped. ret is kept as it is.
            Internal.redactElements(builder.contributors, ContributorInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
