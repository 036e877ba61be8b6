/*
 * Binds a keyword editing block, an AppCompatEditText with a divider line, left and right labels
 * and a warning text, inflated straight into the caller's container. inflate adds the layout to
 * parent and then calls bind on parent. bind resolves the five children in order and builds the
 * binding only if all are present, otherwise naming the first missing id.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderViewKeywordsEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText edt;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final AppCompatTextView warnTv;

  private OrderViewKeywordsEditBinding(@NonNull View rootView, @NonNull AppCompatEditText edt,
      @NonNull View line, @NonNull AppCompatTextView tvLeft, @NonNull TextView tvRight,
      @NonNull AppCompatTextView warnTv) {
    this.rootView = rootView;
    this.edt = edt;
    this.line = line;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.warnTv = warnTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewKeywordsEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is caught up front and reported as "parent"; otherwise inflate would have no
    // container to attach into and bind no root.
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.order_view_keywords_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderViewKeywordsEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt;
      // The cast needs an AppCompatEditText or subclass; a plain EditText with this id would fail
      // with ClassCastException.
      AppCompatEditText edt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edt);
      if (edt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      // Ids here use underscores (tv_left, tv_right) while the fields use camel case, so the
      // message names tv_left, not tvLeft.
      id = R.id.tv_left;
      AppCompatTextView tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.warnTv;
      AppCompatTextView warnTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.warnTv);
      if (warnTv == null) {
        break missingId;
      }

      return new OrderViewKeywordsEditBinding(rootView, edt, line, tvLeft, tvRight, warnTv);
    }
    // Resolves the stored id to a readable name; the null return is reached only if
    // throwNullPointer comes back without throwing.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
