/*
 * Renumbers the index of view instances that share a groupId and extendType, in list order, by
 * counting each combined key in a local map.
 */
package com.cydelix.meeting.pool.util

import com.cydelix.meeting.pool.ViewInstance

class MultiStreamHelper {

    /**
     * 根据流的属性，重新计算index顺序
     * @param instanceList List<ViewInstance> 流列表
     */
    fun convertMultiStreamList(instanceList: List<ViewInstance>) {

        // 存储传入的实例列表中的元素数量，键为groupId和extendType的组合，值为该组合的index
        val counts = mutableMapOf<String, Int>()

        instanceList.forEach {

            val groupId = it.groupId
            val extendType = it.extendType

            //使用组合值作为键
            val key = "$groupId-$extendType"

            val count = counts[key]

            // The first instance of a key keeps its existing index; later ones get 1, 2 and so on,
            // e.g. three matching streams end up unchanged, 1, 2.
            if (count == null) {

                counts[key] = 0

            } else {

                it.index = count + 1

                counts[key] = count + 1
            }

        }
    }
}
