/*
 * Defines a protobuf message on the Wire runtime that carries a contest id string, two nested
 * question messages and two unsigned 64-bit counters under tags 1 to 5. Instances come from the
 * Builder, or from the nested adapter, which reads tagged fields into a Builder and then builds.
 * Encoding writes the same tags in ascending order and then appends any unknown fields kept from
 * decoding. Getters substitute defaults for absent fields, while the has methods report whether a
 * field was actually set, so callers can tell an unset value from one equal to its default.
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

public final class ContestAnswerMsg extends Message<ContestAnswerMsg, ContestAnswerMsg.Builder> {
    /**
     * Single shared codec: every instance passes it to the Message superclass, and parseFrom and
     * toByteArray both delegate to it.
     */
    public static final ProtoAdapter<ContestAnswerMsg> ADAPTER = new ProtoAdapter_ContestAnswerMsg();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CONTEST_ID = "";

    /**
     * Returned only by the getters when the field is absent; the encoder never writes these
     * defaults, so an absent field stays absent on the wire.
     */
    public static final Long DEFAULT_STREAM_TS = 0L;

    public static final Long DEFAULT_ANSWER_NUM = 0L;

    /**
     * 答题ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String contest_id;

    /**
     * 直播答题问题
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveSummit.QuestionInfo#ADAPTER"
    )
    public final QuestionInfo question_infos;

    /**
     * Nested message at tag 3; when null it is neither sized nor written.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveSummit.LastQuestionInfo#ADAPTER"
    )
    public final LastQuestionInfo last_question_info;

    /**
     * 直播视频时间戳
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long stream_ts;

    /**
     * Unsigned on the wire but held in a signed Long, so values of 2^63 or more read back as
     * negative numbers.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long answer_num;

    public ContestAnswerMsg(String contest_id, QuestionInfo question_infos, LastQuestionInfo last_question_info, Long stream_ts, Long answer_num) {
        // Starts with no unknown fields, which suits messages built in code rather than decoded.
        this(contest_id, question_infos, last_question_info, stream_ts, answer_num, ByteString.EMPTY);
    }

    public ContestAnswerMsg(String contest_id, QuestionInfo question_infos, LastQuestionInfo last_question_info, Long stream_ts, Long answer_num, ByteString unknownFields) {
        // The superclass keeps the unknown fields so that unknownFields() can return them for
        // equals, hashCode and re-encoding.
        super(ADAPTER, unknownFields);
        this.contest_id = contest_id;
        this.question_infos = question_infos;
        this.last_question_info = last_question_info;
        this.stream_ts = stream_ts;
        this.answer_num = answer_num;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.contest_id = contest_id;
        builder.question_infos = question_infos;
        builder.last_question_info = last_question_info;
        builder.stream_ts = stream_ts;
        builder.answer_num = answer_num;
        // Copies the unknown fields too, so a message rebuilt through its builder still encodes
        // any tags this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ContestAnswerMsg)) return false;
        ContestAnswerMsg o = (ContestAnswerMsg) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(contest_id, o.contest_id)
                && Internal.equals(question_infos, o.question_infos)
                && Internal.equals(last_question_info, o.last_question_info)
                && Internal.equals(stream_ts, o.stream_ts)
                && Internal.equals(answer_num, o.answer_num);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, with 0 meaning not yet
        // computed; a hash that really comes out as 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0; int overflow simply wraps.
            result = result * 37 + (contest_id != null ? contest_id.hashCode() : 0);
            result = result * 37 + (question_infos != null ? question_infos.hashCode() : 0);
            result = result * 37 + (last_question_info != null ? last_question_info.hashCode() : 0);
            result = result * 37 + (stream_ts != null ? stream_ts.hashCode() : 0);
            result = result * 37 + (answer_num != null ? answer_num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (contest_id != null) builder.append(", contest_id=").append(contest_id);
        if (question_infos != null) builder.append(", question_infos=").append(question_infos);
        if (last_question_info != null) builder.append(", last_question_info=").append(last_question_info);
        if (stream_ts != null) builder.append(", stream_ts=").append(stream_ts);
        if (answer_num != null) builder.append(", answer_num=").append(answer_num);
        // Each appended part begins with ", ", so the first two characters are replaced by the
        // class prefix; with only answer_num=3 set this gives "ContestAnswerMsg{answer_num=3}",
        // and with nothing set the empty buffer becomes "ContestAnswerMsg{}".
        return builder.replace(0, 2, "ContestAnswerMsg{").append('}').toString();
    }

    /**
     * Throws IOException when the bytes are not a valid encoding of this message.
     */
    public static final ContestAnswerMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public String getContestId() {
        return contest_id == null ? DEFAULT_CONTEST_ID : contest_id;
    }

    public QuestionInfo getQuestionInfos() {
        // Builds a new empty instance on every call when the field is absent; nothing is stored
        // back, so repeated calls return distinct but equal objects.
        return question_infos == null ? new QuestionInfo.Builder().build() : question_infos;
    }

    public LastQuestionInfo getLastQuestionInfo() {
        return last_question_info == null ? new LastQuestionInfo.Builder().build() : last_question_info;
    }

    public Long getStreamTs() {
        // Returns 0 both when the field is unset and when it was set to 0; use hasStreamTs to tell
        // these apart.
        return stream_ts == null ? DEFAULT_STREAM_TS : stream_ts;
    }

    public Long getAnswerNum() {
        return answer_num == null ? DEFAULT_ANSWER_NUM : answer_num;
    }

    /**
     * Return whether a field is set.
     */
    public boolean hasContestId() {
        // A field explicitly set to its default, such as an empty contest id, still counts as set
        // here.
        return contest_id != null;
    }

    public boolean hasQuestionInfos() {
        return question_infos != null;
    }

    public boolean hasLastQuestionInfo() {
        return last_question_info != null;
    }

    public boolean hasStreamTs() {
        return stream_ts != null;
    }

    public boolean hasAnswerNum() {
        return answer_num != null;
    }

    /**
     * Fields are public and mutable, with null meaning unset; build performs no validation, so any
     * field may remain null.
     */
    public static final class Builder extends Message.Builder<ContestAnswerMsg, Builder> {
        public String contest_id;

        public QuestionInfo question_infos;

        public LastQuestionInfo last_question_info;

        public Long stream_ts;

        public Long answer_num;

        public Builder() {
        }

        /**
         * 答题ID
         */
        public Builder setContestId(String contest_id) {
            this.contest_id = contest_id;
            return this;
        }

        /**
         * 直播答题问题
         */
        public Builder setQuestionInfos(QuestionInfo question_infos) {
            this.question_infos = question_infos;
            return this;
        }

        public Builder setLastQuestionInfo(LastQuestionInfo last_question_info) {
            this.last_question_info = last_question_info;
            return this;
        }

        /**
         * 直播视频时间戳
         */
        public Builder setStreamTs(Long stream_ts) {
            this.stream_ts = stream_ts;
            return this;
        }

        public Builder setAnswerNum(Long answer_num) {
            this.answer_num = answer_num;
            return this;
        }

        @Override
        public ContestAnswerMsg build() {
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields, including the fields copied in by newBuilder.
            return new ContestAnswerMsg(contest_id, question_infos, last_question_info, stream_ts, answer_num, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ContestAnswerMsg extends ProtoAdapter<ContestAnswerMsg> {
        public ProtoAdapter_ContestAnswerMsg() {
            // Length-delimited because this type is only ever embedded or framed as a whole
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, ContestAnswerMsg.class);
        }

        @Override
        public int encodedSize(ContestAnswerMsg value) {
            // Wire's sizing with tag returns 0 for null values, so absent fields add nothing; the
            // total must match exactly what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contest_id)
                    + QuestionInfo.ADAPTER.encodedSizeWithTag(2, value.question_infos)
                    + LastQuestionInfo.ADAPTER.encodedSizeWithTag(3, value.last_question_info)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.stream_ts)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.answer_num)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ContestAnswerMsg value) throws IOException {
            // Null fields are skipped, and fields are written in tag order with the unknown bytes
            // appended at the end.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contest_id);
            QuestionInfo.ADAPTER.encodeWithTag(writer, 2, value.question_infos);
            LastQuestionInfo.ADAPTER.encodeWithTag(writer, 3, value.last_question_info);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.stream_ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.answer_num);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ContestAnswerMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be passed to endMessage so the reader can check that
            // the message's bounds were consumed exactly.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag appears more than once, each setter call overwrites the earlier
                    // value, so the last occurrence wins, nested messages included.
                    case 1: builder.setContestId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setQuestionInfos(QuestionInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.setLastQuestionInfo(LastQuestionInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.setStreamTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setAnswerNum(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read using their wire encoding and kept as unknown
                        // fields rather than discarded, so re-encoding preserves them.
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
        public ContestAnswerMsg redact(ContestAnswerMsg value) {
            Builder builder = value.newBuilder();
            // Only the nested messages are passed through their own redaction; the string and
            // numeric fields are kept unchanged.
            if (builder.question_infos != null) builder.question_infos = QuestionInfo.ADAPTER.redact(builder.question_infos);
            if (builder.last_question_info != null) builder.last_question_info = LastQuestionInfo.ADAPTER.redact(builder.last_question_info);
            // Unknown fields are dropped because their content cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
