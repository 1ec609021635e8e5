package com.gardetia.cloud.storage.bean;

/**
 * Captcha for e-mail registration: the image path (relative to the API) and the id sent back with the answer.
 */
public class CaptchaBean {
    private String captchaUrl;
    private String captchaId;

    public String getCaptchaUrl() {
        return captchaUrl;
    }

    public String getCaptchaId() {
        return captchaId;
    }
}
