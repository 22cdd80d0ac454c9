/*
 * A final class left without any fields, methods or constructors.
 */
package com.sellelor.sdk.live.room.vm;

public final class ViewModelHolderD {

}
