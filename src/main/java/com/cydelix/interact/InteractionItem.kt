/*
 * An empty marker interface; it declares no members for implementers.
 */
package com.cydelix.interact

interface InteractionItem
