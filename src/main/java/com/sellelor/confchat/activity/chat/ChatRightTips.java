/*
 * Shows a small tip for the first of a list of messages that mention the user, naming the sender
 * as looked up in the contact cache, and hides itself when the list is empty. Every change to the
 * list goes through updateShow, which refreshes both visibility and text. Tapping the tip hands
 * its message to the ClickTipsListener and then drops it, so the next one shows. Tapping the
 * delete icon tells the listener and clears the whole list.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.R;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.ContacterCache;
import com.sellelor.confchat.biz.msgmgr.AtMessage;

import java.util.ArrayList;
import java.util.List;

import app.util2.CollectionUtils;

/**
 * 
 * <p>
 * @description : Chat右上角小提示框
 * <p>
 * 
 */
public class ChatRightTips extends RelativeLayout implements View.OnClickListener
{
    private final String TAG = "ChatRightTips";

    private Context context;
    
    /**
     * Once setAtMessageList runs, this holds the caller's list, so removals here also change that
     * list.
     */
    private List<AtMessage> atMessageList = new ArrayList<>();

    private TextView tipsTextView;
    private ImageView deleteIV;

    public ChatRightTips(Context context)
    {
        super(context);
        this.context = context;
        init();
    }

    public ChatRightTips(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ChatRightTips(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init()
    {
        // Inflates into this layout itself, so the two views are found as its children.
        LayoutInflater.from(context).inflate(R.layout.chat_right_tips, this, true);
        tipsTextView = (TextView) findViewById(R.id.chat_tips_tv);
        tipsTextView.setOnClickListener(this);
        deleteIV = (ImageView) findViewById(R.id.chat_tips_delete);
        deleteIV.setOnClickListener(this);
    }

    /**
     * Only the text is shown; atId is not used.
     */
    private void setTips(int atId, String text)
    {
        tipsTextView.setText(text);
    }

    private void updateShow()
    {
        if(CollectionUtils.isEmpty(atMessageList)){
            setVisibility(View.GONE);
        }else{
            setVisibility(View.VISIBLE);
            AtMessage atMessage = atMessageList.get(0);
            // A null entry at the head is removed and the check repeats, so leading nulls are
            // skipped until a real message or an empty list remains.
            if(atMessage != null){
                Contacter contacter = ContacterCache.getInstance().getContacter(atMessage.fromId);
                setTips(atMessage.fromId, context.getString(R.string.msg_chat_somebody_AT, contacter.realName));
            }else{
                atMessageList.remove(0);
                LogUtil.warnFormat(TAG, "at msg is null");
                updateShow();
            }
        }
    }
    
    public void setAtMessageList(List<AtMessage> atMessages){
        atMessageList = atMessages;
        updateShow();
    }
    
    public void removeAtMessage(AtMessage atMessage){
        atMessageList.remove(atMessage);
        updateShow();
    }
    
    public void removeAll(){
        atMessageList.clear();
        updateShow();
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.chat_tips_tv)
        {
            if (!atMessageList.isEmpty())
            {
                AtMessage atMessage = atMessageList.get(0);
                if (null != clickTipsListener)
                {
                    // The listener runs before removal, so it still sees the message at the head
                    // of the list.
                    clickTipsListener.onTipsClick(atMessage);
                }
                removeAtMessage(atMessage);
            }else{
                LogUtil.warnFormat(TAG, "data size is 0");
            }
        }
        else if (id == R.id.chat_tips_delete)
        {
            if (null != clickTipsListener)
            {
                // The listener is told before the list is cleared and the tip hidden.
                clickTipsListener.deleteAll();
            }
            removeAll();
        }

    }

    private ClickTipsListener clickTipsListener;

    public void setClickTipsListener(ClickTipsListener listener)
    {
        clickTipsListener = listener;
    }

    public interface ClickTipsListener
    {
        void onTipsClick(AtMessage atMessage);

        void deleteAll();
    }

}
