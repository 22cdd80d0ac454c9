/*
 * Supplies tile layouts for a recording canvas, keyed by a layout type constant and a view count,
 * and caches each computed list in a shared concurrent map. getLayoutParam looks up the map first.
 * On a miss it builds the list from fixed fractions for the four layout types and stores a
 * read-only copy. Either way it returns a fresh mutable list, so callers can change the result
 * without touching the cache. Entries that other code puts into the public map are returned in
 * place of the built-in tables.
 */
package com.cydelix.meeting.record

import java.util.concurrent.ConcurrentHashMap

object RecordLayoutInfo {
    /**
     * The lookup and the put are separate steps, so two threads missing at once both build the
     * same list and the later put wins.
     */
    val layoutParamMap = ConcurrentHashMap<LayoutInfo, List<LayoutParam>>()

    /**
     * Any other type code yields an empty list, and that empty list is cached too.
     */
    const val LAYOUT_FULLSCREEN = 0
    const val LAYOUT_AVERAGE = 1
    const val LAYOUT_DATA_MODE = 2
    const val LAYOUT_LEFT_RIGHT = 3

    /**
     * Each entry reads as left, top, width and height fractions, as the tables bear out: in the
     * two-view average layout 0 + 0.5 and 0.5 + 0.5 both reach exactly 1. The entry count need not
     * equal viewCount.
     */
    fun getLayoutParam(layoutType: Int, viewCount: Int): List<LayoutParam> {
        val param = layoutParamMap[LayoutInfo(layoutType, viewCount)]
        val result = mutableListOf<LayoutParam>()
        if (param == null) {
            when (layoutType) {
                //全屏
                LAYOUT_FULLSCREEN -> {
                    // Returns one full-canvas entry whatever viewCount is.
                    result.add(LayoutParam(0f, 0f, 1f, 1f))
                }
                //等分
                LAYOUT_AVERAGE -> {
                    // Counts round up to a full grid: 3 gives four 2x2 cells, 5 gives six 3x2
                    // cells, and 0 or more than 6 gives an empty list.
                    when (viewCount) {
                        1 -> {
                            result.add(LayoutParam(0f, 0f, 1f, 1f))
                        }
                        2 -> {
                            result.add(LayoutParam(0f,    0f,    0.5f, 1f))
                            result.add(LayoutParam(0.5f,  0f,    0.5f, 1f))
                        }
                        3,4 -> {
                            result.add(LayoutParam(0f,    0f,   0.5f, 0.5f))
                            result.add(LayoutParam(0.5f,  0f,   0.5f, 0.5f))
                            result.add(LayoutParam(0f,  0.5f,   0.5f, 0.5f))
                            result.add(LayoutParam(0.5f,0.5f,   0.5f, 0.5f))
                        }
                        5,6 -> {
                            // Three columns of width 0.33333334 start at 0, 0.33333334 and
                            // 0.6666667, covering the full width within float rounding, on two
                            // rows of height 0.5.
                            result.add(LayoutParam(0f,    0f,    0.33333334f, 0.5f))
                            result.add(LayoutParam(0.33333334f,   0f,    0.33333334f, 0.5f))
                            result.add(LayoutParam(0.6666667f,  0f,    0.33333334f, 0.5f))
                            result.add(LayoutParam(0f,  0.5f,    0.33333334f, 0.5f))
                            result.add(LayoutParam(0.33333334f,  0.5f,    0.33333334f, 0.5f))
                            result.add(LayoutParam(0.6666667f,0.5f,    0.33333334f, 0.5f))
                        }
                    }
                }
                //数据模式
                LAYOUT_DATA_MODE -> {
                    // Tiles are 0.25 by 0.257 in up to three columns at 0.115, 0.372 and 0.629, a
                    // step of 0.257. Counts outside 1 to 9 give an empty list.
                    when (viewCount) {
                        1 -> {
                            // A lone tile at 0.375 is centred, since 0.375 + 0.25 / 2 = 0.5; two
                            // tiles at 0.25 and 0.5 are centred the same way.
                            result.add(LayoutParam(0.375f,    0.262f,    0.25f, 0.257f))
                        }
                        2 -> {
                            result.add(LayoutParam(0.25f,    0.262f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.5f,   0.262f,    0.25f, 0.257f))
                        }
                        // Up to three tiles use one row at 0.262, four to six use rows at 0.2 and
                        // 0.54, and seven to nine use rows at 0.057, 0.371 and 0.685, a step of
                        // 0.314.
                        3 -> {
                            result.add(LayoutParam(0.115f,    0.262f,   0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,   0.262f,   0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,  0.262f,   0.25f, 0.257f))
                        }
                        4 -> {
                            result.add(LayoutParam(0.115f,    0.2f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,   0.2f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,  0.2f,    0.25f, 0.257f))
                            // A partial last row is centred like the one- and two-tile cases:
                            // 0.375 for one tile, 0.25 and 0.5 for two.
                            result.add(LayoutParam(0.375f,0.54f,    0.25f, 0.257f))
                        }
                        5 -> {
                            result.add(LayoutParam(0.115f,    0.2f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,   0.2f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,  0.2f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.25f, 0.54f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.5f, 0.54f,    0.25f, 0.257f))
                        }
                        6 -> {
                            result.add(LayoutParam(0.115f,    0.2f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,   0.2f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,  0.2f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.115f,  0.54f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,  0.54f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,0.54f,    0.25f, 0.257f))
                        }
                        7 -> {
                            result.add(LayoutParam(0.115f,    0.057f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,   0.057f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,  0.057f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.115f,  0.371f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,  0.371f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,0.371f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.375f,0.685f,    0.25f, 0.257f))
                        }
                        8 -> {
                            result.add(LayoutParam(0.115f,    0.057f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,   0.057f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,  0.057f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.115f,  0.371f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,  0.371f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,0.371f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.25f, 0.685f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.5f, 0.685f,    0.25f, 0.257f))
                        }
                        9 -> {
                            result.add(LayoutParam(0.115f,    0.057f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,   0.057f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,  0.057f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.115f,  0.371f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,  0.371f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,0.371f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.115f,0.685f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.372f,0.685f,    0.25f, 0.257f))
                            result.add(LayoutParam(0.629f,0.685f,    0.25f, 0.257f))
                        }
                    }
                }
                // 左右模式
                LAYOUT_LEFT_RIGHT -> {
                    // This 0.75-wide area from 0.25 is added whatever viewCount is, so a count of
                    // 1 or above 5 returns only this entry.
                    result.add(LayoutParam(0.25f,    0f,    0.75f, 1f))
                    // Other views stack in the left quarter as 0.25 squares centred vertically.
                    // Two views put one tile at 0.375, four put three at 0.125, 0.375 and 0.625,
                    // and five fill 0 to 1 with four tiles.
                    when (viewCount) {
                        2 -> {
                            result.add(LayoutParam(0f,    0.375f,    0.25f, 0.25f))
                        }
                        3 -> {
                            result.add(LayoutParam(0f,    0.25f,    0.25f, 0.25f))
                            result.add(LayoutParam(0f,  0.5f,   0.25f, 0.25f))
                        }
                        4 -> {
                            result.add(LayoutParam(0f,    0.125f,   0.25f, 0.25f))
                            result.add(LayoutParam(0f,    0.375f,   0.25f, 0.25f))
                            result.add(LayoutParam(0f,    0.625f,  0.25f, 0.25f))
                        }
                        5 -> {
                            result.add(LayoutParam(0f,    0f,   0.25f, 0.25f))
                            result.add(LayoutParam(0f,    0.25f,   0.25f, 0.25f))
                            result.add(LayoutParam(0f,    0.5f,   0.25f, 0.25f))
                            result.add(LayoutParam(0f,    0.75f,  0.25f, 0.25f))
                        }
                    }
                }
            }
            // The cache holds a read-only copy, so edits to the returned list never reach it.
            layoutParamMap[LayoutInfo(layoutType, viewCount)] = result.toList()
        } else {
            result.addAll(param)
        }
        return result
    }
}
