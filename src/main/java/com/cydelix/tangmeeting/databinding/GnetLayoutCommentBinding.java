/*
 * Holds references to the main comment panel layout. The ConstraintLayout root contains a
 * background view, a drag layout, a loading bar, a more view, a bottom tab view, several
 * ShadowLayout buttons and TextViews for page info and paging. bind is the one place the fields
 * are resolved, and both inflate overloads inflate the layout without attaching and pass the root
 * to it. Callers read the public fields after construction, and the holder keeps no other state
 * and does no work after bind returns.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.common.widget.layout.DragLayout;
import com.sellelor.common.widget.layout.ShadowLayout;
import com.cydelix.meeting.comment.view.CommentBackgroundView;
import com.cydelix.meeting.comment.view.CommentMoreView;
import com.cydelix.meeting.comment.view.CommentTabView;
import com.cydelix.tangmeeting.R;

public final class GnetLayoutCommentBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, because bind passes the root view for both
     * constructor arguments, so any call on commentLayout acts on the root itself.
     */
    public final ConstraintLayout commentLayout;
    public final CommentBackgroundView gnetCommentBackground;
    public final ShadowLayout gnetCommentBgBtn;
    public final CardView gnetCommentBtn;
    public final TextView gnetCommentBtnImg;
    public final ShadowLayout gnetCommentCloseBtn;
    public final DragLayout gnetCommentDrag;
    public final ProgressBar gnetCommentLoading;
    public final CommentMoreView gnetCommentMore;
    public final ShadowLayout gnetCommentMoreBtn;
    public final TextView gnetCommentPageInfo;
    public final CommentTabView gnetCommentTabBottom;
    public final ShadowLayout gnetTopBarPage;
    public final TextView gnetTvPageLast;
    public final TextView gnetTvPageNext;
    private final ConstraintLayout rootView;

    /**
     * Takes the root first and the children in the order bind finds them. The argument order must
     * match bind's call because several parameters share a type, such as four ShadowLayouts and
     * four TextViews, so a swap would still compile.
     */
    private GnetLayoutCommentBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CommentBackgroundView commentBackgroundView, ShadowLayout shadowLayout, CardView cardView, TextView textView, ShadowLayout shadowLayout2, DragLayout dragLayout, ProgressBar progressBar, CommentMoreView commentMoreView, ShadowLayout shadowLayout3, TextView textView2, CommentTabView commentTabView, ShadowLayout shadowLayout4, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.commentLayout = constraintLayout2;
        this.gnetCommentBackground = commentBackgroundView;
        this.gnetCommentBgBtn = shadowLayout;
        this.gnetCommentBtn = cardView;
        this.gnetCommentBtnImg = textView;
        this.gnetCommentCloseBtn = shadowLayout2;
        this.gnetCommentDrag = dragLayout;
        this.gnetCommentLoading = progressBar;
        this.gnetCommentMore = commentMoreView;
        this.gnetCommentMoreBtn = shadowLayout3;
        this.gnetCommentPageInfo = textView2;
        this.gnetCommentTabBottom = commentTabView;
        this.gnetTopBarPage = shadowLayout4;
        this.gnetTvPageLast = textView3;
        this.gnetTvPageNext = textView4;
    }

    /**
     * Resolves fourteen children in a fixed nested chain and writes each ID into i before its
     * lookup, so the throw below reports the first one missing. The root is cast before any
     * lookup, so a root that is not a ConstraintLayout fails with ClassCastException even if every
     * child exists. Binding another view from the layout means adding another level to this chain
     * and another constructor parameter.
     */
    public static GnetLayoutCommentBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.gnet_comment_background;
        // The cast applies to whatever view carries this ID, so if the layout declares a different
        // type there, ClassCastException is thrown rather than the missing-view error.
        CommentBackgroundView commentBackgroundView = (CommentBackgroundView) ViewBindings.findChildViewById(view, i);
        if (commentBackgroundView != null) {
            i = R.id.gnet_comment_bg_btn;
            ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, i);
            if (shadowLayout != null) {
                i = R.id.gnet_comment_btn;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                if (cardView != null) {
                    i = R.id.gnet_comment_btn_img;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.gnet_comment_close_btn;
                        ShadowLayout shadowLayout2 = (ShadowLayout) ViewBindings.findChildViewById(view, i);
                        if (shadowLayout2 != null) {
                            i = R.id.gnet_comment_drag;
                            DragLayout dragLayout = (DragLayout) ViewBindings.findChildViewById(view, i);
                            if (dragLayout != null) {
                                i = R.id.gnet_comment_loading;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                if (progressBar != null) {
                                    i = R.id.gnet_comment_more;
                                    CommentMoreView commentMoreView = (CommentMoreView) ViewBindings.findChildViewById(view, i);
                                    if (commentMoreView != null) {
                                        i = R.id.gnet_comment_more_btn;
                                        ShadowLayout shadowLayout3 = (ShadowLayout) ViewBindings.findChildViewById(view, i);
                                        if (shadowLayout3 != null) {
                                            i = R.id.gnet_comment_page_info;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = R.id.gnet_comment_tab_bottom;
                                                CommentTabView commentTabView = (CommentTabView) ViewBindings.findChildViewById(view, i);
                                                if (commentTabView != null) {
                                                    i = R.id.gnet_top_bar_page;
                                                    ShadowLayout shadowLayout4 = (ShadowLayout) ViewBindings.findChildViewById(view, i);
                                                    if (shadowLayout4 != null) {
                                                        i = R.id.gnet_tv_page_last;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView3 != null) {
                                                            i = R.id.gnet_tv_page_next;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView4 != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. Example: if gnet_comment_more_btn were
                                                                // absent, the chain would pass the first eight
                                                                // checks, set i to that ID, find null and fall
                                                                // through to the throw, which names
                                                                // gnet_comment_more_btn.
                                                                return new GnetLayoutCommentBinding(constraintLayout, constraintLayout, commentBackgroundView, shadowLayout, cardView, textView, shadowLayout2, dragLayout, progressBar, commentMoreView, shadowLayout3, textView2, commentTabView, shadowLayout4, textView3, textView4);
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
        // getResourceName turns the numeric ID in i into its full resource name for the message,
        // using the root view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetLayoutCommentBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the inflated root gets no layout params from its XML layout
        // attributes until a container assigns them.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attachToParent false lets the inflater build layout params for that
     * parent's type. The add is left to this method and happens only when attachToParent is true.
     */
    public static GnetLayoutCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gnet_layout_comment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout that commentLayout refers to.
        return this.rootView;
    }
}
