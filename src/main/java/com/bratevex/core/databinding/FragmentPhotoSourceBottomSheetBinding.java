/*
 * Binds the photo source bottom sheet, whose ConstraintLayout root holds a toolbar, seven
 * PhotoSourceView entries and two guidelines named start and end. inflate creates the tree under
 * an optional parent and forwards it to bind. bind checks each required child in the fixed order
 * end, source1 to source7, start, toolbar. The root itself is not looked up but cast from the
 * passed view, because ViewBindings.findChildViewById searches only beneath the view it is given.
 * Every field is final and set once by the private constructor, so a binding always refers to one
 * view tree.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.photosource.view.PhotoSourceView;

public final class FragmentPhotoSourceBottomSheetBinding implements ViewBinding {
  /**
   * Refers to the same view that bind received, cast to ConstraintLayout; getRoot returns this
   * field, so both name one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PhotoSourceView source1;

  @NonNull
  public final PhotoSourceView source2;

  @NonNull
  public final PhotoSourceView source3;

  @NonNull
  public final PhotoSourceView source4;

  @NonNull
  public final PhotoSourceView source5;

  @NonNull
  public final PhotoSourceView source6;

  @NonNull
  public final PhotoSourceView source7;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPhotoSourceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline end, @NonNull ConstraintLayout root, @NonNull PhotoSourceView source1,
      @NonNull PhotoSourceView source2, @NonNull PhotoSourceView source3,
      @NonNull PhotoSourceView source4, @NonNull PhotoSourceView source5,
      @NonNull PhotoSourceView source6, @NonNull PhotoSourceView source7, @NonNull Guideline start,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.source1 = source1;
    this.source2 = source2;
    this.source3 = source3;
    this.source4 = source4;
    this.source5 = source5;
    this.source6 = source6;
    this.source7 = source7;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPhotoSourceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params taken from
    // the parent; adding it afterwards is left to attachToParent, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_photo_source_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSourceBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The guidelines are required just like the visible children, so a layout that lacks end
      // fails here before any source view is checked.
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // This is taken by cast before the source lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.source1;
      PhotoSourceView source1 = ViewBindings.findChildViewById(rootView, id);
      if (source1 == null) {
        break missingId;
      }

      id = R.id.source2;
      PhotoSourceView source2 = ViewBindings.findChildViewById(rootView, id);
      if (source2 == null) {
        break missingId;
      }

      id = R.id.source3;
      PhotoSourceView source3 = ViewBindings.findChildViewById(rootView, id);
      if (source3 == null) {
        break missingId;
      }

      id = R.id.source4;
      PhotoSourceView source4 = ViewBindings.findChildViewById(rootView, id);
      if (source4 == null) {
        break missingId;
      }

      id = R.id.source5;
      PhotoSourceView source5 = ViewBindings.findChildViewById(rootView, id);
      if (source5 == null) {
        break missingId;
      }

      id = R.id.source6;
      PhotoSourceView source6 = ViewBindings.findChildViewById(rootView, id);
      if (source6 == null) {
        break missingId;
      }

      id = R.id.source7;
      PhotoSourceView source7 = ViewBindings.findChildViewById(rootView, id);
      if (source7 == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPhotoSourceBottomSheetBinding((ConstraintLayout) rootView, end, root,
          source1, source2, source3, source4, source5, source6, source7, start, toolbar);
    }
    // For example, with source1 to source4 present and source5 absent, id is R.id.source5 when the
    // block is left, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
