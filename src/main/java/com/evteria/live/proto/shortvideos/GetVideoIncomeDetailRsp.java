/*
 * Carries a reply page as a uint32 retCode, a repeated list of VideoIncomeDetail messages under
 * tag 2, and a bool hasMore, encoded with the Square Wire library. The constructor stores details
 * through Internal.immutableCopyOf. The Builder holds a mutable list, and decode appends one
 * element to it per tag-2 record. Size and encoding hand the list to
 * VideoIncomeDetail.ADAPTER.asRepeated(), and redact passes each detail through that same adapter.
 * Unknown tags survive decode, newBuilder and encode, but redact drops them.
 */
package com.evteria.live.proto.shortvideos;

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
 * Reply with one page of short video income details and whether more remain.
 */
public final class GetVideoIncomeDetailRsp extends Message<GetVideoIncomeDetailRsp, GetVideoIncomeDetailRsp.Builder> {
    /**
     * The adapter shared by all replies; the constructor hands it to Message, and toByteArray and
     * parseFrom use it.
     */
    public static final ProtoAdapter<GetVideoIncomeDetailRsp> ADAPTER = new ProtoAdapter_GetVideoIncomeDetailRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * getHasMore reports this for a reply that arrived without tag 3, so such a reply reads as
     * false.
     */
    public static final Boolean DEFAULT_HASMORE = false;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.shortvideos.VideoIncomeDetail#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<VideoIncomeDetail> details;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasMore;

    public GetVideoIncomeDetailRsp(Integer retCode, List<VideoIncomeDetail> details, Boolean hasMore) {
        this(retCode, details, hasMore, ByteString.EMPTY);
    }

    public GetVideoIncomeDetailRsp(Integer retCode, List<VideoIncomeDetail> details, Boolean hasMore, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.details = Internal.immutableCopyOf("details", details);
        this.hasMore = hasMore;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.details = Internal.copyOf("details", details);
        builder.hasMore = hasMore;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVideoIncomeDetailRsp)) return false;
        GetVideoIncomeDetailRsp o = (GetVideoIncomeDetailRsp) other;
        // Details are compared element by element in order, so the same items in a different order
        // make two replies unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && details.equals(o.details)
                && Internal.equals(hasMore, o.hasMore);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            // The hash of the whole list is folded in, so the result depends on every detail and
            // on their order.
            result = result * 37 + details.hashCode();
            result = result * 37 + (hasMore != null ? hasMore.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        // An empty details list is left out of the text, and so is a null retCode or hasMore. A
        // reply with retCode 0, no details and hasMore false prints
        // GetVideoIncomeDetailRsp{retCode=0, hasMore=false}.
        if (!details.isEmpty()) builder.append(", details=").append(details);
        if (hasMore != null) builder.append(", hasMore=").append(hasMore);
        return builder.replace(0, 2, "GetVideoIncomeDetailRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetVideoIncomeDetailRsp.ADAPTER.encode(this);
    }

    public static final GetVideoIncomeDetailRsp parseFrom(byte[] data) throws IOException {
        return GetVideoIncomeDetailRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public List<VideoIncomeDetail> getDetailsList() {
        // When details is null a new empty ArrayList is handed out, so adding to it never reaches
        // this message; otherwise the message's own list is returned.
        if (this.details == null) {
            return new ArrayList<VideoIncomeDetail>();
        }
        return this.details;
    }

    public Boolean getHasMore() {
        if (this.hasMore == null) {
            return DEFAULT_HASMORE;
        }
        return this.hasMore;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    /**
     * This only tests for null, so an empty list still counts as present.
     */
    public boolean hasDetailsList() {
        return this.details != null;
    }

    public boolean hasHasMore() {
        return this.hasMore != null;
    }

    public static final class Builder extends Message.Builder<GetVideoIncomeDetailRsp, Builder> {
        public Integer retCode;

        /**
         * It starts as a fresh mutable list so that decode can append to it directly.
         */
        public List<VideoIncomeDetail> details = Internal.newMutableList();

        public Boolean hasMore;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * This replaces the builder's list with the one given rather than appending to it. The
         * builder then holds the caller's list itself, so later changes to that list, made by the
         * caller or through builder.details, show on both sides until build.
         */
        public Builder addAllDetails(List<VideoIncomeDetail> details) {
            Internal.checkElementsNotNull(details);
            this.details = details;
            return this;
        }

        public Builder setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        @Override
        public GetVideoIncomeDetailRsp build() {
            return new GetVideoIncomeDetailRsp(retCode, details, hasMore, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVideoIncomeDetailRsp extends ProtoAdapter<GetVideoIncomeDetailRsp> {
        ProtoAdapter_GetVideoIncomeDetailRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVideoIncomeDetailRsp.class);
        }

        @Override
        public int encodedSize(GetVideoIncomeDetailRsp value) {
            // The repeated adapter counts each detail as its own tag-2 record, and an empty list
            // adds 0 bytes. A reply with retCode 0, no details and hasMore true takes 2 + 0 + 2 =
            // 4 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + VideoIncomeDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hasMore)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVideoIncomeDetailRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Fields are written as retCode, details, hasMore, then unknown bytes; any change here
            // has to be matched in encodedSize.
            VideoIncomeDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hasMore);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVideoIncomeDetailRsp decode(ProtoReader reader) throws IOException {
            // Decoding starts from an empty builder, so a reply with no tag-2 records builds from
            // an empty details list.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record appends one VideoIncomeDetail in wire order, so the
                        // page keeps the sender's order; tags 1 and 3 overwrite instead.
                        builder.details.add(VideoIncomeDetail.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setHasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetVideoIncomeDetailRsp redact(GetVideoIncomeDetailRsp value) {
            Builder builder = value.newBuilder();
            // Each detail in the builder's list is replaced by VideoIncomeDetail.ADAPTER's
            // redacted form before the unknown fields are cleared; retCode and hasMore stay.
            Internal.redactElements(builder.details, VideoIncomeDetail.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
