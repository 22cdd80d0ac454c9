/*
 * A Retrofit interface that declares the address-book REST endpoints. Each method posts a request
 * body and returns a Call, which runs only when executed or enqueued. Every reply is wrapped in
 * AddrResponseData, so callers should check isOk() before reading result.
 */
package com.sellelor.module.addressbook.core

import com.sellelor.module.addressbook.base.AddrResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressBookApi {
    /**
     * The clear, fetch and upload phone-book calls all share AddrPhoneBookCommonResp as their
     * result type.
     */
    @POST("/rest/contacts/beeContact/delete")
    fun clearPhoneBook(@Body req: ClearPhoneBookReq): Call<AddrResponseData<AddrPhoneBookCommonResp>>

    /**
     * This is the only call that also sends a query parameter: dev goes in the URL as yhy_p.
     */
    @POST("/rest/contacts/organization/getNodeInfoById2")
    fun getAddressById(@Body req: GetNodeInfoReq, @Query("yhy_p") dev: String): Call<AddrResponseData<EnterpriseContactsReq>>

    @POST("/rest/contacts/organization/getAllContactsByOrgId2")
    fun getAllContactsByOrgId(@Body req: GetAllContactsReq): Call<AddrResponseData<ContactByOrgId>>

    @POST("/rest/contacts/beeContact/getBeeContactsList")
    fun getContactFromServer(@Body req: GetPhoneBookReq): Call<AddrResponseData<AddrPhoneBookCommonResp>>

    @POST("/rest/contacts/beeContact/upload")
    fun syncPhoneBook(@Body req: UploadPhoneBookReq): Call<AddrResponseData<AddrPhoneBookCommonResp>>
}
