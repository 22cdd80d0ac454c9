/*
 * Installable plugins; both constants use the id "faceunity".
 */
package com.cydelix.service

enum class PluginType(val id: String) {
    FACE_UNITY("faceunity"), IMMERSIVE("faceunity")
}
