/*
 * Declares an empty final class with no fields or methods.
 */
package com.sellelor.onemeeting.ui.main.custom;

public final class CustomPlaceholder {

}
