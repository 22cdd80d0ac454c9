package com.sellelor.contact.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.contact.R
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.ui.adapter.EmptyViewFactory
import com.sellelor.contact.ui.adapter.MajorAdapter
import com.sellelor.contact.ui.base.BaseFragment
import com.sellelor.contact.ui.viewmodel.MajorViewModel

/**
 * The important contacts of the menu: the stored majors, looked up as enterprise, personal or direct contacts.
 */
class MajorFragment : BaseFragment() {

    @BindViewModel
    lateinit var viewModel: MajorViewModel

    private val mAdapter by lazy { MajorAdapter() }

    override fun getLayoutId(): Int = R.layout.ct_layout_frag_major

    override fun initView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter.bindToRecyclerView(recyclerView)
        EmptyViewFactory.instance.showEmptyView(requireActivity(), mAdapter, EmptyViewFactory.TYPE.MAJOR)
    }

    override fun initListener() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.content) {
                val fragment = UserInfoFragment.newInstance(adapter.getItem(position) as IContact, position)
                fragment.show(requireActivity().supportFragmentManager, fragment::class.simpleName)
            }
        }
    }

    override fun dataObserver() {
        // Each change of the stored majors looks them up again.
        viewModel.majorList.observe(this) { viewModel.queryList() }
        viewModel.userListData.observe(this) { mAdapter.setNewData(it) }
    }
}
