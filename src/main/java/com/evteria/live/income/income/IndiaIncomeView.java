/*
 * Reuses the normal income layout and hides the WeChat withdraw buttons in both the unsigned and
 * the signed views. It also routes the benefit-record button to this view's click handling. For
 * signed income, bindIncome gives the detail link an IndiaIncomeLinkListener.
 */
package com.evteria.live.income.income;

import android.content.Context;
import android.view.View;

import com.evteria.live.income.IncomeData;
import com.evteria.live.main.R;

/**
 * Income view for the "IN" region: no Alipay or WeChat withdrawal, only the earnings records and,
 * once signed, the link to the income web page.
 */
public class IndiaIncomeView extends BaseIncomeView {

    protected IndiaIncomeView(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.normal_income_fragment;
    }

    @Override
    protected void initUnsignedViews() {
        super.initUnsignedViews();
        View benefitRecordsBtn = findViewById(R.id.benefit_record);
        // findViewById returns null when the layout lacks the id, so each lookup is guarded.
        if (benefitRecordsBtn != null) {
            benefitRecordsBtn.setTag(benefitRecordTag);
            benefitRecordsBtn.setOnClickListener(this);
        }
        View withdrawWeixinBtn = findViewById(R.id.withdraw_weixin_btn);
        if (withdrawWeixinBtn != null) {
            withdrawWeixinBtn.setVisibility(GONE);
        }
    }

    @Override
    protected void initSignedViews() {
        super.initSignedViews();
        View withdrawWeixinVideoBtn = findViewById(R.id.withdraw_weixin_btn_video);
        if (withdrawWeixinVideoBtn != null) {
            withdrawWeixinVideoBtn.setVisibility(GONE);
        }
    }

    @Override
    protected void bindIncome(IncomeData income) {
        super.bindIncome(income);
        // This runs after super.bindIncome, so it replaces any listener the base set on the detail
        // link, and only for signed income.
        if (isSigned(income) && signedSeeDetail != null) {
            signedSeeDetail.setOnClickListener(new IndiaIncomeLinkListener(this, income));
        }
    }

    @Override
    protected void setupViews() {}
}
