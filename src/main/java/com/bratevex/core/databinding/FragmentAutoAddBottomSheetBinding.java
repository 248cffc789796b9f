/*
 * Binds the auto-add bottom sheet layout to typed view references. inflate builds the view tree,
 * optionally attaching it to a parent, and hands its root to bind. bind looks up the switch, both
 * radio buttons, the radio group and the title by id, and stops at the first one that is absent.
 * The resulting object holds those references plus the root ConstraintLayout for callers to read.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class FragmentAutoAddBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this and the public root field with the same ConstraintLayout
   * object, so both give callers the same root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch addNewPhotosSwitch;

  @NonNull
  public final RadioButton autoAddRadioAsk;

  @NonNull
  public final RadioButton autoAddRadioAutomatic;

  @NonNull
  public final RadioGroup autoAddRadioGroup;

  @NonNull
  public final TextView autoAddTitle;

  /**
   * Holds the same object as rootView, since bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentAutoAddBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch addNewPhotosSwitch, @NonNull RadioButton autoAddRadioAsk,
      @NonNull RadioButton autoAddRadioAutomatic, @NonNull RadioGroup autoAddRadioGroup,
      @NonNull TextView autoAddTitle, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.addNewPhotosSwitch = addNewPhotosSwitch;
    this.autoAddRadioAsk = autoAddRadioAsk;
    this.autoAddRadioAutomatic = autoAddRadioAutomatic;
    this.autoAddRadioGroup = autoAddRadioGroup;
    this.autoAddTitle = autoAddTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoAddBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_auto_add_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoAddBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a null result breaks out of this block
    // with id still naming the absent view. Lookups run in this order, so only the first absent id
    // is reported.
    missingId: {
      id = R.id.add_new_photos_switch;
      Switch addNewPhotosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addNewPhotosSwitch == null) {
        break missingId;
      }

      id = R.id.autoAddRadioAsk;
      RadioButton autoAddRadioAsk = ViewBindings.findChildViewById(rootView, id);
      if (autoAddRadioAsk == null) {
        break missingId;
      }

      id = R.id.auto_add_radio_automatic;
      RadioButton autoAddRadioAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (autoAddRadioAutomatic == null) {
        break missingId;
      }

      id = R.id.auto_add_radio_group;
      RadioGroup autoAddRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoAddRadioGroup == null) {
        break missingId;
      }

      id = R.id.auto_add_title;
      TextView autoAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoAddTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after all five lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentAutoAddBottomSheetBinding((ConstraintLayout) rootView, addNewPhotosSwitch,
          autoAddRadioAsk, autoAddRadioAutomatic, autoAddRadioGroup, autoAddTitle, root);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; for
    // example, an absent switch yields a name ending in id/add_new_photos_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
