/*
 * Gives typed access to the views of the fragment_custom_book layout under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up twenty-seven required children by id in
 * a fixed order. bind fails with the resource name of the first child that is absent, and
 * otherwise passes all of them to the private constructor. mainLayout is not looked up: it is the
 * root itself, so it and getRoot refer to one view.
 */
package com.bratevex.core.databinding;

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

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;
import com.bratevex.core.widget.OrderButton;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class FragmentCustomBookBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root as mainLayout, so this field and
   * mainLayout always hold the same object.
   */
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
   * Typed only as View, so any view class carrying this id satisfies bind; widget-specific calls
   * need a cast.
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
   * Not found by id. bind stores the root view here, so this is the object getRoot returns, not a
   * nested layout.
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
   * Private, so an instance exists only after every lookup in bind has succeeded. It assigns
   * references without checks. The call in bind must list arguments in exactly this parameter
   * order, because neighbours such as previewImage1 and previewImage2 share a type, so a swap
   * would still compile.
   */
  private FragmentCustomBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionCopy, @NonNull Button actionRemove,
      @NonNull ConstraintLayout batchPhotoFilterPrompt,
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
    // No parent is given, so the root is inflated without a container to build layout parameters
    // from and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent is still used to build the root's layout
    // parameters from the layout's attributes.
    View root = inflater.inflate(R.layout.fragment_custom_book, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a tree that lacks a required view is already in
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check writes id before its lookup, and any null result breaks out of this block to the
    // throw below with id still naming that view. Checks run in field order, so the first absent
    // view wins. For example, with both menu and tryButton missing, menu is reported.
    missingId: {
      id = R.id.actionCopy;
      // findChildViewById takes its return type from the variable, so a view that has this id but
      // the wrong class fails with ClassCastException at the assignment, not with the missing-view
      // exception.
      Button actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.actionRemove;
      Button actionRemove = ViewBindings.findChildViewById(rootView, id);
      if (actionRemove == null) {
        break missingId;
      }

      id = R.id.batchPhotoFilterPrompt;
      ConstraintLayout batchPhotoFilterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (batchPhotoFilterPrompt == null) {
        break missingId;
      }

      id = R.id.batchPhotoFilterPromptBackground;
      FrameLayout batchPhotoFilterPromptBackground = ViewBindings.findChildViewById(rootView, id);
      if (batchPhotoFilterPromptBackground == null) {
        break missingId;
      }

      id = R.id.batchPhotoFilterSubtitle;
      TextView batchPhotoFilterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (batchPhotoFilterSubtitle == null) {
        break missingId;
      }

      id = R.id.batchPhotoFilterTitle;
      TextView batchPhotoFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (batchPhotoFilterTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doneSelectingButton;
      // A view with this id must be a ButtonCta. A plain Button here fails at this assignment with
      // ClassCastException.
      ButtonCta doneSelectingButton = ViewBindings.findChildViewById(rootView, id);
      if (doneSelectingButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.itemAddCollage;
      FloatingActionButton itemAddCollage = ViewBindings.findChildViewById(rootView, id);
      if (itemAddCollage == null) {
        break missingId;
      }

      id = R.id.itemAddContributor;
      FloatingActionButton itemAddContributor = ViewBindings.findChildViewById(rootView, id);
      if (itemAddContributor == null) {
        break missingId;
      }

      id = R.id.itemAddFromSource;
      FloatingActionButton itemAddFromSource = ViewBindings.findChildViewById(rootView, id);
      if (itemAddFromSource == null) {
        break missingId;
      }

      id = R.id.itemAddPhotos;
      FloatingActionButton itemAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPhotos == null) {
        break missingId;
      }

      id = R.id.itemAddText;
      FloatingActionButton itemAddText = ViewBindings.findChildViewById(rootView, id);
      if (itemAddText == null) {
        break missingId;
      }

      id = R.id.itemCameraRoll;
      FloatingActionButton itemCameraRoll = ViewBindings.findChildViewById(rootView, id);
      if (itemCameraRoll == null) {
        break missingId;
      }

      id = R.id.itemCollaboration;
      FloatingActionButton itemCollaboration = ViewBindings.findChildViewById(rootView, id);
      if (itemCollaboration == null) {
        break missingId;
      }

      id = R.id.itemExcludedPhotos;
      FloatingActionButton itemExcludedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemExcludedPhotos == null) {
        break missingId;
      }

      id = R.id.itemGooglePhotos;
      FloatingActionButton itemGooglePhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemGooglePhotos == null) {
        break missingId;
      }

      id = R.id.laterButton;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // The root is cast before menu and the later views are searched, so a non-ConstraintLayout
      // root throws ClassCastException here even if the remaining views exist. id is left
      // unchanged because no lookup happens.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.menu;
      // The menu type comes from the com.github.clans.fab library, as do the nine item buttons
      // above. A view with this id of any other class fails here with ClassCastException.
      FloatingActionMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.orderButton;
      OrderButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.pageActions;
      ConstraintLayout pageActions = ViewBindings.findChildViewById(rootView, id);
      if (pageActions == null) {
        break missingId;
      }

      id = R.id.previewImage1;
      ImageView previewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (previewImage1 == null) {
        break missingId;
      }

      id = R.id.previewImage2;
      ImageView previewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (previewImage2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectedPhotos;
      TextView selectedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (selectedPhotos == null) {
        break missingId;
      }

      id = R.id.tryButton;
      Button tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. rootView is cast again, to
      // the same object already held in mainLayout.
      return new FragmentCustomBookBinding((ConstraintLayout) rootView, actionCopy, actionRemove,
          batchPhotoFilterPrompt, batchPhotoFilterPromptBackground, batchPhotoFilterSubtitle,
          batchPhotoFilterTitle, divider, doneSelectingButton, fragmentContainer, itemAddCollage,
          itemAddContributor, itemAddFromSource, itemAddPhotos, itemAddText, itemCameraRoll,
          itemCollaboration, itemExcludedPhotos, itemGooglePhotos, laterButton, mainLayout, menu,
          orderButton, pageActions, previewImage1, previewImage2, progressBar, selectedPhotos,
          tryButton);
    }
    // getResourceName gives the full package:type/entry form, so a missing tryButton is reported
    // with a name ending in id/tryButton rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed message. The signalled type is NullPointerException,
    // so a catch meant for resource errors will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
