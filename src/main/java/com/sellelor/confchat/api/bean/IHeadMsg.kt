/*
 * Lets message types expose a fixed integer tag, such as ManagerMsg's 3.
 */
package com.sellelor.confchat.api.bean

interface IHeadMsg {
    val tag:Int
}
