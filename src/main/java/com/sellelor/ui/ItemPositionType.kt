package com.sellelor.ui

/**
 * Where an item sits within the whole list or within its group.
 */
enum class ItemPositionType {
	SINGLE,			//单个item
	TOP_POS,		//整个列表的头部
	BOTTOM_POS,		//整个列表的尾部
	INTER_POS,		//单个组内部的除了头尾的内部成员,即中间item
	INVALID_POS		//无效位置
}
