/*
 * Converts whiteboard drawing events from the meeting SDK into JSON strings. Added figures are
 * read one by one into GraphicData beans. They are then serialized with Gson inside a GraphicsData
 * wrapper that carries the stream id. Deletions, clears and laser pointer moves are built directly
 * with org.json as an object with a "type" field and a "data" object. Each method logs its result
 * at info level and returns it, and no state is kept between calls.
 */
package com.cydelix.service.util

import android.util.Log
import com.google.gson.Gson
import com.cydelix.service.bean.GraphicData
import com.cydelix.service.bean.GraphicDataInfo
import com.cydelix.service.bean.GraphicsData
import com.tang.meetingsdk.GraphicType
import com.tang.meetingsdk.IAddGraphicsData
import com.tang.meetingsdk.IAddShapeGraphicData
import com.tang.meetingsdk.IGraphicDataHelper
import com.tang.meetingsdk.IRemoveGraphicsData
import com.tang.meetingsdk.ReferenceHelper
import com.tang.meetingsdk.SWIGTYPE_p_short
import org.json.JSONArray
import org.json.JSONObject

/**
 * 白板绘画时数据工具类
 */
object WhiteboardGraphicsHelper {
    private const val TAG = "GraphicsHelper"

    /**
     * addFigure：添加新的绘图信息
     */
    fun convertAddFigure2Json(streamId: Long, graphicsData: IAddGraphicsData): String {
        val list = ArrayList<GraphicData>()
        val cnt = graphicsData.Count()
        for (i in 0L until cnt) {
            val data = graphicsData.GetAt(i)
            val graphicData = GraphicData()
            graphicData.let {
                // Header fields are copied for every figure. Only pen and shape figures get a data
                // payload; other types are serialized with the header alone.
                it.type = data.Type().swigValue()
                it.figureId = data.GraphicID()
                it.userId = data.UserID().toInt()
                it.pageIndex =data.PageID()
                when (data.Type()) {
                    GraphicType.addGraphic -> { // 同步自由画笔数据
                        val penGraphic =
                            IGraphicDataHelper.convert2IAddGraphicGraphicData(data)
                        val graphicDataInfo = GraphicDataInfo()
                        graphicDataInfo.let {
                            it.color = penGraphic.PenColor()
                            it.style = penGraphic.PenStyle().toInt()
                            it.width = penGraphic.PenWidth().toInt()
                            // Points become pairs in the order the SDK reports them, so a stroke
                            // of three points yields [[x0, y0], [x1, y1], [x2, y2]].
                            val ppt = ArrayList<List<Short?>>()
                            val pointCnt = penGraphic.PointCount()
                            for (j in 0L until pointCnt) {
                                val eachPpt: MutableList<Short?> = ArrayList()
                                // Each point gets two native INT16 references that GetPoint fills.
                                // Both are deleted right after their values are read, so only one
                                // pair exists per iteration.
                                val xRef: SWIGTYPE_p_short? = ReferenceHelper.CreateINT16()
                                val yRef: SWIGTYPE_p_short? = ReferenceHelper.CreateINT16()
                                penGraphic.GetPoint(j, xRef, yRef)
                                eachPpt.add(ReferenceHelper.Value4INT16(xRef))
                                eachPpt.add(ReferenceHelper.Value4INT16(yRef))
                                ReferenceHelper.DeleteINT16(xRef)
                                ReferenceHelper.DeleteINT16(yRef)
                                ppt.add(eachPpt)
                            }
                            it.points = ppt
                        }
                        graphicData.data = graphicDataInfo
                    }
                    GraphicType.addShapeGraphic -> { // 形状画笔
                        val shapeGraphic: IAddShapeGraphicData =
                            IGraphicDataHelper.convert2IAddShapeGraphicData(data)
                        val jsonData: String = shapeGraphic.JSONData()
                        Log.i(TAG, "sdk returned addFigure: $jsonData")
                        // The shape payload is the SDK's JSON text stored unchanged, not parsed
                        // into fields.
                        graphicData.data = jsonData
                    }
                    else -> {}
                }
            }
            list.add(graphicData)
        }
        val gson = Gson()
        val figures = GraphicsData().apply {
            // The bean holds the stream id as an Int, so the Long is converted here.
            this.streamId = streamId.toInt()
            this.figures = list
        }
        val jsonData: String = gson.toJson(figures)
        Log.i(TAG, "convertAddFigure2Json: $jsonData")
        return jsonData
    }

    /**
     * del：删除图形
     */
    fun convertDelFigure2Json(streamId: Long, removeGraphicsData: IRemoveGraphicsData): String {
        val jsonArray = JSONArray()
        val cnt = removeGraphicsData.Count()
        // An empty removal set yields an empty array, e.g.
        // {"type":"del","data":{"streamId":7,"figureIds":[]}}.
        for (i in 0 until cnt) {
            jsonArray.put(removeGraphicsData.GetAt(i).GraphicID())
        }
        val jsonData = JSONObject()
        jsonData.put("streamId", streamId)
        jsonData.put("figureIds", jsonArray)
        val jsonResult = JSONObject()
        jsonResult.put("type", "del")
        jsonResult.put("data", jsonData)
        val result: String = jsonResult.toString()
        Log.i(TAG, "convertDelFigure2Json: $result")
        return result
    }

    /**
     * clear：清空画笔
     */
    fun convertClear2Json(streamId: Long, pageIndex: Long): String {
        val json = JSONObject()
        json.put("streamId", streamId)
        json.put("pageIndex", pageIndex)
        val result = JSONObject()
        // The type is written as the string "3", not a number, with streamId and pageIndex under
        // data.
        result.put("type", "3")
        result.put("data", json)
        val jsonResult = result.toString()
        Log.i(TAG, "convertClear2Json: $jsonResult")
        return jsonResult
    }

    /**
     * laser：更新激光笔坐标数据
     */
    fun convertUpdateLaser2Json(x: Int, y: Int): String {
        val json = JSONObject()
        json.put("x", x)
        json.put("y", y)
        val result = JSONObject()
        result.put("type", "laser")
        result.put("data", json)
        val jsonResult = result.toString()
        Log.i(TAG, "convertUpdateLaser2Json: $jsonResult")
        return jsonResult
    }

    /**
     * laser：删除激光笔
     */
    fun convertDeleteLaser2Json(): String {
        // Uses the same "laser" type as an update but with an empty data object, so the only
        // difference from a move is the absence of x and y.
        val data = JSONObject()
        val json = JSONObject()
        json.put("type", "laser")
        json.put("data", data)
        val jsonResult = json.toString()
        Log.i(TAG, "convertDeleteLaser2Json: $jsonResult")
        return jsonResult
    }
}
