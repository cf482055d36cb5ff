/*
 * Shows the inherited web view with a fixed footer that holds a confirm button; pressing it
 * finishes the activity with RESULT_OK.
 */
package com.evteria.live.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class ConventionActivity extends WebViewActivity {

	private TextView confirmButton;
	private RelativeLayout footerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        ServiceLocator.getIntentUtils().adjustView(webView, true);

		// The 67dp footer height is converted to pixels and used as the content's bottom margin,
		// so the footer, pinned to the parent's bottom, doesn't cover the page.
		RelativeLayout.LayoutParams contentViewLp = (RelativeLayout.LayoutParams)contentView.getLayoutParams();
		int footerHeight = ServiceLocator.getDisplayInfo().dpToPx(67.0f);
		contentViewLp.setMargins(0, 0, 0, footerHeight);
		contentView.setLayoutParams(contentViewLp);

		footerView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.convention_footer, null);
		RelativeLayout.LayoutParams footerViewLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight);
		// Adding the footer requires the content view's parent to be a RelativeLayout, given the
		// cast on the next line.
		footerViewLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		((RelativeLayout)contentView.getParent()).addView(footerView, footerViewLp);

		confirmButton = (TextView)footerView.findViewById(R.id.confirm_btn);
		confirmButton.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

	}

}
