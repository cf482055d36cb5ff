/*
 * Carries the result of creating a feed as a Wire protobuf message: an error code, the new feed's
 * id, a creation time, an error message and a share link, on tags 1 to 5. The nested adapter turns
 * instances into bytes and back. Its decode fills a Builder field by field, and build() produces
 * the immutable message, while newBuilder() goes the other way for copy-and-modify. Tags the
 * adapter does not recognise are kept as unknown-field bytes, which take part in equality, hashing
 * and re-encoding. Getters map unset (null) fields to zero or empty values, while the has methods
 * report whether a field was set at all.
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

public final class CreateFeedsResponse extends Message<CreateFeedsResponse, CreateFeedsResponse.Builder> {
    /**
     * Single shared codec; the constructor hands it to Message so the inherited encoding and
     * decoding methods use it.
     */
    public static final ProtoAdapter<CreateFeedsResponse> ADAPTER = new ProtoAdapter_CreateFeedsResponse();

    /**
     * Fallbacks that the getters return when a field is null; encoding uses the fields themselves,
     * never these.
     */
    public static final Long DEFAULT_CREATE_TIME = 0L;

    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    public static final String DEFAULT_FEED_ID = "";

    public static final String DEFAULT_SHARE_URL = "";

    private static final long serialVersionUID = 0L;

    /**
     * Each tag number fixes the field's identity on the wire, so changing one breaks compatibility
     * with bytes encoded earlier.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long create_time;

    /**
     * Labelled required, yet build() in this class checks nothing, so decoding bytes that lack tag
     * 1 yields a null err_code and hasErrCode() false.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer err_code;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String err_msg;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String feed_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String share_url;

    /**
     * Convenience form with no unknown fields, for messages built in code rather than decoded.
     */
    public CreateFeedsResponse(Integer errCode, String feedId, Long createTime, String errMsg, String shareUrl) {
        this(errCode, feedId, createTime, errMsg, shareUrl, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, nulls included; null means the field is absent and is skipped
     * when encoding.
     */
    public CreateFeedsResponse(Integer errCode, String feedId, Long createTime, String errMsg, String shareUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = errCode;
        this.feed_id = feedId;
        this.create_time = createTime;
        this.err_msg = errMsg;
        this.share_url = shareUrl;
    }

    /**
     * Decodes one complete serialized message; malformed bytes surface as IOException from the
     * adapter.
     */
    public static final CreateFeedsResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof CreateFeedsResponse)) {
            return false;
        }
        CreateFeedsResponse o = (CreateFeedsResponse) other;
        // Equal only when every field and the preserved unknown bytes match; Internal.equals
        // treats two nulls as equal, while err_code is compared directly.
        if (!(unknownFields().equals(o.unknownFields()) && this.err_code.equals(o.err_code) && Internal.equals(this.feed_id, o.feed_id) && Internal.equals(this.create_time, o.create_time) && Internal.equals(this.err_msg, o.err_msg) && Internal.equals(this.share_url, o.share_url))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int shareUrlHash = 0;
        // Message caches the hash in this.hashCode, and 0 means not yet computed, so a hash that
        // truly is 0 is recomputed on each call; that is harmless because every field is final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Uses a 37-multiplier fold in the order unknownFields, err_code, feed_id, create_time,
        // err_msg, share_url; a null field contributes 0.
        int hashCode2 = ((unknownFields().hashCode() * 37) + this.err_code.hashCode()) * 37;
        if (this.feed_id != null) {
            hashCode = this.feed_id.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (hashCode2 + hashCode) * 37;
        if (this.create_time != null) {
            hashCode2 = this.create_time.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.err_msg != null) {
            hashCode2 = this.err_msg.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode2 + hashCode) * 37;
        if (this.share_url != null) {
            shareUrlHash = this.share_url.hashCode();
        }
        result = hashCode + shareUrlHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " so the replace below can strip the first separator in one
        // place.
        builder.append(", err_code=").append(this.err_code);
        if (this.feed_id != null) {
            builder.append(", feed_id=").append(this.feed_id);
        }
        if (this.create_time != null) {
            builder.append(", create_time=").append(this.create_time);
        }
        if (this.err_msg != null) {
            builder.append(", err_msg=").append(this.err_msg);
        }
        if (this.share_url != null) {
            builder.append(", share_url=").append(this.share_url);
        }
        // Swaps the leading ", " for the class prefix: with err_code=0 and feed_id="a", the buffer
        // ", err_code=0, feed_id=a" becomes "CreateFeedsResponse{err_code=0, feed_id=a}".
        return builder.replace(0, 2, "CreateFeedsResponse{").append('}').toString();
    }

    /**
     * Getters never return null: an unset field reads as 0, 0L or "", which looks the same as an
     * explicit zero unless the matching has method is checked.
     */
    public Integer getErrCode() {
        return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
    }

    public String getFeedId() {
        return this.feed_id == null ? "" : this.feed_id;
    }

    public Long getCreateTime() {
        return this.create_time == null ? DEFAULT_CREATE_TIME : this.create_time;
    }

    public String getErrMsg() {
        return this.err_msg == null ? "" : this.err_msg;
    }

    public String getShareUrl() {
        return this.share_url == null ? "" : this.share_url;
    }

    /**
     * True only for a non-null field, which separates a value sent as 0 or empty from one that was
     * absent.
     */
    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasFeedId() {
        return this.feed_id != null;
    }

    public boolean hasCreateTime() {
        return this.create_time != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasShareUrl() {
        return this.share_url != null;
    }

    @Override
    public com.evteria.live.proto.Feeds.CreateFeedsResponse.Builder newBuilder() {
        // Copies all fields and the unknown bytes into a fresh Builder, so edits to the builder
        // never reach this immutable message.
        com.evteria.live.proto.Feeds.CreateFeedsResponse.Builder builder = new com.evteria.live.proto.Feeds.CreateFeedsResponse.Builder();
        builder.err_code = this.err_code;
        builder.feed_id = this.feed_id;
        builder.create_time = this.create_time;
        builder.err_msg = this.err_msg;
        builder.share_url = this.share_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_CreateFeedsResponse extends ProtoAdapter<CreateFeedsResponse> {
        public ProtoAdapter_CreateFeedsResponse() {
            // LENGTH_DELIMITED is the encoding used when this message is nested inside another
            // one.
            super(FieldEncoding.LENGTH_DELIMITED, CreateFeedsResponse.class);
        }

        @Override
        public int encodedSize(CreateFeedsResponse value) {
            // Must agree exactly with encode, because writers size the length prefix from it; null
            // fields add 0 bytes.
            int size = ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feed_id);
            size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.create_time) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.err_msg);
            return size + ProtoAdapter.STRING.encodedSizeWithTag(5, value.share_url) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateFeedsResponse value) throws IOException {
            // Fields are written in tag order; encodeWithTag writes nothing for a null value, so
            // unset fields are absent rather than sent as defaults.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feed_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.create_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.err_msg);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.share_url);
            // Re-emits the preserved unknown bytes, so a decode and re-encode round trip keeps
            // fields this class does not model.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreateFeedsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage below and marks where this message's bytes end.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are exhausted.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCreateTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw according to their wire encoding and
                        // kept, not skipped or rejected.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CreateFeedsResponse redact(CreateFeedsResponse value) {
            com.evteria.live.proto.Feeds.CreateFeedsResponse.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area used by decode and by callers; its fields are public and may be set
     * directly or through the chained setters.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CreateFeedsResponse, Builder> {
        public Long create_time;
        public Integer err_code;
        public String err_msg;
        public String feed_id;
        public String share_url;

        public Builder setErrCode(Integer errCode) {
            this.err_code = errCode;
            return this;
        }

        public Builder setFeedId(String feedId) {
            this.feed_id = feedId;
            return this;
        }

        public Builder setCreateTime(Long createTime) {
            this.create_time = createTime;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.err_msg = errMsg;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.share_url = shareUrl;
            return this;
        }

        @Override
        public CreateFeedsResponse build() {
            // No required-field check runs here, unlike DeleteFeedCommentRequest.Builder, so any
            // mix of nulls is accepted.
            return new CreateFeedsResponse(this.err_code, this.feed_id, this.create_time, this.err_msg, this.share_url, super.buildUnknownFields());
        }
    }
}
