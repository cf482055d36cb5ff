/*
 * Holds a response with a required unsigned 32-bit ret, an optional unsigned 64-bit uId and a
 * repeated list of BackShow entries, and converts it to and from the protobuf wire format with the
 * Wire library. The nested Adapter decodes tags into a Builder and encodes fields in tag order,
 * keeping unknown tags as raw bytes. newBuilder turns a message back into a Builder, and redact
 * uses it to redact each BackShow and drop unknown fields. The getters give defaults instead of
 * null.
 */
package com.evteria.live.proto.LiveShow;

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

public final class GetConcBackRsp extends Message<GetConcBackRsp, GetConcBackRsp.Builder> {
    /**
     * Shared codec, passed to the Message base class and used by parseFrom.
     */
    public static final ProtoAdapter<GetConcBackRsp> ADAPTER = new Adapter();
    public static final Integer DEFAULT_RET = 0;
    public static final Long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0;

    /**
     * A wire value above 2147483647 reads back negative, e.g. 4294967295 becomes -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uId;

    /**
     * Each tag 3 on the wire becomes one element, kept in input order.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveShow.BackShow#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BackShow> back;

    public GetConcBackRsp(Integer ret, Long uId, List<BackShow> back) {
        this(ret, uId, back, ByteString.EMPTY);
    }

    /**
     * The list is kept through Internal.immutableCopyOf, so it cannot be changed through the
     * message; unknownFields holds bytes for tags not defined here.
     */
    public GetConcBackRsp(Integer ret, Long uId, List<BackShow> back, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.uId = uId;
        this.back = Internal.immutableCopyOf("back", back);
    }

    public static final GetConcBackRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Fields and unknown fields go into a fresh Builder, so build on it gives an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.uId = this.uId;
        builder.back = Internal.copyOf("back", this.back);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetConcBackRsp)) {
            return false;
        }
        GetConcBackRsp o = (GetConcBackRsp) other;
        // ret and back are compared with equals directly, uId through Internal.equals so null on
        // either side is handled; unknown fields count too.
        if (unknownFields().equals(o.unknownFields()) && this.ret.equals(o.ret) && Internal.equals(this.uId, o.uId) && this.back.equals(o.back)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        // 0 means not yet cached; fields are folded in with multiplier 37 and a null uId counts as
        // 0.
        if (result == 0) {
            result = ((((unknownFields().hashCode() * 37) + this.ret.hashCode()) * 37) + (this.uId != null ? this.uId.hashCode() : 0))
                    * 37 + this.back.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        // With ret 0 and an empty back list the output is "GetConcBackRsp{ret=0}", because the
        // leading ", " is replaced by the class name and empty or null fields are skipped.
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=");
        builder.append(this.ret);
        if (this.uId != null) {
            builder.append(", uId=");
            builder.append(this.uId);
        }
        if (!this.back.isEmpty()) {
            builder.append(", back=");
            builder.append(this.back);
        }
        return builder.replace(0, 2, "GetConcBackRsp{").append('}').toString();
    }

    /**
     * The has methods tell a stored 0 apart from an absent field, which these getters cannot.
     */
    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        } else {
            return ret;
        }
    }

    public boolean hasRet() {
        return ret != null;
    }

    public Long getUId() {
        if (uId == null) {
            return DEFAULT_UID;
        } else {
            return uId;
        }
    }

    public boolean hasUId() {
        return uId != null;
    }

    /**
     * When back is null a new empty ArrayList comes back, and adding to it does not change the
     * message.
     */
    public List<BackShow> getBackList() {
        if (back == null) {
            return new ArrayList<>();
        } else {
            return back;
        }
    }

    public boolean hasBackList() {
        return back != null;
    }

    private static final class Adapter extends ProtoAdapter<GetConcBackRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConcBackRsp.class);
        }

        /**
         * This total must equal the bytes encode writes, since an embedding message uses it as the
         * length prefix.
         */
        public int encodedSize(GetConcBackRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uId)
                    + BackShow.ADAPTER.asRepeated().encodedSizeWithTag(3, value.back) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetConcBackRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            // uId is written only when set, so an absent uId decodes back as null.
            if (value.uId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uId);
            }
            BackShow.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.back);
            writer.writeBytes(value.unknownFields());
        }

        public GetConcBackRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 signals the end of this message; endMessage is called with the token from
                // beginMessage before build.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (nextTag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // Repeated entries are appended, so several tag 3 records keep their
                        // order.
                        builder.back.add(BackShow.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are read raw by their wire encoding and kept for encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public GetConcBackRsp redact(GetConcBackRsp value) {
            Builder builder = value.newBuilder();
            // Each BackShow goes through its own adapter's redaction before unknown fields are
            // cleared.
            Internal.redactElements(builder.back, BackShow.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetConcBackRsp, Builder> {
        /**
         * Starts as an empty mutable list because decode adds to it in place.
         */
        public List<BackShow> back = Internal.newMutableList();

        public Integer ret;

        public Long uId;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setUId(Long uId) {
            this.uId = uId;
            return this;
        }

        /**
         * Replaces the list instead of appending, after rejecting null elements.
         */
        public Builder addAllBack(List<BackShow> back) {
            Internal.checkElementsNotNull(back);
            this.back = back;
            return this;
        }

        public GetConcBackRsp build() {
            // No required field is checked here, so a missing ret still builds.
            return new GetConcBackRsp(this.ret, this.uId, this.back, super.buildUnknownFields());
        }
    }
}
