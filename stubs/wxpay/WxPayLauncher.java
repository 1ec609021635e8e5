// Stand-in for the WeChat Pay SDK's launcher: WeChat is not on this machine, so no payment is made and the order answers unpaid, unless the cloud stand-in holds it paid (a test set paid).
package wxpay;

import android.app.Activity;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;

import cloudstub.CloudStubServer;

public class WxPayLauncher {

    /**
     * The pay result posted is false: the order stays unpaid; true only for an order the cloud stand-in holds paid.
     */
    public void pay(Activity activity, WxPayRequest request) {
        if (CloudStubServer.packageOrderPaid(request.prepayId)) {
            LiveEventBus.get("wx_pay_status").post(true);
            return;
        }
        Toast.makeText(activity, "WeChat Pay is not available: the order is unpaid", Toast.LENGTH_SHORT).show();
        LiveEventBus.get("wx_pay_status").post(false);
    }
}
