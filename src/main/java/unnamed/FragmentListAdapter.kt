/*
 * Serves a caller-filled fragments list to ViewPager2 by position. fragments must be assigned
 * before any query, and no item id is ever reported as kept.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter protected constructor(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    lateinit var fragments:  ArrayList<Fragment>

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return false
    }


}
