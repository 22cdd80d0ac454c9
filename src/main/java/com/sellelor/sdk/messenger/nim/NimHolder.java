/*
 * An empty final class with no fields, methods or constructors.
 */
package com.sellelor.sdk.messenger.nim;

public final class NimHolder {

}
