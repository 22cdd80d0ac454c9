/*
 * Declares a plain class with no fields, so equality between instances falls back to identity.
 */
package com.cydelix.common.bean

class WaterMarkResult
