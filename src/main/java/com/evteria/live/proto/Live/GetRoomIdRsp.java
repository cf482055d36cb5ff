/*
 * Holds a response with a return code, a live id, a share URL, string upstream URLs, a begin level
 * and a repeated list of UpStreamUrl messages, as an immutable Wire protobuf message. Bytes come
 * in through parseFrom, which hands them to the nested adapter. The adapter's decode fills a
 * Builder tag by tag, and build turns that Builder into the message. The adapter's encodedSize and
 * encode walk the same seven tags in the same order, and redact goes back through newBuilder.
 * Getters substitute defaults for absent fields, while the has methods report whether each field
 * is actually present.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveCommon.UpStreamUrl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetRoomIdRsp extends Message<GetRoomIdRsp, GetRoomIdRsp.Builder> {
    /**
     * Single shared codec: the constructor passes it to the superclass, and parseFrom and the
     * generic Wire encode and decode entry points go through it.
     */
    public static final ProtoAdapter<GetRoomIdRsp> ADAPTER = new GetRoomIdRspAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getRetCode when retCode is null; DEFAULT_BEGINLEVEL plays the same role for
     * getBeginLevel, while the string getters return a literal empty string.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Integer DEFAULT_BEGINLEVEL = 0;

    public static final String DEFAULT_LIVEID = "";
    public static final String DEFAULT_SHAREURL = "";
    public static final String DEFAULT_UPSTREAMURL = "";
    public static final String DEFAULT_UDPUPSTREAMURL = "";

    /**
     * Tag 1 is an unsigned 32-bit varint held as a boxed Integer, so an absent value stays null
     * instead of becoming 0.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String liveId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String shareUrl;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String upStreamUrl;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer beginLevel;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String udpUpstreamUrl;

    /**
     * Repeated tag 7: each occurrence on the wire becomes one UpStreamUrl element, kept in arrival
     * order.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveCommon.UpStreamUrl#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 7
    )
    public final List<UpStreamUrl> newUpStreamUrl;

    public GetRoomIdRsp(Integer retCode, String liveId, String shareUrl, String upStreamUrl, Integer beginLevel, String udpUpstreamUrl, List<UpStreamUrl> newUpStreamUrl) {
        // Starts with ByteString.EMPTY, so a message made this way carries no unknown fields and
        // re-encodes only the known tags.
        this(retCode, liveId, shareUrl, upStreamUrl, beginLevel, udpUpstreamUrl, newUpStreamUrl, ByteString.EMPTY);
    }

    public GetRoomIdRsp(Integer retCode, String liveId, String shareUrl, String upStreamUrl, Integer beginLevel, String udpUpstreamUrl, List<UpStreamUrl> newUpStreamUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.liveId = liveId;
        this.shareUrl = shareUrl;
        this.upStreamUrl = upStreamUrl;
        this.beginLevel = beginLevel;
        this.udpUpstreamUrl = udpUpstreamUrl;
        // Unlike the scalar fields, the list is not assigned as passed but goes through
        // Internal.immutableCopyOf; equals, hashCode and toString later dereference it without a
        // null check.
        this.newUpStreamUrl = Internal.immutableCopyOf("newUpStreamUrl", newUpStreamUrl);
    }

    /**
     * Returns the stored value or 0 when absent, so a response without retCode reads the same as
     * one with retCode 0; hasRetCode tells the two apart.
     */
    public Integer getRetCode() {
        if (retCode != null) return retCode;
        return DEFAULT_RETCODE;
    }

    public String getLiveId() {
        if (liveId != null) return liveId;
        return "";
    }

    public String getShareUrl() {
        if (shareUrl != null) return shareUrl;
        return "";
    }

    public String getUpStreamUrl() {
        if (upStreamUrl != null) return upStreamUrl;
        return "";
    }

    public Integer getBeginLevel() {
        if (beginLevel != null) return beginLevel;
        return DEFAULT_BEGINLEVEL;
    }

    public String getUdpUpstreamUrl() {
        if (udpUpstreamUrl != null) return udpUpstreamUrl;
        return "";
    }

    /**
     * Falls back to a fresh empty ArrayList only when the field is null; otherwise it returns the
     * list that the constructor stored, as is.
     */
    public List<UpStreamUrl> getNewUpStreamUrlList() {
        if (newUpStreamUrl != null) return newUpStreamUrl;
        return new ArrayList<UpStreamUrl>();
    }

    /**
     * The presence checks read the raw fields and are the only way to tell an absent field from
     * one set to its default; for example, an absent beginLevel gives getBeginLevel 0 and
     * hasBeginLevel false.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasLiveId() {
        return liveId != null;
    }

    public boolean hasShareUrl() {
        return shareUrl != null;
    }

    public boolean hasUpStreamUrl() {
        return upStreamUrl != null;
    }

    public boolean hasBeginLevel() {
        return beginLevel != null;
    }

    public boolean hasUdpUpstreamUrl() {
        return udpUpstreamUrl != null;
    }

    public boolean hasNewUpStreamUrlList() {
        return newUpStreamUrl != null;
    }

    /**
     * Carries every field and the unknown bytes into a fresh Builder, so building it again yields
     * an equal message; redact relies on this and then edits the builder's list in place.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.liveId = liveId;
        builder.shareUrl = shareUrl;
        builder.upStreamUrl = upStreamUrl;
        builder.beginLevel = beginLevel;
        builder.udpUpstreamUrl = udpUpstreamUrl;
        builder.newUpStreamUrl = Internal.copyOf("newUpStreamUrl", newUpStreamUrl);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomIdRsp)) return false;
        GetRoomIdRsp o = (GetRoomIdRsp) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised tags are not equal. retCode is compared null-safely, like the
        // optional fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(liveId, o.liveId)
                && Internal.equals(shareUrl, o.shareUrl)
                && Internal.equals(upStreamUrl, o.upStreamUrl)
                && Internal.equals(beginLevel, o.beginLevel)
                && Internal.equals(udpUpstreamUrl, o.udpUpstreamUrl)
                && newUpStreamUrl.equals(o.newUpStreamUrl);
    }

    @Override
    public int hashCode() {
        // Memoized in the inherited hashCode field, with 0 meaning not yet computed, and each
        // field is folded in as result * 37 plus its hash, null counting as 0. For example, with
        // an unknown-fields hash h, retCode 5 and everything else null, the steps give h * 37 + 5
        // and then keep multiplying by 37. A total that happens to be 0 is recomputed on every
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
            result = result * 37 + (shareUrl != null ? shareUrl.hashCode() : 0);
            result = result * 37 + (upStreamUrl != null ? upStreamUrl.hashCode() : 0);
            result = result * 37 + (beginLevel != null ? beginLevel.hashCode() : 0);
            result = result * 37 + (udpUpstreamUrl != null ? udpUpstreamUrl.hashCode() : 0);
            result = result * 37 + newUpStreamUrl.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when null, so the text always starts with ", ", which the final
        // replace swaps for the class name.
        builder.append(", retCode=").append(retCode);
        if (liveId != null) builder.append(", liveId=").append(liveId);
        if (shareUrl != null) builder.append(", shareUrl=").append(shareUrl);
        if (upStreamUrl != null) builder.append(", upStreamUrl=").append(upStreamUrl);
        if (beginLevel != null) builder.append(", beginLevel=").append(beginLevel);
        if (udpUpstreamUrl != null) builder.append(", udpUpstreamUrl=").append(udpUpstreamUrl);
        if (!newUpStreamUrl.isEmpty()) builder.append(", newUpStreamUrl=").append(newUpStreamUrl);
        // Swaps the leading ", " for the opening of the class name and closes the brace; for
        // example, retCode 0 and liveId abc give GetRoomIdRsp{retCode=0, liveId=abc}.
        return builder.replace(0, 2, "GetRoomIdRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message through ADAPTER, and decoding failures surface as
     * IOException.
     */
    public static final GetRoomIdRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<GetRoomIdRsp, Builder> {
        public Integer retCode;

        public String liveId;

        public String shareUrl;

        public String upStreamUrl;

        public Integer beginLevel;

        public String udpUpstreamUrl;

        public List<UpStreamUrl> newUpStreamUrl;

        /**
         * Starts the repeated field as an empty mutable list, because decode appends tag-7
         * elements straight onto builder.newUpStreamUrl instead of going through a setter.
         */
        public Builder() {
            newUpStreamUrl = Internal.newMutableList();
        }

        /**
         * Each setter returns the builder for chaining and accepts null, which makes that field
         * absent again.
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setUpStreamUrl(String upStreamUrl) {
            this.upStreamUrl = upStreamUrl;
            return this;
        }

        public Builder setBeginLevel(Integer beginLevel) {
            this.beginLevel = beginLevel;
            return this;
        }

        public Builder setUdpUpstreamUrl(String udpUpstreamUrl) {
            this.udpUpstreamUrl = udpUpstreamUrl;
            return this;
        }

        /**
         * Rejects a list containing null elements, then stores that same list object as the
         * builder's list, replacing any elements already collected rather than appending to them.
         */
        public Builder addAllNewUpStreamUrl(List<UpStreamUrl> newUpStreamUrl) {
            Internal.checkElementsNotNull(newUpStreamUrl);
            this.newUpStreamUrl = newUpStreamUrl;
            return this;
        }

        @Override
        public GetRoomIdRsp build() {
            return new GetRoomIdRsp(retCode, liveId, shareUrl, upStreamUrl, beginLevel, udpUpstreamUrl, newUpStreamUrl, super.buildUnknownFields());
        }
    }

    private static final class GetRoomIdRspAdapter extends ProtoAdapter<GetRoomIdRsp> {
        public GetRoomIdRspAdapter() {
            // LENGTH_DELIMITED is the framing this message gets when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomIdRsp.class);
        }

        @Override
        public int encodedSize(GetRoomIdRsp value) {
            // Must stay in step with encode, using the same tags and adapters in the same order
            // plus the raw unknown bytes, because this size supplies the length prefix when the
            // message is nested; encodedSizeWithTag counts null fields as zero bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.shareUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.upStreamUrl)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.beginLevel)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.udpUpstreamUrl)
                    + UpStreamUrl.ADAPTER.asRepeated().encodedSizeWithTag(7, value.newUpStreamUrl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomIdRsp value) throws IOException {
            // Writes tags 1 to 7 in ascending order; encodeWithTag skips null values so absent
            // fields produce no bytes, and the repeated adapter writes one tag-7 record per list
            // element.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.shareUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.upStreamUrl);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.beginLevel);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.udpUpstreamUrl);
            UpStreamUrl.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.newUpStreamUrl);
            // Unknown fields captured at decode time are written back verbatim after the known
            // ones, so a round trip keeps tags this class does not recognise.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomIdRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read with a token, and nextTag returns -1
            // once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setLiveId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setShareUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setUpStreamUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setBeginLevel(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setUdpUpstreamUrl(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-7 record adds one element, so the list ends up in wire order.
                    case 7: builder.newUpStreamUrl.add(UpStreamUrl.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read raw with the adapter for its wire encoding and
                        // stored on the builder, so it ends up in unknownFields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRoomIdRsp redact(GetRoomIdRsp value) {
            // Produces a copy in which each UpStreamUrl element is replaced by its redacted form
            // and all unknown fields are dropped, while the scalar fields carry over unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.newUpStreamUrl, UpStreamUrl.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
