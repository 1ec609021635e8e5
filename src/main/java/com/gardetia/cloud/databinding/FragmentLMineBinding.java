/*
 * Holds 54 views that its subclass finds in the layout, from buttons and images to text views,
 * containers and two custom row widget types. The only nested binding is includeTitle; everything
 * else is a plain view. All of them are passed once, by position, to the single constructor, which
 * stores each in a final field with no other logic.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the fragment_l_mine layout that the code reads.
 */
public abstract class FragmentLMineBinding extends ViewDataBinding {
  /**
   * Five ShapeButtons; they share a type, so the compiler cannot catch them being passed in the
   * wrong order.
   */
  @NonNull
  public final com.allen.library.shape.ShapeButton btnExchange;

  @NonNull
  public final com.allen.library.shape.ShapeButton btnLogin;

  @NonNull
  public final com.allen.library.shape.ShapeButton btnLogout;

  @NonNull
  public final com.allen.library.shape.ShapeButton btnRenew;

  @NonNull
  public final com.allen.library.shape.ShapeButton btnUpgrade;

  /**
   * cardDranelio is a CardView, the only field of that type here.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardDranelio;

  /**
   * header is a plain ImageView, one of the seven ImageView fields; code that finds a view by type
   * cannot tell them apart.
   */
  @NonNull
  public final android.widget.ImageView header;

  /**
   * The only nested binding; its views are reached through its fields, and it is not invalidated
   * or rebound from this class.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  /**
   * ivDeviceLogo, ivDeviceMore, ivEdit and the two subscriber images are all ImageViews; each is
   * told apart only by its position in the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivDeviceLogo;

  @NonNull
  public final android.widget.ImageView ivDeviceMore;

  @NonNull
  public final android.widget.ImageView ivEdit;

  @NonNull
  public final android.widget.ImageView ivSubscriberDateTag;

  @NonNull
  public final android.widget.ImageView ivSubscriberIntro;

  /**
   * llAccount is a ShapeLinearLayout while the other ll fields are plain LinearLayout or shape
   * RelativeLayout types, so code that casts them must use each field's declared type.
   */
  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout llAccount;

  @NonNull
  public final android.widget.LinearLayout llBg;

  @NonNull
  public final android.widget.LinearLayout llLastVisit;

  @NonNull
  public final android.widget.LinearLayout llMessage;

  @NonNull
  public final android.widget.LinearLayout llNickname;

  @NonNull
  public final android.widget.LinearLayout llProduct;

  /**
   * llSubscriber and llSubscriberLogin are both ShapeRelativeLayout, while llSubscriberMore is a
   * plain LinearLayout.
   */
  @NonNull
  public final com.allen.library.shape.ShapeRelativeLayout llSubscriber;

  @NonNull
  public final com.allen.library.shape.ShapeRelativeLayout llSubscriberLogin;

  @NonNull
  public final android.widget.LinearLayout llSubscriberMore;

  /**
   * name and tel are plain TextViews listed outside the tv prefix group; they are still reached
   * only through these fields.
   */
  @NonNull
  public final android.widget.TextView name;

  /**
   * rootLayout is a RelativeLayout field; it is passed separately from the root View given to the
   * constructor.
   */
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.TextView tel;

  /**
   * Eleven tv TextViews plus name and tel share one type, the largest same-typed run in the
   * constructor, so their argument order must match this list exactly.
   */
  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvMyGroup;

  @NonNull
  public final android.widget.TextView tvMyHistory;

  @NonNull
  public final android.widget.TextView tvMyMessage;

  @NonNull
  public final android.widget.TextView tvMyOrder;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvSubscriberDate;

  @NonNull
  public final android.widget.TextView tvSubscriberLogin;

  @NonNull
  public final android.widget.TextView tvSubscriberName;

  @NonNull
  public final android.widget.TextView tvSubscriberQuestion;

  @NonNull
  public final android.widget.TextView tvSubscriberQuestionLogin;

  /**
   * Most view entries are ViewDevice; viewAccount and viewDevice are ViewSubTitle, so code that
   * treats every view field alike must allow for both types.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewAbout;

  /**
   * A ViewSubTitle, unlike its ViewDevice neighbours, so changing this view's type in the layout
   * means changing the field and parameter type here too.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewSubTitle viewAccount;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewAnnouncements;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewBackup;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewBonus;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewContact;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewDdnsto;

  /**
   * viewDevice is the second ViewSubTitle, placed among the ViewDevice fields in the list.
   */
  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewSubTitle viewDevice;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewFeedback;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewMsg;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewOther;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewProduct;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewSdkVersion;

  @NonNull
  public final com.gardetia.cloud.ui.widget.spec.ViewDevice viewUpdate;

  /**
   * These last four fields come after viewUpdate rather than in name order, and the constructor
   * takes them in that same trailing order.
   */
  @NonNull
  public final android.widget.TextView tvSubscriberLevel;

  @NonNull
  public final android.widget.TextView tvSubscriberNickname;

  @NonNull
  public final android.widget.ImageView ivNicknameEdit;

  /**
   * layoutSubscriberBg is a second RelativeLayout field besides rootLayout.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutSubscriberBg;

  /**
   * Every parameter is positional and many share a type, e.g. eleven tv TextViews plus name and
   * tel, so a subclass that shifts one argument compiles and binds the wrong views; the order must
   * match this list exactly.
   */
  protected FragmentLMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.allen.library.shape.ShapeButton btnExchange,
      com.allen.library.shape.ShapeButton btnLogin,
      com.allen.library.shape.ShapeButton btnLogout,
      com.allen.library.shape.ShapeButton btnRenew,
      com.allen.library.shape.ShapeButton btnUpgrade,
      androidx.cardview.widget.CardView cardDranelio,
      android.widget.ImageView header,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      android.widget.ImageView ivDeviceLogo,
      android.widget.ImageView ivDeviceMore,
      android.widget.ImageView ivEdit,
      android.widget.ImageView ivSubscriberDateTag,
      android.widget.ImageView ivSubscriberIntro,
      com.allen.library.shape.ShapeLinearLayout llAccount,
      android.widget.LinearLayout llBg,
      android.widget.LinearLayout llLastVisit,
      android.widget.LinearLayout llMessage,
      android.widget.LinearLayout llNickname,
      android.widget.LinearLayout llProduct,
      com.allen.library.shape.ShapeRelativeLayout llSubscriber,
      com.allen.library.shape.ShapeRelativeLayout llSubscriberLogin,
      android.widget.LinearLayout llSubscriberMore,
      android.widget.TextView name,
      android.widget.RelativeLayout rootLayout,
      android.widget.TextView tel,
      android.widget.TextView tvAccount,
      android.widget.TextView tvMyGroup,
      android.widget.TextView tvMyHistory,
      android.widget.TextView tvMyMessage,
      android.widget.TextView tvMyOrder,
      android.widget.TextView tvNickname,
      android.widget.TextView tvSubscriberDate,
      android.widget.TextView tvSubscriberLogin,
      android.widget.TextView tvSubscriberName,
      android.widget.TextView tvSubscriberQuestion,
      android.widget.TextView tvSubscriberQuestionLogin,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewAbout,
      com.gardetia.cloud.ui.widget.spec.ViewSubTitle viewAccount,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewAnnouncements,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewBackup,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewBonus,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewContact,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewDdnsto,
      com.gardetia.cloud.ui.widget.spec.ViewSubTitle viewDevice,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewFeedback,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewMsg,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewOther,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewProduct,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewSdkVersion,
      com.gardetia.cloud.ui.widget.spec.ViewDevice viewUpdate,
      android.widget.TextView tvSubscriberLevel,
      android.widget.TextView tvSubscriberNickname,
      android.widget.ImageView ivNicknameEdit,
      android.widget.RelativeLayout layoutSubscriberBg) {
    // Only the local field count goes to ViewDataBinding; all the views are stored by the lines
    // after it and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnRenew = btnRenew;
    this.btnUpgrade = btnUpgrade;
    this.cardDranelio = cardDranelio;
    this.header = header;
    this.includeTitle = includeTitle;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivDeviceMore = ivDeviceMore;
    this.ivEdit = ivEdit;
    this.ivSubscriberDateTag = ivSubscriberDateTag;
    this.ivSubscriberIntro = ivSubscriberIntro;
    this.llAccount = llAccount;
    this.llBg = llBg;
    this.llLastVisit = llLastVisit;
    this.llMessage = llMessage;
    this.llNickname = llNickname;
    this.llProduct = llProduct;
    this.llSubscriber = llSubscriber;
    this.llSubscriberLogin = llSubscriberLogin;
    this.llSubscriberMore = llSubscriberMore;
    this.name = name;
    this.rootLayout = rootLayout;
    this.tel = tel;
    this.tvAccount = tvAccount;
    this.tvMyGroup = tvMyGroup;
    this.tvMyHistory = tvMyHistory;
    this.tvMyMessage = tvMyMessage;
    this.tvMyOrder = tvMyOrder;
    this.tvNickname = tvNickname;
    this.tvSubscriberDate = tvSubscriberDate;
    this.tvSubscriberLogin = tvSubscriberLogin;
    this.tvSubscriberName = tvSubscriberName;
    this.tvSubscriberQuestion = tvSubscriberQuestion;
    this.tvSubscriberQuestionLogin = tvSubscriberQuestionLogin;
    this.viewAbout = viewAbout;
    this.viewAccount = viewAccount;
    this.viewAnnouncements = viewAnnouncements;
    this.viewBackup = viewBackup;
    this.viewBonus = viewBonus;
    this.viewContact = viewContact;
    this.viewDdnsto = viewDdnsto;
    this.viewDevice = viewDevice;
    this.viewFeedback = viewFeedback;
    this.viewMsg = viewMsg;
    this.viewOther = viewOther;
    this.viewProduct = viewProduct;
    this.viewSdkVersion = viewSdkVersion;
    this.viewUpdate = viewUpdate;
    this.tvSubscriberLevel = tvSubscriberLevel;
    this.tvSubscriberNickname = tvSubscriberNickname;
    this.ivNicknameEdit = ivNicknameEdit;
    this.layoutSubscriberBg = layoutSubscriberBg;
  }
}
