/*
 * Declares an empty final class with no members.
 */
package com.cydelix.sensor;

public final class SensorHelper {
}
