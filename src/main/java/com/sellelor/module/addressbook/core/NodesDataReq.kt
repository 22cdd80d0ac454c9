/*
 * Serializable pair of nullable node and contact lists, carried inside EnterpriseContactsReq.
 */
package com.sellelor.module.addressbook.core

import java.io.Serializable

data class NodesDataReq(var nodes: List<NodeData>?, var contacts: List<ContactData>?) : Serializable
