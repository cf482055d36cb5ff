/*
 * Holds a response with a required unsigned 32-bit ret, optional fcId and defChannelId, a repeated
 * list of ChannelShow entries and an optional PopupConfig, and converts it to and from the
 * protobuf wire format through the Wire library. The nested Adapter does the byte work: decode
 * reads tags into a Builder and finishes with build, while encodedSize and encode walk the fields
 * in tag order. Builder is the mutable stage, and newBuilder turns a message back into one, which
 * redact uses. Bytes under tags the adapter does not handle are kept as unknown fields and written
 * back out on encode.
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

public final class GetChannelsRsp extends Message<GetChannelsRsp, GetChannelsRsp.Builder> {
    /**
     * Single codec instance, handed to the Message base class in the constructor and named by the
     * field annotations of other messages that embed this one.
     */
    public static final ProtoAdapter<GetChannelsRsp> ADAPTER = new Adapter();
    /**
     * Values the getters return when a field is null; they are never written to the wire by
     * encode.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final Long DEFAULT_FCID = 0L;
    public static final Long DEFAULT_DEFCHANNELID = 0L;
    private static final long serialVersionUID = 0;

    /**
     * Tag 1 is an unsigned 32-bit varint held in a signed Integer, so a wire value of 4294967295
     * reads back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fcId;

    /**
     * Tag 3 may occur many times on the wire; decode appends one element per occurrence, keeping
     * input order.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveShow.ChannelShow#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChannelShow> channels;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long defChannelId;

    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.LiveShow.PopupConfig#ADAPTER"
    )
    public final PopupConfig popupConfig;

    public GetChannelsRsp(Integer ret, Long fcId, List<ChannelShow> channels, Long defChannelId, PopupConfig popupConfig) {
        this(ret, fcId, channels, defChannelId, popupConfig, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build; unknownFields carries bytes for tags this class does not
     * define, so a decode then encode round trip keeps them. The list is stored through
     * Internal.immutableCopyOf, so it cannot be changed through the message.
     */
    public GetChannelsRsp(Integer ret, Long fcId, List<ChannelShow> channels, Long defChannelId, PopupConfig popupConfig, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.fcId = fcId;
        this.channels = Internal.immutableCopyOf("channels", channels);
        this.defChannelId = defChannelId;
        this.popupConfig = popupConfig;
    }

    public static final GetChannelsRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Loads every field and the unknown fields into a fresh Builder, so calling build on it yields
     * a message equal to this one; redact starts from this.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.fcId = this.fcId;
        builder.channels = Internal.copyOf("channels", this.channels);
        builder.defChannelId = this.defChannelId;
        builder.popupConfig = this.popupConfig;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetChannelsRsp)) {
            return false;
        }
        GetChannelsRsp o = (GetChannelsRsp) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized bytes differ. ret and channels are compared with equals directly,
        // the optional fields through Internal.equals so a null on either side is handled.
        if (unknownFields().equals(o.unknownFields()) && this.ret.equals(o.ret) && Internal.equals(this.fcId, o.fcId) && this.channels.equals(o.channels) && Internal.equals(this.defChannelId, o.defChannelId) && Internal.equals(this.popupConfig, o.popupConfig)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the base class field, with 0 meaning not yet computed, so a
        // message whose hash truly is 0 recomputes it on each call. Each field is folded in with
        // multiplier 37 and absent optional fields count as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = ((((unknownFields().hashCode() * 37 + this.ret.hashCode()) * 37 + (this.fcId != null ? this.fcId.hashCode() : 0))
                    * 37 + this.channels.hashCode()) * 37 + (this.defChannelId != null ? this.defChannelId.hashCode() : 0)) * 37
                    + (this.popupConfig != null ? this.popupConfig.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        // Every part starts with ", " and the final replace swaps the first two characters for the
        // class name, so ret=0 and fcId=7 give "GetChannelsRsp{ret=0, fcId=7}". Unset optional
        // fields and an empty channel list are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=");
        builder.append(this.ret);
        if (this.fcId != null) {
            builder.append(", fcId=");
            builder.append(this.fcId);
        }
        if (!this.channels.isEmpty()) {
            builder.append(", channels=");
            builder.append(this.channels);
        }
        if (this.defChannelId != null) {
            builder.append(", defChannelId=");
            builder.append(this.defChannelId);
        }
        if (this.popupConfig != null) {
            builder.append(", popupConfig=");
            builder.append(this.popupConfig);
        }
        return builder.replace(0, 2, "GetChannelsRsp{").append('}').toString();
    }

    /**
     * Getters fall back to the DEFAULT_ constants instead of returning null; the has methods tell
     * a stored zero apart from an absent field.
     */
    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        } else {
            return ret;
        }
    }

    public boolean hasRet() {
        return ret != null;
    }

    public Long getFcId() {
        if (fcId == null) {
            return DEFAULT_FCID;
        } else {
            return fcId;
        }
    }

    public boolean hasFcId() {
        return fcId != null;
    }

    /**
     * Returns a new empty ArrayList when channels is null, so adding to the returned list in that
     * case does not change the message.
     */
    public List<ChannelShow> getChannelsList() {
        if (channels == null) {
            return new ArrayList<>();
        } else {
            return channels;
        }
    }

    public boolean hasChannelsList() {
        return channels != null;
    }

    public Long getDefChannelId() {
        if (defChannelId == null) {
            return DEFAULT_DEFCHANNELID;
        } else {
            return defChannelId;
        }
    }

    public boolean hasDefChannelId() {
        return defChannelId != null;
    }

    /**
     * When popupConfig is absent, builds a new PopupConfig from an empty builder on each call
     * rather than returning null.
     */
    public PopupConfig getPopupConfig() {
        if (popupConfig == null) {
            return new PopupConfig.Builder().build();
        } else {
            return popupConfig;
        }
    }

    public boolean hasPopupConfig() {
        return popupConfig != null;
    }

    private static final class Adapter extends ProtoAdapter<GetChannelsRsp> {
        public Adapter() {
            // LENGTH_DELIMITED means that when this message is embedded in another, it is written
            // as a length prefix followed by the bytes from encode.
            super(FieldEncoding.LENGTH_DELIMITED, GetChannelsRsp.class);
        }

        /**
         * The sum must match exactly what encode writes, because the length prefix of an embedding
         * message is taken from it.
         */
        public int encodedSize(GetChannelsRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fcId)
                    + ChannelShow.ADAPTER.asRepeated().encodedSizeWithTag(3, value.channels)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.defChannelId)
                    + PopupConfig.ADAPTER.encodedSizeWithTag(5, value.popupConfig) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetChannelsRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            // Optional fields are written only when set, so an absent field takes no bytes and
            // decodes back as null.
            if (value.fcId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fcId);
            }
            ChannelShow.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.channels);
            if (value.defChannelId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.defChannelId);
            }
            if (value.popupConfig != null) {
                PopupConfig.ADAPTER.encodeWithTag(writer, 5, value.popupConfig);
            }
            // Unknown field bytes go last, after all known tags, exactly as they were captured in
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        public GetChannelsRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes; endMessage must then be
                // called with the token from beginMessage before building.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (nextTag) {
                    case 1:
                        // A scalar tag seen twice keeps the later value, because each occurrence
                        // calls the setter again.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setFcId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.channels.add(ChannelShow.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setDefChannelId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setPopupConfig(PopupConfig.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw by its wire encoding and stored, so a newer
                        // sender's extra fields are neither lost nor an error.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public GetChannelsRsp redact(GetChannelsRsp value) {
            Builder builder = value.newBuilder();
            // Redacts each ChannelShow and the PopupConfig through their own adapters and drops
            // unknown fields, giving a copy fit for logging while the original message is left
            // alone.
            Internal.redactElements(builder.channels, ChannelShow.ADAPTER);
            if (builder.popupConfig != null) {
                builder.popupConfig = PopupConfig.ADAPTER.redact(builder.popupConfig);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and may be set directly; decode adds to channels in place, so the list
     * must stay mutable until build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetChannelsRsp, Builder> {
        public List<ChannelShow> channels = Internal.newMutableList();

        public Long defChannelId;

        public Long fcId;

        public PopupConfig popupConfig;

        public Integer ret;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setFcId(Long fcId) {
            this.fcId = fcId;
            return this;
        }

        /**
         * Replaces the current list with the given one rather than appending, so channels added
         * before this call are dropped; null elements are rejected first.
         */
        public Builder addAllChannels(List<ChannelShow> channels) {
            Internal.checkElementsNotNull(channels);
            this.channels = channels;
            return this;
        }

        public Builder setDefChannelId(Long defChannelId) {
            this.defChannelId = defChannelId;
            return this;
        }

        public Builder setPopupConfig(PopupConfig popupConfig) {
            this.popupConfig = popupConfig;
            return this;
        }

        public GetChannelsRsp build() {
            // No field is checked here, so a Builder with nothing set still builds, with ret null.
            return new GetChannelsRsp(this.ret, this.fcId, this.channels, this.defChannelId, this.popupConfig, super.buildUnknownFields());
        }
    }
}
