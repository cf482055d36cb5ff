/*
 * Represents a protobuf reply with a status code, an error text and two repeated lists, and
 * converts it to and from bytes through the Wire library. The constructor stores immutable copies
 * of both lists, while the Builder keeps mutable lists that decode() appends to, one element per
 * occurrence of tag 3 or 4. The nested adapter writes tags 1 to 4 in that order followed by the
 * unknown-field bytes. newBuilder() copies the lists back into mutable form so a received message
 * can be edited and rebuilt. The two lists are separate fields, and this class does not compare
 * their lengths.
 */
package com.evteria.live.proto.Music2;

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

/**
 * Reply to zhibo.music.getchannellist: channel types and names, matched by index.
 */
public final class GetChannelListRsp extends Message<GetChannelListRsp, GetChannelListRsp.Builder> {
    public static final ProtoAdapter<GetChannelListRsp> ADAPTER = new ProtoAdapter_GetChannelListRsp();

    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERRMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Read from UINT32 into a signed Integer, so wire values of 2^31 and above come back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    /**
     * Each element travels as its own tag-3 entry, and the list keeps the order in which entries
     * were read.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> channelType;

    /**
     * Tag 4, one string per occurrence, kept in the order read.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> channelNanme;

    public GetChannelListRsp(Integer ret, String errMsg, List<Integer> channelType, List<String> channelNanme) {
        this(ret, errMsg, channelType, channelNanme, ByteString.EMPTY);
    }

    public GetChannelListRsp(Integer ret, String errMsg, List<Integer> channelType, List<String> channelNanme, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.errMsg = errMsg;
        // Copying into an immutable list means later changes to the Builder's list cannot alter
        // this message; Wire's immutableCopyOf rejects a null list and names the field in the
        // error.
        this.channelType = Internal.immutableCopyOf("channelType", channelType);
        this.channelNanme = Internal.immutableCopyOf("channelNanme", channelNanme);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.errMsg = errMsg;
        // Gives the Builder its own mutable copies, so edits there leave this message's lists
        // untouched.
        builder.channelType = Internal.copyOf("channelType", channelType);
        builder.channelNanme = Internal.copyOf("channelNanme", channelNanme);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetChannelListRsp)) return false;
        GetChannelListRsp o = (GetChannelListRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(errMsg, o.errMsg)
                && channelType.equals(o.channelType)
                && channelNanme.equals(o.channelNanme);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            // The lists are never null after the constructor, so their hashCode is used directly;
            // an empty list adds 1, the List hash of no elements.
            result = result * 37 + channelType.hashCode();
            result = result * 37 + channelNanme.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // Empty lists are left out, so a reply with only ret 0 prints GetChannelListRsp{ret=0}.
        if (!channelType.isEmpty()) builder.append(", channelType=").append(channelType);
        if (!channelNanme.isEmpty()) builder.append(", channelNanme=").append(channelNanme);
        return builder.replace(0, 2, "GetChannelListRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetChannelListRsp.ADAPTER.encode(this);
    }

    public static final GetChannelListRsp parseFrom(byte[] data) throws IOException {
        return GetChannelListRsp.ADAPTER.decode(data);
    }

    /**
     * Returns 0 when tag 1 was absent; hasRet() separates that from a sent 0.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * Returns the empty string when tag 2 was absent, so callers need no null check.
     */
    public String getErrMsg() {
        if (this.errMsg == null) {
            return DEFAULT_ERRMSG;
        }
        return this.errMsg;
    }

    /**
     * Falls back to a fresh empty list only when the field is null; otherwise it returns the
     * stored list, which cannot be modified.
     */
    public List<Integer> getChannelTypeList() {
        if (this.channelType == null) {
            return new ArrayList<Integer>();
        }
        return this.channelType;
    }

    public List<String> getChannelNanmeList() {
        if (this.channelNanme == null) {
            return new ArrayList<String>();
        }
        return this.channelNanme;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    public boolean hasChannelTypeList() {
        return this.channelType != null;
    }

    public boolean hasChannelNanmeList() {
        return this.channelNanme != null;
    }

    public static final class Builder extends Message.Builder<GetChannelListRsp, Builder> {
        public Integer ret;

        public String errMsg;

        /**
         * Starts as an empty mutable list so decode() can add to it directly, element by element.
         */
        public List<Integer> channelType = Internal.newMutableList();

        public List<String> channelNanme = Internal.newMutableList();

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        /**
         * Replaces the Builder's list instead of appending to it, and keeps the caller's list
         * object, so anything the caller adds to it before build() is included; every element must
         * be non-null.
         */
        public Builder addAllChannelType(List<Integer> channelType) {
            Internal.checkElementsNotNull(channelType);
            this.channelType = channelType;
            return this;
        }

        /**
         * Same replace-not-append behaviour as addAllChannelType, for the tag-4 list.
         */
        public Builder addAllChannelNanme(List<String> channelNanme) {
            Internal.checkElementsNotNull(channelNanme);
            this.channelNanme = channelNanme;
            return this;
        }

        @Override
        public GetChannelListRsp build() {
            // The constructor copies both lists, so the Builder can be changed or reused after
            // build() without touching the built reply.
            return new GetChannelListRsp(ret, errMsg, channelType, channelNanme, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetChannelListRsp extends ProtoAdapter<GetChannelListRsp> {
        ProtoAdapter_GetChannelListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetChannelListRsp.class);
        }

        @Override
        public int encodedSize(GetChannelListRsp value) {
            // asRepeated() sizes each element with its own tag, so an empty list adds 0 and a list
            // of three values adds three tagged entries.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.channelType)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.channelNanme)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetChannelListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            // Writes one tag-3 entry per element in list order, which is the order decode() later
            // rebuilds.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.channelType);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.channelNanme);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetChannelListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Appends rather than sets, so tag-3 entries interleaved with tag-4
                        // entries still land in their own lists in arrival order.
                        builder.channelType.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.channelNanme.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetChannelListRsp redact(GetChannelListRsp value) {
            // Keeps ret, errMsg and both lists, dropping only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
