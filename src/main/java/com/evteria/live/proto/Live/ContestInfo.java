/*
 * Defines a protobuf message with four optional fields: able_contest (BOOL, tag 1), revival_num
 * (UINT32, tag 2), is_late (BOOL, tag 3) and contest_id (STRING, tag 4). It comes with a Builder
 * and a nested ProtoAdapter. toByteArray and parseFrom both go through the shared ADAPTER; decode
 * fills a Builder tag by tag and builds once the input ends. Every field may be null, meaning "not
 * present". The getters replace null with the DEFAULT_ constants, while the has methods report
 * whether a value was actually present. Unrecognised tags are carried as unknown fields so that
 * re-encoding keeps them.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ContestInfo extends Message<ContestInfo, ContestInfo.Builder> {
    /**
     * One shared adapter with no per-message state; the Message superclass also receives it
     * through the constructor.
     */
    public static final ProtoAdapter<ContestInfo> ADAPTER = new ContestInfoAdapter();
    public static final Boolean DEFAULT_ABLE_CONTEST = Boolean.valueOf(false);
    public static final String DEFAULT_CONTEST_ID = "";
    public static final Boolean DEFAULT_IS_LATE = Boolean.valueOf(false);
    public static final Integer DEFAULT_REVIVAL_NUM = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in alphabetical order, but the tag numbers in these annotations, not the
     * declaration order, decide the wire layout and the constructor's argument order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean able_contest;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String contest_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean is_late;
    /**
     * Held as an Integer while encoded as UINT32, so counts above 2147483647 read back as negative
     * numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer revival_num;

    /**
     * Arguments follow tag order (1 to 4); swapping the two Boolean arguments would compile
     * silently and mix up able_contest and is_late.
     */
    public ContestInfo(Boolean able_contest, Integer revival_num, Boolean is_late, String contest_id) {
        this(able_contest, revival_num, is_late, contest_id, ByteString.EMPTY);
    }

    public ContestInfo(Boolean able_contest, Integer revival_num, Boolean is_late, String contest_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.able_contest = able_contest;
        this.revival_num = revival_num;
        this.is_late = is_late;
        this.contest_id = contest_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.able_contest = this.able_contest;
        builder.revival_num = this.revival_num;
        builder.is_late = this.is_late;
        builder.contest_id = this.contest_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContestInfo)) {
            return false;
        }
        ContestInfo o = (ContestInfo) other;
        // Internal.equals treats two nulls as equal, so two messages that both lack a field still
        // compare equal on that field.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.able_contest, o.able_contest) && Internal.equals(this.revival_num, o.revival_num) && Internal.equals(this.is_late, o.is_late) && Internal.equals(this.contest_id, o.contest_id)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The cached hash inherited from Message is reused unless it is 0, which counts as "not
        // computed".
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, with 0
        // standing in for an absent field; this keeps field order significant, so swapping the
        // is_late and able_contest values changes the result.
        int computed = (((((((unknownFields().hashCode() * 37) + (this.able_contest != null ? this.able_contest.hashCode() : 0)) * 37) + (this.revival_num != null ? this.revival_num.hashCode() : 0)) * 37) + (this.is_late != null ? this.is_late.hashCode() : 0)) * 37) + (this.contest_id != null ? this.contest_id.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.able_contest != null) {
            builder.append(", able_contest=").append(this.able_contest);
        }
        if (this.revival_num != null) {
            builder.append(", revival_num=").append(this.revival_num);
        }
        if (this.is_late != null) {
            builder.append(", is_late=").append(this.is_late);
        }
        if (this.contest_id != null) {
            builder.append(", contest_id=").append(this.contest_id);
        }
        // Only fields that are present are printed. With every field null the builder is empty,
        // and replace clamps its end index, giving "ContestInfo{}"; with only is_late true the
        // result is "ContestInfo{is_late=true}".
        return builder.replace(0, 2, "ContestInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ContestInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Boolean getAbleContest() {
        if (this.able_contest == null) {
            return DEFAULT_ABLE_CONTEST;
        }
        return this.able_contest;
    }

    public Integer getRevivalNum() {
        if (this.revival_num == null) {
            return DEFAULT_REVIVAL_NUM;
        }
        return this.revival_num;
    }

    public Boolean getIsLate() {
        if (this.is_late == null) {
            return DEFAULT_IS_LATE;
        }
        return this.is_late;
    }

    /**
     * Returns an empty string for an absent id, so an explicit empty id can only be told apart
     * through hasContestId.
     */
    public String getContestId() {
        if (this.contest_id == null) {
            return "";
        }
        return this.contest_id;
    }

    public boolean hasAbleContest() {
        return this.able_contest != null;
    }

    public boolean hasRevivalNum() {
        return this.revival_num != null;
    }

    public boolean hasIsLate() {
        return this.is_late != null;
    }

    public boolean hasContestId() {
        return this.contest_id != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ContestInfo, Builder> {
        public Boolean able_contest;
        public String contest_id;
        public Boolean is_late;
        public Integer revival_num;

        public Builder setAbleContest(Boolean able_contest) {
            this.able_contest = able_contest;
            return this;
        }

        public Builder setRevivalNum(Integer revival_num) {
            this.revival_num = revival_num;
            return this;
        }

        public Builder setIsLate(Boolean is_late) {
            this.is_late = is_late;
            return this;
        }

        public Builder setContestId(String contest_id) {
            this.contest_id = contest_id;
            return this;
        }

        public ContestInfo build() {
            return new ContestInfo(this.able_contest, this.revival_num, this.is_late, this.contest_id, super.buildUnknownFields());
        }
    }

    private static final class ContestInfoAdapter extends ProtoAdapter<ContestInfo> {
        public ContestInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ContestInfo.class);
        }

        public int encodedSize(ContestInfo value) {
            // Wire's encodedSizeWithTag counts nothing for a null value, so absent fields add no
            // bytes; this sum must match what encode writes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.able_contest) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.revival_num) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_late) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.contest_id) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ContestInfo value) throws IOException {
            // Fields are written in tag order, and encodeWithTag writes nothing for a null value,
            // so absent fields leave no trace on the wire.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.able_contest);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.revival_num);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_late);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contest_id);
            writer.writeBytes(value.unknownFields());
        }

        public ContestInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // End of input: close the message with its token and build from whatever tags were
                // seen; tags that never appeared stay null.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.setAbleContest(ProtoAdapter.BOOL.decode(reader));
                } else if (tag == 2) {
                    builder.setRevivalNum(ProtoAdapter.UINT32.decode(reader));
                } else if (tag == 3) {
                    builder.setIsLate(ProtoAdapter.BOOL.decode(reader));
                } else if (tag != 4) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If a tag repeats, the later value overwrites the earlier one in the Builder.
                    builder.setContestId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Only unknown fields are removed; all four known fields are copied through unchanged.
         */
        public ContestInfo redact(ContestInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
