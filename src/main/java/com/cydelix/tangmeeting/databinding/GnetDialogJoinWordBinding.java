/*
 * Binds the gnet_dialog_join_word layout, a ConstraintLayout root with two plain divider Views,
 * four TextViews and a ClearEditText, to typed final fields. inflate builds the tree and passes it
 * to bind, which checks the seven ids in a fixed order. bind stops at the first absent one and
 * throws NullPointerException with its resource name. Only a fully populated binding is returned,
 * so callers can use every field without null checks.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelor.common.widget.view.ClearEditText;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogJoinWordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields, this one and gnetJoinWordEtDivider, get no cast in bind, so any view class
   * with the id is accepted.
   */
  @NonNull
  public final View gnetJoinWordBtnDivider;

  @NonNull
  public final TextView gnetJoinWordCancel;

  /**
   * Typed as ClearEditText. bind casts to it, so a view of another class with this id throws
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText gnetJoinWordEt;

  @NonNull
  public final View gnetJoinWordEtDivider;

  @NonNull
  public final TextView gnetJoinWordHint;

  @NonNull
  public final TextView gnetJoinWordOk;

  @NonNull
  public final TextView gnetJoinWordTitle;

  /**
   * Private, so only bind constructs it, and only after checking every view.
   */
  private GnetDialogJoinWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gnetJoinWordBtnDivider, @NonNull TextView gnetJoinWordCancel,
      @NonNull ClearEditText gnetJoinWordEt, @NonNull View gnetJoinWordEtDivider,
      @NonNull TextView gnetJoinWordHint, @NonNull TextView gnetJoinWordOk,
      @NonNull TextView gnetJoinWordTitle) {
    this.rootView = rootView;
    this.gnetJoinWordBtnDivider = gnetJoinWordBtnDivider;
    this.gnetJoinWordCancel = gnetJoinWordCancel;
    this.gnetJoinWordEt = gnetJoinWordEt;
    this.gnetJoinWordEtDivider = gnetJoinWordEtDivider;
    this.gnetJoinWordHint = gnetJoinWordHint;
    this.gnetJoinWordOk = gnetJoinWordOk;
    this.gnetJoinWordTitle = gnetJoinWordTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogJoinWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogJoinWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the ConstraintLayout as the inflater's return value. Until addView
    // below, parent only supplies layout parameters, and addView needs it non-null.
    View root = inflater.inflate(R.layout.gnet_dialog_join_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogJoinWordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow this order, so if both the cancel and ok views are absent, the message
      // names gnet_join_word_cancel.
      id = R.id.gnet_join_word_btn_divider;
      View gnetJoinWordBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinWordBtnDivider == null) {
        break missingId;
      }

      id = R.id.gnet_join_word_cancel;
      TextView gnetJoinWordCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinWordCancel == null) {
        break missingId;
      }

      id = R.id.gnet_join_word_et;
      ClearEditText gnetJoinWordEt = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinWordEt == null) {
        break missingId;
      }

      id = R.id.gnet_join_word_et_divider;
      View gnetJoinWordEtDivider = ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinWordEtDivider == null) {
        break missingId;
      }

      id = R.id.gnet_join_word_hint;
      TextView gnetJoinWordHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinWordHint == null) {
        break missingId;
      }

      id = R.id.gnet_join_word_ok;
      TextView gnetJoinWordOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinWordOk == null) {
        break missingId;
      }

      id = R.id.gnet_join_word_title;
      TextView gnetJoinWordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gnetJoinWordTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast can still throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new GnetDialogJoinWordBinding((ConstraintLayout) rootView, gnetJoinWordBtnDivider,
          gnetJoinWordCancel, gnetJoinWordEt, gnetJoinWordEtDivider, gnetJoinWordHint, gnetJoinWordOk,
          gnetJoinWordTitle);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
