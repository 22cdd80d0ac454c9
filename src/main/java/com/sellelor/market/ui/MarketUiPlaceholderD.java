/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.sellelor.market.ui;

public final class MarketUiPlaceholderD {}
