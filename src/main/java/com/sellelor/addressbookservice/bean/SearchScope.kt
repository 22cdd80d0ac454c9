/*
 * Holds search limits: an int array of scopes plus select-mode and multi-call flags, and is
 * Serializable. Builder gathers the three values through chained setters, and build() copies them
 * onto a new SearchScope.
 */
package com.sellelor.addressbookservice.bean

import java.io.Serializable

/**
 * 搜索限定类
 */
open class SearchScope : Serializable {

    /// 搜索范围
    var searchScope: IntArray = intArrayOf()

    /// 是否为选择模式
    @get:JvmName("getIsSelectMode")
    @set:JvmName("setIsSelectMode")
    var isSelectMode: Boolean = false

    ///是否是多人电话
    @get:JvmName("getIsMultiCall")
    @set:JvmName("setIsMultiCall")
    var isMultiCall: Boolean = false

    class Builder {
        private var searchScope: IntArray = intArrayOf()
        private var isSelectMode: Boolean = false
        private var isMultiCall: Boolean = false

        /**
         * Copies the builder's fields onto the target. The array reference is shared, not copied,
         * so later edits to that array show in both objects.
         */
        private fun construct(param: SearchScope) {
            param.searchScope = this.searchScope
            param.isSelectMode = this.isSelectMode
            param.isMultiCall = this.isMultiCall
        }

        /**
         * Each call returns a new SearchScope, so one builder can produce several.
         */
        fun build(): SearchScope {
            val scope = SearchScope()
            construct(scope)
            return scope
        }

        fun setIsMultiCall(isMultiCall: Boolean): Builder {
            this.isMultiCall = isMultiCall
            return this
        }

        fun setIsSelectMode(isSelectMode: Boolean): Builder {
            this.isSelectMode = isSelectMode
            return this
        }

        fun setSearchScope(searchScope: IntArray): Builder {
            this.searchScope = searchScope
            return this
        }
    }
}
