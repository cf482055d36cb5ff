/*
 * Holds the reply to a feed-comment query: a required status code ret, an optional error_msg, and
 * a repeated list of this package's Message items under tag 3. The constructor freezes the list as
 * an immutable copy, while newBuilder hands back a mutable copy for editing. The static ADAPTER
 * writes ret, then error_msg, then one length-delimited entry per list item. Its decode appends
 * each tag-3 entry to the builder's list in wire order.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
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
 * The latest comments of a room.
 */
public final class FeedMessageResponse extends com.squareup.wire.Message<FeedMessageResponse, FeedMessageResponse.Builder> {
    /**
     * Message in this file is this package's own type, with its own ADAPTER. That is why the Wire
     * base class is written with its full path.
     */
    public static final ProtoAdapter<FeedMessageResponse> ADAPTER = new ProtoAdapter_FeedMessageResponse();

    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, an unsigned varint. It is marked required, and equals and hashCode dereference it
     * directly, so a response is expected to carry a non-null ret.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    /**
     * Each element is written as a separate tag-3 field, so an empty list adds no bytes.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveMessage.Message#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Message> feed_message;

    public FeedMessageResponse(Integer ret, String error_msg, List<Message> feed_message) {
        this(ret, error_msg, feed_message, ByteString.EMPTY);
    }

    /**
     * Internal.immutableCopyOf stores a read-only copy, so later changes to the caller's list or
     * to a Builder's list never reach this message.
     */
    public FeedMessageResponse(Integer ret, String error_msg, List<Message> feed_message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.feed_message = Internal.immutableCopyOf("feed_message", feed_message);
    }

    /**
     * Internal.copyOf gives the builder its own mutable list, so items can be added to it without
     * touching this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        builder.feed_message = Internal.copyOf("feed_message", feed_message);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Comparing the lists is order-sensitive: the same items in a different order make two
     * responses unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FeedMessageResponse)) return false;
        FeedMessageResponse o = (FeedMessageResponse) other;
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && Internal.equals(error_msg, o.error_msg)
                && feed_message.equals(o.feed_message);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + feed_message.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * ret is always printed. A non-empty list is printed using each item's own toString, and an
     * empty list is left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (!feed_message.isEmpty()) builder.append(", feed_message=").append(feed_message);
        return builder.replace(0, 2, "FeedMessageResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final FeedMessageResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public String getErrorMsg() {
        return error_msg == null ? DEFAULT_ERROR_MSG : error_msg;
    }

    /**
     * The null branch is only a fallback. After construction the field holds the read-only copy,
     * which is returned as is, so callers cannot add to it.
     */
    public List<Message> getFeedMessageList() {
        return feed_message == null ? new ArrayList<Message>() : feed_message;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrorMsg() {
        return error_msg != null;
    }

    /**
     * Presence means non-null, so an empty list still reports true. Use isEmpty to see whether any
     * items came back.
     */
    public boolean hasFeedMessageList() {
        return feed_message != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<FeedMessageResponse, Builder> {
        public Integer ret;

        public String error_msg;

        public List<Message> feed_message;

        /**
         * Starts with an empty mutable list so that decode can append tag-3 items one at a time.
         */
        public Builder() {
            feed_message = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Rejects null elements, then replaces the builder's list with the given list object
         * instead of appending to it. build copies the list again, so edits made to it after build
         * do not reach the message.
         */
        public Builder addAllFeedMessage(List<Message> feed_message) {
            Internal.checkElementsNotNull(feed_message);
            this.feed_message = feed_message;
            return this;
        }

        @Override
        public FeedMessageResponse build() {
            return new FeedMessageResponse(ret, error_msg, feed_message, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FeedMessageResponse extends ProtoAdapter<FeedMessageResponse> {
        ProtoAdapter_FeedMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedMessageResponse.class);
        }

        @Override
        public int encodedSize(FeedMessageResponse value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + Message.ADAPTER.asRepeated().encodedSizeWithTag(3, value.feed_message)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            Message.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.feed_message);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedMessageResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Each occurrence of tag 3 adds one decoded item. Items keep their wire order,
                    // and repeated tags accumulate rather than overwrite.
                    case 3:
                        builder.feed_message.add(Message.ADAPTER.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts each nested item with its own adapter, working on the builder's copy, and drops
         * unknown fields. ret and error_msg are kept as they are.
         */
        @Override
        public FeedMessageResponse redact(FeedMessageResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.feed_message, Message.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
