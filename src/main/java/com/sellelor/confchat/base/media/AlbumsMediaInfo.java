/*
 * Serializable value object holding one album's id, name, type and an image path, plus a single
 * media item's id and a count.
 */
package com.sellelor.confchat.base.media;

import java.io.Serializable;

/**
 * Description: 相册信息
 * <p>
 */

public class AlbumsMediaInfo implements Serializable {
    private static final long serialVersionUID = -6401845758480204683L;
    public int albumsId;     // 相册id
    public String albumsName;  // 相册名称
    public String data;        // 图片地址
    public int albumsType;    // 相册类型
    public int id;           // 多媒体(图片/视频)id

    public int count;
}
