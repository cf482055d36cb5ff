/*
 * Shows a user's extra profile fields as labeled rows, each with its own separator line. start
 * copies fields from a User into intent extras and records a statistics event, and onCreate reads
 * the same keys back to fill or hide rows. The certification type picks the verify label and
 * decides whether the address goes in the shop row or the pgc row (type 5). User type 1 turns on
 * business hours and swaps the signature row for a shop intro.
 */
package com.evteria.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.view.widget.BackTitleBar;
import com.mi.live.data.user.User;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.main.R;

/***
 * 个人中心查看更多资料界面
 */
public class PersonMoreInfoActivity extends BaseAppActivity {
    /**
     * Bound in onCreate from person_more_info_activity; each row pairs a line view with an area
     * view, and hiding a row hides both.
     */
    BackTitleBar titleBar;
    TextView nameView;
    View verifyLine;
    View verifyArea;
    TextView verifyLabel;
    TextView verifyText;
    View shopLocationLine;
    View shopLocationArea;
    TextView shopLocationText;
    View pgcLocationLine;
    View pgcLocationArea;
    TextView pgcLocationText;
    View shopOpenTimeLine;
    View shopOpenTimeArea;
    TextView shopOpenTimeText;
    View signLine;
    View signArea;
    TextView signLabel;
    TextView signText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_more_info_activity);
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        nameView = (TextView) findViewById(R.id.name_tv);
        verifyLine = findViewById(R.id.verify_line);
        verifyArea = findViewById(R.id.verify_area);
        verifyLabel = (TextView) findViewById(R.id.verify_label);
        verifyText = (TextView) findViewById(R.id.verify_tv);
        shopLocationLine = findViewById(R.id.shop_location_line);
        shopLocationArea = findViewById(R.id.shop_location_area);
        shopLocationText = (TextView) findViewById(R.id.shop_location_tv);
        pgcLocationLine = findViewById(R.id.pgc_location_line);
        pgcLocationArea = findViewById(R.id.pgc_location_area);
        pgcLocationText = (TextView) findViewById(R.id.pgc_location_tv);
        shopOpenTimeLine = findViewById(R.id.shop_open_time_area_line);
        shopOpenTimeArea = findViewById(R.id.shop_open_time_area);
        shopOpenTimeText = (TextView) findViewById(R.id.shop_open_time_tv);
        signLine = findViewById(R.id.sign_line);
        signArea = findViewById(R.id.sign_area);
        signLabel = (TextView) findViewById(R.id.sign_label);
        signText = (TextView) findViewById(R.id.sign_tv);

        Intent intent = getIntent();
        titleBar.getBackBtn().setOnClickListener((v) -> {
            finish();
        });
        titleBar.getTitleTv().setText(R.string.basic_info);

        // falls back to the uid when no nickname was passed
        if (TextUtils.isEmpty(intent.getStringExtra("extra_name"))) {
            // The uid defaults to 0 when missing, so a blank name with no uid shows "0".
            nameView.setText(String.valueOf(intent.getLongExtra("extra_uid", 0L)));
        } else {
            nameView.setText(intent.getStringExtra("extra_name"));
        }

        int certificationType = intent.getIntExtra("extra_certification_type", 0);
        // The verify row shows only when the type is nonzero and the certification text is
        // non-empty; for example, type 3 with empty text hides the row.
        if (certificationType != 0 && !TextUtils.isEmpty(intent.getStringExtra("extra_certification"))) {
            verifyLine.setVisibility(View.VISIBLE);
            verifyArea.setVisibility(View.VISIBLE);
            String verifyStr = intent.getStringExtra("extra_certification");
            int verifyLabelResId;
            // Types 1 to 5 map to fixed labels; any other nonzero type uses verify_type_none.
            switch (certificationType) {
                case 1:
                    verifyLabelResId = R.string.verify_type_sina;
                    break;
                case 2:
                    verifyLabelResId = R.string.verify_type_offical;
                    break;
                case 3:
                    verifyLabelResId = R.string.verify_type_recommand;
                    break;
                case 4:
                    verifyLabelResId = R.string.verify_type_xiaomi;
                    break;
                case 5:
                    verifyLabelResId = R.string.pgc_verify;
                    break;
                default:
                    verifyLabelResId = R.string.verify_type_none;
                    break;
            }

            verifyLabel.setText(verifyLabelResId);
            verifyText.setText(verifyStr);
        } else {
            verifyLine.setVisibility(View.GONE);
            verifyArea.setVisibility(View.GONE);
        }

        // Sets the default signature label and text first; the shop block below may replace both
        // for user type 1.
        signLabel.setText(R.string.signature);
        if (TextUtils.isEmpty(intent.getStringExtra("extra_sign"))) {
            signText.setText(R.string.default_signature);
        } else {
            signText.setText(intent.getStringExtra("extra_sign"));
        }

        // At most one of the two address rows stays visible: type 5 uses the pgc row and every
        // other type uses the shop row, and the chosen row is also hidden when the address is
        // empty.
        if (certificationType != 5) {
            pgcLocationLine.setVisibility(View.GONE);
            pgcLocationArea.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(intent.getStringExtra("extra_business_addr"))) {
                shopLocationText.setText(intent.getStringExtra("extra_business_addr").trim());
            } else {
                shopLocationLine.setVisibility(View.GONE);
                shopLocationArea.setVisibility(View.GONE);
            }
        } else {
            shopLocationLine.setVisibility(View.GONE);
            shopLocationArea.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(intent.getStringExtra("extra_business_addr"))) {
                pgcLocationText.setText(intent.getStringExtra("extra_business_addr").trim());
            } else {
                pgcLocationLine.setVisibility(View.GONE);
                pgcLocationArea.setVisibility(View.GONE);
            }
        }

        int shopType = intent.getIntExtra("extra_user_type", 0);
        // For user type 1, missing hours hide the hours row and a missing intro hides the whole
        // signature row even when a signature exists; every other user type hides the hours row.
        if (shopType == 1) {
            if (!TextUtils.isEmpty(intent.getStringExtra("extra_business_hours"))) {
                shopOpenTimeText.setText(intent.getStringExtra("extra_business_hours").trim());
            } else {
                shopOpenTimeLine.setVisibility(View.GONE);
                shopOpenTimeArea.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(intent.getStringExtra("extra_business_intro"))) {
                signLabel.setText(R.string.shop_intro);
                signText.setText(intent.getStringExtra("extra_business_intro").trim());
            } else {
                signLine.setVisibility(View.GONE);
                signArea.setVisibility(View.GONE);
            }
        } else {
            shopOpenTimeLine.setVisibility(View.GONE);
            shopOpenTimeArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Does nothing when either argument is null.
     */
    public static void start(Context context, User user) {
        if (context == null || user == null) {
            return;
        }

        Intent intent = new Intent(context, PersonMoreInfoActivity.class);
        intent.putExtra("extra_uid", user.getUid());
        intent.putExtra("extra_name", user.getNickname());
        intent.putExtra("extra_certification_type", user.getCertificationType());
        intent.putExtra("extra_certification", user.getCertification());
        intent.putExtra("extra_sign", user.getSign());
        intent.putExtra("extra_user_type", user.getUserType());
        // Business extras are added only when business info exists; otherwise onCreate reads them
        // as null and hides those rows.
        if (user.getBusinessInfo() != null) {
            intent.putExtra("extra_business_addr", user.getBusinessInfo().mAddress);
            intent.putExtra("extra_business_hours", user.getBusinessInfo().mBusinessHours);
            intent.putExtra("extra_business_intro", user.getBusinessInfo().mIntro);
        }
        context.startActivity(intent);
        // Records one click under a key built from the uid; for example, uid 42 gives
        // "personalpage-moredata-click-42".
        StatisticsManager.getInstance().recordEvent("ml_app",
                "key",
                String.format("personalpage-moredata-click-%s", user.getUid()),
                "times",
                "1");
    }
}
