/*
 * Shows a count of new chat messages in an inflated layout and makes itself visible whenever a
 * count is set.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelor.confchat.R;

/**
 * @desc - 右侧新消息数目的提示
 */
public class ChatNewMsgCountTip extends RelativeLayout
{
    public ChatNewMsgCountTip(Context context)
    {
        super(context);
        init();
    }
    
    public ChatNewMsgCountTip(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ChatNewMsgCountTip(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }
    
    /**
     * All three constructors run this, so msgCount is bound before setMsgCount can be called.
     */
    private void init()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_right_new_msg_count, this, true);
        msgCount = (TextView)findViewById(R.id.chat_msg_count_tv);
    }
    
    /**
     * The count is formatted through the chat_msg_new_count string. Nothing in this class hides
     * the view again once it is shown.
     */
    public void setMsgCount(int count)
    {
        msgCount.setText(getContext().getString(R.string.chat_msg_new_count, count));
        setVisibility(View.VISIBLE);
    }
    
    
    private TextView msgCount;
}
