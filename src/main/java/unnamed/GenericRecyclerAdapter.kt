package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * 一个抽象类，其接受两个参数
 * @param T 代表需要绑定到 ViewHolder 的数据类型
 * @param VH 代表持有数据 T 的 ViewHolder 类型
 * （VH 必须是 RecyclerView.ViewHolder 的子类）
 */
abstract class GenericRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
