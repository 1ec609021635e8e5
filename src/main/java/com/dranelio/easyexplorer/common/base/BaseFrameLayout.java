/*
 * Abstract FrameLayout that inflates a subclass's data-binding layout into itself from every
 * constructor and then calls initViews. In the layout editor's preview nothing is inflated and the
 * binding stays null.
 */
package com.dranelio.easyexplorer.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameLayout<D extends ViewDataBinding> extends FrameLayout {

	private D binding;


	public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initBinding(context);
	}

	private void initBinding(Context context) {
		if (!isInEditMode()) {
			LayoutInflater inflater = LayoutInflater.from(context);
			// attachToRoot true adds the inflated layout as a child of this frame; initViews runs
			// from the constructor, before subclass field initializers.
			binding = DataBindingUtil.inflate(inflater, getInflatedLayout(), this, true);
			initViews(context);
		}
	}

	public D getBinding() {
		return binding;
	}

	protected abstract int getInflatedLayout();

	protected abstract void initViews(Context context);

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initBinding(context);
	}

	public BaseFrameLayout(@NonNull Context context) {
		super(context);
		initBinding(context);
	}
}
