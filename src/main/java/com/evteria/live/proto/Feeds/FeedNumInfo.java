/*
 * Holds three optional signed 32-bit counts as an immutable Wire protobuf message, with a Builder,
 * a private adapter, byte conversion in both directions, and getters that substitute 0 for absent
 * counts. toByteArray and parseFrom both go through ADAPTER. Decode fills a Builder tag by tag,
 * and build() accepts any combination of present fields, including none. The has methods report
 * presence separately from value, and unknown tags are preserved across a round trip.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FeedNumInfo extends Message<FeedNumInfo, FeedNumInfo.Builder> {
    public static final ProtoAdapter<FeedNumInfo> ADAPTER = new ProtoAdapter_FeedNumInfo();
    /**
     * Each getter returns these values when the matching field is null.
     */
    public static final Integer DEFAULT_FEED_NUM = 0;
    public static final Integer DEFAULT_WORK_NUM = 0;
    public static final Integer DEFAULT_ARTICLE_NUM = 0;

    private static final long serialVersionUID = 0L;

    /**
     * This is int32, not sint32, so a negative count is sign-extended to ten varint bytes. For
     * example, -1 under tag 1 costs 11 bytes, against 2 bytes for 5.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer feed_num;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer work_num;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer article_num;

    public FeedNumInfo(Integer feed_num, Integer work_num, Integer article_num) {
        this(feed_num, work_num, article_num, ByteString.EMPTY);
    }

    /**
     * Nothing is validated, since every field is optional. unknownFields is kept for re-encoding.
     */
    public FeedNumInfo(Integer feed_num, Integer work_num, Integer article_num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feed_num = feed_num;
        this.work_num = work_num;
        this.article_num = article_num;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.feed_num = feed_num;
        builder.work_num = work_num;
        builder.article_num = article_num;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FeedNumInfo)) return false;
        FeedNumInfo o = (FeedNumInfo) other;
        // Every field may be absent, so all comparisons are null-safe. Unknown fields must match
        // as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(feed_num, o.feed_num)
                && Internal.equals(work_num, o.work_num)
                && Internal.equals(article_num, o.article_num);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited field. A value of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (feed_num != null ? feed_num.hashCode() : 0);
            result = result * 37 + (work_num != null ? work_num.hashCode() : 0);
            result = result * 37 + (article_num != null ? article_num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // With every field null the builder stays empty, and replace(0, 2) clamps to its length,
        // yielding "FeedNumInfo{}". With only work_num=3 set, the result is
        // "FeedNumInfo{work_num=3}".
        StringBuilder builder = new StringBuilder();
        if (feed_num != null) builder.append(", feed_num=").append(feed_num);
        if (work_num != null) builder.append(", work_num=").append(work_num);
        if (article_num != null) builder.append(", article_num=").append(article_num);
        return builder.replace(0, 2, "FeedNumInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Unset counts contribute no bytes, so a message with no fields and no unknown fields
        // encodes to an empty array.
        return FeedNumInfo.ADAPTER.encode(this);
    }

    public static final FeedNumInfo parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input. An empty array yields a message whose counts are
        // all null.
        return FeedNumInfo.ADAPTER.decode(data);
    }

    public Integer getFeedNum() {
        // Returns 0 for an absent count, so callers cannot tell absence from zero without
        // hasFeedNum.
        return feed_num == null ? DEFAULT_FEED_NUM : feed_num;
    }

    public Integer getWorkNum() {
        return work_num == null ? DEFAULT_WORK_NUM : work_num;
    }

    public Integer getArticleNum() {
        return article_num == null ? DEFAULT_ARTICLE_NUM : article_num;
    }

    /**
     * Reports presence, distinguishing an explicitly sent 0 from an absent field.
     */
    public boolean hasFeedNum() {
        return feed_num != null;
    }

    public boolean hasWorkNum() {
        return work_num != null;
    }

    public boolean hasArticleNum() {
        return article_num != null;
    }

    public static final class Builder extends Message.Builder<FeedNumInfo, Builder> {
        public Integer feed_num;

        public Integer work_num;

        public Integer article_num;

        public Builder setFeedNum(Integer feed_num) {
            this.feed_num = feed_num;
            return this;
        }

        public Builder setWorkNum(Integer work_num) {
            this.work_num = work_num;
            return this;
        }

        public Builder setArticleNum(Integer article_num) {
            this.article_num = article_num;
            return this;
        }

        @Override
        public FeedNumInfo build() {
            // No check is needed because no field is required. Unknown fields collected during
            // decode are carried into the message.
            return new FeedNumInfo(feed_num, work_num, article_num, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FeedNumInfo extends ProtoAdapter<FeedNumInfo> {
        public ProtoAdapter_FeedNumInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedNumInfo.class);
        }

        @Override
        public int encodedSize(FeedNumInfo value) {
            // Sizes are summed per present field. For example, feed_num=5 and work_num=300 give 2
            // + (1 key byte + 2 varint bytes) = 5, plus any unknown-field bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.feed_num)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.work_num)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.article_num)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedNumInfo value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.feed_num);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.work_num);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.article_num);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedNumInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. A tag appearing twice keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setFeedNum(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.setWorkNum(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.setArticleNum(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read by wire type and stored, so encode writes it
                        // back.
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
        public FeedNumInfo redact(FeedNumInfo value) {
            // No field is marked redacted, so redaction only clears unknown fields and keeps all
            // three counts.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
