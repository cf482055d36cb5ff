/*
 * Carries the reply to a user search: a status code, an optional total count and a repeated list
 * of PersonalInfo entries, as an immutable Wire message with its builder and adapter. Decoding
 * goes through parseFrom into the adapter, which sets the two scalars on a Builder and appends one
 * PersonalInfo for each occurrence of tag 3; build then passes the list to the constructor.
 * Encoding writes the scalars, then each list element under tag 3, then any kept unknown bytes.
 * Redaction passes each list element through PersonalInfo's adapter.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class SearchUserInfoRsp extends Message<SearchUserInfoRsp, SearchUserInfoRsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SearchUserInfoRsp> ADAPTER = new ProtoAdapter_SearchUserInfoRsp();

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer errorCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer totalNum;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.User.PersonalInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PersonalInfo> personalInfos;
    public static final Integer DEFAULT_ERRORCODE = Integer.valueOf(0);

    public static final Integer DEFAULT_TOTALNUM = Integer.valueOf(0);

    public SearchUserInfoRsp(Integer errorCode, Integer totalNum, List<PersonalInfo> personalInfos) {
        this(errorCode, totalNum, personalInfos, ByteString.EMPTY);
    }

    public SearchUserInfoRsp(Integer errorCode, Integer totalNum, List<PersonalInfo> personalInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.totalNum = totalNum;
        // The list is stored through Internal.immutableCopyOf, so the message holds a list that
        // cannot be modified, apart from the caller's or the builder's list.
        this.personalInfos = Internal.immutableCopyOf("personalInfos", personalInfos);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.totalNum = this.totalNum;
        // The builder gets its own mutable list, so redaction and other edits on the builder do
        // not touch this message's list.
        builder.personalInfos = Internal.copyOf("personalInfos", this.personalInfos);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Compares the unknown fields, then the two scalars, then the lists element by element in
     * order, so the same entries in a different order are unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SearchUserInfoRsp)) {
            return false;
        } else {
            SearchUserInfoRsp o = (SearchUserInfoRsp)other;
            // errorCode is compared null-safely, as totalNum is, so a null errorCode does not
            // throw here.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.errorCode, o.errorCode)?false:(!Internal.equals(this.totalNum, o.totalNum)?false:this.personalInfos.equals(o.personalInfos)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A null errorCode contributes 0, matching the null-safe handling of totalNum.
            result = result * 37 + (this.errorCode != null?this.errorCode.hashCode():0);
            result = result * 37 + (this.totalNum != null?this.totalNum.hashCode():0);
            // Cached in the same way as Region; the list's hash depends on element order, so
            // reordered entries hash differently.
            result = result * 37 + this.personalInfos.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // errorCode is appended unconditionally, so the buffer is never empty and a missing code
        // prints as errorCode=null; the list is shown only when it is non-empty.
        builder.append(", errorCode=").append(this.errorCode);
        if (this.totalNum != null) {
            builder.append(", totalNum=").append(this.totalNum);
        }

        if (!this.personalInfos.isEmpty()) {
            builder.append(", personalInfos=").append(this.personalInfos);
        }

        return builder.replace(0, 2, "SearchUserInfoRsp{").append('}').toString();
    }

    public static final SearchUserInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrorCode() {
        // Returns DEFAULT_ERRORCODE when absent, so a missing code reads as 0; use hasErrorCode to
        // tell the two apart.
        return this.errorCode == null?DEFAULT_ERRORCODE:this.errorCode;
    }

    public Integer getTotalNum() {
        return this.totalNum == null?DEFAULT_TOTALNUM:this.totalNum;
    }

    public List<PersonalInfo> getPersonalInfosList() {
        return this.personalInfos == null?new ArrayList<>():this.personalInfos;
    }

    public boolean hasErrorCode() {
        return this.errorCode != null;
    }

    public boolean hasTotalNum() {
        return this.totalNum != null;
    }

    public boolean hasPersonalInfosList() {
        return this.personalInfos != null;
    }

    private static final class ProtoAdapter_SearchUserInfoRsp extends ProtoAdapter<SearchUserInfoRsp> {
        public ProtoAdapter_SearchUserInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchUserInfoRsp.class);
        }

        public int encodedSize(SearchUserInfoRsp value) {
            // The repeated adapter sizes each element with its own tag-3 prefix, and an empty list
            // adds nothing; this must stay in step with encode.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.totalNum) + PersonalInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.personalInfos) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SearchUserInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.errorCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.totalNum);
            // Each PersonalInfo is written as its own tag-3 field in list order, which is how
            // decode rebuilds the list by appending.
            PersonalInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.personalInfos);
            writer.writeBytes(value.unknownFields());
        }

        public SearchUserInfoRsp decode(ProtoReader reader) throws IOException {
            SearchUserInfoRsp.Builder builder = new SearchUserInfoRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                case 1:
                    // Scalars are overwritten on repeat, so the last occurrence wins; tag 3
                    // appends instead, so three tag-3 fields decode to a three-element list in the
                    // order they appeared.
                    builder.setErrorCode(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 2:
                    builder.setTotalNum(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 3:
                    // Appends straight to the builder's list, created empty in the Builder
                    // constructor, rather than going through a setter.
                    builder.personalInfos.add(PersonalInfo.ADAPTER.decode(reader));
                    break;
                default:
                    // As in Region, unrecognised tags are kept as unknown fields so that
                    // re-encoding preserves them.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public SearchUserInfoRsp redact(SearchUserInfoRsp value) {
            SearchUserInfoRsp.Builder builder = value.newBuilder();
            // Each list element is replaced by PersonalInfo's own redacted form before the unknown
            // fields are dropped; the two scalars are kept.
            Internal.redactElements(builder.personalInfos, PersonalInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SearchUserInfoRsp, Builder> {
        public Integer errorCode;

        public Integer totalNum;

        public List<PersonalInfo> personalInfos;

        public Builder() {
            // Starting with an empty mutable list lets decode append tag-3 entries with no null
            // check.
            this.personalInfos = Internal.newMutableList();
        }

        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
            return this;
        }

        /**
         * Replaces the current list with the argument rather than appending to it, after checking
         * that no element is null; the list is held by reference until build hands it to the
         * constructor.
         */
        public Builder addAllPersonalInfos(List<PersonalInfo> personalInfos) {
            Internal.checkElementsNotNull(personalInfos);
            this.personalInfos = personalInfos;
            return this;
        }

        public SearchUserInfoRsp build() {
            // errorCode is not checked for presence here; a builder with no errorCode set yields a
            // null field, which equals and hashCode handle null-safely.
            return new SearchUserInfoRsp(this.errorCode, this.totalNum, this.personalInfos, super.buildUnknownFields());
        }
    }
}
