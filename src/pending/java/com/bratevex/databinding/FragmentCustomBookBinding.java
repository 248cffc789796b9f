/*
 * Gives typed access to the custom-book screen's views under a ConstraintLayout root. These
 * include a floating action menu with nine item buttons, copy, remove, try and later buttons, a
 * batch photo filter prompt with its background, title and subtitle, and a divider. The rest are a
 * fragment container, two preview images, a progress bar, a selected-photos label, and
 * done-selecting and order buttons. The inflate overloads build the tree and hand it to bind,
 * which looks up each child by ID and throws on the first absent one. The root is exposed twice,
 * through getRoot and through mainLayout.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.widget.ButtonCta;
import com.bratevex.widget.OrderButton;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class FragmentCustomBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionCopy;

  @NonNull
  public final Button actionRemove;

  @NonNull
  public final ConstraintLayout batchPhotoFilterPrompt;

  @NonNull
  public final FrameLayout batchPhotoFilterPromptBackground;

  @NonNull
  public final TextView batchPhotoFilterSubtitle;

  @NonNull
  public final TextView batchPhotoFilterTitle;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ButtonCta doneSelectingButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FloatingActionButton itemAddCollage;

  @NonNull
  public final FloatingActionButton itemAddContributor;

  @NonNull
  public final FloatingActionButton itemAddFromSource;

  @NonNull
  public final FloatingActionButton itemAddPhotos;

  @NonNull
  public final FloatingActionButton itemAddText;

  @NonNull
  public final FloatingActionButton itemCameraRoll;

  @NonNull
  public final FloatingActionButton itemCollaboration;

  @NonNull
  public final FloatingActionButton itemExcludedPhotos;

  @NonNull
  public final FloatingActionButton itemGooglePhotos;

  @NonNull
  public final Button laterButton;

  /**
   * Not found by an ID lookup: it is the root view itself, so it can never cause the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final OrderButton orderButton;

  @NonNull
  public final ConstraintLayout pageActions;

  @NonNull
  public final ImageView previewImage1;

  @NonNull
  public final ImageView previewImage2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectedPhotos;

  @NonNull
  public final Button tryButton;

  /**
   * Arguments are positional and many share a type: nine FloatingActionButtons, four Buttons,
   * three TextViews and three ConstraintLayouts. Swapping two of them in the call from bind would
   * still compile and bind the wrong views, so the order must match the parameter list.
   */
  private FragmentCustomBookBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionCopy,
      @NonNull Button actionRemove, @NonNull ConstraintLayout batchPhotoFilterPrompt,
      @NonNull FrameLayout batchPhotoFilterPromptBackground,
      @NonNull TextView batchPhotoFilterSubtitle, @NonNull TextView batchPhotoFilterTitle,
      @NonNull View divider, @NonNull ButtonCta doneSelectingButton,
      @NonNull FrameLayout fragmentContainer, @NonNull FloatingActionButton itemAddCollage,
      @NonNull FloatingActionButton itemAddContributor,
      @NonNull FloatingActionButton itemAddFromSource, @NonNull FloatingActionButton itemAddPhotos,
      @NonNull FloatingActionButton itemAddText, @NonNull FloatingActionButton itemCameraRoll,
      @NonNull FloatingActionButton itemCollaboration,
      @NonNull FloatingActionButton itemExcludedPhotos,
      @NonNull FloatingActionButton itemGooglePhotos, @NonNull Button laterButton,
      @NonNull ConstraintLayout mainLayout, @NonNull FloatingActionMenu menu,
      @NonNull OrderButton orderButton, @NonNull ConstraintLayout pageActions,
      @NonNull ImageView previewImage1, @NonNull ImageView previewImage2,
      @NonNull ProgressBar progressBar, @NonNull TextView selectedPhotos,
      @NonNull Button tryButton) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.actionRemove = actionRemove;
    this.batchPhotoFilterPrompt = batchPhotoFilterPrompt;
    this.batchPhotoFilterPromptBackground = batchPhotoFilterPromptBackground;
    this.batchPhotoFilterSubtitle = batchPhotoFilterSubtitle;
    this.batchPhotoFilterTitle = batchPhotoFilterTitle;
    this.divider = divider;
    this.doneSelectingButton = doneSelectingButton;
    this.fragmentContainer = fragmentContainer;
    this.itemAddCollage = itemAddCollage;
    this.itemAddContributor = itemAddContributor;
    this.itemAddFromSource = itemAddFromSource;
    this.itemAddPhotos = itemAddPhotos;
    this.itemAddText = itemAddText;
    this.itemCameraRoll = itemCameraRoll;
    this.itemCollaboration = itemCollaboration;
    this.itemExcludedPhotos = itemExcludedPhotos;
    this.itemGooglePhotos = itemGooglePhotos;
    this.laterButton = laterButton;
    this.mainLayout = mainLayout;
    this.menu = menu;
    this.orderButton = orderButton;
    this.pageActions = pageActions;
    this.previewImage1 = previewImage1;
    this.previewImage2 = previewImage2;
    this.progressBar = progressBar;
    this.selectedPhotos = selectedPhotos;
    this.tryButton = tryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching is done by hand below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_custom_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its ID in id before searching, so a break leaves id pointing at the first
    // missing view. If action_copy and action_remove resolve but batch_photo_filter_prompt does
    // not, the thrown message names batch_photo_filter_prompt and the later views are never
    // searched.
    missingId: {
      id = R.id.action_copy;
      Button actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_remove;
      Button actionRemove = ViewBindings.findChildViewById(rootView, id);
      if (actionRemove == null) {
        break missingId;
      }

      id = R.id.batch_photo_filter_prompt;
      // A nested ConstraintLayout is looked up like any leaf view. Its own children are found by
      // their own lookups, because the search covers the descendants of rootView.
      ConstraintLayout batchPhotoFilterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (batchPhotoFilterPrompt == null) {
        break missingId;
      }

      id = R.id.batch_photo_filter_prompt_background;
      FrameLayout batchPhotoFilterPromptBackground = ViewBindings.findChildViewById(rootView, id);
      if (batchPhotoFilterPromptBackground == null) {
        break missingId;
      }

      id = R.id.batch_photo_filter_subtitle;
      TextView batchPhotoFilterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (batchPhotoFilterSubtitle == null) {
        break missingId;
      }

      id = R.id.batch_photo_filter_title;
      TextView batchPhotoFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (batchPhotoFilterTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done_selecting_button;
      // The generic return type means a view with this ID of a class other than ButtonCta throws
      // ClassCastException here instead of producing null.
      ButtonCta doneSelectingButton = ViewBindings.findChildViewById(rootView, id);
      if (doneSelectingButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.item_add_collage;
      // The menu items are searched from rootView, not from menu, so they are found wherever they
      // sit beneath the root.
      FloatingActionButton itemAddCollage = ViewBindings.findChildViewById(rootView, id);
      if (itemAddCollage == null) {
        break missingId;
      }

      id = R.id.item_add_contributor;
      FloatingActionButton itemAddContributor = ViewBindings.findChildViewById(rootView, id);
      if (itemAddContributor == null) {
        break missingId;
      }

      id = R.id.item_add_from_source;
      FloatingActionButton itemAddFromSource = ViewBindings.findChildViewById(rootView, id);
      if (itemAddFromSource == null) {
        break missingId;
      }

      id = R.id.item_add_photos;
      FloatingActionButton itemAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPhotos == null) {
        break missingId;
      }

      id = R.id.item_add_text;
      FloatingActionButton itemAddText = ViewBindings.findChildViewById(rootView, id);
      if (itemAddText == null) {
        break missingId;
      }

      id = R.id.item_camera_roll;
      FloatingActionButton itemCameraRoll = ViewBindings.findChildViewById(rootView, id);
      if (itemCameraRoll == null) {
        break missingId;
      }

      id = R.id.item_collaboration;
      FloatingActionButton itemCollaboration = ViewBindings.findChildViewById(rootView, id);
      if (itemCollaboration == null) {
        break missingId;
      }

      id = R.id.item_excluded_photos;
      FloatingActionButton itemExcludedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemExcludedPhotos == null) {
        break missingId;
      }

      id = R.id.item_google_photos;
      FloatingActionButton itemGooglePhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemGooglePhotos == null) {
        break missingId;
      }

      id = R.id.later_button;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // There is no lookup and no id update here; the root is reused. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the remaining views are
      // checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.menu;
      FloatingActionMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.order_button;
      OrderButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.page_actions;
      ConstraintLayout pageActions = ViewBindings.findChildViewById(rootView, id);
      if (pageActions == null) {
        break missingId;
      }

      id = R.id.preview_image1;
      ImageView previewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (previewImage1 == null) {
        break missingId;
      }

      id = R.id.preview_image2;
      ImageView previewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (previewImage2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selected_photos;
      TextView selectedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (selectedPhotos == null) {
        break missingId;
      }

      id = R.id.try_button;
      Button tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      // rootView is cast again here, so the stored rootView and mainLayout end up as the same
      // object.
      return new FragmentCustomBookBinding((ConstraintLayout) rootView, actionCopy, actionRemove,
          batchPhotoFilterPrompt, batchPhotoFilterPromptBackground, batchPhotoFilterSubtitle,
          batchPhotoFilterTitle, divider, doneSelectingButton, fragmentContainer, itemAddCollage,
          itemAddContributor, itemAddFromSource, itemAddPhotos, itemAddText, itemCameraRoll,
          itemCollaboration, itemExcludedPhotos, itemGooglePhotos, laterButton, mainLayout, menu,
          orderButton, pageActions, previewImage1, previewImage2, progressBar, selectedPhotos,
          tryButton);
    }
    // getResourceName maps the last attempted ID back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
