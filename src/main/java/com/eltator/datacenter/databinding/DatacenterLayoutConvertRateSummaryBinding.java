/*
 * Binds the datacenter_layout_convert_rate_summary layout, a ConstraintLayout root with
 * twenty-five children. The children sit in seven numbered groups: four groups numbered 1 to 4 and
 * three groups numbered 1 to 3. bind resolves them group by group and builds the binding only when
 * every one is found; the first absent ID is named in the message passed to
 * Preconditions.throwNullPointer. inflate inflates the layout and routes its root through bind, so
 * both entry points end in the same checks.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.DashLineTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterLayoutConvertRateSummaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bg1 to bg4 are ConstraintLayout children, so they can hold views of their own.
   * findChildViewById would still find any view nested inside them, because it searches below
   * every direct child of the root.
   */
  public final ConstraintLayout bg1;

  public final ConstraintLayout bg2;

  public final ConstraintLayout bg3;

  public final ConstraintLayout bg4;

  /**
   * bgFilter1 to bgFilter3 are typed as plain View, so bind applies no cast and accepts any view
   * class under these IDs. Only their presence is checked.
   */
  public final View bgFilter1;

  public final View bgFilter2;

  public final View bgFilter3;

  /**
   * indicator1 to indicator4 are also plain Views, checked for presence only.
   */
  public final View indicator1;

  public final View indicator2;

  public final View indicator3;

  public final View indicator4;

  /**
   * Only slots 1 to 3 have a compare view and a filter view. Slot 4 has bg4, indicator4, tvTitle4
   * and tvValue4.
   */
  public final TextView tvCompare1;

  public final TextView tvCompare2;

  public final TextView tvCompare3;

  public final TextView tvFilter1;

  public final TextView tvFilter2;

  public final TextView tvFilter3;

  /**
   * One DashLineTextView title per slot, 1 to 4. The cast in bind fails if the layout declares
   * another class under these IDs.
   */
  public final DashLineTextView tvTitle1;

  public final DashLineTextView tvTitle2;

  public final DashLineTextView tvTitle3;

  public final DashLineTextView tvTitle4;

  public final TextView tvValue1;

  public final TextView tvValue2;

  public final TextView tvValue3;

  public final TextView tvValue4;

  /**
   * Takes the root plus twenty-five child references by position. Parameter order must match the
   * argument order in bind exactly, because many parameters share a type and a swap would still
   * compile.
   */
  private DatacenterLayoutConvertRateSummaryBinding(ConstraintLayout rootView,
      ConstraintLayout bg1, ConstraintLayout bg2, ConstraintLayout bg3, ConstraintLayout bg4,
      View bgFilter1, View bgFilter2, View bgFilter3, View indicator1, View indicator2,
      View indicator3, View indicator4, TextView tvCompare1, TextView tvCompare2,
      TextView tvCompare3, TextView tvFilter1, TextView tvFilter2, TextView tvFilter3,
      DashLineTextView tvTitle1, DashLineTextView tvTitle2, DashLineTextView tvTitle3,
      DashLineTextView tvTitle4, TextView tvValue1, TextView tvValue2, TextView tvValue3,
      TextView tvValue4) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.bgFilter1 = bgFilter1;
    this.bgFilter2 = bgFilter2;
    this.bgFilter3 = bgFilter3;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.tvCompare1 = tvCompare1;
    this.tvCompare2 = tvCompare2;
    this.tvCompare3 = tvCompare3;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts any View. Passing a view other than this layout's root leads to the missing-ID error
   * for the first of the twenty-five IDs it lacks.
   */
  public static DatacenterLayoutConvertRateSummaryBinding bind(View rootView) {
    ConstraintLayout bg1;
    ConstraintLayout bg2;
    ConstraintLayout bg3;
    ConstraintLayout bg4;
    View bgFilter1;
    View bgFilter2;
    View bgFilter3;
    View indicator1;
    View indicator2;
    View indicator3;
    View indicator4;
    TextView tvCompare1;
    TextView tvCompare2;
    TextView tvCompare3;
    TextView tvFilter1;
    TextView tvFilter2;
    TextView tvFilter3;
    DashLineTextView tvTitle1;
    DashLineTextView tvTitle2;
    DashLineTextView tvTitle3;
    DashLineTextView tvTitle4;
    TextView tvValue1;
    TextView tvValue2;
    TextView tvValue3;
    TextView tvValue4;
    int id;
    // All twenty-five lookups share one exit through this labeled block, and a break leaves id
    // holding the failing ID. For example, if the layout lacked tv_compare2, the twelve lookups
    // before it (bg1 through indicator4, then tv_compare1) would succeed. The break would then
    // report tv_compare2, and later IDs would never be checked.
    missingId: {
      id = R.id.bg1;
      bg1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      bg2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      bg3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      bg4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.bg_filter1;
      bgFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (bgFilter1 == null) {
        break missingId;
      }

      id = R.id.bg_filter2;
      bgFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (bgFilter2 == null) {
        break missingId;
      }

      id = R.id.bg_filter3;
      bgFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (bgFilter3 == null) {
        break missingId;
      }

      id = R.id.indicator1;
      indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.tv_compare1;
      tvCompare1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompare1 == null) {
        break missingId;
      }

      id = R.id.tv_compare2;
      tvCompare2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompare2 == null) {
        break missingId;
      }

      id = R.id.tv_compare3;
      tvCompare3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompare3 == null) {
        break missingId;
      }

      id = R.id.tv_filter1;
      tvFilter1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter2;
      tvFilter2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter3;
      tvFilter3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      tvTitle1 = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      tvTitle2 = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      tvTitle3 = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      tvTitle4 = (DashLineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      tvValue1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      tvValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      tvValue3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      tvValue4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      // Reached only when all twenty-five references are non-null. The cast of the root to
      // ConstraintLayout is the last check and throws ClassCastException for any other root type.
      return new DatacenterLayoutConvertRateSummaryBinding((ConstraintLayout) rootView, bg1, bg2,
          bg3, bg4, bgFilter1, bgFilter2, bgFilter3, indicator1, indicator2, indicator3, indicator4,
          tvCompare1, tvCompare2, tvCompare3, tvFilter1, tvFilter2, tvFilter3, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4, tvValue1, tvValue2, tvValue3, tvValue4);
    }
    // Resolves the int id to its resource name so the message identifies the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Returned only if throwNullPointer comes back without throwing.
    return null;
  }

  public static DatacenterLayoutConvertRateSummaryBinding inflate(LayoutInflater layoutInflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left detached.
    return inflate(layoutInflater, null, false);
  }

  public static DatacenterLayoutConvertRateSummaryBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout's own root, which bind
    // casts. When attachToParent is set, addView attaches that root afterwards.
    View root = layoutInflater.inflate(R.layout.datacenter_layout_convert_rate_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
