/*
 * Defines a Wire protobuf message holding a required int32 code (tag 1) and a repeated list of
 * LiveCommentInfo messages (tag 2). Decoding starts a Builder with an empty mutable list, sets
 * code and appends one element for each tag-2 field. The constructor then stores an immutable copy
 * of that list. parseFrom turns raw bytes into a message, and the get methods substitute a default
 * when a value is null.
 */
package com.evteria.live.proto.LiveComment;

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

public final class GetPlayingLiveCommentsResponse extends Message<GetPlayingLiveCommentsResponse, GetPlayingLiveCommentsResponse.Builder> {
    public static final ProtoAdapter<GetPlayingLiveCommentsResponse> ADAPTER;
    public static final Integer DEFAULT_CODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer code;
    @WireField(adapter = "com.evteria.live.proto.LiveComment.LiveCommentInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<LiveCommentInfo> liveCommentInfo;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetPlayingLiveCommentsResponse, Builder> {
        public Integer code;
        /**
         * Starts as an empty mutable list so that decode can append elements one at a time.
         */
        public List<LiveCommentInfo> liveCommentInfo = Internal.newMutableList();

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * Replaces the builder's list with the given one rather than appending to entries already
         * present, after rejecting null elements. The caller's list object itself is stored.
         */
        public Builder addAllLiveCommentInfo(List<LiveCommentInfo> liveCommentInfo) {
            Internal.checkElementsNotNull(liveCommentInfo);
            this.liveCommentInfo = liveCommentInfo;
            return this;
        }

        /**
         * Unlike the request's builder, this performs no required-field check, so a message can be
         * built with a null code; getCode copes with that by returning DEFAULT_CODE.
         */
        public GetPlayingLiveCommentsResponse build() {
            return new GetPlayingLiveCommentsResponse(this.code, this.liveCommentInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPlayingLiveCommentsResponse extends ProtoAdapter<GetPlayingLiveCommentsResponse> {
        public ProtoAdapter_GetPlayingLiveCommentsResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPlayingLiveCommentsResponse.class);
        }

        public int encodedSize(GetPlayingLiveCommentsResponse value) {
            // The repeated adapter sums the tag, length prefix and body of each element, so an
            // empty list adds 0 bytes.
            return (ProtoAdapter.INT32.encodedSizeWithTag(1, value.code) + LiveCommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.liveCommentInfo)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetPlayingLiveCommentsResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
            // Each element is written as its own tag-2 field, so the receiver rebuilds the list
            // one element per occurrence.
            LiveCommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.liveCommentInfo);
            writer.writeBytes(value.unknownFields());
        }

        public GetPlayingLiveCommentsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence appends one element, which keeps the list in wire
                        // order.
                        builder.liveCommentInfo.add(LiveCommentInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;

                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetPlayingLiveCommentsResponse redact(GetPlayingLiveCommentsResponse value) {
            Builder builder = value.newBuilder();
            // Replaces each element with its redacted form using LiveCommentInfo's own adapter,
            // then drops unknown fields.
            Internal.redactElements(builder.liveCommentInfo, LiveCommentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_GetPlayingLiveCommentsResponse();
    }

    public GetPlayingLiveCommentsResponse(Integer code, List<LiveCommentInfo> liveCommentInfo) {
        this(code, liveCommentInfo, ByteString.EMPTY);
    }

    public GetPlayingLiveCommentsResponse(Integer code, List<LiveCommentInfo> liveCommentInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        // Stores an immutable copy, so later changes to the builder's list do not reach this
        // message.
        this.liveCommentInfo = Internal.immutableCopyOf("liveCommentInfo", liveCommentInfo);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = this.code;
        // Hands the builder a mutable copy, so adding to or editing it leaves this message's list
        // untouched.
        builder.liveCommentInfo = Internal.copyOf("liveCommentInfo", this.liveCommentInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetPlayingLiveCommentsResponse)) {
            return false;
        }
        GetPlayingLiveCommentsResponse o = (GetPlayingLiveCommentsResponse) other;
        // code is compared with equals directly, so equality requires a non-null code on this
        // instance.
        return (unknownFields().equals(o.unknownFields()) && this.code.equals(o.code) && this.liveCommentInfo.equals(o.liveCommentInfo)) ? true : false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached in the same way as other Wire messages: a stored 0 means the hash has not yet
        // been computed.
        result = (((unknownFields().hashCode() * 37) + this.code.hashCode()) * 37) + this.liveCommentInfo.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", code=").append(this.code);
        // An empty list is left out of the text, so a response with no entries prints as
        // "GetPlayingLiveCommentsResponse{code=0}".
        if (!this.liveCommentInfo.isEmpty()) {
            builder.append(", liveCommentInfo=").append(this.liveCommentInfo);
        }
        return builder.replace(0, 2, "GetPlayingLiveCommentsResponse{").append('}').toString();
    }

    /**
     * Decodes through ADAPTER and throws IOException on malformed bytes. A missing code is not an
     * error here and simply leaves the field null.
     */
    public static final GetPlayingLiveCommentsResponse parseFrom(byte[] byteString) throws IOException {
        return ADAPTER.decode(byteString);
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public Integer getCode() {
        // Returns 0 (DEFAULT_CODE) when the code was absent.
        return this.code == null ? DEFAULT_CODE : this.code;
    }

    public boolean hasLiveCommentInfoList() {
        // Tests only for a null reference, so an empty list still counts as present.
        return this.liveCommentInfo != null;
    }

    public List<LiveCommentInfo> getLiveCommentInfoList() {
        // Falls back to a fresh empty ArrayList when the field is null, so callers can iterate
        // without a null check.
        return this.liveCommentInfo == null ? new ArrayList<>() : this.liveCommentInfo;
    }
}
