package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_detail layout that the code reads.
 */
public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.allen.library.shape.ShapeButton a;

  @NonNull
  public final com.google.android.material.card.MaterialCardView b;

  @NonNull
  public final LayoutDeviceMonitorBinding c;

  @NonNull
  public final LayoutHomeAppBinding d;

  @NonNull
  public final LayoutHomeDirBinding e;

  @NonNull
  public final LayoutHomeMediaBinding f;

  @NonNull
  public final IncludeTitleBarBinding g;

  @NonNull
  public final android.widget.ImageView h;

  @NonNull
  public final android.widget.Button i;

  @NonNull
  public final android.widget.ImageView j;

  @NonNull
  public final android.widget.ImageView k;

  @NonNull
  public final android.widget.ImageView l;

  @NonNull
  public final android.widget.ImageView m;

  @NonNull
  public final android.widget.LinearLayout n;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout o;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout p;

  @NonNull
  public final android.widget.LinearLayout q;

  @NonNull
  public final android.widget.ProgressBar r;

  @NonNull
  public final android.widget.RelativeLayout s;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView t;

  @NonNull
  public final com.allen.library.shape.ShapeTextView u;

  @NonNull
  public final android.widget.TextView v;

  @NonNull
  public final android.widget.TextView w;

  @NonNull
  public final android.widget.TextView x;

  @NonNull
  public final android.widget.TextView y;

  @NonNull
  public final android.widget.TextView z;

  @NonNull
  public final android.widget.TextView A;

  @NonNull
  public final android.widget.TextView B;

  @NonNull
  public final android.widget.TextView C;

  @NonNull
  public final com.allen.library.shape.ShapeTextView D;

  @NonNull
  public final android.widget.TextView E;

  @NonNull
  public final com.allen.library.shape.ShapeTextView F;

  @NonNull
  public final android.widget.TextView G;

  @NonNull
  public final com.allen.library.shape.ShapeTextView H;

  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.allen.library.shape.ShapeButton a,
      com.google.android.material.card.MaterialCardView b,
      LayoutDeviceMonitorBinding c,
      LayoutHomeAppBinding d,
      LayoutHomeDirBinding e,
      LayoutHomeMediaBinding f,
      IncludeTitleBarBinding g,
      android.widget.ImageView h,
      android.widget.Button i,
      android.widget.ImageView j,
      android.widget.ImageView k,
      android.widget.ImageView l,
      android.widget.ImageView m,
      android.widget.LinearLayout n,
      com.allen.library.shape.ShapeLinearLayout o,
      com.allen.library.shape.ShapeLinearLayout p,
      android.widget.LinearLayout q,
      android.widget.ProgressBar r,
      android.widget.RelativeLayout s,
      androidx.recyclerview.widget.RecyclerView t,
      com.allen.library.shape.ShapeTextView u,
      android.widget.TextView v,
      android.widget.TextView w,
      android.widget.TextView x,
      android.widget.TextView y,
      android.widget.TextView z,
      android.widget.TextView A,
      android.widget.TextView B,
      android.widget.TextView C,
      com.allen.library.shape.ShapeTextView D,
      android.widget.TextView E,
      com.allen.library.shape.ShapeTextView F,
      android.widget.TextView G,
      com.allen.library.shape.ShapeTextView H) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
  }
}
