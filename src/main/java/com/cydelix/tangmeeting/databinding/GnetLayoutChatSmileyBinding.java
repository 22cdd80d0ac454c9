/*
 * Binds the gnet_layout_chat_smiley layout: inflate builds it and passes the root to bind, which
 * locates a ConstraintLayout, a LinearLayout and a ViewPager by id and stores them with the root.
 * getRoot returns the root ConstraintLayout, and bind throws if any of the three views is missing.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cydelix.tangmeeting.R;

public final class GnetLayoutChatSmileyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout gnetChatSmileyFooter;

    @NonNull
    public final LinearLayout gnetChatSmileyIndicator;

    @NonNull
    public final ViewPager gnetChatSmileyViewpager;

    private GnetLayoutChatSmileyBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout gnetChatSmileyFooter,
                                        @NonNull LinearLayout gnetChatSmileyIndicator,
                                        @NonNull ViewPager gnetChatSmileyViewpager) {
        this.rootView = rootView;
        this.gnetChatSmileyFooter = gnetChatSmileyFooter;
        this.gnetChatSmileyIndicator = gnetChatSmileyIndicator;
        this.gnetChatSmileyViewpager = gnetChatSmileyViewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutChatSmileyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container; the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutChatSmileyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's root, not the parent, which is
        // what bind must receive.
        View root = inflater.inflate(R.layout.gnet_layout_chat_smiley, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutChatSmileyBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error below can name the missing one.
        int id;
        // The three lookups run in order; e.g. if only gnet_chat_smiley_viewpager is absent, the
        // first two pass, id is left at its id, and the break sends control to the throw.
        missingId: {
            id = R.id.gnet_chat_smiley_footer;
            ConstraintLayout gnetChatSmileyFooter = ViewBindings.findChildViewById(rootView, id);
            if (gnetChatSmileyFooter == null) {
                break missingId;
            }

            id = R.id.gnet_chat_smiley_indicator;
            LinearLayout gnetChatSmileyIndicator = ViewBindings.findChildViewById(rootView, id);
            if (gnetChatSmileyIndicator == null) {
                break missingId;
            }

            id = R.id.gnet_chat_smiley_viewpager;
            ViewPager gnetChatSmileyViewpager = ViewBindings.findChildViewById(rootView, id);
            if (gnetChatSmileyViewpager == null) {
                break missingId;
            }

            // bind throws ClassCastException on a root that is not a ConstraintLayout.
            return new GnetLayoutChatSmileyBinding((ConstraintLayout) rootView, gnetChatSmileyFooter,
                    gnetChatSmileyIndicator, gnetChatSmileyViewpager);
        }
        // getResourceName renders the failing id as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
