/*
 * Binds the meeting chat dialog layout. Its ConstraintLayout root holds a chat bar with back,
 * broadcast and zoom icons, a title and an unread dot, plus a ChatActionBarForMeeting, a date
 * line, a marketing tip, a register tip Group with tip text and close icon, a
 * SkinCompactRecyclerView, a SwipeRefreshLayout, space and top Views, an indicator container and
 * an unread-message icon, shadow and count. bind casts the root first, then resolves twenty
 * children by ID one after another and throws naming the first that is missing. The root is also
 * exposed as chatLayout. The inflate overloads build the layout and pass its root to bind.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelor.common.widget.layout.ShadowLayout;
import com.sellelor.skin.widget.SkinCompactRecyclerView;
import com.cydelix.chat.view.ChatActionBarForMeeting;
import com.sellelor.confchat.base.widget.CommonDateLineText;
import com.cydelix.chat.view.MarketingTipLayout;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the chat dialog's views so callers avoid repeated lookups. Instances
 * come only from bind or inflate, since the constructor is private.
 */
public final class GnetDialogChatBinding {
    private final ConstraintLayout rootView;

    /**
     * Not resolved by ID: bind passes the root view here, so chatLayout and getRoot return the
     * same ConstraintLayout.
     */
    public final ConstraintLayout chatLayout;

    public final ChatActionBarForMeeting gnetChatActionBar;

    /**
     * Distinct from chatLayout; this one is looked up under gnet_chat_bar.
     */
    public final ConstraintLayout gnetChatBar;

    public final AppCompatImageView gnetChatBarBack;

    public final AppCompatImageView gnetChatBarBroadcast;

    public final TextView gnetChatBarTitle;

    /**
     * Held as plain View, as are gnetChatSpace and gnetChatTop, so any view class under these IDs
     * passes bind.
     */
    public final View gnetChatBarUnreadDot;

    public final AppCompatImageView gnetChatBarZoom;

    public final CommonDateLineText gnetChatDate;

    public final MarketingTipLayout gnetChatMarketTip;

    /**
     * A ConstraintLayout Group is a helper that applies visibility to the views it references
     * rather than containing them. bind still requires it to exist, like any other child.
     */
    public final Group gnetChatRegisterGroup;

    public final TextView gnetChatRegisterTip;

    public final ImageView gnetChatRegisterTipClose;

    public final SkinCompactRecyclerView gnetChatRv;

    public final View gnetChatSpace;

    public final SwipeRefreshLayout gnetChatSrl;

    public final View gnetChatTop;

    public final FrameLayout gnetChatTopIndicatorContainer;

    public final AppCompatImageView ivGnetChatUnreadMessage;

    public final ShadowLayout shadeGnetChatUnreadMessage;

    public final AppCompatTextView tvUnreadMessageCounts;

    /**
     * Arguments follow the field order. Many share a type (four AppCompatImageViews, three Views,
     * three ConstraintLayouts including the root), so a swapped argument would compile and
     * silently bind the wrong view.
     */
    private GnetDialogChatBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
            ChatActionBarForMeeting chatActionBarForMeeting, ConstraintLayout constraintLayout3,
            AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView,
            View view, AppCompatImageView appCompatImageView3, CommonDateLineText commonDateLineText,
            MarketingTipLayout marketingTipLayout, Group group, TextView textView2, ImageView imageView,
            SkinCompactRecyclerView skinCompactRecyclerView, View view2, SwipeRefreshLayout swipeRefreshLayout,
            View view3, FrameLayout frameLayout, AppCompatImageView appCompatImageView4,
            ShadowLayout shadowLayout, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.chatLayout = constraintLayout2;
        this.gnetChatActionBar = chatActionBarForMeeting;
        this.gnetChatBar = constraintLayout3;
        this.gnetChatBarBack = appCompatImageView;
        this.gnetChatBarBroadcast = appCompatImageView2;
        this.gnetChatBarTitle = textView;
        this.gnetChatBarUnreadDot = view;
        this.gnetChatBarZoom = appCompatImageView3;
        this.gnetChatDate = commonDateLineText;
        this.gnetChatMarketTip = marketingTipLayout;
        this.gnetChatRegisterGroup = group;
        this.gnetChatRegisterTip = textView2;
        this.gnetChatRegisterTipClose = imageView;
        this.gnetChatRv = skinCompactRecyclerView;
        this.gnetChatSpace = view2;
        this.gnetChatSrl = swipeRefreshLayout;
        this.gnetChatTop = view3;
        this.gnetChatTopIndicatorContainer = frameLayout;
        this.ivGnetChatUnreadMessage = appCompatImageView4;
        this.shadeGnetChatUnreadMessage = shadowLayout;
        this.tvUnreadMessageCounts = appCompatTextView;
    }

    public static GnetDialogChatBinding bind(View view) {
        // Casting before any lookup means a root that is not a ConstraintLayout fails with
        // ClassCastException even when children are also missing. This result becomes the
        // chatLayout argument.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is reassigned ahead of every lookup so that, when the chain breaks, it still names the
        // ID that returned null.
        int i = R.id.gnet_chat_action_bar;
        // Each cast requires the found view to be that class or a subclass. A different widget
        // under the same ID throws ClassCastException instead of the missing-view exception.
        ChatActionBarForMeeting chatActionBarForMeeting = (ChatActionBarForMeeting) ViewBindings.findChildViewById(view, i);
        if (chatActionBarForMeeting != null) {
            i = R.id.gnet_chat_bar;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = R.id.gnet_chat_bar_back;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.gnet_chat_bar_broadcast;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView2 != null) {
                        i = R.id.gnet_chat_bar_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.gnet_chat_bar_unread_dot;
                            View unreadDot = ViewBindings.findChildViewById(view, i);
                            if (unreadDot != null) {
                                i = R.id.gnet_chat_bar_zoom;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView3 != null) {
                                    i = R.id.gnet_chat_date;
                                    CommonDateLineText commonDateLineText = (CommonDateLineText) ViewBindings.findChildViewById(view, i);
                                    if (commonDateLineText != null) {
                                        i = R.id.gnet_chat_market_tip;
                                        MarketingTipLayout marketingTipLayout = (MarketingTipLayout) ViewBindings.findChildViewById(view, i);
                                        if (marketingTipLayout != null) {
                                            i = R.id.gnet_chat_register_group;
                                            // Found through findChildViewById like the visible
                                            // views, so the Group must carry this ID within the
                                            // root's hierarchy.
                                            Group group = (Group) ViewBindings.findChildViewById(view, i);
                                            if (group != null) {
                                                i = R.id.gnet_chat_register_tip;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = R.id.gnet_chat_register_tip_close;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView != null) {
                                                        i = R.id.gnet_chat_rv;
                                                        SkinCompactRecyclerView skinCompactRecyclerView = (SkinCompactRecyclerView) ViewBindings.findChildViewById(view, i);
                                                        if (skinCompactRecyclerView != null) {
                                                            i = R.id.gnet_chat_space;
                                                            View space = ViewBindings.findChildViewById(view, i);
                                                            if (space != null) {
                                                                i = R.id.gnet_chat_srl;
                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                                                                if (swipeRefreshLayout != null) {
                                                                    i = R.id.gnet_chat_top;
                                                                    View top = ViewBindings.findChildViewById(view, i);
                                                                    if (top != null) {
                                                                        i = R.id.gnet_chat_top_indicator_container;
                                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (frameLayout != null) {
                                                                            i = R.id.iv_gnet_chat_unread_message;
                                                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (appCompatImageView4 != null) {
                                                                                i = R.id.shade_gnet_chat_unread_message;
                                                                                ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (shadowLayout != null) {
                                                                                    i = R.id.tv_unread_message_counts;
                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (appCompatTextView != null) {
                                                                                        // Reached only when all twenty lookups succeed. The
                                                                                        // root is cast again for the first argument, and the
                                                                                        // earlier cast result is passed second, so rootView
                                                                                        // and chatLayout are one object.
                                                                                        return new GnetDialogChatBinding((ConstraintLayout) view, constraintLayout, chatActionBarForMeeting, constraintLayout2, appCompatImageView, appCompatImageView2, textView, unreadDot, appCompatImageView3, commonDateLineText, marketingTipLayout, group, textView2, imageView, skinCompactRecyclerView, space, swipeRefreshLayout, top, frameLayout, appCompatImageView4, shadowLayout, appCompatTextView);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through the nested ifs to here with i at the failing ID. For
        // example, a layout lacking only tv_unread_message_counts passes nineteen checks, and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetDialogChatBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout params are not resolved against a container and
        // the view stays unattached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so bind always receives the layout root, then attaches it
     * manually when attachToParent is true. viewGroup must be non-null in that case.
     */
    public static GnetDialogChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is still passed so the inflater can build layout params for that parent type,
        // even though the view is not attached yet.
        View inflate = layoutInflater.inflate(R.layout.gnet_dialog_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Same instance as chatLayout.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
