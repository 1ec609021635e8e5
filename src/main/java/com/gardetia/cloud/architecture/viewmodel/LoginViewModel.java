/*
 * Runs account actions by subscribing a per-action observer to an AccountService call: phone,
 * SMS-code, account, email and WeChat login, WeChat phone binding, registration and password
 * reset. The observers share this package and write straight into the protected LiveData fields.
 * Most cache the user in SessionManager and post true or false to loginResult. SendCodeObserver
 * posts the response to sendCodeResult, and WechatLoginObserver posts whether the account has a
 * WeChat state. logout2 clears local session state without a network call.
 */
package com.gardetia.cloud.architecture.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.gardetia.cloud.photofs.utils.PhotoBackupHelper;
import com.gardetia.cloud.utils.ZalleLiaManager;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import app.api2.AccountService;

import account.DeviceManager;
import account.FileClipboard;
import account.PreferenceBus;
import account.SessionManager;

import util.ToastUtils2;

public class LoginViewModel extends BaseViewModel {

    /**
     * Protected, which also gives package access, so the observer classes can call setValue on
     * these fields.
     */
    protected MutableLiveData<String> sendCodeResult = new MutableLiveData<>();
    protected MutableLiveData<Boolean> loginResult = new MutableLiveData<>();
    protected MutableLiveData<Boolean> wechatBoundResult = new MutableLiveData<>();

    AccountService repository = new AccountService();

    /**
     * The outcome arrives on loginResult, not on wechatBoundResult.
     */
    public void bindPhone(String openId, String mobile, String code, String nickname, String headimgurl) {
        String tag = "绑定手机";
        repository.registerWithWechat(openId, mobile, code, nickname, headimgurl)
                .subscribe(new BindPhoneObserver(this, new NetFinishBean<>(tag), true));
    }

    public MutableLiveData<Boolean> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<Boolean> getWechatBoundResult() {
        return wechatBoundResult;
    }

    public MutableLiveData<String> getSendCodeResult() {
        return sendCodeResult;
    }

    /**
     * 向手机发送验证码
     */
    public void sendCode(String mobile, int type) {
        // A null or empty mobile shows a toast and sends no request, leaving sendCodeResult
        // unchanged. type is forwarded as given.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils2.showToast("输入的内容不能为空");
            return;
        }
        repository.sendVerificationCode(mobile, type)
                .subscribe(new SendCodeObserver(this));
    }

    public void loginByPassword(String mobile, String password) {
        String tag = "登录";
        repository.loginByPhone(mobile, password)
                .subscribe(new PasswordLoginObserver(this, new NetFinishBean<>(tag), true));
    }

    public void loginByPhoneCode(String mobile, String password, String token) {
        String tag = "登录";
        repository.loginByPhoneSms(mobile, password, token)
                .subscribe(new PhoneCodeLoginObserver(this, new NetFinishBean<>(tag), true));
    }

    public void loginByAccount(String account, String password) {
        String tag = "登录";
        repository.loginWithSession(account, password)
                .subscribe(new AccountLoginObserver(this, new NetFinishBean<>(tag), true));
    }

    /**
     * The WeChat observer gets the plain tag "tag_login" instead of a NetFinishBean, and reports
     * through wechatBoundResult. It has no onError of its own, so a failure posts nothing here.
     */
    public void loginByWechat(String wechatCode) {
        String tag = "tag_login";
        repository.loginWithWechat(wechatCode)
                .subscribe(new WechatLoginObserver(this, tag));
    }

    public void loginByEmailCode(String mobile, String password, String token) {
        String tag = "邮箱登录";
        repository.loginWithEmail(mobile, password, token)
                .subscribe(new EmailCodeLoginObserver(this, new NetFinishBean<>(tag), true));
    }

    /**
     * 退出登录
     */
    public void logout2() {
        //移除系统备份
        PhotoBackupHelper.INSTANCE.removeBackupPath();
        //清除登录信息
        ZalleLiaManager.getInstance().getZalleLia().logout();
        // After the backup path is removed and ZalleLia is logged out, the four local stores are
        // cleared. None of the LiveData fields change, so observers of loginResult are not
        // notified.
        SessionManager.getInstance().clear();
        DeviceManager.getInstance().clear();
        FileClipboard.getInstance().clear();
        PreferenceBus.getInstance().clear();
    }

    public void loginByEmailPassword(String email, String password, String token) {
        String tag = "邮箱登录";
        // This goes through registerWithEmail, and its outcome lands on loginResult like the login
        // calls.
        repository.registerWithEmail(email, password, token)
                .subscribe(new EmailPasswordLoginObserver(this, new NetFinishBean<>(tag), true));
    }

    /**
     * 注册账号并登录
     */
    public void registerAndLogin(String mobile, String vcode, String password, String invitationCode) {
        String tag = "注册并登录";
        repository.registerByPhone(mobile, vcode, password, invitationCode)
                .subscribe(new RegisterObserver(this, new NetFinishBean<>(tag), true));
    }

    public void resetPassword(String mobile, String vcode, String password, String password2) {
        String tag = "重设密码";
        // password and password2 are forwarded as given; this method compares neither of them.
        repository.resetPhoneAndLogin(mobile, vcode, password, password2)
                .subscribe(new ResetPasswordObserver(this, new NetFinishBean<>(tag), true));
    }
}
