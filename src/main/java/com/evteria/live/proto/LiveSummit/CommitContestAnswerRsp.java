/*
 * Defines an immutable Wire protobuf reply holding a required unsigned 32-bit result code and an
 * optional nested QuestionExtraInfo message, plus unknown fields kept as raw bytes. The nested
 * adapter writes tag 1, then tag 2, then the unknown bytes. It decodes by filling a Builder until
 * the message ends, and parseFrom is the byte-array entry point to that decode. The get methods
 * substitute defaults for absent fields while the has methods report presence, so callers can tell
 * a zero code from a missing one.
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

public final class CommitContestAnswerRsp extends Message<CommitContestAnswerRsp, CommitContestAnswerRsp.Builder> {
    public static final ProtoAdapter<CommitContestAnswerRsp> ADAPTER = new RspAdapter();
    /**
     * Value that getRetCode returns when ret_code is absent.
     */
    public static final Integer DEFAULT_RET_CODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.evteria.live.proto.LiveSummit.QuestionExtraInfo#ADAPTER", tag = 2)
    public final QuestionExtraInfo extra_info;
    /**
     * equals and hashCode call methods on ret_code directly, so a message used with them needs it
     * set; toString prints null when it is missing.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret_code;

    public static final class Builder extends com.squareup.wire.Message.Builder<CommitContestAnswerRsp, Builder> {
        public QuestionExtraInfo extra_info;
        public Integer ret_code;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setExtraInfo(QuestionExtraInfo extra_info) {
            this.extra_info = extra_info;
            return this;
        }

        /**
         * Hands over the collected unknown fields; nothing here checks ret_code, so a null code
         * still yields a message.
         */
        public CommitContestAnswerRsp build() {
            return new CommitContestAnswerRsp(this.ret_code, this.extra_info, super.buildUnknownFields());
        }
    }

    private static final class RspAdapter extends ProtoAdapter<CommitContestAnswerRsp> {
        public RspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CommitContestAnswerRsp.class);
        }

        public int encodedSize(CommitContestAnswerRsp value) {
            // Tag 1 costs one key byte plus the varint of the code, for example 2 bytes for code 0
            // and 3 for code 300. The nested message adds its key, a length prefix and its own
            // body.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + QuestionExtraInfo.ADAPTER.encodedSizeWithTag(2, value.extra_info)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CommitContestAnswerRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            QuestionExtraInfo.ADAPTER.encodeWithTag(writer, 2, value.extra_info);
            writer.writeBytes(value.unknownFields());
        }

        public CommitContestAnswerRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // The nested adapter reads extra_info within its own length prefix; a
                        // later tag 2 replaces the earlier value in the Builder.
                        builder.setExtraInfo(QuestionExtraInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public CommitContestAnswerRsp redact(CommitContestAnswerRsp value) {
            // Redaction recurses into extra_info through its own adapter, then drops unknown
            // fields; ret_code is kept.
            com.evteria.live.proto.LiveSummit.CommitContestAnswerRsp.Builder builder = value.newBuilder();
            if (builder.extra_info != null) {
                builder.extra_info = QuestionExtraInfo.ADAPTER.redact(builder.extra_info);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public CommitContestAnswerRsp(Integer ret_code, QuestionExtraInfo extra_info) {
        this(ret_code, extra_info, ByteString.EMPTY);
    }

    public CommitContestAnswerRsp(Integer ret_code, QuestionExtraInfo extra_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.extra_info = extra_info;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.extra_info = this.extra_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommitContestAnswerRsp)) {
            return false;
        }
        CommitContestAnswerRsp o = (CommitContestAnswerRsp) other;
        // ret_code is compared with a direct equals call, while extra_info goes through the
        // null-tolerant Internal.equals.
        if (unknownFields().equals(o.unknownFields()) && this.ret_code.equals(o.ret_code) && Internal.equals(this.extra_info, o.extra_info)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the same cache, with 0 meaning "not yet computed". For unknown-field hash h and
        // code 5 the value is (h*37+5)*37, plus the hash of extra_info, or plus 0 when it is
        // absent.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = ((unknownFields().hashCode() * 37) + this.ret_code.hashCode()) * 37;
        int i = this.extra_info != null ? this.extra_info.hashCode() : 0;
        result += i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is always printed, as null when absent, while extra_info appears only when
        // present; the replace swaps the leading ", " for the class name.
        builder.append(", ret_code=");
        builder.append(this.ret_code);
        if (this.extra_info != null) {
            builder.append(", extra_info=");
            builder.append(this.extra_info);
        }
        return builder.replace(0, 2, "CommitContestAnswerRsp{").append('}').toString();
    }

    public static final CommitContestAnswerRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Falls back to 0 so callers need no null check; hasRetCode tells a real 0 from an absent
        // code.
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public QuestionExtraInfo getExtraInfo() {
        // When extra_info is absent, each call builds a new QuestionExtraInfo from a Builder with
        // nothing set, so repeated calls return distinct objects.
        return this.extra_info == null ? new com.evteria.live.proto.LiveSummit.QuestionExtraInfo.Builder().build() : this.extra_info;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasExtraInfo() {
        return this.extra_info != null;
    }
}
