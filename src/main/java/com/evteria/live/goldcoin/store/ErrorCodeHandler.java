/*
 * Turns a server retCode from the gold-coin calls into a toast. Each code from 23702 to 23719
 * selects one string resource and shows it through the toast utility from ServiceLocator. Any
 * other value, including 0 and the presenters' local -1 and -2, is only logged at error level. The
 * class keeps no state and has a single static entry point.
 */
package com.evteria.live.goldcoin.store;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class ErrorCodeHandler {
    public static void showError(int code) {
        // Codes are matched exactly. A new server code needs its own case and string resource, or
        // it falls through to the log-only default.
        switch (code) {
            case 23702:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_internal_erro);
                break;
            case 23703:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_fake_error);
                break;
            case 23704:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_set_m_error);
                break;
            case 23705:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_set_a_error);
                break;
            case 23706:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_no_a_error);
                break;
            case 23707:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_no_account_error);
                break;
            case 23708:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_login_error);
                break;
            case 23709:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_already_get_error);
                break;
            case 23710:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_no_phone_error);
                break;
            case 23711:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_already_maa_relation);
                break;
            case 23712:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_no_maa_error);
                break;
            case 23713:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_bug_coin_error);
                break;
            case 23714:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_cannot_maa_yourself);
                break;
            case 23715:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_get_history_error);
                break;
            case 23716:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_invite_num_erro);
                break;
            case 23717:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_invaild_req_error);
                break;
            case 23718:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_no_certification_err);
                break;
            case 23719:
                ServiceLocator.getToastUtil().showToast(R.string.gold_coin_apprentices_limit);
                break;
            // An unmatched code such as -1 from a failed request shows the user nothing; only the
            // log records it, with the code appended to the message.
            default:
                Logger.logErrorTagged("ErroCode", " ErroCode " + code);
        }
    }
}
