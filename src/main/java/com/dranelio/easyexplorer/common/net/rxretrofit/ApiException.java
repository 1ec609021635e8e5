/*
 * Exception that carries a decoded server reply or a text message, and reports as its message the
 * reply's error field, the text, or the superclass message, checked in that order.
 */
package com.dranelio.easyexplorer.common.net.rxretrofit;

import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

public class ApiException extends Exception {

    static final long serialVersionUID = -2018L;
    private int severity;
    private Object mData;

    public ApiException(Object data) {
        mData = data;
    }

    public ApiException(String msg) {
        super(msg);
    }

    @Override
    public String getMessage() {
        if (mData instanceof BaseObjectBean) {
            return ((BaseObjectBean) mData).getError();
        }
        if (mData instanceof String) {
            return (String) mData;
        }
        return super.getMessage();
    }
}
