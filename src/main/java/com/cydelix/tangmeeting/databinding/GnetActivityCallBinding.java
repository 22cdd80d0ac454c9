/*
 * Binds the gnet_activity_call layout to typed fields: three EditText inputs, eleven NumTextView
 * keys, image views, plain dividers and several containers. inflate builds the tree and passes its
 * root to bind, which looks up each child by id in a fixed order and fills the private
 * constructor. Twenty-four lookups are required, and bind stops with an exception on the first
 * miss. Three lookups, the status bar, the title and the number tip, are optional and may leave
 * their fields null. getRoot returns the ConstraintLayout root.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellelor.common.widget.view.NumTextView;
import com.sellelor.common.widget.view.StatusBarView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetActivityCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dailLayout;

  @NonNull
  public final ImageView gnetCallCancel;

  @NonNull
  public final ConstraintLayout gnetCallNumberPanel;

  @Nullable
  public final StatusBarView gnetCallStatusBar;

  @Nullable
  public final ConstraintLayout gnetCallTitle;

  /**
   * Declared as a plain View, so bind accepts any widget type with this id without a cast.
   */
  @NonNull
  public final View gnetCallTxtArea;

  @NonNull
  public final ImageView imageDailing;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCountryText;

  @NonNull
  public final EditText tvDailingArea;

  @NonNull
  public final EditText tvDailingExt;

  @NonNull
  public final EditText tvDailingNumber;

  /**
   * Also optional: bind looks it up without a null check, so it is null whenever the layout lacks
   * it.
   */
  @Nullable
  public final TextView tvDailingNumberTip;

  @NonNull
  public final TextView tvDailingNumberUser;

  @NonNull
  public final NumTextView tvNext;

  @NonNull
  public final NumTextView tvNum0;

  @NonNull
  public final NumTextView tvNum1;

  @NonNull
  public final NumTextView tvNum2;

  @NonNull
  public final NumTextView tvNum3;

  @NonNull
  public final NumTextView tvNum4;

  @NonNull
  public final NumTextView tvNum5;

  @NonNull
  public final NumTextView tvNum6;

  @NonNull
  public final NumTextView tvNum7;

  @NonNull
  public final NumTextView tvNum8;

  @NonNull
  public final NumTextView tvNum9;

  private GnetActivityCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dailLayout, @NonNull ImageView gnetCallCancel,
      @NonNull ConstraintLayout gnetCallNumberPanel, @Nullable StatusBarView gnetCallStatusBar,
      @Nullable ConstraintLayout gnetCallTitle, @NonNull View gnetCallTxtArea,
      @NonNull ImageView imageDailing, @NonNull ImageView imageDel, @NonNull View line,
      @NonNull View line2, @NonNull TextView tvCountryText, @NonNull EditText tvDailingArea,
      @NonNull EditText tvDailingExt, @NonNull EditText tvDailingNumber,
      @Nullable TextView tvDailingNumberTip, @NonNull TextView tvDailingNumberUser,
      @NonNull NumTextView tvNext, @NonNull NumTextView tvNum0, @NonNull NumTextView tvNum1,
      @NonNull NumTextView tvNum2, @NonNull NumTextView tvNum3, @NonNull NumTextView tvNum4,
      @NonNull NumTextView tvNum5, @NonNull NumTextView tvNum6, @NonNull NumTextView tvNum7,
      @NonNull NumTextView tvNum8, @NonNull NumTextView tvNum9) {
    this.rootView = rootView;
    this.dailLayout = dailLayout;
    this.gnetCallCancel = gnetCallCancel;
    this.gnetCallNumberPanel = gnetCallNumberPanel;
    this.gnetCallStatusBar = gnetCallStatusBar;
    this.gnetCallTitle = gnetCallTitle;
    this.gnetCallTxtArea = gnetCallTxtArea;
    this.imageDailing = imageDailing;
    this.imageDel = imageDel;
    this.line = line;
    this.line2 = line2;
    this.tvCountryText = tvCountryText;
    this.tvDailingArea = tvDailingArea;
    this.tvDailingExt = tvDailingExt;
    this.tvDailingNumber = tvDailingNumber;
    this.tvDailingNumberTip = tvDailingNumberTip;
    this.tvDailingNumberUser = tvDailingNumberUser;
    this.tvNext = tvNext;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static GnetActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root can take layout params from it, then attaches by hand.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.gnet_activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetActivityCallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Every required lookup writes id first, so
    // after a break id holds the first missing view in the order below, not necessarily the first
    // one in the layout.
    missingId: {
      id = R.id.dailLayout;
      LinearLayout dailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailLayout == null) {
        break missingId;
      }

      id = R.id.gnet_call_cancel;
      ImageView gnetCallCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gnetCallCancel == null) {
        break missingId;
      }

      id = R.id.gnet_call_number_panel;
      ConstraintLayout gnetCallNumberPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gnetCallNumberPanel == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants
      StatusBarView gnetCallStatusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, R.id.gnet_call_status_bar);

      // The optional lookups pass their ids directly rather than through id, so id still holds the
      // previous required id. The next required lookup overwrites it before any break, so error
      // messages never name an optional view.
      ConstraintLayout gnetCallTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.gnet_call_title);

      // Taken as a plain View, as are line and line2 below, so these three only need to exist;
      // their widget type is never checked.
      id = R.id.gnet_call_txt_area;
      View gnetCallTxtArea = ViewBindings.findChildViewById(rootView, id);
      if (gnetCallTxtArea == null) {
        break missingId;
      }

      id = R.id.image_dailing;
      ImageView imageDailing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDailing == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_country_text;
      TextView tvCountryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryText == null) {
        break missingId;
      }

      // Each of the three EditText inputs is required, and a ClassCastException results if the
      // view with that id is not an EditText.
      id = R.id.tv_dailing_area;
      EditText tvDailingArea = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvDailingArea == null) {
        break missingId;
      }

      id = R.id.tv_dailing_ext;
      EditText tvDailingExt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvDailingExt == null) {
        break missingId;
      }

      id = R.id.tv_dailing_number;
      EditText tvDailingNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvDailingNumber == null) {
        break missingId;
      }

      // Optional view
      TextView tvDailingNumberTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dailing_number_tip);

      id = R.id.tv_dailing_number_user;
      TextView tvDailingNumberUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailingNumberUser == null) {
        break missingId;
      }

      id = R.id.tv_next;
      NumTextView tvNext = (NumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All ten digit keys are required. A layout missing any one of them makes bind throw instead
      // of returning a binding with a null key.
      id = R.id.tv_num0;
      NumTextView tvNum0 = (NumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      NumTextView tvNum1 = (NumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      NumTextView tvNum2 = (NumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      NumTextView tvNum3 = (NumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      NumTextView tvNum4 = (NumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      NumTextView tvNum5 = (NumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      NumTextView tvNum6 = (NumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      NumTextView tvNum7 = (NumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      NumTextView tvNum8 = (NumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      NumTextView tvNum9 = (NumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Counting after rootView, the
      // two optional views sit in positions four and five and the number tip in position fifteen,
      // and any of them may be null.
      return new GnetActivityCallBinding((ConstraintLayout) rootView, dailLayout, gnetCallCancel,
          gnetCallNumberPanel, gnetCallStatusBar, gnetCallTitle, gnetCallTxtArea, imageDailing,
          imageDel, line, line2, tvCountryText, tvDailingArea, tvDailingExt, tvDailingNumber,
          tvDailingNumberTip, tvDailingNumberUser, tvNext, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4,
          tvNum5, tvNum6, tvNum7, tvNum8, tvNum9);
    }
    // Reached only through a break. The id is turned into its full resource name, and the missing
    // view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
