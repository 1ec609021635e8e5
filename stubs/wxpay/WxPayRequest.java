// Stand-in for the WeChat Pay SDK's pay request: the order fields the server signs for one payment.
package wxpay;

public class WxPayRequest {
    public String appId;
    public String nonceStr;
    public String packageValue;
    public String partnerId;
    public String prepayId;
    public String sign;
    public String timeStamp;
}
