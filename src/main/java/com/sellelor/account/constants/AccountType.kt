/*
 * Maps the customer kind to the integer the account data uses: 1 for personal and 2 for company.
 */
package com.sellelor.account.constants

enum class AccountType(val value: Int) {
    PERSONAL_USER(1), // 个人客户
    COMPANY_USER(2) // 企业客户
}
