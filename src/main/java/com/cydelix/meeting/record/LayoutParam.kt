package com.cydelix.meeting.record

/**
 * 录制布局中一路画面的位置和宽高（占画布的比例）
 */
class LayoutParam(val x: Float, val y: Float, val width: Float, val height: Float)
