/*
 * Serializable record of one comment on a file, with its author, text, time and file type.
 * Equality and hashing use only commentId, so two comments with the same id match whatever their
 * other fields hold.
 */
package com.sellelor.confchat.biz.msgmgr;

import java.io.Serializable;

public class FileComments implements Serializable
{
	/**
	 * Serial version ID
	 */
	private static final long serialVersionUID = -705124185903644514L;
	
	public long commentId;
	
	public long fileId;
	
	public long time;
	
	public int userId;
	
	public String content;
	
	public String userName;
	
	public int fileType;
	
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		
		if(obj == null)
		{
			return false;
		}
		
		if(getClass() != obj.getClass())
		{
			return false;
		}
		
		FileComments other = (FileComments)obj;
		if(this.commentId != other.commentId)
		{
			return false;
		}
		
		return true;
	}
	
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit id and adds it to 31 × 1. For example, commentId 5 gives 36.
        result = prime * result + (int) (commentId ^ (commentId >>> 32));
        return result;
    }
}
