/*
 * Callback contract for clicks, changes and removals of one DataSpec item.
 */
package unnamed;

public interface ItemActionListener2 {

	void onItemClick(DataSpec dataSpec, boolean updateFlag);

	void onItemChanged(DataSpec dataSpec, boolean updateFlag, int from);

	void onItemRemoved(DataSpec dataSpec, boolean itemRemove);

}
