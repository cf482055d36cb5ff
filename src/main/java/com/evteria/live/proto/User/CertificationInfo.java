/*
 * Holds one immutable certification record of fifteen fields (three numbers, eight strings, three
 * repeated lists of PrivateImg and one nested NameCardCertificationInfo) and converts it to and
 * from protobuf bytes with the Wire library. A message is made in one of two ways: Builder.build
 * passes the builder's values and its collected unknown fields to the full constructor, or the
 * private adapter's decode fills a fresh Builder tag by tag and then builds it. Scalar and nested
 * fields stay null when absent. Getters turn null into a default, and the has methods report
 * nullness. toByteArray and parseFrom both go through the shared ADAPTER, whose encodedSize and
 * encode must cover the same tags.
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

public final class CertificationInfo extends Message<CertificationInfo, CertificationInfo.Builder> {
    /**
     * The single adapter instance shared by the constructor's super call, toByteArray, parseFrom
     * and the nested redact path; it holds no per-message state.
     */
    public static final ProtoAdapter<CertificationInfo> ADAPTER = new ProtoAdapter_CertificationInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getUuid when uuid is null; the decoder never applies it, so a message without
     * tag 1 still reports hasUuid as false.
     */
    public static final Long DEFAULT_UUID = 0L;

    /**
     * The string getters return a literal empty string and do not read these DEFAULT_ string
     * constants, so changing one of them here does not change what getName and the others return.
     */
    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PHONENUM = "";

    public static final String DEFAULT_CERTIFICATION = "";

    public static final String DEFAULT_COMPANYNAME = "";

    public static final String DEFAULT_PROFESSION = "";

    public static final String DEFAULT_WORKS = "";

    public static final String DEFAULT_IDCARDNUM = "";

    public static final String DEFAULT_BIRTHDAY = "";

    /**
     * Returned by getType when type is null, so an absent type and an explicit 1 read the same
     * through the getter; only hasType tells them apart.
     */
    public static final Integer DEFAULT_TYPE = 1;

    /**
     * Returned by getCardType when cardType is null, with the same rule as DEFAULT_TYPE: only
     * hasCardType separates absent from an explicit 1.
     */
    public static final Integer DEFAULT_CARDTYPE = 1;

    /**
     * Encoded as UINT64, so the wire treats the Long as unsigned; a negative Java value is written
     * and read back as the same 64 bits.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uuid;

    /**
     * 认证过的昵称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String name;

    /**
     * 关联的手机号
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String phoneNum;

    /**
     * 身份证图片
     */
    @WireField(
            adapter = "com.evteria.live.proto.User.PrivateImg#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<PrivateImg> idcard;

    /**
     * 认证说明
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String certification;

    /**
     * 公司名称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String companyName;

    /**
     * 公司职位
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String profession;

    /**
     * 工作凭证图片
     */
    @WireField(
            adapter = "com.evteria.live.proto.User.PrivateImg#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 8
    )
    public final List<PrivateImg> proofJobs;

    /**
     * 其他证件图片
     */
    @WireField(
            adapter = "com.evteria.live.proto.User.PrivateImg#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 9
    )
    public final List<PrivateImg> otherIdCard;

    /**
     * 代表作
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String works;

    /**
     * 身份证号码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 11
    )
    public final String idCardNum;

    /**
     * 生日
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 12
    )
    public final String birthday;

    /**
     * 个人认证标记
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 13
    )
    public final Integer type;

    /**
     * Tag 14 is followed here by tag 17; a field arriving with tag 15 or 16 has no case in decode
     * and is kept only as unknown-field bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 14
    )
    public final Integer cardType;

    /**
     * Nested message on tag 17; when null, nothing is written for it, and getNccInfo substitutes
     * an empty instance.
     */
    @WireField(
            adapter = "com.evteria.live.proto.User.NameCardCertificationInfo#ADAPTER",
            tag = 17
    )
    public final NameCardCertificationInfo nccInfo;

    /**
     * Convenience constructor for callers with no unknown fields; it passes ByteString.EMPTY so
     * equality and encoding see no extra bytes.
     */
    public CertificationInfo(Long uuid, String name, String phoneNum, List<PrivateImg> idcard,
                             String certification, String companyName, String profession,
                             List<PrivateImg> proofJobs, List<PrivateImg> otherIdCard, String works,
                             String idCardNum, String birthday, Integer type, Integer cardType,
                             NameCardCertificationInfo nccInfo) {
        this(uuid, name, phoneNum, idcard, certification, companyName, profession, proofJobs,
                otherIdCard, works, idCardNum, birthday, type, cardType, nccInfo, ByteString.EMPTY);
    }

    public CertificationInfo(Long uuid, String name, String phoneNum, List<PrivateImg> idcard,
                             String certification, String companyName, String profession,
                             List<PrivateImg> proofJobs, List<PrivateImg> otherIdCard, String works,
                             String idCardNum, String birthday, Integer type, Integer cardType,
                             NameCardCertificationInfo nccInfo, ByteString unknownFields) {
        // Hands the adapter and the raw unknown-field bytes to Message, which later serves them
        // from unknownFields() for equals, hashCode, encode and newBuilder.
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.name = name;
        this.phoneNum = phoneNum;
        // The three repeated fields go through Internal.immutableCopyOf, which gives the message
        // lists that cannot be modified through the message itself; the other fields are stored as
        // passed.
        this.idcard = Internal.immutableCopyOf("idcard", idcard);
        this.certification = certification;
        this.companyName = companyName;
        this.profession = profession;
        this.proofJobs = Internal.immutableCopyOf("proofJobs", proofJobs);
        this.otherIdCard = Internal.immutableCopyOf("otherIdCard", otherIdCard);
        this.works = works;
        this.idCardNum = idCardNum;
        this.birthday = birthday;
        this.type = type;
        this.cardType = cardType;
        this.nccInfo = nccInfo;
    }

    /**
     * Returns a builder preloaded with this message's values so a caller can change a few fields
     * and build a new message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.name = name;
        builder.phoneNum = phoneNum;
        // The lists are copied into new lists here, so adding to the builder's list does not touch
        // this message's list.
        builder.idcard = Internal.copyOf("idcard", idcard);
        builder.certification = certification;
        builder.companyName = companyName;
        builder.profession = profession;
        builder.proofJobs = Internal.copyOf("proofJobs", proofJobs);
        builder.otherIdCard = Internal.copyOf("otherIdCard", otherIdCard);
        builder.works = works;
        builder.idCardNum = idCardNum;
        builder.birthday = birthday;
        builder.type = type;
        builder.cardType = cardType;
        builder.nccInfo = nccInfo;
        // Carries the unknown fields over so a rebuilt message still re-encodes tags this class
        // does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CertificationInfo)) {
            return false;
        }
        CertificationInfo o = (CertificationInfo) other;
        // Unknown fields are compared first, so two messages that agree on every named field but
        // came from bytes with different extra tags are not equal; Internal.equals handles null on
        // either side, while the lists are compared directly.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(name, o.name)
                && Internal.equals(phoneNum, o.phoneNum)
                && idcard.equals(o.idcard)
                && Internal.equals(certification, o.certification)
                && Internal.equals(companyName, o.companyName)
                && Internal.equals(profession, o.profession)
                && proofJobs.equals(o.proofJobs)
                && otherIdCard.equals(o.otherIdCard)
                && Internal.equals(works, o.works)
                && Internal.equals(idCardNum, o.idCardNum)
                && Internal.equals(birthday, o.birthday)
                && Internal.equals(type, o.type)
                && Internal.equals(cardType, o.cardType)
                && Internal.equals(nccInfo, o.nccInfo);
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, with 0 meaning not
        // yet computed; a result that happens to be 0 is simply recomputed on each call, which
        // gives the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null; for example, with unknownFields hash U and uuid 5, this line gives U*37+5,
            // and an empty list later adds 1, the hash of an empty list.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (phoneNum != null ? phoneNum.hashCode() : 0);
            result = result * 37 + idcard.hashCode();
            result = result * 37 + (certification != null ? certification.hashCode() : 0);
            result = result * 37 + (companyName != null ? companyName.hashCode() : 0);
            result = result * 37 + (profession != null ? profession.hashCode() : 0);
            result = result * 37 + proofJobs.hashCode();
            result = result * 37 + otherIdCard.hashCode();
            result = result * 37 + (works != null ? works.hashCode() : 0);
            result = result * 37 + (idCardNum != null ? idCardNum.hashCode() : 0);
            result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
            result = result * 37 + (nccInfo != null ? nccInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) {
            builder.append(", uuid=").append(uuid);
        }
        if (name != null) {
            builder.append(", name=").append(name);
        }
        if (phoneNum != null) {
            builder.append(", phoneNum=").append(phoneNum);
        }
        if (!idcard.isEmpty()) {
            builder.append(", idcard=").append(idcard);
        }
        if (certification != null) {
            builder.append(", certification=").append(certification);
        }
        if (companyName != null) {
            builder.append(", companyName=").append(companyName);
        }
        if (profession != null) {
            builder.append(", profession=").append(profession);
        }
        if (!proofJobs.isEmpty()) {
            builder.append(", proofJobs=").append(proofJobs);
        }
        if (!otherIdCard.isEmpty()) {
            builder.append(", otherIdCard=").append(otherIdCard);
        }
        if (works != null) {
            builder.append(", works=").append(works);
        }
        if (idCardNum != null) {
            builder.append(", idCardNum=").append(idCardNum);
        }
        if (birthday != null) {
            builder.append(", birthday=").append(birthday);
        }
        if (type != null) {
            builder.append(", type=").append(type);
        }
        if (cardType != null) {
            builder.append(", cardType=").append(cardType);
        }
        if (nccInfo != null) {
            builder.append(", nccInfo=").append(nccInfo);
        }
        // With uuid 7 and name a, the text is ", uuid=7, name=a", which becomes
        // "CertificationInfo{uuid=7, name=a}"; with nothing set, replace on the empty text yields
        // "CertificationInfo{}".
        return builder.replace(0, 2, "CertificationInfo{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, so the bytes hold the tags in the order encode writes them,
     * followed by any unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a whole byte array; malformed input surfaces as an IOException from the adapter, and
     * absent fields remain null in the result.
     */
    public static final CertificationInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (uuid == null) {
            return DEFAULT_UUID;
        }
        return uuid;
    }

    /**
     * 认证过的昵称
     */
    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    /**
     * 关联的手机号
     */
    public String getPhoneNum() {
        if (phoneNum == null) {
            return "";
        }
        return phoneNum;
    }

    /**
     * 身份证图片
     */
    public List<PrivateImg> getIdcardList() {
        // Null-safe read of the image list; when the field is set, the message's own list is
        // returned rather than a copy.
        if (idcard == null) {
            return new ArrayList<>();
        }
        return idcard;
    }

    /**
     * 认证说明
     */
    public String getCertification() {
        if (certification == null) {
            return "";
        }
        return certification;
    }

    /**
     * 公司名称
     */
    public String getCompanyName() {
        if (companyName == null) {
            return "";
        }
        return companyName;
    }

    /**
     * 公司职位
     */
    public String getProfession() {
        if (profession == null) {
            return "";
        }
        return profession;
    }

    /**
     * 工作凭证图片
     */
    public List<PrivateImg> getProofJobsList() {
        if (proofJobs == null) {
            return new ArrayList<>();
        }
        return proofJobs;
    }

    /**
     * 其他证件图片
     */
    public List<PrivateImg> getOtherIdCardList() {
        if (otherIdCard == null) {
            return new ArrayList<>();
        }
        return otherIdCard;
    }

    /**
     * 代表作
     */
    public String getWorks() {
        if (works == null) {
            return "";
        }
        return works;
    }

    /**
     * 身份证号码
     */
    public String getIdCardNum() {
        if (idCardNum == null) {
            return "";
        }
        return idCardNum;
    }

    /**
     * 生日
     */
    public String getBirthday() {
        if (birthday == null) {
            return "";
        }
        return birthday;
    }

    /**
     * 个人认证标记
     */
    public Integer getType() {
        if (type == null) {
            return DEFAULT_TYPE;
        }
        return type;
    }

    public Integer getCardType() {
        if (cardType == null) {
            return DEFAULT_CARDTYPE;
        }
        return cardType;
    }

    public NameCardCertificationInfo getNccInfo() {
        if (nccInfo == null) {
            // Builds a new empty NameCardCertificationInfo on every call when nccInfo is null, so
            // two calls return distinct objects; use hasNccInfo to test presence.
            return new NameCardCertificationInfo.Builder().build();
        }
        return nccInfo;
    }

    // Whether each field is set
    public boolean hasUuid() {
        // Each has method tests the field for null, which separates a value that was never set or
        // decoded from one equal to its default.
        return uuid != null;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasPhoneNum() {
        return phoneNum != null;
    }

    public boolean hasIdcardList() {
        return idcard != null;
    }

    public boolean hasCertification() {
        return certification != null;
    }

    public boolean hasCompanyName() {
        return companyName != null;
    }

    public boolean hasProfession() {
        return profession != null;
    }

    public boolean hasProofJobsList() {
        return proofJobs != null;
    }

    public boolean hasOtherIdCardList() {
        return otherIdCard != null;
    }

    public boolean hasWorks() {
        return works != null;
    }

    public boolean hasIdCardNum() {
        return idCardNum != null;
    }

    public boolean hasBirthday() {
        return birthday != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasCardType() {
        return cardType != null;
    }

    public boolean hasNccInfo() {
        return nccInfo != null;
    }

    /**
     * Mutable staging area for a message; decode writes into its public lists directly, and build
     * copies everything into an immutable CertificationInfo.
     */
    public static final class Builder extends Message.Builder<CertificationInfo, Builder> {
        public Long uuid;

        public String name;

        public String phoneNum;

        public List<PrivateImg> idcard;

        public String certification;

        public String companyName;

        public String profession;

        public List<PrivateImg> proofJobs;

        public List<PrivateImg> otherIdCard;

        public String works;

        public String idCardNum;

        public String birthday;

        public Integer type;

        public Integer cardType;

        public NameCardCertificationInfo nccInfo;

        /**
         * The three lists start as empty mutable lists because decode appends to them without a
         * null check.
         */
        public Builder() {
            idcard = Internal.newMutableList();
            proofJobs = Internal.newMutableList();
            otherIdCard = Internal.newMutableList();
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 认证过的昵称
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * 关联的手机号
         */
        public Builder setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        /**
         * 身份证图片
         */
        public Builder addAllIdcard(List<PrivateImg> idcard) {
            // Rejects a list holding a null element, then keeps the passed list itself as the
            // builder's list; build later makes the message's copy.
            Internal.checkElementsNotNull(idcard);
            this.idcard = idcard;
            return this;
        }

        /**
         * 认证说明
         */
        public Builder setCertification(String certification) {
            this.certification = certification;
            return this;
        }

        /**
         * 公司名称
         */
        public Builder setCompanyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        /**
         * 公司职位
         */
        public Builder setProfession(String profession) {
            this.profession = profession;
            return this;
        }

        /**
         * 工作凭证图片
         */
        public Builder addAllProofJobs(List<PrivateImg> proofJobs) {
            // Same rule as addAllIdcard: elements must be non-null, and the given list becomes the
            // builder's list.
            Internal.checkElementsNotNull(proofJobs);
            this.proofJobs = proofJobs;
            return this;
        }

        /**
         * 其他证件图片
         */
        public Builder addAllOtherIdCard(List<PrivateImg> otherIdCard) {
            // Same rule as addAllIdcard for the other image list.
            Internal.checkElementsNotNull(otherIdCard);
            this.otherIdCard = otherIdCard;
            return this;
        }

        /**
         * 代表作
         */
        public Builder setWorks(String works) {
            this.works = works;
            return this;
        }

        /**
         * 身份证号码
         */
        public Builder setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
            return this;
        }

        /**
         * 生日
         */
        public Builder setBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        /**
         * 个人认证标记
         */
        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setCardType(Integer cardType) {
            this.cardType = cardType;
            return this;
        }

        public Builder setNccInfo(NameCardCertificationInfo nccInfo) {
            this.nccInfo = nccInfo;
            return this;
        }

        @Override
        public CertificationInfo build() {
            // buildUnknownFields gathers the extra tags collected by decode or carried over by
            // newBuilder, and can be called more than once, since the builder keeps its values.
            return new CertificationInfo(uuid, name, phoneNum, idcard, certification, companyName, profession, proofJobs, otherIdCard, works, idCardNum, birthday, type, cardType, nccInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CertificationInfo extends ProtoAdapter<CertificationInfo> {
        ProtoAdapter_CertificationInfo() {
            // LENGTH_DELIMITED tells Wire that when this message is nested in another, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CertificationInfo.class);
        }

        @Override
        public int encodedSize(CertificationInfo value) {
            // Must add up exactly the bytes that encode writes, since a parent writes this number
            // as the length prefix before calling encode; encodedSizeWithTag counts 0 for a null
            // value, and the repeated form sums one tagged entry per element.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phoneNum)
                    + PrivateImg.ADAPTER.asRepeated().encodedSizeWithTag(4, value.idcard)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.certification)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.companyName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.profession)
                    + PrivateImg.ADAPTER.asRepeated().encodedSizeWithTag(8, value.proofJobs)
                    + PrivateImg.ADAPTER.asRepeated().encodedSizeWithTag(9, value.otherIdCard)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.works)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.idCardNum)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, value.birthday)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.cardType)
                    + NameCardCertificationInfo.ADAPTER.encodedSizeWithTag(17, value.nccInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CertificationInfo value) throws IOException {
            // Fields are written in ascending tag order, and null fields are skipped, so only set
            // values reach the wire.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phoneNum);
            PrivateImg.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.idcard);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.certification);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.companyName);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.profession);
            PrivateImg.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.proofJobs);
            PrivateImg.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.otherIdCard);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.works);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.idCardNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.birthday);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.cardType);
            NameCardCertificationInfo.ADAPTER.encodeWithTag(writer, 17, value.nccInfo);
            // Unknown fields are appended as raw bytes after all modeled tags, so tags this class
            // does not know survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CertificationInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop so the
            // reader can check the message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; a scalar tag seen twice keeps the last
            // value, because its setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setPhoneNum(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        // Each occurrence of a repeated tag appends one decoded element, so three
                        // tag-4 entries yield a list of three in wire order.
                        builder.idcard.add(PrivateImg.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.setCertification(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setCompanyName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setProfession(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.proofJobs.add(PrivateImg.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.otherIdCard.add(PrivateImg.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.setWorks(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setIdCardNum(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.setBirthday(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 14:
                        builder.setCardType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 17:
                        builder.setNccInfo(NameCardCertificationInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unmodeled tags, such as 15 or 16, are read with the generic adapter for
                        // their wire encoding and stored so they can be written back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the message started by beginMessage before building; only then is the builder
            // turned into the result.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CertificationInfo redact(CertificationInfo value) {
            // Starts from a copy of the value, so the original message is left as it is.
            Builder builder = value.newBuilder();
            // Each element of the three image lists is replaced by its PrivateImg redacted form,
            // and the nested message is redacted only when present; the string and number fields
            // pass through as they are.
            Internal.redactElements(builder.idcard, PrivateImg.ADAPTER);
            Internal.redactElements(builder.proofJobs, PrivateImg.ADAPTER);
            Internal.redactElements(builder.otherIdCard, PrivateImg.ADAPTER);
            if (builder.nccInfo != null) {
                builder.nccInfo = NameCardCertificationInfo.ADAPTER.redact(builder.nccInfo);
            }
            // Unknown fields are dropped from the redacted copy, so extra tags from the wire do
            // not appear in it.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
