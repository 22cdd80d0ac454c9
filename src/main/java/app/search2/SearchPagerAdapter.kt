/*
 * Pages SearchResultFragment instances built from their position and the shared SearchViewModel;
 * the page count is whatever setItemCount last stored, and it starts at zero.
 */
package app.search2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sellelor.contact.ui.SearchResultFragment
import com.sellelor.contact.ui.viewmodel.SearchViewModel

class SearchPagerAdapter(fa: FragmentActivity, private var viewModel: SearchViewModel) :
    FragmentStateAdapter(fa) {
    private val fragments: MutableList<Fragment> = mutableListOf()
    private var itemCount = 0

    override fun createFragment(position: Int): Fragment {
        val fragment = SearchResultFragment.newInstance(position, viewModel)
        fragments.add(fragment)
        return fragment
    }

    override fun getItemCount(): Int = itemCount

    /**
     * Indexes fragments by creation order, which matches page position only while pages are
     * created in order 0, 1, 2 with no re-creation.
     */
    fun getFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun setItemCount(count: Int) {
        itemCount = count
    }
}
