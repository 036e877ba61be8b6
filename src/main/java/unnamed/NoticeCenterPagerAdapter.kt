/*
 * A ViewPager2 adapter with one page per message-type string. Each page is a new
 * NoticeCenterSubFragment that receives its type under "extra_mess_type". The page count equals
 * the list size, which defaults to two types.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltator.messagecenter2.noticecenter.ui.NoticeCenterSubFragment

class NoticeCenterPagerAdapter(
    activity: FragmentActivity,
    val messageTypes: ArrayList<String> = arrayListOf("message_type_order", "message_type_product"),
) : FragmentStateAdapter(activity) {
    @SuppressLint("ValidFragment")
    override fun createFragment(position: Int): Fragment {
        // The position indexes messageTypes directly, so the list order is the page order.
        val type = messageTypes[position]
        return NoticeCenterSubFragment().apply {
            //用bundle传递数据
            arguments = Bundle().apply {
                putString("extra_mess_type", type)
            }
        }
    }
    override fun getItemCount(): Int {
        return messageTypes.size
    }
}
