/*
 * Binds the gnet_dialog_count_down_text layout, a CardView root holding two TextViews and a nested
 * CardView, to typed final fields. inflate builds the tree and passes it to bind, which looks up
 * the three children by id. bind returns a binding only when all three are found; otherwise it
 * throws NullPointerException naming the first absent id.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogCountDownTextBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView countTimeText;

  @NonNull
  public final CardView cvCount;

  @NonNull
  public final TextView tvContent;

  private GnetDialogCountDownTextBinding(@NonNull CardView rootView,
      @NonNull TextView countTimeText, @NonNull CardView cvCount, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.countTimeText = countTimeText;
    this.cvCount = cvCount;
    this.tvContent = tvContent;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetDialogCountDownTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetDialogCountDownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the CardView itself. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.gnet_dialog_count_down_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetDialogCountDownTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.count_time_text;
      // Each cast in bind throws ClassCastException if the view with that id has another type, for
      // example if cv_count were not a CardView.
      TextView countTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTimeText == null) {
        break missingId;
      }

      id = R.id.cv_count;
      CardView cvCount = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only after
      // all three children have been found.
      return new GnetDialogCountDownTextBinding((CardView) rootView, countTimeText, cvCount,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
