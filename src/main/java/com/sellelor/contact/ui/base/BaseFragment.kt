/*
 * Base fragment that inflates its layout once, keeps the root view, and runs the subclass setup
 * hooks once per instance. In onCreate it fills public fields marked with BindViewModel by
 * reflection, taking each view model from a ViewModelProvider scoped to this fragment. It also
 * observes each view model's sharedData, so posted events become toasts, errors, loading-dialog
 * changes or the empty view. onCreate casts the host to MenuActivity to get its NavController, so
 * the fragment must be attached to a MenuActivity.
 */
package com.sellelor.contact.ui.base

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.bean.SharedData
import com.sellelor.common.mvvm.bean.SharedType
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.mvvm.mvvm.IMvmView
import com.sellelor.contact.R
import com.sellelor.contact.ui.MenuActivity
import java.lang.reflect.Field

abstract class BaseFragment:Fragment(), IMvmView {

    lateinit var navController: NavController;

    /**
     * Stops the setup hooks from running again when the cached root view is handed back after the
     * view is recreated.
     */
    private var viewInitialized: Boolean = false;

    /**
     * Kept after onDestroyView, so later onCreateView calls return the same view with its state.
     */
    private var rootView:View? = null;

    override fun showToast(resId: Int) {
        super<IMvmView>.showToast(resId)
    }

    override fun showToast(message: String) {
        super<IMvmView>.showToast(message)
    }

    override fun realToast(resId: Int) {
        super<IMvmView>.realToast(resId)
    }

    override fun realToast(message: String) {
        super<IMvmView>.realToast(message)
    }

    override fun showEmptyView() {
        super<IMvmView>.showEmptyView()
    }

    override fun showError(message: String) {
        super<IMvmView>.showError(message)
    }

    open fun initBefore(){}

    /**
     * Subclasses must override this with a real layout, because onCreateView inflates whatever id
     * is returned here.
     */
    open fun getLayoutId():Int{
        return 0;
    }

    open fun initView(){

    }

    open fun initData(){

    }

    open fun initListener(){

    }

    open fun dataObserver(){

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(!viewInitialized){
            super.onViewCreated(view, savedInstanceState);
            viewInitialized = true;
            // Observers are registered in dataObserver before initData runs, so results started by
            // loading data reach them.
            initBefore()
            initView();
            initListener();
            dataObserver();
            initData();
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated only on the first call; every later call returns the same view.
        if(rootView == null){
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View models are bound here, before onViewCreated, so the setup hooks can already use the
        // injected fields.
        bindViewModels();
        navController = (requireActivity() as MenuActivity).navController
    }


    /*------------------------------------------加载框------------------------------------*/
    private val loadingDialog: Dialog by lazy {
        // Created lazily on first use as an 88dp square; back and outside touches cannot close it,
        // so only hideLoading dismisses it.
        Dialog(requireContext(),R.style.loadingDialogViewStyle).apply {
            setContentView(layoutInflater.inflate(R.layout.gnet_layout_loading, null),ViewGroup.LayoutParams(
                SizeUtils.dp2px(88f), SizeUtils.dp2px(88f)))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun showLoading() {
        Log.e("BaseFragment","showLoading-------------------")
        // Posting to the UI thread lets events arrive from any thread; requireActivity throws if
        // the fragment is detached.
        requireActivity().runOnUiThread {
            loadingDialog.show()
        }
    }

    override fun hideLoading() {
        Log.e("BaseFragment","hideLoading-------------------")
        requireActivity().runOnUiThread {
            loadingDialog.dismiss()
        }
    }

    private fun bindViewModels(){
        // Class.fields lists only public fields, so an annotated view model must be exposed as a
        // public Java field to be found.
        this.javaClass.fields.filter {
            it.isAnnotationPresent(BindViewModel::class.java)
        }.forEach {
            injectViewModel(it, this);
        }
    }
    private fun injectViewModel(field:Field?, fragment:Fragment):Field?{
        field?.let {
            it.isAccessible = true
            it.set(fragment, ViewModelBinder.bindViewModel(it, fragment))
        }
        return field;
    }
    object ViewModelBinder {

        private fun observeSharedData(view: IMvmView, viewModel: BaseViewModel) {
            // The fragment itself is the lifecycle owner, so events arrive only while it is
            // started and observation ends when it is destroyed.
            viewModel.sharedData.observe(view as LifecycleOwner) { data ->
                dispatchSharedData(view, data)
            }
        }

        private fun dispatchSharedData(view:IMvmView,data: SharedData?) {
            data?.let {
                // Null data and unlisted types are ignored; RESOURCE uses strRes while the others
                // read msg.
                when (it.type) {
                    SharedType.TOAST -> view.showToast(it.msg)
                    SharedType.ERROR -> view.showError(it.msg)
                    SharedType.SHOW_LOADING -> view.showLoading()
                    SharedType.HIDE_LOADING -> view.hideLoading()
                    SharedType.RESOURCE -> view.showToast(it.strRes)
                    SharedType.EMPTY ->view.showEmptyView()
                    else -> {}
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun createViewModel(field: Field,owner: ViewModelStoreOwner): BaseViewModel {
            // The field's declared type is used as the view model class, and the provider returns
            // the existing instance for this fragment if one exists.
            return ViewModelProvider(owner).get(field.genericType as Class<BaseViewModel>)
        }

        fun bindViewModel(field: Field,fragment:Fragment): BaseViewModel {
            val viewModel = createViewModel(field,fragment as ViewModelStoreOwner)
            observeSharedData(fragment as IMvmView,viewModel)
            return viewModel
        }
    }

    /**
     * Returns null when the host is not a MenuActivity; showMenu and hideMenu below do the same.
     */
    fun setActivityTitle(title:String): Unit? {
        return with(requireActivity()){
            (this as? MenuActivity)?.setAppbarTitle(title)
        }
    }

    fun showMenu(): Unit? {
        return with(requireActivity()){
            (this as? MenuActivity)?.hideCloseButton()
        }
    }

    fun hideMenu(): Unit? {
        return with(requireActivity()){
            (this as? MenuActivity)?.showCloseButton()
        }
    }

}
