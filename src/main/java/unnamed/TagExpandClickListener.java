package unnamed;

import android.view.View;

import com.eltator.product.databinding.ProductFragmentTidyBinding;

/**
 * Click listener that calls {@code expand()} on one of the tag views of the binding, selected by
 * {@code kind}.
 */
public final class TagExpandClickListener implements View.OnClickListener {

  /** 0 = tagView, otherwise sortationsTagView. */
  public final int kind;
  /** The fragment binding holding the tag views. */
  public final ProductFragmentTidyBinding binding;

  /**
   * The tag views are read from the binding at click time, not captured here.
   */
  public TagExpandClickListener(ProductFragmentTidyBinding binding, int kind) {
    this.kind = kind;
    this.binding = binding;
  }

  @Override
  public final void onClick(View v) {
      // Any kind other than 0 expands sortationsTagView, not only kind 1.
      switch (kind) {
        case 0:
          binding.tagView.expand();
          break;
        case 1:
        default:
          binding.sortationsTagView.expand();
          break;
      }
  }
}
