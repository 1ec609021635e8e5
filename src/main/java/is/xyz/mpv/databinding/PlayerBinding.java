/*
 * Holds typed references to the player screen's views so callers do not have to look each one up
 * by id. The inflate overloads build the tree from the player layout and pass its root to bind.
 * bind looks up the 23 required children in a fixed order, stops at the first one it cannot find
 * and throws, and otherwise hands the root and all children to the private constructor. After that
 * the object only exposes the stored references, and getRoot returns the top RelativeLayout.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.MPVView;
import is.xyz.mpv.R;

/**
 * Each instance belongs to one inflated tree, and its references are set once, so inflating the
 * layout again needs a new binding.
 */
public final class PlayerBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot; bind casts the view it
   * receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is final and non-null once construction succeeds, because
   * bind refuses to build the object while any child is missing.
   */
  @NonNull
  public final ImageButton btnSelectSub;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final LinearLayout controlsButtonGroup;

  @NonNull
  public final LinearLayout controlsSeekbarGroup;

  @NonNull
  public final ImageButton cycleAudioBtn;

  @NonNull
  public final Button cycleDecoderBtn;

  @NonNull
  public final ImageButton cycleOrientationBtn;

  @NonNull
  public final Button cycleSpeedBtn;

  @NonNull
  public final ImageButton cycleSubsBtn;

  @NonNull
  public final TextView gestureTextView;

  @NonNull
  public final TextView leftarrow;

  @NonNull
  public final LinearLayout llRightOption;

  @NonNull
  public final TextView mvTitle;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final TextView playbackDurationTxt;

  @NonNull
  public final TextView playbackPositionTxt;

  @NonNull
  public final SeekBar playbackSeekbar;

  /**
   * bind stores the view under the player id in a variable of this type, so any other class
   * declared there throws ClassCastException in bind.
   */
  @NonNull
  public final MPVView player;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final TextView statsTextView;

  @NonNull
  public final RelativeLayout topControls;

  @NonNull
  public final ImageButton topMenuBtn;

  /**
   * Only bind calls this, after every lookup has succeeded; the parameter order must match the
   * order in which bind passes the views.
   */
  private PlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnSelectSub,
      @NonNull LinearLayout controls, @NonNull LinearLayout controlsButtonGroup,
      @NonNull LinearLayout controlsSeekbarGroup, @NonNull ImageButton cycleAudioBtn,
      @NonNull Button cycleDecoderBtn, @NonNull ImageButton cycleOrientationBtn,
      @NonNull Button cycleSpeedBtn, @NonNull ImageButton cycleSubsBtn,
      @NonNull TextView gestureTextView, @NonNull TextView leftarrow,
      @NonNull LinearLayout llRightOption, @NonNull TextView mvTitle, @NonNull ImageButton nextBtn,
      @NonNull ImageButton playBtn, @NonNull TextView playbackDurationTxt,
      @NonNull TextView playbackPositionTxt, @NonNull SeekBar playbackSeekbar,
      @NonNull MPVView player, @NonNull ImageButton prevBtn, @NonNull TextView statsTextView,
      @NonNull RelativeLayout topControls, @NonNull ImageButton topMenuBtn) {
    this.rootView = rootView;
    this.btnSelectSub = btnSelectSub;
    this.controls = controls;
    this.controlsButtonGroup = controlsButtonGroup;
    this.controlsSeekbarGroup = controlsSeekbarGroup;
    this.cycleAudioBtn = cycleAudioBtn;
    this.cycleDecoderBtn = cycleDecoderBtn;
    this.cycleOrientationBtn = cycleOrientationBtn;
    this.cycleSpeedBtn = cycleSpeedBtn;
    this.cycleSubsBtn = cycleSubsBtn;
    this.gestureTextView = gestureTextView;
    this.leftarrow = leftarrow;
    this.llRightOption = llRightOption;
    this.mvTitle = mvTitle;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.playbackDurationTxt = playbackDurationTxt;
    this.playbackPositionTxt = playbackPositionTxt;
    this.playbackSeekbar = playbackSeekbar;
    this.player = player;
    this.prevBtn = prevBtn;
    this.statsTextView = statsTextView;
    this.topControls = topControls;
    this.topMenuBtn = topMenuBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same RelativeLayout instance that bind received, returned on every call.
    return rootView;
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not resolved against any container,
    // and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent instead of the layout root, and bind needs the root. A given parent still supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.player, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the missing id for the error
    // message.
    int id;
    // A break leaves this labeled block and skips the return, so control reaches the constructor
    // only if all 23 lookups succeed.
    missingId: {
      id = R.id.btn_select_sub;
      // Null means no view with this id was found under rootView. Assigning the result to a typed
      // variable also casts it, so a view of another class throws ClassCastException rather than
      // breaking out.
      ImageButton btnSelectSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSub == null) {
        break missingId;
      }

      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.controls_button_group;
      LinearLayout controlsButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlsButtonGroup == null) {
        break missingId;
      }

      id = R.id.controls_seekbar_group;
      LinearLayout controlsSeekbarGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlsSeekbarGroup == null) {
        break missingId;
      }

      id = R.id.cycleAudioBtn;
      ImageButton cycleAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (cycleAudioBtn == null) {
        break missingId;
      }

      id = R.id.cycleDecoderBtn;
      Button cycleDecoderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cycleDecoderBtn == null) {
        break missingId;
      }

      id = R.id.cycleOrientationBtn;
      ImageButton cycleOrientationBtn = ViewBindings.findChildViewById(rootView, id);
      if (cycleOrientationBtn == null) {
        break missingId;
      }

      id = R.id.cycleSpeedBtn;
      Button cycleSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (cycleSpeedBtn == null) {
        break missingId;
      }

      id = R.id.cycleSubsBtn;
      ImageButton cycleSubsBtn = ViewBindings.findChildViewById(rootView, id);
      if (cycleSubsBtn == null) {
        break missingId;
      }

      id = R.id.gestureTextView;
      TextView gestureTextView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTextView == null) {
        break missingId;
      }

      id = R.id.leftarrow;
      TextView leftarrow = ViewBindings.findChildViewById(rootView, id);
      if (leftarrow == null) {
        break missingId;
      }

      id = R.id.ll_right_option;
      LinearLayout llRightOption = ViewBindings.findChildViewById(rootView, id);
      if (llRightOption == null) {
        break missingId;
      }

      id = R.id.mv_title;
      TextView mvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvTitle == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playbackDurationTxt;
      TextView playbackDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (playbackDurationTxt == null) {
        break missingId;
      }

      id = R.id.playbackPositionTxt;
      TextView playbackPositionTxt = ViewBindings.findChildViewById(rootView, id);
      if (playbackPositionTxt == null) {
        break missingId;
      }

      id = R.id.playbackSeekbar;
      SeekBar playbackSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playbackSeekbar == null) {
        break missingId;
      }

      id = R.id.player;
      MPVView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageButton prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.statsTextView;
      TextView statsTextView = ViewBindings.findChildViewById(rootView, id);
      if (statsTextView == null) {
        break missingId;
      }

      id = R.id.top_controls;
      RelativeLayout topControls = ViewBindings.findChildViewById(rootView, id);
      if (topControls == null) {
        break missingId;
      }

      id = R.id.topMenuBtn;
      ImageButton topMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (topMenuBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new PlayerBinding((RelativeLayout) rootView, btnSelectSub, controls,
          controlsButtonGroup, controlsSeekbarGroup, cycleAudioBtn, cycleDecoderBtn,
          cycleOrientationBtn, cycleSpeedBtn, cycleSubsBtn, gestureTextView, leftarrow,
          llRightOption, mvTitle, nextBtn, playBtn, playbackDurationTxt, playbackPositionTxt,
          playbackSeekbar, player, prevBtn, statsTextView, topControls, topMenuBtn);
    }
    // Because lookups run in a fixed order, only the first missing id is reported. For example, if
    // controls and playBtn are both absent, id still holds R.id.controls and the message ends with
    // that resource's full name in package:id/controls form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
