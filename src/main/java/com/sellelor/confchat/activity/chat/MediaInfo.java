/*
 * Serializable record of one media item; equality rests on id alone, and the thumbnail bitmap is
 * held weakly and left out of serialization.
 */
package com.sellelor.confchat.activity.chat;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class MediaInfo implements Serializable {
	
	private static final long serialVersionUID = 7999628373459918624L;
	public int id;
	public int mediaType;
	public String data;
	public String fileName;
	public int duration;
	public long size;
	public transient WeakReference<Bitmap> thumbRef;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		MediaInfo r = (MediaInfo) o;
		// Two items with the same id are equal even if their path or size differ, which matches
		// hashCode returning id.
		return id == r.id;
	}

	@Override
	public int hashCode() {
		return id;
	}
}
