/*
 * Holds a reply made of an error code, a feed count, an optional error message and an optional
 * nested FeedNumInfo, and converts it to and from protobuf wire bytes. parseFrom passes bytes to
 * the nested adapter's decode, which fills a Builder tag by tag; build then produces the immutable
 * message. The same adapter's encodedSize and encode write the four fields by tag number and then
 * replay any unknown fields kept from decoding. build does no required-field check, so any field
 * may be null, and equals, hashCode, toString and the get/has accessors are written to tolerate
 * that.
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

public final class GetFeedNumResponse extends Message<GetFeedNumResponse, GetFeedNumResponse.Builder> {
    /**
     * Single codec instance shared by every message of this type; the constructor registers it
     * with the Message base, and parseFrom decodes through it.
     */
    public static final ProtoAdapter<GetFeedNumResponse> ADAPTER = new ProtoAdapter_GetFeedNumResponse();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are returned by the getters when a field is absent; they are never written
     * onto the message itself.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final Integer DEFAULT_FEED_NUM = 0;

    public static final String DEFAULT_ERR_MSG = "";

    /**
     * Tag numbers here must match those used in encode, decode and encodedSize; the REQUIRED label
     * is metadata only, since build lets err_code and feed_num stay null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer feed_num;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Feeds.FeedNumInfo#ADAPTER"
    )
    public final FeedNumInfo feed_num_info;

    public GetFeedNumResponse(Integer err_code, Integer feed_num, String err_msg, FeedNumInfo feed_num_info) {
        this(err_code, feed_num, err_msg, feed_num_info, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes for tags this class does not recognise, so re-encoding keeps
     * them; the shorter constructor passes ByteString.EMPTY.
     */
    public GetFeedNumResponse(Integer err_code, Integer feed_num, String err_msg, FeedNumInfo feed_num_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.feed_num = feed_num;
        this.err_msg = err_msg;
        this.feed_num_info = feed_num_info;
    }

    @Override
    public Builder newBuilder() {
        // The builder gets the same field references plus the unknown bytes, so building it
        // unchanged yields an equal message.
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.feed_num = feed_num;
        builder.err_msg = err_msg;
        builder.feed_num_info = feed_num_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetFeedNumResponse)) {
            return false;
        }
        GetFeedNumResponse o = (GetFeedNumResponse) other;
        // Every field, required or optional, goes through the null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(err_code, o.err_code)
                && Internal.equals(feed_num, o.feed_num)
                && Internal.equals(err_msg, o.err_msg)
                && Internal.equals(feed_num_info, o.feed_num_info);
    }

    @Override
    public int hashCode() {
        // The Message base caches the hash in a field where 0 means not yet computed, so a message
        // whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and adds
        // the next field's hash, and a null field adds 0: if the unknown bytes hash to h and
        // err_code is 0, the value is h*37 before feed_num is mixed in.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field, required or optional, contributes 0.
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + (feed_num != null ? feed_num.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + (feed_num_info != null ? feed_num_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part starts with ", ", and the first two characters are then replaced by the class
        // name and brace; err_code and feed_num are always appended, so there are always two
        // characters to overwrite. With err_code 0, feed_num 5 and nothing else, the result is
        // GetFeedNumResponse{err_code=0, feed_num=5}.
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        builder.append(", feed_num=").append(feed_num);
        if (err_msg != null) {
            builder.append(", err_msg=").append(err_msg);
        }
        if (feed_num_info != null) {
            builder.append(", feed_num_info=").append(feed_num_info);
        }
        return builder.replace(0, 2, "GetFeedNumResponse{").append('}').toString();
    }

    public static final GetFeedNumResponse parseFrom(byte[] data)
            throws IOException {
        // Tags missing from the input leave their fields null rather than making decoding fail.
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        // The getters substitute the DEFAULT_ constants for null, so they cannot tell an absent
        // field from one set to 0 or ""; the has methods make that distinction.
        if (err_code == null) return GetFeedNumResponse.DEFAULT_ERR_CODE;
        return err_code;
    }

    public Integer getFeedNum() {
        if (feed_num == null) return GetFeedNumResponse.DEFAULT_FEED_NUM;
        return feed_num;
    }

    public String getErrMsg() {
        if (err_msg == null) return GetFeedNumResponse.DEFAULT_ERR_MSG;
        return err_msg;
    }

    public FeedNumInfo getFeedNumInfo() {
        // When the field is absent, a new empty FeedNumInfo is built on each call, so two calls
        // return distinct objects.
        if (feed_num_info == null) return new FeedNumInfo.Builder().build();
        return feed_num_info;
    }

    public boolean hasErrCode() {
        // True only when the field was set or decoded, even if its value equals the default.
        if (err_code == null) return false;
        return true;
    }

    public boolean hasFeedNum() {
        if (feed_num == null) return false;
        return true;
    }

    public boolean hasErrMsg() {
        if (err_msg == null) return false;
        return true;
    }

    public boolean hasFeedNumInfo() {
        if (feed_num_info == null) return false;
        return true;
    }

    /**
     * Mutable staging object used by newBuilder and decode; setters return this for chaining, can
     * be called in any order, and a later call to the same setter overwrites the earlier value.
     */
    public static final class Builder extends Message.Builder<GetFeedNumResponse, Builder> {
        public Integer err_code;

        public Integer feed_num;

        public String err_msg;

        public FeedNumInfo feed_num_info;

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setFeedNum(Integer feed_num) {
            this.feed_num = feed_num;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setFeedNumInfo(FeedNumInfo feed_num_info) {
            this.feed_num_info = feed_num_info;
            return this;
        }

        @Override
        public GetFeedNumResponse build() {
            // No null checks are made, so a builder with nothing set still produces a message;
            // unknown fields gathered through addUnknownField are packed into a ByteString here.
            return new GetFeedNumResponse(err_code, feed_num, err_msg, feed_num_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFeedNumResponse extends ProtoAdapter<GetFeedNumResponse> {
        public ProtoAdapter_GetFeedNumResponse() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedNumResponse.class);
        }

        @Override
        public int encodedSize(GetFeedNumResponse value) {
            // The sum must agree with what encode writes: a null field adds 0 here and is skipped
            // by encode, and the unknown bytes count at their raw size.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.feed_num)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.err_msg)
                    + FeedNumInfo.ADAPTER.encodedSizeWithTag(4, value.feed_num_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedNumResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.feed_num);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.err_msg);
            FeedNumInfo.ADAPTER.encodeWithTag(writer, 4, value.feed_num_info);
            // Unknown fields are always written after all known tags, whatever their position in
            // the original input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedNumResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds; a repeated scalar tag
            // overwrites, so input carrying tag 2 first as 3 and then as 7 leaves feed_num at 7,
            // and a repeated tag 4 replaces the nested message instead of merging it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setFeedNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setFeedNumInfo(FeedNumInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any tag not listed above is read in its own wire encoding and kept as an
                        // unknown field, so a later encode passes it through.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // endMessage closes the bounds opened by beginMessage and must receive the token that
            // call returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFeedNumResponse redact(GetFeedNumResponse value) {
            // Redaction recurses into the nested FeedNumInfo through its own adapter and drops all
            // unknown fields; the scalar fields are copied unchanged.
            Builder builder = value.newBuilder();
            if (builder.feed_num_info != null) builder.feed_num_info = FeedNumInfo.ADAPTER.redact(builder.feed_num_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
