/*
 * Builds and runs a custom alert dialog inside a given Window. Callers fill an AlertParams, whose
 * apply copies title, message, buttons, custom views and list settings into a MyAlertController.
 * installContent then inflates the dialog layout, and setupView wires content, buttons, title,
 * custom panel and list in that order. Setters called before installContent only store values, and
 * the panel setters that search parentPanel do nothing until then. Each button gets the shared
 * ButtonClickListener, and listeners passed to setButton are wrapped as Messages that
 * ButtonHandler dispatches.
 */
package com.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.base.R;
import com.common.utils.ServiceLocator;

import java.lang.ref.WeakReference;

public class MyAlertController {
    private static final String LOG_TAG = "MyAlertController";
    
    private final Context context;
    final DialogInterface dialogInterface;
    private final Window window;
    
    private CharSequence title;
    private CharSequence message;
    TextView positiveButton;
    private CharSequence positiveButtonText;
    Message positiveButtonMessage;
    TextView negativeButton;
    private CharSequence negativeButtonText;
    Message negativeButtonMessage;
    TextView neutralButton;
    private CharSequence neutralButtonText;
    Message neutralButtonMessage;
    /**
     * Gravity applied to the message text; setMessage resets it to CENTER, setMessageAndGravity
     * overrides it.
     */
    private int messageGravity = Gravity.CENTER;
    private ScrollView scrollView;
    private boolean customViewHasPadding = false; // 是否有自定义的内容区域边距设置
    private int buttonTextColor = 0;
    /**
     * -1 means no id was set, so setupTitle leaves the icon as inflated unless a drawable is
     * given; 0 hides the icon and a positive value is a drawable resource.
     */
    private int iconId = -1;
    private Drawable iconDrawable;
    private boolean centerButtons;
    
    private int alertDialogLayout;
    private int selectDialogLayout;
    int multiChoiceItemLayout;
    private int singleChoiceItemLayout;
    int listItemLayout;
    private ListView listView;
    private View customView;
    private View customTitleView;
    private boolean inverseBackground; // 反显
    private ListAdapter listAdapter; // the adapter for the ListView
    private int checkedItem = -1;   // the currently selected or checked item
    private int customPaddingLeft;
    private int customPaddingTop;
    private int customPaddingRight;
    private int customPaddingBottom;
    /**
     * Copied from AlertParams.dismissOnClick by apply; defaults to true.
     */
    boolean shouldCloseOnTouch = true;
    
    private TextView titleView;
    private TextView messageView;
    private ImageView iconView;
    private ViewGroup parentPanel;
    /**
     * Turns button Messages into listener calls; created in the constructor.
     */
    Handler buttonHandler;
    /**
     * One listener instance shared by all three button views; setupButtons attaches it even to
     * buttons it hides.
     */
    View.OnClickListener buttonClickListener = new ButtonClickListener(this);
    
    /**
     * createListView copies AlertParams.recycleOnMeasure into recycleOnMeasure on each instance it
     * inflates.
     */
    public static class RecycleListView extends ListView {
        
        boolean recycleOnMeasure = true;
        
        public RecycleListView(Context context) {
            super(context);
        }
        
        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
        
        public RecycleListView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }
    }
    
    /**
     * Holder of dialog options filled by the caller; apply copies them into a controller in one
     * pass, so buttons and list reach the screen only if apply runs before installContent.
     */
    public static class AlertParams {
        public final Context context;
        public final LayoutInflater inflater;
        
        public Drawable icon;
        /**
         * The default 0 passes apply's >= 0 check, and in setupTitle a 0 id with no drawable hides
         * the icon; a negative value skips the call and leaves the controller's -1.
         */
        public int iconId = 0;
        public int buttonTextColor;
        public CharSequence title;
        public CharSequence message;
        /**
         * When non-null it becomes the dialog's custom title, and title, icon and iconId are then
         * not applied.
         */
        public View customView;
        /**
         * Body view placed in the custom panel; with customViewHasSpacing the four viewSpacing
         * values become its container's padding.
         */
        public View customViewAlt;
        public boolean customViewHasSpacing = false;
        public int viewSpacingLeft;
        public int viewSpacingTop;
        public int viewSpacingRight;
        public int viewSpacingBottom;
        public CommonAlertDialog.DismissCallback recycleConfig;
        public boolean recycleOnMeasure = true;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public CharSequence neutralButtonText;
        public DialogInterface.OnClickListener neutralButtonListener;
        public boolean titleEnabled;
        public boolean messageEnabled;
        public boolean forceInverseBackground = false;
        public boolean centerButtons;
        /**
         * Position to mark checked and scroll to once the list adapter is set; -1 means none.
         */
        public int checkedItem = -1;
        public int[] checkedItemIndexes;
        public AdapterView.OnItemSelectedListener itemSelectedListener;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnKeyListener keyListener;
        public CharSequence[] items;
        public CharSequence[] itemSubtitles;
        public float[] itemWeights;
        public ListAdapter adapter;
        public DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener;
        public Cursor cursor;
        public String checkedColumn;
        public String labelColumn;
        public DialogInterface.OnClickListener itemClickListener;
        public boolean[] checkedItems;
        public boolean isMultiChoice;
        public boolean isSingleChoice;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        /**
         * Whether a button click also dismisses the dialog; forwarded to the controller by apply.
         */
        public boolean dismissOnClick = true;
        public boolean hasItems;
        /**
         * Per-row text sizes in pixels; rows past the end reuse the last size.
         */
        public float[] textSizes;
        /**
         * Per-row color resource ids; 0 keeps the default color.
         */
        public int[] itemColors;
        /**
         * Per-row image urls, shown in single-choice rows.
         */
        public CharSequence[] itemImages;
        /**
         * Check mark drawable id of single-choice rows; 0 keeps the row's own.
         */
        public int selectedIcon;
        /**
         * Called with the freshly inflated list before any adapter or listener is attached to it.
         */
        public OnPrepareListViewListener onPrepareListViewListener;
        
        public interface OnPrepareListViewListener {
            void onPrepareListView(ListView listView);
        }
        
        public AlertParams(Context context) {
            this.context = context;
            titleEnabled = true;
            messageEnabled = true;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        /**
         * 把参数设置给MyAlertController
         */
        public void apply(MyAlertController dialog) {
            // 有自定义标题则使用customView作为标题
            if (customView != null) {
                dialog.setCustomTitle(customView);
            } else {
                if (this.title != null) {
                    dialog.setTitle(title);
                }
                if (this.icon != null) {
                    dialog.setIcon(icon);
                }
                if (this.iconId >= 0) {
                    dialog.setIconId(iconId);
                }
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (positiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener, null);
                // The color is applied only when a positive button exists, and setupButtons later
                // paints only the positive button with it.
                if (buttonTextColor != 0) {
                    dialog.setButtonTextColor(buttonTextColor);
                }
            }
            if (negativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText,
                        negativeButtonListener, null);
            }
            if (neutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralButtonText,
                        neutralButtonListener, null);
            }
            
            if (centerButtons) {
                dialog.setCenterButtons(true);
            }
            // 创建ListView并下发到dialog.listView中
            if ((items != null) || (cursor != null) || (adapter != null)) {
                // Any of items, cursor or adapter triggers the list; it is built now with the
                // controller's item layouts, and setupView attaches its adapter later.
                createListView(dialog);
            }
            
            if (customViewAlt != null) {
                if (customViewHasSpacing) {
                    dialog.setViewWithPadding(customViewAlt, viewSpacingLeft,
                            viewSpacingTop, viewSpacingRight, viewSpacingBottom);
                } else {
                    dialog.setView(customViewAlt);
                }
            }
            // Whether a button click closes the dialog.
            dialog.setShouldCloseOnTouch(dismissOnClick);
            dialog.inverseBackground = forceInverseBackground;
        }
        
        /**
         * 用selectDialogLayout创建ListView
         */
        private void createListView(final MyAlertController dialog) {
            // The cast requires the root of selectDialogLayout to be a RecycleListView, otherwise
            // a ClassCastException is thrown.
            final RecycleListView listView = (RecycleListView) inflater.inflate(
                    dialog.selectDialogLayout, null);
            ListAdapter adapter;
            // In multi-choice mode a caller-supplied adapter is ignored; the adapter is always
            // built from items or the cursor.
            if (isMultiChoice) {
                if (cursor == null) {
                    adapter = new TextSizeArrayAdapter(this, context
                            , dialog.multiChoiceItemLayout, R.id.text1, items, listView);
                } else {
                    adapter = new MultiChoiceCursorAdapter(this, context, cursor, false, listView, dialog);
                }
            } else {
                // A cursor takes precedence over a supplied adapter, and the chosen layout goes
                // unused when the supplied adapter is taken.
                int layout = isSingleChoice ? dialog.singleChoiceItemLayout : dialog.listItemLayout;
                if (cursor == null) {
                    adapter = (this.adapter != null) ? this.adapter
                            : new StyledArrayAdapter(this, context, layout, R.id.text1, items);
                } else {
                    adapter = new SizedCursorAdapter(this, context, layout, cursor,
                            new String[]{labelColumn}, new int[]{R.id.text1});
                }
            }
            if (this.onPrepareListViewListener != null) {
                this.onPrepareListViewListener.onPrepareListView(listView);
            }
            // The adapter and checked item are only stored here; setButtonBackgrounds sets them on
            // the list.
            dialog.listAdapter = adapter;
            dialog.checkedItem = checkedItem;
            
            // itemClickListener wins: when both it and onCheckboxClickListener are set, only the
            // item listener is installed.
            if (this.itemClickListener != null) {
                listView.setOnItemClickListener(new ItemDismissListener(this, dialog));
            } else if (this.onCheckboxClickListener != null) {
                listView.setOnItemClickListener(new MultiChoiceItemListener(this, listView, dialog));
            }
            
            if (this.itemSelectedListener != null) {
                listView.setOnItemSelectedListener(this.itemSelectedListener);
            }
            
            // isSingleChoice is checked first if both flags are true; with neither set the list
            // keeps its default choice mode.
            if (isSingleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            } else if (isMultiChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            }
            listView.recycleOnMeasure = recycleOnMeasure;
            dialog.listView = listView;
        }
        
    }
    
    /**
     * Handler() binds to the current thread's Looper, so the controller must be created on a
     * thread that has one, normally the UI thread; createListView later reads the item layouts set
     * here.
     */
    public MyAlertController(Context context, DialogInterface di, Window window) {
        this.context = context;
        dialogInterface = di;
        this.window = window;
        buttonHandler = new ButtonHandler(di);
        
        alertDialogLayout = R.layout.my_alert_dialog;
        selectDialogLayout = R.layout.my_select_dialog;
        multiChoiceItemLayout = R.layout.my_select_dialog_multichoice;
        singleChoiceItemLayout = R.layout.my_select_dialog_singlechoice;
        listItemLayout = R.layout.my_select_dialog_item;
    }
    
    /**
     * customView是否含有编辑框
     */
    protected static boolean containsEditText(View v) {
        // Depth-first search that returns true at the first view accepting text input, scanning
        // children from last to first; a non-ViewGroup without an editor returns false.
        if (v.onCheckIsTextEditor()) {
            return true;
        }
        if (!(v instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) v;
        int count = viewGroup.getChildCount();
        while (count > 0) {
            if (containsEditText(viewGroup.getChildAt(--count))) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Needs parentPanel from installContent and does nothing before; its layout params must be
     * MarginLayoutParams or the cast throws.
     */
    public void setPanelMargins(int left, int top, int right, int bottom) {
        if (parentPanel != null) {
            ViewGroup.MarginLayoutParams originParams = (ViewGroup.MarginLayoutParams) parentPanel.getLayoutParams();
            originParams.leftMargin = left;
            originParams.rightMargin = right;
            originParams.topMargin = top;
            originParams.bottomMargin = bottom;
            parentPanel.setLayoutParams(originParams);
            parentPanel.requestLayout();
        }
    }
    
    /**
     * Does nothing before installContent or when the layout has no empty_view; setupView may
     * itself hide this view when title and message are both empty.
     */
    public void setEmptyViewVisibility(int visibility) {
        if (parentPanel != null) {
            View emptyView = parentPanel.findViewById(R.id.empty_view);
            if (emptyView != null) {
                emptyView.setVisibility(visibility);
            }
        }
    }
    
    public void setTopPanelMargins(int left, int top, int right, int bottom) {
        if (parentPanel != null) {
            View topPanel = parentPanel.findViewById(R.id.topPanel);
            if (topPanel != null) {
                // Unlike setPanelMargins, non-margin layout params are skipped instead of failing.
                if (topPanel.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams originParams = (ViewGroup.MarginLayoutParams) topPanel.getLayoutParams();
                    originParams.setMargins(left, top, right, bottom);
                    topPanel.setLayoutParams(originParams);
                }
            }
        }
    }
    
    /**
     * Height is in pixels, as LayoutParams expects; no effect before installContent.
     */
    public void setTitleHeight(int height) {
        if (parentPanel != null) {
            View alertTitle = parentPanel.findViewById(R.id.alertTitle);
            if (alertTitle != null) {
                ViewGroup.LayoutParams layoutParams = alertTitle.getLayoutParams();
                layoutParams.height = height;
                alertTitle.setLayoutParams(layoutParams);
            }
        }
    }
    
    /**
     * Expects a resolved color int, as the annotation requires, not a resource id.
     */
    public void setTitleColor(@ColorInt int colorRes) {
        if (parentPanel != null) {
            TextView alertTitle = (TextView) parentPanel.findViewById(R.id.alertTitle);
            if (alertTitle != null) {
                alertTitle.setTextColor(colorRes);
            }
        }
    }
    
    /**
     * The drawable is loaded through the application's resources and drawn above the title text at
     * its intrinsic size.
     */
    public void setTitleDrawable(@DrawableRes int drawableRes) {
        if (parentPanel != null) {
            TextView alertTitle = (TextView) parentPanel.findViewById(R.id.alertTitle);
            if (alertTitle != null) {
                alertTitle.setCompoundDrawablesWithIntrinsicBounds(null, ServiceLocator.getApplication().getResources().getDrawable(drawableRes), null, null);
            }
        }
    }
    
    /**
     * Padding of the panel that holds the custom view; no effect before installContent.
     */
    public void setContentPadding(int left, int top, int right, int bottom) {
        if (parentPanel != null) {
            View customPanel = parentPanel.findViewById(R.id.customPanel);
            if (customPanel != null) {
                customPanel.setPadding(left, top, right, bottom);
            }
        }
    }
    
    public void setButtonPadding(int left, int top, int right, int bottom) {
        if (parentPanel != null) {
            View buttonPanel = parentPanel.findViewById(R.id.buttonPanel);
            if (buttonPanel != null) {
                buttonPanel.setPadding(left, top, right, bottom);
            }
        }
    }
    
    public void setBackgroundColor(@ColorInt int color) {
        if (parentPanel != null) {
            parentPanel.setBackgroundColor(color);
        }
    }
    
    /**
     * Must run once, after options are set: requestFeature has to precede setContentView, the
     * custom view is checked for editors before inflation, and a second call would re-add
     * customView while it still has a parent.
     */
    public void installContent() {
        // 有EditText就是软输入
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Without a text editor in the custom view, FLAG_ALT_FOCUSABLE_IM lets the focusable
        // dialog window sit above the input method without interacting with it.
        if (customView == null || !containsEditText(customView)) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        window.setContentView(alertDialogLayout);
        // parentPanel is what the panel setters search; it stays null until this point.
        parentPanel = (ViewGroup) window.findViewById(R.id.parentPanel);
        setupView();
    }
    
    /**
     * Applied at once through setAttributes, so it works before or after installContent.
     */
    public void setGravity(int gravity) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = gravity;
        window.setAttributes(attributes);
    }
    
    public void setWindowAnimations(int resId) {
        window.getAttributes().windowAnimations = resId;
    }
    
    /**
     * Stores the title for setupTitle and, once titleView exists, updates it directly; titleView
     * is only found when the title was non-empty at setup.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }
    
    /**
     * Does nothing unless setupTitle found titleView, which happens only for a non-empty text
     * title; TextView.setTextSize takes scaled sp units.
     */
    public void setTitleTextSize(float size) {
        if (titleView != null) {
            titleView.setTextSize(size);
        }
    }
    
    /**
     * Stored for setupTitle, where it replaces the text title template entirely.
     */
    public void setCustomTitle(View customTitleView) {
        this.customTitleView = customTitleView;
    }
    
    public void setShouldCloseOnTouch(boolean shouldCloseOnTouch) {
        this.shouldCloseOnTouch = shouldCloseOnTouch;
    }
    
    /**
     * Always resets the message gravity to CENTER.
     */
    public void setMessage(CharSequence message) {
        setMessageAndGravity(message, Gravity.CENTER);
    }
    
    public void setMessageAndGravity(CharSequence message, int gravity) {
        this.message = message;
        this.messageGravity = gravity;
        if (messageView != null) {
            messageView.setText(message);
            messageView.setGravity(gravity);
        }
    }
    
    /**
     * These message setters look up R.id.message at call time; when no message was set,
     * setupContent removed that view from the scroll view, so they then find nothing and do
     * nothing.
     */
    public void setMessageColor(int colorRes) {
        if (parentPanel != null) {
            TextView message = (TextView) parentPanel.findViewById(R.id.message);
            if (message != null) {
                message.setTextColor(colorRes);
            }
        }
    }
    
    public void setMessageTextSize(float size) {
        if (parentPanel != null) {
            TextView message = (TextView) parentPanel.findViewById(R.id.message);
            if (message != null) {
                message.setTextSize(size);
            }
        }
    }
    
    public void setMessageTypeface(Typeface typeface) {
        if (parentPanel != null) {
            TextView message = (TextView) parentPanel.findViewById(R.id.message);
            if (message != null) {
                message.setTypeface(typeface);
            }
        }
    }
    
    /**
     * Clears any padding set by setViewWithPadding; the view is only added to the layout by
     * setupView.
     */
    public void setView(View view) {
        this.customView = view;
        this.customViewHasPadding = false;
    }
    
    public void setViewWithPadding(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        this.customView = view;
        this.customViewHasPadding = true;
        this.customPaddingLeft = viewSpacingLeft;
        this.customPaddingTop = viewSpacingTop;
        this.customPaddingRight = viewSpacingRight;
        this.customPaddingBottom = viewSpacingBottom;
    }
    
    /**
     * Sets a click listener or a message to be sent when the button is clicked.
     * You only need to pass one of {@code listener} or {@code msg}.
     *
     * @param whichButton Which button, can be one of
     *                    {@link DialogInterface#BUTTON_POSITIVE}, {@link DialogInterface#BUTTON_NEGATIVE},
     *                    or {@link DialogInterface#BUTTON_NEUTRAL}
     * @param text        The text to display in positive button.
     * @param listener    The {@link DialogInterface.OnClickListener} to use.
     * @param msg         The {@link Message} to be sent when clicked.
     */
    public void setButton(int whichButton, CharSequence text,
                          DialogInterface.OnClickListener listener, Message msg) {
        
        // An explicit msg wins; a listener alone becomes a Message whose what is the button id and
        // obj the listener, the pair ButtonHandler expects.
        if (msg == null && listener != null) {
            msg = buttonHandler.obtainMessage(whichButton, listener);
        }
        
        switch (whichButton) {
            
            case DialogInterface.BUTTON_POSITIVE:
                positiveButtonText = text;
                positiveButtonMessage = msg;
                break;
            
            case DialogInterface.BUTTON_NEGATIVE:
                negativeButtonText = text;
                negativeButtonMessage = msg;
                break;
            
            case DialogInterface.BUTTON_NEUTRAL:
                neutralButtonText = text;
                neutralButtonMessage = msg;
                break;
            
            default:
                // Only the three DialogInterface button ids are accepted; the stored texts and
                // messages are read when setupButtons runs.
                throw new IllegalArgumentException("Button does not exist");
        }
    }
    
    public void setButtonTextColor(int colorRes) {
        // 0 is ignored, so once set the color cannot be cleared through this setter.
        if (colorRes != 0) {
            this.buttonTextColor = colorRes;
        }
    }
    
    public void setIconId(int iconId) {
        this.iconId = iconId;
        if (iconView != null) {
            // Negative ids are stored but leave the view as it is; setupTitle reads the stored id
            // again during setup.
            if (iconId > 0) {
                iconView.setImageResource(this.iconId);
            } else if (iconId == 0) {
                iconView.setVisibility(View.GONE);
            }
        }
    }
    
    public void setIcon(Drawable icon) {
        this.iconDrawable = icon;
        // A null drawable is stored but never clears an icon already shown.
        if ((iconView != null) && (iconDrawable != null)) {
            iconView.setImageDrawable(this.iconDrawable);
        }
    }
    
    public void setCenterButtons(boolean centerButtons) {
        this.centerButtons = centerButtons;
    }
    
    public View getCustomView() {
        return customView;
    }
    
    /**
     * Returns null before setupButtons has looked the views up, and for any other button id.
     */
    public TextView getButton(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return positiveButton;
            
            case DialogInterface.BUTTON_NEGATIVE:
                return negativeButton;
            
            case DialogInterface.BUTTON_NEUTRAL:
                return neutralButton;
            
            default:
                return null;
        }
    }
    
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // 实现点击菜单按钮关闭弹窗
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // After dismissing, the menu key still falls through, so the event is also offered to
            // the scroll view.
            dialogInterface.dismiss();
        }
        // True only when the scroll view exists and consumed the event; before installContent
        // scrollView is null and the result is false.
        return (scrollView != null && scrollView
                .executeKeyEvent(event));
    }
    
    public boolean handleKeyUp(int keyCode, KeyEvent event) {
        return (scrollView != null && scrollView
                .executeKeyEvent(event));
    }
    
    /**
     * setupContent runs first because it may move listView into the content panel or hide that
     * panel, which setButtonBackgrounds later checks; setupTitle's result decides the separator
     * and the panel chain.
     */
    public void setupView() {
        LinearLayout contentPanel = (LinearLayout) window.findViewById(R.id.contentPanel);
        setupContent(contentPanel);
        boolean hasButtons = setupButtons();
        LinearLayout topPanel = (LinearLayout) window.findViewById(R.id.topPanel);
        boolean hasTitle = setupTitle(topPanel);
        View buttonPanel = window.findViewById(R.id.buttonPanel);
        // Without buttons the whole button panel is hidden, not just the three views.
        if (!hasButtons) {
            buttonPanel.setVisibility(View.GONE);
        }
        FrameLayout customPanel = null;
        if (customView != null) {
            customPanel = (FrameLayout) window.findViewById(R.id.customPanel);
            FrameLayout custom = (FrameLayout) window.findViewById(R.id.custom);
            custom.addView(customView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Padding goes on the container, so customView keeps its own padding.
            if (customViewHasPadding) {
                custom.setPadding(customPaddingLeft, customPaddingTop,
                        customPaddingRight, customPaddingBottom);
            }
            // With a list present the custom panel's weight drops to 0, so it no longer takes a
            // weighted share of the height.
            if (listView != null) {
                ((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0;
            }
        } else {
            window.findViewById(R.id.customPanel).setVisibility(View.GONE);
        }
        // The separator line appears only when a list follows a title or message.
        if ((hasTitle || message != null) && listView != null) {
            window.findViewById(R.id.separate_line).setVisibility(View.VISIBLE);
        }
        
        setButtonBackgrounds(topPanel, contentPanel, customPanel, hasButtons, hasTitle, buttonPanel);
        // TextUtils.isEmpty treats null and empty alike, so empty_view is hidden whenever neither
        // title nor message has text.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
            window.findViewById(R.id.empty_view).setVisibility(View.GONE);
        }
    }
    
    /**
     * @param topPanel 标题容器
     * @return 是否有标题
     */
    private boolean setupTitle(LinearLayout topPanel) {
        // A custom title is inserted at index 0 of topPanel and always counts as a title.
        if (customTitleView != null) {
            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            
            topPanel.addView(customTitleView, 0, lp);
            final View divider = window.findViewById(R.id.title_template);
            divider.setVisibility(View.GONE);
        } else {
            // Empty or null text counts as no title, which hides the template, icon and top panel
            // and returns false.
            final boolean hasTextTitle = !TextUtils.isEmpty(title);
            iconView = (ImageView) window.findViewById(R.id.icon);
            if (hasTextTitle) {
                titleView = (TextView) window.findViewById(R.id.alertTitle);
                titleView.setText(title);
                titleView.setGravity(Gravity.CENTER);
                
                // Icon precedence: a positive iconId, then iconDrawable, then hiding when iconId
                // is 0; iconId -1 with no drawable leaves the icon as inflated.
                if (iconId > 0) {
                    iconView.setImageResource(iconId);
                } else if (iconDrawable != null) {
                    iconView.setImageDrawable(iconDrawable);
                } else if (iconId == 0) {
                    iconView.setVisibility(View.GONE);
                }
            } else {
                // Hide the title template
                final View titleTemplate = window.findViewById(R.id.title_template);
                titleTemplate.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
                topPanel.setVisibility(View.GONE);
                return false;
            }
        }
        return true;
    }
    
    private void setupContent(LinearLayout contentPanel) {
        // scrollView is looked up before the message check, so key handling works even if the
        // layout lacks a message view.
        scrollView = (ScrollView) window.findViewById(R.id.scrollView);
        scrollView.setFocusable(false);
        
        messageView = (TextView) window.findViewById(R.id.message);
        if (messageView == null) {
            return;
        }
        
        // A non-null message, even an empty one, keeps the text view in place with the stored
        // gravity.
        if (message != null) {
            messageView.setText(message);
            messageView.setGravity(messageGravity);
        } else {
            messageView.setVisibility(View.GONE);
            // With no message, any list replaces the whole scroll view in contentPanel, with
            // wrap-content height and no bottom margin.
            scrollView.removeView(messageView);
            if (listView != null) {
                contentPanel.removeView(window.findViewById(R.id.scrollView));
                contentPanel.addView(listView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                ((LinearLayout.LayoutParams) contentPanel.getLayoutParams()).bottomMargin = 0;
                // With a title above the list, the empty view becomes 22 dp tall and topPanel gets
                // an 18 dp bottom margin, both converted to pixels.
                if (!TextUtils.isEmpty(title)) {
                    View emptyView = window.findViewById(R.id.empty_view);
                    if (emptyView != null) {
                        emptyView.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(22.0F);
                    }
                    View topPanel = window.findViewById(R.id.topPanel);
                    if (topPanel != null) {
                        ((LinearLayout.LayoutParams) topPanel.getLayoutParams()).bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(18.0F);
                    }
                }
            } else {
                // No message and no list: contentPanel is hidden, and setButtonBackgrounds then
                // skips it.
                contentPanel.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * @return 是否有按钮
     */
    private boolean setupButtons() {
        
        // Each button is looked up and given the shared click listener even when it ends up
        // hidden.
        positiveButton = (TextView) window.findViewById(R.id.button1);
        positiveButton.setOnClickListener(buttonClickListener);
        // 按钮位标志：1 确认，2 取消，4 中性
        int whichButtons = 0;
        // Each visible button sets one bit: positive 1, negative 2, neutral 4; for example
        // positive plus neutral gives 5.
        if (TextUtils.isEmpty(positiveButtonText)) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setText(positiveButtonText);
            positiveButton.setVisibility(View.VISIBLE);
            whichButtons = whichButtons | 1;
        }
        // Only the positive button receives buttonTextColor.
        if (buttonTextColor != 0) {
            positiveButton.setTextColor(buttonTextColor);
        }
        
        negativeButton = (TextView) window.findViewById(R.id.button2);
        negativeButton.setOnClickListener(buttonClickListener);
        if (TextUtils.isEmpty(negativeButtonText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negativeButtonText);
            negativeButton.setVisibility(View.VISIBLE);
            whichButtons = whichButtons | 2;
        }
        
        neutralButton = (TextView) window.findViewById(R.id.button3);
        neutralButton.setOnClickListener(buttonClickListener);
        if (TextUtils.isEmpty(neutralButtonText)) {
            neutralButton.setVisibility(View.GONE);
        } else {
            neutralButton.setText(neutralButtonText);
            neutralButton.setVisibility(View.VISIBLE);
            whichButtons = whichButtons | 4;
        }
        
        // Exactly one visible button gets the single-button style; a lone negative button gives 2
        // and is styled, while positive plus negative gives 3 and keeps the layout's styling.
        if (isButtonFlagSet(whichButtons)) {
            if (whichButtons == 1) {
                styleSingleButton(positiveButton);
            } else if (whichButtons == 2) {
                styleSingleButton(negativeButton);
            } else if (whichButtons == 4) {
                styleSingleButton(neutralButton);
            }
        }
        return (whichButtons != 0);
    }
    
    /**
     * Centers the button horizontally with weight 0.5 and swaps in the single-button background.
     */
    private void styleSingleButton(TextView button) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.weight = 0.5f;
        button.setLayoutParams(layoutParams);
        button.setBackgroundResource(R.drawable.bottom_button_single);
    }
    
    private void setButtonBackgrounds(LinearLayout topPanel, LinearLayout contentPanel, View customPanel, boolean hasButtons, boolean hasTitle, View buttonPanel) {
        
        // All eight values are resolved from the same transparent color.
        int buttonBackgroundResourceNoFlags = context.getResources().getColor(android.R.color.transparent);
        int buttonBackgroundResourceHasFlagsNoButtons = context.getResources().getColor(android.R.color.transparent);
        int buttonBackgroundResourceTopHasButtons = context.getResources().getColor(android.R.color.transparent);
        int buttonBackgroundResourceMiddleHasFlags = context.getResources().getColor(android.R.color.transparent);
        int buttonBackgroundResourceHasFlagsHasButtons = context.getResources().getColor(android.R.color.transparent);
        
        int buttonBackgroundResourceFirstNoFlag = context.getResources().getColor(android.R.color.transparent);
        int buttonBackgroundResourceMiddleNoFlag = context.getResources().getColor(android.R.color.transparent);
        int buttonBackgroundResourceLastNoFlag = context.getResources().getColor(android.R.color.transparent);
        
        // Up to four panels in top-to-bottom order: title, content, custom, buttons; four slots
        // suffice because each is added at most once.
        View[] views = new View[4];
        boolean[] hasFlags = new boolean[4];
        
        int index = 0;
        if (hasTitle) {
            views[index] = topPanel;
            hasFlags[index] = false;
            index++;
        }
        
        // A hidden content panel is stored as null so the walk below skips it; its flag is whether
        // a list is present.
        views[index] = (contentPanel.getVisibility() == View.GONE) ? null : contentPanel;
        hasFlags[index] = listView != null;
        index++;
        
        if (customPanel != null) {
            views[index] = customPanel;
            hasFlags[index] = centerButtons;
            index++;
        }
        // No index++ after the button panel because it is always the last entry.
        if (hasButtons) {
            views[index] = buttonPanel;
            hasFlags[index] = true;
        }
        
        boolean setView = false;
        View lastView = null;
        boolean lastViewHasFlag = false;
        // Each non-null panel gets its background only when the next non-null one is reached: the
        // first gets the first-position value, later ones the middle value, chosen by that panel's
        // own flag.
        for (int i = 0; i < views.length; i++) {
            View v = views[i];
            if (v == null) {
                continue;
            }
            int currentBackgroundResourceHasFlags;
            int currentBackgroundResourceNoFlags;
            
            if (lastView != null) {
                if (!setView) {
                    currentBackgroundResourceHasFlags = buttonBackgroundResourceFirstNoFlag;
                    currentBackgroundResourceNoFlags = buttonBackgroundResourceFirstNoFlag;
                } else {
                    currentBackgroundResourceHasFlags = buttonBackgroundResourceMiddleHasFlags;
                    currentBackgroundResourceNoFlags = buttonBackgroundResourceMiddleNoFlag;
                }
                lastView.setBackgroundResource(
                        lastViewHasFlag ? currentBackgroundResourceHasFlags : currentBackgroundResourceNoFlags);
                setView = true;
            }
            lastView = v;
            lastViewHasFlag = hasFlags[i];
        }
        
        // The final panel is styled here, as the last of several or, when setView is still false,
        // as the only one; with only title and buttons, the title is first and the buttons are
        // last with flag true.
        if (lastView != null) {
            if (setView) {
                int lastBackgroundResourceHasFlags = hasButtons ? buttonBackgroundResourceTopHasButtons : buttonBackgroundResourceHasFlagsNoButtons;
                int lastBackgroundResourceNoFlags = buttonBackgroundResourceLastNoFlag;
                lastView.setBackgroundResource(
                        lastViewHasFlag ? lastBackgroundResourceHasFlags : lastBackgroundResourceNoFlags);
            } else {
                int singleBackgroundResourceHasFlags = buttonBackgroundResourceHasFlagsHasButtons;
                int singleBackgroundResourceNoFlags = buttonBackgroundResourceNoFlags;
                lastView.setBackgroundResource(
                        lastViewHasFlag ? singleBackgroundResourceHasFlags : singleBackgroundResourceNoFlags);
            }
        }
        
        // 下面为list的处理
        if (listView != null && listAdapter != null) {
            // The divider color follows the app's dark-mode state; 0.33 dp is converted to pixels
            // by dpToPx.
            if (BaseActivity.getDarkModeStatus(context)) {
                listView.setDivider(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_5)));
            } else {
                listView.setDivider(new ColorDrawable(ServiceLocator.getApplication().getResources().getColor(R.color.color_b5b5b5)));
            }
            listView.setDividerHeight(ServiceLocator.getDisplayInfo().dpToPx(0.33f));
            listView.setAdapter(listAdapter);
            // The checked item is marked and scrolled to only after the adapter is attached, and
            // only when it is above -1.
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
        }
    }
    
    /**
     * True only when exactly one of the bits 1, 2 and 4 is set, that is one visible button.
     */
    private static boolean isButtonFlagSet(int flag) {
        return flag == 1
                || flag == 2
                || flag == 4;
    }
    
    /**
     * Static, so it holds no reference to the controller; the dialog is held weakly so queued
     * messages do not keep it reachable.
     */
    private static final class ButtonHandler extends Handler {
        // Button clicks have Message.what as the BUTTON{1,2,3} constant
        private static final int MSG_DISMISS_DIALOG = 1;
        
        private WeakReference<DialogInterface> dialogRef;
        
        public ButtonHandler(DialogInterface dialog) {
            dialogRef = new WeakReference<>(dialog);
        }
        
        @Override
        public void handleMessage(Message msg) {
            // Button messages carry a DialogInterface button id in what (BUTTON_POSITIVE -1,
            // BUTTON_NEGATIVE -2, BUTTON_NEUTRAL -3), so they cannot clash with MSG_DISMISS_DIALOG
            // 1; the listener gets the weakly held dialog, which may already be null.
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(
                            dialogRef.get(), msg.what);
                    break;
                // A dismiss message must carry the DialogInterface itself in obj; other what
                // values are ignored.
                case MSG_DISMISS_DIALOG:
                    ((DialogInterface) msg.obj).dismiss();
                    break;
            }
        }
    }
}
