/*
 * Holds a protobuf message with a uint64 micuid (tag 1, labelled required), an optional nested
 * MicSubViewPos (tag 2), an optional string mic_liveid (tag 3) and an optional uint32 type (tag
 * 4). Getters replace absent values with defaults, and has-methods report presence. The adapter
 * writes the fields in tag order and then the preserved unknown bytes. Decoding fills a Builder
 * tag by tag, so a missing tag leaves its field null. Neither build nor decode checks that micuid
 * was set, yet equals and hashCode call methods on it directly, so both expect it to be present.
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

public final class MicInfo extends Message<MicInfo, MicInfo.Builder> {
    public static final String DEFAULT_MIC_LIVEID = "";
    public static final ProtoAdapter<MicInfo> ADAPTER = new ProtoAdapter_MicInfo();
    /**
     * Defaults that the getters return for absent fields; they are not written to the wire.
     */
    public static final Long DEFAULT_MICUID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    private static final long serialVersionUID = 0;
    /**
     * A uint64 is held in a signed Long, so wire values above Long.MAX_VALUE read back as negative
     * numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long micuid;
    /**
     * A nested message, encoded as its own length-delimited record under tag 2.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveCommon.MicSubViewPos#ADAPTER",
            tag = 2
    )
    public final MicSubViewPos subViewPos;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String mic_liveid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer type;

    public MicInfo(Long micuid, MicSubViewPos subViewPos, String mic_liveid, Integer type) {
        this(micuid, subViewPos, mic_liveid, type, ByteString.EMPTY);
    }

    public MicInfo(Long micuid, MicSubViewPos subViewPos, String mic_liveid, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.micuid = micuid;
        this.subViewPos = subViewPos;
        this.mic_liveid = mic_liveid;
        this.type = type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.micuid = this.micuid;
        builder.subViewPos = this.subViewPos;
        builder.mic_liveid = this.mic_liveid;
        builder.type = this.type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MicInfo)) {
            return false;
        } else {
            MicInfo o = (MicInfo) other;
            // Unknown fields are compared first. micuid is then compared with a direct call, which
            // throws NullPointerException if this message's micuid is null, while the other fields
            // use null-safe Internal.equals.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.micuid.equals(o.micuid) && Internal.equals(this.subViewPos, o.subViewPos) && Internal.equals(this.mic_liveid, o.mic_liveid) && Internal.equals(this.type, o.type);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Calls micuid.hashCode() directly, so micuid must be non-null; the optional fields
            // add 0 when absent.
            result = result * 37 + this.micuid.hashCode();
            result = result * 37 + (this.subViewPos != null ? this.subViewPos.hashCode() : 0);
            result = result * 37 + (this.mic_liveid != null ? this.mic_liveid.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // micuid is always printed, even as "null", so the first ", " is always there and replace
        // produces "MicInfo{micuid=…".
        builder.append(", micuid=");
        builder.append(this.micuid);
        if (this.subViewPos != null) {
            builder.append(", subViewPos=");
            builder.append(this.subViewPos);
        }

        if (this.mic_liveid != null) {
            builder.append(", mic_liveid=");
            builder.append(this.mic_liveid);
        }

        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }

        return builder.replace(0, 2, "MicInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MicInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getMicuid() {
        return this.micuid == null ? DEFAULT_MICUID : this.micuid;
    }

    public MicSubViewPos getSubViewPos() {
        // When absent, a new empty MicSubViewPos is built on every call, so repeated calls return
        // different objects; hasSubViewPos tells absence apart.
        return this.subViewPos == null ? (new MicSubViewPos.Builder()).build() : this.subViewPos;
    }

    public String getMicLiveid() {
        // An absent mic_liveid comes back the same as an empty one; use hasMicLiveid to tell them
        // apart.
        return this.mic_liveid == null ? "" : this.mic_liveid;
    }

    public Integer getType() {
        return this.type == null ? DEFAULT_TYPE : this.type;
    }

    public boolean hasMicuid() {
        return this.micuid != null;
    }

    public boolean hasSubViewPos() {
        return this.subViewPos != null;
    }

    public boolean hasMicLiveid() {
        return this.mic_liveid != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public static final class Builder extends Message.Builder<MicInfo, Builder> {
        public Long micuid;
        public MicSubViewPos subViewPos;
        public String mic_liveid;
        public Integer type;

        public Builder() {
        }

        public Builder setMicuid(Long micuid) {
            this.micuid = micuid;
            return this;
        }

        public Builder setSubViewPos(MicSubViewPos subViewPos) {
            this.subViewPos = subViewPos;
            return this;
        }

        public Builder setMicLiveid(String mic_liveid) {
            this.mic_liveid = mic_liveid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public MicInfo build() {
            return new MicInfo(this.micuid, this.subViewPos, this.mic_liveid, this.type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicInfo extends ProtoAdapter<MicInfo> {
        ProtoAdapter_MicInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MicInfo.class);
        }

        public int encodedSize(MicInfo value) {
            // The nested message's size includes its tag and length prefix. Any null optional
            // field adds nothing.
            return UINT64.encodedSizeWithTag(1, value.micuid) + MicSubViewPos.ADAPTER.encodedSizeWithTag(2, value.subViewPos) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mic_liveid) + UINT32.encodedSizeWithTag(4, value.type) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MicInfo value) throws IOException {
            // Fields are written in ascending tag order, with the unknown bytes after them.
            UINT64.encodeWithTag(writer, 1, value.micuid);
            MicSubViewPos.ADAPTER.encodeWithTag(writer, 2, value.subViewPos);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mic_liveid);
            UINT32.encodeWithTag(writer, 4, value.type);
            writer.writeBytes(value.unknownFields());
        }

        public MicInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setMicuid(UINT64.decode(reader));
                        break;
                    case 2:
                        // The nested adapter reads its own length-delimited body. A second tag-2
                        // record replaces the earlier sub-message instead of merging with it.
                        builder.setSubViewPos(MicSubViewPos.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setMicLiveid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setType(UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // An unrecognised tag is stored with its wire encoding so a later encode
                        // writes it back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public MicInfo redact(MicInfo value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted through its own adapter only when present. micuid,
            // mic_liveid and type pass through unchanged.
            if (builder.subViewPos != null) {
                builder.subViewPos = MicSubViewPos.ADAPTER.redact(builder.subViewPos);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
