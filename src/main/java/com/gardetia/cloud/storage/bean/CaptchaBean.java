/*
 * Holds the picture address and its id. The id has no setter, so only reflective deserialization
 * fills it.
 */
package com.gardetia.cloud.storage.bean;

/**
 * Where to fetch a captcha picture.
 */
public class CaptchaBean {
    private String captchaUrl;
    private String captchaId;

    public String getCaptchaId() {
        return captchaId;
    }

    public String getCaptchaUrl() {
        return captchaUrl;
    }

    public void setCaptchaUrl(String captchaUrl) {
        this.captchaUrl = captchaUrl;
    }
}
