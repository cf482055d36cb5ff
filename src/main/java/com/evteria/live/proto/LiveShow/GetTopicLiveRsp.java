/*
 * Carries a reply made of a uint32 result code, a topic string, two repeated lists of nested
 * LiveShow and SingleBackShow messages and a uint32 page count, and converts it to and from
 * protobuf bytes with the Wire runtime. Decoding runs through the nested adapter, which fills a
 * Builder tag by tag and then calls build. Encoding writes the fields in tag order, followed by
 * any unknown fields kept from decoding. Instances are not changed after construction: edits go
 * through newBuilder, which seeds a fresh Builder with every field, and build then creates a new
 * message.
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

public final class GetTopicLiveRsp extends Message<GetTopicLiveRsp, GetTopicLiveRsp.Builder> {
    /**
     * Shared by parseFrom, the Message base class and any message that nests this one; encodedSize
     * and encode must agree on the bytes they count and write.
     */
    public static final ProtoAdapter<GetTopicLiveRsp> ADAPTER = new GetTopicLiveRspAdapter();

    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_TOPIC = "";

    public static final Integer DEFAULT_PAGECNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Read through ProtoAdapter.UINT32 into a signed Integer, so a wire value of 2^31 or more
     * shows up as a negative number.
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
    public final String topic;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveShow.LiveShow#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LiveShow> lives;

    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.LiveShow.SingleBackShow#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SingleBackShow> backs;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer pageCnt;

    public GetTopicLiveRsp(Integer ret, String topic, List<LiveShow> lives, List<SingleBackShow> backs, Integer pageCnt) {
        this(ret, topic, lives, backs, pageCnt, ByteString.EMPTY);
    }

    /**
     * Each list is passed through Internal.immutableCopyOf with its field name for error messages;
     * the scalar fields are kept as given, null included, and the getters below substitute
     * defaults for those nulls.
     */
    public GetTopicLiveRsp(Integer ret, String topic, List<LiveShow> lives, List<SingleBackShow> backs, Integer pageCnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.topic = topic;
        this.lives = Internal.immutableCopyOf("lives", lives);
        this.backs = Internal.immutableCopyOf("backs", backs);
        this.pageCnt = pageCnt;
    }

    /**
     * Returns DEFAULT_RET (0) when ret is unset, so a caller cannot tell 0 from absent here;
     * hasRet makes that distinction.
     */
    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        }
        return ret;
    }

    public String getTopic() {
        if (topic == null) {
            return DEFAULT_TOPIC;
        }
        return topic;
    }

    /**
     * The null branch hands back a new empty ArrayList on each call rather than a shared instance.
     */
    public List<LiveShow> getLivesList() {
        if (lives == null) {
            return new ArrayList<>();
        }
        return lives;
    }

    public List<SingleBackShow> getBacksList() {
        if (backs == null) {
            return new ArrayList<>();
        }
        return backs;
    }

    public Integer getPageCnt() {
        if (pageCnt == null) {
            return DEFAULT_PAGECNT;
        }
        return pageCnt;
    }

    /**
     * These report whether a field was set, unlike the getters above, which fall back to defaults.
     */
    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasTopic() {
        return topic != null;
    }

    public boolean hasLivesList() {
        return lives != null;
    }

    public boolean hasBacksList() {
        return backs != null;
    }

    public boolean hasPageCnt() {
        return pageCnt != null;
    }

    /**
     * Seeds a Builder with every field and the retained unknown fields; redact below starts from
     * this copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.topic = topic;
        builder.lives = Internal.copyOf("lives", lives);
        builder.backs = Internal.copyOf("backs", backs);
        builder.pageCnt = pageCnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetTopicLiveRsp)) return false;
        GetTopicLiveRsp o = (GetTopicLiveRsp) other;
        // ret is compared null-safely, since Builder.build allows a message built without ret.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(topic, o.topic)
                && lives.equals(o.lives)
                && backs.equals(o.backs)
                && Internal.equals(pageCnt, o.pageCnt);
    }

    /**
     * Computed once and cached in the inherited hashCode field, where 0 means not yet computed, so
     * a result that happens to be 0 is recomputed on every call; each field is folded in with a
     * multiplier of 37, and null scalars contribute 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (topic != null ? topic.hashCode() : 0);
            result = result * 37 + lives.hashCode();
            result = result * 37 + backs.hashCode();
            result = result * 37 + (pageCnt != null ? pageCnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present part is written with a leading comma and space, and the first two characters
     * are then replaced by the class name and brace; ret is printed even when null, so only ret=0
     * and pageCnt=3 set gives GetTopicLiveRsp{ret=0, pageCnt=3}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(ret);
        if (topic != null) builder.append(", topic=").append(topic);
        if (!lives.isEmpty()) builder.append(", lives=").append(lives);
        if (!backs.isEmpty()) builder.append(", backs=").append(backs);
        if (pageCnt != null) builder.append(", pageCnt=").append(pageCnt);
        return builder.replace(0, 2, "GetTopicLiveRsp{").append('}').toString();
    }

    /**
     * Decodes one complete serialized message through ADAPTER; malformed input surfaces as an
     * IOException, while unknown tags are kept rather than rejected.
     */
    public static final GetTopicLiveRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Wire adapter that reads and writes this message as a length-delimited field.
     */
    private static final class GetTopicLiveRspAdapter extends ProtoAdapter<GetTopicLiveRsp> {
        public GetTopicLiveRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTopicLiveRsp.class);
        }

        @Override
        public int encodedSize(GetTopicLiveRsp value) {
            // Unset scalar fields add nothing to the size, each repeated element adds its own tag
            // and length prefix, and the retained unknown fields count as their raw byte length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.topic)
                    + LiveShow.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lives)
                    + SingleBackShow.ADAPTER.asRepeated().encodedSizeWithTag(4, value.backs)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.pageCnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetTopicLiveRsp value) throws IOException {
            // Fields go out in tag order, then the unknown-field bytes are appended unchanged, so
            // data with tags this class does not know survives a decode and re-encode.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.topic);
            LiveShow.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lives);
            SingleBackShow.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.backs);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.pageCnt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetTopicLiveRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message; a repeated scalar
            // tag overwrites the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setTopic(ProtoAdapter.STRING.decode(reader)); break;
                    // Repeated elements are appended one per occurrence straight to the Builder's
                    // list, which the Builder constructor created empty and mutable.
                    case 3: builder.lives.add(LiveShow.ADAPTER.decode(reader)); break;
                    case 4: builder.backs.add(SingleBackShow.ADAPTER.decode(reader)); break;
                    case 5: builder.setPageCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    // An unrecognized tag is decoded with the raw adapter for its wire encoding
                    // and stored so encode can write it back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage before the Builder is turned into a message.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Produces a copy in which nested LiveShow and SingleBackShow elements are redacted by
         * their own adapters and unknown fields are dropped; no scalar field here carries a
         * redaction marker, so those are kept as they are.
         */
        @Override
        public GetTopicLiveRsp redact(GetTopicLiveRsp value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.lives, LiveShow.ADAPTER);
            Internal.redactElements(builder.backs, SingleBackShow.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetTopicLiveRsp, Builder> {
        public Integer ret;

        public String topic;

        public List<LiveShow> lives;

        public List<SingleBackShow> backs;

        public Integer pageCnt;

        /**
         * Both lists start empty and mutable because decode adds elements to them directly instead
         * of going through a setter.
         */
        public Builder() {
            lives = Internal.newMutableList();
            backs = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * topic名称
         */
        public Builder setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        /**
         * Replaces the current lives list with the given one rather than appending to it, after
         * checking that no element is null; that list object is what build later receives.
         */
        public Builder addAllLives(List<LiveShow> lives) {
            Internal.checkElementsNotNull(lives);
            this.lives = lives;
            return this;
        }

        /**
         * Works like addAllLives for backs: the Builder's list is replaced, not extended.
         */
        public Builder addAllBacks(List<SingleBackShow> backs) {
            Internal.checkElementsNotNull(backs);
            this.backs = backs;
            return this;
        }

        public Builder setPageCnt(Integer pageCnt) {
            this.pageCnt = pageCnt;
            return this;
        }

        @Override
        public GetTopicLiveRsp build() {
            // Never checks ret, even though it is marked required. A missing ret is encoded as
            // absent.
            return new GetTopicLiveRsp(ret, topic, lives, backs, pageCnt, super.buildUnknownFields());
        }
    }
}
