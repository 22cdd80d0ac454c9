/*
 * Binds the gent_layout_docment_setting_popup layout, exposing two SwitchButtons with their
 * TextViews, a Group, a plain View and an inner ConstraintLayout. inflate builds the tree and
 * passes its root to bind. bind resolves eight required ids in declaration order, then either
 * constructs the binding or throws, naming the first id it could not find. All fields are final,
 * so one binding always describes one inflated tree.
 */
package com.cydelix.tangmeeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.sellelor.common.widget.view.SwitchButton;
import com.cydelix.tangmeeting.R;

import androidx.viewbinding.ViewBindings;

public final class GentLayoutDocmentSettingPopupBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout layoutDocSetting;

  public final View settingLine;

  public final TextView settingSure;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references; here it is looked
   * up and required like any other child.
   */
  public final Group slideGroup;

  public final SwitchButton slideSwitch;

  public final TextView slideText;

  public final SwitchButton viewSwitch;

  public final TextView viewText;

  private GentLayoutDocmentSettingPopupBinding(ConstraintLayout rootView,
      ConstraintLayout layoutDocSetting, View settingLine, TextView settingSure, Group slideGroup,
      SwitchButton slideSwitch, TextView slideText, SwitchButton viewSwitch, TextView viewText) {
    this.rootView = rootView;
    this.layoutDocSetting = layoutDocSetting;
    this.settingLine = settingLine;
    this.settingSure = settingSure;
    this.slideGroup = slideGroup;
    this.slideSwitch = slideSwitch;
    this.slideText = slideText;
    this.viewSwitch = viewSwitch;
    this.viewText = viewText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  public static GentLayoutDocmentSettingPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added afterwards, so parent
   * must then be non-null.
   */
  public static GentLayoutDocmentSettingPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gent_layout_docment_setting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GentLayoutDocmentSettingPopupBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_doc_setting;
      ConstraintLayout layoutDocSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDocSetting == null) {
        break missingId;
      }

      id = R.id.setting_line;
      View settingLine = ViewBindings.findChildViewById(rootView, id);
      if (settingLine == null) {
        break missingId;
      }

      id = R.id.setting_sure;
      TextView settingSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingSure == null) {
        break missingId;
      }

      id = R.id.slide_group;
      // The view under slide_group must be an androidx Group; a different class throws
      // ClassCastException at this cast, before the null check runs.
      Group slideGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (slideGroup == null) {
        break missingId;
      }

      id = R.id.slide_switch;
      SwitchButton slideSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (slideSwitch == null) {
        break missingId;
      }

      id = R.id.slide_text;
      TextView slideText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slideText == null) {
        break missingId;
      }

      id = R.id.view_switch;
      SwitchButton viewSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      id = R.id.view_text;
      TextView viewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null; rootView must also be a ConstraintLayout
      // for this cast to succeed.
      return new GentLayoutDocmentSettingPopupBinding((ConstraintLayout) rootView,
          layoutDocSetting, settingLine, settingSure, slideGroup, slideSwitch, slideText,
          viewSwitch, viewText);
    }
    // Example: if slide_switch and view_text are both absent, id is R.id.slide_switch when the
    // block exits, because slide_switch is checked earlier, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
