/*
 * Gives a unit of UI logic its own lifecycle that follows an Activity or Fragment, and hands it
 * ViewModels from that host's scope. A root delegate is attached with bind(activity) or
 * bind(fragment), which stores the context and ViewModelProviders, moves the registry to CREATED
 * and observes the host so that its start, stop and destroy become visible(), invisible() and
 * unbind(). Child delegates added with bindDelegate copy the root's providers and context, and
 * every visibility change or unbind passes down the boundDelegates tree.
 */
package com.sellelor.common.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.util.HashSet

/**
 *
 * 存在于 Activity 作用域的 ViewModel，Activity 的生命周期结束后，ViewModel 才会结束使用
 * 存在于 Fragment 作用域的 ViewModel，Fragment 的生命周期结束后，ViewModel 才会结束使用
 *
 * Android 中获取 ViewModel 的方法：通过 ViewModelStoreOwner 构造 ViewModelProvider，最后利用 ViewModelProvider 来获取 ViewModel
 * ViewModel 的作用域取决于 ViewModelStoreOwner 的生命周期，ComponentActivity 和 Fragment。
 *
 *  如果我们需要跟 ViewModel 绑定，需要的是 bindDelegate 一个代理类 BaseViewDelegate，并且执行其 bind 方法
 *
 */
open class BaseViewDelegate : LifecycleOwner {
    /**
     * Set by both host bind methods and copied to children; null before binding and after
     * unbind(), when getViewModel fails on the not-null assertion.
     */
    private var activityScopeVMProvider: ViewModelProvider? = null
    private var fragmentScopeVMProvider: ViewModelProvider? = null
    private var viewModelStoreOwner: ViewModelStoreOwner? = null
    /**
     * Reading it before a host bind method has run throws UninitializedPropertyAccessException, so
     * bindDelegate on an unbound parent fails.
     */
    private lateinit var mContext: Context
    private val mRegistry by lazy { LifecycleRegistry(this) }
    /**
     * Children that receive this delegate's visible(), invisible() and unbind() calls; emptied by
     * unbind().
     */
    private val boundDelegates = HashSet<BaseViewDelegate>()

    //scope类型，默认是 activity ，该Scope的ViewModel会和所在 activity 共存亡
    private var viewModelContext: ViewModelContext = ViewModelContext.ACTIVITY

    private fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        val provider = activityScopeVMProvider!!
        return provider.get(modelClass)
    }

    private fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        val provider = fragmentScopeVMProvider!!
        return provider.get(modelClass)
    }

    /**
     * The registry reaches CREATED before onBind(), so hasBind() is already true inside onBind().
     */
    fun bind() {
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        onBind()
    }

    fun bindDelegate(delegate: BaseViewDelegate) {
        delegate.viewModelStoreOwner = viewModelStoreOwner
        delegate.activityScopeVMProvider = activityScopeVMProvider
        delegate.fragmentScopeVMProvider = fragmentScopeVMProvider
        delegate.mContext = mContext
        // The child is bound before it is recorded, and if this parent is RESUMED the child is
        // brought to RESUMED at once to match it.
        delegate.bind()
        boundDelegates.add(delegate)
        if (isVisible()) {
            delegate.visible()
        }
    }

    fun getViewModelStoreOwner(): ViewModelStoreOwner? {
        return viewModelStoreOwner
    }

    /**
     * JvmName renames the getter so that it does not clash on the JVM with the getContext()
     * function below.
     */
    @get:JvmName("contextValue") val context get() = getContext()
    fun getContext(): Context {
        return mContext
    }

    override val lifecycle: Lifecycle
        get() = mRegistry

    /**
     * 获取共享的viewModel，模块内的BaseViewDelegate都能找到要所在ui的共享viewModel
     */
    protected fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        // The open getViewModelContext() chooses the scope, while the private field records what
        // the host provided; a subclass returning FRAGMENT while bound to an activity reaches the
        // throw below.
        val viewModelScopeContext = getViewModelContext()
        return when (viewModelScopeContext) {
            ViewModelContext.ACTIVITY -> return getActivityScopeViewModel(modelClass)
            ViewModelContext.FRAGMENT -> if (viewModelContext == ViewModelContext.ACTIVITY) {
                throw RuntimeException("can't identify which fragment is attached, only activity scope available")
            } else
                getFragmentScopeViewModel(modelClass)
        }
    }

    /**
     * 改写 getViewModelContext 可以重新指定ui控制器
     */
    open fun getViewModelContext(): ViewModelContext {
        return viewModelContext
    }

    /**
     * 是否已经绑定
     */
    fun hasBind(): Boolean {
        // True from CREATED through RESUMED. It returns false before bind and after unbind
        // (DESTROYED).
        return mRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    /**
     * 重写onBind 可以获取业务
     */
    open fun onBind() {}

    /**
     * 重写onUnbind 可以获取业务
     */
    open fun onUnbind() {}

    /**
     * 从不可见到可见
     */
    open fun onVisible() {}

    /**
     * 从可见到不可见
     */
    open fun onInvisible() {}

    /**
     * 从 CREATE 走到 RESUME 对应 visible
     */
    fun visible() {
        // START then RESUME moves the registry from CREATED through STARTED to RESUMED before the
        // hook runs, so isVisible() is true inside onVisible(); children follow.
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        onVisible()
        boundDelegates.forEach { it.visible() }
    }

    /**
     * 从 RESUME 走到 CREATE 对应 invisible，即对应 pause + stop
     */
    fun invisible() {
        // Returns the registry to CREATED, leaving hasBind() true and isVisible() false.
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        onInvisible()
        boundDelegates.forEach { it.invisible() }
    }

    /**
     * 当前状态是否可见
     */ 
    fun isVisible(): Boolean {
        return mRegistry.currentState == Lifecycle.State.RESUMED
    }

    /**
     * 解绑并移除已绑定的代理
     */
    open fun unbindDelegate(delegate: BaseViewDelegate) {
        delegate.unbind()
        boundDelegates.remove(delegate)
    }

    /**
     * 解绑自身及所有已绑定的代理
     */
    fun unbind() {
        // Providers are cleared before ON_DESTROY, so getViewModel throws if it is called from
        // onUnbind().
        viewModelStoreOwner = null
        activityScopeVMProvider = null
        fragmentScopeVMProvider = null
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        onUnbind()
        boundDelegates.forEach { it.unbind() }
        boundDelegates.clear()
    }

    /**
     * 用于绑定该activity的业务代理
     */
    fun bind(activity: FragmentActivity) {
        viewModelContext = ViewModelContext.ACTIVITY
        viewModelStoreOwner = activity
        mContext = activity
        // ViewModels come from the activity's store, so they are shared with everything else that
        // uses that activity.
        activityScopeVMProvider = ViewModelProvider(activity)
        bind()

        // Adding the observer replays events up to the activity's current state, so binding an
        // already started activity calls visible() right away.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                visible()
            }

            override fun onStop(owner: LifecycleOwner) {
                invisible()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                unbind()
            }
        })
    }

    /**
     * 用于绑定该fragment的业务代理
     */
    fun bind(fragment: Fragment) {
        viewModelContext = ViewModelContext.FRAGMENT
        viewModelStoreOwner = fragment;
        // The context is the host activity, not the fragment.
        mContext = fragment.requireActivity()
        fragmentScopeVMProvider = ViewModelProvider(fragment);
        // 可以使用 fragment 的 scope 下的 viewModel ，同样也可以使用 activity 上的 scope
        activityScopeVMProvider = ViewModelProvider(fragment.requireActivity())
        bind()
        // The fragment's own lifecycle is observed, not its view lifecycle.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                visible()
            }

            override fun onStop(owner: LifecycleOwner) {
                invisible()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                unbind()
            }
        })
    }

    companion object {
        private const val TAG = "BaseViewDelegate"
    }
}
