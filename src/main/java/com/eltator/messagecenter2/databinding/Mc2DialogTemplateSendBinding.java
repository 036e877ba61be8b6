/*
 * Binds layout mc2_dialog_template_send, with a ShapeConstraintLayout root, to one typed, non-null
 * final field for each of its nine required views with an id. The inflate overloads inflate the
 * layout and then call bind. bind looks the ids up in a fixed order and builds the binding only if
 * none is missing; otherwise it reports the first missing id by name. Every field is therefore set
 * on any instance callers receive.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2DialogTemplateSendBinding implements ViewBinding {
  /**
   * The tree passed to bind, cast to ShapeConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final TextView close;

  @NonNull
  public final ShapeTextView contentName;

  /**
   * Here emptyContainer is cast to LinearLayout, so the layout must place a LinearLayout or a
   * subclass under that id.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ShapeTextView send;

  @NonNull
  public final ShapeTextView showTextNo;

  @NonNull
  public final ShapeTextView showTextYes;

  @NonNull
  public final ConstraintLayout templateContainer;

  @NonNull
  public final TextView topTitle;

  /**
   * Private; only bind builds instances, after null-checking each view.
   */
  private Mc2DialogTemplateSendBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView cancel, @NonNull TextView close, @NonNull ShapeTextView contentName,
      @NonNull LinearLayout emptyContainer, @NonNull ShapeTextView send,
      @NonNull ShapeTextView showTextNo, @NonNull ShapeTextView showTextYes,
      @NonNull ConstraintLayout templateContainer, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.contentName = contentName;
    this.emptyContainer = emptyContainer;
    this.send = send;
    this.showTextNo = showTextNo;
    this.showTextYes = showTextYes;
    this.templateContainer = templateContainer;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes go unresolved.
   */
  @NonNull
  public static Mc2DialogTemplateSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2DialogTemplateSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind gets the layout root rather than the parent, then
    // attaches by hand. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.mc2_dialog_template_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShapeConstraintLayout for the final cast. A view found under an id but of
   * the wrong class throws ClassCastException at its cast instead of being reported as missing.
   */
  @NonNull
  public static Mc2DialogTemplateSendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      ShapeTextView cancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentName;
      ShapeTextView contentName = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.send;
      ShapeTextView send = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.showTextNo;
      ShapeTextView showTextNo = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (showTextNo == null) {
        break missingId;
      }

      id = R.id.showTextYes;
      ShapeTextView showTextYes = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (showTextYes == null) {
        break missingId;
      }

      // templateContainer is a ConstraintLayout found beneath the root, so it is a separate view
      // from the ShapeConstraintLayout that getRoot returns.
      id = R.id.templateContainer;
      ConstraintLayout templateContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (templateContainer == null) {
        break missingId;
      }

      // Example: if only topTitle is missing, all eight earlier lookups pass, and the break leaves
      // id at R.id.topTitle.
      id = R.id.topTitle;
      TextView topTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new Mc2DialogTemplateSendBinding((ShapeConstraintLayout) rootView, cancel, close,
          contentName, emptyContainer, send, showTextNo, showTextYes, templateContainer, topTitle);
    }
    // Reached only by a break. It names the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
