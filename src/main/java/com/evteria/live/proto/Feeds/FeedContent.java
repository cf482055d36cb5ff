/*
 * Holds one feed entry as an immutable Wire protobuf message. It carries a required unsigned feed
 * type, optional nested payloads (live show, back info, UGC feed, replay set, notices, article,
 * bank info) and two boolean flags. Instances come from the Builder or from
 * FeedContentAdapter.decode, which routes tags 1 to 10 into the builder setters and keeps every
 * other tag as raw unknown-field bytes. Encoding writes the known fields in tag order and then
 * those unknown bytes, so a decode followed by an encode keeps fields this class does not model.
 * Getters substitute defaults for absent fields, while the has methods report whether a field was
 * really present.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveShow.BackInfo;
import com.evteria.live.proto.LiveShow.LiveShow;

import java.io.IOException;

import okio.ByteString;

public final class FeedContent extends Message<FeedContent, FeedContent.Builder> {
    /**
     * Must be initialised before any instance is built, because both constructors hand it to the
     * Message superclass, and toByteArray and parseFrom delegate to it.
     */
    public static final ProtoAdapter<FeedContent> ADAPTER = new FeedContentAdapter();
    /**
     * These defaults are returned only by the getters; a null field is still left out when
     * encoding and is not replaced with the default.
     */
    public static final Integer DEFAULT_FEEDTYPE = Integer.valueOf(0);
    public static final Boolean DEFAULT_OWNERSIGNEDSTATUS = Boolean.valueOf(false);
    public static final Boolean DEFAULT_RECOMMEND = Boolean.valueOf(false);
    private static final long serialVersionUID = 0;
    /**
     * Encoded as an unsigned 32-bit varint under tag 1. equals and hashCode call methods on this
     * field without a null check, so any instance that is compared or hashed needs feedType set.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer feedType;
    /**
     * Declaration order here does not follow tag order; the wire layout is fixed by the tag
     * numbers in these annotations and in the adapter, not by field order.
     */
    @WireField(adapter = "com.evteria.live.proto.LiveShow.BackInfo#ADAPTER", tag = 3)
    public final BackInfo backInfo;
    @WireField(adapter = "com.evteria.live.proto.Feeds.BankInfo#ADAPTER", tag = 9)
    public final BankInfo bankInfo;
    @WireField(adapter = "com.evteria.live.proto.Feeds.UserFornoticeInfo#ADAPTER", tag = 6)
    public final UserFornoticeInfo fornotices;
    @WireField(adapter = "com.evteria.live.proto.LiveShow.LiveShow#ADAPTER", tag = 2)
    public final LiveShow liveShow;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean ownerSignedStatus;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public final Boolean recommend;
    @WireField(adapter = "com.evteria.live.proto.Feeds.ReplaySet#ADAPTER", tag = 5)
    public final ReplaySet replaySet;
    @WireField(adapter = "com.evteria.live.proto.Feeds.UGCFeed#ADAPTER", tag = 4)
    public final UGCFeed ugcFeed;
    @WireField(adapter = "com.evteria.live.proto.Feeds.ArticleDetail#ADAPTER", tag = 7)
    public final ArticleDetail articleDetail;

    public FeedContent(Integer feedType, LiveShow liveShow, BackInfo backInfo, UGCFeed ugcFeed, ReplaySet replaySet, UserFornoticeInfo fornotices, ArticleDetail articleDetail, Boolean recommend, BankInfo bankInfo, Boolean ownerSignedStatus) {
        // Passing ByteString.EMPTY means a message built this way carries no unknown fields.
        this(feedType, liveShow, backInfo, ugcFeed, replaySet, fornotices, articleDetail, recommend, bankInfo, ownerSignedStatus, ByteString.EMPTY);
    }

    public FeedContent(Integer feedType, LiveShow liveShow, BackInfo backInfo, UGCFeed ugcFeed, ReplaySet replaySet, UserFornoticeInfo fornotices, ArticleDetail articleDetail, Boolean recommend, BankInfo bankInfo, Boolean ownerSignedStatus, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes, which unknownFields()
        // later returns and encode appends after the known fields.
        super(ADAPTER, unknownFields);
        this.feedType = feedType;
        this.liveShow = liveShow;
        this.backInfo = backInfo;
        this.ugcFeed = ugcFeed;
        this.replaySet = replaySet;
        this.fornotices = fornotices;
        this.articleDetail = articleDetail;
        this.recommend = recommend;
        this.bankInfo = bankInfo;
        this.ownerSignedStatus = ownerSignedStatus;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.feedType = this.feedType;
        builder.liveShow = this.liveShow;
        builder.backInfo = this.backInfo;
        builder.ugcFeed = this.ugcFeed;
        builder.replaySet = this.replaySet;
        builder.fornotices = this.fornotices;
        builder.articleDetail = this.articleDetail;
        builder.recommend = this.recommend;
        builder.bankInfo = this.bankInfo;
        builder.ownerSignedStatus = this.ownerSignedStatus;
        // Copies the unknown bytes into the builder, so a message rebuilt from it encodes them
        // again unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FeedContent)) {
            return false;
        }
        FeedContent o = (FeedContent) other;
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unknown bytes are not equal. Internal.equals treats two nulls as equal, which
        // lets absent optional fields match.
        if (!unknownFields().equals(o.unknownFields()) || !this.feedType.equals(o.feedType) || !Internal.equals(this.liveShow, o.liveShow) || !Internal.equals(this.backInfo, o.backInfo) || !Internal.equals(this.ugcFeed, o.ugcFeed) || !Internal.equals(this.replaySet, o.replaySet) || !Internal.equals(this.fornotices, o.fornotices) || !Internal.equals(this.articleDetail, o.articleDetail) || !Internal.equals(this.recommend, o.recommend) || !Internal.equals(this.bankInfo, o.bankInfo) || !Internal.equals(this.ownerSignedStatus, o.ownerSignedStatus)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is cached in the Message superclass field, where 0 means "not yet computed"; a
        // message whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, with a null
        // field adding 0. For example, with unknown-field hash u and feed type hash f, the value
        // after two steps is (u*37 + f)*37, and every later field extends the chain the same way.
        int result2 = ((((((((((((((((((unknownFields().hashCode() * 37) + this.feedType.hashCode()) * 37) + (this.liveShow != null ? this.liveShow.hashCode() : 0)) * 37) + (this.backInfo != null ? this.backInfo.hashCode() : 0)) * 37) + (this.ugcFeed != null ? this.ugcFeed.hashCode() : 0)) * 37) + (this.replaySet != null ? this.replaySet.hashCode() : 0)) * 37) + (this.fornotices != null ? this.fornotices.hashCode() : 0)) * 37) + (this.articleDetail != null ? this.articleDetail.hashCode() : 0)) * 37) + (this.recommend != null ? this.recommend.hashCode() : 0)) * 37) + (this.bankInfo != null ? this.bankInfo.hashCode() : 0)) * 37;
        if (this.ownerSignedStatus != null) {
            result2 += this.ownerSignedStatus.hashCode();
        }
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every appended entry starts with ", ", including the first, so the leading two
        // characters can be replaced uniformly at the end.
        builder.append(", feedType=");
        builder.append(this.feedType);
        if (this.liveShow != null) {
            builder.append(", liveShow=");
            builder.append(this.liveShow);
        }
        if (this.backInfo != null) {
            builder.append(", backInfo=");
            builder.append(this.backInfo);
        }
        if (this.ugcFeed != null) {
            builder.append(", ugcFeed=");
            builder.append(this.ugcFeed);
        }
        if (this.replaySet != null) {
            builder.append(", replaySet=");
            builder.append(this.replaySet);
        }
        if (this.fornotices != null) {
            builder.append(", fornotices=");
            builder.append(this.fornotices);
        }
        if (this.articleDetail != null) {
            builder.append(", articleDetail=");
            builder.append(this.articleDetail);
        }
        if (this.recommend != null) {
            builder.append(", recommend=");
            builder.append(this.recommend);
        }
        if (this.bankInfo != null) {
            builder.append(", bankInfo=");
            builder.append(this.bankInfo);
        }
        if (this.ownerSignedStatus != null) {
            builder.append(", ownerSignedStatus=");
            builder.append(this.ownerSignedStatus);
        }
        // Replaces the first ", " with the class prefix. For feedType 3 and recommend true the
        // result is "FeedContent{feedType=3, recommend=true}".
        StringBuilder replace = builder.replace(0, 2, "FeedContent{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FeedContent parseFrom(byte[] byte_array) throws IOException {
        // Decoding goes through FeedContentAdapter.decode, so unknown tags in the bytes survive
        // into the returned message.
        return ADAPTER.decode(byte_array);
    }

    public Integer getFeedType() {
        // Absent and explicitly zero look the same here: both give 0. Use hasFeedType to tell them
        // apart.
        return this.feedType == null ? DEFAULT_FEEDTYPE : this.feedType;
    }

    public LiveShow getLiveShow() {
        // Builds a new empty LiveShow on every call when the field is absent. Callers get a fresh
        // object each time, and it is never stored back into this message.
        return this.liveShow == null ? new LiveShow.Builder().build() : this.liveShow;
    }

    public BackInfo getBackInfo() {
        return this.backInfo == null ? new BackInfo.Builder().build() : this.backInfo;
    }

    public UGCFeed getUgcFeed() {
        return this.ugcFeed == null ? new UGCFeed.Builder().build() : this.ugcFeed;
    }

    public ReplaySet getReplaySet() {
        return this.replaySet == null ? new ReplaySet.Builder().build() : this.replaySet;
    }

    public UserFornoticeInfo getFornotices() {
        return this.fornotices == null ? new UserFornoticeInfo.Builder().build() : this.fornotices;
    }

    public ArticleDetail getArticleDetail() {
        return this.articleDetail == null ? new ArticleDetail.Builder().build() : this.articleDetail;
    }

    public Boolean getRecommend() {
        // An absent flag and an explicit false both read as false through this getter;
        // hasRecommend distinguishes them.
        return this.recommend == null ? DEFAULT_RECOMMEND : this.recommend;
    }

    public BankInfo getBankInfo() {
        return this.bankInfo == null ? new BankInfo.Builder().build() : this.bankInfo;
    }

    public Boolean getOwnerSignedStatus() {
        return this.ownerSignedStatus == null ? DEFAULT_OWNERSIGNEDSTATUS : this.ownerSignedStatus;
    }

    /**
     * The has methods test the stored field directly, so they report whether the tag was set or
     * decoded, unlike the getters, which hide absence behind defaults.
     */
    public boolean hasFeedType() {
        return this.feedType != null;
    }

    public boolean hasLiveShow() {
        return this.liveShow != null;
    }

    public boolean hasBackInfo() {
        return this.backInfo != null;
    }

    public boolean hasUgcFeed() {
        return this.ugcFeed != null;
    }

    public boolean hasReplaySet() {
        return this.replaySet != null;
    }

    public boolean hasFornotices() {
        return this.fornotices != null;
    }

    public boolean hasArticleDetail() {
        return this.articleDetail != null;
    }

    public boolean hasRecommend() {
        return this.recommend != null;
    }

    public boolean hasBankInfo() {
        return this.bankInfo != null;
    }

    public boolean hasOwnerSignedStatus() {
        return this.ownerSignedStatus != null;
    }

    /**
     * The fields are public and can be assigned directly, as redact does. build() copies them as
     * they are, without checking that feedType is set.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<FeedContent, Builder> {
        public ArticleDetail articleDetail;
        public BackInfo backInfo;
        public BankInfo bankInfo;
        public Integer feedType;
        public UserFornoticeInfo fornotices;
        public LiveShow liveShow;
        public Boolean ownerSignedStatus;
        public Boolean recommend;
        public ReplaySet replaySet;
        public UGCFeed ugcFeed;

        public Builder setFeedType(Integer feedType) {
            this.feedType = feedType;
            return this;
        }

        public Builder setLiveShow(LiveShow liveShow) {
            this.liveShow = liveShow;
            return this;
        }

        public Builder setBackInfo(BackInfo backInfo) {
            this.backInfo = backInfo;
            return this;
        }

        public Builder setUgcFeed(UGCFeed ugcFeed) {
            this.ugcFeed = ugcFeed;
            return this;
        }

        public Builder setReplaySet(ReplaySet replaySet) {
            this.replaySet = replaySet;
            return this;
        }

        public Builder setFornotices(UserFornoticeInfo fornotices) {
            this.fornotices = fornotices;
            return this;
        }

        public Builder setArticleDetail(ArticleDetail articleDetail) {
            this.articleDetail = articleDetail;
            return this;
        }

        public Builder setRecommend(Boolean recommend) {
            this.recommend = recommend;
            return this;
        }

        public Builder setBankInfo(BankInfo bankInfo) {
            this.bankInfo = bankInfo;
            return this;
        }

        public Builder setOwnerSignedStatus(Boolean ownerSignedStatus) {
            this.ownerSignedStatus = ownerSignedStatus;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public FeedContent build() {
            // buildUnknownFields gathers the bytes added through addUnknownField during decoding
            // or through addUnknownFields in newBuilder.
            return new FeedContent(this.feedType, this.liveShow, this.backInfo, this.ugcFeed, this.replaySet, this.fornotices, this.articleDetail, this.recommend, this.bankInfo, this.ownerSignedStatus, super.buildUnknownFields());
        }
    }

    private static final class FeedContentAdapter extends ProtoAdapter<FeedContent> {
        public FeedContentAdapter() {
            // LENGTH_DELIMITED because a FeedContent is written as a length-prefixed byte block
            // when it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, FeedContent.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(FeedContent value) {
            // A null field adds nothing to the size. The total must equal the exact byte count
            // encode writes, since the writer uses it for the length prefix when this message is
            // nested.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.feedType) + LiveShow.ADAPTER.encodedSizeWithTag(2, value.liveShow) + BackInfo.ADAPTER.encodedSizeWithTag(3, value.backInfo) + UGCFeed.ADAPTER.encodedSizeWithTag(4, value.ugcFeed) + ReplaySet.ADAPTER.encodedSizeWithTag(5, value.replaySet) + UserFornoticeInfo.ADAPTER.encodedSizeWithTag(6, value.fornotices) + ArticleDetail.ADAPTER.encodedSizeWithTag(7, value.articleDetail) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.recommend) + BankInfo.ADAPTER.encodedSizeWithTag(9, value.bankInfo) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.ownerSignedStatus) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, FeedContent value) throws IOException {
            // Fields go out in ascending tag order 1 to 10; a null value writes neither tag nor
            // payload.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.feedType);
            LiveShow.ADAPTER.encodeWithTag(writer, 2, value.liveShow);
            BackInfo.ADAPTER.encodeWithTag(writer, 3, value.backInfo);
            UGCFeed.ADAPTER.encodeWithTag(writer, 4, value.ugcFeed);
            ReplaySet.ADAPTER.encodeWithTag(writer, 5, value.replaySet);
            UserFornoticeInfo.ADAPTER.encodeWithTag(writer, 6, value.fornotices);
            ArticleDetail.ADAPTER.encodeWithTag(writer, 7, value.articleDetail);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.recommend);
            BankInfo.ADAPTER.encodeWithTag(writer, 9, value.bankInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.ownerSignedStatus);
            // Unknown fields are appended as stored raw bytes after all known fields, whatever
            // position they had in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public FeedContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage below, which closes this
            // message's bounds in the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message's bytes, so the loop stops there.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each setter call overwrites the
                        // previous value, so the last occurrence wins, including for nested
                        // message fields.
                        builder.setFeedType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setLiveShow(LiveShow.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setBackInfo(BackInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setUgcFeed(UGCFeed.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setReplaySet(ReplaySet.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setFornotices(UserFornoticeInfo.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.setArticleDetail(ArticleDetail.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.setRecommend(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.setBankInfo(BankInfo.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.setOwnerSignedStatus(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept in the builder, so it is re-emitted when the message is encoded
                        // again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Closes the message opened by beginMessage, after the loop has consumed every field
            // up to the end marker.
            reader.endMessage(token);
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public FeedContent redact(FeedContent value) {
            // Works on a copy from newBuilder, so the message passed in stays unchanged.
            Builder builder = value.newBuilder();
            // Only nested messages are passed to their own adapters' redact; feedType, recommend
            // and ownerSignedStatus are copied through unchanged.
            if (builder.liveShow != null) {
                builder.liveShow = LiveShow.ADAPTER.redact(builder.liveShow);
            }
            if (builder.backInfo != null) {
                builder.backInfo = BackInfo.ADAPTER.redact(builder.backInfo);
            }
            if (builder.ugcFeed != null) {
                builder.ugcFeed = UGCFeed.ADAPTER.redact(builder.ugcFeed);
            }
            if (builder.replaySet != null) {
                builder.replaySet = ReplaySet.ADAPTER.redact(builder.replaySet);
            }
            if (builder.fornotices != null) {
                builder.fornotices = UserFornoticeInfo.ADAPTER.redact(builder.fornotices);
            }
            if (builder.articleDetail != null) {
                builder.articleDetail = ArticleDetail.ADAPTER.redact(builder.articleDetail);
            }
            if (builder.bankInfo != null) {
                builder.bankInfo = BankInfo.ADAPTER.redact(builder.bankInfo);
            }
            // Unknown bytes are dropped entirely, because their contents cannot be inspected or
            // redacted field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
