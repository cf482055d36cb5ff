/*
 * Holds an immutable protobuf message of nine optional boolean flags under tags 1 to 9 and moves
 * it to and from bytes with Wire. Each flag is a nullable Boolean. Null means the flag was not
 * sent, the getter then returns the DEFAULT constant (false in every case) and the hasX method
 * returns false. The Builder gathers flags through public fields or chained setters. build()
 * freezes them, and newBuilder() copies a message back into a Builder for edits. The nested
 * adapter behind ADAPTER encodes the flags in tag order, sizes them the same way and decodes them
 * through a Builder, keeping any tags outside 1 to 9 as unknown bytes.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Which icons of the room's "plus" panel are hidden; each flag set to true hides one entry.
 */
public final class RoomIconConfig extends Message<RoomIconConfig, RoomIconConfig.Builder> {
    /**
     * Every constructor passes this adapter to super; toByteArray and parseFrom also go through
     * it.
     */
    public static final ProtoAdapter<RoomIconConfig> ADAPTER = new ProtoAdapter_RoomIconConfig();

    /**
     * Returned by getNoMic for a null noMic; all nine DEFAULT constants are false, so an unset
     * flag reads the same as a flag sent as false.
     */
    public static final Boolean DEFAULT_NOMIC = false;

    public static final Boolean DEFAULT_NOPIC = false;

    public static final Boolean DEFAULT_NOVIDEO = false;

    public static final Boolean DEFAULT_NOSCREENPROJECTION = false;

    public static final Boolean DEFAULT_NOATMOSPHERE = false;

    public static final Boolean DEFAULT_NOCONSUMETASK = false;

    public static final Boolean DEFAULT_NOEMOTICON = false;

    public static final Boolean DEFAULT_NOHONGBAO = false;

    public static final Boolean DEFAULT_NOMUSIC = false;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 here must match case 1 in decode and the tag-1 calls in encode and encodedSize; the
     * same pairing holds for every flag through tag 9.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean noMic;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean noPic;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean noVideo;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean noScreenProjection;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean noAtmosphere;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean noConsumeTask;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean noEmoticon;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean noHongBao;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean noMusic;

    /**
     * Builds a message with no unknown bytes; the argument order follows tags 1 to 9.
     */
    public RoomIconConfig(Boolean noMic, Boolean noPic, Boolean noVideo, Boolean noScreenProjection, Boolean noAtmosphere, Boolean noConsumeTask, Boolean noEmoticon, Boolean noHongBao, Boolean noMusic) {
        this(noMic, noPic, noVideo, noScreenProjection, noAtmosphere, noConsumeTask, noEmoticon, noHongBao, noMusic, ByteString.EMPTY);
    }

    public RoomIconConfig(Boolean noMic, Boolean noPic, Boolean noVideo, Boolean noScreenProjection, Boolean noAtmosphere, Boolean noConsumeTask, Boolean noEmoticon, Boolean noHongBao, Boolean noMusic, ByteString unknownFields) {
        // Any of the nine flags may be null; nothing is checked here.
        super(ADAPTER, unknownFields);
        this.noMic = noMic;
        this.noPic = noPic;
        this.noVideo = noVideo;
        this.noScreenProjection = noScreenProjection;
        this.noAtmosphere = noAtmosphere;
        this.noConsumeTask = noConsumeTask;
        this.noEmoticon = noEmoticon;
        this.noHongBao = noHongBao;
        this.noMusic = noMusic;
    }

    @Override
    public Builder newBuilder() {
        // Copies each flag and the unknown bytes into a fresh builder, leaving this message as it
        // was.
        Builder builder = new Builder();
        builder.noMic = noMic;
        builder.noPic = noPic;
        builder.noVideo = noVideo;
        builder.noScreenProjection = noScreenProjection;
        builder.noAtmosphere = noAtmosphere;
        builder.noConsumeTask = noConsumeTask;
        builder.noEmoticon = noEmoticon;
        builder.noHongBao = noHongBao;
        builder.noMusic = noMusic;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomIconConfig)) return false;
        RoomIconConfig o = (RoomIconConfig) other;
        // Unknown bytes are compared first, then each flag with null kept distinct. For example,
        // noMic null and noMic false make two messages unequal even though getNoMic returns false
        // for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(noMic, o.noMic)
                && Internal.equals(noPic, o.noPic)
                && Internal.equals(noVideo, o.noVideo)
                && Internal.equals(noScreenProjection, o.noScreenProjection)
                && Internal.equals(noAtmosphere, o.noAtmosphere)
                && Internal.equals(noConsumeTask, o.noConsumeTask)
                && Internal.equals(noEmoticon, o.noEmoticon)
                && Internal.equals(noHongBao, o.noHongBao)
                && Internal.equals(noMusic, o.noMusic);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag adds 0.
            // With hash u and only noMic true, the nine steps give u*37^9 + 1231*37^8, wrapped in
            // int arithmetic. A final result of 0 is recomputed each call.
            result = result * 37 + (noMic != null ? noMic.hashCode() : 0);
            result = result * 37 + (noPic != null ? noPic.hashCode() : 0);
            result = result * 37 + (noVideo != null ? noVideo.hashCode() : 0);
            result = result * 37 + (noScreenProjection != null ? noScreenProjection.hashCode() : 0);
            result = result * 37 + (noAtmosphere != null ? noAtmosphere.hashCode() : 0);
            result = result * 37 + (noConsumeTask != null ? noConsumeTask.hashCode() : 0);
            result = result * 37 + (noEmoticon != null ? noEmoticon.hashCode() : 0);
            result = result * 37 + (noHongBao != null ? noHongBao.hashCode() : 0);
            result = result * 37 + (noMusic != null ? noMusic.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only flags that are set are printed, true or false alike.
        if (noMic != null) builder.append(", noMic=").append(noMic);
        if (noPic != null) builder.append(", noPic=").append(noPic);
        if (noVideo != null) builder.append(", noVideo=").append(noVideo);
        if (noScreenProjection != null) builder.append(", noScreenProjection=").append(noScreenProjection);
        if (noAtmosphere != null) builder.append(", noAtmosphere=").append(noAtmosphere);
        if (noConsumeTask != null) builder.append(", noConsumeTask=").append(noConsumeTask);
        if (noEmoticon != null) builder.append(", noEmoticon=").append(noEmoticon);
        if (noHongBao != null) builder.append(", noHongBao=").append(noHongBao);
        if (noMusic != null) builder.append(", noMusic=").append(noMusic);
        // Removes the ", " before the first printed flag: noVideo true alone gives ",
        // noVideo=true", then "RoomIconConfig{noVideo=true}". With no flag set, the empty builder
        // becomes "RoomIconConfig{}".
        return builder.replace(0, 2, "RoomIconConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, so the bytes hold only the flags that are set plus any unknown
        // bytes.
        return RoomIconConfig.ADAPTER.encode(this);
    }

    public static final RoomIconConfig parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input; flags missing from the bytes stay null and their
        // getters read false.
        return RoomIconConfig.ADAPTER.decode(data);
    }

    /**
     * Returns the stored value when set, otherwise DEFAULT_NOMIC. Callers that must tell "unset"
     * from "false" need hasNoMic, because this getter returns false either way.
     */
    public Boolean getNoMic() {
        if (this.noMic == null) {
            return DEFAULT_NOMIC;
        }
        return this.noMic;
    }

    public Boolean getNoPic() {
        if (this.noPic == null) {
            return DEFAULT_NOPIC;
        }
        return this.noPic;
    }

    public Boolean getNoVideo() {
        if (this.noVideo == null) {
            return DEFAULT_NOVIDEO;
        }
        return this.noVideo;
    }

    public Boolean getNoScreenProjection() {
        if (this.noScreenProjection == null) {
            return DEFAULT_NOSCREENPROJECTION;
        }
        return this.noScreenProjection;
    }

    public Boolean getNoAtmosphere() {
        if (this.noAtmosphere == null) {
            return DEFAULT_NOATMOSPHERE;
        }
        return this.noAtmosphere;
    }

    public Boolean getNoConsumeTask() {
        if (this.noConsumeTask == null) {
            return DEFAULT_NOCONSUMETASK;
        }
        return this.noConsumeTask;
    }

    public Boolean getNoEmoticon() {
        if (this.noEmoticon == null) {
            return DEFAULT_NOEMOTICON;
        }
        return this.noEmoticon;
    }

    public Boolean getNoHongBao() {
        if (this.noHongBao == null) {
            return DEFAULT_NOHONGBAO;
        }
        return this.noHongBao;
    }

    public Boolean getNoMusic() {
        if (this.noMusic == null) {
            return DEFAULT_NOMUSIC;
        }
        return this.noMusic;
    }

    /**
     * True only when tag 1 was decoded or a value was passed in, whether that value is true or
     * false.
     */
    public boolean hasNoMic() {
        return this.noMic != null;
    }

    public boolean hasNoPic() {
        return this.noPic != null;
    }

    public boolean hasNoVideo() {
        return this.noVideo != null;
    }

    public boolean hasNoScreenProjection() {
        return this.noScreenProjection != null;
    }

    public boolean hasNoAtmosphere() {
        return this.noAtmosphere != null;
    }

    public boolean hasNoConsumeTask() {
        return this.noConsumeTask != null;
    }

    public boolean hasNoEmoticon() {
        return this.noEmoticon != null;
    }

    public boolean hasNoHongBao() {
        return this.noHongBao != null;
    }

    public boolean hasNoMusic() {
        return this.noMusic != null;
    }

    /**
     * Mutable and not tied to any message until build(); a flag left null here stays unset in the
     * built message.
     */
    public static final class Builder extends Message.Builder<RoomIconConfig, Builder> {
        public Boolean noMic;

        public Boolean noPic;

        public Boolean noVideo;

        public Boolean noScreenProjection;

        public Boolean noAtmosphere;

        public Boolean noConsumeTask;

        public Boolean noEmoticon;

        public Boolean noHongBao;

        public Boolean noMusic;

        public Builder() {
        }

        /**
         * Returns this so setters can be chained; passing null clears the flag.
         */
        public Builder setNoMic(Boolean noMic) {
            this.noMic = noMic;
            return this;
        }

        public Builder setNoPic(Boolean noPic) {
            this.noPic = noPic;
            return this;
        }

        public Builder setNoVideo(Boolean noVideo) {
            this.noVideo = noVideo;
            return this;
        }

        public Builder setNoScreenProjection(Boolean noScreenProjection) {
            this.noScreenProjection = noScreenProjection;
            return this;
        }

        public Builder setNoAtmosphere(Boolean noAtmosphere) {
            this.noAtmosphere = noAtmosphere;
            return this;
        }

        public Builder setNoConsumeTask(Boolean noConsumeTask) {
            this.noConsumeTask = noConsumeTask;
            return this;
        }

        public Builder setNoEmoticon(Boolean noEmoticon) {
            this.noEmoticon = noEmoticon;
            return this;
        }

        public Builder setNoHongBao(Boolean noHongBao) {
            this.noHongBao = noHongBao;
            return this;
        }

        public Builder setNoMusic(Boolean noMusic) {
            this.noMusic = noMusic;
            return this;
        }

        @Override
        public RoomIconConfig build() {
            // Passes the flags in tag order 1 to 9 along with the collected unknown bytes,
            // including any that newBuilder copied in.
            return new RoomIconConfig(noMic, noPic, noVideo, noScreenProjection, noAtmosphere, noConsumeTask, noEmoticon, noHongBao, noMusic, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RoomIconConfig extends ProtoAdapter<RoomIconConfig> {
        ProtoAdapter_RoomIconConfig() {
            // LENGTH_DELIMITED means a RoomIconConfig nested in another message is written with a
            // length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, RoomIconConfig.class);
        }

        @Override
        public int encodedSize(RoomIconConfig value) {
            // Must cover the same nine tags as encode plus the raw unknown bytes; an enclosing
            // message writes this sum as the length prefix, so a mismatch corrupts every byte that
            // follows.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.noMic)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.noPic)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.noVideo)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.noScreenProjection)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.noAtmosphere)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.noConsumeTask)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.noEmoticon)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.noHongBao)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.noMusic)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomIconConfig value) throws IOException {
            // Flags are written in tag order 1 to 9, and the unknown bytes follow at the end.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.noMic);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.noPic);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.noVideo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.noScreenProjection);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.noAtmosphere);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.noConsumeTask);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.noEmoticon);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.noHongBao);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.noMusic);
            // The unknown bytes go out as stored, since they already carry their own tags and wire
            // types.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomIconConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader leaves this
            // message's bounds correctly.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A tag that appears twice replaces the earlier value through the setter,
                        // so the last occurrence decides the flag.
                        builder.setNoMic(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.setNoPic(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setNoVideo(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setNoScreenProjection(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setNoAtmosphere(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 6:
                        builder.setNoConsumeTask(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 7:
                        builder.setNoEmoticon(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 8:
                        builder.setNoHongBao(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        builder.setNoMusic(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked wire type consumes exactly this field's
                        // bytes, keeping later tags aligned.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Flags whose tags never appeared stay null in the built message.
            return builder.build();
        }

        @Override
        public RoomIconConfig redact(RoomIconConfig value) {
            // Keeps all nine flags and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
