/*
 * Holds one immutable protobuf message with a contest id string, a nested QuestionInfo and two
 * unsigned 64-bit counters, and converts it to and from bytes through the Wire runtime. Values are
 * gathered in the mutable Builder, frozen into this class by build, and turned back into a Builder
 * by newBuilder for edits. The private adapter works in both directions: encode writes fields 1 to
 * 4 in tag order and then any preserved unknown bytes, and decode feeds each tag it reads into a
 * fresh Builder. Getters replace a null field with a default, while the has methods report whether
 * the field was actually set or decoded.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ContestQuestionMsg
        extends Message<ContestQuestionMsg, ContestQuestionMsg.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and the Message superclass; it hands field 2 to
     * QuestionInfo.ADAPTER.
     */
    public static final ProtoAdapter<ContestQuestionMsg> ADAPTER = new ContestQuestionMsgAdapter();
    /**
     * Defaults matter only for reads through the getters; a null field is left out of the encoding
     * and is not written as its default.
     */
    public static final String DEFAULT_CONTEST_ID = "";
    public static final Long DEFAULT_STREAM_TS = 0L;
    public static final Long DEFAULT_ANSWER_NUM = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String contest_id;
    @WireField(tag = 2, adapter = "com.evteria.live.proto.LiveSummit.QuestionInfo#ADAPTER")
    public final QuestionInfo question_infos;
    /**
     * Declared uint64 but held in a signed Long, so wire values of 2^63 or more read back as
     * negative numbers; the same holds for answer_num.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long stream_ts;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long answer_num;

    public ContestQuestionMsg(String contest_id, QuestionInfo question_infos, Long stream_ts, Long answer_num) {
        this(contest_id, question_infos, stream_ts, answer_num, ByteString.EMPTY);
    }

    /**
     * Unknown fields carry the bytes of tags this class does not model, so they survive a decode
     * and re-encode. Arguments are stored as given, with no null checks.
     */
    public ContestQuestionMsg(String contest_id, QuestionInfo question_infos, Long stream_ts, Long answer_num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.contest_id = contest_id;
        this.question_infos = question_infos;
        this.stream_ts = stream_ts;
        this.answer_num = answer_num;
    }

    /**
     * Copies each field reference and the unknown bytes into a new Builder, so edits to the
     * Builder leave this instance alone; the nested QuestionInfo object is shared, not rebuilt.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.contest_id = this.contest_id;
        builder.question_infos = this.question_infos;
        builder.stream_ts = this.stream_ts;
        builder.answer_num = this.answer_num;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ContestQuestionMsg)) {
            return false;
        } else {
            ContestQuestionMsg o = (ContestQuestionMsg)other;
            // Unknown fields take part in equality, so two messages with the same four fields but
            // different unparsed bytes are unequal; each field check counts two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false :
                    (!Internal.equals(this.contest_id, o.contest_id) ? false :
                            (!Internal.equals(this.question_infos, o.question_infos) ? false :
                                    (!Internal.equals(this.stream_ts, o.stream_ts) ? false :
                                            Internal.equals(this.answer_num, o.answer_num))));
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // mix that really comes to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.contest_id != null ? this.contest_id.hashCode() : 0);
            result = result * 37 + (this.question_infos != null ? this.question_infos.hashCode() : 0);
            result = result * 37 + (this.stream_ts != null ? this.stream_ts.hashCode() : 0);
            result = result * 37 + (this.answer_num != null ? this.answer_num.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.contest_id != null) {
            builder.append(", contest_id=").append(this.contest_id);
        }
        if (this.question_infos != null) {
            builder.append(", question_infos=").append(this.question_infos);
        }
        if (this.stream_ts != null) {
            builder.append(", stream_ts=").append(this.stream_ts);
        }
        if (this.answer_num != null) {
            builder.append(", answer_num=").append(this.answer_num);
        }
        // Each present field adds a leading ", ", which replace swaps for the class prefix:
        // contest_id "c1" and stream_ts 5 give "ContestQuestionMsg{contest_id=c1, stream_ts=5}".
        // With every field null the builder is empty, replace clamps its end to 0, and the result
        // is "ContestQuestionMsg{}".
        return builder.replace(0, 2, "ContestQuestionMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Reverses toByteArray, and throws IOException when the bytes are not a valid encoding of this
     * message.
     */
    public static final ContestQuestionMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns "" instead of null, so an unset id and an empty id look the same here; hasContestId
     * tells them apart.
     */
    public String getContestId() {
        if (this.contest_id == null) {
            return "";
        }
        return this.contest_id;
    }

    /**
     * When unset, a new empty QuestionInfo is built on every call, so callers get a non-null
     * object but not the same instance twice; use hasQuestionInfos to detect absence.
     */
    public QuestionInfo getQuestionInfos() {
        if (this.question_infos == null) {
            return new QuestionInfo.Builder().build();
        }
        return this.question_infos;
    }

    /**
     * A decoded 0 and an absent field both read as 0 here; only hasStreamTs separates them.
     */
    public Long getStreamTs() {
        if (this.stream_ts == null) {
            return DEFAULT_STREAM_TS;
        }
        return this.stream_ts;
    }

    public Long getAnswerNum() {
        if (this.answer_num == null) {
            return DEFAULT_ANSWER_NUM;
        }
        return this.answer_num;
    }

    /**
     * True for any non-null value, including "" or 0, because encode writes a field whenever it is
     * non-null and decode sets it whenever the tag appears.
     */
    public boolean hasContestId() {
        return this.contest_id != null;
    }

    public boolean hasQuestionInfos() {
        return this.question_infos != null;
    }

    public boolean hasStreamTs() {
        return this.stream_ts != null;
    }

    public boolean hasAnswerNum() {
        return this.answer_num != null;
    }

    private static final class ContestQuestionMsgAdapter extends ProtoAdapter<ContestQuestionMsg> {
        public ContestQuestionMsgAdapter() {
            // LENGTH_DELIMITED means that, when nested in another message, this message is written
            // as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ContestQuestionMsg.class);
        }

        /**
         * Must agree byte for byte with encode: each null field adds 0, and the unknown fields add
         * their raw length. Update both methods together when a field changes.
         */
        public int encodedSize(ContestQuestionMsg value) {
            return (ProtoAdapter.STRING.encodedSizeWithTag(1, value.contest_id) +
                    QuestionInfo.ADAPTER.encodedSizeWithTag(2, value.question_infos) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(3, value.stream_ts) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(4, value.answer_num) +
                    value.unknownFields().size());
        }

        public void encode(ProtoWriter writer, ContestQuestionMsg value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contest_id);
            QuestionInfo.ADAPTER.encodeWithTag(writer, 2, value.question_infos);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.stream_ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.answer_num);
            // Unknown bytes go after the modelled fields, so re-encoding a decoded message puts
            // preserved unknown tags last whatever their original position.
            writer.writeBytes(value.unknownFields());
        }

        public ContestQuestionMsg decode(ProtoReader reader) throws IOException {
            ContestQuestionMsg.Builder builder = new ContestQuestionMsg.Builder();
            // The token marks this message's bounds inside the reader and must be handed back to
            // endMessage, which checks that the reader stopped exactly at the end.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    // nextTag returns -1 once the bytes of this message are used up. If a tag
                    // repeats, its setter runs again and the last value wins.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            builder.setContestId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setQuestionInfos(QuestionInfo.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.setStreamTs(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setAnswerNum(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Any other tag, for example tag 7 sent as a varint, is read with the
                            // raw adapter for its wire type and kept, so encode can write it back
                            // unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Redaction goes into the nested QuestionInfo and drops unknown fields; the scalar fields
         * here carry no redaction mark and pass through unchanged.
         */
        public ContestQuestionMsg redact(ContestQuestionMsg value) {
            ContestQuestionMsg.Builder builder = value.newBuilder();
            if (builder.question_infos != null) {
                builder.question_infos = QuestionInfo.ADAPTER.redact(builder.question_infos);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields and chained setters; build does no validation, so any field may still be null
     * in the resulting message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ContestQuestionMsg, Builder> {
        public String contest_id;
        public QuestionInfo question_infos;
        public Long stream_ts;
        public Long answer_num;

        public Builder() {
        }

        public Builder setContestId(String contest_id) {
            this.contest_id = contest_id;
            return this;
        }

        public Builder setQuestionInfos(QuestionInfo question_infos) {
            this.question_infos = question_infos;
            return this;
        }

        public Builder setStreamTs(Long stream_ts) {
            this.stream_ts = stream_ts;
            return this;
        }

        public Builder setAnswerNum(Long answer_num) {
            this.answer_num = answer_num;
            return this;
        }

        public ContestQuestionMsg build() {
            return new ContestQuestionMsg(this.contest_id, this.question_infos, this.stream_ts, this.answer_num, this.buildUnknownFields());
        }
    }
}
