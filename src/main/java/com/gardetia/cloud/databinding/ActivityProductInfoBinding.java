/*
 * Declares the binding base for the activity_product_info layout. It exposes a product card with
 * an icon, name and due-date labels, renew and upgrade controls, feature and help texts, redeem
 * and buy-package buttons, and the nested binding of an included title. Each field is final and is
 * set once through the protected constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_product_info layout that the code reads.
 */
public abstract class ActivityProductInfoBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the title's views are reached through it.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivProductIcon;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View layoutProductCard;

  @NonNull
  public final android.widget.TextView tvBuyPackage;

  @NonNull
  public final android.widget.TextView tvDueDate;

  @NonNull
  public final android.widget.TextView tvDueDateLabel;

  @NonNull
  public final android.widget.TextView tvPayHelp;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvPurchasedPackages;

  @NonNull
  public final android.widget.TextView tvRedeem;

  /**
   * tvRenew and tvUpgrade use the ShapeTextView subclass instead of TextView, so a caller gets
   * that subclass's methods directly.
   */
  @NonNull
  public final com.allen.library.shape.ShapeTextView tvRenew;

  @NonNull
  public final android.widget.TextView tvSupportAdd;

  @NonNull
  public final android.widget.TextView tvSupportFeatures;

  @NonNull
  public final com.allen.library.shape.ShapeTextView tvUpgrade;

  /**
   * Assigns each argument to its field unchanged; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.ImageView ivProductIcon,
      android.view.View layoutProductCard,
      android.widget.TextView tvBuyPackage,
      android.widget.TextView tvDueDate,
      android.widget.TextView tvDueDateLabel,
      android.widget.TextView tvPayHelp,
      android.widget.TextView tvProductName,
      android.widget.TextView tvPurchasedPackages,
      android.widget.TextView tvRedeem,
      com.allen.library.shape.ShapeTextView tvRenew,
      android.widget.TextView tvSupportAdd,
      android.widget.TextView tvSupportFeatures,
      com.allen.library.shape.ShapeTextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivProductIcon = ivProductIcon;
    this.layoutProductCard = layoutProductCard;
    this.tvBuyPackage = tvBuyPackage;
    this.tvDueDate = tvDueDate;
    this.tvDueDateLabel = tvDueDateLabel;
    this.tvPayHelp = tvPayHelp;
    this.tvProductName = tvProductName;
    this.tvPurchasedPackages = tvPurchasedPackages;
    this.tvRedeem = tvRedeem;
    this.tvRenew = tvRenew;
    this.tvSupportAdd = tvSupportAdd;
    this.tvSupportFeatures = tvSupportFeatures;
    this.tvUpgrade = tvUpgrade;
  }
}
