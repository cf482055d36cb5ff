/*
 * Carries a read count for one feed as an immutable Wire protobuf message: feed_id on tag 1 and
 * viewcount on tag 2, plus any unrecognised fields kept as raw bytes. parseFrom() runs the nested
 * adapter's decode loop, which fills a Builder tag by tag and then builds the message.
 * toByteArray() runs encode, which writes the two fields and then the kept unknown bytes. Getters
 * substitute defaults for null, and hasFeedId() and hasViewcount() report actual presence.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 统计feeds文章阅读量
 */
public final class FeedsStatInfo extends Message<FeedsStatInfo, FeedsStatInfo.Builder> {
    public static final ProtoAdapter<FeedsStatInfo> ADAPTER = new FeedsStatInfoAdapter();

    public static final String DEFAULT_FEED_ID = "";

    /**
     * Returned by getViewcount() when viewcount is null; the encoder never writes it in place of a
     * missing value.
     */
    public static final Long DEFAULT_VIEWCOUNT = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Marked REQUIRED, but construction does not check it. equals() and hashCode() accept a
     * null feed_id.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feed_id;

    //阅读量
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long viewcount;

    public FeedsStatInfo(String feed_id, Long viewcount) {
        // Passing ByteString.EMPTY keeps unknownFields() non-null for equals and hashCode.
        this(feed_id, viewcount, ByteString.EMPTY);
    }

    public FeedsStatInfo(String feed_id, Long viewcount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.viewcount = viewcount;
    }


    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.feed_id = this.feed_id;
        builder.viewcount = this.viewcount;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FeedsStatInfo)) {
            return false;
        } else {
            FeedsStatInfo o = (FeedsStatInfo) other;
            // Unknown bytes are part of equality, so messages that differ only in unparsed extra
            // fields are unequal.
            return !(!this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.feed_id, o.feed_id) || !Internal.equals(this.viewcount, o.viewcount));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // A zero cache means not computed; e.g. unknown hash 0, feed_id hash 3 and a null
        // viewcount give 3*37 = 111.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.feed_id != null ? this.feed_id.hashCode() : 0);
            result = result * 37 + (this.viewcount != null ? this.viewcount.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", feed_id=");
        builder.append(this.feed_id);
        if (this.viewcount != null) {
            builder.append(", viewcount=");
            builder.append(this.viewcount);
        }

        // Swaps the leading ", " for the class name; with feed_id null and viewcount 5 the text is
        // FeedsStatInfo{feed_id=null, viewcount=5}.
        return builder.replace(0, 2, "FeedsStatInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FeedsStatInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getFeedId() {
        return this.feed_id == null ? "" : this.feed_id;
    }

    /**
     * Only hasViewcount() separates an absent count from an explicit 0.
     */
    public Long getViewcount() {
        return this.viewcount == null ? DEFAULT_VIEWCOUNT : this.viewcount;
    }


    public boolean hasFeedId() {
        return this.feed_id != null;
    }

    public boolean hasViewcount() {
        return this.viewcount != null;
    }


    private static final class FeedsStatInfoAdapter extends ProtoAdapter<FeedsStatInfo> {
        FeedsStatInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedsStatInfo.class);
        }

        public int encodedSize(FeedsStatInfo value) {
            // Sizes must match what encode() writes, with null fields counting 0; an INT64
            // negative count takes a ten-byte varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.viewcount) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FeedsStatInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.viewcount);
            writer.writeBytes(value.unknownFields());
        }

        public FeedsStatInfo decode(ProtoReader reader) throws IOException {
            com.evteria.live.proto.Article.FeedsStatInfo.Builder builder = new com.evteria.live.proto.Article.FeedsStatInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag() returning -1 marks the end of this message and is the only normal way
                // out of the loop; a repeated tag overwrites the earlier value.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setViewcount(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are read by their wire type and kept on the Builder, so
                        // re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only strips unknown fields; feed_id and viewcount are copied unchanged.
         */
        public FeedsStatInfo redact(FeedsStatInfo value) {
            com.evteria.live.proto.Article.FeedsStatInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Setters store values without checks; build() hands both fields and the collected unknown
     * bytes to the full constructor.
     */
    public static final class Builder extends Message.Builder<FeedsStatInfo, Builder> {
        public String feed_id;

        public Long viewcount;

        public Builder() {
        }

        public Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        public Builder setViewcount(Long viewcount) {
            this.viewcount = viewcount;
            return this;
        }

        public FeedsStatInfo build() {
            return new FeedsStatInfo(this.feed_id, this.viewcount, this.buildUnknownFields());
        }
    }
}
