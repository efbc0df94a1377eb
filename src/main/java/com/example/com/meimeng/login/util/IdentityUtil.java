/*
 * Sends the user to a payment-related screen through ARouter, chosen by comparing a pay-state
 * value with the IdentityModel constants.
 */
package com.example.com.meimeng.login.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.com.meimeng.usercenter.module.IdentityModel;

import pushlish.tang.com.commonutils.others.EmptyUtils;

public class IdentityUtil {

    public static void goToPayMoneyActivtiy(int payMoney) {
        if (EmptyUtils.isEmpty(payMoney)) {
            return;
        }
        // Only these two values lead anywhere, and any other value returns without navigating. The
        // card route carries isHomeSkip=1 and the pay route carries isFrom=1.
        if (payMoney == IdentityModel.DEFAULT_PAY) {
            ARouter.getInstance().build("/user/card").withInt("isHomeSkip", 1).navigation();
        } else if (payMoney == IdentityModel.DEFAULT_NO_PAY) {
            ARouter.getInstance().build("/user//pay").withInt("isFrom", 1).navigation();
        }
    }
}
