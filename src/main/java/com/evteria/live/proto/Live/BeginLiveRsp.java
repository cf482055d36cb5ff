/*
 * Holds the reply to a begin-live request as an immutable Wire protobuf message with eleven
 * numbered fields, from a required unsigned return code to a nested engine configuration and a
 * list of upstream URL entries. Bytes enter through parseFrom, which hands them to the private
 * adapter. The adapter reads tags into a Builder, and build passes the collected values and any
 * unrecognized fields to the full constructor. Encoding runs the other way, writing each field in
 * tag order followed by the preserved unknown bytes. Getters substitute the DEFAULT_ constants or
 * empty objects for absent fields, while the has methods tell an absent field from a set one.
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

/**
 * 开播信息的回包
 */
public final class BeginLiveRsp extends Message<BeginLiveRsp, BeginLiveRsp.Builder> {
    /**
     * This is the single shared codec for this type. The constructor hands it to the Message base
     * class, and parseFrom decodes through it.
     */
    public static final ProtoAdapter<BeginLiveRsp> ADAPTER = new BeginLiveRspAdapter();
    /**
     * These are the fallbacks that the getters return when a field is null. They are never stored
     * in the fields themselves and are never written to the wire.
     */
    public static final String DEFAULT_LIVEID = "";
    public static final Long DEFAULT_CREATETIME = 0L;
    public static final String DEFAULT_SHAREURL = "";
    public static final String DEFAULT_UPSTREAMURL = "";
    public static final Integer DEFAULT_BEGINLEVEL = 0;
    public static final Integer DEFAULT_SHOWICONCTRL = 0;
    public static final String DEFAULT_UDPUPSTREAMURL = "";
    public static final Boolean DEFAULT_RADIOMUSICON = false;
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * Unsigned 32-bit values are held in a signed Integer, so a code above Integer.MAX_VALUE reads
     * back negative; for example, 4294967295 on the wire shows up as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveId;

    /**
     * Unsigned 64-bit values are held in a signed Long, so values past Long.MAX_VALUE appear
     * negative in the same way.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long createTime;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareUrl;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String upStreamUrl;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer beginLevel;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer showIconCtrl;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String udpUpstreamUrl;

    /**
     * Each occurrence of tag 9 on the wire adds one UpStreamUrl, in arrival order. An absent field
     * yields an empty list rather than null, because the Builder starts with one.
     */
    @WireField(
            tag = 9,
            adapter = "com.evteria.live.proto.LiveCommon.UpStreamUrl#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UpStreamUrl> newUpStreamUrl;

    @WireField(
            tag = 10,
            adapter = "com.evteria.live.proto.Live.EngineServerConf#ADAPTER"
    )
    public final EngineServerConf engineConf;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean radioMusicOn;

    /**
     * This convenience constructor is for messages with no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public BeginLiveRsp(Integer retCode, String liveId, Long createTime, String shareUrl, String upStreamUrl, Integer beginLevel, Integer showIconCtrl, String udpUpstreamUrl, List<UpStreamUrl> newUpStreamUrl, EngineServerConf engineConf, Boolean radioMusicOn) {
        this(retCode, liveId, createTime, shareUrl, upStreamUrl, beginLevel, showIconCtrl, udpUpstreamUrl, newUpStreamUrl, engineConf, radioMusicOn, ByteString.EMPTY);
    }

    public BeginLiveRsp(Integer retCode, String liveId, Long createTime, String shareUrl, String upStreamUrl, Integer beginLevel, Integer showIconCtrl, String udpUpstreamUrl, List<UpStreamUrl> newUpStreamUrl, EngineServerConf engineConf, Boolean radioMusicOn, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.liveId = liveId;
        this.createTime = createTime;
        this.shareUrl = shareUrl;
        this.upStreamUrl = upStreamUrl;
        this.beginLevel = beginLevel;
        this.showIconCtrl = showIconCtrl;
        this.udpUpstreamUrl = udpUpstreamUrl;
        // The message keeps its own unmodifiable list, so later changes to the Builder's or the
        // caller's list cannot alter this instance or its cached hash.
        this.newUpStreamUrl = Internal.immutableCopyOf("newUpStreamUrl", newUpStreamUrl);
        this.engineConf = engineConf;
        this.radioMusicOn = radioMusicOn;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.liveId = liveId;
        builder.createTime = createTime;
        builder.shareUrl = shareUrl;
        builder.upStreamUrl = upStreamUrl;
        builder.beginLevel = beginLevel;
        builder.showIconCtrl = showIconCtrl;
        builder.udpUpstreamUrl = udpUpstreamUrl;
        // This is a mutable copy, so additions made through the Builder leave this message's own
        // list untouched.
        builder.newUpStreamUrl = Internal.copyOf("newUpStreamUrl", newUpStreamUrl);
        builder.engineConf = engineConf;
        builder.radioMusicOn = radioMusicOn;
        // Unknown fields are carried over so that a message rebuilt from this Builder re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BeginLiveRsp)) return false;
        BeginLiveRsp o = (BeginLiveRsp) other;
        // Unknown fields take part in equality, so two replies with identical known fields differ
        // if one was decoded from bytes carrying extra tags.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(liveId, o.liveId)
                && Internal.equals(createTime, o.createTime)
                && Internal.equals(shareUrl, o.shareUrl)
                && Internal.equals(upStreamUrl, o.upStreamUrl)
                && Internal.equals(beginLevel, o.beginLevel)
                && Internal.equals(showIconCtrl, o.showIconCtrl)
                && Internal.equals(udpUpstreamUrl, o.udpUpstreamUrl)
                && newUpStreamUrl.equals(o.newUpStreamUrl)
                && Internal.equals(engineConf, o.engineConf)
                && Internal.equals(radioMusicOn, o.radioMusicOn);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash really is 0 recomputes it on every call, which costs time but gives
        // the same answer.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. For example, a running value of 1 followed by a retCode of 5
            // gives 1*37+5 = 42.
            result = unknownFields().hashCode();
            // retCode is hashed with the same null check as the optional fields below, because a
            // built or decoded message may lack it even though it is marked REQUIRED.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (shareUrl != null ? shareUrl.hashCode() : 0);
            result = result * 37 + (upStreamUrl != null ? upStreamUrl.hashCode() : 0);
            result = result * 37 + (beginLevel != null ? beginLevel.hashCode() : 0);
            result = result * 37 + (showIconCtrl != null ? showIconCtrl.hashCode() : 0);
            result = result * 37 + (udpUpstreamUrl != null ? udpUpstreamUrl.hashCode() : 0);
            // The list is hashed without a null check, just as equals compares it directly. An
            // empty list contributes 1, per the List hash contract.
            result = result * 37 + newUpStreamUrl.hashCode();
            result = result * 37 + (engineConf != null ? engineConf.hashCode() : 0);
            result = result * 37 + (radioMusicOn != null ? radioMusicOn.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always printed, even as null, while each later field appears only when set.
        // Every part starts with a comma and a space, and the leading pair is stripped below.
        builder.append(", retCode=").append(retCode);
        if (liveId != null) builder.append(", liveId=").append(liveId);
        if (createTime != null) builder.append(", createTime=").append(createTime);
        if (shareUrl != null) builder.append(", shareUrl=").append(shareUrl);
        if (upStreamUrl != null) builder.append(", upStreamUrl=").append(upStreamUrl);
        if (beginLevel != null) builder.append(", beginLevel=").append(beginLevel);
        if (showIconCtrl != null) builder.append(", showIconCtrl=").append(showIconCtrl);
        if (udpUpstreamUrl != null) builder.append(", udpUpstreamUrl=").append(udpUpstreamUrl);
        if (!newUpStreamUrl.isEmpty()) builder.append(", newUpStreamUrl=").append(newUpStreamUrl);
        if (engineConf != null) builder.append(", engineConf=").append(engineConf);
        if (radioMusicOn != null) builder.append(", radioMusicOn=").append(radioMusicOn);
        // The first two characters, the leading comma and space, are replaced with the class name
        // and brace. With only retCode 0 set, the text goes from ", retCode=0" to
        // "BeginLiveRsp{retCode=0}".
        return builder.replace(0, 2, "BeginLiveRsp{").append('}').toString();
    }

    /**
     * This decodes the whole byte array as one message and passes on any IOException raised by the
     * adapter's decode.
     */
    public final static BeginLiveRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // This returns DEFAULT_RETCODE when the field is unset, so a caller cannot tell an absent
        // code from a real 0 without hasRetCode.
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public String getLiveId() {
        return liveId == null ? DEFAULT_LIVEID : liveId;
    }

    public Long getCreateTime() {
        return createTime == null ? DEFAULT_CREATETIME : createTime;
    }

    public String getShareUrl() {
        return shareUrl == null ? DEFAULT_SHAREURL : shareUrl;
    }

    public String getUpStreamUrl() {
        return upStreamUrl == null ? DEFAULT_UPSTREAMURL : upStreamUrl;
    }

    public Integer getBeginLevel() {
        return beginLevel == null ? DEFAULT_BEGINLEVEL : beginLevel;
    }

    public Integer getShowIconCtrl() {
        return showIconCtrl == null ? DEFAULT_SHOWICONCTRL : showIconCtrl;
    }

    public String getUdpUpstreamUrl() {
        return udpUpstreamUrl == null ? DEFAULT_UDPUPSTREAMURL : udpUpstreamUrl;
    }

    public List<UpStreamUrl> getNewUpStreamUrlList() {
        // The fallback is a fresh list on each call, so elements added to it are not stored in the
        // message.
        return newUpStreamUrl == null ? new ArrayList<UpStreamUrl>() : newUpStreamUrl;
    }

    public EngineServerConf getEngineConf() {
        // When the field is absent, a new empty EngineServerConf is built on each call. Check with
        // hasEngineConf instead of comparing the returned objects by reference.
        return engineConf == null ? new EngineServerConf.Builder().build() : engineConf;
    }

    public Boolean getRadioMusicOn() {
        return radioMusicOn == null ? DEFAULT_RADIOMUSICON : radioMusicOn;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasLiveId() {
        return liveId != null;
    }

    public boolean hasCreateTime() {
        return createTime != null;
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

    public boolean hasShowIconCtrl() {
        return showIconCtrl != null;
    }

    public boolean hasUdpUpstreamUrl() {
        return udpUpstreamUrl != null;
    }

    /**
     * This tests for null rather than emptiness, so an empty list still counts as present.
     */
    public boolean hasNewUpStreamUrlList() {
        return newUpStreamUrl != null;
    }

    public boolean hasEngineConf() {
        return engineConf != null;
    }

    public boolean hasRadioMusicOn() {
        return radioMusicOn != null;
    }

    /**
     * This is a mutable collector of field values. Its public fields let the adapter and
     * newBuilder write directly, and its setters return this for chaining.
     */
    public static final class Builder extends Message.Builder<BeginLiveRsp, Builder> {
        public Integer retCode;

        public String liveId;

        public Long createTime;

        public String shareUrl;

        public String upStreamUrl;

        public Integer beginLevel;

        public Integer showIconCtrl;

        public String udpUpstreamUrl;

        public List<UpStreamUrl> newUpStreamUrl;

        public EngineServerConf engineConf;

        public Boolean radioMusicOn;

        public Builder() {
            // The Builder starts with an empty mutable list so that decode can append tag-9
            // entries without a null check.
            newUpStreamUrl = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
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

        public Builder setShowIconCtrl(Integer showIconCtrl) {
            this.showIconCtrl = showIconCtrl;
            return this;
        }

        public Builder setUdpUpstreamUrl(String udpUpstreamUrl) {
            this.udpUpstreamUrl = udpUpstreamUrl;
            return this;
        }

        /**
         * Despite the name, the given list replaces the current one instead of being appended to,
         * so earlier entries are dropped. Elements are checked for null first. The Builder then
         * holds the caller's list itself, so later adds through the public field go into that
         * list.
         */
        public Builder addAllNewUpStreamUrl(List<UpStreamUrl> newUpStreamUrl) {
            Internal.checkElementsNotNull(newUpStreamUrl);
            this.newUpStreamUrl = newUpStreamUrl;
            return this;
        }

        public Builder setEngineConf(EngineServerConf engineConf) {
            this.engineConf = engineConf;
            return this;
        }

        public Builder setRadioMusicOn(Boolean radioMusicOn) {
            this.radioMusicOn = radioMusicOn;
            return this;
        }

        @Override
        public BeginLiveRsp build() {
            // This hands over the collected values plus any unknown fields gathered by the base
            // Builder. The constructor makes its own copy of the list, so the Builder can be
            // reused afterwards.
            return new BeginLiveRsp(retCode, liveId, createTime, shareUrl, upStreamUrl, beginLevel, showIconCtrl, udpUpstreamUrl, newUpStreamUrl, engineConf, radioMusicOn, super.buildUnknownFields());
        }
    }

    private static final class BeginLiveRspAdapter extends ProtoAdapter<BeginLiveRsp> {
        public BeginLiveRspAdapter() {
            // The adapter uses LENGTH_DELIMITED because a message of this type nested inside
            // another is written as a length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, BeginLiveRsp.class);
        }

        @Override
        public int encodedSize(BeginLiveRsp value) {
            // This sum must match exactly what encode writes, tag for tag, so that a length prefix
            // computed here agrees with the bytes that follow. A null field adds nothing.
            return UINT32.encodedSizeWithTag(1, value.retCode)
                    + STRING.encodedSizeWithTag(2, value.liveId)
                    + UINT64.encodedSizeWithTag(3, value.createTime)
                    + STRING.encodedSizeWithTag(4, value.shareUrl)
                    + STRING.encodedSizeWithTag(5, value.upStreamUrl)
                    + UINT32.encodedSizeWithTag(6, value.beginLevel)
                    + UINT32.encodedSizeWithTag(7, value.showIconCtrl)
                    + STRING.encodedSizeWithTag(8, value.udpUpstreamUrl)
                    + UpStreamUrl.ADAPTER.asRepeated().encodedSizeWithTag(9, value.newUpStreamUrl)
                    + EngineServerConf.ADAPTER.encodedSizeWithTag(10, value.engineConf)
                    + BOOL.encodedSizeWithTag(11, value.radioMusicOn)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BeginLiveRsp value) throws IOException {
            // Fields are written in ascending tag order, followed by the unknown bytes verbatim,
            // so a decoded and re-encoded message keeps tags outside 1 to 11.
            UINT32.encodeWithTag(writer, 1, value.retCode);
            STRING.encodeWithTag(writer, 2, value.liveId);
            UINT64.encodeWithTag(writer, 3, value.createTime);
            STRING.encodeWithTag(writer, 4, value.shareUrl);
            STRING.encodeWithTag(writer, 5, value.upStreamUrl);
            UINT32.encodeWithTag(writer, 6, value.beginLevel);
            UINT32.encodeWithTag(writer, 7, value.showIconCtrl);
            STRING.encodeWithTag(writer, 8, value.udpUpstreamUrl);
            // This writes one tag-9 record per list element, and an empty list writes nothing.
            UpStreamUrl.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.newUpStreamUrl);
            EngineServerConf.ADAPTER.encodeWithTag(writer, 10, value.engineConf);
            BOOL.encodeWithTag(writer, 11, value.radioMusicOn);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BeginLiveRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop. nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // The scalar setters overwrite, so if a tag appears twice, the last value
                        // wins.
                        builder.setRetCode(UINT32.decode(reader));
                        break;

                    case 2:
                        builder.setLiveId(STRING.decode(reader));
                        break;

                    case 3:
                        builder.setCreateTime(UINT64.decode(reader));
                        break;

                    case 4:
                        builder.setShareUrl(STRING.decode(reader));
                        break;

                    case 5:
                        builder.setUpStreamUrl(STRING.decode(reader));
                        break;

                    case 6:
                        builder.setBeginLevel(UINT32.decode(reader));
                        break;

                    case 7:
                        builder.setShowIconCtrl(UINT32.decode(reader));
                        break;

                    case 8:
                        builder.setUdpUpstreamUrl(STRING.decode(reader));
                        break;

                    case 9:
                        // This appends instead of setting, so repeated occurrences of tag 9
                        // accumulate in arrival order.
                        builder.newUpStreamUrl.add(UpStreamUrl.ADAPTER.decode(reader));
                        break;

                    case 10:
                        builder.setEngineConf(EngineServerConf.ADAPTER.decode(reader));
                        break;

                    case 11:
                        builder.setRadioMusicOn(BOOL.decode(reader));
                        break;

                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field. It then counts in equals and hashCode and is written
                        // back out by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BeginLiveRsp redact(BeginLiveRsp value) {
            // Redaction works on a copy. The list elements and engineConf go through their own
            // adapters' redact, and unknown fields are dropped. The scalar fields pass through
            // unchanged, since none of their annotations is marked redacted.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.newUpStreamUrl, UpStreamUrl.ADAPTER);
            if (builder.engineConf != null) builder.engineConf = EngineServerConf.ADAPTER.redact(builder.engineConf);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
