/*
 * Holds an error code and nine numeric volume and delay values, and converts them to and from
 * protobuf bytes using the Wire library. Bytes come in through parseFrom or ADAPTER.decode, which
 * reads tagged fields into a Builder and then calls build to make an immutable instance. Going the
 * other way, encode writes the fields in tag order 1 to 10 and then any unrecognised bytes kept
 * from decoding. Unset fields stay null, so the has methods can tell a missing value from zero,
 * while the get methods substitute the DEFAULT_ constants. newBuilder copies an instance so it can
 * be changed, and equals, hashCode and toString cover every field plus the unknown bytes.
 */
package com.evteria.live.proto.CloudParams;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetVolumeResponse extends Message<GetVolumeResponse, GetVolumeResponse.Builder> {
    /**
     * One shared codec that every constructor hands to the Message superclass. Size, encode,
     * decode and redact for this message all run through it, and parseFrom calls its decode.
     */
    public static final ProtoAdapter<GetVolumeResponse> ADAPTER = new GetVolumeResponseAdapter();
    /**
     * Fallbacks returned by the getters when a field is null. They are all zero, so a getter alone
     * cannot tell an explicit 0 from an unset field; use the matching has method for that.
     */
    public static final Integer DEFAULT_ALL_VOICE_VOLUME_IN_HEADSET_MODE = 0;
    public static final Integer DEFAULT_AUDIENCE_MUSIC_VOLUME_IN_HEADSET_MODE = 0;
    public static final Integer DEFAULT_ERR_CODE = 0;
    public static final Integer DEFAULT_HOST_MUSIC_VOLUME_IN_HEADSET_MODE = 0;
    public static final Integer DEFAULT_INTRINSIC_MUSIC_VOICE_DELAY = 0;
    public static final Float DEFAULT_MUSIC_VOLUME_IN_HEADSET_MODE = Float.valueOf(0.0f);
    public static final Float DEFAULT_MUSIC_VOLUME_IN_SPEAKER_MODE = Float.valueOf(0.0f);
    public static final Integer DEFAULT_ONLY_VOICE_VOLUME_IN_SPEAKER_MODE = 0;
    public static final Float DEFAULT_VOICE_VOLUME_IN_HEADSET_MODE = Float.valueOf(0.0f);
    public static final Float DEFAULT_VOICE_VOLUME_IN_SPEAKER_MODE = Float.valueOf(0.0f);
    /**
     * Pinned instead of computed by the JVM, so Java serialization does not reject instances just
     * because the class was recompiled.
     */
    private static final long serialVersionUID = 0;
    /**
     * Wire reads the tag and adapter from each annotation. Fields are declared alphabetically, but
     * encode, encodedSize and the decode switch go by tag number, so declaration order has no
     * effect on the wire. Any tag changed here must be changed in all three places.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 9)
    public final Integer all_voice_volume_in_headset_mode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 7)
    public final Integer audience_music_volume_in_headset_mode;
    /**
     * The only field labelled REQUIRED; all other fields may be left null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer err_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 8)
    public final Integer host_music_volume_in_headset_mode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
    public final Integer intrinsic_music_voice_delay;
    /**
     * FLOAT values always take four fixed bytes on the wire, unlike the INT32 fields, which are
     * varints whose length depends on the value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 4)
    public final Float music_volume_in_headset_mode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 2)
    public final Float music_volume_in_speaker_mode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 10)
    public final Integer only_voice_volume_in_speaker_mode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 5)
    public final Float voice_volume_in_headset_mode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 3)
    public final Float voice_volume_in_speaker_mode;

    /**
     * Mutable staging area whose public fields start null, meaning unset. decode fills it one tag
     * at a time, and newBuilder preloads it from an existing message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetVolumeResponse, Builder> {
        public Integer all_voice_volume_in_headset_mode;
        public Integer audience_music_volume_in_headset_mode;
        public Integer err_code;
        public Integer host_music_volume_in_headset_mode;
        public Integer intrinsic_music_voice_delay;
        public Float music_volume_in_headset_mode;
        public Float music_volume_in_speaker_mode;
        public Integer only_voice_volume_in_speaker_mode;
        public Float voice_volume_in_headset_mode;
        public Float voice_volume_in_speaker_mode;

        /**
         * Each setter stores its argument as given, including null, and returns this for chaining.
         * A second call overwrites the first, which is how decode keeps the last value when a tag
         * repeats.
         */
        public Builder setErrCode(Integer errCode) {
            this.err_code = errCode;
            return this;
        }

        public Builder setMusicVolumeInSpeakerMode(Float musicVolumeInSpeakerMode) {
            this.music_volume_in_speaker_mode = musicVolumeInSpeakerMode;
            return this;
        }

        public Builder setVoiceVolumeInSpeakerMode(Float voiceVolumeInSpeakerMode) {
            this.voice_volume_in_speaker_mode = voiceVolumeInSpeakerMode;
            return this;
        }

        public Builder setMusicVolumeInHeadsetMode(Float musicVolumeInHeadsetMode) {
            this.music_volume_in_headset_mode = musicVolumeInHeadsetMode;
            return this;
        }

        public Builder setVoiceVolumeInHeadsetMode(Float voiceVolumeInHeadsetMode) {
            this.voice_volume_in_headset_mode = voiceVolumeInHeadsetMode;
            return this;
        }

        public Builder setIntrinsicMusicVoiceDelay(Integer intrinsicMusicVoiceDelay) {
            this.intrinsic_music_voice_delay = intrinsicMusicVoiceDelay;
            return this;
        }

        public Builder setAudienceMusicVolumeInHeadsetMode(Integer audienceMusicVolumeInHeadsetMode) {
            this.audience_music_volume_in_headset_mode = audienceMusicVolumeInHeadsetMode;
            return this;
        }

        public Builder setHostMusicVolumeInHeadsetMode(Integer hostMusicVolumeInHeadsetMode) {
            this.host_music_volume_in_headset_mode = hostMusicVolumeInHeadsetMode;
            return this;
        }

        public Builder setAllVoiceVolumeInHeadsetMode(Integer allVoiceVolumeInHeadsetMode) {
            this.all_voice_volume_in_headset_mode = allVoiceVolumeInHeadsetMode;
            return this;
        }

        public Builder setOnlyVoiceVolumeInSpeakerMode(Integer onlyVoiceVolumeInSpeakerMode) {
            this.only_voice_volume_in_speaker_mode = onlyVoiceVolumeInSpeakerMode;
            return this;
        }

        /**
         * Passes the fields by position in tag order, plus the bytes gathered by addUnknownField
         * or addUnknownFields. Several parameters share a type, so swapping two of them would
         * still compile; the order must match the constructor's parameter list exactly.
         */
        public GetVolumeResponse build() {
            return new GetVolumeResponse(this.err_code, this.music_volume_in_speaker_mode, this.voice_volume_in_speaker_mode, this.music_volume_in_headset_mode, this.voice_volume_in_headset_mode, this.intrinsic_music_voice_delay, this.audience_music_volume_in_headset_mode, this.host_music_volume_in_headset_mode, this.all_voice_volume_in_headset_mode, this.only_voice_volume_in_speaker_mode, buildUnknownFields());
        }
    }

    /**
     * Codec that turns messages into protobuf bytes and back, reached only through ADAPTER.
     */
    private static final class GetVolumeResponseAdapter extends ProtoAdapter<GetVolumeResponse> {
        public GetVolumeResponseAdapter() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length prefix followed by its own bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetVolumeResponse.class);
        }

        /**
         * Adds up each field's tagged size, where Wire counts a null value as 0 bytes, plus the
         * raw unknown bytes. For example, err_code 0 and music_volume_in_speaker_mode 0.5f with
         * nothing else set gives 1 tag byte + 1 varint byte = 2, plus 1 tag byte + 4 fixed bytes =
         * 5, so 7 in total. A negative int32 takes a 10-byte varint. This sum must match exactly
         * what encode writes.
         */
        public int encodedSize(GetVolumeResponse value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.music_volume_in_speaker_mode) + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.voice_volume_in_speaker_mode) + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.music_volume_in_headset_mode) + ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.voice_volume_in_headset_mode) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.intrinsic_music_voice_delay) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.audience_music_volume_in_headset_mode) + ProtoAdapter.INT32.encodedSizeWithTag(8, value.host_music_volume_in_headset_mode) + ProtoAdapter.INT32.encodedSizeWithTag(9, value.all_voice_volume_in_headset_mode) + ProtoAdapter.INT32.encodedSizeWithTag(10, value.only_voice_volume_in_speaker_mode) + value.unknownFields().size();
        }

        /**
         * Fields go out in ascending tag order, and Wire's encodeWithTag writes nothing for null
         * values.
         */
        public void encode(ProtoWriter writer, GetVolumeResponse value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.music_volume_in_speaker_mode);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.voice_volume_in_speaker_mode);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.music_volume_in_headset_mode);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.voice_volume_in_headset_mode);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.intrinsic_music_voice_delay);
            ProtoAdapter.INT32.encodeWithTag(writer, 7, value.audience_music_volume_in_headset_mode);
            ProtoAdapter.INT32.encodeWithTag(writer, 8, value.host_music_volume_in_headset_mode);
            ProtoAdapter.INT32.encodeWithTag(writer, 9, value.all_voice_volume_in_headset_mode);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.only_voice_volume_in_speaker_mode);
            // Unknown bytes are copied verbatim after the known fields, so fields this class does
            // not recognise survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one message body into a fresh Builder and returns the built instance when the body
         * is exhausted. Fields missing from the bytes remain null.
         */
        public GetVolumeResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds in the stream and must be handed back to
            // endMessage once nextTag signals the end.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when this message's bytes are used up, which is the loop's
                // only normal exit.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Tags may arrive in any order and may repeat; because each case calls a setter, a
                // repeated tag simply replaces the earlier value.
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setMusicVolumeInSpeakerMode(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 3:
                        builder.setVoiceVolumeInSpeakerMode(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 4:
                        builder.setMusicVolumeInHeadsetMode(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 5:
                        builder.setVoiceVolumeInHeadsetMode(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 6:
                        builder.setIntrinsicMusicVoiceDelay(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.setAudienceMusicVolumeInHeadsetMode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 8:
                        builder.setHostMusicVolumeInHeadsetMode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        builder.setAllVoiceVolumeInHeadsetMode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 10:
                        builder.setOnlyVoiceVolumeInSpeakerMode(ProtoAdapter.INT32.decode(reader));
                        break;
                    // For a tag this class does not know, peek at the wire type, read the raw
                    // value with the matching adapter and record it. The bytes are kept rather
                    // than dropped so that encode can write them back out.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * No field here is marked as redacted, so the copy keeps all ten known values and only
         * loses the unknown bytes.
         */
        public GetVolumeResponse redact(GetVolumeResponse value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Builds a message with no unknown bytes by delegating with ByteString.EMPTY.
     */
    public GetVolumeResponse(Integer err_code, Float music_volume_in_speaker_mode, Float voice_volume_in_speaker_mode, Float music_volume_in_headset_mode, Float voice_volume_in_headset_mode, Integer intrinsic_music_voice_delay, Integer audience_music_volume_in_headset_mode, Integer host_music_volume_in_headset_mode, Integer all_voice_volume_in_headset_mode, Integer only_voice_volume_in_speaker_mode) {
        this(err_code, music_volume_in_speaker_mode, voice_volume_in_speaker_mode, music_volume_in_headset_mode, voice_volume_in_headset_mode, intrinsic_music_voice_delay, audience_music_volume_in_headset_mode, host_music_volume_in_headset_mode, all_voice_volume_in_headset_mode, only_voice_volume_in_speaker_mode, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given without applying defaults, so a null argument stays null and
     * has returns false for it. The superclass keeps ADAPTER and unknownFields.
     */
    public GetVolumeResponse(Integer err_code, Float music_volume_in_speaker_mode, Float voice_volume_in_speaker_mode, Float music_volume_in_headset_mode, Float voice_volume_in_headset_mode, Integer intrinsic_music_voice_delay, Integer audience_music_volume_in_headset_mode, Integer host_music_volume_in_headset_mode, Integer all_voice_volume_in_headset_mode, Integer only_voice_volume_in_speaker_mode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.music_volume_in_speaker_mode = music_volume_in_speaker_mode;
        this.voice_volume_in_speaker_mode = voice_volume_in_speaker_mode;
        this.music_volume_in_headset_mode = music_volume_in_headset_mode;
        this.voice_volume_in_headset_mode = voice_volume_in_headset_mode;
        this.intrinsic_music_voice_delay = intrinsic_music_voice_delay;
        this.audience_music_volume_in_headset_mode = audience_music_volume_in_headset_mode;
        this.host_music_volume_in_headset_mode = host_music_volume_in_headset_mode;
        this.all_voice_volume_in_headset_mode = all_voice_volume_in_headset_mode;
        this.only_voice_volume_in_speaker_mode = only_voice_volume_in_speaker_mode;
    }

    /**
     * Each getter returns the stored value, or the DEFAULT_ constant of the same name when the
     * field is null. For example, with err_code unset this returns 0.
     */
    public Integer getErrCode() {
        return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
    }

    public Float getMusicVolumeInSpeakerMode() {
        return this.music_volume_in_speaker_mode == null ? DEFAULT_MUSIC_VOLUME_IN_SPEAKER_MODE : this.music_volume_in_speaker_mode;
    }

    public Float getVoiceVolumeInSpeakerMode() {
        return this.voice_volume_in_speaker_mode == null ? DEFAULT_VOICE_VOLUME_IN_SPEAKER_MODE : this.voice_volume_in_speaker_mode;
    }

    public Float getMusicVolumeInHeadsetMode() {
        return this.music_volume_in_headset_mode == null ? DEFAULT_MUSIC_VOLUME_IN_HEADSET_MODE : this.music_volume_in_headset_mode;
    }

    public Float getVoiceVolumeInHeadsetMode() {
        return this.voice_volume_in_headset_mode == null ? DEFAULT_VOICE_VOLUME_IN_HEADSET_MODE : this.voice_volume_in_headset_mode;
    }

    public Integer getIntrinsicMusicVoiceDelay() {
        return this.intrinsic_music_voice_delay == null ? DEFAULT_INTRINSIC_MUSIC_VOICE_DELAY : this.intrinsic_music_voice_delay;
    }

    public Integer getAudienceMusicVolumeInHeadsetMode() {
        return this.audience_music_volume_in_headset_mode == null ? DEFAULT_AUDIENCE_MUSIC_VOLUME_IN_HEADSET_MODE : this.audience_music_volume_in_headset_mode;
    }

    public Integer getHostMusicVolumeInHeadsetMode() {
        return this.host_music_volume_in_headset_mode == null ? DEFAULT_HOST_MUSIC_VOLUME_IN_HEADSET_MODE : this.host_music_volume_in_headset_mode;
    }

    public Integer getAllVoiceVolumeInHeadsetMode() {
        return this.all_voice_volume_in_headset_mode == null ? DEFAULT_ALL_VOICE_VOLUME_IN_HEADSET_MODE : this.all_voice_volume_in_headset_mode;
    }

    public Integer getOnlyVoiceVolumeInSpeakerMode() {
        return this.only_voice_volume_in_speaker_mode == null ? DEFAULT_ONLY_VOICE_VOLUME_IN_SPEAKER_MODE : this.only_voice_volume_in_speaker_mode;
    }

    /**
     * Each has method is true only when the field was set, whether by decoding its tag or by
     * passing a non-null value. An explicit zero still counts as set.
     */
    public boolean hasErrCode() {
        return this.err_code != null;
    }

    public boolean hasMusicVolumeInSpeakerMode() {
        return this.music_volume_in_speaker_mode != null;
    }

    public boolean hasVoiceVolumeInSpeakerMode() {
        return this.voice_volume_in_speaker_mode != null;
    }

    public boolean hasMusicVolumeInHeadsetMode() {
        return this.music_volume_in_headset_mode != null;
    }

    public boolean hasVoiceVolumeInHeadsetMode() {
        return this.voice_volume_in_headset_mode != null;
    }

    public boolean hasIntrinsicMusicVoiceDelay() {
        return this.intrinsic_music_voice_delay != null;
    }

    public boolean hasAudienceMusicVolumeInHeadsetMode() {
        return this.audience_music_volume_in_headset_mode != null;
    }

    public boolean hasHostMusicVolumeInHeadsetMode() {
        return this.host_music_volume_in_headset_mode != null;
    }

    public boolean hasAllVoiceVolumeInHeadsetMode() {
        return this.all_voice_volume_in_headset_mode != null;
    }

    public boolean hasOnlyVoiceVolumeInSpeakerMode() {
        return this.only_voice_volume_in_speaker_mode != null;
    }

    /**
     * Copies every field reference and the unknown bytes into a new Builder. Changes to the
     * builder produce a new message through build and never alter this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = this.err_code;
        builder.music_volume_in_speaker_mode = this.music_volume_in_speaker_mode;
        builder.voice_volume_in_speaker_mode = this.voice_volume_in_speaker_mode;
        builder.music_volume_in_headset_mode = this.music_volume_in_headset_mode;
        builder.voice_volume_in_headset_mode = this.voice_volume_in_headset_mode;
        builder.intrinsic_music_voice_delay = this.intrinsic_music_voice_delay;
        builder.audience_music_volume_in_headset_mode = this.audience_music_volume_in_headset_mode;
        builder.host_music_volume_in_headset_mode = this.host_music_volume_in_headset_mode;
        builder.all_voice_volume_in_headset_mode = this.all_voice_volume_in_headset_mode;
        builder.only_voice_volume_in_speaker_mode = this.only_voice_volume_in_speaker_mode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetVolumeResponse)) {
            return false;
        }
        GetVolumeResponse o = (GetVolumeResponse) other;
        // Unknown bytes take part in the comparison, so two messages with the same known values
        // but different extra bytes are unequal. Internal.equals treats two nulls as equal. The
        // Float fields go through Float.equals, so NaN matches NaN while 0.0f and -0.0f do not
        // match.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.err_code, o.err_code) && Internal.equals(this.music_volume_in_speaker_mode, o.music_volume_in_speaker_mode) && Internal.equals(this.voice_volume_in_speaker_mode, o.voice_volume_in_speaker_mode) && Internal.equals(this.music_volume_in_headset_mode, o.music_volume_in_headset_mode) && Internal.equals(this.voice_volume_in_headset_mode, o.voice_volume_in_headset_mode) && Internal.equals(this.intrinsic_music_voice_delay, o.intrinsic_music_voice_delay) && Internal.equals(this.audience_music_volume_in_headset_mode, o.audience_music_volume_in_headset_mode) && Internal.equals(this.host_music_volume_in_headset_mode, o.host_music_volume_in_headset_mode) && Internal.equals(this.all_voice_volume_in_headset_mode, o.all_voice_volume_in_headset_mode) && Internal.equals(this.only_voice_volume_in_speaker_mode, o.only_voice_volume_in_speaker_mode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // this.hashCode is a cache inherited from Message, where 0 means not yet computed. A
        // message whose hash really is 0 is recomputed on each call, with the same result.
        int i = this.hashCode;
        if (i == 0) {
            int hashCode;
            // Starts from the unknown bytes' hash so that those bytes affect the hash just as they
            // affect equals.
            int result = unknownFields().hashCode();
            // Each step computes result * 37 + the field's hash, with 0 for null. For example,
            // with running result r and err_code 5, this step gives 37r + 5, since an Integer
            // hashes to its own value. Overflow just wraps in int arithmetic.
            result = result * 37 + (this.err_code != null ? this.err_code.hashCode() : 0);
            result = result * 37 + (this.music_volume_in_speaker_mode != null ? this.music_volume_in_speaker_mode.hashCode() : 0);
            result = result * 37 + (this.voice_volume_in_speaker_mode != null ? this.voice_volume_in_speaker_mode.hashCode() : 0);
            result = result * 37 + (this.music_volume_in_headset_mode != null ? this.music_volume_in_headset_mode.hashCode() : 0);
            result = result * 37 + (this.voice_volume_in_headset_mode != null ? this.voice_volume_in_headset_mode.hashCode() : 0);
            result = result * 37 + (this.intrinsic_music_voice_delay != null ? this.intrinsic_music_voice_delay.hashCode() : 0);
            result = result * 37 + (this.audience_music_volume_in_headset_mode != null ? this.audience_music_volume_in_headset_mode.hashCode() : 0);
            result = result * 37 + (this.host_music_volume_in_headset_mode != null ? this.host_music_volume_in_headset_mode.hashCode() : 0);
            result = result * 37 + (this.all_voice_volume_in_headset_mode != null ? this.all_voice_volume_in_headset_mode.hashCode() : 0);
            // Same formula as the lines above, split across statements for the last field.
            result = result * 37;
            if (this.only_voice_volume_in_speaker_mode != null) {
                hashCode = this.only_voice_volume_in_speaker_mode.hashCode();
            } else {
                hashCode = 0;
            }
            result += hashCode;
            // Stores the result so later calls skip the computation.
            this.hashCode = result;
            i = result;
        }
        return i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // err_code is always written, as "null" when unset. Because of this, the buffer always
        // starts with ", ", so the replace at the end always has two characters to swap.
        builder.append(", err_code=").append(this.err_code);
        // Optional fields are printed only when set; unknown bytes are never printed.
        if (this.music_volume_in_speaker_mode != null) {
            builder.append(", music_volume_in_speaker_mode=").append(this.music_volume_in_speaker_mode);
        }
        if (this.voice_volume_in_speaker_mode != null) {
            builder.append(", voice_volume_in_speaker_mode=").append(this.voice_volume_in_speaker_mode);
        }
        if (this.music_volume_in_headset_mode != null) {
            builder.append(", music_volume_in_headset_mode=").append(this.music_volume_in_headset_mode);
        }
        if (this.voice_volume_in_headset_mode != null) {
            builder.append(", voice_volume_in_headset_mode=").append(this.voice_volume_in_headset_mode);
        }
        if (this.intrinsic_music_voice_delay != null) {
            builder.append(", intrinsic_music_voice_delay=").append(this.intrinsic_music_voice_delay);
        }
        if (this.audience_music_volume_in_headset_mode != null) {
            builder.append(", audience_music_volume_in_headset_mode=").append(this.audience_music_volume_in_headset_mode);
        }
        if (this.host_music_volume_in_headset_mode != null) {
            builder.append(", host_music_volume_in_headset_mode=").append(this.host_music_volume_in_headset_mode);
        }
        if (this.all_voice_volume_in_headset_mode != null) {
            builder.append(", all_voice_volume_in_headset_mode=").append(this.all_voice_volume_in_headset_mode);
        }
        if (this.only_voice_volume_in_speaker_mode != null) {
            builder.append(", only_voice_volume_in_speaker_mode=").append(this.only_voice_volume_in_speaker_mode);
        }
        // Replaces the leading ", " with the class prefix and closes the brace. For example,
        // err_code 0 and music_volume_in_speaker_mode 0.5f give GetVolumeResponse{err_code=0,
        // music_volume_in_speaker_mode=0.5}.
        return builder.replace(0, 2, "GetVolumeResponse{").append('}').toString();
    }

    /**
     * Decodes a whole byte array as one message through ADAPTER. Malformed or truncated input
     * surfaces as an IOException, and tags missing from the input leave their fields null.
     */
    public static final GetVolumeResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }
}
