/*
 * Handles taps, menu choices and playback for messages in a chat room, and builds each message's
 * option menu. onItemLongClick opens a tapped message's content by its content class: viewers,
 * players, links or documents. onAvatarClick and onStatusViewBind build lists of string resource
 * ids, and MessageMenuListener maps a chosen id back to an action such as copy, forward, delete,
 * resend, recall, translate or report. Document-backed messages are checked with the server on a
 * background AsyncTask before they are opened or forwarded, with a loading popup shown meanwhile.
 * The object holds shared UI state (menu popup, text selection popup, voice player, anchor view,
 * recall task and its callback), which release() and clear() tear down.
 */
package com.sellelor.confchat.activity.chat;

import app.adapter.MessageList;

import app.chat.config.ForwardHelper;
import app.chat.config.MessageHelper;
import app.chat.config.MessageSender;
import app.chat.config.SessionManager;

import app.chat.menu.ChatMenuPopup;

import app.chat.unread.AddContactTask;
import app.chat.unread.SendMessageTask;
import app.chat.unread.TranslateTask;
import app.chat.unread.UnReadMemberSource;
import app.chat.unread.VoiceToTextTask;

import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;

import app.conf.remote.ConfRepository;

import app.im.api.ImApiClient;

import app.util2.FileUtil2;
import app.util2.InputUtil;
import app.util2.IntentUtil;
import app.util2.StringUtils2;
import app.util2.ThreadPools;
import app.util2.ToastUtil2;
import app.util2.VideoUtils;
import app.util2.VoiceUtil;

import meeting.MeetingRecordApi;

import popup.TextSelectionPopup;

import transition.VideoTransitionHelper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sellelor.common.baselib.ui.DialogHelper;
import com.sellelor.common.widget.GnetToast;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.chat.pop.ChatOperationPop2;
import com.sellelor.confchat.activity.media.image.ImageTransitionHelper;
import com.sellelor.confchat.activity.member.detail.MemberInfoActivity;
import com.sellelor.confchat.activity.member.list.MemberListDialogFragment;
import com.sellelor.confchat.activity.media.image.ViewImageActivity;
import com.sellelor.confchat.activity.media.video.VideoPlayActivity;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.ImageUtils2;
import com.sellelor.confchat.biz.conf.ConfHelper;
import com.sellelor.confchat.biz.conf.ConfSummary;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.contact.DiscussionMgr;
import com.sellelor.confchat.biz.msgmgr.ConfVideoInfo;
import com.sellelor.confchat.biz.msgmgr.DocumentInfo;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.settings.UserInfo;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.CalendarMessageType;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.CloudFileContent;
import com.sellelor.imlib.thrift.CloudFileMessageId;
import com.sellelor.imlib.thrift.CodeCreateContent;
import com.sellelor.imlib.thrift.CommentCreateContent;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.ConfCustomContent;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.ConfShareMessageId;
import com.sellelor.imlib.thrift.ConfSummaryContent;
import com.sellelor.imlib.thrift.ConfUploadContent;
import com.sellelor.imlib.thrift.DocumentContent;
import com.sellelor.imlib.thrift.FileTransmissionInviteContent;
import com.sellelor.imlib.thrift.LinkShareContent;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.MessageForwardContent;
import com.sellelor.imlib.thrift.ReportContent;
import com.sellelor.imlib.thrift.SummaryCreateContent;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;
import com.sellelor.imlib.thrift.WikiContent;
import com.sellelor.router.ProviderManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import callback.ItemCallback;
import callback.ResultCallback;

/**
 * Chat room page messsage operation delegates
 */
public class ChatOperation implements MessageItemListener {
  private static final String TAG = "ChatOperation";
  final int flag = 0;

  private FragmentActivity activity;
  private PopupWindow menuPopup;
  private PopupWindow loadingPopup;
  /**
   * Current voice player. startAudioPlay and startAudioPlayWithoutSpeaker replace it each time
   * they run, and only releaseAudioPlayer sets it back to null.
   */
  private VoicePlayer audioPlayer;
  private ChatRoomSession session;
  private ChatTransceiver resendHandler;
  private MessageList mediaDataSource;
  /**
   * When true, taps only open images, recordings and hybrid-text caches, and the option menu
   * offers just copy and report. openDocument receives !isReadOnly, so it opens nothing in this
   * mode.
   */
  private boolean isReadOnly;
  /**
   * Text selection popup last shown from onStatusViewBind. handleTouch feeds it touch events and
   * release() frees it.
   */
  private TextSelectionPopup touchPopup;
  private VoiceModeHost audioModeCallback;
  /**
   * View the recall progress popup is shown against. While it is null a recall shows no new popup.
   */
  private View anchorView;
  private UserChangeListener userChangeListener;
  /**
   * When false, taps, option menus, resend, upload cancel, the unread list and member info
   * requests are ignored.
   */
  private boolean enabled = true;
  /**
   * Last recall task started, kept so clear() can detach its callback.
   */
  private SendMessageTask revocationTask;
  /**
   * Receives recall results. It is set through setCallbackHolder and dropped by clear().
   */
  private ItemCallback<ReturnMessage2> callback;

  /**
   * Keeps the collaborators for the lifetime of this object and registers a soft-keyboard listener
   * on the activity, so the message menu closes when the keyboard hides.
   */
  public ChatOperation(
      FragmentActivity activity,
      ChatRoomSession session,
      ChatTransceiver resendHandler,
      MessageList mediaDataSource,
      VoiceModeHost audioModeCallback) {
    this.activity = activity;
    this.session = session;
    this.resendHandler = resendHandler;
    this.mediaDataSource = mediaDataSource;
    this.audioModeCallback = audioModeCallback;

    KeyboardUtils.registerSoftInputChangedListener(activity, this::onKeyboardStateChanged);
  }

  /**
   * Asks the conference repository for the summary record with contentId on the shared default
   * executor, with a checking popup shown meanwhile. A fixed error code in the reply is treated as
   * a deleted document and gives a prompt dialog; otherwise optionType chooses the follow-up. The
   * optional resultCallback runs after either outcome with the raw result, so callers must test
   * success themselves, as onRecordCheckedForClick does.
   */
  private void fetchDocumentAndHandle(
      int optionType, Message msg, long contentId, ResultCallback<ReturnMessage2> resultCallback) {

    new AsyncTask<Void, Void, ReturnMessage2>() {

      // Belongs to this task, not to the outer loadingPopup field, so clear() does not dismiss it;
      // onPostExecute does.
      private PopupWindow loadingPopup;

      @Override
      protected ReturnMessage2 doInBackground(Void... params) {
        return ConfRepository.getInstance().queryConfSummary(contentId);
      }

      @Override
      protected void onPreExecute() {
        // onPreExecute runs on the main thread before doInBackground, so the popup is up before
        // the query starts.
        loadingPopup =
            ToastUtil2.showLoadingDialog(
                activity, activity.getString(R.string.conf_video_room_checking));
      }

      @Override
      protected void onPostExecute(ReturnMessage2 result) {
        if (loadingPopup != null && loadingPopup.isShowing()) {
          loadingPopup.dismiss();
        }
        // The deleted case wins: nothing is forwarded or opened, and the dialog's OK listener has
        // no action.
        if (result.errorCode == 4002) {
          ToastUtil2.showConfirmDialog(
              activity.getString(R.string.common_prompt_dialog_title),
              activity.getString(R.string.document_deleted_msg),
              activity,
              (dialog, which) -> {
              },
              null,
              false);
        } else if (optionType != R.string.msg_savetocloud_menu_title) {
          // Save-to-cloud does nothing further here. The forward items forward the message, and
          // optionType 0 goes to openDocument, operable unless in read-only mode.
          if (optionType == R.string.msg_forward_menu_title
              || optionType == R.string.msg_forward_contacter_menu_title) {
            ForwardHelper.forwardMessage(activity, msg);
          } else if (optionType == 0) {
            openDocument(msg, !isReadOnly);
          }
        }
        // Runs after the dialog or follow-up, whether or not the query succeeded.
        if (null != resultCallback) {
          resultCallback.onResult(result);
        }
      }
    }.executeOnExecutor(ThreadPools.defaultExecutor);
  }

  /**
   * Does the same deletion check as fetchDocumentAndHandle, but against chat file storage.
   * Single-chat files are looked up through the IM API and other chats through the discussion
   * manager. It takes no callback, and its only possible follow-up is forwarding, so the forward
   * and save-to-cloud menu items use it.
   */
  private void fetchCloudFileAndHandle(int optionType, Message msg, long contentId) {
    // 将该MediaContent对应的文档从服务端拉取最新的，查找是否存在，如果不存在则提示已被删除
    new AsyncTask<Void, Void, ReturnMessage2>() {

      private PopupWindow loadingPopup;

      @Override
      protected ReturnMessage2 doInBackground(Void... params) {
        return msg.isSingleChatMsg()
            ? ImApiClient.getInstance().requestDocumentListP2P(contentId)
            : DiscussionMgr.getInstance().getFileInfo(contentId);
      }

      @Override
      protected void onPreExecute() {
        loadingPopup =
            ToastUtil2.showLoadingDialog(activity, activity.getString(R.string.conf_video_room_checking));
      }

      @Override
      protected void onPostExecute(ReturnMessage2 result) {
        if (loadingPopup != null && loadingPopup.isShowing()) {
          loadingPopup.dismiss();
        }
        // Each lookup path reports a deleted file with its own error code, so the code compared
        // depends on the same single-chat test that chose the query.
        int nErrorCode = msg.isSingleChatMsg() ? 10470 : 10902;
        if (result.errorCode == nErrorCode) {
          ToastUtil2.showConfirmDialog(
              activity.getString(R.string.common_prompt_dialog_title),
              activity.getString(R.string.document_deleted_msg),
              activity,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
              },
              null,
              false);
        } else if (optionType != R.string.msg_savetocloud_menu_title
            && (optionType == R.string.msg_forward_menu_title
                || optionType == R.string.msg_forward_contacter_menu_title)) {
          ForwardHelper.forwardMessage(activity, msg);
        }
      }
    }.executeOnExecutor(ThreadPools.defaultExecutor);
  }

  /**
   * Continuation of getMeetingDetail from joinConference. It receives the meeting code and returns
   * null, which serves as the Kotlin Unit result of the lambda.
   */
  private Unit joinMeeting(Conference chatToConference, MeetingRecordApi api, String it) {
    LogUtil.debugFormat(TAG, "joinMeeting --> pcode = " + it);
    // A null or empty code falls back to the conference's stored password.
    if (it == null || TextUtils.isEmpty(it)) {
      it = chatToConference.confPwd;
    }
    // Replay is started on the current top activity rather than this.activity, and the loading
    // dialog that joinConference showed is then hidden.
    api.startReplay(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), it, chatToConference.eventID);
    DialogHelper.INSTANCE.hideLoading(this.activity.getSupportFragmentManager());
    return null;
  }

  /**
   * Only the hidden state is acted on; any other state leaves the menu as it is.
   */
  private void onKeyboardStateChanged(int state) {
    if (state == 0) { // keyboard hide
      if (menuPopup != null) {
        menuPopup.dismiss();
      }
    }
  }

  /**
   * Release popup window List
   */
  public void release() {
    // Frees the text selection popup and closes the message menu. Voice, recall popup and callback
    // cleanup belong to clear().
    if (touchPopup != null) {
      touchPopup.release();
      touchPopup = null;
    }

    if (menuPopup != null && menuPopup.isShowing()) {
      menuPopup.dismiss();
    }
  }

  public void handleTouch(MotionEvent ev) {
    if (touchPopup != null) {
      // Touches go to the selection popup. Once it reports that it dismissed itself, the reference
      // is dropped so later events no longer reach it.
      boolean dismiss = touchPopup.handleTouchEvent(ev);
      if (dismiss) {
        touchPopup = null;
      }
    }
  }

  public void clear() {
    // Releases the voice player but keeps the field pointing at it. It clears the anchor, so later
    // recalls show no new popup, closes any recall popup, and detaches the recall task's callback
    // so a task that finishes later has nothing to report to.
    LogUtil.debugFormat(TAG, "clear");

    if (audioPlayer != null) {
      audioPlayer.release(null);
    }

    setAnchorView(null);

    if (loadingPopup != null && loadingPopup.isShowing()) {
      loadingPopup.dismiss();
    }

    if (revocationTask != null) {
      revocationTask.setCallback(null);
    }
    callback = null;
  }

  // 处理MessageListView的子项的点击事件
  @Override
  public void onItemLongClick(final View view, final Message msg) {
    // Opens the content of a tapped message according to its content class. Read-only mode handles
    // only hybrid text, images and recordings, then returns; editable mode has a branch for each
    // content class below.
    if (!enabled) {
      return;
    }

    Object chatContent = msg.getChatContent();

    if (isReadOnly) {
      // update memory cache(use for opening image)
      if (msg.getChatContent() instanceof TextContent) {
        // 混合消息
        if (((TextContent) msg.getChatContent()).type == TextContentType.HybridText.getValue()) {
          // Fills the same memory cache key that openImageViewerWithOptions fills before starting
          // the image viewer. For hybrid text only the cache is refreshed and nothing is opened.
          CacheManager.getInstance().putMemoryCache("extra_view_medialist", mediaDataSource.getData());
        }
      } else if (msg.getChatContent() instanceof MediaContent) {
        MediaContent mediaContent = (MediaContent) msg.getChatContent();
        if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeImage.getValue()) {
          // view image
          openImageViewer(view, msg, 0, false);
        } else if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeMeetingRecord.getValue()) {
          // play video
          if (StringUtils2.isNullOrBlank(mediaContent.getMedia_id())) {
            // With no media id there is nothing to check on the server, so the recording plays at
            // once.
            playRecord(msg);
          } else {
            // With a media id, the id is parsed as a long and the server summary is checked first;
            // the callback plays the recording only on success. The view's id is passed as the
            // option type, so fetchDocumentAndHandle's own follow-up runs only if that id equals
            // one of the values it tests.
            fetchDocumentAndHandle(
                view.getId(),
                msg,
                Long.valueOf(mediaContent.getMedia_id()),
                it -> onRecordCheckedForClick(msg, it));
          }
        } else if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeLiveRecord.getValue()) {
          playRecord(msg);
        }
      }
      return;
    }

    // In editable mode images open the viewer in forward mode, videos the video player, recordings
    // behave as in read-only mode, and voice toggles playback.
    if (chatContent instanceof MediaContent) {
      MediaContent mediaContent = (MediaContent) chatContent;
      if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeAudio.getValue()) {
        // Voice playback needs the item view, so a null view ends the tap here.
        if (view == null) {
          return;
        }
        // 语音消息
        if (audioPlayer != null && audioPlayer.hasActiveVoice()) {
          // If a voice is already active, the player toggles or switches to this message;
          // otherwise startAudioPlay builds a new player and replaces the field.
          audioPlayer.playOrPauseMessageWithView(msg, view);
        } else {
          startAudioPlay(msg, view);
        }
      } else if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeImage.getValue()) {
        // view image
        openImageViewerWithOptions(view, msg, 0, false, true);
      } else if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeVideo.getValue()) {
        openVideoPlayer(view, msg);
      } else if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeMeetingRecord.getValue()) {
        // play video
        if (StringUtils2.isNullOrBlank(mediaContent.getMedia_id())) {
          playRecord(msg);
        } else {
          fetchDocumentAndHandle(
              view.getId(),
              msg,
              Long.valueOf(mediaContent.getMedia_id()),
              it -> onRecordCheckedForLongPress(msg, it));
        }
      } else if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeLiveRecord.getValue()) {
        playRecord(msg);
      }
    } else if (chatContent instanceof TextContent) {
      TextContent textContent = (TextContent) chatContent;
      if (textContent.getType() == TextContentType.MimeText.getValue()) {
        // 点击emoji
        if (view instanceof ImageView) {
          // For MIME text, the tapped ImageView carries its image position in a view tag; a
          // missing tag opens the first image.
          Integer index = (Integer) view.getTag(R.id.common_custom_view_index);
          openImageViewer(view, msg, index != null ? index.intValue() : 0, false);
        }
      } else if (textContent.getType() == TextContentType.HybridText.getValue()) {
        //output hybrid text to memory,for viewing image
        CacheManager.getInstance().putMemoryCache("extra_view_medialist", mediaDataSource.getData());
      }

    } else if (chatContent instanceof LinkShareContent) {
      // Link and report messages open their URL with a generic VIEW intent. Any exception, such as
      // no app able to handle the URL, is only logged.
      try {
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri url = Uri.parse(((LinkShareContent) chatContent).getLinkUrl());
        intent.setData(url);
        activity.startActivity(intent);
      } catch (Exception e) {
        LogUtil.errorFormat(TAG, e.getMessage());
      }
    } else if (chatContent instanceof ReportContent) {
      try {
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri url = Uri.parse(((ReportContent) chatContent).getReportUrl());
        intent.setData(url);
        activity.startActivity(intent);
      } catch (Exception e) {
        LogUtil.errorFormat(TAG, e.getMessage());
      }
    } else if (chatContent instanceof FileTransmissionInviteContent) {
      IntentUtil.openFileReceive(activity, msg);
    } else if ((chatContent instanceof SummaryCreateContent) || (chatContent instanceof DocumentContent)) {
      // Group documents open through openFileWithFlag with edit rights set to !isReadOnly, and
      // single-chat documents through openFileInternal. A document that is in neither kind of chat
      // is handled as a received file.
      if (msg.isGroupMsg()) {
        DocumentInfo fileInfo = DocumentInfo.fromMessage(msg);
        IntentUtil.openFileWithFlag(
            activity, fileInfo, msg.to.userID, session.conversationType, isReadOnly == false, 0, isReadOnly);
      } else if (msg.isSingleChatMsg()) {
        DocumentInfo fileInfo = DocumentInfo.fromMessage(msg);
        IntentUtil.openFileInternal(
            activity, fileInfo, 0, session.conversationType, false, 0, true, isReadOnly);
      } else {
        IntentUtil.openFileReceive(activity, msg);
      }
    } else if (chatContent instanceof CodeCreateContent) {
      // Code messages open as a cloud file in groups and in a web view everywhere else.
      if (msg.isGroupMsg()) {
        DocumentInfo docInfo = DocumentInfo.fromMessage(msg);
        IntentUtil.openCloudFile(activity, docInfo, msg.to.userID, session.conversationType);
      } else {
        DocumentInfo docInfo = DocumentInfo.fromMessage(msg);
        IntentUtil.openFileWebview(activity, docInfo);
      }
    } else if (chatContent instanceof CloudFileContent) {
      // 如果打开的文档在文档库中被删除了，则弹出提示
      onCloudFileClick(msg);
    } else if (chatContent instanceof CommentCreateContent) {
      CommentCreateContent commentContent = (CommentCreateContent) msg.content;
      IntentUtil.openBroadcast(
          activity, commentContent.contentId, msg.to.userID, session.conversationType, !isReadOnly);
    } else if (chatContent instanceof ConfSummaryContent) {
      LogUtil.infoFormat(TAG, "onMsgClick->view conf summary: %s", msg.toString());
      IntentUtil.openConfSummary(activity, null, ConfSummary.fromMsg((ConfSummaryContent) msg.content));
    } else if (chatContent instanceof MessageForwardContent) {
    } else if (chatContent instanceof WikiContent) {
      // 文档权限判断
      UserInfo loginer = CacheManager.getInstance().getCurrentUser();
      // Wiki access is refused only when both the user and its config are known and the config
      // says no; a missing user or config lets the tap through.
      if (loginer != null && loginer.config != null && !loginer.config.canUseWiki()) {
        LogUtil.warnFormat(TAG, "onMsgClick -> no wiki permission");
        return;
      }
      try {
        JSONObject rootObj = new JSONObject(((WikiContent) chatContent).content);
        rootObj.optLong("note_id");
        rootObj.optString("share_code");
      } catch (JSONException e) {
        LogUtil.warn(TAG, "onMsgClick-> view wiki failed:", e);
      }
    } else if (msg.appid == AppId.AppCalendar.getValue()
        || msg.appid == AppId.AppMeeting.getValue()) {
      // Calendar and meeting app messages are matched on protocol fields rather than content
      // class. Uploads open as received files, and the custom conference message starts
      // joinConference.
      if (msg.protocoltype == CalendarMessageType.CalendarShareType.getValue()) {
        if (!msg.isFromMe() && msg.protocolid == ConfShareMessageId.ConfShareCreate.getValue()) {
        }
      } else if (msg.protocoltype == ConfMessageType.ConfUploadMsg.getValue()) {
        IntentUtil.openFileReceive(activity, msg);
      } else if (msg.protocolid == 17 && chatContent instanceof ConfCustomContent) { // 17 = 会议室消息的自定义消息
        joinConference(view);
      }
    }
  }

  /**
   * Starts a conference replay when both the meeting API and the chat's conference exist.
   */
  void joinConference(final View anchor) {
    MeetingRecordApi api = ChatSdk.getChatInterface().getMeetingRecordApi();
    if (null != api) {
      Conference conf = session.getChatToConference();
      if (conf != null) {
        // The keyboard is hidden before another screen opens.
        InputUtil.hideKeyboard(anchor);
        // The host, matched by user id, starts replay directly with the host password. Anyone else
        // first fetches the meeting details with that password behind a loading dialog, and
        // joinMeeting continues with the returned code.
        if (ConfHelper.getInstance()
            .isSameUser(CacheManager.getInstance().getUserId(), conf.hosterID)) {
          api.startReplay(activity, conf.hosterPwd, conf.eventID);
        } else {
          // show loading dialog
          DialogHelper.INSTANCE.showLoading(this.activity.getSupportFragmentManager(), true);
          api.getMeetingDetail(conf.hosterPwd, it -> joinMeeting(conf, api, it));
        }
      }
    }
  }

  // 打开会议回放的 roomselect 页面
  @Override
  public void onItemClick(View view, Message msg) {
    // Opens the replay room-select page for the chat's conference; nothing happens without the
    // meeting API or a conference. The message itself is not used.
    MeetingRecordApi api = ChatSdk.getChatInterface().getMeetingRecordApi();
    Conference conf = session.getChatToConference();
    if (null != api && conf != null) {
      api.downloadReplay(view.getContext(), "roomselect", conf.eventID);
    }
  }

  @Override
  public void onResend(final Message msg) {}

  @Override
  public void onForward(final Message msg) {
    // Asks for confirmation before sending the message again; the positive button calls
    // resendHandler.sendMessage.
    if (!enabled) {
      return;
    }

    Object content = msg.content;
    if (content instanceof MediaContent) {
      MediaContent mediaContent = (MediaContent) content;
      // 本地图片已不存在时不能重发
      if (mediaContent.media_type.getValue() == ChatMediaType.MediaTypeImage.getValue()
          && FileUtil2.isLocalPath(mediaContent.media_down_url)
          && !FileUtil2.isLocalFileExists(mediaContent.media_down_url)) {
        LogUtil.warnFormat(TAG, " onResendClick -> mediaContent.media_down_url= %s ",
            mediaContent.media_down_url);
        ToastUtil2.showErrorToast(activity.getString(R.string.chat_image_resend_notexist_msg), activity, true);
        return;
      }
    }
    ToastUtil2.showConfirmDialog(
        activity.getString(R.string.chat_resendmsg_dialog_title),
        activity.getString(R.string.chat_resendmsg_dialog_msg),
        activity,
        (dialog, which) -> resendHandler.sendMessage(msg),
        (dialog, which) -> {
        },
        true);
  }

  @Override
  public void onAvatarClick(View view, Message msg) {
    // Builds a message's option menu as a list of string resource ids and shows it in a
    // PopupWindow above the view; MessageMenuListener uses the same ids as button ids. The items
    // depend on read-only mode, content type, send state, sender, message age and the user's chat
    // permission.
    if (!enabled) {
      return;
    }

    List<Integer> menus = new ArrayList<>(5);
    Object contObj = msg.getChatContent();
    // Only the user's own messages are deletable by default; meeting recordings clear this below.
    boolean deleteMsg = msg.isFromMe();
    UserInfo loginer = CacheManager.getInstance().getCurrentUser();
    // Forward and multi-select items need the chat permission, and with no current user they are
    // left out.
    boolean enableChat = loginer != null && loginer.config.canChat();

    if (!isReadOnly) {
      // A message counts as failed when its state is 0 and it is no longer sending. Failed
      // messages get resend instead of recall, and no translate or voice-to-text.
      boolean isFailureStat = msg.state == 0 && !msg.isSending();
      if (msg.isMediaMsg()) {
        MediaContent mediaContent = (MediaContent) contObj;
        int mediaType = mediaContent.media_type.getValue();

        if (mediaType == ChatMediaType.MediaTypeImage.getValue()
            || mediaType == ChatMediaType.MediaTypeVideo.getValue()) {
          // set copy menu
          if (mediaType == ChatMediaType.MediaTypeImage.getValue()) {
            menus.add(R.string.msg_copy_menu_title);
          }
          if (enableChat) {
            menus.add(R.string.msg_forward_menu_title);
          }
        } else if (mediaType == ChatMediaType.MediaTypeAudio.getValue()) {
          // 是否切换成扬声器进行播放
          if (!AppConstants.flagOne) {
            // startAudioPlay uses AppConstants.flagOne as its earphone setting. When the flag is
            // false the earphone item is offered, otherwise the loudspeaker item, and
            // switchEarphoneMode applies the choice.
            menus.add(R.string.msg_earphone_menu_title);
          } else {
            menus.add(R.string.msg_loudspeaker_menu_title);
          }

          // 语音转文本功能
          if (!isFailureStat) {
            // 只对发送成功的消息才显示语音转文本
            if (msg.extStatus == 0 || msg.extStatus == 3) {
              // extStatus 0 or 3 gives the plain voice-to-text item, and any other value gives the
              // alternate item. MessageMenuListener runs VoiceToTextTask with 0 or 1 to match.
              menus.add(R.string.msg_voice_to_txt);
            } else {
              menus.add(R.string.msg_voice_disable_to_txt);
            }
          }
        } else if (mediaType == ChatMediaType.MediaTypeMeetingRecord.getValue()) {
          menus.add(R.string.msg_play_menu_title);
          if (enableChat) {
            menus.add(R.string.msg_forward_contacter_menu_title);
          }
          // 录制视频不提供删除
          deleteMsg = false;
        } else if (mediaType == ChatMediaType.MediaTypeLiveRecord.getValue()) {
          if (enableChat) {
            menus.add(R.string.msg_forward_contacter_menu_title);
          }
        }
      } else if (msg.isTextMsg()) {
        TextContent textContent = (TextContent) msg.getChatContent();
        int contentType = textContent.getType();

        if (!isFailureStat
            && (contentType == TextContentType.HybridText.getValue()
            || contentType == TextContentType.PlainText.getValue())) {
          // 只对发送成功的消息才显示翻译
          if (msg.extStatus == 0 || msg.extStatus == 3) {
            // Uses the same extStatus rule as voice-to-text, here choosing between the two
            // translation items.
            menus.add(R.string.msg_text_to_trans);
          } else {
            menus.add(R.string.msg_text_disable_trans);
          }
        }
        // Hybrid text is never offered copy, both here and in read-only mode.
        if (contentType != TextContentType.HybridText.getValue()) {
          menus.add(R.string.msg_copy_menu_title);
        }
        if (enableChat) {
          menus.add(R.string.msg_forward_menu_title);
        }
      } else if (msg.isLinkShareMsg() || msg.isReportMsg()) {
        if (enableChat) {
          menus.add(R.string.msg_forward_menu_title);
        }
      } else if (msg.isEmojiMsg()) {
        if (enableChat) {
          menus.add(R.string.msg_forward_menu_title);
        }
      } else if (msg.isDocumentMsg()) {
        if (enableChat) {
          menus.add(R.string.msg_forward_menu_title);
        }
      } else if (msg.isCodeMsg()) {
        if (enableChat) {
          menus.add(R.string.msg_forward_menu_title);
        }
      } else if (msg.isMessageForwardMsg()) {
        if (enableChat) {
          menus.add(R.string.msg_forward_menu_title);
        }
      }

      /** 如果消息为失败消息，则添加重发按钮 */
      if (isFailureStat) {
        // A failed message gets resend. Only a message that was sent and is the user's own can get
        // recall, and only in group, single or conference chats.
        menus.add(R.string.msg_resend_menu_title);
      } else if (msg.isSended() && msg.isFromMe()) {
        if (session.isGroupChat() || session.isSingleChat() || session.isConfChat()) {
          if (msg.isEmojiMsg()
              || msg.isTextMsg()
              || msg.isLinkShareMsg()
              || msg.isVoiceMsg()
              || msg.isImageMsg()
              || msg.isVideoMsg()
              || msg.isMessageForwardMsg()) {
            // The recall window is 120 * 1000 ms, two minutes after msg.timestamp: a message
            // stamped 90 s ago qualifies and one stamped 150 s ago does not.
            if (System.currentTimeMillis() - msg.timestamp <= 120 * 1000) {
              menus.add(R.string.msg_revocation_title);
            }
          } else if (msg.isDocumentMsg() && !session.isCloudChat()
              && System.currentTimeMillis() - msg.timestamp <= 120 * 1000) {
            // Documents use the same two-minute limit but are never recallable in a cloud chat;
            // content kinds in neither list get no recall.
            menus.add(R.string.msg_revocation_title);
          }
        }
      }

      if (deleteMsg) {
        menus.add(R.string.msg_del_menu_title);
      }
      if (enableChat) {
        menus.add(R.string.msg_multiselect_title);
      }
    } else {
      if (msg.isTextMsg()) {
        TextContent textContent = (TextContent) msg.getChatContent();
        int contentType = textContent.getType();
        if (contentType != TextContentType.HybridText.getValue()) {
          menus.add(R.string.msg_copy_menu_title);
        }
      } else if (msg.isMediaMsg()) {
        MediaContent mediaContent = (MediaContent) contObj;
        int mediaType = mediaContent.media_type.getValue();
        if (mediaType == ChatMediaType.MediaTypeImage.getValue()) {
          menus.add(R.string.msg_copy_menu_title);
        }
      }
    }

    // Report is appended in every mode, so the menu list is never empty and the popup is always
    // built.
    menus.add(R.string.msg_report);

    if (menus.size() > 0) {
      // The popup's close lambda calls dismissMenuPopup. The ColorDrawable background together
      // with outside touch lets a tap outside the menu close it.
      menuPopup = new PopupWindow();

      ChatOperationPop2 chatOperPop2 =
          new ChatOperationPop2(
              view.getContext(),
              menus,
              new MessageMenuListener(msg),
              () -> dismissMenuPopup());

      menuPopup.setContentView(chatOperPop2);
      menuPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
      menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      menuPopup.setBackgroundDrawable(new ColorDrawable());
      menuPopup.setOutsideTouchable(true);
      menuPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      menuPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // location holds the view's left and top in window coordinates, and bottomY places the popup
      // 40 dp above the view's top.
      int[] location = new int[2];
      view.getLocationInWindow(location);

      int centerX = 0;
      int displayWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();

      int bottomY = location[1] - com.blankj.utilcode.util.SizeUtils.dp2px(40.0F);
      int contentViewWidth = chatOperPop2.getLayoutWidth();

      // For the user's own messages, the room right of the view centre is doubled and compared
      // with the menu width. Example: screen 1080, left 700, width 300 gives room (1080-700-150)*2
      // = 460. A 600-wide menu exceeds it, so centerX = 700+150-300 = 550 and the fraction =
      // (600-460)/1200+0.5 ≈ 0.617. That is the view centre's position, 850, inside a 600-wide
      // menu ending at the screen's right edge, 480..1080.
      if (msg.isFromMe()) {
        if (contentViewWidth > (displayWidth - location[0] - view.getWidth() / 2) * 2) {
          centerX = location[0] + view.getWidth() / 2 - contentViewWidth / 2;
          chatOperPop2.updateFraction(
              (contentViewWidth - (displayWidth - location[0] - view.getWidth() / 2.0f) * 2)
                  / (contentViewWidth * 2.0f)
                  + 0.5f);
        } else {
          centerX = location[0] + view.getWidth() / 2 - contentViewWidth / 2;
          chatOperPop2.updateFraction(0.5f);
        }
      } else {
        // For others' messages, the space left of the view centre is doubled instead. Example:
        // left 20, width 300 gives 340. A 600-wide menu exceeds it, so centerX stays 0 and the
        // fraction = 0.5-(600-340)/1200 ≈ 0.283, which is the view centre 170 divided by 600.
        if (contentViewWidth > location[0] * 2 + view.getWidth()) {
          chatOperPop2.updateFraction(
              0.5f - (contentViewWidth - (location[0] * 2 + view.getWidth())) / (2.0f * contentViewWidth));
        } else {
          centerX = location[0] + view.getWidth() / 2 - contentViewWidth / 2;
          chatOperPop2.updateFraction(0.5f);
        }
      }

      // With NO_GRAVITY, centerX and bottomY are taken as the menu's top-left corner in window
      // coordinates.
      menuPopup.showAtLocation(view, Gravity.NO_GRAVITY, centerX, bottomY);
    }
  }

  /**
   * Returns null so it can serve as the Kotlin Unit-returning close lambda for ChatOperationPop2.
   */
  private Unit dismissMenuPopup() {
    menuPopup.dismiss();
    return null;
  }

  /**
   * Continuation of the read-only recording check. The response is cast to ReturnMessage2, and the
   * recording plays only on success, so a deleted document ends at the prompt shown by
   * fetchDocumentAndHandle.
   */
  private void onRecordCheckedForClick(Message msg, Object response) {
    // 检查文档是否已被删除
    if (((ReturnMessage2) response).isSuccess()) {
      playRecord(msg);
    }
  }

  /**
   * Same as onRecordCheckedForClick, used for recording taps in editable mode.
   */
  private void onRecordCheckedForLongPress(Message msg, Object response) {
    // 检查文档是否已被删除
    if (((ReturnMessage2) response).isSuccess()) {
      playRecord(msg);
    }
  }

  @Override
  public void onStatusViewBind(final Message msg, final TextView tcv, View arrowView) {
    // Attaches a text selection menu to a message's TextView. Only text messages get translate,
    // copy, forward, resend or recall, delete and multi-select items, and every message gets
    // report. Unlike onAvatarClick, read-only mode is not checked, and recall needs only the
    // user's own, non-failed message, not a sent one.
    TextSelectionPopup popup = new TextSelectionPopup.Builder(tcv).setPadding(6f).build();
    popup.setArrowView(arrowView);

    List<Integer> menus = new ArrayList<>();

    if (msg.isTextMsg()) {
      UserInfo loginer = CacheManager.getInstance().getCurrentUser();
      boolean enableChat = loginer != null && loginer.config.canChat();

      boolean isFailureStat = msg.state == 0 && !msg.isSending();
      TextContent textContent = (TextContent) msg.getChatContent();
      int contentType = textContent.getType();
      if (!isFailureStat
          && (contentType == TextContentType.HybridText.getValue()
          || contentType == TextContentType.PlainText.getValue())) {
        // 只对发送成功的消息才显示翻译
        if (msg.extStatus == 0 || msg.extStatus == 3) {
          menus.add(R.string.msg_text_to_trans);
        } else {
          menus.add(R.string.msg_text_disable_trans);
        }
      }
      if (contentType != TextContentType.HybridText.getValue()) {
        menus.add(R.string.msg_copy_menu_title);
      }
      if (enableChat) {
        menus.add(R.string.msg_forward_menu_title);
      }

      /** 如果消息为失败消息，则添加重发按钮 */
      if (isFailureStat) {
        menus.add(R.string.msg_resend_menu_title);
      } else if (msg.isFromMe()) {
        // Applies the same two-minute recall window and cloud-chat rule for documents as
        // onAvatarClick.
        if (session.isGroupChat() || session.isSingleChat() || session.isConfChat()) {
          if (msg.isEmojiMsg()
              || msg.isTextMsg()
              || msg.isLinkShareMsg()
              || msg.isVoiceMsg()
              || msg.isImageMsg()
              || msg.isVideoMsg()
              || msg.isMessageForwardMsg()) {
            if (System.currentTimeMillis() - msg.timestamp <= 120 * 1000) {
              menus.add(R.string.msg_revocation_title);
            }
          } else if (msg.isDocumentMsg() && !session.isCloudChat()
              && System.currentTimeMillis() - msg.timestamp <= 120 * 1000) {
            menus.add(R.string.msg_revocation_title);
          }
        }
      }

      if (msg.isFromMe()) {
        menus.add(R.string.msg_del_menu_title);
      }
      if (enableChat) {
        menus.add(R.string.msg_multiselect_title);
      }
    }

    menus.add(R.string.msg_report);

    // The anonymous subclass stores the popup in touchPopup only once it is shown at a text range,
    // so handleTouch and release() act only on a popup that has been shown.
    ChatMenuPopup chatOperPop = new ChatMenuPopup(tcv.getContext(), msg, menus) {
      @Override
      public void showAtRange(TextView view, int startOffset, int endOffset) {
        super.showAtRange(view, startOffset, endOffset);
        touchPopup = popup;
      }
    };

    // Both menu builders share MessageMenuListener, so a given item id runs the same action from
    // either one.
    chatOperPop.attach(popup, new MessageMenuListener(msg));
  }

  /**
   * Opens the recording player for a meeting or live record. Chat app messages carry the
   * MediaContent directly. Meeting app messages wrap it in ConfChatContent, which also supplies
   * the event id, conference id and start time. For any other app, mediaContent stays null and
   * nothing opens.
   */
  private void playRecord(Message message) {
    // 播放视频
    MediaContent mediaContent = null;

    ConfChatContent confChatContent = null;
    if (message.appid == AppId.AppChat.getValue()) {
      mediaContent = (MediaContent) message.content;
    } else if (message.appid == AppId.AppMeeting.getValue()) {
      mediaContent = (MediaContent) message.getChatContent();
      confChatContent = (ConfChatContent) message.content;
    }

    if (null != mediaContent) {
      ConfVideoInfo videoInfo = new ConfVideoInfo();
      videoInfo.videoStreamUrl = mediaContent.getMedia_down_url();
      videoInfo.title = mediaContent.getMedia_filename();
      videoInfo.thumb = mediaContent.getMedia_thumb_url();
      videoInfo.videoLength = mediaContent.getMedia_duration();
      videoInfo.videoPassword = mediaContent.media_pwd;
      videoInfo.videoDownLoadPageUrl = mediaContent.media_page_url;
      if (null != confChatContent) {
        videoInfo.eventId = confChatContent.eventId;
        videoInfo.conferenceId = confChatContent.confId;
        videoInfo.startTime = confChatContent.startTime;
      }
      ConfSummary confSummary = new ConfSummary();
      confSummary.confVideoInfo = videoInfo;
      // media_id must be numeric for Long.valueOf; a blank id leaves summaryId unset.
      if (!StringUtils2.isNullOrBlank(mediaContent.media_id)) {
        confSummary.summaryId = Long.valueOf(mediaContent.media_id);
      }
      // type is 1 for a meeting record and 5 for a live record; other media types keep
      // ConfSummary's default type.
      if (mediaContent.getMedia_type() == ChatMediaType.MediaTypeMeetingRecord) {
        confSummary.type = 1;
      } else if (mediaContent.getMedia_type() == ChatMediaType.MediaTypeLiveRecord) {
        confSummary.type = 5;
      }
      IntentUtil.openRecord(activity, null, confSummary, message);
    }
  }

  /**
   * 以听筒模式播放语音
   *
   * @param msg 聊天消息
   */
  public void startAudioPlayWithoutSpeaker(Message msg, View view) {
    // Same as startAudioPlay except that earphone mode is forced to true instead of read from
    // AppConstants.flagOne.
    audioPlayer = new VoicePlayer(activity, mediaDataSource, msg, view);
    audioPlayer.setEarphoneMode(audioModeCallback.getVoiceModeBar(), true);
    audioPlayer.playCurrent();
  }

  public VoicePlayer getAudioPlayer() {
    return audioPlayer;
  }

  public void releaseAudioPlayer() {
    // Stops and releases the player and nulls the field, so the next voice tap builds a new
    // player.
    if (audioPlayer != null) {
      audioPlayer.stop();
      audioPlayer.release(null);
      audioPlayer = null;
    }
  }

  @Override
  public void onCancel(Message msg) {
    // Cancels an in-flight send: stops the file upload for the message's local key, posts what
    // code 4 with that key to the transceiver's handler, and stops waiting for the server ack.
    if (!enabled) {
      return;
    }

    FileTransportManagerX.instance().cancelFSUpload(msg.getLocalKey());
    resendHandler.getHandler().obtainMessage(4, Long.valueOf(msg.getLocalKey())).sendToTarget();
    MessageSender.removeWaitingForAck(msg.getLocalKey());
  }

  @Override
  public void onProgressUpdate(View itemView, Message msg, float ratio) {
    // The item view's first child is used as the voice view. A different active message is
    // switched to this one, and if nothing is active a new player starts; in both cases playback
    // then jumps to ratio.
    View tipLayout = ((ViewGroup) itemView).getChildAt(0);
    if (audioPlayer != null && audioPlayer.hasActiveVoice()) {
      if (audioPlayer.getCurrentMessage() != msg) {
        audioPlayer.playOrPauseMessageWithView(msg, tipLayout);
      }
    } else {
      startAudioPlay(msg, tipLayout);
    }
    VoicePlayer player = getAudioPlayer();
    if (player != null) {
      player.setProgress(ratio);
    }
  }

  @Override
  public void onLinkClick(View anchor, Message msg, String progress) {
    // Asks the meeting API for document permission using the host id and password, then opens the
    // meeting detail replay page at the given progress.
    MeetingRecordApi api = ChatSdk.getChatInterface().getMeetingRecordApi();
    Conference conf = session.getChatToConference();
    if (null != api && conf != null) {
      api.queryHostId(
          String.valueOf(conf.hosterID),
          conf.hosterPwd,
          it -> {
            LogUtil.infoFormat(
                "ChatOperation",
                "Doc Permission:"
                    + it
                    + " hostId:"
                    + conf.hosterID
                    + " userId:"
                    + ChatSdk.getChatInterface().getClientUser().getUserId());
            int hostId = conf.hosterID;
            int userId = ChatSdk.getChatInterface().getClientUser().getUserId();
            // When the reply is 0, the page opens only if both ids are positive and equal, meaning
            // the user is the host; anyone else gets a no-permission toast. Any other reply opens
            // the page for everyone.
            if (it == 0) {
              if (hostId > 0 && userId > 0 && hostId == userId) {
                api.handleReplayAction(
                    anchor.getContext(), "meetingList/meetingDetail", conf.eventID, progress);
              } else {
                GnetToast.INSTANCE.show(
                    anchor.getContext(), anchor.getContext().getString(R.string.chat_doc_no_permission));
              }
            } else {
              api.handleReplayAction(
                  anchor.getContext(), "meetingList/meetingDetail", conf.eventID, progress);
            }
            return null;
          });
    }
  }

  /** Shows the member list of users who have not read the message */
  @Override
  public void onDelete(Message message) {
    if (!enabled) {
      return;
    }

    // The unread list is fed by UnReadMemberSource for this message and the chat's conference,
    // which may be null. The fragment is tagged with its class's canonical name.
    DialogFragment dialog =
        MemberListDialogFragment.newInstance(
            new UnReadMemberSource(activity, message, session.getChatToConference()));
    dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getCanonicalName());
  }

  void copyMessageContent(Message msg) {
    // Plain text is first reduced with MessageHelper.getPlainDesc, while other text types are
    // copied as stored.
    if (msg.getChatContent() instanceof TextContent) {
      TextContent textContent = (TextContent) msg.getChatContent();
      String clipData = textContent.text;
      if (textContent.type == TextContentType.PlainText.getValue()) {
        clipData = MessageHelper.getPlainDesc(clipData);
      }
      DeviceUtil.copyToClipboard(clipData);
    } else if (msg.getChatContent() instanceof MediaContent) {
      MediaContent mediaContent = (MediaContent) msg.getChatContent();
      // A download URL starting with "/" is a local file, and its path is copied only if the file
      // still exists.
      if (mediaContent.getMedia_down_url().startsWith("/")) {
        // 复制文件地址到粘贴版，如果文件不存在则给出提示
        if (FileUtil2.fileExists(mediaContent.getMedia_down_url())) {
          DeviceUtil.copyToClipboard(mediaContent.getMedia_down_url());
        } else {
          ToastUtil2.showAlertDialog(
              activity.getString(R.string.common_prompt_dialog_title),
              activity.getString(R.string.chat_file_notexist_msg),
              activity);
        }
      } else {
        // For remote media, the locally cached image or video path is copied when that file
        // exists. Otherwise the image viewer opens with the clip flag set, or the video player
        // opens, instead.
        if (mediaContent.getMedia_type().getValue() == ChatMediaType.MediaTypeImage.getValue()) {
          String path = ImageUtils2.getImageLocalPath(mediaContent.getMedia_down_url());
          if (FileUtil2.fileExists(path)) {
            DeviceUtil.copyToClipboard(path);
          } else {
            openImageViewer(null, msg, 0, true);
          }
        } else if (mediaContent.getMedia_type().getValue() == ChatMediaType.MediaTypeVideo.getValue()) {
          String path = VideoUtils.getVideoLocalPath(mediaContent.getMedia_down_url());
          if (FileUtil2.fileExists(path)) {
            DeviceUtil.copyToClipboard(path);
          } else {
            openVideoPlayer(null, msg);
          }
        }
      }
    }
  }

  /**
   * Logs the message through the log provider. The message is named by its ConfChatMessageId when
   * protocolid matches one, else by the raw number, and null content is logged as an empty string.
   */
  public void reportMessage(Message msg) {
    ConfChatMessageId messageId = ConfChatMessageId.findByValue(msg.protocolid);
    ProviderManager.INSTANCE.getLogProvider().log(
        activity,
        messageId != null ? messageId.name() : String.valueOf(msg.protocolid),
        msg.getChatContent() == null ? "" : msg.getChatContent().toString(),
        msg.toString());
  }

  public void deleteMessage(final Message msg) {
    // A null message is logged and ignored.
    if (msg == null) {
      LogUtil.errorFormat(TAG, "delMessage->msg null: %s", msg);
      return;
    }
    // The session store deletes first. On failure a toast shows and neither the list nor any file
    // is touched.
    ReturnMessage2 rm = SessionManager.getInstance().delMsg(msg);
    if (!rm.isSuccess()) {
      LogUtil.warnFormat(TAG, "delMessage->msg: %s", msg);
      ToastUtil2.showErrorToast(activity.getString(R.string.msg_delete_failure_msg), activity, false);
      return;
    }
    // After a successful delete, the message is updated in the list and its ack watch for the
    // local key is cancelled.
    mediaDataSource.update(msg);
    // 取消消息发送实时监控状态
    MessageSender.removeWaitingForAck(msg.getLocalKey());

    // Audio, image and video messages also lose the local file named by their download URL; other
    // content keeps its files.
    Object chatContent = msg.getChatContent();
    if (chatContent instanceof MediaContent) {
      MediaContent mContent = (MediaContent) chatContent;
      if (mContent.getMedia_type().getValue() == ChatMediaType.MediaTypeAudio.getValue()) {
        // 删除音频文件
        VoiceUtil.deleteVoiceFile(mContent.getMedia_down_url());
      } else if (mContent.getMedia_type().getValue() == ChatMediaType.MediaTypeImage.getValue()) {
        // 删除图片文件
        ImageUtils2.deleteImage(mContent.getMedia_down_url());
      } else if (mContent.getMedia_type().getValue() == ChatMediaType.MediaTypeVideo.getValue()) {
        VideoUtils.deleteVideoFile(mContent.getMedia_down_url());
      }
    }
  }

  /**
   * Runs the action for a chosen menu item for one message, matching the item by its string
   * resource id.
   */
  class MessageMenuListener implements DialogClickListener {

    private Message message;

    private MessageMenuListener(Message message) {
      this.message = message;
    }

    @Override
    public void onButtonClick(Dialog dialog, int buttonId) {
      // Each branch handles one id, and the dialog, if any, is dismissed after every choice,
      // including ids that match no branch.
      if (buttonId == R.string.msg_report) {
        reportMessage(message);
      } else if (buttonId == R.string.msg_del_menu_title) {
        deleteMessage(message);
      } else if (buttonId == R.string.msg_copy_menu_title) {
        copyMessageContent(message);
      } else if (buttonId == R.string.msg_forward_menu_title
          || buttonId == R.string.msg_forward_contacter_menu_title) {
        // Document-like content is checked for deletion before forwarding. Documents and summaries
        // use the chat file lookup. Conference uploads and conference-chat cloud files use the
        // conference summary query, and other cloud files use the chat file lookup. Anything else
        // forwards at once.
        Object contObj = message.getChatContent();
        if (contObj instanceof DocumentContent) {
          fetchCloudFileAndHandle(buttonId, message, ((DocumentContent) contObj).contentId);
        } else if (contObj instanceof SummaryCreateContent) {
          fetchCloudFileAndHandle(buttonId, message, ((SummaryCreateContent) contObj).contentId);
        } else if (contObj instanceof ConfUploadContent) {
          // 如果文档已被删除，则提示
          fetchDocumentAndHandle(buttonId, message, ((ConfUploadContent) contObj).contentId, null);
        } else if (message.isCloudFileMsg()) {
          if (message.isConfChatMsg()) {
            // 如果文档已被删除，则提示
            fetchDocumentAndHandle(
                buttonId, message, ((CloudFileContent) contObj).contentId, null);
          } else {
            fetchCloudFileAndHandle(buttonId, message, ((CloudFileContent) contObj).contentId);
          }
        } else {
          ForwardHelper.forwardMessage(activity, message);
        }
      } else if (buttonId == R.string.msg_resend_menu_title) {
        resendHandler.sendMessage(message);
      } else if (buttonId == R.string.msg_earphone_menu_title) {
        switchEarphoneMode(true);
      } else if (buttonId == R.string.msg_loudspeaker_menu_title) {
        switchEarphoneMode(false);
      } else if (buttonId == R.string.msg_savetocloud_menu_title) {
        // Uses the same checks as forwarding, but save-to-cloud has no follow-up after a
        // successful check, and other content does nothing.
        Object contObj = message.getChatContent();
        if (contObj instanceof DocumentContent) {
          fetchCloudFileAndHandle(buttonId, message, ((DocumentContent) contObj).contentId);
        } else if (contObj instanceof SummaryCreateContent) {
          fetchCloudFileAndHandle(buttonId, message, ((SummaryCreateContent) contObj).contentId);
        } else if (contObj instanceof ConfUploadContent) {
          // 如果文档已被删除，则提示
          fetchDocumentAndHandle(buttonId, message, ((ConfUploadContent) contObj).contentId, null);
        } else if (message.isCloudFileMsg()) {
          if (message.isConfChatMsg()) {
            // 如果文档已被删除，则提示
            fetchDocumentAndHandle(
                buttonId, message, ((CloudFileContent) contObj).contentId, null);
          } else {
            fetchCloudFileAndHandle(buttonId, message, ((CloudFileContent) contObj).contentId);
          }
        }
      } else if (buttonId == R.string.msg_play_menu_title) {
        playRecord(message);
      } else if (buttonId == R.string.msg_revocation_title) {
        // The recall popup is shown only when an anchor view is set; the task receives whatever
        // loadingPopup then holds.
        if (anchorView != null) {
          loadingPopup = ToastUtil2.showPopupWindow(
              activity, anchorView, activity.getString(R.string.msg_revocation));
        }
        // The task is built with 0 for single chat and 1 otherwise, and stored in revocationTask
        // so clear() can detach its callback.
        revocationTask =
            new SendMessageTask(activity, message, session.isSingleChat() ? 0 : 1);
        revocationTask.setPopupWindow(loadingPopup);
        revocationTask.setCallback(getCallback());
        revocationTask.executeOnExecutor(ThreadPools.defaultExecutor);
      } else if (buttonId == R.string.msg_save_emoji_menu_title) {
        if (message.isMediaMsg()) {
          final MediaContent mediaContent = (MediaContent) message.getChatContent();
          if (mediaContent.getMedia_type().getValue() == ChatMediaType.MediaTypeImage.getValue()) {
            // Saves an image message as a custom emoji in the background. On success the smiley
            // panel reloads when the host is ChatRoomActivity.
            new AddContactTask(
                activity,
                mediaContent.getMedia_filename(),
                null,
                mediaContent.getMedia_down_url(),
                mediaContent.media_thumb,
                0,
                new ResultCallback<ReturnMessage2>() {
                  @Override
                  public void onResult(ReturnMessage2 result) {
                    if (result.isSuccess()) {
                      if (activity instanceof ChatRoomActivity)
                        ((ChatRoomActivity) activity).smileyPanel.reloadCustomEmoji(true);
                      ToastUtil2.showToast(
                          activity.getString(R.string.common_contact_adding_success_msg), false);
                    } else {
                      // One specific error code gets its own toast text; every other failure
                      // shares the generic failure message.
                      if (result.errorCode == 12000) ToastUtil2.showToast(
                          activity.getString(R.string.uc_media_already_add), false);
                      else ToastUtil2.showToast(
                          activity.getString(R.string.common_contact_adding_fail_msg), false);
                    }
                  }
                })
                .executeOnExecutor(ThreadPools.defaultExecutor);
          }
        } else if (message.isEmojiMsg()) {}
      } else if (buttonId == R.string.msg_multiselect_title) {
        // Multi-select is switched on only when the host activity is ChatRoomActivity.
        if (activity instanceof ChatRoomActivity) {
          ((ChatRoomActivity) activity).setMultiChooseMode(true);
        }
      } else if (buttonId == R.string.msg_cancel_menu_title) {
        LogUtil.debugFormat(TAG, "longClickMenu->user cancel menu");
      } else if (buttonId == R.string.msg_text_to_trans) {
        // The first argument is 0 for the plain item and 1 for the alternate one, matching the
        // extStatus choice made when the menu was built. These tasks run on the cached executor,
        // while the document checks use the default executor.
        new TranslateTask(0, activity, mediaDataSource, message)
            .executeOnExecutor(ThreadPools.cachedExecutor);
      } else if (buttonId == R.string.msg_text_disable_trans) {
        new TranslateTask(1, activity, mediaDataSource, message)
            .executeOnExecutor(ThreadPools.cachedExecutor);
      } else if (buttonId == R.string.msg_voice_to_txt) {
        new VoiceToTextTask(0, activity, mediaDataSource, message)
            .executeOnExecutor(ThreadPools.cachedExecutor);
      } else if (buttonId == R.string.msg_voice_disable_to_txt) {
        new VoiceToTextTask(1, activity, mediaDataSource, message)
            .executeOnExecutor(ThreadPools.cachedExecutor);
      }

      // A null dialog is allowed, since dismissal is skipped in that case.
      if (dialog != null) {
        dialog.dismiss();
      }
    }
  }

  /**
   * Opens the image viewer without the forward option.
   */
  private void openImageViewer(View view, Message msg, int index, boolean isClip) {
    openImageViewerWithOptions(view, msg, index, isClip, false);
  }

  private void openImageViewerWithOptions(
      View view, Message msg, int index, boolean isClip, boolean isForward) {
    // When a view is given, its content ImageView becomes the source of the shared image
    // transition. copyMessageContent passes null and gets no transition.
    if (view != null) {
      View oivImage = view.findViewById(R.id.chat_msg_content_iv);
      if (oivImage instanceof ImageView) {
        ImageTransitionHelper.Companion.setSourceView((ImageView) oivImage);
      }
    }

    Intent intent = new Intent(activity, ViewImageActivity.class);
    intent.putExtra("extra_message", msg);
    intent.putExtra("extra_custom_index", index);
    intent.putExtra("extra_clip_Msg_Flag", isClip);
    // The viewer reads the current message list from this memory cache key.
    CacheManager.getInstance().putMemoryCache("extra_view_medialist", mediaDataSource.getData());
    intent.putExtra("extra_is_forward", isForward);
    // Forward mode starts the viewer for a result with request code 0, so the reply reaches the
    // activity's onActivityResult. Both paths turn off the default transition animation.
    if (isForward) {
      activity.startActivityForResult(intent, 0);
      activity.overridePendingTransition(0, 0);
    } else {
      activity.startActivity(intent);
      activity.overridePendingTransition(0, 0);
    }
  }

  private void openVideoPlayer(View view, Message msg) {
    // Sets the transition source the same way as the image viewer, then starts the player with no
    // default animation.
    if (view != null) {
      View oivImage = view.findViewById(R.id.chat_msg_content_iv);
      if (oivImage instanceof ImageView) {
        VideoTransitionHelper.Companion.setSourceView((ImageView) oivImage);
      }
    }
    Intent intent = new Intent(activity, VideoPlayActivity.class);
    intent.putExtra("extra_message", msg);
    activity.startActivity(intent);
    activity.overridePendingTransition(0, 0);
  }

  private void startAudioPlay(Message msg, View view) {
    // Builds a new player for this message with AppConstants.flagOne as its earphone mode, starts
    // playback, and leaves the field pointing at the new player.
    audioPlayer = new VoicePlayer(activity, mediaDataSource, msg, view);
    audioPlayer.setEarphoneMode(audioModeCallback.getVoiceModeBar(), AppConstants.flagOne);
    audioPlayer.playCurrent();
  }

  /**
   * 打开消息中的文档，仅在非目录且可操作时打开
   *
   * @param msg msg
   */
  private void openDocument(Message msg, boolean isOperateMode) {
    // Callers pass !isReadOnly, so read-only mode never opens a document here, and directories are
    // never opened.
    DocumentInfo docInfo = DocumentInfo.fromMessage(msg);
    if (!docInfo.isDir() && isOperateMode) {
      IntentUtil.openFile(activity, docInfo, msg.to.userID, session.conversationType, isOperateMode, 0L);
    }
  }

  @Override
  public void onSelectionChanged(int userId) {
    // Selecting oneself is ignored; other user ids go to the listener when one is set.
    if (CacheManager.getInstance().getUserId() == userId) {
      return;
    }

    if (userChangeListener != null) {
      userChangeListener.onUserChanged(userId);
    }
  }

  @Override
  public void onItemRemoved(int userId) {
    if (!enabled) {
      return;
    }

    // Opens a member's info page with a role. The role is 3 when the user is the conference host,
    // otherwise it comes from the participant list, and it is 0 when the chat has no conference.
    // For example, a host id of 42 and a tapped user 42 give 3.
    Conference conf = session.getChatToConference();
    // 主持人角色为3，其他成员按参会列表查询
    int role = conf != null
        ? conf.hosterID == userId ? 3 : ConfHelper.getInstance().getMemberRole(userId, conf.partList)
        : 0;
    MemberInfoActivity.Companion.launch(activity, userId, role);
  }

  /**
   * Opens a cloud file message according to its chat type after a cloud permission check. As with
   * wiki, a missing user or config lets the tap through.
   */
  public void onCloudFileClick(Message msg) {
    session.getChatToDiscussion();
    UserInfo loginer = CacheManager.getInstance().getCurrentUser();

    // 文档权限判断
    if (loginer != null && loginer.config != null && !loginer.config.canUseCloud()) return;

    // A single-chat file opens directly with groupId 0. Multi-chat and project team files go to
    // openDocument, and cloud chats open only create and update events.
    if (msg.isSingleChatMsg()) {
      DocumentInfo fileInfo = DocumentInfo.fromMessage(msg);
      fileInfo.groupId = 0; // 设置groupId，视为单聊
      IntentUtil.openFileWithFlag(
          activity, fileInfo, 0, session.conversationType, false, 0, true);
    } else if (msg.isMultiChatMsg()) {
      openDocument(msg, !isReadOnly);
    } else if (msg.isProjectTeamMsg()) {
      openDocument(msg, !isReadOnly);
    } else if (msg.isCloudChatMsg()) {
      if (msg.protocolid == CloudFileMessageId.CloudFileCreate.getValue()) {
        openDocument(msg, !isReadOnly);
      } else if (msg.protocolid == CloudFileMessageId.CloudFileUpdate.getValue()) {
        openDocument(msg, !isReadOnly);
      } else if (msg.protocolid == CloudFileMessageId.CloudFileMove.getValue()) {
      } else {
        LogUtil.debugFormat(TAG, "onCloudFileClick->no need to handle click event of [protocolId: %d]", msg.protocolid);
      }
    } else if (msg.isConfChatMsg()) {
      // Conference-chat files are checked on the server first. Option 0 then makes
      // fetchDocumentAndHandle call openDocument.
      CloudFileContent cloudFileContent = (CloudFileContent) msg.getChatContent();
      // 如果文档已被删除，则提示
      fetchDocumentAndHandle(0, msg, cloudFileContent.contentId, null);
    }
  }

  /**
   * Set to null by clear().
   */
  public void setAnchorView(View anchorView) {
    this.anchorView = anchorView;
  }

  public void setUserChangeListener(UserChangeListener userChangeListener) {
    this.userChangeListener = userChangeListener;
  }

  /**
   * Receives recall results; each recall reads it through getCallback when its task starts.
   */
  public void setCallbackHolder(ItemCallback<ReturnMessage2> callback) {
    this.callback = callback;
  }

  public ItemCallback<ReturnMessage2> getCallback() {
    return callback;
  }

  public interface UserChangeListener {
    void onUserChanged(int currentUserId);
  }

  private void switchEarphoneMode(final boolean earphoneMode) {
    // Saves the earphone setting on the default executor. Once the save succeeds, the voice mode
    // bar is enabled through audioModeCallback, and a failed save only logs a warning.
    new AsyncTask<Boolean, Void, ReturnMessage2>() {
      @Override
      protected ReturnMessage2 doInBackground(Boolean... args) {
        return DaoFactory.getSettings().setEarphoneSwitch(args[0]);
      }

      @Override
      protected void onPostExecute(ReturnMessage2 result) {
        if (result.isSuccess()) {
          if (audioModeCallback != null) {
            audioModeCallback.setVoiceModeEnabled(true);
          }
        } else {
          LogUtil.warnFormat(TAG, "updateEarphoneMode->Invalid errorCode = %d", result.errorCode);
        }
        super.onPostExecute(result);
      }
    }.executeOnExecutor(ThreadPools.defaultExecutor, earphoneMode);
    // The current player switches mode right away, before the background save finishes.
    if (audioPlayer != null) {
      audioPlayer.setEarphoneMode(audioModeCallback.getVoiceModeBar(), earphoneMode);
    }
  }
}
