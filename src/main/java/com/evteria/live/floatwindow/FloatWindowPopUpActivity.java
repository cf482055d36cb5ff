/*
 * Shows a yes/no prompt, started by FloatWindowReceiver, as a full-width window pinned to the
 * bottom of the screen. The first button goes through FloatWindowConfirmListener to onConfirm,
 * which removes the floating view, opens the main activity, posts a SignalEventBi event and
 * closes. The second button goes through FloatWindowCancelListener to onCancel. The activity also
 * closes itself whenever it is paused.
 */
package com.evteria.live.floatwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.tinker.AndroidApplicationImpl;

import org.greenrobot.eventbus.EventBus;

public class FloatWindowPopUpActivity extends Activity {
    private static final String TAG = "FloatWindowPopUpActivity";
    private FloatWindowManager floatWindowManager;


    TextView alertTitleView;
    TextView messageView;
    TextView button1;
    TextView button2;
    TextView button3;

    void onConfirm() {
        floatWindowManager.removeFloatWindow();
        LiveMainActivity.launchMainActivity();
        EventBus.getDefault().post(new EventClass.SignalEventBi());
        finish();
    }

    void onCancel() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing here means that leaving the prompt, for example by pressing Home, dismisses it
        // rather than keeping it in the back stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_up_my_alert_dialog);

        alertTitleView = (TextView) findViewById(R.id.alertTitle);
        messageView = (TextView) findViewById(R.id.message);
        button1 = (TextView) findViewById(R.id.button1);
        button2 = (TextView) findViewById(R.id.button2);
        button3 = (TextView) findViewById(R.id.button3);
        findViewById(R.id.button1).setOnClickListener(new FloatWindowConfirmListener(this));
        findViewById(R.id.button2).setOnClickListener(new FloatWindowCancelListener(this));

        // The window's attributes are edited in place and set back, so the window spans the screen
        // width, sizes to its content and sits at the bottom.
        WindowManager.LayoutParams wlpOld = getWindow().getAttributes();
        wlpOld.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlpOld.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlpOld.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wlpOld);

        // Fetched in onCreate, before any click can reach onConfirm, which depends on it.
        floatWindowManager = AndroidApplicationImpl.getImpl().getApplicationComponent().getFloatWindowManager();

        // A missing extra defaults to 1. Type 1 fills the title, message and button labels and
        // hides the third button; other values keep the layout's own texts.
        int type = getIntent().getIntExtra("float_window_type", 1);
        if (type == 1) {
            alertTitleView.setText(R.string.app_title);
            messageView.setText(R.string.end_milive_share);
            button3.setVisibility(View.GONE);
            button1.setText(R.string.yes);
            button2.setText(R.string.no);
        }
    }


}
