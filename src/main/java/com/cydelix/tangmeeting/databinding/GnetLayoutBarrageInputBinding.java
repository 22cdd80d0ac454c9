/*
 * Binds an input bar layout whose RelativeLayout root holds an EditText and a send text view. The
 * root also serves as gnetInputTopLayout. inflate builds the tree and passes the root to bind.
 * bind takes the top layout straight from the root and finds the other two children by id. It
 * throws if either is missing.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutBarrageInputBinding implements ViewBinding {
  /**
   * Outermost view. It is the same object as gnetInputTopLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken directly from the root rather than by a lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout gnetInputTopLayout;

  /**
   * The view under gnet_keyboard_edit must be an EditText, or the typed assignment in bind fails.
   */
  @NonNull
  public final EditText gnetKeyboardEdit;

  @NonNull
  public final TextView gnetKeyboardSend;

  private GnetLayoutBarrageInputBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gnetInputTopLayout, @NonNull EditText gnetKeyboardEdit,
      @NonNull TextView gnetKeyboardSend) {
    this.rootView = rootView;
    this.gnetInputTopLayout = gnetInputTopLayout;
    this.gnetKeyboardEdit = gnetKeyboardEdit;
    this.gnetKeyboardSend = gnetKeyboardSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetLayoutBarrageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root without a parent, so the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetLayoutBarrageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the root itself, which bind needs. A given parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.gnet_layout_barrage_input, parent, false);
    // parent must not be null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetLayoutBarrageInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout gnetInputTopLayout = (RelativeLayout) rootView;

      // The edit field is checked before the send view, so if both are missing, the message names
      // gnet_keyboard_edit.
      id = R.id.gnet_keyboard_edit;
      EditText gnetKeyboardEdit = ViewBindings.findChildViewById(rootView, id);
      if (gnetKeyboardEdit == null) {
        break missingId;
      }

      id = R.id.gnet_keyboard_send;
      TextView gnetKeyboardSend = ViewBindings.findChildViewById(rootView, id);
      if (gnetKeyboardSend == null) {
        break missingId;
      }

      return new GnetLayoutBarrageInputBinding((RelativeLayout) rootView, gnetInputTopLayout,
          gnetKeyboardEdit, gnetKeyboardSend);
    }
    // Only the two looked-up ids can reach here, and getResourceName makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
