package com.sellelor.contact.service

import com.sellelor.contact.ContactManager

object OpenApi {
    private val TAG = OpenApi.javaClass.simpleName

    private val errorHandler: suspend (e: Exception) -> Unit = { e: Exception ->
        ContactManager.logger.error(TAG, "error= ${e.message}")
    }

    /**
     * Reuses the instance already in ContactManager.serviceMap and registers a new one only when
     * absent, so callers share one service per class. newInstance needs a public no-argument
     * constructor.
     */
    private val enterpriseRepository: EnterpriseService by lazy {
        if (ContactManager.serviceMap[EnterpriseService::class.java] == null) {
            ContactManager.serviceMap[EnterpriseService::class.java] = EnterpriseService::class.java.newInstance()
        }
        ContactManager.serviceMap[EnterpriseService::class.java] as EnterpriseService
    }

    private val searchRepository: SearchService by lazy {
        if (ContactManager.serviceMap[SearchService::class.java] == null) {
            ContactManager.serviceMap[SearchService::class.java] = SearchService::class.java.newInstance()
        }
        ContactManager.serviceMap[SearchService::class.java] as SearchService
    }
}
