/*
 * Holds mark-drawing settings (arrow mode, line width, type, width, custom drawer, bitmap slot)
 * and removes drawn marks from two shared static lists in ArDrawController: lines, holding
 * ModelLine entries, and frozenLines, holding Mesh entries. Each removal method logs through
 * FileLogger, deletes matching entries, then reports the removed ids with their index values
 * through ArFrameSender.sendIdMap. The first argument of that call is 1 for lines and 2 for
 * frozenLines. The second is 1 for removal by uid, 2 for the last mark and 3 for all marks.
 * Visibility changes go straight to AssistProtocol2.sendControl without touching local state.
 */
package com.as.rainbow;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.ar2.ArDrawController;
import app.ar2.ArFrameSender;

import app.assist.sdk.FileLogger;
import app.assist.sdk.MarkEventListener;

import app.model3d.Mesh;
import app.model3d.ModelLine;

import app.protocol.AssistProtocol2;

public class MarkManager {
    private  ArrowMode   arrowMode = ArrowMode.NORMAL;
    /**
     * Stays 0 until setLineWidth is called; only the getter reads it here.
     */
    private int         lineWidth ; //ar 标注
    private MarkEventListener drawer;
    /**
     * Null until setType is called; there is no default type.
     */
    private Type        type;           // mark 类型
    private Width        width = Width.MEDIUM;
    private int         markCount; //标注数量
    /**
     * One-slot array handed out by reference from getBitmaps, so callers can fill element 0 and
     * share it.
     */
    private Bitmap[]  bitmaps = new Bitmap[1];

    /**
     * 箭头。
     */
    public enum ArrowMode {
        /** 普通箭头。 */
        NORMAL,
        /** 高级箭头。 */
        SMART
    }

    /**
     * 标注线条的粗细。
     */
    public enum Width {
        BIG,
        MEDIUM,
        SMALL
    }
    /**
     * 标注线条的类型。
     */
    public enum Type {
        /**
         * 2D自由手。
         */
        FREE_HAND_2D,
        /**
         * 3D自由手。
         */
        FREE_HAND_3D,
        /**
         * 3D模型。
         */
        MODEL_3D,
        /**
         * 2D方格
         */
        SQUARE_2D,

        /**
         * 2D圆圈
         */
        CIRCLE_2D,
        /**
         * 3D文字
         */
        LABEL_3D;

    }

    /**
     * 设置箭头效果。
     * 箭头包括普通效果和高级效果。
     * 默认为普通效果。
     *
     * @param arrowMode 箭头效果。
     */
    public void setArrowMode(final ArrowMode arrowMode) {
        this.arrowMode = arrowMode;
    }

    /**
     * get arrow mode
     * @return ArrowMode
     */
    public ArrowMode getArrowMode() {
        return arrowMode;
    }

    /**
     * @return the bitmaps
     */
    public Bitmap[] getBitmaps() {
        return bitmaps;
    }

    /**
     * get Marks Line Width
     * @return Integer Line Width
     */
    public int getLineWidth() {
        return lineWidth;
    }

    /**
     *
     * @return Marks drawing count
     */
    public int getMarkCount() {
        return markCount;
    }

    /**
     * Set Ar LineWidth
     * @param lineWidth line width
     */
    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMarkVisible(boolean visible) {
        // The flag is passed on as is; no local field records whether marks are visible.
        AssistProtocol2.sendControl(visible);
    }

    /**
     * get Custom Drawer
     * @return MarkEventListener
     */
    public MarkEventListener getDrawer() {
        return drawer;
    }


    /**
     * set mark drawer
     * @param drawer MarkEventListener
     */
    public void setDrawer(MarkEventListener drawer) {
        this.drawer = drawer;
    }

    /**
     * get Mark type
     * @return Type
     */
    public Type getType() {
        return type;
    }

    /**
     * set type of line mark
     * @param type Type
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * get width of line mark
     * @return Width
     */
    public Width getWidth() {
        return width;
    }

    /**
     * set width of line mark
     * @param width Width
     */
    public void setWidth(Width width) {
        this.width = width;
    }

    /**
     * Searches each list from the end and removes only the newest entry with this uid. It then
     * sends one (uid, index) pair for each list that was non-empty. Example: lines holding uid 5
     * at index 0 and uid 5 at index 2 loses the second and sends {5:2}. If a non-empty list has no
     * match, the map is still sent, carrying whatever index was last set (0 at first).
     */
    public void removeLastMark(int uid){
        FileLogger.write2(uid+"  remove---removeLastMark"+"\n");
        // Any exception raised inside this block is caught and never reaches the caller.
        try {
            ArrayList<ModelLine> entityList = ArDrawController.lines;
            int size = entityList.size();
            int index=0;
            if (size>0) {
                for (int i = entityList.size()-1; i >=0 ; i--) {
                    if(entityList.get(i).uid==uid) {
                        index = entityList.get(i).index;
                        entityList.remove(i);
                        break;
                    }
                }
                HashMap<Integer, Integer> map=new HashMap<>();
                map.put(uid,index);
                ArFrameSender.sendIdMap(1,2,map);
            }
            ArrayList<Mesh> entityList1 = ArDrawController.frozenLines;
            if (entityList1.size()>0) {
                for (int i = entityList1.size()-1; i >=0 ; i--) {

                    // Mesh entries match on lineIndex and report colorIndex as their index.
                    if(entityList1.get(i).lineIndex==uid) {
                        index = entityList1.get(i).colorIndex;
                        entityList1.remove(i);
                        break;
                    }
                }
                HashMap<Integer, Integer> map=new HashMap<>();
                map.put(uid,index);
                ArFrameSender.sendIdMap(2,2,map);
            }
        }catch (Exception e){
            new Throwable("删除最后一个模型异常");
        }
    }

    /**
     * Every (uid, index) pair is collected before the list is cleared, since clearing first would
     * leave nothing to report. A uid that occurs more than once keeps only its last index in the
     * map: uid 5 at indexes 0 and 2 reports {5:2}. An empty list sends nothing.
     */
    public void removeAllMarks(){
        FileLogger.write2("all  remove---removeMarks"+"\n");
        ArrayList<ModelLine> entityList = ArDrawController.lines;
        int size = entityList.size();
        if (size>0) {
            HashMap<Integer, Integer> map=new HashMap<>();
            for (int i = 0; i < entityList.size() ; i++) {
                int uid= entityList.get(i).uid;
                int index= entityList.get(i).index;
                map.put(uid,index);
            }
            entityList.clear();
            ArFrameSender.sendIdMap(1,3,map);
        }
        ArrayList<Mesh> entityList1 = ArDrawController.frozenLines;
        if (entityList1.size()>0) {
            HashMap<Integer, Integer> map=new HashMap<>();
            for (int i = 0; i < entityList1.size() ; i++) {
                int uid= entityList1.get(i).lineIndex;
                int index= entityList1.get(i).colorIndex;
                map.put(uid,index);
            }
            entityList1.clear();
            ArFrameSender.sendIdMap(2,3,map);
        }
    }

    /**
     *remove mark by uid
     * @param uid id of the marks to remove
     */
    public void removeMarks(int uid) {
        FileLogger.write2(uid+"  remove---removeMarks"+"\n");
        ArrayList<ModelLine> entityList = ArDrawController.lines;
        int size = entityList.size();
        if (size>0) {
            HashMap<Integer, Integer> map=new HashMap<>();
            // The first pass records the index of each entry with this uid; with several matches
            // only the last one stays in the map, and with none an empty map is still sent.
            for (int i = 0; i < entityList.size() ; i++) {
                int uid1= entityList.get(i).uid;
                if (uid == uid1) {
                    int index= entityList.get(i).index;
                    map.put(uid1,index);
                }
            }
           // Removal goes through the iterator because calling ArrayList.remove inside an indexed
           // loop skips elements, and inside a for-each loop it throws
           // ConcurrentModificationException.
           Iterator<ModelLine> iterator = entityList.iterator();
            while (iterator.hasNext()) {
                ModelLine next = iterator.next();
                if (next.uid == uid) {
                    iterator.remove();
                }
            }
            ArFrameSender.sendIdMap(1,1,map);
        }
        ArrayList<Mesh> entityList1 = ArDrawController.frozenLines;
        if (entityList1.size()>0) {
            HashMap<Integer, Integer> map=new HashMap<>();
            // Same two passes for frozen meshes, keyed on lineIndex with colorIndex values.
            for (int i = 0; i < entityList1.size() ; i++) {
                int uid1= entityList1.get(i).lineIndex;
                if (uid == uid1) {
                    int index= entityList1.get(i).colorIndex;
                    map.put(uid1,index);
                }
            }
           Iterator<Mesh> iterator1 = entityList1.iterator();
            while (iterator1.hasNext()) {
                Mesh next = iterator1.next();
                if (next.lineIndex == uid) {
                    iterator1.remove();
                }
            }
            ArFrameSender.sendIdMap(2,1,map);
        }
    }
}
