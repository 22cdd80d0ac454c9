/*
 * Binds the gnet_handup_dialog layout, whose root also serves as dialogContainer and which holds
 * one required child, gnetHandupLt. inflate builds the tree and passes it to bind, which either
 * builds the binding or throws, naming the missing id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cydelix.meeting.view.HandupLayout;
import com.cydelix.tangmeeting.R;

public final class GnetHandupDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView, because bind casts the root once for this
   * field and again for rootView.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final HandupLayout gnetHandupLt;

  private GnetHandupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContainer, @NonNull HandupLayout gnetHandupLt) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.gnetHandupLt = gnetHandupLt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetHandupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetHandupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.gnet_handup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetHandupDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when the child exists.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.gnet_handup_lt;
      HandupLayout gnetHandupLt = ViewBindings.findChildViewById(rootView, id);
      if (gnetHandupLt == null) {
        break missingId;
      }

      return new GnetHandupDialogBinding((ConstraintLayout) rootView, dialogContainer,
          gnetHandupLt);
    }
    // Only the gnet_handup_lt lookup can break out, so id always holds that id when control
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
