/*
 * Binds the auto-send-to-print bottom sheet layout to typed view references. inflate creates the
 * view tree and passes its root to bind. bind looks up the call-to-action button, the off and on
 * option selectors, three step image and text pairs, and the title. When every lookup succeeds,
 * the resulting object exposes those references with the root ConstraintLayout. The first absent
 * id ends bind with an exception that names it.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.subs.OptionSelectorButton;
import com.bratevex.core.widget.ButtonCta;

public final class FragmentAutoSendToPrintBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.cta. findChildViewById is generic, so the assignment to a ButtonCta local
   * casts the result, and a view of another type under that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ButtonCta cta;

  @NonNull
  public final OptionSelectorButton optionOff;

  @NonNull
  public final OptionSelectorButton optionOn;

  /**
   * step1Text to step3Text hold the text of the three numbered steps. bind also requires
   * step1_image to step3_image to be present before it returns.
   */
  @NonNull
  public final TextView step1Text;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final TextView step3Text;

  @NonNull
  public final TextView title;

  private FragmentAutoSendToPrintBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCta cta, @NonNull OptionSelectorButton optionOff,
      @NonNull OptionSelectorButton optionOn, @NonNull ImageView step1Image,
      @NonNull TextView step1Text, @NonNull ImageView step2Image, @NonNull TextView step2Text,
      @NonNull ImageView step3Image, @NonNull TextView step3Text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.optionOff = optionOff;
    this.optionOn = optionOn;
    this.step1Text = step1Text;
    this.step2Text = step2Text;
    this.step3Text = step3Text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoSendToPrintBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind needs. When attachToParent is true the parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_auto_send_to_print_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoSendToPrintBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id first, so breaking out of this labelled block leaves id
    // pointing at the view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.cta;
      ButtonCta cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.option_off;
      OptionSelectorButton optionOff = ViewBindings.findChildViewById(rootView, id);
      if (optionOff == null) {
        break missingId;
      }

      id = R.id.option_on;
      OptionSelectorButton optionOn = ViewBindings.findChildViewById(rootView, id);
      if (optionOn == null) {
        break missingId;
      }

      // Images and texts are checked alternately, so the reported id follows this order:
      // step1_image, step1_text, step2_image, and so on to title.
      id = R.id.step1_image;
      ImageView step1Image = ViewBindings.findChildViewById(rootView, id);
      if (step1Image == null) {
        break missingId;
      }

      id = R.id.step1_text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step2_image;
      ImageView step2Image = ViewBindings.findChildViewById(rootView, id);
      if (step2Image == null) {
        break missingId;
      }

      id = R.id.step2_text;
      TextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.step3_image;
      ImageView step3Image = ViewBindings.findChildViewById(rootView, id);
      if (step3Image == null) {
        break missingId;
      }

      id = R.id.step3_text;
      TextView step3Text = ViewBindings.findChildViewById(rootView, id);
      if (step3Text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. rootView is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new FragmentAutoSendToPrintBottomSheetBinding((ConstraintLayout) rootView, cta,
          optionOff, optionOn, step1Image, step1Text, step2Image, step2Text, step3Image, step3Text,
          title);
    }
    // Converts the numeric id into its resource name, such as one ending in id/option_on, so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
