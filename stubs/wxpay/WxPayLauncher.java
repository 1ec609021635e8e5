// Stand-in for the WeChat Pay SDK's launcher: WeChat is not on this machine, so no payment is made and the order answers unpaid.
package wxpay;

import android.app.Activity;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class WxPayLauncher {

    /**
     * The pay result posted is false: the order stays unpaid.
     */
    public void pay(Activity activity, WxPayRequest request) {
        Toast.makeText(activity, "WeChat Pay is not available: the order is unpaid", Toast.LENGTH_SHORT).show();
        LiveEventBus.get("wx_pay_status").post(false);
    }
}
