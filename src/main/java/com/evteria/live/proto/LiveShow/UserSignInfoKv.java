/*
 * Defines an immutable protobuf message that carries a required user id, a count and a string,
 * with a Builder and a private Wire adapter for byte conversion. Decoding feeds each tag from the
 * reader into a Builder and builds once the message ends. Encoding writes tags 1 to 3 in order,
 * followed by any unknown bytes kept from decoding. A null field means unset: the getters fall
 * back to the DEFAULT_ constants and the has methods report presence.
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

import okio.ByteString;

/**
 * 用户签到
 */
public final class UserSignInfoKv extends Message<UserSignInfoKv, UserSignInfoKv.Builder> {

    /**
     * Getter fallback for nextSignDay. The encoder does not use the DEFAULT_ constants, so an
     * unset field stays absent on the wire.
     */
    public static final String DEFAULT_NEXTSIGNDAY = "";
    /**
     * Shared adapter that the constructor hands to every instance and that toByteArray() and
     * parseFrom() use.
     */
    public final static ProtoAdapter<UserSignInfoKv> ADAPTER = new UserSignInfoKvAdapter();

    /**
     * 用户id
     */
    public static final Long DEFAULT_UUID = 0L;
    /**
     * 已经签到天数
     */
    public static final Integer DEFAULT_SIGNNUM = 0;
    private static final long serialVersionUID = 0L;

    /**
     * 下次领奖日期
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String nextSignDay;
    /**
     * 用户id
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;
    /**
     * 已经签到天数
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer signNum;

    /**
     * Builds a message with no unknown fields; the arguments are stored as given, nulls included.
     */
    public UserSignInfoKv(Long uuid, Integer signNum, String nextSignDay) {
        this(uuid, signNum, nextSignDay, ByteString.EMPTY);
    }

    public UserSignInfoKv(Long uuid, Integer signNum, String nextSignDay, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.signNum = signNum;
        this.nextSignDay = nextSignDay;
    }

    /**
     * Copies the fields and the unknown bytes, so an edited rebuild keeps tags this class does not
     * recognise.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.signNum = signNum;
        builder.nextSignDay = nextSignDay;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The unknown-field bytes count toward equality. A null uuid is compared like the other
     * optional fields.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserSignInfoKv)) return false;
        UserSignInfoKv o = (UserSignInfoKv) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(signNum, o.signNum)
                && Internal.equals(nextSignDay, o.nextSignDay);
    }

    /**
     * The hash is cached in the inherited field, with 0 treated as "not yet computed". A null uuid
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (signNum != null ? signNum.hashCode() : 0);
            result = result * 37 + (nextSignDay != null ? nextSignDay.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is appended even when null, so the text always starts with the ", " that the
        // replace below removes. For example, uuid 9 and signNum 3 give UserSignInfoKv{uuid=9,
        // signNum=3}.
        builder.append(", uuid=").append(uuid);
        if (signNum != null) builder.append(", signNum=").append(signNum);
        if (nextSignDay != null) builder.append(", nextSignDay=").append(nextSignDay);
        return builder.replace(0, 2, "UserSignInfoKv{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one message. Malformed input raises IOException, and unrecognised
     * tags are kept.
     */
    public static final UserSignInfoKv parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an unset uuid; hasUuid() tells that apart from an explicit 0.
     */
    public Long getUuid() {
        if (uuid == null) {
            return DEFAULT_UUID;
        } else {
            return uuid;
        }
    }

    public Integer getSignNum() {
        if (signNum == null) {
            return DEFAULT_SIGNNUM;
        } else {
            return signNum;
        }
    }

    public String getNextSignDay() {
        if (nextSignDay == null) {
            return DEFAULT_NEXTSIGNDAY;
        } else {
            return nextSignDay;
        }
    }

    /**
     * Returns true if the field {@code uuid} was set.
     */
    public boolean hasUuid() {
        return uuid != null;
    }

    /**
     * Returns true if the field {@code signNum} was set.
     */
    public boolean hasSignNum() {
        return signNum != null;
    }

    /**
     * Returns true if the field {@code nextSignDay} was set.
     */
    public boolean hasNextSignDay() {
        return nextSignDay != null;
    }

    /**
     * Setters store values as given, null included, and return this. Each call to build() produces
     * a new message from the current values.
     */
    public static final class Builder extends Message.Builder<UserSignInfoKv, Builder> {
        /**
         * 用户id
         */
        public Long uuid;
        /**
         * 已经签到天数
         */
        public Integer signNum;
        /**
         * 下次领奖日期
         */
        public String nextSignDay;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setSignNum(Integer signNum) {
            this.signNum = signNum;
            return this;
        }

        public Builder setNextSignDay(String nextSignDay) {
            this.nextSignDay = nextSignDay;
            return this;
        }

        @Override
        public UserSignInfoKv build() {
            // Attaches the unknown fields gathered during decoding or copied by newBuilder().
            return new UserSignInfoKv(uuid, signNum, nextSignDay, super.buildUnknownFields());
        }
    }

    private static final class UserSignInfoKvAdapter extends ProtoAdapter<UserSignInfoKv> {
        public UserSignInfoKvAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserSignInfoKv.class);
        }

        @Override
        public int encodedSize(UserSignInfoKv value) {
            // Must match encode() exactly, because an enclosing message writes this value as the
            // length prefix. Null fields add 0 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.signNum)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nextSignDay)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserSignInfoKv value) throws IOException {
            // A null field writes nothing. The unknown bytes already include their tags, so they
            // are appended raw after tag 3.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.signNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nextSignDay);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserSignInfoKv decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Reads until nextTag() returns -1 at this message's end. A repeated tag overwrites
            // the earlier value, because each case just calls the setter.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setSignNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setNextSignDay(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // The raw adapter for the peeked wire type consumes the value, so reading
                        // resumes at the next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UserSignInfoKv redact(UserSignInfoKv value) {
            // No field is marked for redaction, so the copy differs from the original only in
            // having its unknown fields dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
