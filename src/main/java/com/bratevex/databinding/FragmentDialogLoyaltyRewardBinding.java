/*
 * Gives typed access to the loyalty-reward dialog's eleven child views under a ConstraintLayout
 * root: header, sub-header, name, points, details and footer texts, an image, a chevron, a list,
 * and action and close buttons. The inflate overloads create the view tree and delegate to bind,
 * which resolves each child by ID in a fixed order and throws on the first one absent. Only bind
 * calls the private constructor, so every public field is non-null once a binding exists.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDialogLoyaltyRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subHeader;

  private FragmentDialogLoyaltyRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView chevron,
      @NonNull ImageButton closeButton, @NonNull TextView details, @NonNull TextView footer,
      @NonNull TextView header, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView points, @NonNull RecyclerView recyclerView, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.chevron = chevron;
    this.closeButton = closeButton;
    this.details = details;
    this.footer = footer;
    this.header = header;
    this.image = image;
    this.name = name;
    this.points = points;
    this.recyclerView = recyclerView;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens by hand below. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_loyalty_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLoyaltyRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits early on the first missing view. Because id is reassigned before
    // every search, the code after the block reports exactly that view. With action_button and
    // chevron present but close_button absent, the message names close_button.
    missingId: {
      id = R.id.action_button;
      // findChildViewById has a generic return type. A view with this ID but of another class
      // therefore throws ClassCastException at this assignment rather than yielding null.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Only the reference is bound here; no adapter or layout manager is attached by this class.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDialogLoyaltyRewardBinding((ConstraintLayout) rootView, actionButton,
          chevron, closeButton, details, footer, header, image, name, points, recyclerView,
          subHeader);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
