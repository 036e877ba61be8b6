/*
 * Binds the shop_fragment_basic_setting layout. inflate builds the view tree from that layout, and
 * bind looks up thirty views by id in a fixed order, then passes them with the root to a
 * constructor that stores each one in a final field. The views include a logo area with an image,
 * an empty placeholder and two shaped action buttons; name and email inputs with labels, dividers
 * and containers; status and timezone rows; a state layout; a scroll view; and the title bar. No
 * field is set after construction, so a returned binding has every field filled. A lookup miss
 * ends bind at the first absent id.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopFragmentBasicSettingBinding implements ViewBinding {
  /**
   * Set from the root that bind received and returned by getRoot; this is the view to attach or
   * use as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ShapeTextView deleteLogo;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final LinearLayout logoActions;

  @NonNull
  public final ShapeLinearLayout logoCard;

  @NonNull
  public final ShapeConstraintLayout logoContainer;

  @NonNull
  public final TextView logoDescription;

  /**
   * logoEmpty and logoImage are both always present in a returned binding; bind does not choose
   * between them, so showing one or the other is left to the code that reads these fields.
   */
  @NonNull
  public final ConstraintLayout logoEmpty;

  @NonNull
  public final ImageView logoEmptyIcon;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ShapeTextView reuploadLogo;

  /**
   * Resolved through findChildViewById like every other view, so it can sit at any depth under the
   * root, not only as a direct child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * slShopEmail and slShopName are ShapeLinearLayout views, stored apart from the EditText fields
   * emailInput and nameInput.
   */
  @NonNull
  public final ShapeLinearLayout slShopEmail;

  @NonNull
  public final ShapeLinearLayout slShopName;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final ImageView statusArrow;

  @NonNull
  public final TextView statusReadOnly;

  @NonNull
  public final ConstraintLayout statusValue;

  /**
   * statusReadOnly, statusValue, statusValueText and statusArrow are four separate lookups, and
   * bind requires all of them whichever ones a screen later shows.
   */
  @NonNull
  public final TextView statusValueText;

  @NonNull
  public final ImageView timezoneArrow;

  @NonNull
  public final TextView timezoneDescription;

  @NonNull
  public final ConstraintLayout timezoneValue;

  @NonNull
  public final TextView timezoneValueText;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSupportDesc;

  @NonNull
  public final View viewEmailDivider;

  @NonNull
  public final View viewNameDivider;

  /** The titles over the name and email inputs. */
  @NonNull
  public final TextView nameLabel;

  /**
   * Like nameLabel, this is resolved last in bind, so a layout lacking it fails only after the
   * twenty-nine earlier lookups all pass.
   */
  @NonNull
  public final TextView emailLabel;

  /**
   * Parameter order must match the argument order in bind; many parameters share a type such as
   * TextView, so swapping two of them still compiles but stores the wrong views.
   */
  private ShopFragmentBasicSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull ShapeTextView deleteLogo,
      @NonNull EditText emailInput, @NonNull LinearLayout logoActions,
      @NonNull ShapeLinearLayout logoCard, @NonNull ShapeConstraintLayout logoContainer,
      @NonNull TextView logoDescription, @NonNull ConstraintLayout logoEmpty,
      @NonNull ImageView logoEmptyIcon, @NonNull ShapeableImageView logoImage,
      @NonNull EditText nameInput, @NonNull ShapeTextView reuploadLogo,
      @NonNull NestedScrollView scrollView, @NonNull ShapeLinearLayout slShopEmail,
      @NonNull ShapeLinearLayout slShopName, @NonNull SimpleStateLayout stateLayout,
      @NonNull ImageView statusArrow, @NonNull TextView statusReadOnly,
      @NonNull ConstraintLayout statusValue, @NonNull TextView statusValueText,
      @NonNull ImageView timezoneArrow, @NonNull TextView timezoneDescription,
      @NonNull ConstraintLayout timezoneValue, @NonNull TextView timezoneValueText,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvSupportDesc,
      @NonNull View viewEmailDivider, @NonNull View viewNameDivider,
      @NonNull TextView nameLabel, @NonNull TextView emailLabel) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.deleteLogo = deleteLogo;
    this.emailInput = emailInput;
    this.logoActions = logoActions;
    this.logoCard = logoCard;
    this.logoContainer = logoContainer;
    this.logoDescription = logoDescription;
    this.logoEmpty = logoEmpty;
    this.logoEmptyIcon = logoEmptyIcon;
    this.logoImage = logoImage;
    this.nameInput = nameInput;
    this.reuploadLogo = reuploadLogo;
    this.scrollView = scrollView;
    this.slShopEmail = slShopEmail;
    this.slShopName = slShopName;
    this.stateLayout = stateLayout;
    this.statusArrow = statusArrow;
    this.statusReadOnly = statusReadOnly;
    this.statusValue = statusValue;
    this.statusValueText = statusValueText;
    this.timezoneArrow = timezoneArrow;
    this.timezoneDescription = timezoneDescription;
    this.timezoneValue = timezoneValue;
    this.timezoneValueText = timezoneValueText;
    this.titleBar = titleBar;
    this.tvSupportDesc = tvSupportDesc;
    this.viewEmailDivider = viewEmailDivider;
    this.viewNameDivider = viewNameDivider;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentBasicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which bind needs; had
    // it attached, it would return parent instead, and bind would then cast parent to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.shop_fragment_basic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentBasicSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup leave with break while id keeps the id being
    // searched; for example, a missing email_input stops bind after cancel_text and delete_logo
    // have been found.
    missingId: {
      id = R.id.cancel_text;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.delete_logo;
      // delete_logo and reupload_logo must be ShapeTextView in the layout; a plain TextView there
      // throws ClassCastException at the matching cast.
      ShapeTextView deleteLogo = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteLogo == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.logo_actions;
      LinearLayout logoActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoActions == null) {
        break missingId;
      }

      id = R.id.logo_card;
      ShapeLinearLayout logoCard = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoCard == null) {
        break missingId;
      }

      id = R.id.logo_container;
      ShapeConstraintLayout logoContainer = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logo_description;
      TextView logoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logoDescription == null) {
        break missingId;
      }

      id = R.id.logo_empty;
      ConstraintLayout logoEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoEmpty == null) {
        break missingId;
      }

      id = R.id.logo_empty_icon;
      ImageView logoEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoEmptyIcon == null) {
        break missingId;
      }

      id = R.id.logo_image;
      // ShapeableImageView is the Material component class, so the layout's logo_image must be
      // that type or a subclass.
      ShapeableImageView logoImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.reupload_logo;
      ShapeTextView reuploadLogo = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (reuploadLogo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sl_shop_email;
      ShapeLinearLayout slShopEmail = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (slShopEmail == null) {
        break missingId;
      }

      id = R.id.sl_shop_name;
      ShapeLinearLayout slShopName = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (slShopName == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // state_layout must be the com.eltator.baseui.view.SimpleStateLayout class named in the
      // imports, or this cast throws.
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.status_arrow;
      ImageView statusArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusArrow == null) {
        break missingId;
      }

      id = R.id.status_read_only;
      TextView statusReadOnly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusReadOnly == null) {
        break missingId;
      }

      id = R.id.status_value;
      ConstraintLayout statusValue = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.status_value_text;
      TextView statusValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusValueText == null) {
        break missingId;
      }

      id = R.id.timezone_arrow;
      ImageView timezoneArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timezoneArrow == null) {
        break missingId;
      }

      id = R.id.timezone_description;
      TextView timezoneDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timezoneDescription == null) {
        break missingId;
      }

      id = R.id.timezone_value;
      ConstraintLayout timezoneValue = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timezoneValue == null) {
        break missingId;
      }

      id = R.id.timezone_value_text;
      TextView timezoneValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timezoneValueText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This casts to com.eltator.common.ui.CommonTitleBar, so title_bar in this layout must be
      // that class or a subclass.
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_support_desc;
      TextView tvSupportDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDesc == null) {
        break missingId;
      }

      id = R.id.view_email_divider;
      // The divider lookups have no cast, so these ids may be any view type.
      View viewEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailDivider == null) {
        break missingId;
      }

      id = R.id.view_name_divider;
      View viewNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNameDivider == null) {
        break missingId;
      }

      id = R.id.name_label;
      // There is no explicit cast because findChildViewById is generic: the TextView type is
      // inferred from the variable, and a non-TextView view here fails with ClassCastException at
      // this assignment.
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed. The layout's top element must be a
      // ConstraintLayout or this cast throws.
      return new ShopFragmentBasicSettingBinding((ConstraintLayout) rootView, cancelText,
          deleteLogo, emailInput, logoActions, logoCard, logoContainer, logoDescription, logoEmpty,
          logoEmptyIcon, logoImage, nameInput, reuploadLogo, scrollView, slShopEmail, slShopName,
          stateLayout, statusArrow, statusReadOnly, statusValue, statusValueText, timezoneArrow,
          timezoneDescription, timezoneValue, timezoneValueText, titleBar, tvSupportDesc,
          viewEmailDivider, viewNameDivider, nameLabel, emailLabel);
    }
    // Reached only by break; id names the first absent view in lookup order, so supplying one
    // missing id can expose the next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name; for example, a missing
    // view_name_divider yields the prefix followed by its package-qualified name.
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
