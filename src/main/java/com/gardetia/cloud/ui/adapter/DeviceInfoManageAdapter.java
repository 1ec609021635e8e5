/*
 * Binds key/value pairs to rows made of a key label and an editable value field, masking the field
 * for two fixed keys and showing plain text for all others. The constructor takes no data, so
 * items are supplied later through the base adapter.
 */
package com.gardetia.cloud.ui.adapter;

import android.graphics.Typeface;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.KeyBean;
import com.dranelio.easyexplorer.R;

public class DeviceInfoManageAdapter extends BaseQuickAdapter<KeyBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, KeyBean item) {
        helper.setText(R.id.tv_key, item.getKey());
        EditText editText = helper.getView(R.id.edt_value);
        // The comparison is exact and case-sensitive on the key string, and only these two literal
        // keys are masked.
        if ("密码".equals(item.getKey()) || "secret_access_key".equals(item.getKey())) {
            editText.setTypeface(Typeface.DEFAULT);
            editText.setTransformationMethod(new PasswordTransformationMethod());
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            // Recycled rows that were masked before have their password transformation cleared
            // along with the input type reset here.
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setTransformationMethod(null);
        }
        // The value is set after the masking choice, so it shows already masked or already plain
        // from the first draw.
        helper.setText(R.id.edt_value, item.getValue());
    }

    public DeviceInfoManageAdapter() {
        super(0);
    }
}
