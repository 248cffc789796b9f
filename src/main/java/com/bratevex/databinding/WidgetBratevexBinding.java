/*
 * Holds typed references to the widget layout's views: eight found by id under the root, plus the
 * root itself exposed a second time as the field root. bind checks each id in declaration order
 * and throws on the first miss, so a returned binding has no null field. The activity and
 * list-item bindings both build this class nested inside themselves.
 */
package com.bratevex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.duplos.R;

public final class WidgetBratevexBinding implements ViewBinding {
  /**
   * Same object as the public root field; this one backs getRoot for the ViewBinding contract.
   */
  private final LinearLayout rootView;

  public final Button addPhotos;

  public final TextView details;

  public final LinearLayout detailsLayout;

  public final ImageView image;

  public final ProgressBar progress;

  /**
   * Not looked up by id: bind assigns the root view itself, so root is the same object getRoot
   * returns.
   */
  public final LinearLayout root;

  public final ImageView selectedImage;

  public final TextView title;

  public final LinearLayout widgetBackgroundTop;

  private WidgetBratevexBinding(LinearLayout rootView, Button addPhotos,
      TextView details, LinearLayout detailsLayout, ImageView image,
      ProgressBar progress, LinearLayout root,
      ImageView selectedImage, TextView title,
      LinearLayout widgetBackgroundTop) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.details = details;
    this.detailsLayout = detailsLayout;
    this.image = image;
    this.progress = progress;
    this.root = root;
    this.selectedImage = selectedImage;
    this.title = title;
    this.widgetBackgroundTop = widgetBackgroundTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetBratevexBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addPhotos;
      Button addPhotos = ViewBindings.findChildViewById(rootView, id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so it is cast in place between the
      // progress and selectedImage checks; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id uses an underscore name while the field is camel case, so a miss here names
      // widget_background_top in the message.
      id = R.id.widget_background_top;
      LinearLayout widgetBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundTop == null) {
        break missingId;
      }

      return new WidgetBratevexBinding((LinearLayout) rootView, addPhotos, details, detailsLayout,
          image, progress, root, selectedImage, title, widgetBackgroundTop);
    }
    // Reached only through a break from the block above, with id holding the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
