/*
 * Shows one contact's details in a bottom sheet dialog, with a display delegate picked by the
 * contact's runtime type. newInstance keeps the caller's callback in a companion variable and puts
 * the contact and position into the arguments. onCreate reads them back and fills each public
 * @BindViewModel field from a ViewModelProvider, subscribing the fragment to that view model's
 * shared data. onViewCreated then has the delegate bind data, observers and listeners, while a
 * scroll listener records whether the content is at its top. setupDialog uses that flag to hold
 * the sheet expanded when a drag starts below the top.
 */
package com.sellelor.contact.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.bean.SharedData
import com.sellelor.common.mvvm.bean.SharedType
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.mvvm.mvvm.IMvmView
import com.sellelor.contact.R
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.bean.db.UnfamiliarInfo
import com.sellelor.contact.ui.delegate.AbsDelegate
import com.sellelor.contact.ui.delegate.ContactsDelegate
import com.sellelor.contact.ui.delegate.UnfamiliarInfoDelegate
import com.sellelor.contact.ui.viewmodel.UserInfoViewModel
import com.sellelor.contact.view.CustomScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import contact.userinfo.ContactInfoDelegate
import java.lang.reflect.Field

class UserInfoFragment : BottomSheetDialogFragment(), IMvmView {
    companion object {
        /**
         * Shared by every instance because it lives in the companion; the latest newInstance call
         * replaces it, and it starts as a no-op.
         */
        private var notifyCallback : (Int, String, Int) -> Unit = { _, _, _ -> }

        val contactChangedListener get() = notifyCallback

        fun getNotify(): (Int, String, Int) -> Unit {
            return notifyCallback
        }

        fun setNotify(value: (Int, String, Int) -> Unit) {
            notifyCallback = value
        }
        /**
         * The notify default is a no-op, so calling this without a callback also clears one stored
         * by an earlier call.
         */
        fun newInstance(info: IContact, pos: Int = 0, notify : (Int, String, Int) -> Unit = { _, _, _ -> }): UserInfoFragment {
            setNotify(notify)
            val bundle = Bundle()
            bundle.putSerializable("info", info)
            bundle.putInt("position", pos)
            val fragment = UserInfoFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    private var position = 0


    private var contact: IContact? = null

    /**
     * First read in onViewCreated, after onCreate has set contact and viewModel; a null or
     * unmatched contact dismisses the sheet and yields null, so the later delegate?. calls do
     * nothing.
     */
    private val delegate: AbsDelegate<out IContact>? by lazy {
        when (contact) {
            is ContactInfo -> ContactsDelegate(this, viewModel, contact as ContactInfo, position)      //联系人
            is PersonalInfo -> ContactInfoDelegate(this, viewModel, contact as PersonalInfo, position)
            is UnfamiliarInfo -> UnfamiliarInfoDelegate(this, viewModel, contact as UnfamiliarInfo, position)
            else -> {
                dismiss()
                null
            }
        }
    }

    private fun bindViewModels() {
        var bindFields = arrayListOf<Field>()
        // javaClass.fields lists only public fields, including inherited ones; a public lateinit
        // property exposes a public backing field, so viewModel is found here.
        javaClass.fields.forEach {
            if (it.isAnnotationPresent(BindViewModel::class.java)) {
                bindFields.add(it)
            }
        }

        bindFields.forEach {
            bindField(it, this)
        }
    }


    /**
     * A null field returns null without touching the fragment; otherwise the field is made
     * accessible and set to the bound view model.
     */
    private fun bindField(field: Field?, fragment: Fragment): Field? {
        return field?.apply {
            isAccessible = true
            set(fragment, ViewModelBinder.bindViewModel(this, fragment))
        }
    }

    object ViewModelBinder {
        private fun observeSharedData(view: IMvmView, viewModel: BaseViewModel) {
            val observer = Observer<SharedData> { t -> dispatchSharedData(view, t) }
            // The fragment serves as the lifecycle owner, so the observer is removed when the
            // fragment is destroyed.
            viewModel.sharedData.observe(view as LifecycleOwner, observer)
        }

        private fun dispatchSharedData(view: IMvmView, data: SharedData?) {
            // Null data and any type without a case here are ignored.
            if (data != null) {
                when (data.type) {
                    SharedType.TOAST -> view.showToast(data.msg)
                    SharedType.ERROR -> view.showError(data.msg)
                    SharedType.SHOW_LOADING -> view.showLoading()
                    SharedType.HIDE_LOADING -> view.hideLoading()
                    SharedType.RESOURCE -> view.showToast(data.strRes)
                    SharedType.EMPTY -> view.showEmptyView()
                    else -> {
                    }
                }
            }
        }

        private fun createViewModel(field: Field, viewModelStoreOwner: ViewModelStoreOwner): BaseViewModel {
            // The cast works only when the field's declared type is a plain class such as
            // UserInfoViewModel, not a parameterized type.
            val viewModelClass = field.genericType as Class<BaseViewModel>
            // The provider is scoped to the fragment, so repeated gets for the same class return
            // the same instance.
            return ViewModelProvider(viewModelStoreOwner).get(viewModelClass)
        }

        fun bindViewModel(field: Field, fragment: Fragment): BaseViewModel {
            val viewModel = createViewModel(field, fragment)
            observeSharedData(fragment as IMvmView, viewModel)
            return viewModel
        }

    }

    @BindViewModel
    lateinit var viewModel: UserInfoViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes any open soft keyboard in the host activity before the sheet appears.
        KeyboardUtils.hideSoftInput(requireActivity())
        arguments?.let {
            // Falls back to 0 when no position was passed.
            position = it.getInt("position")
            contact = it.getSerializable("info") as IContact
        }
        // Must run before onViewCreated, because the delegate constructors read viewModel and a
        // lateinit read before assignment throws.
        bindViewModels()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ct_layout_frag_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Clears the sheet container's background so the layout's own background shows; the
            // dialog's window only exists once the dialog is created.
            it.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate?.bindInfo()
        delegate?.bindObservers()
        delegate?.initListeners()
        // Keeps scrolledToTop current for the bottom sheet callback in setupDialog.
        view.findViewById<CustomScrollView>(R.id.scrollView).setScanScrollChangedListener(object : CustomScrollView.ScrollChangedListener {
            override fun onScrolledToTop(isScrolledToTop: Boolean) {
                scrolledToTop = isScrolledToTop
            }
        })
    }

    /**
     * Stays false until the scroll view first reports, so a drag before that is held expanded.
     */
    private var scrolledToTop: Boolean = false

    override fun setupDialog(dialog: Dialog, style: Int) {
        val dialog = dialog as BottomSheetDialog
        dialog.setContentView(R.layout.ct_layout_frag_info)
        try {
            // Reads the dialog's private behavior field by name; if it is missing or inaccessible,
            // the error is only printed and the sheet keeps its default dragging.
            val behaviorField = dialog::class.java.getDeclaredField("behavior")
            behaviorField.isAccessible = true
            val behavior = behaviorField.get(dialog) as BottomSheetBehavior<*>
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only allow dragging the sheet down while the content is scrolled to the top
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {

                        // For example, with the content scrolled halfway down, a downward drag
                        // resets the state to expanded, so the sheet stays open and the gesture
                        // can scroll the content.
                        if (!scrolledToTop) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            })
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {

        // Skips showing when a fragment with this tag is already registered, so repeated calls
        // open only one sheet.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    fun isPersonalInfo(): Boolean{
        // False before onCreate, while contact is still null.
        return contact is PersonalInfo
    }
}
