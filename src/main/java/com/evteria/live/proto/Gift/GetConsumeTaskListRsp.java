/*
 * Holds an immutable protobuf response built on the Wire runtime: a required unsigned return code
 * (tag 1), an optional banner image URL string (tag 2) and a repeated list of ConsumeTaskItem
 * messages (tag 3). Bytes enter through parseFrom, which passes them to the nested adapter. Its
 * decode loop fills a Builder one tag at a time, and build() turns that into the message.
 * Unrecognized tags are kept as raw unknown fields and written back out after the known fields on
 * encode. newBuilder copies a message back into a mutable Builder, and the getters put defaults in
 * place of absent fields.
 */
package com.evteria.live.proto.Gift;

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

public final class GetConsumeTaskListRsp extends Message<GetConsumeTaskListRsp, GetConsumeTaskListRsp.Builder> {
    /**
     * One shared adapter used by parseFrom and passed to the superclass by every constructor; the
     * WireField annotation on consumeTask names ConsumeTaskItem's field of the same name to find
     * its adapter.
     */
    public static final ProtoAdapter<GetConsumeTaskListRsp> ADAPTER = new ProtoAdapter_GetConsumeTaskListRsp();
    public static final String DEFAULT_BANNERIMGURL = "";
    public static final Integer DEFAULT_RETCODE = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String bannerImgUrl;
    @WireField(adapter = "com.evteria.live.proto.Gift.ConsumeTaskItem#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<ConsumeTaskItem> consumeTask;
    /**
     * Decoded as UINT32 into a Java Integer, so a wire value above 2^31-1 shows up as a negative
     * number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    public GetConsumeTaskListRsp(Integer retCode2, String bannerImgUrl2, List<ConsumeTaskItem> consumeTask2) {
        this(retCode2, bannerImgUrl2, consumeTask2, ByteString.EMPTY);
    }

    public GetConsumeTaskListRsp(Integer retCode2, String bannerImgUrl2, List<ConsumeTaskItem> consumeTask2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode2;
        this.bannerImgUrl = bannerImgUrl2;
        // equals, hashCode and toString call methods on consumeTask without a null check, so they
        // depend on this constructor leaving it non-null.
        this.consumeTask = Internal.immutableCopyOf("consumeTask", consumeTask2);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.bannerImgUrl = this.bannerImgUrl;
        // The builder gets its own list through Internal.copyOf, so that decode can add to
        // builder.consumeTask without touching this message's list.
        builder.consumeTask = Internal.copyOf("consumeTask", this.consumeTask);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetConsumeTaskListRsp)) {
            return false;
        }
        GetConsumeTaskListRsp o = (GetConsumeTaskListRsp) other;
        // Unknown fields are compared first, then each known field. bannerImgUrl goes through
        // Internal.equals, which accepts null on either side.
        if (!unknownFields().equals(o.unknownFields()) || !this.retCode.equals(o.retCode) || !Internal.equals(this.bannerImgUrl, o.bannerImgUrl) || !this.consumeTask.equals(o.consumeTask)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // this.hashCode is the cache kept by the Message superclass. A value of 0 means not yet
        // computed, so a message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Combines the parts as ((unknown*37 + retCode)*37 + banner)*37 + list, with an absent
            // bannerImgUrl counting as 0.
            int result2 = ((unknownFields().hashCode() * 37) + this.retCode.hashCode()) * 37;
            if (this.bannerImgUrl != null) {
                i = this.bannerImgUrl.hashCode();
            }
            result = ((result2 + i) * 37) + this.consumeTask.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part is written with a leading ", ", and the replace below swaps those first two
        // characters for the class name and brace. For example, retCode 5 with no banner and an
        // empty list gives ", retCode=5", which becomes GetConsumeTaskListRsp{retCode=5}.
        builder.append(", retCode=");
        builder.append(this.retCode);
        if (this.bannerImgUrl != null) {
            builder.append(", bannerImgUrl=");
            builder.append(this.bannerImgUrl);
        }
        if (!this.consumeTask.isEmpty()) {
            builder.append(", consumeTask=");
            builder.append(this.consumeTask);
        }
        StringBuilder replace = builder.replace(0, 2, "GetConsumeTaskListRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final GetConsumeTaskListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 when the field is absent, so only hasRetCode can tell an absent code from an
        // explicit 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getBannerImgUrl() {
        return this.bannerImgUrl == null ? "" : this.bannerImgUrl;
    }

    public List<ConsumeTaskItem> getConsumeTaskList() {
        // The fallback is a fresh, modifiable ArrayList; in the normal case the message's own list
        // is returned.
        return this.consumeTask == null ? new ArrayList<>() : this.consumeTask;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasBannerImgUrl() {
        return this.bannerImgUrl != null;
    }

    public boolean hasConsumeTaskList() {
        return this.consumeTask != null;
    }

    private static final class ProtoAdapter_GetConsumeTaskListRsp extends ProtoAdapter<GetConsumeTaskListRsp> {
        ProtoAdapter_GetConsumeTaskListRsp() {
            // LENGTH_DELIMITED means that, when nested in another message, this one is written
            // with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, GetConsumeTaskListRsp.class);
        }

        public int encodedSize(GetConsumeTaskListRsp value) {
            // A null field adds nothing to the size. The repeated adapter adds one tagged entry
            // per list element, and unknown fields add their raw byte count.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.bannerImgUrl) + ConsumeTaskItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.consumeTask) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetConsumeTaskListRsp value) throws IOException {
            // Known fields are written in tag order and skipped when null; the raw unknown bytes
            // are appended last, unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bannerImgUrl);
            ConsumeTaskItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.consumeTask);
            writer.writeBytes(value.unknownFields());
        }

        public GetConsumeTaskListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 at the end of this message's bytes. endMessage closes the
                // scope opened by beginMessage, and build() makes the message from whatever tags
                // were seen.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the later value overwrites the earlier
                        // one.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setBannerImgUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag 3 occurrence adds one item, so the list keeps the order in
                        // which items appear on the wire.
                        builder.consumeTask.add(ConsumeTaskItem.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept as an unknown field, so re-encoding passes it through.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public GetConsumeTaskListRsp redact(GetConsumeTaskListRsp value) {
            Builder builder = value.newBuilder();
            // Each list item is rebuilt through ConsumeTaskItem's own redact, and unknown fields
            // are dropped; retCode and bannerImgUrl pass through as they are.
            Internal.redactElements(builder.consumeTask, ConsumeTaskItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetConsumeTaskListRsp, Builder> {
        public String bannerImgUrl;
        /**
         * Starts as an empty mutable list so decode can add items to it directly.
         */
        public List<ConsumeTaskItem> consumeTask = Internal.newMutableList();
        public Integer retCode;

        public Builder setRetCode(Integer retCode2) {
            this.retCode = retCode2;
            return this;
        }

        public Builder setBannerImgUrl(String bannerImgUrl2) {
            this.bannerImgUrl = bannerImgUrl2;
            return this;
        }

        /**
         * Replaces the builder's list with the given list object rather than appending to it,
         * after checking that it holds no null elements.
         */
        public Builder addAllConsumeTask(List<ConsumeTaskItem> consumeTask2) {
            Internal.checkElementsNotNull(consumeTask2);
            this.consumeTask = consumeTask2;
            return this;
        }

        public GetConsumeTaskListRsp build() {
            // Unknown fields gathered through addUnknownField or addUnknownFields are attached to
            // the built message here.
            return new GetConsumeTaskListRsp(this.retCode, this.bannerImgUrl, this.consumeTask, super.buildUnknownFields());
        }
    }
}
