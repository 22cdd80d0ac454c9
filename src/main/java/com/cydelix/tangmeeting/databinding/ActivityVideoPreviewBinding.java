/*
 * Gives typed access to the activity_video_preview layout, whose ConstraintLayout root must
 * contain a VideoSharePreView under share_preview. inflate builds the tree from the layout and
 * passes its root to bind. bind does the single lookup and either wraps both views or throws with
 * that id's resource name.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.meeting.view.VideoSharePreView;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPreviewBinding {

  private final ConstraintLayout rootView;

  public final VideoSharePreView sharePreview;

  private ActivityVideoPreviewBinding(ConstraintLayout rootView, VideoSharePreView sharePreview) {
    this.rootView = rootView;
    this.sharePreview = sharePreview;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added only after inflation,
   * and parent is used for its layout params.
   */
  public static ActivityVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoPreviewBinding bind(View rootView) {
    // The lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.share_preview;
      VideoSharePreView sharePreview = (VideoSharePreView) ViewBindings.findChildViewById(rootView, id);
      if (sharePreview == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another class fails here and not at the
      // null check.
      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, sharePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
