/*
 * A custom layout for six-box numeric password entry with its own 12-key keypad. keyLabels,
 * passwordBoxes, inputIndex, okButton and okText are package-visible so that KeyboardAdapter,
 * KeyboardItemClickListener and PasswordTextWatcher can read and change them. The click listener
 * fills and clears boxes, and the watcher on the sixth box builds password and calls
 * inputFinishedCallback. setOnInputFinished must be called to attach that watcher, and
 * unregisterWatcher detaches it.
 */
package com.evteria.live.token_live;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.video.LiveActivity;
import com.evteria.live.view.NoSlideGridView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class TokenView extends RelativeLayout {
    TextView[] passwordBoxes;

    private TextView smallTitle;
    private RelativeLayout cancelButton;
    RelativeLayout okButton;
    TextView okText;
    private NoSlideGridView keyboardGrid;
    private TextWatcher passwordWatcher;

    private LinearLayout tokenContainer;
    private View blankView;

    BaseAdapter keyboardAdapter;
    /**
     * Index of the last filled box, from -1 to 5, where -1 means empty.
     */
    int inputIndex;
    ArrayList<String> keyLabels;
    /**
     * Set by the watcher when the sixth box fills; null until then.
     */
    String password;

    Consumer<String> inputFinishedCallback;

    public TokenView(Context context) {
        this(context, null);
    }

    public TokenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TokenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inputIndex = -1;
        keyboardAdapter = new KeyboardAdapter(this);
        inflate(context, R.layout.token_input_view, this);
        blankView = findViewById(R.id.blank_back);
        keyLabels = new ArrayList<>();
        passwordBoxes = new TextView[6];
        tokenContainer = findViewById(R.id.Token);
        // Row height is one sixth of the screen width minus 87 dp. If dpToPx(87) gives 261 px, a
        // 1080 px wide screen yields (1080 − 261) / 6 = 136 px after integer division.
        tokenContainer.getLayoutParams().height = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(87.0F)) / 6;
        cancelButton = findViewById(R.id.token_cancel);
        okButton = findViewById(R.id.token_ok);
        okText = findViewById(R.id.okText);
        passwordBoxes[0] = findViewById(R.id.tv_pass1);
        passwordBoxes[1] = findViewById(R.id.tv_pass2);
        passwordBoxes[2] = findViewById(R.id.tv_pass3);
        passwordBoxes[3] = findViewById(R.id.tv_pass4);
        passwordBoxes[4] = findViewById(R.id.tv_pass5);
        passwordBoxes[5] = findViewById(R.id.tv_pass6);
        passwordWatcher = new PasswordTextWatcher(this);
        keyboardGrid = findViewById(R.id.gv_keybord);
        smallTitle = findViewById(R.id.token_title_small);
        // The small title is shown only when the view is hosted in LiveActivity.
        if (getContext() instanceof LiveActivity) {
            smallTitle.setVisibility(VISIBLE);
        }
        initKeyboard();
    }

    public RelativeLayout getButton(int index) {
        // 0 gives cancel; any other index gives OK.
        return index == 0 ? cancelButton : okButton;
    }

    public View getBlank() {
        return blankView;
    }

    private void initKeyboard() {
        // i runs from 1 to 12 and fills positions 0 to 11: digits 1 to 9 at 0 to 8, a blank at 9,
        // "0" at 10 and a blank at 11 under the delete key.
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                keyLabels.add(String.valueOf(i));
            } else if (i == 10) {
                keyLabels.add("");
            } else if (i == 12) {
                keyLabels.add("");
            } else if (i == 11) {
                keyLabels.add("0");
            }
        }
        keyboardGrid.setAdapter(keyboardAdapter);
        // OK starts dimmed and disabled until all six digits are in.
        okText.setTextColor(getResources().getColor(R.color.color_black_trans_30));
        okButton.setEnabled(false);
        keyboardGrid.setOnItemClickListener(new KeyboardItemClickListener(this));
    }

    public void setOnInputFinished(@NonNull Consumer<String> callback) {
        inputFinishedCallback = callback;
        // The watcher goes only on the last box, because that box filling marks a complete entry.
        passwordBoxes[5].addTextChangedListener(passwordWatcher);
    }

    public String getStrPassword() {
        return password;
    }

    public void unregisterWatcher() {
        passwordBoxes[5].removeTextChangedListener(passwordWatcher);
    }

    /**
     * text is used only by digit keys and icon only by the delete key.
     */
    public final class KeyViewHolder {
        public TextView text;
        ImageView icon;
    }
}
