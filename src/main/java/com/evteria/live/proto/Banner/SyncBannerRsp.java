/*
 * Holds a response with an unsigned 32-bit retCode, a repeated list of Banner messages and an
 * unsigned 64-bit lastUpdateTs, and converts it with the Wire runtime. The constructor stores an
 * immutable copy of the banner list, and newBuilder() gives the Builder a separate copy. Decode
 * appends each tag-2 Banner to the builder's mutable list, and build() copies that list again.
 * Encode and encodedSize write every banner as its own field-2 entry between retCode and
 * lastUpdateTs, followed by any kept unknown bytes. redact() runs each banner through
 * Banner.ADAPTER's redaction.
 */
package com.evteria.live.proto.Banner;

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
 * Reply to the banner sync: the banners changed since lastUpdateTs.
 */
public final class SyncBannerRsp extends Message<SyncBannerRsp, SyncBannerRsp.Builder> {
    public static final ProtoAdapter<SyncBannerRsp> ADAPTER = new ProtoAdapter_SyncBannerRsp();

    /**
     * getRetCode returns this for an absent retCode; hasRetCode separates that case from an
     * explicit 0.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_LASTUPDATETS = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    /**
     * The elements keep the order in which they were read from the wire or added on the builder.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Banner.Banner#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Banner> banner;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long lastUpdateTs;

    public SyncBannerRsp(Integer retCode, List<Banner> banner, Long lastUpdateTs) {
        this(retCode, banner, lastUpdateTs, ByteString.EMPTY);
    }

    /**
     * The list must not be null, because equals, hashCode and toString call methods on banner
     * without a null check.
     */
    public SyncBannerRsp(Integer retCode, List<Banner> banner, Long lastUpdateTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.banner = Internal.immutableCopyOf("banner", banner);
        this.lastUpdateTs = lastUpdateTs;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // The builder works on its own copy, so adding to or redacting builder.banner leaves this
        // message's list as it was.
        builder.banner = Internal.copyOf("banner", banner);
        builder.lastUpdateTs = lastUpdateTs;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncBannerRsp)) return false;
        SyncBannerRsp o = (SyncBannerRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && banner.equals(o.banner)
                && Internal.equals(lastUpdateTs, o.lastUpdateTs);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            // The list's hash depends on every banner and on their order.
            result = result * 37 + banner.hashCode();
            result = result * 37 + (lastUpdateTs != null ? lastUpdateTs.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        // An empty list is left out of the text just like a null field. For example, retCode 0, no
        // banners and no lastUpdateTs print "SyncBannerRsp{retCode=0}".
        if (!banner.isEmpty()) builder.append(", banner=").append(banner);
        if (lastUpdateTs != null) builder.append(", lastUpdateTs=").append(lastUpdateTs);
        return builder.replace(0, 2, "SyncBannerRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SyncBannerRsp.ADAPTER.encode(this);
    }

    public static final SyncBannerRsp parseFrom(byte[] data) throws IOException {
        return SyncBannerRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public List<Banner> getBannerList() {
        if (this.banner == null) {
            return new ArrayList<Banner>();
        }
        // Returns the message's own list, which callers should treat as read-only.
        return this.banner;
    }

    public Long getLastUpdateTs() {
        if (this.lastUpdateTs == null) {
            return DEFAULT_LASTUPDATETS;
        }
        return this.lastUpdateTs;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasBannerList() {
        return this.banner != null;
    }

    public boolean hasLastUpdateTs() {
        return this.lastUpdateTs != null;
    }

    public static final class Builder extends Message.Builder<SyncBannerRsp, Builder> {
        public Integer retCode;

        /**
         * Starts out mutable because decode appends each decoded banner to it directly.
         */
        public List<Banner> banner = Internal.newMutableList();

        public Long lastUpdateTs;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the builder's whole list with the given one instead of appending, so banners
         * added earlier are dropped. The caller's list object is held until build() copies it, and
         * checkElementsNotNull rejects a list that contains null.
         */
        public Builder addAllBanner(List<Banner> banner) {
            Internal.checkElementsNotNull(banner);
            this.banner = banner;
            return this;
        }

        public Builder setLastUpdateTs(Long lastUpdateTs) {
            this.lastUpdateTs = lastUpdateTs;
            return this;
        }

        @Override
        public SyncBannerRsp build() {
            return new SyncBannerRsp(retCode, banner, lastUpdateTs, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SyncBannerRsp extends ProtoAdapter<SyncBannerRsp> {
        ProtoAdapter_SyncBannerRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncBannerRsp.class);
        }

        @Override
        public int encodedSize(SyncBannerRsp value) {
            // asRepeated counts each banner as a separate tag-2 entry with its own length prefix,
            // so the size is the sum over all elements, and an empty list adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + Banner.ADAPTER.asRepeated().encodedSizeWithTag(2, value.banner)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.lastUpdateTs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncBannerRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Banners are written in list order, each as one field-2 entry, between retCode and
            // lastUpdateTs.
            Banner.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.banner);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.lastUpdateTs);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncBannerRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 entry adds one Banner, so three entries on the wire give a
                        // list of three in arrival order, even if other tags come between them.
                        builder.banner.add(Banner.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // A repeated tag 3 keeps only its last timestamp.
                        builder.setLastUpdateTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown values are read by wire type alone so the reader stays aligned,
                        // and they are kept for re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SyncBannerRsp redact(SyncBannerRsp value) {
            Builder builder = value.newBuilder();
            // Each banner is replaced by Banner.ADAPTER's redacted form in the builder's list;
            // since that list is a copy, the original message keeps its banners.
            Internal.redactElements(builder.banner, Banner.ADAPTER);
            // Unknown fields are dropped, while retCode and lastUpdateTs are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
