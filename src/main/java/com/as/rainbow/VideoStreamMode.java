/*
 * Two stream modes, Speed and Quality, with no fields or methods.
 */
package com.as.rainbow;

public enum VideoStreamMode {
    /**
     * Speed
     */
    Speed,
    /**
     * Quality
     */
    Quality;
}
