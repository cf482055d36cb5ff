/*
 * Holds one protobuf message with a uint64 id, a string id, a MicInfo and two optional values, and
 * converts it to and from bytes. Instances are immutable, and the nested Builder gathers values
 * that build() wraps together with any unknown fields. The private adapter does the wire work.
 * Encode writes tags 1 to 5 and then the saved unknown bytes. Decode fills a Builder tag by tag
 * until the message ends, and redact drops unknown fields and redacts the MicInfo. Getters replace
 * absent fields with defaults, while the has methods tell whether a field was set.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveCommon.MicInfo;

import java.io.IOException;

import okio.ByteString;

public final class MicBeginMessage extends com.squareup.wire.Message<MicBeginMessage, MicBeginMessage.Builder> {
    /**
     * The constructor hands this adapter to the superclass, and toByteArray and parseFrom call it,
     * so every encode or decode of this type goes through it.
     */
    public static final ProtoAdapter<MicBeginMessage> ADAPTER = new MicBeginMessageAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The getters return these defaults when a field is null; encoding uses the raw fields, so a
     * default is never written on its own.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    public static final Boolean DEFAULT_ENABLEVIEWERMIC = false;

    public static final Integer DEFAULT_TYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveId;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveCommon.MicInfo#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final MicInfo micInfo;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enableViewerMic;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    public MicBeginMessage(Long zuid, String liveId, MicInfo micInfo, Boolean enableViewerMic, Integer type) {
        // A message made here starts with no unknown fields.
        this(zuid, liveId, micInfo, enableViewerMic, type, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given with no null checks, so even the fields labelled REQUIRED may
     * be null; the has methods report that case.
     */
    public MicBeginMessage(Long zuid, String liveId, MicInfo micInfo, Boolean enableViewerMic, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.liveId = liveId;
        this.micInfo = micInfo;
        this.enableViewerMic = enableViewerMic;
        this.type = type;
    }

    public Long getZuid() {
        if(this.zuid == null) {
            return DEFAULT_ZUID;
        } else {
            return this.zuid;
        }
    }

    public String getLiveId() {
        if(this.liveId == null) {
            return DEFAULT_LIVEID;
        } else {
            return this.liveId;
        }
    }

    public MicInfo getMicInfo() {
        if(this.micInfo == null) {
            // When absent, a new empty MicInfo is built on each call, so two calls return distinct
            // objects.
            return new MicInfo.Builder().build();
        } else {
            return this.micInfo;
        }
    }

    public Boolean getEnableViewerMic() {
        if(this.enableViewerMic == null) {
            return DEFAULT_ENABLEVIEWERMIC;
        } else {
            return this.enableViewerMic;
        }
    }

    public Integer getType() {
        if(this.type == null) {
            return DEFAULT_TYPE;
        } else {
            return this.type;
        }
    }

    /**
     * The getters cannot tell an explicit default from an absent field: getZuid returns 0 both for
     * zuid 0 and for null, while hasZuid returns true only in the first case.
     */
    public boolean hasZuid() {
        return this.zuid != null;
    }

    public boolean hasLiveId() {
        return this.liveId != null;
    }

    public boolean hasMicInfo() {
        return this.micInfo != null;
    }

    public boolean hasEnableViewerMic() {
        return this.enableViewerMic != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public Builder newBuilder() {
        // Copies references, not contents, so the builder shares this message's MicInfo instance.
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.liveId = this.liveId;
        builder.micInfo = this.micInfo;
        builder.enableViewerMic = this.enableViewerMic;
        builder.type = this.type;
        // Carries over the unknown fields, so a message rebuilt from this builder still encodes
        // them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof MicBeginMessage)) {
            return false;
        } else {
            MicBeginMessage o = (MicBeginMessage)other;
            // All fields go through Internal.equals so that two nulls compare equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.zuid, o.zuid) && Internal.equals(this.liveId, o.liveId) && Internal.equals(this.micInfo, o.micInfo) && Internal.equals(this.enableViewerMic, o.enableViewerMic) && Internal.equals(this.type, o.type);
        }
    }

    public int hashCode() {
        // Keeps the hash in the inherited hashCode field, which stays valid because the fields
        // never change; 0 means not yet computed, so a hash that really is 0 is worked out again
        // on each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // An absent field contributes 0 to the hash.
            result = result * 37 + (this.zuid != null?this.zuid.hashCode():0);
            result = result * 37 + (this.liveId != null?this.liveId.hashCode():0);
            result = result * 37 + (this.micInfo != null?this.micInfo.hashCode():0);
            result = result * 37 + (this.enableViewerMic != null?this.enableViewerMic.hashCode():0);
            result = result * 37 + (this.type != null?this.type.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part begins with ", " so the first one can be swapped for the class prefix later;
        // zuid 5, liveId "a" and the rest null give "MicBeginMessage{zuid=5, liveId=a,
        // micInfo=null}".
        builder.append(", zuid=");
        builder.append(this.zuid);
        builder.append(", liveId=");
        builder.append(this.liveId);
        builder.append(", micInfo=");
        builder.append(this.micInfo);
        // The optional fields appear only when set, but the three labelled fields print even when
        // null.
        if(this.enableViewerMic != null) {
            builder.append(", enableViewerMic=");
            builder.append(this.enableViewerMic);
        }

        if(this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }

        // Overwrites the leading ", " of the zuid part, which is always written first.
        return builder.replace(0, 2, "MicBeginMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MicBeginMessage parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message of this shape.
        return ADAPTER.decode(data);
    }

    private static final class MicBeginMessageAdapter extends ProtoAdapter<MicBeginMessage> {
        public MicBeginMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MicBeginMessage.class);
        }

        public int encodedSize(MicBeginMessage value) {
            // Must match what encode writes byte for byte; in Wire a null field adds 0 bytes, so
            // absent optional fields cost nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId) + MicInfo.ADAPTER.encodedSizeWithTag(3, value.micInfo) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enableViewerMic) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MicBeginMessage value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId);
            MicInfo.ADAPTER.encodeWithTag(writer, 3, value.micInfo);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enableViewerMic);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.type);
            // Unknown fields go after the known ones as the raw bytes that decode saved, so fields
            // from a newer schema are kept on a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public MicBeginMessage decode(ProtoReader reader) throws IOException {
            MicBeginMessage.Builder builder = new MicBeginMessage.Builder();
            // The token from beginMessage must go back to endMessage, which closes this message's
            // length-delimited region before the outer reader carries on.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();

                // A nextTag of -1 means this message's bytes are used up; fields never seen stay
                // null in the builder.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A tag that appears twice simply calls the setter again, so the later
                        // value replaces the earlier one.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setMicInfo(MicInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setEnableViewerMic(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read by its wire type and stored on the builder
                        // rather than skipped, so it is not lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public MicBeginMessage redact(MicBeginMessage value) {
            MicBeginMessage.Builder builder = value.newBuilder();
            // Only the MicInfo is passed through its own adapter's redact; the scalar fields are
            // copied unchanged.
            builder.micInfo = MicInfo.ADAPTER.redact(builder.micInfo);
            // Unknown fields are dropped because the adapter cannot tell what they hold.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MicBeginMessage, Builder> {
        /**
         * The fields are public and read directly by redact, so they can be set with or without
         * the chained setters.
         */
        public Long zuid;
        public String liveId;
        public MicInfo micInfo;
        public Boolean enableViewerMic;
        public Integer type;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setMicInfo(MicInfo micInfo) {
            this.micInfo = micInfo;
            return this;
        }

        public Builder setEnableViewerMic(Boolean enableViewerMic) {
            this.enableViewerMic = enableViewerMic;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public MicBeginMessage build() {
            // Builds the message with no check for missing fields, and attaches the unknown fields
            // gathered through addUnknownField or addUnknownFields.
            return new MicBeginMessage(this.zuid, this.liveId, this.micInfo, this.enableViewerMic, this.type, super.buildUnknownFields());
        }
    }
}
