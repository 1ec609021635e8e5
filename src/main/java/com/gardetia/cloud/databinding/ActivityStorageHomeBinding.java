/*
 * Exposes the views of the activity_storage_home layout that screen code reads: a plan icon with
 * plan code and expiry texts, paid and unpaid product sections, a MagicIndicator, a RecyclerView,
 * a ViewPager2, and texts for binding a product and clearing the recycle bin. A subclass supplies
 * all ten once through the constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_storage_home layout that the code reads.
 */
public abstract class ActivityStorageHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPlanIcon;

  @NonNull
  public final android.widget.LinearLayout llProductPaid;

  @NonNull
  public final android.widget.LinearLayout llProductUnpaid;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLayout;

  @NonNull
  public final android.widget.TextView tvBindProduct;

  @NonNull
  public final android.widget.TextView tvClearRecycleBin;

  @NonNull
  public final android.widget.TextView tvPlanCode;

  @NonNull
  public final android.widget.TextView tvPlanExpire;

  /**
   * A ViewPager2 needs an adapter before it shows pages; this class only stores the reference.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The ten view arguments are positional and several share a type, so their order must match the
   * subclass's slot casts.
   */
  protected ActivityStorageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPlanIcon,
      android.widget.LinearLayout llProductPaid,
      android.widget.LinearLayout llProductUnpaid,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.recyclerview.widget.RecyclerView rvLayout,
      android.widget.TextView tvBindProduct,
      android.widget.TextView tvClearRecycleBin,
      android.widget.TextView tvPlanCode,
      android.widget.TextView tvPlanExpire,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlanIcon = ivPlanIcon;
    this.llProductPaid = llProductPaid;
    this.llProductUnpaid = llProductUnpaid;
    this.magicIndicator = magicIndicator;
    this.rvLayout = rvLayout;
    this.tvBindProduct = tvBindProduct;
    this.tvClearRecycleBin = tvClearRecycleBin;
    this.tvPlanCode = tvPlanCode;
    this.tvPlanExpire = tvPlanExpire;
    this.viewPager = viewPager;
  }
}
