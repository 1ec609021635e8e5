/*
 * Account operations against the remote client returned by ZalleLiaManager: requesting
 * verification codes, password, code and session login, WeChat and email login, registration, and
 * password reset. The plain methods call the client synchronously and let its exceptions
 * propagate. The Observable methods wrap those calls in Observable.create, run them on the io
 * scheduler and deliver results on the Android main thread. Each login-style Observable copies the
 * LoginResult fields into a UserInfoBean inside a BaseObjectBean with success 0, or fails with an
 * ApiException whose bean has success -1. Nothing runs until subscription, and each new
 * subscription repeats the remote call.
 */
package app.api2;

import android.text.TextUtils;

import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.utils.ZalleLiaManager;
import com.dranelio.easyexplorer.common.base.JsonBodyFactory;
import com.dranelio.easyexplorer.common.net.rxretrofit.ApiException;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import account.SessionManager;

import zallelia.LoginResult;
import zallelia.WechatLoginResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Inherits getBaseUrl and the JSON body helpers from JsonBodyFactory, although the methods here
 * reach the server only through the ZalleLia client, not through Retrofit.
 */
public class AccountService extends JsonBodyFactory {

    /**
     * 密码找回
     */
    public LoginResult loginAfterPhoneReset(String phone, String code, String password, String captchID) throws Exception {
        // Blocking call that resets the password for the phone and returns the resulting login. It
        // must run off the main thread, which is why resetPhoneAndLogin calls it from inside an
        // io-scheduled Observable.
        return ZalleLiaManager.getInstance().getZalleLia().phoneResetAndLogin(phone, code, password, captchID);
    }

    /**
     * Blocking registration-plus-login by email; called only from registerWithEmail, which
     * supplies the io thread.
     */
    public LoginResult registerLoginByEmail(String email, String code, String password) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().registAndLoginViaEmail(email, code, password);
    }

    /**
     * Blocking WeChat registration: the wechatState from an earlier loginWithWechat result is sent
     * along with the phone credentials to create the account.
     */
    public LoginResult registerWechatAccount(String phone, String code, String password, String captchID,
                                             String wechatState) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().wechatRegist(phone, code, password, captchID, wechatState);
    }


    /**
     * 获取验证码
     */
    public Observable<String> sendVerificationCode(final String target, final int type) {
        // Maps the numeric type to one of the eight code-request helpers and emits that helper's
        // returned string once, then completes. For example, type 5 with an email address calls
        // loginEmailCode, which forwards the address to loginSMSCode with channel "email".
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String result;
                // Types 1 to 4 use the SMS channel and 5 to 8 the email channel, in the order
                // register, reset password, login, destroy for SMS and login, register, destroy,
                // reset password for email.
                switch (type) {
                    case 1:
                        result = registerSmsCode(target);
                        break;
                    case 2:
                        result = resetPasswordSmsCode(target);
                        break;
                    case 3:
                        result = loginSmsCode(target);
                        break;
                    case 4:
                        result = destroySmsCode(target);
                        break;
                    case 5:
                        result = loginEmailCode(target);
                        break;
                    case 6:
                        result = registerEmailCode(target);
                        break;
                    case 7:
                        result = destroyEmailCode(target);
                        break;
                    case 8:
                        result = resetPasswordEmailCode(target);
                        break;
                    // An unknown type does not fail: it emits an empty string and completes, so a
                    // subscriber sees success with no content.
                    default:
                        result = "";
                        break;
                }
                // An exception thrown by a helper skips these two lines; Observable.create catches
                // it and delivers it to onError on the main thread.
                emitter.onNext(result);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 申请销毁账户的邮箱验证码
     *
     * @param target
     * @return
     * @throws Exception
     */
    public String destroyEmailCode(String target) throws Exception {
        // Both destroy helpers call destroyUserCode and differ only in the channel argument,
        // "email" here and "sms" below.
        return ZalleLiaManager.getInstance().getZalleLia().destroyUserCode(target, "email");
    }

    /**
     * 申请销毁账户的验证码
     *
     * @param target
     * @return
     * @throws Exception
     */
    public String destroySmsCode(String target) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().destroyUserCode(target, "sms");
    }

    /**
     * 获取邮箱登录验证码
     *
     * @param target
     * @return
     * @throws Exception
     */
    public String loginEmailCode(String target) throws Exception {
        // The email variant also uses the client's loginSMSCode method; only the channel argument
        // selects email delivery.
        return ZalleLiaManager.getInstance().getZalleLia().loginSMSCode(target, "email");
    }

    /**
     * 获取手机登录验证码
     *
     * @param target
     * @return
     * @throws Exception
     */
    public String loginSmsCode(String target) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().loginSMSCode(target, "sms");
    }

    /**
     * 获取手机注册验证码
     *
     * @param target
     * @return
     * @throws Exception
     */
    public String registerSmsCode(String target) throws Exception {
        // Registration codes for both channels go through registSMSCode, with the channel string
        // as the only difference.
        return ZalleLiaManager.getInstance().getZalleLia().registSMSCode(target, "sms");
    }

    /**
     * 获取邮箱注册验证码
     *
     * @param target
     * @return
     * @throws Exception
     */
    public String registerEmailCode(String target) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().registSMSCode(target, "email");
    }

    /**
     * 获取邮箱重置密码验证码
     *
     * @param target
     * @return
     * @throws Exception
     */
    public String resetPasswordEmailCode(String target) throws Exception {
        // Reset-password codes for both channels go through resetPasswordSMSCode, again selected
        // by the channel string.
        return ZalleLiaManager.getInstance().getZalleLia().resetPasswordSMSCode(target, "email");
    }

    /**
     * 获取重置密码验证码
     *
     * @param target
     * @return
     * @throws Exception
     */
    public String resetPasswordSmsCode(String target) throws Exception {
        return ZalleLiaManager.getInstance().getZalleLia().resetPasswordSMSCode(target, "sms");
    }


    /**
     * 手机登录
     */
    public Observable<BaseObjectBean<UserInfoBean>> loginByPhone(final String phone, final String pwd) {
        // Password login wrapped for the UI: subscribing performs the blocking phoneLogin on an io
        // thread and emits a single BaseObjectBean on the main thread.
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> bean = new BaseObjectBean<UserInfoBean>();
                // The remote call is made before the input check, so empty phone or password
                // values still reach the server. The check below only decides whether the result
                // is reported as success or as an error.
                LoginResult loginResult = phoneLogin(phone, pwd);
                // Success needs a non-empty phone, a non-empty password and a non-null result. For
                // example, phone "" with any password reports the error branch even if the server
                // returned a result.
                if (!TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(pwd)
                        && loginResult != null) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.setAvatar(loginResult.getAvatar());
                    userInfoBean.setNickName(loginResult.getNickName());
                    userInfoBean.setSessionId(loginResult.getSessionId());
                    userInfoBean.setUserId(loginResult.getUserId());
                    userInfoBean.setUseUUID(loginResult.getUserUUID());
                    // The phone number, not the nickname or user id, is stored as the remembered
                    // account.
                    SessionManager.getInstance().saveAccount(phone);

                    // Success is encoded as 0 and failure as -1 in the bean; the UserInfoBean
                    // holds avatar, nickname, session id, user id and UUID copied from the result.
                    bean.setSuccess(0);
                    bean.setResult(userInfoBean);
                    emitter.onNext(bean);
                } else {
                    bean.setSuccess(-1);
                    bean.setError("登录信息错误");
                    // The failure bean travels inside the ApiException so subscribers can read the
                    // error text and code from it.
                    emitter.onError(new ApiException(bean));
                }
                // After onError this call has no effect, because the emitter is already
                // terminated; it only completes the success path.
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 验证码登录
     *
     * @param phone
     * @param code
     * @param captchID
     * @return
     */
    public Observable<BaseObjectBean<UserInfoBean>> loginByPhoneSms(final String phone, final String code, final String captchID) {
        // Same flow as loginByPhone, but authenticates with a verification code and captcha id
        // through phoneSmsLogin.
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> bean = new BaseObjectBean<UserInfoBean>();
                LoginResult loginResult = phoneSmsLogin(phone, code, captchID);
                // All three inputs must be non-empty and the result non-null; the server call has
                // already happened by this point either way.
                if (!TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(captchID)
                        && loginResult != null) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.setAvatar(loginResult.getAvatar());
                    userInfoBean.setNickName(loginResult.getNickName());
                    userInfoBean.setSessionId(loginResult.getSessionId());
                    userInfoBean.setUserId(loginResult.getUserId());
                    userInfoBean.setUseUUID(loginResult.getUserUUID());
                    // The phone number is remembered as the account, as in password login.
                    SessionManager.getInstance().saveAccount(phone);

                    bean.setSuccess(0);
                    bean.setResult(userInfoBean);
                    emitter.onNext(bean);
                } else {
                    bean.setSuccess(-1);
                    bean.setError("登录信息错误");
                    emitter.onError(new ApiException(bean));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 手机登录
     */
    public LoginResult phoneLogin(String phone, String pwd) throws Exception {
        // Blocking password login shared by loginByPhone; exceptions from the client propagate to
        // the caller.
        return ZalleLiaManager.getInstance().getZalleLia().phoneLogin(phone, pwd);
    }

    /**
     * 使用session登录
     *
     * @param sessionId
     * @param uuid
     * @return
     * @throws Exception
     */
    public LoginResult sessionLogin(String sessionId, String uuid) throws Exception {
        // Blocking login that reuses a stored session id and user UUID instead of credentials.
        return ZalleLiaManager.getInstance().getZalleLia().sessionLogin(sessionId, uuid);
    }

    /**
     * 手机号验证码登录
     *
     * @param phone
     * @param code
     * @param captchID
     * @return
     * @throws Exception
     */
    public LoginResult phoneSmsLogin(String phone, String code, String captchID) throws Exception {
        // Blocking code-based login used by loginByPhoneSms; the captcha id is passed through
        // unchanged.
        return ZalleLiaManager.getInstance().getZalleLia().phoneSMSLogin(phone, code, captchID);
    }

    /**
     * session登录
     *
     * @param sessionId
     * @return
     */
    public Observable<BaseObjectBean<UserInfoBean>> loginWithSession(final String sessionId, final String uuid) {
        // Restores a login from a saved session. Unlike the other login Observables, it catches
        // client exceptions itself and does not call SessionManager.saveAccount.
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> bean = new BaseObjectBean<UserInfoBean>();
                // The try block turns any exception from sessionLogin, or from building the
                // result, into one fixed ApiException message about the token, so subscribers
                // cannot tell the underlying cause.
                try {
                    LoginResult loginResult = sessionLogin(sessionId, uuid);
                    // Both sessionId and uuid must be non-empty and the result non-null; otherwise
                    // the generic login error bean is emitted as an ApiException.
                    if (!TextUtils.isEmpty(sessionId)
                            && !TextUtils.isEmpty(uuid)
                            && loginResult != null) {
                        UserInfoBean userInfoBean = new UserInfoBean();
                        userInfoBean.setAvatar(loginResult.getAvatar());
                        userInfoBean.setNickName(loginResult.getNickName());
                        userInfoBean.setSessionId(loginResult.getSessionId());
                        userInfoBean.setUserId(loginResult.getUserId());
                        userInfoBean.setUseUUID(loginResult.getUserUUID());

                        bean.setSuccess(0);
                        bean.setResult(userInfoBean);
                        emitter.onNext(bean);
                    } else {
                        bean.setSuccess(-1);
                        bean.setError("登录信息错误");
                        emitter.onError(new ApiException(bean));
                    }
                } catch (Exception e) {
                    // This path carries only a message string, not a BaseObjectBean, unlike the
                    // error branch above.
                    emitter.onError(new ApiException("Token失效"));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 微信登录
     */
    public Observable<BaseObjectBean<UserInfoBean>> loginWithWechat(final String weChatCode) {
        // WeChat login by authorization code. There is no input check, so success depends only on
        // the client returning a non-null WechatLoginResult.
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> bean = new BaseObjectBean<UserInfoBean>();
                // The client is called directly here rather than through a wrapper method of this
                // class.
                WechatLoginResult wechatLoginResult = ZalleLiaManager.getInstance().getZalleLia().wechatLogin(weChatCode);
                if (wechatLoginResult != null) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    // When the nested LoginResult is null, the user fields stay unset and the
                    // emitted bean still reports success 0, carrying only the WeChat state.
                    if (wechatLoginResult.getLoginResult() != null) {
                        userInfoBean.setAvatar(wechatLoginResult.getLoginResult().getAvatar());
                        userInfoBean.setNickName(wechatLoginResult.getLoginResult().getNickName());
                        userInfoBean.setSessionId(wechatLoginResult.getLoginResult().getSessionId());
                        userInfoBean.setUserId(wechatLoginResult.getLoginResult().getUserId());
                        userInfoBean.setUseUUID(wechatLoginResult.getLoginResult().getUserUUID());
                        // For WeChat the nickname, not a phone or email, is stored as the
                        // remembered account.
                        SessionManager.getInstance().saveAccount(wechatLoginResult.getLoginResult().getNickName());
                    }
                    // The WeChat state is copied in every success case; registerWithWechat later
                    // needs it to bind a new account.
                    userInfoBean.setWechatState(wechatLoginResult.getWechatState());

                    bean.setSuccess(0);
                    bean.setResult(userInfoBean);
                    emitter.onNext(bean);
                } else {
                    bean.setSuccess(-1);
                    bean.setError("登录信息错误");
                    emitter.onError(new ApiException(bean));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 邮箱登录
     */
    public Observable<BaseObjectBean<UserInfoBean>> loginWithEmail(final String email, final String code, final String captchID) {
        // Email login with a code and captcha id, following the same check, copy and emit steps as
        // loginByPhone.
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> bean = new BaseObjectBean<UserInfoBean>();
                // The three values are passed to loginViaEmail in the order email, code, captchID.
                LoginResult loginResult = loginViaEmail(email, code, captchID);
                if (!TextUtils.isEmpty(email)
                        && !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(captchID)
                        && loginResult != null) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.setAvatar(loginResult.getAvatar());
                    userInfoBean.setNickName(loginResult.getNickName());
                    userInfoBean.setSessionId(loginResult.getSessionId());
                    userInfoBean.setUserId(loginResult.getUserId());
                    userInfoBean.setUseUUID(loginResult.getUserUUID());
                    // The email address is stored as the remembered account.
                    SessionManager.getInstance().saveAccount(email);

                    bean.setSuccess(0);
                    bean.setResult(userInfoBean);
                    emitter.onNext(bean);
                } else {
                    bean.setSuccess(-1);
                    bean.setError("登录信息错误");
                    emitter.onError(new ApiException(bean));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 微信注册
     */
    public Observable<BaseObjectBean<UserInfoBean>> registerWithWechat(final String phone, final String code, final String password, final String captchID, final String wechatState) {
        // Registers a phone account for a WeChat user and logs it in, using the wechatState
        // obtained from loginWithWechat.
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> bean = new BaseObjectBean<UserInfoBean>();
                LoginResult result = registerWechatAccount(phone, code, password, captchID, wechatState);
                // The checked fields are phone, code, password and wechatState; the registration
                // call has already been made before this check.
                if (!TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(password)
                        && !TextUtils.isEmpty(wechatState)
                        && result != null) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.setAvatar(result.getAvatar());
                    userInfoBean.setNickName(result.getNickName());
                    userInfoBean.setSessionId(result.getSessionId());
                    userInfoBean.setUserId(result.getUserId());
                    userInfoBean.setUseUUID(result.getUserUUID());
                    // On success the phone number becomes the remembered account.
                    SessionManager.getInstance().saveAccount(phone);

                    bean.setSuccess(0);
                    bean.setResult(userInfoBean);
                    emitter.onNext(bean);
                } else {
                    bean.setSuccess(-1);
                    bean.setError("登录信息错误");
                    emitter.onError(new ApiException(bean));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 使用手机注册
     *
     * @param phone
     * @param code
     * @param pwd
     * @param captchID
     * @return
     */
    public Observable<BaseObjectBean<UserInfoBean>> registerByPhone(final String phone, final String code, final String pwd, final String captchID) {
        // Phone registration that also logs the new account in, reported through the same success
        // and error beans as the login methods.
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> bean = new BaseObjectBean<UserInfoBean>();
                // phoneRegistAndLogin2 forwards to the client's phoneRegistAndLogin; it runs
                // before the emptiness check, so empty fields still reach the server.
                LoginResult result = phoneRegistAndLogin2(phone, code, pwd, captchID);
                if (!TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(pwd)
                        && !TextUtils.isEmpty(captchID)
                        && result != null) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.setAvatar(result.getAvatar());
                    userInfoBean.setNickName(result.getNickName());
                    userInfoBean.setSessionId(result.getSessionId());
                    userInfoBean.setUserId(result.getUserId());
                    userInfoBean.setUseUUID(result.getUserUUID());
                    SessionManager.getInstance().saveAccount(phone);

                    bean.setSuccess(0);
                    bean.setResult(userInfoBean);
                    emitter.onNext(bean);
                } else {
                    bean.setSuccess(-1);
                    bean.setError("登录信息错误");
                    emitter.onError(new ApiException(bean));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 重置密码并登录
     *
     * @param phone
     * @param code
     * @param password
     * @param captchID
     * @return
     */
    public Observable<BaseObjectBean<UserInfoBean>> resetPhoneAndLogin(final String phone, final String code, final String password, final String captchID) {
        // Resets the password with a phone verification code and logs in with the new password in
        // one server call.
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> bean = new BaseObjectBean<UserInfoBean>();
                // All four inputs must be non-empty for success; the reset request has already
                // been sent regardless.
                LoginResult result = loginAfterPhoneReset(phone, code, password, captchID);
                if (!TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(password)
                        && !TextUtils.isEmpty(captchID)
                        && result != null) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.setAvatar(result.getAvatar());
                    userInfoBean.setNickName(result.getNickName());
                    userInfoBean.setSessionId(result.getSessionId());
                    userInfoBean.setUserId(result.getUserId());
                    userInfoBean.setUseUUID(result.getUserUUID());
                    SessionManager.getInstance().saveAccount(phone);

                    bean.setSuccess(0);
                    bean.setResult(userInfoBean);
                    emitter.onNext(bean);
                } else {
                    bean.setSuccess(-1);
                    bean.setError("登录信息错误");
                    emitter.onError(new ApiException(bean));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Email registration with immediate login; no captcha id is used on this path.
     */
    public Observable<BaseObjectBean<UserInfoBean>> registerWithEmail(final String email, final String code, final String password) {
        return Observable.create(new ObservableOnSubscribe<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseObjectBean<UserInfoBean>> emitter) throws Exception {
                BaseObjectBean<UserInfoBean> bean = new BaseObjectBean<UserInfoBean>();
                // The check requires email, code and password to be non-empty, and on success the
                // email is saved as the account.
                LoginResult result = registerLoginByEmail(email, code, password);
                if (!TextUtils.isEmpty(email)
                        && !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(password)
                        && result != null) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.setAvatar(result.getAvatar());
                    userInfoBean.setNickName(result.getNickName());
                    userInfoBean.setSessionId(result.getSessionId());
                    userInfoBean.setUserId(result.getUserId());
                    userInfoBean.setUseUUID(result.getUserUUID());
                    SessionManager.getInstance().saveAccount(email);

                    bean.setSuccess(0);
                    bean.setResult(userInfoBean);
                    emitter.onNext(bean);
                } else {
                    bean.setSuccess(-1);
                    bean.setError("登录信息错误");
                    emitter.onError(new ApiException(bean));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 邮箱登录
     */
    public LoginResult loginViaEmail(String email, String captchID, String code) throws Exception {
        // Forwards its three arguments to the client in the same positions it received them.
        return ZalleLiaManager.getInstance().getZalleLia().loginViaEmail(email, captchID, code);
    }

    /**
     * 使用手机注册
     */
    public LoginResult phoneRegistAndLogin2(String phone, String code, String pwd, String captchID) throws Exception {
        // Blocking phone registration and login; exceptions propagate to registerByPhone, where
        // Observable.create turns them into onError.
        return ZalleLiaManager.getInstance().getZalleLia().phoneRegistAndLogin(phone, code, pwd, captchID);
    }
}
