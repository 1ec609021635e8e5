/*
 * Abstract data-binding dialog base. The constructor inflates the subclass layout, applies
 * cancel-on-outside-touch and the dim level from overridable hooks, and calls onLayoutReady, which
 * runs once more after the first global layout. show() refuses to open on a finishing or destroyed
 * activity and reopens a dialog that is already showing. The protected window helpers pin the
 * dialog to the bottom or top at full screen width, with non-focusable, non-modal flags and an
 * animation style.
 */
package com.dranelio.easyexplorer.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.R.style;

import wb.DimenUtils;
import util.DensityUtils;

public abstract class BaseDialog<D extends ViewDataBinding> extends Dialog {

	private D binding;
	protected Context context;

	/**
	 * The hooks getLayoutId, isCancelOnTouchOutside, getDimAmount and onLayoutReady are called
	 * from here, so a subclass override runs before that subclass's own field initializers and
	 * constructor body.
	 */
	public BaseDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		initContentView();
		setCanceledOnTouchOutside(isCancelOnTouchOutside());
		applyDimAmount();
		onLayoutReady();
	}

	@Override
	public void show() {
		if (context == null) {
			return;
		}
		try {
			if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
				return;
			}
			// Dismissing first means a second show() on a visible dialog restarts it rather than
			// being ignored.
			if (isShowing()) {
				dismiss();
			}
			super.show();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	private void applyDimAmount() {
		// Above zero the window dims by that amount, 0.6 by default; zero or less still writes the
		// value but clears FLAG_DIM_BEHIND, so nothing behind is darkened.
		if (getDimAmount() > 0) {
			WindowManager.LayoutParams windowParams = getWindow()
					.getAttributes();
			windowParams.dimAmount = getDimAmount();
			getWindow().setAttributes(windowParams);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		} else {
			WindowManager.LayoutParams windowParams = getWindow()
					.getAttributes();
			windowParams.dimAmount = getDimAmount();
			getWindow().setAttributes(windowParams);

			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
	}

	protected void initContentView() {
		// Inflated with a null parent and not attached; setContentView then makes the root the
		// dialog's content.
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
		setContentView(binding.getRoot());
		binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				onLayoutReady();
				// Removing itself limits onLayoutReady to one layout-driven call, on top of the
				// direct call in the constructor.
				binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	protected boolean isCancelOnTouchOutside() {
		return true;
	}

	protected float getDimAmount() {
		return 0.6f;
	}

	protected void onLayoutReady() {
	}

	public D getBinding() {
		return binding;
	}


	protected abstract int getLayoutId();


	/**
	 * 设置窗口位于底部
	 */
	protected void setTopWindow() {
		Window dialogWindow = getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Assignment replaces every window flag, including FLAG_DIM_BEHIND set by applyDimAmount;
		// the two set here let touches outside reach the window behind and keep the dialog from
		// taking key focus.
		lp.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		lp.width = DensityUtils.getScreenWidth(context);
		dialogWindow.setAttributes(lp);
		dialogWindow.setWindowAnimations(style.dlg_bottom);//添加动画
	}

	protected void setBottomFixedHeight() {
		Window dialogWindow = getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		// Fixed 55 dp bar height, converted to pixels for the current density.
		lp.height = DimenUtils.dpToPx(context, 55);
		lp.width = DensityUtils.getScreenWidth(context); // 宽度设置为屏幕
		dialogWindow.setAttributes(lp);
		dialogWindow.setWindowAnimations(style.dlg_alpha_anim);//添加动画
	}

	/**
	 * 设置窗口位于顶部
	 */
	protected void setActionBarWindow() {
		Window dialogWindow = getWindow();
		dialogWindow.setGravity(Gravity.TOP);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		TypedValue tv = new TypedValue();
		int actionBarHeight = 0;
		if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
			// Resolves the theme's actionBarSize to pixels; if the attribute does not resolve, the
			// height stays 0.
			actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
			new StringBuilder().append("------------actionBarHeight=")
			.append(actionBarHeight);
		}
		lp.height = actionBarHeight; // 高度为ActionBar高度

		lp.width = DensityUtils.getScreenWidth(context); // 宽度设置为屏幕
		dialogWindow.setAttributes(lp);
		dialogWindow.setWindowAnimations(style.dlg_alpha_anim);//添加动画
	}
}
