/*
 * Holds typed references to the eleven child views of the gnet_layout_chat_action_meeting layout,
 * among them an emoji-capable text field, an emoji panel, a Barrier and a Group, plus the root
 * ConstraintLayout. Both inflate overloads end in bind, which resolves each id in turn and hands
 * the results to the private constructor; getRoot then returns the root. If any single view is
 * absent, bind throws NullPointerException naming that id and creates no binding, so every field
 * of a returned binding is non-null.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.emoji.view.EmojiIconEditText;
import com.sellelor.emoji.view.EmojiPanel;
import com.cydelix.tangmeeting.R;

public final class GnetLayoutChatActionMeetingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmojiIconEditText gnetChatBarInput;

    @NonNull
    public final CardView gnetChatBarSend;

    @NonNull
    public final Barrier gnetChatBarrier;

    @NonNull
    public final AppCompatImageView gnetChatEmojiIv;

    @NonNull
    public final EmojiPanel gnetChatEmojiPanel;

    @NonNull
    public final TextView gnetTvChatTips;

    @NonNull
    public final AppCompatImageView ivSendPic;

    @NonNull
    public final TextView sendTo;

    @NonNull
    public final Group sendToGroup;

    @NonNull
    public final TextView sendToName;

    @NonNull
    public final View triangle;

    private GnetLayoutChatActionMeetingBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull EmojiIconEditText gnetChatBarInput,
                                               @NonNull CardView gnetChatBarSend, @NonNull Barrier gnetChatBarrier,
                                               @NonNull AppCompatImageView gnetChatEmojiIv,
                                               @NonNull EmojiPanel gnetChatEmojiPanel,
                                               @NonNull TextView gnetTvChatTips,
                                               @NonNull AppCompatImageView ivSendPic, @NonNull TextView sendTo,
                                               @NonNull Group sendToGroup, @NonNull TextView sendToName,
                                               @NonNull View triangle) {
        this.rootView = rootView;
        this.gnetChatBarInput = gnetChatBarInput;
        this.gnetChatBarSend = gnetChatBarSend;
        this.gnetChatBarrier = gnetChatBarrier;
        this.gnetChatEmojiIv = gnetChatEmojiIv;
        this.gnetChatEmojiPanel = gnetChatEmojiPanel;
        this.gnetTvChatTips = gnetTvChatTips;
        this.ivSendPic = ivSendPic;
        this.sendTo = sendTo;
        this.sendToGroup = sendToGroup;
        this.sendToName = sendToName;
        this.triangle = triangle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GnetLayoutChatActionMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GnetLayoutChatActionMeetingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the inflated layout's own
        // root, the view bind needs, instead of the parent.
        View root = inflater.inflate(R.layout.gnet_layout_chat_action_meeting, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GnetLayoutChatActionMeetingBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error below can name the missing one.
        int id;
        // Eleven lookups run in declared order; any null result breaks out of the block to the
        // throw below, skipping the rest and the constructor call. For example, with ivSendPic
        // absent, six lookups pass, id is R.id.ivSendPic, and the message names that id.
        missingId: {
            id = R.id.gnet_chat_bar_input;
            // findChildViewById returns whatever view carries the id, so if that view is of
            // another class the assignment here throws ClassCastException rather than reaching the
            // null check.
            EmojiIconEditText gnetChatBarInput = ViewBindings.findChildViewById(rootView, id);
            if (gnetChatBarInput == null) {
                break missingId;
            }

            id = R.id.gnet_chat_bar_send;
            CardView gnetChatBarSend = ViewBindings.findChildViewById(rootView, id);
            if (gnetChatBarSend == null) {
                break missingId;
            }

            id = R.id.gnet_chat_barrier;
            Barrier gnetChatBarrier = ViewBindings.findChildViewById(rootView, id);
            if (gnetChatBarrier == null) {
                break missingId;
            }

            id = R.id.gnet_chat_emoji_iv;
            AppCompatImageView gnetChatEmojiIv = ViewBindings.findChildViewById(rootView, id);
            if (gnetChatEmojiIv == null) {
                break missingId;
            }

            id = R.id.gnet_chat_emoji_panel;
            EmojiPanel gnetChatEmojiPanel = ViewBindings.findChildViewById(rootView, id);
            if (gnetChatEmojiPanel == null) {
                break missingId;
            }

            id = R.id.gnet_tv_chat_tips;
            TextView gnetTvChatTips = ViewBindings.findChildViewById(rootView, id);
            if (gnetTvChatTips == null) {
                break missingId;
            }

            id = R.id.ivSendPic;
            AppCompatImageView ivSendPic = ViewBindings.findChildViewById(rootView, id);
            if (ivSendPic == null) {
                break missingId;
            }

            id = R.id.sendTo;
            TextView sendTo = ViewBindings.findChildViewById(rootView, id);
            if (sendTo == null) {
                break missingId;
            }

            id = R.id.sendToGroup;
            Group sendToGroup = ViewBindings.findChildViewById(rootView, id);
            if (sendToGroup == null) {
                break missingId;
            }

            id = R.id.sendToName;
            TextView sendToName = ViewBindings.findChildViewById(rootView, id);
            if (sendToName == null) {
                break missingId;
            }

            id = R.id.triangle;
            View triangle = ViewBindings.findChildViewById(rootView, id);
            if (triangle == null) {
                break missingId;
            }

            // Casts the root; bind throws ClassCastException when given a root that is not a
            // ConstraintLayout, but only after all eleven lookups have passed.
            return new GnetLayoutChatActionMeetingBinding((ConstraintLayout) rootView, gnetChatBarInput,
                    gnetChatBarSend, gnetChatBarrier, gnetChatEmojiIv, gnetChatEmojiPanel, gnetTvChatTips,
                    ivSendPic, sendTo, sendToGroup, sendToName, triangle);
        }
        // Reached only by a break, with id left on the view that was missing; getResourceName
        // gives its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
