package com.gardetia.cloud.storage.bean;

/**
 * Where to fetch a captcha picture.
 */
public class CaptchaBean {
    private String captchaUrl;

    public String getCaptchaUrl() {
        return captchaUrl;
    }

    public void setCaptchaUrl(String captchaUrl) {
        this.captchaUrl = captchaUrl;
    }
}
