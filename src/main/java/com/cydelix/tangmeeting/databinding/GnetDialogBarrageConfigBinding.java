/*
 * Binds the barrage config dialog layout, held in a ConstraintLayout root. It holds a
 * CheckedTextView, a title TextView, a left and a top pair each made of a LinearLayout and an
 * ImageView, two split-line Views, a switch LinearLayout and a cancel View. bind resolves these
 * ten children by ID, each only after the previous one is found, and throws naming the first
 * missing ID. The root is stored twice, as rootView and as gnetBarrageConfigDialogContent. The
 * inflate overloads build the layout and hand its root to bind.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GnetDialogBarrageConfigBinding {
    private final ConstraintLayout rootView;

    public final CheckedTextView gnetBarrageCheck;

    /**
     * Not looked up by ID: bind passes the root itself here, so this field and getRoot return the
     * same ConstraintLayout instance, and changes through either affect the whole dialog.
     */
    public final ConstraintLayout gnetBarrageConfigDialogContent;

    public final TextView gnetBarrageConfigTitle;

    public final ImageView gnetBarragePosLeftCheck;

    public final LinearLayout gnetBarragePosLeftLayout;

    public final ImageView gnetBarragePosTopCheck;

    public final LinearLayout gnetBarragePosTopLayout;

    /**
     * Typed as plain View, like gnetBarrageSplitLine2 and gnetCancelDrawable, so bind accepts any
     * view class under this ID and checks only that it is present.
     */
    public final View gnetBarrageSplitLine;

    public final View gnetBarrageSplitLine2;

    public final LinearLayout gnetBarrageSwicthLayout;

    public final View gnetCancelDrawable;

    private GnetDialogBarrageConfigBinding(ConstraintLayout constraintLayout, CheckedTextView checkedTextView,
            ConstraintLayout constraintLayout2, TextView textView, ImageView imageView, LinearLayout linearLayout,
            ImageView imageView2, LinearLayout linearLayout2, View view, View view2, LinearLayout linearLayout3,
            View view3) {
        this.rootView = constraintLayout;
        this.gnetBarrageCheck = checkedTextView;
        this.gnetBarrageConfigDialogContent = constraintLayout2;
        this.gnetBarrageConfigTitle = textView;
        this.gnetBarragePosLeftCheck = imageView;
        this.gnetBarragePosLeftLayout = linearLayout;
        this.gnetBarragePosTopCheck = imageView2;
        this.gnetBarragePosTopLayout = linearLayout2;
        this.gnetBarrageSplitLine = view;
        this.gnetBarrageSplitLine2 = view2;
        this.gnetBarrageSwicthLayout = linearLayout3;
        this.gnetCancelDrawable = view3;
    }

    public static GnetDialogBarrageConfigBinding bind(View view) {
        int i = R.id.gnet_barrage_check;
        CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(view, i);
        if (checkedTextView != null) {
            // The root is cast right after the first lookup succeeds. If gnet_barrage_check is
            // missing, the NullPointerException comes first; otherwise a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.gnet_barrage_config_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.gnet_barrage_pos_left_check;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.gnet_barrage_pos_left_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.gnet_barrage_pos_top_check;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.gnet_barrage_pos_top_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = R.id.gnet_barrage_split_line;
                                View splitLine = ViewBindings.findChildViewById(view, i);
                                if (splitLine != null) {
                                    i = R.id.gnet_barrage_split_line2;
                                    View splitLine2 = ViewBindings.findChildViewById(view, i);
                                    if (splitLine2 != null) {
                                        i = R.id.gnet_barrage_swicth_layout;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = R.id.gnet_cancel_drawable;
                                            View cancelDrawable = ViewBindings.findChildViewById(view, i);
                                            if (cancelDrawable != null) {
                                                // constraintLayout is passed as both the root and
                                                // the content argument, matching the constructor
                                                // order rootView, gnetBarrageCheck,
                                                // gnetBarrageConfigDialogContent. Reordering the
                                                // arguments would silently swap fields of the same
                                                // type, such as the two ImageViews or the three
                                                // LinearLayouts.
                                                return new GnetDialogBarrageConfigBinding(constraintLayout, checkedTextView,
                                                        constraintLayout, textView, imageView, linearLayout, imageView2,
                                                        linearLayout2, splitLine, splitLine2, linearLayout3, cancelDrawable);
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
        // Reached from any failed check, with i last set to the failing lookup's ID. For example,
        // if only the first split line is absent, i is gnet_barrage_split_line and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GnetDialogBarrageConfigBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static GnetDialogBarrageConfigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's root, which
        // bind casts. viewGroup, if given, only supplies layout params until addView attaches the
        // view.
        View inflate = layoutInflater.inflate(R.layout.gnet_dialog_barrage_config, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same instance as gnetBarrageConfigDialogContent.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
