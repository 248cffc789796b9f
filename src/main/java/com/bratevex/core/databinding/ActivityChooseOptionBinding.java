/*
 * Holds typed references to the views of the activity_choose_option layout. inflate() builds the
 * layout, adds it to a parent if asked, and hands the root to bind(). bind() looks up each
 * required child by id in a fixed order and builds the binding only when all of them are found. If
 * one is missing, bind() throws a NullPointerException naming that id's resource name, so a layout
 * without one of these views fails at bind time rather than when the field is first used.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the activity_choose_option layout; every field is required and non-null after bind.
 */
public final class ActivityChooseOptionBinding implements ViewBinding {
  /**
   * Cast from View in bind(); a root that is not a ConstraintLayout makes that cast throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChooseOptionBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout containerLayout, @NonNull MaterialButton doneButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.doneButton = doneButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned rather than the parent. The parent
    // still supplies the layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_choose_option, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new ActivityChooseOptionBinding((ConstraintLayout) rootView, containerLayout, doneButton, toolbar);
    }
    // For example, with doneButton absent, id still holds R.id.doneButton here and toolbar is
    // never looked up, so the message ends with doneButton's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
