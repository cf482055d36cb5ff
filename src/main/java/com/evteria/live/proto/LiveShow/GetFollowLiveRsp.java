/*
 * Holds a reply with a result code and a repeated list of LiveInfo entries, and converts it to and
 * from protobuf bytes through the Wire library. parseFrom passes bytes to the nested Adapter,
 * whose readFrom builds the message tag by tag through a Builder. writeTo emits tag 1, then each
 * LiveInfo under tag 2, then any unknown fields kept from decoding, and sizeOf must count exactly
 * those bytes. redactCopy goes through newBuilder to redact every LiveInfo and drop unknown
 * fields.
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

public final class GetFollowLiveRsp extends Message<GetFollowLiveRsp, GetFollowLiveRsp.Builder> {
    public static final ProtoAdapter<GetFollowLiveRsp> ADAPTER = new Adapter();
    /**
     * getRet returns this only when ret is null; it has no effect on encoding.
     */
    public static final Integer DEFAULT_RET = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret;
    /**
     * Tag 2; each LiveInfo is a separate tagged entry on the wire, and decoding appends them in
     * the order they arrive.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveShow.LiveInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<LiveInfo> lives;

    public GetFollowLiveRsp(Integer ret, List<LiveInfo> lives) {
        this(ret, lives, ByteString.EMPTY);
    }

    /**
     * Target of both constructors. The unknown fields let tags this class doesn't define pass
     * through a decode and re-encode, and lives goes through Internal.immutableCopyOf instead of
     * being stored as given.
     */
    public GetFollowLiveRsp(Integer ret, List<LiveInfo> lives, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.lives = Internal.immutableCopyOf("lives", lives);
    }

    public static final GetFollowLiveRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Gives the builder its own list through Internal.copyOf so it can be appended to, and carries
     * the unknown fields along.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.lives = Internal.copyOf("lives", this.lives);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetFollowLiveRsp)) {
            return false;
        } else {
            GetFollowLiveRsp rsp = (GetFollowLiveRsp) other;
            // Checks unknown fields first, then ret, then the lives list; the first difference
            // returns false.
            return !this.unknownFields().equals(rsp.unknownFields()) ? false : (!this.ret.equals(rsp.ret) ? false : this.lives.equals(rsp.lives));
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. Each
        // field is folded in as result * 37 + fieldHash.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.ret.hashCode();
            result = result * 37 + this.lives.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is replaced by the class prefix at the end. For example, ret=3 with an
        // empty list prints GetFollowLiveRsp{ret=3}, because empty lists are omitted.
        builder.append(", ret=");
        builder.append(this.ret);
        if (!this.lives.isEmpty()) {
            builder.append(", lives=");
            builder.append(this.lives);
        }

        return builder.replace(0, 2, "GetFollowLiveRsp{").append('}').toString();
    }

    public Integer getRet() {
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public List<LiveInfo> getLivesList() {
        // Falls back to a new empty list only if lives is null.
        return this.lives == null ? new ArrayList<>() : this.lives;
    }

    /**
     * True whenever ret is set, even when it holds the same value as DEFAULT_RET.
     */
    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasLivesList() {
        return this.lives != null;
    }

    private static final class Adapter extends ProtoAdapter<GetFollowLiveRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFollowLiveRsp.class);
        }

        @Override
        public GetFollowLiveRsp decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetFollowLiveRsp rsp) throws IOException {
            writeTo(writer, rsp);
        }

        @Override
        public int encodedSize(GetFollowLiveRsp rsp) {
            return sizeOf(rsp);
        }

        @Override
        public GetFollowLiveRsp redact(GetFollowLiveRsp rsp) {
            return redactCopy(rsp);
        }

        public int sizeOf(GetFollowLiveRsp rsp) {
            // Tag 1 size plus the size of every tagged LiveInfo entry plus the raw unknown bytes.
            // It must match writeTo exactly, and an empty list adds 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, rsp.ret) + LiveInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, rsp.lives) + rsp.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetFollowLiveRsp rsp) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, rsp.ret);
            LiveInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, rsp.lives);
            writer.writeBytes(rsp.unknownFields());
        }

        public GetFollowLiveRsp readFrom(ProtoReader reader) throws IOException {
            GetFollowLiveRsp.Builder builder = new GetFollowLiveRsp.Builder();

            // The token from beginMessage must be handed to endMessage once nextTag returns -1.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last one read
                        // wins.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 occurrence appends one decoded LiveInfo to the builder's
                        // list.
                        builder.lives.add(LiveInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw according to their wire encoding and
                        // stored as unknown fields, so they can be written back.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetFollowLiveRsp redactCopy(GetFollowLiveRsp rsp) {
            Builder builder = rsp.newBuilder();
            // Each LiveInfo is redacted by its own adapter, and ret is left alone; dropping the
            // unknown fields keeps unreviewed data out of the copy.
            Internal.redactElements(builder.lives, LiveInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetFollowLiveRsp, Builder> {
        public Integer ret;
        public List<LiveInfo> lives;

        public Builder() {
            // The list starts empty and mutable so readFrom can add entries to it directly.
            this.lives = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        /**
         * Swaps in the caller's list instead of appending to it, after checkElementsNotNull has
         * run over its elements.
         */
        public Builder addAllLives(List<LiveInfo> lives) {
            Internal.checkElementsNotNull(lives);
            this.lives = lives;
            return this;
        }

        public GetFollowLiveRsp build() {
            // Hands ret, the current list and the collected unknown fields to the full
            // constructor.
            return new GetFollowLiveRsp(this.ret, this.lives, this.buildUnknownFields());
        }
    }
}
