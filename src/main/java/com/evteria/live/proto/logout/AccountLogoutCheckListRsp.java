/*
 * Carries a reply made of a numeric return code, an error message, a repeated list of check items
 * and two flags, as an immutable protobuf message converted through the shared ADAPTER. The items
 * list is the one part with its own life cycle. The Builder starts it as an empty mutable list
 * that decode appends to and addAllItems replaces, and the constructor takes an unmodifiable copy
 * so the built message cannot change afterwards. Each item is encoded and decoded by
 * AccountLogoutCheckItem.ADAPTER under tag 3, so both classes must agree on the item format.
 * Scalar fields left null are absent: they are skipped on encode, and the getters report them as
 * the DEFAULT_ constants.
 */
package com.evteria.live.proto.logout;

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

/**
 * Reply to zhibo.account.getaccountlogoutchecklist: the conditions and how the user must verify (phone first, then password).
 */
public final class AccountLogoutCheckListRsp extends Message<AccountLogoutCheckListRsp, AccountLogoutCheckListRsp.Builder> {
    public static final ProtoAdapter<AccountLogoutCheckListRsp> ADAPTER = new ProtoAdapter_AccountLogoutCheckListRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_ERRMSG = "";

    public static final Boolean DEFAULT_BINDPHONE = false;

    public static final Boolean DEFAULT_SETPWD = false;

    private static final long serialVersionUID = 0L;

    /**
     * This is unsigned 32-bit on the wire but a signed Integer here, so 4294967295 reads as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    /**
     * Each element is sent as its own tag-3 entry holding one encoded item; an empty list writes
     * nothing.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.logout.AccountLogoutCheckItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AccountLogoutCheckItem> items;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bindPhone;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean setPwd;

    public AccountLogoutCheckListRsp(Integer retCode, String errMsg, List<AccountLogoutCheckItem> items, Boolean bindPhone, Boolean setPwd) {
        this(retCode, errMsg, items, bindPhone, setPwd, ByteString.EMPTY);
    }

    public AccountLogoutCheckListRsp(Integer retCode, String errMsg, List<AccountLogoutCheckItem> items, Boolean bindPhone, Boolean setPwd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
        // The unmodifiable copy means later edits to the caller's list, such as a builder's, do
        // not reach this message.
        this.items = Internal.immutableCopyOf("items", items);
        this.bindPhone = bindPhone;
        this.setPwd = setPwd;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.errMsg = errMsg;
        // The builder gets its own copy, so adding to builder.items does not touch this message's
        // list.
        builder.items = Internal.copyOf("items", items);
        builder.bindPhone = bindPhone;
        builder.setPwd = setPwd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AccountLogoutCheckListRsp)) return false;
        AccountLogoutCheckListRsp o = (AccountLogoutCheckListRsp) other;
        // items uses list equality, which compares every element in order; unknown bytes count as
        // well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(errMsg, o.errMsg)
                && items.equals(o.items)
                && Internal.equals(bindPhone, o.bindPhone)
                && Internal.equals(setPwd, o.setPwd);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            // No null check is needed for items, because the constructor always stores a copied
            // list.
            result = result * 37 + items.hashCode();
            result = result * 37 + (bindPhone != null ? bindPhone.hashCode() : 0);
            result = result * 37 + (setPwd != null ? setPwd.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // An empty list is left out of the text, just like a null scalar; for example, retCode 0
        // with no items gives "AccountLogoutCheckListRsp{retCode=0}".
        if (!items.isEmpty()) builder.append(", items=").append(items);
        if (bindPhone != null) builder.append(", bindPhone=").append(bindPhone);
        if (setPwd != null) builder.append(", setPwd=").append(setPwd);
        return builder.replace(0, 2, "AccountLogoutCheckListRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AccountLogoutCheckListRsp.ADAPTER.encode(this);
    }

    public static final AccountLogoutCheckListRsp parseFrom(byte[] data) throws IOException {
        return AccountLogoutCheckListRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getErrMsg() {
        if (this.errMsg == null) {
            return DEFAULT_ERRMSG;
        }
        return this.errMsg;
    }

    /**
     * Returns the message's own unmodifiable list rather than a copy, so callers cannot add to it.
     */
    public List<AccountLogoutCheckItem> getItemsList() {
        if (this.items == null) {
            return new ArrayList<AccountLogoutCheckItem>();
        }
        return this.items;
    }

    /**
     * Absent reads as false, the same as an explicit false; hasBindPhone and hasSetPwd keep the
     * difference.
     */
    public Boolean getBindPhone() {
        if (this.bindPhone == null) {
            return DEFAULT_BINDPHONE;
        }
        return this.bindPhone;
    }

    public Boolean getSetPwd() {
        if (this.setPwd == null) {
            return DEFAULT_SETPWD;
        }
        return this.setPwd;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    public boolean hasItemsList() {
        return this.items != null;
    }

    public boolean hasBindPhone() {
        return this.bindPhone != null;
    }

    public boolean hasSetPwd() {
        return this.setPwd != null;
    }

    public static final class Builder extends Message.Builder<AccountLogoutCheckListRsp, Builder> {
        public Integer retCode;

        public String errMsg;

        /**
         * Starts empty and mutable so that decode can append items one at a time.
         */
        public List<AccountLogoutCheckItem> items = Internal.newMutableList();

        public Boolean bindPhone;

        public Boolean setPwd;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        /**
         * This replaces the builder's list with the one given instead of appending to it, after
         * rejecting null elements; the list is kept by reference until build copies it.
         */
        public Builder addAllItems(List<AccountLogoutCheckItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public Builder setBindPhone(Boolean bindPhone) {
            this.bindPhone = bindPhone;
            return this;
        }

        public Builder setSetPwd(Boolean setPwd) {
            this.setPwd = setPwd;
            return this;
        }

        @Override
        public AccountLogoutCheckListRsp build() {
            // items is copied at this point, so the builder can go on being changed without
            // affecting the built message.
            return new AccountLogoutCheckListRsp(retCode, errMsg, items, bindPhone, setPwd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AccountLogoutCheckListRsp extends ProtoAdapter<AccountLogoutCheckListRsp> {
        ProtoAdapter_AccountLogoutCheckListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, AccountLogoutCheckListRsp.class);
        }

        @Override
        public int encodedSize(AccountLogoutCheckListRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + AccountLogoutCheckItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.bindPhone)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.setPwd)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AccountLogoutCheckListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            AccountLogoutCheckItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bindPhone);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.setPwd);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AccountLogoutCheckListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 entry is one item, decoded as a nested message and appended
                        // in arrival order; unlike the scalar tags, repeats accumulate.
                        builder.items.add(AccountLogoutCheckItem.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setBindPhone(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setSetPwd(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AccountLogoutCheckListRsp redact(AccountLogoutCheckListRsp value) {
            Builder builder = value.newBuilder();
            // Each item goes through its own redact, which only drops that item's unknown fields,
            // before this message's unknown fields are cleared.
            Internal.redactElements(builder.items, AccountLogoutCheckItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
