/*
 * Binds the views of the product explainer layout to typed fields, so callers need no id lookups
 * of their own. Both inflate overloads inflate the layout resource and hand its root to bind. bind
 * finds each of thirty required views by id in a fixed order and passes them all to the private
 * constructor. The binding holds only final references, each set once. If any view is absent, bind
 * throws and names the first missing id rather than returning a partial binding.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bratevex.core.R;
import com.bratevex.core.view.MutuallyExclusiveColorSwatchOption;
import com.bratevex.core.view.MutuallyExclusiveOptionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one final reference for each id that bind looks up, plus the root. Every field is assigned
 * once in the constructor, so an instance stays tied to the view tree it was built from.
 */
public final class ActivityProductExplainerBinding implements ViewBinding {
  /**
   * Unlike the view fields, this one is private and is read through getRoot. It is the object
   * passed to bind, narrowed to ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final TextView bannerTitle;

  /**
   * A ConstraintLayout Group applies its own visibility and elevation to the views it references.
   * Toggling this one field therefore shows or hides a set of views together, and the same holds
   * for groupCoverType and groupViewPager.
   */
  @NonNull
  public final Group bookSubheader;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupCoverType;

  @NonNull
  public final Group groupViewPager;

  /**
   * A Barrier positions itself at the outermost edge of the views it references, so views
   * constrained to it follow whichever of those is largest. It draws nothing but is still bound
   * and checked like any other view.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ConstraintLayout partnerBannerLayout;

  /**
   * Each size choice has its own field and its own id, so bind checks all three separately. The
   * same applies to the two cover options and the three colour swatches.
   */
  @NonNull
  public final MutuallyExclusiveOptionButton productExplainerBookSize10x10;

  @NonNull
  public final MutuallyExclusiveOptionButton productExplainerBookSize6x6;

  @NonNull
  public final MutuallyExclusiveOptionButton productExplainerBookSize8x8;

  @NonNull
  public final TextView productExplainerBookSizeLabel;

  @NonNull
  public final TextView productExplainerCoverTypeLabel;

  @NonNull
  public final Button productExplainerCreate;

  @NonNull
  public final MutuallyExclusiveOptionButton productExplainerHardcover;

  @NonNull
  public final TextView productExplainerMinPages;

  @NonNull
  public final TextView productExplainerOptionsPrice;

  @NonNull
  public final TextView productExplainerOptionsTitle;

  @NonNull
  public final ImageView productExplainerSingleImage;

  @NonNull
  public final MutuallyExclusiveOptionButton productExplainerSoftcover;

  @NonNull
  public final View spacer;

  @NonNull
  public final MutuallyExclusiveColorSwatchOption swatchGrey;

  @NonNull
  public final MutuallyExclusiveColorSwatchOption swatchNavy;

  @NonNull
  public final MutuallyExclusiveColorSwatchOption swatchWhite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView upgradeBookColor;

  @NonNull
  public final ViewPager viewPager;

  private ActivityProductExplainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bannerImage,
      @NonNull TextView bannerSubtitle, @NonNull TextView bannerTitle, @NonNull Group bookSubheader,
      @NonNull View divider, @NonNull Group groupCoverType, @NonNull Group groupViewPager,
      @NonNull Barrier imageBarrier, @NonNull TabLayout indicator,
      @NonNull ConstraintLayout partnerBannerLayout,
      @NonNull MutuallyExclusiveOptionButton productExplainerBookSize10x10,
      @NonNull MutuallyExclusiveOptionButton productExplainerBookSize6x6,
      @NonNull MutuallyExclusiveOptionButton productExplainerBookSize8x8,
      @NonNull TextView productExplainerBookSizeLabel,
      @NonNull TextView productExplainerCoverTypeLabel, @NonNull Button productExplainerCreate,
      @NonNull MutuallyExclusiveOptionButton productExplainerHardcover,
      @NonNull TextView productExplainerMinPages,
      @NonNull TextView productExplainerOptionsPrice,
      @NonNull TextView productExplainerOptionsTitle, @NonNull ImageView productExplainerSingleImage,
      @NonNull MutuallyExclusiveOptionButton productExplainerSoftcover, @NonNull View spacer,
      @NonNull MutuallyExclusiveColorSwatchOption swatchGrey,
      @NonNull MutuallyExclusiveColorSwatchOption swatchNavy,
      @NonNull MutuallyExclusiveColorSwatchOption swatchWhite, @NonNull Toolbar toolbar,
      @NonNull TextView upgradeBookColor, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerImage = bannerImage;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.bookSubheader = bookSubheader;
    this.divider = divider;
    this.groupCoverType = groupCoverType;
    this.groupViewPager = groupViewPager;
    this.imageBarrier = imageBarrier;
    this.indicator = indicator;
    this.partnerBannerLayout = partnerBannerLayout;
    this.productExplainerBookSize10x10 = productExplainerBookSize10x10;
    this.productExplainerBookSize6x6 = productExplainerBookSize6x6;
    this.productExplainerBookSize8x8 = productExplainerBookSize8x8;
    this.productExplainerBookSizeLabel = productExplainerBookSizeLabel;
    this.productExplainerCoverTypeLabel = productExplainerCoverTypeLabel;
    this.productExplainerCreate = productExplainerCreate;
    this.productExplainerHardcover = productExplainerHardcover;
    this.productExplainerMinPages = productExplainerMinPages;
    this.productExplainerOptionsPrice = productExplainerOptionsPrice;
    this.productExplainerOptionsTitle = productExplainerOptionsTitle;
    this.productExplainerSingleImage = productExplainerSingleImage;
    this.productExplainerSoftcover = productExplainerSoftcover;
    this.spacer = spacer;
    this.swatchGrey = swatchGrey;
    this.swatchNavy = swatchNavy;
    this.swatchWhite = swatchWhite;
    this.toolbar = toolbar;
    this.upgradeBookColor = upgradeBookColor;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
    // ConstraintLayout methods without a cast of their own.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The resulting root has no parent-derived layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityProductExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityProductExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent.
    // Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_product_explainer, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so bind receives the layout root whether or not
      // the view was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view and builds the binding, or throws NullPointerException naming the
   * first id that could not be found. Lookups search among rootView's children, so rootView must
   * be the layout's root and not one of its children.
   */
  @NonNull
  public static ActivityProductExplainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with a plain
    // break. The block ends in a return, so the code after it is reached only through a break.
    missingId: {
      // Lookups run in declaration order, so the error names the earliest missing view. If
      // bannerTitle and toolbar were both absent, id would still hold R.id.bannerTitle at the
      // break, and toolbar would never be looked up.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerSubtitle;
      TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.bookSubheader;
      Group bookSubheader = ViewBindings.findChildViewById(rootView, id);
      if (bookSubheader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupCoverType;
      Group groupCoverType = ViewBindings.findChildViewById(rootView, id);
      if (groupCoverType == null) {
        break missingId;
      }

      id = R.id.groupViewPager;
      Group groupViewPager = ViewBindings.findChildViewById(rootView, id);
      if (groupViewPager == null) {
        break missingId;
      }

      id = R.id.imageBarrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.partnerBannerLayout;
      ConstraintLayout partnerBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerBannerLayout == null) {
        break missingId;
      }

      id = R.id.productExplainerBookSize10x10;
      MutuallyExclusiveOptionButton productExplainerBookSize10x10 = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerBookSize10x10 == null) {
        break missingId;
      }

      id = R.id.productExplainerBookSize6x6;
      MutuallyExclusiveOptionButton productExplainerBookSize6x6 = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerBookSize6x6 == null) {
        break missingId;
      }

      id = R.id.productExplainerBookSize8x8;
      MutuallyExclusiveOptionButton productExplainerBookSize8x8 = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerBookSize8x8 == null) {
        break missingId;
      }

      id = R.id.productExplainerBookSizeLabel;
      TextView productExplainerBookSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerBookSizeLabel == null) {
        break missingId;
      }

      id = R.id.productExplainerCoverTypeLabel;
      TextView productExplainerCoverTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerCoverTypeLabel == null) {
        break missingId;
      }

      id = R.id.productExplainerCreate;
      Button productExplainerCreate = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerCreate == null) {
        break missingId;
      }

      id = R.id.productExplainerHardcover;
      MutuallyExclusiveOptionButton productExplainerHardcover = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerHardcover == null) {
        break missingId;
      }

      id = R.id.productExplainerMinPages;
      TextView productExplainerMinPages = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerMinPages == null) {
        break missingId;
      }

      id = R.id.productExplainerOptionsPrice;
      TextView productExplainerOptionsPrice = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerOptionsPrice == null) {
        break missingId;
      }

      id = R.id.productExplainerOptionsTitle;
      TextView productExplainerOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerOptionsTitle == null) {
        break missingId;
      }

      id = R.id.productExplainerSingleImage;
      ImageView productExplainerSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerSingleImage == null) {
        break missingId;
      }

      id = R.id.productExplainerSoftcover;
      MutuallyExclusiveOptionButton productExplainerSoftcover = ViewBindings.findChildViewById(rootView, id);
      if (productExplainerSoftcover == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.swatchGrey;
      MutuallyExclusiveColorSwatchOption swatchGrey = ViewBindings.findChildViewById(rootView, id);
      if (swatchGrey == null) {
        break missingId;
      }

      id = R.id.swatchNavy;
      MutuallyExclusiveColorSwatchOption swatchNavy = ViewBindings.findChildViewById(rootView, id);
      if (swatchNavy == null) {
        break missingId;
      }

      id = R.id.swatchWhite;
      MutuallyExclusiveColorSwatchOption swatchWhite = ViewBindings.findChildViewById(rootView, id);
      if (swatchWhite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id is in snake case while the field and local use camel case. An error message shows
      // the R.id name, not the field name.
      id = R.id.upgrade_book_color;
      TextView upgradeBookColor = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBookColor == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type makes this line
      // throw ClassCastException, even after all thirty lookups have succeeded.
      return new ActivityProductExplainerBinding((ConstraintLayout) rootView, appBarLayout,
          bannerImage, bannerSubtitle, bannerTitle, bookSubheader, divider, groupCoverType,
          groupViewPager, imageBarrier, indicator, partnerBannerLayout, productExplainerBookSize10x10,
          productExplainerBookSize6x6, productExplainerBookSize8x8, productExplainerBookSizeLabel,
          productExplainerCoverTypeLabel, productExplainerCreate, productExplainerHardcover,
          productExplainerMinPages, productExplainerOptionsPrice, productExplainerOptionsTitle,
          productExplainerSingleImage, productExplainerSoftcover, spacer, swatchGrey, swatchNavy,
          swatchWhite, toolbar, upgradeBookColor, viewPager);
    }
    // id holds the lookup that returned null. getResourceName turns it into the full
    // package:type/entry resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a binding with a null field from ever reaching a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
