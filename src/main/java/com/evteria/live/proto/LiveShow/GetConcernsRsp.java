/*
 * Holds a reply that carries a result code, an optional user id and two repeated lists of LiveShow
 * and BackShow entries, and converts it to and from protobuf bytes through the Wire library.
 * parseFrom hands the bytes to the nested Adapter. Its readFrom fills a Builder tag by tag and
 * then calls build. writeTo and sizeOf walk tags 1 to 4 in the same order and then add any unknown
 * fields kept from decoding. newBuilder turns a message back into a Builder, and redactCopy uses
 * it to make a copy with nested entries redacted and unknown fields dropped.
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

public final class GetConcernsRsp extends Message<GetConcernsRsp, GetConcernsRsp.Builder> {
    /**
     * One shared codec for this type; the tags and adapters in the WireField annotations below
     * must agree with sizeOf, writeTo and readFrom.
     */
    public static final ProtoAdapter<GetConcernsRsp> ADAPTER = new Adapter();
    /**
     * getRet and getUId return these defaults only when a field is null; they never change what
     * gets encoded.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final Long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1, written as an unsigned 32-bit varint.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long uId;
    /**
     * Tag 3; each LiveShow is written as its own tagged entry, and decoding appends the entries in
     * the order they are read.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveShow.LiveShow#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<LiveShow> lives;
    @WireField(
            adapter = "com.evteria.live.proto.LiveShow.BackShow#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<BackShow> backs;

    public GetConcernsRsp(Integer ret, Long uId, List<LiveShow> lives, List<BackShow> backs) {
        this(ret, uId, lives, backs, ByteString.EMPTY);
    }

    /**
     * Both constructors end here. unknownFields holds tags this class does not know, so they
     * survive a decode followed by a re-encode. The lists go through Internal.immutableCopyOf
     * instead of being stored as given.
     */
    public GetConcernsRsp(Integer ret, Long uId, List<LiveShow> lives, List<BackShow> backs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.uId = uId;
        this.lives = Internal.immutableCopyOf("lives", lives);
        this.backs = Internal.immutableCopyOf("backs", backs);
    }

    public static final GetConcernsRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Internal.copyOf gives the builder a list it can append to, kept apart from this message's
     * list.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.uId = this.uId;
        builder.lives = Internal.copyOf("lives", this.lives);
        builder.backs = Internal.copyOf("backs", this.backs);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetConcernsRsp)) {
            return false;
        } else {
            GetConcernsRsp rsp = (GetConcernsRsp) other;
            // Unknown fields are compared first, then ret, then uId (through Internal.equals,
            // which accepts null), then both lists; the first mismatch returns false.
            return !this.unknownFields().equals(rsp.unknownFields()) ? false : (!this.ret.equals(rsp.ret) ? false : (!Internal.equals(this.uId, rsp.uId) ? false : (!this.lives.equals(rsp.lives) ? false : this.backs.equals(rsp.backs))));
        }
    }

    public int hashCode() {
        // this.hashCode is a cache inherited from Message, and 0 means not yet computed; a hash
        // that really comes to 0 is just recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.ret.hashCode();
            int uIdHash;
            if (this.uId != null) {
                uIdHash = this.uId.hashCode();
            } else {
                uIdHash = 0;
            }

            // Each field is folded in as result * 37 + fieldHash, and a null uId adds 0.
            result = (result * 37 + uIdHash) * 37 + this.lives.hashCode();
            result = result * 37 + this.backs.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and the final replace swaps the first two characters for the
        // class prefix. For example, ret=0 and uId=7 with empty lists gives GetConcernsRsp{ret=0,
        // uId=7}.
        builder.append(", ret=");
        builder.append(this.ret);
        if (this.uId != null) {
            builder.append(", uId=");
            builder.append(this.uId);
        }

        // Empty lists are left out of the text entirely.
        if (!this.lives.isEmpty()) {
            builder.append(", lives=");
            builder.append(this.lives);
        }

        if (!this.backs.isEmpty()) {
            builder.append(", backs=");
            builder.append(this.backs);
        }

        return builder.replace(0, 2, "GetConcernsRsp{").append('}').toString();
    }

    public Integer getRet() {
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public Long getUId() {
        return this.uId == null ? DEFAULT_UID : this.uId;
    }

    public List<LiveShow> getLivesList() {
        // Returns a new empty list only when lives is null; otherwise it returns the message's own
        // list.
        return this.lives == null ? new ArrayList<>() : this.lives;
    }

    public List<BackShow> getBacksList() {
        return this.backs == null ? new ArrayList<>() : this.backs;
    }

    /**
     * True whenever ret is set, even when it equals DEFAULT_RET.
     */
    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasUId() {
        return this.uId != null;
    }

    public boolean hasLivesList() {
        return this.lives != null;
    }

    public boolean hasBacksList() {
        return this.backs != null;
    }

    private static final class Adapter extends ProtoAdapter<GetConcernsRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConcernsRsp.class);
        }

        @Override
        public GetConcernsRsp decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, GetConcernsRsp rsp) throws IOException {
            writeTo(writer, rsp);
        }

        @Override
        public int encodedSize(GetConcernsRsp rsp) {
            return sizeOf(rsp);
        }

        @Override
        public GetConcernsRsp redact(GetConcernsRsp rsp) {
            return redactCopy(rsp);
        }

        public int sizeOf(GetConcernsRsp rsp) {
            // Must count exactly the bytes writeTo emits. A null scalar or an empty list adds 0
            // here, and encodeWithTag writes nothing for it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, rsp.ret) + ProtoAdapter.UINT64.encodedSizeWithTag(2, rsp.uId) + LiveShow.ADAPTER.asRepeated().encodedSizeWithTag(3, rsp.lives) + BackShow.ADAPTER.asRepeated().encodedSizeWithTag(4, rsp.backs) + rsp.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, GetConcernsRsp rsp) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, rsp.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, rsp.uId);
            LiveShow.ADAPTER.asRepeated().encodeWithTag(writer, 3, rsp.lives);
            BackShow.ADAPTER.asRepeated().encodeWithTag(writer, 4, rsp.backs);
            // Unknown fields go last, as raw bytes that already hold their own tags.
            writer.writeBytes(rsp.unknownFields());
        }

        public GetConcernsRsp readFrom(ProtoReader reader) throws IOException {
            GetConcernsRsp.Builder builder = new GetConcernsRsp.Builder();

            // beginMessage returns a token that must be passed back to endMessage once nextTag
            // signals the end with -1.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each read overwrites the last, so the
                        // final value wins.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        // Repeated tags append, so tag 3 entries keep their stream order even when
                        // other tags are mixed in between.
                        builder.lives.add(LiveShow.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.backs.add(BackShow.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw by its wire encoding and stored, so a later
                        // encode writes it back.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetConcernsRsp redactCopy(GetConcernsRsp rsp) {
            // Only the nested LiveShow and BackShow entries are redacted, each by its own adapter.
            // ret and uId stay as they are, and all unknown fields are removed.
            Builder builder = rsp.newBuilder();
            Internal.redactElements(builder.lives, LiveShow.ADAPTER);
            Internal.redactElements(builder.backs, BackShow.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetConcernsRsp, Builder> {
        public Integer ret;
        public Long uId;
        public List<LiveShow> lives;
        public List<BackShow> backs;

        /**
         * Both lists start empty and mutable, so readFrom can add decoded entries to them
         * directly.
         */
        public Builder() {
            this.lives = Internal.newMutableList();
            this.backs = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setUId(Long uId) {
            this.uId = uId;
            return this;
        }

        /**
         * Replaces the builder's list with the caller's list instead of appending to it. It first
         * runs checkElementsNotNull on the elements.
         */
        public Builder addAllLives(List<LiveShow> lives) {
            Internal.checkElementsNotNull(lives);
            this.lives = lives;
            return this;
        }

        public Builder addAllBacks(List<BackShow> backs) {
            Internal.checkElementsNotNull(backs);
            this.backs = backs;
            return this;
        }

        public GetConcernsRsp build() {
            // Passes the builder's current values and the collected unknown fields to the full
            // constructor.
            return new GetConcernsRsp(this.ret, this.uId, this.lives, this.backs, this.buildUnknownFields());
        }
    }
}
