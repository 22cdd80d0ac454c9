/*
 * Base for fragments that list members under one tag. Callers chain setQueryMemberWithTag and
 * setTagId, pass the selection list, and subclasses implement refreshUI to redraw.
 */
package com.sellelor.module.addressbook.base;

import android.app.Fragment;

import com.sellelor.module.addressbook.activity.HighLevelActivity;

import java.util.List;

public abstract class BaseTagFragment extends Fragment
{
    protected HighLevelActivity.QueryMemberWithTag queryMemberWithTag;
    protected int tagId;
    protected List<Object> selected;

    /**
     * 刷新UI
     */
    public abstract void refreshUI();

    protected HighLevelActivity.QueryMemberWithTag getQueryMemberWithTag()
    {
        return queryMemberWithTag;
    }

    public List<Object> getSelected()
    {
        return selected;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public BaseTagFragment setQueryMemberWithTag(HighLevelActivity.QueryMemberWithTag queryMemberWithTag)
    {
        this.queryMemberWithTag = queryMemberWithTag;
        return this;
    }

    /**
     * Stores the reference given, so the fragment and the caller share one list.
     */
    public void setSelected(List<Object> selected)
    {
        this.selected = selected;
    }

    public BaseTagFragment setTagId(int tagId)
    {
        this.tagId = tagId;
        return this;

    }
}
