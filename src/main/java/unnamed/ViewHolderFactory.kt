package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder factory.
 *
 * @param T type of ViewHolder
 */
abstract class ViewHolderFactory<T : RecyclerView.ViewHolder> {

  /**
   * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
   */
  var holder: T? = null

  /**
   * Create [TitleInfo2] instance.
   *
   * @param context View context
   * @return instance of [TitleInfo2]
   */
  abstract fun createDelegate(context: Context): TitleInfo2

  /**
   * Inflate View by parent [FrameLayout] and [LayoutInflater].
   *
   * @param inflater
   * @param parent
   */
  abstract fun inflateView(inflater: LayoutInflater, parent: FrameLayout): BindingViewHolder<*>

  /**
   * Override by subclass.
   *
   * Configure custom View when bind to RecyclerView.
   */
  abstract fun bindViewHolder(holder: T)

}
