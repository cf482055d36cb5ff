/*
 * Holds the per-group thread settings, a do-not-disturb flag and a uint64 value named set_top_ts,
 * as an immutable Wire protobuf message that GroupThread nests under tag 7. Instances come from
 * Builder or from the private adapter, whose decode fills a Builder and calls build. The same
 * adapter backs toByteArray, parseFrom and redaction. Getters fall back to false and 0 for unset
 * fields, while the has methods distinguish unset fields from those values.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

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
 * Both fields may be null, which means they were absent from the wire.
 */
public final class GroupThreadSetting extends Message<GroupThreadSetting, GroupThreadSetting.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GroupThreadSetting> ADAPTER = new ProtoAdapter_GroupThreadSetting();
    /**
     * Defaults returned by the getters for unset fields; encode writes field values only, never
     * these constants.
     */
    public static final Boolean DEFAULT_DO_NOT_DISTURB = false;
    public static final Long DEFAULT_SET_TOP_TS = 0L;

    /**
     * Tags 1 and 2 define the wire format; set_top_ts is an unsigned 64-bit value carried in a
     * signed Long, so values above Long.MAX_VALUE read as negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 1
    )
    public final Boolean do_not_disturb;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long set_top_ts;

    public GroupThreadSetting(Boolean do_not_disturb, Long set_top_ts) {
        this(do_not_disturb, set_top_ts, ByteString.EMPTY);
    }

    /**
     * Keeps the raw bytes of tags this class does not know, so they survive a decode and
     * re-encode.
     */
    public GroupThreadSetting(Boolean do_not_disturb, Long set_top_ts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.do_not_disturb = do_not_disturb;
        this.set_top_ts = set_top_ts;
    }

    @Override
    public GroupThreadSetting.Builder newBuilder() {
        GroupThreadSetting.Builder builder = new GroupThreadSetting.Builder();
        builder.do_not_disturb = this.do_not_disturb;
        builder.set_top_ts = this.set_top_ts;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown fields and both fields match; a null flag is not equal to an
     * explicit false.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GroupThreadSetting)) {
            return false;
        }
        GroupThreadSetting setting = (GroupThreadSetting) other;
        return (unknownFields().equals(setting.unknownFields()))
                && (Internal.equals(this.do_not_disturb, setting.do_not_disturb))
                && (Internal.equals(this.set_top_ts, setting.set_top_ts));
    }

    /**
     * Caches the hash, with 0 meaning not yet computed. With unknown-field hash h, do_not_disturb
     * true (Boolean hash 1231) and set_top_ts unset, the result is (h*37 + 1231)*37 + 0.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.do_not_disturb != null ? this.do_not_disturb.hashCode() : 0);
            result = result * 37 + (this.set_top_ts != null ? this.set_top_ts.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Uses the same leading-separator replacement as GroupThread: only do_not_disturb false gives
     * "GroupThreadSetting{do_not_disturb=false}", and nothing set gives "GroupThreadSetting{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.do_not_disturb != null) {
            builder.append(", do_not_disturb=");
            builder.append(this.do_not_disturb);
        }
        if (this.set_top_ts != null) {
            builder.append(", set_top_ts=");
            builder.append(this.set_top_ts);
        }
        return builder.replace(0, 2, "GroupThreadSetting{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GroupThreadSetting parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Returns false when unset, so an unset flag and an explicit false look the same here;
     * hasDoNotDisturb tells them apart.
     */
    public Boolean getDoNotDisturb() {
        if (this.do_not_disturb == null) {
            return DEFAULT_DO_NOT_DISTURB;
        }
        return this.do_not_disturb;
    }

    public Long getSetTopTs() {
        if (this.set_top_ts == null) {
            return DEFAULT_SET_TOP_TS;
        }
        return this.set_top_ts;
    }

    public boolean hasDoNotDisturb() {
        return this.do_not_disturb != null;
    }

    public boolean hasSetTopTs() {
        return this.set_top_ts != null;
    }

    private static final class ProtoAdapter_GroupThreadSetting extends ProtoAdapter<GroupThreadSetting> {
        public ProtoAdapter_GroupThreadSetting() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupThreadSetting.class);
        }

        /**
         * Must count exactly what encode writes: the tag-plus-value size of each field plus the
         * raw unknown-field length.
         */
        @Override
        public int encodedSize(GroupThreadSetting setting) {
            int doNotDisturbSize = BOOL.encodedSizeWithTag(1, setting.do_not_disturb);
            int setTopTsSize = UINT64.encodedSizeWithTag(2, setting.set_top_ts);
            int unknownFieldsSize = setting.unknownFields().size();
            return doNotDisturbSize + setTopTsSize + unknownFieldsSize;
        }

        @Override
        public void encode(ProtoWriter writer, GroupThreadSetting setting) throws IOException {
            BOOL.encodeWithTag(writer, 1, setting.do_not_disturb);
            UINT64.encodeWithTag(writer, 2, setting.set_top_ts);
            writer.writeBytes(setting.unknownFields());
        }

        /**
         * Loops until nextTag returns -1, bracketed by beginMessage and endMessage with one token.
         * If a tag repeats, the last value wins, and unknown tags are stored raw so they can be
         * re-encoded.
         */
        @Override
        public GroupThreadSetting decode(ProtoReader reader) throws IOException {
            GroupThreadSetting.Builder builder = new GroupThreadSetting.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    case 1:
                        builder.setDoNotDisturb(BOOL.decode(reader));
                        break;
                    case 2:
                        builder.setSetTopTs(UINT64.decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field here is redacted, so redaction only drops the unknown fields.
         */
        @Override
        public GroupThreadSetting redact(GroupThreadSetting setting) {
            GroupThreadSetting.Builder builder = setting.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields left untouched stay null and are reported as unset by the built message.
     */
    public static final class Builder extends Message.Builder<GroupThreadSetting, GroupThreadSetting.Builder> {
        public Boolean do_not_disturb;
        public Long set_top_ts;

        public GroupThreadSetting.Builder setDoNotDisturb(Boolean do_not_disturb) {
            this.do_not_disturb = do_not_disturb;
            return this;
        }

        public GroupThreadSetting.Builder setSetTopTs(Long set_top_ts) {
            this.set_top_ts = set_top_ts;
            return this;
        }

        /**
         * Folds the unknown fields gathered by the base builder into the new message.
         */
        @Override
        public GroupThreadSetting build() {
            return new GroupThreadSetting(this.do_not_disturb, this.set_top_ts, super.buildUnknownFields());
        }
    }
}
