package com.sellelor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sellelor.account.repository.AccountRepository
import com.sellelor.repository.ConferenceRepository

class ConferenceViewModelFactory(
    private val confRepo: ConferenceRepository,
    private val accountRepository: AccountRepository? = null
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ConferenceViewModel(confRepo, accountRepository) as T
    }
}
