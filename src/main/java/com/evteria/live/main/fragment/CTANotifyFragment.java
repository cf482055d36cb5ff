/*
 * Shows a consent notice with a title bar, an HTML-formatted info text, a message whose two
 * bracketed phrases become colored clickable spans, and cancel and agree buttons. createView
 * inflates the layout, registers a CtaPreDrawListener and sets a static flag. bindView then wires
 * up the views. Button taps are forwarded to a CtaCallback given to setCallback and are ignored
 * until one is set.
 */
package com.evteria.live.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.LocaleUtil;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.fragment.BaseFragment;
import com.evteria.live.main.R;
import com.evteria.live.pack.CurrentPack;

public class CTANotifyFragment extends BaseFragment implements View.OnClickListener{

   private View necessaryLayout;
   private TextView cancelButton;
   private TextView agreeButton;
   private CtaCallback callback = null;

   public static boolean isShown;
   private BackTitleBar titleBar;
   /**
    * A request id drawn once from ServiceLocator.nextRequestId() when the class loads, so every
    * instance returns the same code from getRequestCode.
    */
   public final static int statusBarHeight = ServiceLocator.nextRequestId();
   @Override
   protected View createView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(R.layout.fragment_cta_notify, container, false);
      view.getViewTreeObserver().addOnPreDrawListener(new CtaPreDrawListener(this));
      isShown = true;
      return view;
   }

   @Override
   protected void bindView() {

      titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
      titleBar.setCenterTitleText(R.string.app_name);
      titleBar.getCenterTitleTv().setTextColor(Color.parseColor("#484848"));
      titleBar.getBackBtn().setVisibility(View.GONE);
      titleBar.getCenterTitleTv().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      titleBar.refreshLayout();

      final String contentHtml = getResources().getString(R.string.cta_info);
      TextView tvContent1 = (TextView) rootView.findViewById(R.id.tv_content1);
      tvContent1.setText(Html.fromHtml(contentHtml));

      TextView messageTv = (TextView) rootView.findViewById(R.id.message);
      // LinkMovementMethod lets the TextView pass taps to the ClickableSpan objects attached to
      // the message below.
      messageTv.setMovementMethod(LinkMovementMethod.getInstance());
      messageTv.setLongClickable(false);
      String message = ServiceLocator.getApplication().getString(R.string.cta_content);
      SpannableString spannableString = new SpannableString(message);
      NotifyLinkSpan userAgreementSpan = new NotifyLinkSpan(this);
      CTANotifyClickableSpan privacySpan = new CTANotifyClickableSpan(this);
      ForegroundColorSpan userAgreementForegroundColorSpan = new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_219efc));
      ForegroundColorSpan privacyForegroundColorSpan = new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_219efc));
      // Both markers must occur in cta_content. Each phrase gets a click span and a color span
      // over the same range, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
      // the styling.
      int userAgreementStart = message.indexOf("《用户协议》");
      int privacyStart = message.indexOf("《隐私政策》");
      int userAgreementEnd = userAgreementStart + 6;
      spannableString.setSpan(userAgreementSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(userAgreementForegroundColorSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      int privacyEnd = privacyStart + 6; //both link texts are 6 characters long
      spannableString.setSpan(privacySpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(privacyForegroundColorSpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
     messageTv.setText(spannableString);

      necessaryLayout = rootView.findViewById(R.id.rl_necessary);

      cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
      cancelButton.setOnClickListener(this);
      agreeButton = (TextView) rootView.findViewById(R.id.agree_button);
      agreeButton.setOnClickListener(this);
   }

   /**
    * A null argument is ignored, so once a callback is set this method cannot clear it.
    */
   public void setCallback(CTANotifyFragment.CtaCallback callback) {
      if (callback != null) {
         this.callback = callback;
      }
   }

   @Override
   public void onClick(View v) {
      // Cancel maps to onCancel, and agree always calls onAgree(true); with no callback set, both
      // taps do nothing.
      int id = v.getId();
      if (id == R.id.cancel_button) {
         if (callback != null) {
            callback.onCancel();
         }
      } else if (id == R.id.agree_button) {
         if (callback != null) {
            callback.onAgree(true);
         }
      }
   }

   @Override
   public int getRequestCode() {
      return statusBarHeight;
   }

   public interface CtaCallback {
      void onCancel();

      void onAgree(boolean isAgree);
   }

   /**
    * Buttons of the notice screens: the main (agree) button and the bottom (disagree) button.
    */
   public interface OnBtnClickListener {
      void onBtnClick();

      void onBottomBtnClick();
   }


   /**
    * The system picks the handler for ACTION_VIEW; startActivity throws ActivityNotFoundException
    * when no app can open the uri.
    */
   void openUrl(String url) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
   }

   /**
    * Both URLs are read once at class load: the user agreement comes from the current pack and the
    * privacy policy from LocaleUtil.
    */
   static final String userAgreementUrl = CurrentPack.getCurPack().getUserAgreementUrl();

   static final String privacyPolicyUrl = LocaleUtil.privacyUrl;

}
