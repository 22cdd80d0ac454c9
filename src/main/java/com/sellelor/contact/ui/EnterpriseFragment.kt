package com.sellelor.contact.ui

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.contact.R
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.ui.adapter.EnterpriseAdapter
import com.sellelor.contact.ui.base.BaseFragment
import com.sellelor.contact.ui.viewmodel.EnterpriseViewModel
import com.sellelor.contact.view.ContactNavigationBar

/**
 * The enterprise contacts of the menu: the org tree from the contacts server, one org level at a
 * time, with the path in the navigation bar.
 */
class EnterpriseFragment : BaseFragment() {

    @BindViewModel
    lateinit var viewModel: EnterpriseViewModel

    private val mAdapter by lazy { EnterpriseAdapter() }

    override fun getLayoutId(): Int = R.layout.ct_layout_frag_enterprise

    override fun initView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter.bindToRecyclerView(recyclerView)
        requireView().findViewById<ContactNavigationBar>(R.id.topBar).init(object : ContactNavigationBar.OnNavigationClickListener {
            override fun onFirstItemClick(position: Int, data: ContactNavigationBar.NavigationItem) {
                findNavController().navigateUp()
            }

            override fun onMiddleItemClick(position: Int, data: ContactNavigationBar.NavigationItem) {
                viewModel.trimNavigationTo(position)
            }
        })
    }

    override fun initListener() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as IContact
            if (view.id != R.id.content) return@setOnItemChildClickListener
            if (item.isOrg) {
                viewModel.queryOrgFromServer(item.id.toLong(), item.displayName)
            } else {
                val fragment = UserInfoFragment.newInstance(item, position)
                fragment.show(requireActivity().supportFragmentManager, fragment::class.simpleName)
            }
        }
    }

    override fun initData() {
        // the root of the tree (org 0) takes its name from the server
        viewModel.queryOrgFromServer(0, getString(R.string.ct_title_menu_enterprise2))
    }

    override fun dataObserver() {
        // The last navigation item is the org on show.
        viewModel.navigationItems.observe(this) { items ->
            requireView().findViewById<ContactNavigationBar>(R.id.topBar).setData(items)
            mAdapter.setNewData(viewModel.orgChildrenMap[items.last().itemId.toLong()]?.toMutableList())
        }
    }
}
