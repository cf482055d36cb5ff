/*
 * Static helpers shared across the app: password rules, clipboard copy, a forbidden-notice dialog,
 * pinyin conversion and alphabetical section keys for sorting names, storage-space toasts, MP4
 * compression through Player, account-type storage and mapping, and small text and layout
 * formatting. Most methods reach the application context through ServiceLocator rather than taking
 * a Context. The section-key path runs getSectionKey into toPinyin and HanziToPinyin tokens, with
 * results cached per first character in a static map that compareSectionKeys and getSectionChar
 * reuse. The storage helpers pair up: getAvailableStorageSize returns free space in 400000-byte
 * units and showStorageToast turns that value into a message.
 */
package com.evteria.live.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.annotation.CheckResult;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.main.R;
import com.evteria.live.pinyin.HanziToPinyin;
import com.mi.live.data.milink.PacketSender;
import com.xiaomi.player.Player;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/** 这里是对工具类的工具类 */
public abstract class AppCommonUtils {

    /**
     * Maps a name's first character to the section key computed for it; getSectionKey fills it and
     * nothing clears it, so each distinct first character is resolved once per process.
     */
    private static HashMap<Character, String> sectionCache = new HashMap<>();
    //存放一些特殊情况的强制拼音
    private static Map<String, String> pinyinOverrides = new HashMap<String, String>();

    static {
        // Keys are two-character name prefixes; getSectionKey consults this map only when the
        // first character yields more than one pinyin reading.
        pinyinOverrides.put("重庆", "chongqin");
    }

    /**
     * Returns 0 when the password passes, otherwise the string resource id of the first rule it
     * breaks, checked in order: empty, contains Chinese, length outside 8 to 16 or digits only,
     * letters only. For example "abc12345" passes and "abcdefgh" returns
     * login_pwd_digit_letter_only.
     */
    public static int validatePassword(String passwd) {
        if (TextUtils.isEmpty(passwd)) {
            return R.string.err_pls_input_pwd;
        }

        if (ServiceLocator.getIntentUtils().isChinese(passwd)) {
            return R.string.login_pwd_no_chinese;
        }

        int len = passwd.length();
        if (len < 8 || len > 16 || TextUtils.isDigitsOnly(passwd)) {
            return R.string.login_pwd_digit_letter_only;
        }

        // The loop stops at the first non-letter; only an all-letter password fails here, since
        // all-digit ones were already rejected above.
        boolean isLetter = true;
        for (int i = 0; i < passwd.length(); i++) {
            if (!ServiceLocator.getIntentUtils().isLetter(passwd.charAt(i))) {
                isLetter = false;
                break;
            }
        }
        if (isLetter) {
            return R.string.login_pwd_digit_letter_only;
        }

        return 0;
    }

    /**
     * Does nothing for null or empty content. When contentContainsEmotion is true the text first
     * goes through SmileyManager so smiley spans are added before it reaches the text
     * ClipboardManager.
     */
    public static void copyToClipboard(CharSequence content,
                                       boolean contentContainsEmotion) {
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager clipboard = (ClipboardManager) ServiceLocator.getApplication().getSystemService(
                    Context.CLIPBOARD_SERVICE);
            CharSequence text = contentContainsEmotion ? SmileyManager.getInstance().addSmileySpans(ServiceLocator.getApplication(), content, 0.0f) :
                    content;
            clipboard.setText(text);
        }
    }

    /**
     * Builds but does not show a non-cancelable dialog whose message is formatted with the ban
     * length in days; the caller must show the result. Because dismiss-on-click is off, the
     * positive button's ForbiddenDialogListener is what closes it.
     */
    public static CommonAlertDialog showForbiddenDialog(Activity activity,
                                                        CommonAlertDialog.DismissCallback dismissCallback, final boolean isZhubo, long bannedCircleDays) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(activity);
        builder.setTitle2(R.string.forbbiden_title)
                .setMessage(String.format(ServiceLocator.getApplication().getString(R.string.forbbiden_message),
                        bannedCircleDays))
                .setPositiveButton(R.string.i_know, new ForbiddenDialogListener(isZhubo));
        builder.setDismissCallback(dismissCallback);
        builder.setCancelable(false);
        builder.setDismissOnClick(false);
        return builder.create();
    }

    /**
     * Returns space-separated, lowercased pinyin from HanziToPinyin, with a space after every
     * token. On ICE_CREAM_SANDWICH and later, a token with polyPhones contributes every reading,
     * so one character can yield several words; older versions use only the token's target. If no
     * tokens come back, the lowercased source itself is returned.
     */
    public static String toPinyin(String source) {
        StringBuilder pinyinSB = new StringBuilder();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ArrayList<HanziToPinyin.Token> list = HanziToPinyin.getInstance().tokenize(source);

            if (list != null && list.size() > 0) {
                for (HanziToPinyin.Token aToken : list) {
                    pinyinSB.append(aToken.target);
                    pinyinSB.append(" ");
                }
            }

        } else {
            ArrayList<HanziToPinyin.Token> list = HanziToPinyin.getInstance().tokenize(source);

            if (list != null && list.size() > 0) {

                for (HanziToPinyin.Token aToken : list) {
                    if (aToken.polyPhones != null) {
                        for (int i = 0; i < aToken.polyPhones.length; i++) {
                            pinyinSB.append(aToken.polyPhones[i]);
                            pinyinSB.append(" ");
                        }
                    } else {
                        pinyinSB.append(aToken.target);
                        pinyinSB.append(" ");
                    }
                }
            }
        }
        if (TextUtils.isEmpty(pinyinSB)) {
            return source.toLowerCase(Locale.ENGLISH);
        } else {
            return pinyinSB.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    /**
     * 获得所在字符串的首拼音字母，英文字母转为大写，其他转为 #
     *
     * @param nickname 需要查拼音的字符串
     * @return 字符串对应的首字母并转为大写, 如无首字母则返回 #
     */
    public static String getSectionKey(String nickname) {
        // Results are cached by first character, so later names starting with the same character
        // get the stored key directly, whatever their second character is.
        if (nickname == null) {
            return "#";
        }

        if (nickname.equals("秘鲁")) {
            return "bilu";
        }

        nickname = nickname.trim();
        if (TextUtils.isEmpty(nickname)) {
            return "#";
        }
        char firstChar = nickname.charAt(0);
        if (sectionCache.containsKey(firstChar)) {
            try {
                return sectionCache.get(firstChar);
            } catch (NullPointerException e) {
                Logger.logMiLiveThrowable(e);
            }
        }
        // Uppercased pinyin of only the first character; more than one space-separated word means
        // the character has several readings.
        String first = AppCommonUtils.toPinyin(String.valueOf(firstChar)).toUpperCase();

        if (TextUtils.isEmpty(first)) {
            first = "#";
        } else {
            //后面在进行微调
            if (first.split(" ").length > 1 && nickname.length() > 1) {
                // When the first character has several readings, the first two characters of the
                // name are looked up in pinyinOverrides, and a match such as "重庆" replaces the
                // readings with the override in uppercase.
                String header = nickname.substring(0, 2);
                if (getPinyinOverride(header) != null) {
                    first = getPinyinOverride(header).toUpperCase();
                }
            }

            // Only the first letter is checked, but the full string, possibly several words, is
            // what gets cached and returned; a key not starting with A to Z becomes "#".
            char key = first.charAt(0);
            if (key < 'A' || key > 'Z') {
                first = "#";
            }
        }

        sectionCache.put(firstChar, first);

        return first;
    }

    /**
     * 获得所在字符串的首拼音字母，英文字母转为大写，其他转为 #
     *
     * @param nickname 需要查拼音的字符串
     * @return 字符串对应的首字母并转为大写, 如无首字母则返回 #
     */
    public static char getSectionChar(String nickname) {
        // Reduces the possibly multi-word key to its first character, with '#' for anything
        // outside A to Z.
        String section = getSectionKey(nickname);
        return toSectionChar(section);
    }

    //不对拼音进行加工
    public static String getPinyinOverride(String nickname) {
        return pinyinOverrides.get(nickname);
    }

    /**
     * 判断, 该字符串是否以英文字母开头, 若以英文字母开头则直接返回首字母, 若无则返回 #
     *
     * @param source 字符串
     * @return 字符串对应的首字母并转为大写, 如无首字母则返回 #
     */
    private static char toSectionChar(String source) {
        // Null or empty input, and any first character outside A to Z after uppercasing, give '#'.
        if (!TextUtils.isEmpty(source)) {
            char first = source.toUpperCase().charAt(0);
            if ((first >= 'A' && first <= 'Z')) {
                return first;
            }
        }
        return '#';
    }

    /**
     * Orders names by section key with "#" keys after every lettered key; two keys on the same
     * side are compared with the default-locale Collator.
     */
    public static int compareSectionKeys(String lhs, String rhs) {
        String lhsSectionKey = getSectionKey(lhs);
        String rhsSectionKey = getSectionKey(rhs);
        if (null == lhsSectionKey) {
            lhsSectionKey = "";
        }

        if (null == rhsSectionKey) {
            rhsSectionKey = "";
        }

        if (lhsSectionKey.contains("#") && !rhsSectionKey.contains("#")) {
            return 1;
        } else if (!lhsSectionKey.contains("#") && rhsSectionKey.contains("#")) {
            return -1;
        } else {
            return Collator.getInstance().compare(lhsSectionKey, rhsSectionKey);
        }
    }

    /**
     * 根据 getAvailableStorageSize 函数的返回值, 给出需要提示的 Toast 信息
     *
     * @param size 剩余空间, 单位为 400KB
     */
    public static void showStorageToast(int size) {
        // A null tip means no toast: -1 gives a card-checking or no-card message depending on
        // external storage state, any other value below 1 (including 0 and the -2 error code)
        // gives not-enough-space, and 1 or more shows nothing.
        String tip = null;
        if (size == -1) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_CHECKING)) {
                tip = ServiceLocator.getApplication().getString(R.string.preparing_card);
            } else {
                tip = ServiceLocator.getApplication().getString(R.string.no_storage_card);
            }
        } else if (size < 1) {
            tip = ServiceLocator.getApplication().getString(R.string.not_enough_space);
        }

        if (tip != null) {
            Toast.makeText(ServiceLocator.getApplication(), tip, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取可用空间大小
     *
     * @return -2 表示计算空间出现异常, 其余值表示剩余可用空间单位为 块(400KB)
     */
    public static int getAvailableStorageSize() {
        try {
            String storageDirectory;
            // Measures external storage when it is mounted, otherwise the app's internal files
            // directory.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                storageDirectory = Environment.getExternalStorageDirectory().toString();
            } else {
                storageDirectory = ServiceLocator.getApplication().getFilesDir().toString();
            }
            StatFs stat = new StatFs(storageDirectory);
            // Free bytes divided by 400000 and truncated by the int cast; for example 1,000,000
            // free bytes gives 2.5, then 2. Casting to float before multiplying keeps the block
            // product from overflowing int.
            float size = (float) stat.getAvailableBlocks() * stat.getBlockSize() / 400000.F;
            return (int) size;
        } catch (Exception e) {
            return -2;
        }
    }

    /**
     * Joins the two storage helpers, so a toast appears only when free space is under one unit or
     * cannot be read.
     */
    public static void showStorageWarning() {
        int avalSize = getAvailableStorageSize();
        showStorageToast(avalSize);
    }

    /**
     * Compresses the video with Player and returns the output path, or null for empty input, a
     * missing file, a non-zero Player result or any exception. The output path comes from
     * getCompressedVideoPath, and if that file already exists, compression is skipped and its path
     * returned.
     */
    public static String compressVideo(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        } else {
            try {
                File f = new File(videoPath);
                File f2 = new File(videoPath);
                String backUpPath = null;

                if (!f.exists()) {
                    return null;
                } else {
                    // A name with spaces is renamed with underscores for the Player call;
                    // backUpPath records the rename so the original name is restored after
                    // compressing.
                    if (f.getName().contains(" ")) {
                        backUpPath = f.getAbsolutePath();
                        f2 = new File(f.getParentFile(), f.getName().replaceAll(" ", "_"));
                        f.renameTo(f2);
                        videoPath = f2.getPath();
                    }

                    String outputPath = ServiceLocator.getIntentUtils().getCompressedVideoPath(videoPath);

                    File f3 = new File(outputPath);
                    // ret stays 0 when the output already exists, so the existing file is treated
                    // as success.
                    int ret = 0;
                    if (!f3.exists()) {
                        int bitrate = ServiceLocator.getIntentUtils().getCompressBitrate(videoPath);
                        ret = Player.compressMP4File(videoPath, outputPath, bitrate);
                    }
                    if (!TextUtils.isEmpty(backUpPath)) {
                        f2.renameTo(f);
                    }

                    Logger.logInfo("AppCommonUtils res " + ret);
                    // On failure any partial output is deleted so a later call won't take it for a
                    // finished result.
                    if (ret != 0) {
                        f3 = new File(outputPath);
                        if (f3.exists()) {
                            f3.delete();
                        }
                        return null;
                    } else {
                        return outputPath;
                    }
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
                return null;
            }
        }
    }

    /**
     * Returns Player's cancel result, or 1 if the call throws.
     */
    public static int cancelCompressVideo(String videoPath) {
        int ret = 1;
        try {
            ret = Player.cancelCompressingMP4File(videoPath);
            Logger.logInfo("AppCommonUtils cancel Compressing res " + ret);
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
        return ret;
    }

    /**
     * Reads the login account type from a private preferences file, defaulting to 0;
     * setLoginAccountType writes the same key in the same file.
     */
    public static int getLoginAccountType() {
        SharedPreferences sp = ServiceLocator.getApplication().getSharedPreferences(
                "miwallet", Context.MODE_PRIVATE);
        return PreferenceUtils.getInt(sp, "login.account.type", 0);
    }

    public static void setLoginAccountType(int type) {
        SharedPreferences sp = ServiceLocator.getApplication().getSharedPreferences(
                "miwallet", Context.MODE_PRIVATE);
        PreferenceUtils.putInt(sp, "login.account.type", type);
    }

    /**
     * 将keyword在str中高亮
     */
    public static CharSequence highlightKeyword(@NonNull String str, @NonNull String keyword, @ColorRes int colorRes) {
        // Only the first occurrence of keyword is colored, and the span is exclusive at both ends
        // so text inserted at its edges stays plain. Empty str gives "", and an empty or absent
        // keyword returns str unchanged.
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        if (TextUtils.isEmpty(keyword)) {
            return str;
        }

        int indexStart = str.indexOf(keyword);
        if (indexStart < 0) {
            return str;
        }

        int indexEnd = indexStart + keyword.length();
        Spannable spanKeyword = new SpannableStringBuilder(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(colorRes));
        spanKeyword.setSpan(colorSpan, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanKeyword;
    }

    /**
     * 提取_前的字符串
     */
    @Nullable
    public static String extractUnderscorePrefix(String str) {
        // Returns the part before the underscore only when the trimmed string holds exactly one:
        // "ab_cd" gives "ab", "_cd" gives "", and "a_b_c" or "abc" give null.
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        str = str.trim();

        if (TextUtils.isEmpty(str)) {
            return null;
        }

        int indexUnderscore = str.indexOf("_");
        if (indexUnderscore == -1) {
            return null;
        }

        if (indexUnderscore != str.lastIndexOf("_")) {
            return null;
        }

        return str.substring(0, indexUnderscore);
    }

    /**
     * 判断是否是游客
     */
    public static boolean isTourist() {
        // Guest status is read from PacketSender's current mode on each call.
        if (PacketSender.getInstance().isGuestMode()) {
            return true;
        }
        return false;
    }

    /**
     * 如果是游客打开登陆页面，返回是否打开了登陆页面
     */
    public static boolean startLoginIfTourist(Activity activity, int fromOthers) {
        // Opens LoginFloatFragment only for a guest on a BaseAppActivity, with tab, section and
        // scheme origin fields zeroed and fromOthers passed through; the result tells the caller
        // whether the login page opened.
        if (PacketSender.getInstance().isGuestMode() && (activity instanceof BaseAppActivity)) {
            TouristStatDto touristStatDto = new TouristStatDto();
            touristStatDto.fromTabId = 0;
            touristStatDto.fromSectionId = 0L;
            touristStatDto.fromScheme = false;
            touristStatDto.fromOthers = fromOthers;
            LoginFloatFragment.openFragment((BaseAppActivity) activity, touristStatDto);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Changes margins only when the view's current layout params support them, otherwise does
     * nothing; setting the params back makes the view lay out again.
     */
    public static void setMargins(@NonNull View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.setLayoutParams(p);
        }
    }

    /**
     * Treats amount as hundredths and returns a decimal string without trailing zeros: 1234 gives
     * "12.34", 120 gives "1.2", 100 gives "1", 5 gives "0.05", 0 gives "0".
     */
    public static String formatFixedPoint(int amount) {
        if (amount == 0) {
            return "0";
        }
        String amountStr = String.valueOf(amount);
        String price = "0.";
        switch (amountStr.length()) {
            // A one-digit amount gets an extra zero and falls through to case 2, so 5 becomes
            // "0.05"; two digits become "0.xx".
            case 1:
                price += "0";
            case 2:
                price += amountStr;
                break;

            default:
                price = amountStr.substring(0, amountStr.length() - 2) + "." + amountStr.substring(amountStr.length() - 2);
        }
        // Trailing zeros go first, then a bare trailing dot, so whole amounts print without
        // decimals.
        while (price.endsWith("0")) {
            price = price.substring(0, price.length() - 1);
        }

        return price.endsWith(".") ? price.substring(0, price.length() - 1) : price;
    }

    public static String formatWithCountryFlag(boolean isCN, String template) {
        return formatWithCountry(template);
    }

    @CheckResult
    public static String formatWithCountry(@NonNull String template) {
        // Formats the template with getCountryCode, which always returns "cn".
        return String.format(template, getCountryCode());
    }

    @CheckResult
    @NonNull
    public static String getCountryCode() {
        return "cn";
    }

    /**
     * Converts each character above 128 to its first toneless lowercase pinyin reading from
     * pinyin4j and keeps other characters as they are. If pinyin4j throws or gives no reading, the
     * exception is caught and that character is dropped from the result.
     */
    public static String toPinyinString(String chinese) {
        if (TextUtils.isEmpty(chinese))
            return "";
        char[] clist = chinese.toCharArray();
        StringBuffer st = new StringBuffer();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < clist.length; i++) {
            if (clist[i] > 128) {
                try {
                    st.append(PinyinHelper.toHanyuPinyinStringArray(clist[i], defaultFormat)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                st.append(clist[i]);
            }
        }
        return st.toString();
    }

    /**
     * 账户类型转换 服务器端数字转为本地数字
     */
    public static int toLocalAccountType(int serverAccountType) {
        int localAccountType;
        // Unlisted server values, such as 2, 3, 6 or 9, fall back to local 0.
        switch (serverAccountType) {
            case 0:
                localAccountType = 0;
                break;
            case 1:
                localAccountType = 1;
                break;
            case 4:
                localAccountType = 2;
                break;
            case 5:
                localAccountType = 3;
                break;
            case 7:
                localAccountType = 5;
                break;
            case 8:
                localAccountType = 6;
                break;
            case 10:
                localAccountType = 8;
                break;
            case 11:
                localAccountType = 9;
                break;
            default:
                localAccountType = 0;
        }
        return localAccountType;
    }

    /**
     * Inverse of toLocalAccountType for the listed values, for example local 2 maps to server 4;
     * any other local value, including 4 and 7, stays 0.
     */
    public static int toServerAccountType(int localSelectAccountType) {
        int serverAccountType = 0;
        switch (localSelectAccountType) {
            case 0:
                serverAccountType = 0;
                break;
            case 1:
                serverAccountType = 1;
                break;
            case 2:
                serverAccountType = 4;
                break;
            case 3:
                serverAccountType = 5;
                break;
            case 5:
                serverAccountType = 7;
                break;
            case 6:
                serverAccountType = 8;
                break;
            case 8:
                serverAccountType = 10;
                break;
            case 9:
                serverAccountType = 11;
                break;
        }
        return serverAccountType;
    }
}
