/*
 * Binds the views of the product_dialog_input_media_alt layout to typed public fields. Either
 * inflate overload inflates the layout and hands the root to bind. bind casts the root, finds each
 * required child by id and builds the binding; a missing child is reported through
 * Preconditions.fail with that id's name. clInputAlt is the root layout itself, so it and
 * getRoot() return the same object.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductDialogInputMediaAltBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final ShapeConstraintLayout clInputAlt;

  public final View divider;

  public final EditText etContent;

  public final TextView tvAltTextCount;

  public final Button tvDone;

  private ProductDialogInputMediaAltBinding(ShapeConstraintLayout rootView,
      ShapeConstraintLayout clInputAlt, View divider,
      EditText etContent, TextView tvAltTextCount, Button tvDone) {
    this.rootView = rootView;
    this.clInputAlt = clInputAlt;
    this.divider = divider;
    this.etContent = etContent;
    this.tvAltTextCount = tvAltTextCount;
    this.tvDone = tvDone;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductDialogInputMediaAltBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductDialogInputMediaAltBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root takes the parent's layout
    // parameters while attaching is left to the explicit addView below; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.product_dialog_input_media_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductDialogInputMediaAltBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // instead of reaching the missing-id report.
      ShapeConstraintLayout clInputAlt = (ShapeConstraintLayout) rootView;

      // id is updated before each lookup so that, on a break, it holds the first id that was not
      // found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_alt_text_count;
      TextView tvAltTextCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAltTextCount == null) {
        break missingId;
      }

      id = R.id.tv_done;
      Button tvDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new ProductDialogInputMediaAltBinding((ShapeConstraintLayout) rootView, clInputAlt,
          divider, etContent, tvAltTextCount, tvDone);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
