/*
 * Binds the three children of the gnet_chat_receive_packet layout, one image view and two text
 * views, to typed fields. Both inflate methods end in bind, which looks each child up by id in
 * turn and builds the instance only when all three exist. The item bindings for received and sent
 * messages also call bind directly on their msg_packet_layout view.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cydelix.tangmeeting.R;

public final class GnetChatReceivePacketBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView packet;

  @NonNull
  public final AppCompatTextView packetStatus;

  @NonNull
  public final AppCompatTextView wishing;

  private GnetChatReceivePacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView packet, @NonNull AppCompatTextView packetStatus,
      @NonNull AppCompatTextView wishing) {
    this.rootView = rootView;
    this.packet = packet;
    this.packetStatus = packetStatus;
    this.wishing = wishing;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnetChatReceivePacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnetChatReceivePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gnet_chat_receive_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnetChatReceivePacketBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run packet, packet_status, wishing; the first null ends the block, and the throw
    // below reports that id.
    missingId: {
      id = R.id.packet;
      AppCompatImageView packet = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (packet == null) {
        break missingId;
      }

      id = R.id.packet_status;
      AppCompatTextView packetStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packetStatus == null) {
        break missingId;
      }

      id = R.id.wishing;
      AppCompatTextView wishing = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wishing == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new GnetChatReceivePacketBinding((ConstraintLayout) rootView, packet, packetStatus,
          wishing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
