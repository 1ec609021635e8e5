// Stand-in for the WeChat sign-in, WeChat Pay and WeChat customer-service calls: WeChat is not on this machine, so sign-in fails and every payment answers unpaid.
package com.gardetia.cloud.utils;

import android.app.Activity;
import android.widget.Toast;

import com.gardetia.cloud.storage.bean.OrderNewBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class WeChatHelper {

    private static final String NOT_AVAILABLE = "WeChat is not available";

    /**
     * No WeChat sign-in happens, so no code comes back and nobody is signed in.
     */
    public static void loginWithWeChat(Activity activity) {
        Toast.makeText(activity, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
    }

    /**
     * The order stays unpaid: the pay result posted is false.
     */
    public static void payWithOrder(Activity activity, OrderNewBean order) {
        Toast.makeText(activity, "WeChat Pay is not available: the order is unpaid", Toast.LENGTH_SHORT).show();
        LiveEventBus.get("wx_pay_status").post(false);
    }

    public static void openCustomerServiceChatFirst(Activity activity) {
        Toast.makeText(activity, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
    }

    public static void openCustomerServiceChatSecond(Activity activity) {
        Toast.makeText(activity, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
    }
}
