/*
 * Bridges TimerService product updates into LiveData: the view model registers on creation,
 * unregisters when cleared, and refresh restarts the timer. Each update is posted, and the time of
 * its last entry is stored back in TimerService.
 */
package product.msg

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.confchat.api.bean.ProductMsg
import com.sellelor.confchat.service.TimerService

/**
 * 查询商品信息
 */
class ProductViewModel : BaseViewModel(), TimerService.ProductListener {

    val productMessages = MutableLiveData<List<ProductMsg>>()

    init {
        TimerService.addProductListener(this)
    }

    fun refresh() {
        TimerService.restart()
    }

    override fun onCleared() {
        super.onCleared()
        TimerService.removeProductListener(this)
    }

    /**
     * postValue lets updates arrive off the main thread; an empty list leaves the stored time
     * unchanged.
     */
    override fun onProductsUpdated(productList: List<ProductMsg>) {
        productMessages.postValue(productList)
        if (productList.isNotEmpty()) {
            TimerService.setLastProductTime(productList.last().time)
        }
    }

}
