package com.sellelor.confchat.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.common.baselib.util.LogBaseUtil;
import com.sellelor.common.mmkv.factory.PersistUtil;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.ChatSdkStartTest;
import com.sellelor.confchat.R;
import com.sellelor.confchat.adapter.ChatRoomMultiAdapter;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.ConfUploadContent;
import com.sellelor.imlib.thrift.EmojiContent;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.RevocationContent;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;
import com.sellelor.onemeeting.startup.StartupChatSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.bus.ChannelManager;
import app.bus.ContentSerializer;
import app.chat.config.SessionManager;
import app.chat.config.SessionOpener;
import app.common2.AppConstants;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import im.IMUser;
import im.ImTransportTest;
import im.sdk.ImSdk;
import stubs.UcasStandIn;

/**
 * Text: a text another user sends through the IM server opens its session; the room shows
 * it, a reply goes to the server addressed to that user, and an empty input sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    static final int ME = 3201;
    private static final int PEER = 3202;
    UcasStandIn server;

    @Before
    public void setUp() throws Exception {
        server = new UcasStandIn();
        Application app = RuntimeEnvironment.getApplication();
        LogBaseUtil.INSTANCE.init(LogBaseUtil.INSTANCE.getLogDirPath(app));
        com.blankj.utilcode.util.Utils.init(app);
        PersistUtil.initDefault(app);
        com.sellelor.common.utils.file.FileManager.INSTANCE.init(app);
        StartupChatSdk.Companion.startChatSdk(app);
        ChatSdk.initUser(ChatSdkStartTest.loginJson(ME));
        ImSdk.INSTANCE.init(app);
        ImSdk.INSTANCE.saveLoginAndConnect(new IMUser(ME, 1, "token", 1, server.url(), null, "cname", "session"),
                server.url(), server.url(), "/uccserver/uccapi/v2/message/send?user_id=" + ME + "&session_id=token");
        ImSdk.INSTANCE.disconnectAsync();
        ImTransportTest.waitFor(() -> ChannelManager.getConnState() == 2 && server.isStreaming(ME));
    }

    /** The rooms a test opens; closed after it, else their receivers take the next test's messages. */
    private final List<org.robolectric.android.controller.ActivityController<ChatRoomActivity>> rooms = new ArrayList<>();

    private ChatRoomActivity openRoom(Intent intent) {
        rooms.add(Robolectric.buildActivity(ChatRoomActivity.class, intent).setup());
        return rooms.get(rooms.size() - 1).get();
    }

    /** Waits until the meeting's session holds {@code messages} messages (none: no wait), opens its room from a screen (the discussion task of the conference) and lays its list out. */
    ChatRoomActivity openMeetingRoom(int eventId, int messages) throws Exception {
        long sessionId = Message.getChatSessionID(AppConstants.meetingAppId, eventId);
        if (messages > 0) ImTransportTest.waitFor(() -> {
            ReturnMessage2 stored = DaoFactory.getMessageDAO().queryMsgs(sessionId, null, 0L, 0L, 1, 10);
            return stored.isSuccess() && ((List<?>) stored.body).size() == messages;
        });
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SessionOpener.startChatRoomActivity(host, sessionId, "meeting", 0, new JID(eventId, 1, 0), false, eventId, false, 0L, null);
        ChatRoomActivity room = openRoom(shadowOf(host).getNextStartedActivity());
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return room;
    }

    @After
    public void tearDown() throws Exception {
        for (org.robolectric.android.controller.ActivityController<ChatRoomActivity> room : rooms) room.destroy();
        ChannelManager.releaseChannel();
        ImSdk.INSTANCE.logout();
        ChatSdkStartTest.exitChat();
        server.close();
        if (contacts != null) {
            contact.ContactMenuTestKt.logoutContacts();
            contacts.shutdown();
        }
    }

    @Test
    public void textFromAnotherUserShowsInTheRoomAndTheReplyGoesToThem() throws Exception {
        ImTransportTest.postAs(PEER, textPacket(PEER, ME, "hello from the peer"));
        ImTransportTest.waitFor(() -> sessions().size() == 1);
        SessionInfo session = sessions().get(0);
        assertEquals(1, session.newMsgNum);

        SessionOpener.openSession(RuntimeEnvironment.getApplication(), session);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        ChatRoomActivity room = openRoom(intent);
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        ChatRoomMultiAdapter messages = (ChatRoomMultiAdapter) list.getAdapter();
        assertEquals(1, messages.getData().size());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView shown = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_msg_notice_tv);
        assertEquals("hello from the peer", shown.getText().toString());

        int sent = server.received.size();
        EditText input = ((ChatActionBar) room.findViewById(R.id.chat_action_bar)).getChatMsgEt();
        input.setText("  ");
        room.findViewById(R.id.common_send_btn).performClick();
        input.setText("hi, got it");
        room.findViewById(R.id.common_send_btn).performClick();
        ImTransportTest.waitFor(() -> chatPacketsAfter(sent) == 1);
        UcMessageHead reply = server.received.get(server.received.size() - 1);
        assertEquals(PEER, reply.to.userID);
        assertEquals(ME, reply.from.userID);
        ImTransportTest.waitFor(() -> messages.getData().size() == 2);
    }

    /** Text pasted into the input goes in as it is, a control character among it too. */
    @Test
    public void textPastedIntoTheInputShowsThere() throws Exception {
        ImTransportTest.postAs(PEER, textPacket(PEER, ME, "paste here"));
        ImTransportTest.waitFor(() -> sessions().size() == 1);
        SessionOpener.openSession(RuntimeEnvironment.getApplication(), sessions().get(0));
        ChatRoomActivity room = openRoom(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE)).setText("ok :-)\u007f");
        EditText input = ((ChatActionBar) room.findViewById(R.id.chat_action_bar)).getChatMsgEt();
        input.onTextContextMenuItem(android.R.id.paste);
        assertEquals("ok :-)\u007f", input.getText().toString());
    }

    @Test
    public void packEmojiTappedInTheSmileyPanelGoesToThePeer() throws Exception {
        ImTransportTest.postAs(PEER, textPacket(PEER, ME, "smile please"));
        ImTransportTest.waitFor(() -> sessions().size() == 1 && emoji4.EmojiManager2.getInstance().getPacks() != null);
        SessionOpener.openSession(RuntimeEnvironment.getApplication(), sessions().get(0));
        ChatRoomActivity room = openRoom(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        room.findViewById(R.id.chat_smiley_btn).performClick();
        List<com.sellelor.confchat.biz.emojis.DyGridView> grids = smileyPanelViews(room, com.sellelor.confchat.biz.emojis.DyGridView.class);
        int sent = server.received.size();
        grids.get(0).performItemClick(null, 0, 0);
        ImTransportTest.waitFor(() -> chatPacketsAfter(sent) == 1);
        UcMessageHead emoji = server.received.get(server.received.size() - 1);
        assertEquals(PEER, emoji.to.userID);
        assertEquals(ChatMessageId.EmojiContent.getValue(), emoji.protocolid);
    }

    /** A user whose emoji list holds "custom" finds his stored custom emoji under the custom tab of the smiley panel. */
    @Test
    public void storedCustomEmojiShowsUnderTheCustomTabOfTheSmileyPanel() throws Exception {
        com.sellelor.confchat.base.data.Expression smile = new com.sellelor.confchat.base.data.Expression();
        smile.index = 7;
        smile.status = 1;
        smile.name = "my smile";
        app.util2.DbManager.getExpressionDao().saveExpressions(java.util.Collections.singletonList(smile));
        app.common2.CacheManager.getInstance().getCurrentUser().emoji_list = java.util.Arrays.asList("emoji", "custom");
        ImTransportTest.postAs(PEER, textPacket(PEER, ME, "my own emoji"));
        ImTransportTest.waitFor(() -> sessions().size() == 1);
        SessionOpener.openSession(RuntimeEnvironment.getApplication(), sessions().get(0));
        ChatRoomActivity room = openRoom(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        room.findViewById(R.id.chat_smiley_btn).performClick();
        View customTab = room.findViewById(R.id.custom_emoji_ly);
        ImTransportTest.waitFor(customTab::hasOnClickListeners);
        customTab.performClick();
        List<String> shown = new ArrayList<>();
        for (com.sellelor.confchat.biz.emojis.CustomEmojiGridView grid : smileyPanelViews(room, com.sellelor.confchat.biz.emojis.CustomEmojiGridView.class))
            if (grid.data != null) for (com.sellelor.confchat.base.data.Expression e : grid.data) shown.add(e.name);
        assertTrue(shown.toString(), shown.contains("my smile"));
    }

    @Test
    public void messageRecalledByThePeerShowsAsRecalled() throws Exception {
        ImTransportTest.postAs(PEER, textPacket(PEER, ME, "to be recalled"));
        ImTransportTest.waitFor(() -> sessions().size() == 1);
        // the seq the server gave the text (my side's acks may have reached the server after it)
        long seq = server.received.stream().filter(h -> h.from != null && h.from.userID == PEER).reduce((a, b) -> b).get().seq;
        SessionOpener.openSession(RuntimeEnvironment.getApplication(), sessions().get(0));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatRoomActivity room = openRoom(intent);
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        ChatRoomMultiAdapter messages = (ChatRoomMultiAdapter) list.getAdapter();
        assertEquals(1, messages.getData().size());

        UcMessageBody body = new UcMessageBody();
        body.setRevocation(new RevocationContent().setSeq(seq));
        ImTransportTest.postAs(PEER, ContentSerializer.serialize(head(PEER, ME, ChatMessageId.RevocationMsg.getValue(), 78), body));
        ImTransportTest.waitFor(() -> messages.getData().size() == 1
                && messages.getData().get(0).getChatContent() instanceof RevocationContent);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView shown = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_msg_notice_tv);
        assertEquals(messages.getData().get(0).getMsgDesc(), shown.getText().toString());
        assertTrue(shown.getText().toString().endsWith(" recalled a message"));
    }

    @Test
    public void meetingChatRowsShowTheTextAndTheImageThumbnail() throws Exception {
        int eventId = 4711;
        UcMessageBody text = new UcMessageBody();
        text.setConfChat(new ConfChatContent().setEventId(eventId).setConfId(eventId)
                .setText(new TextContent((byte) TextContentType.PlainText.getValue(), "hello meeting")));
        server.push(ME, "data", ContentSerializer.serialize(meetingHead(ConfChatMessageId.TextType.getValue(), 91), text));
        MediaContent image = new MediaContent();
        image.media_type = ChatMediaType.MediaTypeImage;
        image.media_down_url = server.url() + "/image.png";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        image.media_thumb = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        UcMessageBody media = new UcMessageBody();
        media.setConfChat(new ConfChatContent().setEventId(eventId).setConfId(eventId).setMedia(image));
        server.push(ME, "data", ContentSerializer.serialize(meetingHead(ConfChatMessageId.MediaType.getValue(), 92), media));
        ChatRoomActivity room = openMeetingRoom(eventId, 2);
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        TextView shownText = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_msg_content_tv);
        assertEquals("hello meeting", shownText.getText().toString());
        ImageView thumb = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chat_msg_content_iv);
        assertTrue(thumb.getDrawable() instanceof BitmapDrawable);

        // the text's long-press menu copies it
        shownText.performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ArrayList<View> copy = new ArrayList<>();
        menu.getContentView().findViewsWithText(copy, room.getString(R.string.msg_copy_menu_title), View.FIND_VIEWS_WITH_TEXT);
        copy.get(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello meeting", clipboard.getText().toString());
        assertFalse(menu.isShowing());
    }

    /** A peer's "Like" (a dynamic emoji) in the meeting chat shows as a row of its own: his name and the picture. */
    @Test
    public void likeEmojiInTheMeetingChatShowsItsSenderAndPicture() throws Exception {
        knowPeerAsPeterPan();
        int eventId = 4716;
        UcMessageBody like = new UcMessageBody();
        like.setConfChat(new ConfChatContent().setEventId(eventId).setConfId(eventId)
                .setEmoji(new EmojiContent().setType((byte) 0).setPackageId("yellow").setEmIndex("like").setDownloadUrl("")));
        server.push(ME, "data", ContentSerializer.serialize(meetingHead(ConfChatMessageId.EmojiMsg.getValue(), 96), like));
        ChatRoomActivity room = openMeetingRoom(eventId, 1);
        View row = ((RecyclerView) room.findViewById(R.id.chat_room_list)).findViewHolderForAdapterPosition(0).itemView;
        TextView name = row.findViewById(R.id.chat_from_name_tv);
        ImTransportTest.waitFor(() -> "Peter Pan".contentEquals(name.getText()));
        assertTrue(row.findViewById(R.id.chat_msg_content_iv) instanceof ImageView);
        assertTrue(row.getHeight() < 300);
    }

    /** Translate: the long-press menu's translate shows the text's translation under it. */
    @Test
    public void translateFromTheMenuShowsTheTranslation() throws Exception {
        int eventId = 4715;
        server.translations.put("bonjour", "hello");
        UcMessageBody text = new UcMessageBody();
        text.setConfChat(new ConfChatContent().setEventId(eventId).setConfId(eventId)
                .setText(new TextContent((byte) TextContentType.PlainText.getValue(), "bonjour")));
        server.push(ME, "data", ContentSerializer.serialize(meetingHead(ConfChatMessageId.TextType.getValue(), 96), text));
        ChatRoomActivity room = openMeetingRoom(eventId, 1);
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_msg_content_tv).performLongClick();
        ArrayList<View> translate = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewsWithText(translate, room.getString(R.string.msg_text_to_trans), View.FIND_VIEWS_WITH_TEXT);
        translate.get(0).performClick();
        ImTransportTest.waitFor(() -> {
            list.layout(0, 0, 480, 1600);
            TextView shown = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_translate);
            return shown.getVisibility() == View.VISIBLE && "hello".equals(shown.getText().toString());
        });
        assertEquals(1, ((ChatRoomMultiAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void meetingDocumentRowOpensTheFileScreen() throws Exception {
        int eventId = 4712;
        UcMessageHead head = meetingHead(0, 93);
        head.setProtocoltype((byte) ConfMessageType.ConfUploadMsg.getValue());
        ConfUploadContent doc = new ConfUploadContent();
        doc.doc_name = "plan.pdf";
        doc.down_url = server.url() + "/plan.pdf";
        doc.size = 2048;
        doc.contentId = 55;
        doc.eventId = eventId;
        UcMessageBody body = new UcMessageBody();
        body.setConfUpload(doc);
        server.push(ME, "data", ContentSerializer.serialize(head, body));
        ChatRoomActivity room = openMeetingRoom(eventId, 1);
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("plan.pdf", ((TextView) row.findViewById(R.id.chat_file_name_tv)).getText().toString());
        // the avatar (the sender's initial) starts at the top of its frame, nothing above pushes it down
        assertEquals(0, row.findViewById(R.id.common_portrait_iv).getTop());
        row.findViewById(R.id.chat_msg_content_area).performClick();

        Intent open = shadowOf(room).getNextStartedActivity();
        assertEquals(FileReceiveActivity.class.getName(), open.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        FileReceiveActivity file = Robolectric.buildActivity(FileReceiveActivity.class, open).setup().get();
        TextView name = file.findViewById(R.id.uc_file_name_tv);
        ImTransportTest.waitFor(() -> "plan.pdf".equals(name.getText().toString()));
        assertFalse(file.isFinishing());
    }

    /** File screen: a linked file already on the phone is offered to open, and the button opens it in a viewer. */
    @Test
    public void linkedFileAlreadyOnThePhoneOpensInAViewer() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        java.nio.file.Files.write(new java.io.File(app.common2.DirectoryManager.getDocsDir(), "notes.pdf").toPath(), new byte[]{1});
        android.content.ComponentName reader = new android.content.ComponentName("com.example.reader", "com.example.reader.View");
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(reader);
        android.content.IntentFilter pdfs = new android.content.IntentFilter(Intent.ACTION_VIEW);
        pdfs.addCategory(Intent.CATEGORY_DEFAULT);
        pdfs.addDataType("application/pdf");
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(reader, pdfs);
        com.sellelor.imlib.thrift.APIFileContent link = new com.sellelor.imlib.thrift.APIFileContent();
        link.fileName = "notes.pdf";
        link.mediaId = server.url() + "/files/notes.pdf";
        link.detailType = (short) com.sellelor.imlib.thrift.APIFileDetailType.URLType.getValue();
        Message msg = new Message();
        msg.appid = (short) AppId.AppAPI.getValue();
        msg.content = link;

        FileReceiveActivity file = Robolectric.buildActivity(FileReceiveActivity.class,
                new Intent(application, FileReceiveActivity.class).putExtra("extra_data", msg)).setup().get();
        TextView open = file.findViewById(R.id.uc_file_download_bt);
        ImTransportTest.waitFor(() -> "用其他应用打开".equals(open.getText().toString()));
        open.performClick();
        Intent chooser = shadowOf(file).getNextStartedActivity();
        assertEquals("com.example.reader", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
    }

    @Test
    public void membersAvatarOpensTheirCard() throws Exception {
        knowPeerAsPeterPan();
        int eventId = 4713;
        UcMessageBody text = new UcMessageBody();
        text.setConfChat(new ConfChatContent().setEventId(eventId).setConfId(eventId)
                .setText(new TextContent((byte) TextContentType.PlainText.getValue(), "who am I")));
        server.push(ME, "data", ContentSerializer.serialize(meetingHead(ConfChatMessageId.TextType.getValue(), 94), text));
        ChatRoomActivity room = openMeetingRoom(eventId, 1);
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.common_portrait_iv).performClick();

        Intent open = shadowOf(room).getNextStartedActivity();
        assertEquals(com.sellelor.confchat.activity.member.detail.MemberInfoActivity.class.getName(), open.getComponent().getClassName());
        Activity card = Robolectric.buildActivity(com.sellelor.confchat.activity.member.detail.MemberInfoActivity.class, open).setup().get();
        TextView name = card.findViewById(R.id.uc_member_info_name);
        ImTransportTest.waitFor(() -> "Peter Pan".equals(name.getText().toString()));
    }

    /**
     * Member list: my message in a meeting chat shows how many have not read it (the
     * server's read receipts); tapping that opens the member list with who they are.
     */
    @Test
    public void unreadLabelOfMyMessageListsWhoHasNotReadIt() throws Exception {
        knowPeerAsPeterPan();
        int eventId = 4714;
        server.unreadBy.put(95L, new long[]{PEER});
        UcMessageBody text = new UcMessageBody();
        text.setConfChat(new ConfChatContent().setEventId(eventId).setConfId(eventId)
                .setText(new TextContent((byte) TextContentType.PlainText.getValue(), "please read")));
        UcMessageHead mine = meetingHead(ConfChatMessageId.TextType.getValue(), 95);
        mine.setFrom(new JID(ME, 1, 1));
        mine.setTo(new JID(eventId, 1, 0));
        server.push(ME, "data", ContentSerializer.serialize(mine, text));
        ChatRoomActivity room = openMeetingRoom(eventId, 1);
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        String unread = room.getString(R.string.msg_multi_unread_count, 1);
        ImTransportTest.waitFor(() -> {
            list.layout(0, 0, 480, 1600);
            TextView label = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_unread_tv);
            return label.getVisibility() == View.VISIBLE && unread.equals(label.getText().toString());
        });
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_unread_tv).performClick();

        ArrayList<View> named = new ArrayList<>();
        ImTransportTest.waitFor(() -> {
            androidx.fragment.app.Fragment members = room.getSupportFragmentManager()
                    .findFragmentByTag(com.sellelor.confchat.activity.member.list.MemberListDialogFragment.class.getCanonicalName());
            View sheet = members == null ? null : members.getView();
            if (sheet == null) return false;
            sheet.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
            sheet.layout(0, 0, 480, sheet.getMeasuredHeight());
            sheet.findViewsWithText(named, "Peter Pan", View.FIND_VIEWS_WITH_TEXT);
            return !named.isEmpty();
        });
    }

    /** Member list: the unread list open as the room is recreated (e.g. turned) has lost its source, so it closes instead of coming back empty. */
    @Test
    public void unreadListOpenAsTheRoomIsRecreatedCloses() throws Exception {
        unreadLabelOfMyMessageListsWhoHasNotReadIt(); // the list is open on who has not read the message
        org.robolectric.android.controller.ActivityController<ChatRoomActivity> room = rooms.get(rooms.size() - 1);
        room.recreate();
        ImTransportTest.waitFor(() -> room.get().getSupportFragmentManager()
                .findFragmentByTag(com.sellelor.confchat.activity.member.list.MemberListDialogFragment.class.getCanonicalName()) == null);
    }

    /** Voice: a voice message's play button downloads it through the file transport and plays it. */
    @Test
    public void voiceMessageTappedIsDownloadedAndPlays() throws Exception {
        List<String> played = playedSources(2000);
        MediaContent audio = new MediaContent();
        audio.media_type = ChatMediaType.MediaTypeAudio;
        audio.media_down_url = downloadable("voice", ".amr", "#!AMR voice");
        audio.media_duration = 2;
        RecyclerView list = receiveMediaInMeetingRoom(4716, 97, audio).findViewById(R.id.chat_room_list);
        Message shown = ((ChatRoomMultiAdapter) list.getAdapter()).getData().get(0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_record_play_iv).performClick();
        ImTransportTest.waitFor(() -> shown.playStatus == 1);
        java.io.File cached = new java.io.File(app.util2.VoiceUtil.getVoiceLocalPath(audio.media_down_url));
        assertEquals("#!AMR voice", new String(java.nio.file.Files.readAllBytes(cached.toPath())));
        assertEquals(1, played.size());
    }

    /** Voice to text: the voice row stays in the room while it is converted and then shows the outcome (no recognizer here: failed). */
    @Test
    public void voiceToTextKeepsTheVoiceRowAndShowsTheOutcome() throws Exception {
        MediaContent audio = new MediaContent();
        audio.media_type = ChatMediaType.MediaTypeAudio;
        audio.media_down_url = downloadable("voice", ".amr", "#!AMR voice");
        audio.media_duration = 2;
        ChatRoomActivity room = receiveMediaInMeetingRoom(4721, 102, audio);
        ChatRoomMultiAdapter messages = (ChatRoomMultiAdapter) ((RecyclerView) room.findViewById(R.id.chat_room_list)).getAdapter();
        new app.chat.unread.VoiceToTextTask(0, room, messages, messages.getData().get(0)).executeOnExecutor(app.util2.ThreadPools.cachedExecutor);
        ImTransportTest.waitFor(() -> messages.getData().size() == 1 && messages.getData().get(0).extStatus == 3);
    }

    /** A delivered message whose ack never comes stops counting as sending once the wait for the ack runs out. */
    @Test
    public void deliveredMessageWithoutAnAckStopsWaitingWhenTheWaitRunsOut() {
        app.chat.config.MessageSender.startWaitingForAck(77L, 4722L);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        assertFalse(app.chat.config.MessageSender.isWaitingForAck(77L));
    }

    /** Video: a video message's tap opens the player, which downloads it through the file transport and plays it. */
    @Test
    public void videoMessageTappedOpensThePlayerAfterItsDownload() throws Exception {
        List<String> played = playedSources(5000);
        MediaContent clip = new MediaContent();
        clip.media_type = ChatMediaType.MediaTypeVideo;
        clip.media_down_url = downloadable("video", ".mp4", "mp4 video");
        clip.media_filesize = "mp4 video".length();
        clip.media_thumb = "";
        ChatRoomActivity room = receiveMediaInMeetingRoom(4717, 98, clip);
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_msg_content_area).performClick();

        Intent open = shadowOf(room).getNextStartedActivity();
        assertEquals(com.sellelor.confchat.activity.media.video.VideoPlayActivity.class.getName(), open.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<?> player =
                Robolectric.buildActivity(com.sellelor.confchat.activity.media.video.VideoPlayActivity.class, open).setup();
        ImTransportTest.waitFor(() -> !played.isEmpty());
        java.io.File[] cached = new java.io.File(app.common2.DirectoryManager.getVideoDir()).listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, cached.length);
        assertEquals("mp4 video", new String(java.nio.file.Files.readAllBytes(cached[0].toPath())));
        player.destroy();
    }

    /** A meeting record without a link: its share button copies nothing, so it does not say the link was copied. */
    @Test
    public void recordWithoutALinkSaysNothingWasCopied() throws Exception {
        MediaContent record = new MediaContent();
        record.media_type = ChatMediaType.MediaTypeMeetingRecord;
        record.media_filename = "Weekly sync";
        record.media_duration = 125;
        record.media_down_url = "";
        RecyclerView list = receiveMediaInMeetingRoom(4718, 99, record).findViewById(R.id.chat_room_list);
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share_link).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(toasts, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    /**
     * The conversation list titles a one-to-one chat with the peer's name (so does the room
     * its row opens); a meeting chat arriving while the list is open shows at once, and its row (a plain text)
     * opens the meeting's room.
     */
    @Test
    public void meetingChatArrivingWhileTheListIsOpenShowsAndItsRowOpensTheRoom() throws Exception {
        knowPeerAsPeterPan();
        int eventId = 4731;
        com.sellelor.confchat.biz.conf.Conference conf = new com.sellelor.confchat.biz.conf.Conference();
        conf.eventID = eventId;
        conf.confName = "Budget review";
        conf.relateDiscussionID = 4732;
        conf.partList = new ArrayList<>();
        com.sellelor.confchat.biz.conf.ConfManager.getInstance().saveOrUpdateConferenceList(ME, java.util.Collections.singletonList(conf));
        com.sellelor.confchat.biz.contact.Discussion group = new com.sellelor.confchat.biz.contact.Discussion();
        group.ID = 4732;
        group.name = "Budget review";
        DaoFactory.getDiscussionDAO().saveOrUpdateDiscussion(group);
        ImTransportTest.postAs(PEER, textPacket(PEER, ME, "see you there"));
        ImTransportTest.waitFor(() -> sessions().size() == 1);

        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(com.sellelor.common.mvvm.delegate.FragmentLifecycle.INSTANCE, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new app.chatlist.ChatListFragment()).commitNow();
        android.widget.ListView listView = host.findViewById(R.id.msgListView);
        int first = listView.getHeaderViewsCount();
        ImTransportTest.waitFor(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == first + 1
                && "Peter Pan".equals(((TextView) listView.getAdapter().getView(first, null, listView).findViewById(R.id.session_item_title_tv)).getText().toString()));
        assertEquals("Peter Pan", roomTitleFromRow(listView, "Peter Pan"));

        UcMessageBody text = new UcMessageBody();
        text.setConfChat(new ConfChatContent().setEventId(eventId).setConfId(eventId)
                .setText(new TextContent((byte) TextContentType.PlainText.getValue(), "agenda attached")));
        server.push(ME, "data", ContentSerializer.serialize(meetingHead(ConfChatMessageId.TextType.getValue(), 99), text));
        long meetingSession = Message.getChatSessionID(AppConstants.meetingAppId, eventId);
        ImTransportTest.waitFor(() -> listView.getAdapter().getCount() == first + 2);
        int row = ((SessionInfo) listView.getAdapter().getItem(first)).getChatSessionID() == meetingSession ? first : first + 1;
        // a meeting with no stored session is titled with the generic meeting title (its name comes with a refresh)
        assertEquals(host.getString(R.string.msg_conferencetype_title), ((TextView) listView.getAdapter().getView(row, null, listView)
                .findViewById(R.id.session_item_title_tv)).getText().toString());
        listView.performItemClick(listView.getAdapter().getView(row, null, listView), row, row);
        Intent[] started = new Intent[1];
        ImTransportTest.waitFor(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(ChatRoomActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(meetingSession, started[0].getLongExtra("extra_session_id", 0));
        assertEquals("Budget review", started[0].getStringExtra("extra_session_title"));
        // the meeting's chat opened by the provider (web pages, IM search) takes the same way to the room
        new com.sellelor.confchat.ConfChatProviderImpl().startConfChat(host, new org.json.JSONObject().put("eventId", eventId)
                .put("confId", eventId).put("relateGrpId", 4732).put("confName", "Budget review").toString());
        ImTransportTest.waitFor(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(meetingSession, started[0].getLongExtra("extra_session_id", 0));
    }

    /**
     * My text recalled from its long-press menu gives way to the recall notice the IM server sends back.
     * Each of my two texts takes the seq the server gave it (its ack), and the recall takes out only that one.
     * The meeting's chat is its group's (the peer's text goes to the group's members; my recall names the group).
     */
    @Test
    public void myRecalledMessageShowsTheRecallNotice() throws Exception {
        int eventId = 4741;
        server.group(4742, "Kickoff", ME, PEER);
        UcMessageBody text = new UcMessageBody();
        text.setConfChat(new ConfChatContent().setEventId(eventId).setConfId(eventId)
                .setText(new TextContent((byte) TextContentType.PlainText.getValue(), "welcome")));
        UcMessageHead toGroup = meetingHead(ConfChatMessageId.TextType.getValue(), 93);
        toGroup.setTo(new JID(4742, 1, 0));
        ImTransportTest.postAs(PEER, ContentSerializer.serialize(toGroup, text));
        long sessionId = Message.getChatSessionID(AppConstants.meetingAppId, eventId);
        // the chat SDK's thread is still writing: a query meanwhile answers no body
        ImTransportTest.waitFor(() -> {
            Object stored = DaoFactory.getMessageDAO().queryMsgs(sessionId, null, 0L, 0L, 1, 10).body;
            return stored instanceof List && ((List<?>) stored).size() == 1;
        });
        // the meeting's chat as the app opens it (search, web pages): the room of its group
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new com.sellelor.confchat.ConfChatProviderImpl().startConfChat(host, new org.json.JSONObject().put("eventId", eventId)
                .put("confId", eventId).put("relateGrpId", 4742).put("confName", "Kickoff").toString());
        Intent[] started = new Intent[1];
        ImTransportTest.waitFor(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        ChatRoomActivity room = openRoom(started[0]);
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        ChatRoomMultiAdapter messages = (ChatRoomMultiAdapter) list.getAdapter();
        EditText input = ((ChatActionBar) room.findViewById(R.id.chat_action_bar)).getChatMsgEt();
        input.setText("oops");
        room.findViewById(R.id.common_send_btn).performClick();
        // each send runs on a pool thread: the second follows once the first has its seq
        ImTransportTest.waitFor(() -> messages.getData().size() == 2 && messages.getData().get(1).seq > 0);
        input.setText("still here");
        room.findViewById(R.id.common_send_btn).performClick();
        ImTransportTest.waitFor(() -> messages.getData().size() == 3 && messages.getData().get(1).seq > 0 && messages.getData().get(2).seq > 0);
        for (Message mine : messages.getData().subList(1, 3)) {
            assertEquals(server.received.stream().filter(h -> h.id == mine.id).findFirst().get().seq, mine.seq);
        }
        long oops = messages.getData().get(1).seq;
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chat_msg_content_tv).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ArrayList<View> recall = new ArrayList<>();
        menu.getContentView().findViewsWithText(recall, room.getString(R.string.msg_revocation_title), View.FIND_VIEWS_WITH_TEXT);
        recall.get(0).performClick();
        ImTransportTest.waitFor(() -> server.recalls.size() == 1 && messages.getData().size() == 3
                && messages.getData().get(2).getChatContent() instanceof RevocationContent);
        assertEquals(oops, (long) server.recalls.get(0));
        assertEquals("still here", ((TextContent) messages.getData().get(1).getChatContent()).text);
        list.layout(0, 0, 480, 1600);
        TextView shown = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.chat_msg_notice_tv);
        assertEquals(room.getString(R.string.msg_revocation_me_desc), shown.getText().toString());
    }

    /**
     * A group the phone does not know, created by a peer, is fetched from the IM server (group
     * detail), and its name titles its row in the conversation list and in the message list (and the
     * room the row opens).
     */
    @Test
    public void groupCreatedByAPeerIsTitledWithItsNameInBothLists() throws Exception {
        server.group(4761, "Design team", ME, PEER);
        com.sellelor.imlib.thrift.GroupCreateContent created = new com.sellelor.imlib.thrift.GroupCreateContent()
                .setOperatorid(PEER).setMemberList(new ArrayList<>()).setGroup_name("Design team").setGroupid(4761);
        UcMessageHead head = head(PEER, 4761, com.sellelor.imlib.thrift.GroupMessageId.DiscussionCreate.getValue(), 88);
        head.setProtocoltype((byte) ChatMessageType.DiscussionChat.getValue());
        UcMessageBody body = new UcMessageBody();
        body.setGroupCreate(created);
        server.push(ME, "data", ContentSerializer.serialize(head, body));
        ImTransportTest.waitFor(() -> sessions().size() == 1);

        android.widget.ListView chats = openChatList();
        ImTransportTest.waitFor(() -> rowTitled(chats, "Design team"));
        assertEquals("Design team", roomTitleFromRow(chats, "Design team"));
        com.sellelor.confchat.activity.conf.ConferenceSessionListActivity messageList =
                Robolectric.buildActivity(com.sellelor.confchat.activity.conf.ConferenceSessionListActivity.class).setup().get();
        android.widget.ListView rows = ((external.pulltorefresh.library.PullToRefreshListView) messageList.findViewById(R.id.msg_session_list_list_view)).getRefreshableView();
        ImTransportTest.waitFor(() -> rowTitled(rows, "Design team"));
    }

    /** A group's creation and invite notices in its room name the members the contacts server knows. */
    @Test
    public void groupCreationAndInviteNoticesNameTheMembers() throws Exception {
        contact.ContactServerStandIn contactServer = new contact.ContactServerStandIn();
        contactServer.contact(PEER, "Peter Pan", "13800000009", 10L);
        contactServer.contact(3203, "Wendy Moira", "13800000010", 10L);
        contactServer.contact(3204, "John Darling", "13800000011", 10L);
        startContacts(contactServer);
        server.group(4771, "Trip", ME, PEER, 3203, 3204);
        UcMessageHead head = head(PEER, 4771, com.sellelor.imlib.thrift.GroupMessageId.DiscussionCreate.getValue(), 86);
        head.setProtocoltype((byte) ChatMessageType.DiscussionChat.getValue());
        UcMessageBody body = new UcMessageBody();
        body.setGroupCreate(new com.sellelor.imlib.thrift.GroupCreateContent().setOperatorid(PEER).setGroup_name("Trip").setGroupid(4771)
                .setMemberList(List.of(new com.sellelor.imlib.thrift.GroupMemberInfo().setMemberId(ME), new com.sellelor.imlib.thrift.GroupMemberInfo().setMemberId(PEER),
                        new com.sellelor.imlib.thrift.GroupMemberInfo().setMemberId(3203))));
        server.push(ME, "data", ContentSerializer.serialize(head, body));
        head = head(PEER, 4771, com.sellelor.imlib.thrift.GroupMessageId.DisMemberAdd.getValue(), 87);
        head.setProtocoltype((byte) ChatMessageType.DiscussionChat.getValue());
        body = new UcMessageBody();
        body.setGroupAdd(new com.sellelor.imlib.thrift.GroupMemberAddContent().setOperatorid(PEER).setGroupid(4771).setGroup_name("Trip")
                .setAvatar("").setGroup_chat_logo("").setName_pinyin("trip").setMemberList(List.of(new com.sellelor.imlib.thrift.GroupMemberInfo().setMemberId(3204))));
        server.push(ME, "data", ContentSerializer.serialize(head, body));
        ImTransportTest.waitFor(() -> sessions().size() == 1 && sessions().get(0).lastMsg != null && sessions().get(0).lastMsg.seq == 87);

        SessionOpener.openSession(RuntimeEnvironment.getApplication(), sessions().get(0));
        ChatRoomActivity room = openRoom(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = room.findViewById(R.id.chat_room_list);
        // the rows ask the contacts for the names and show them once they are answered
        ImTransportTest.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 1600);
            return "Peter Pan created the group with You, Wendy Moira".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_msg_notice_tv)).getText().toString())
                    && "Peter Pan invited John Darling to the group".equals(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chat_msg_notice_tv)).getText().toString());
        });
    }

    /**
     * The conversation list asks the IM server for a meeting the phone does not know (conference detail); its row takes the name (with its spaces).
     * The room its row opens takes a typed line (the detail names this user among the attendees).
     */
    @Test
    public void meetingUnknownToThePhoneIsTitledFromTheServerInTheListAndItsRoomTakesATypedLine() throws Exception {
        server.meeting(4764, "Product roadmap", 4765);
        server.group(4765, "Product roadmap", PEER, ME);
        UcMessageBody text = new UcMessageBody();
        text.setConfChat(new ConfChatContent().setEventId(4764).setConfId(4764)
                .setText(new TextContent((byte) TextContentType.PlainText.getValue(), "next steps")));
        server.push(ME, "data", ContentSerializer.serialize(meetingHead(ConfChatMessageId.TextType.getValue(), 89), text));
        ImTransportTest.waitFor(() -> sessions().size() == 1);
        android.widget.ListView chats = openChatList();
        ImTransportTest.waitFor(() -> rowTitled(chats, "Product roadmap"));
        ChatRoomActivity room = roomFromRow(chats, "Product roadmap");
        EditText input = ((ChatActionBar) room.findViewById(R.id.chat_action_bar)).getChatMsgEt();
        assertTrue(input.isEnabled());
        int sent = server.received.size();
        input.setText("on it");
        room.findViewById(R.id.common_send_btn).performClick();
        ImTransportTest.waitFor(() -> server.received.subList(sent, server.received.size()).stream().anyMatch(head -> head.to.userID == 4765));
    }

    /**
     * A meeting chat's custom content (field 14, the peer's posts relayed by the IM server): a peer's cloud
     * document shows as shared files, a call to this user as the caller's row, and the chat list's text names both.
     */
    @Test
    public void peersCloudDocumentAndCallInMeetingChatsShowInTheRoomsAndTheList() throws Exception {
        knowPeerAsPeterPan();
        String[][] meetings = {{"Design review", "{\"list\":[{\"id\":7,\"title\":\"plan.docx\"}],\"type\":1}"},
                {"Sales call", "{\"pcode\":\"55501\",\"fromUserId\":" + PEER + ",\"toUserIdList\":[" + ME + "],\"fromUserName\":\"Peter Pan\"}"}};
        for (int k = 0; k < 2; k++) {
            server.meeting(4781 + 2 * k, meetings[k][0], 4782 + 2 * k);
            server.group(4782 + 2 * k, meetings[k][0], PEER, ME);
            UcMessageBody custom = new UcMessageBody();
            custom.setConfChat(new ConfChatContent().setEventId(4781 + 2 * k).setConfId(4781 + 2 * k)
                    .setConfCustom(new com.sellelor.imlib.thrift.ConfCustomContent(PEER, meetings[k][1])));
            UcMessageHead toGroup = meetingHead(k == 0 ? ConfChatMessageId.InteractAdd.getValue() : 17, 81 + k);
            toGroup.setTo(new JID(4782 + 2 * k, 1, 0));
            ImTransportTest.postAs(PEER, ContentSerializer.serialize(toGroup, custom));
        }
        ImTransportTest.waitFor(() -> sessions().size() == 2);
        android.widget.ListView chats = openChatList();
        ImTransportTest.waitFor(() -> "Peter Pan shared files".equals(rowText(chats, "Design review")) && "Peter Pan called you".equals(rowText(chats, "Sales call")));

        RecyclerView list = roomFromRow(chats, "Design review").findViewById(R.id.chat_room_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        assertEquals("Shared files (1) ", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_file_name_tv)).getText().toString());
        list = roomFromRow(chats, "Sales call").findViewById(R.id.chat_room_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        View call = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, call.findViewById(R.id.msgLayout).getVisibility());
        assertEquals("Peter Pan", ((TextView) call.findViewById(R.id.content)).getText().toString());
    }

    /** A call post of this user's own (from another of his devices) in a meeting chat shows as the call row too. */
    @Test
    public void ownCallInTheMeetingChatShowsAsTheCallRow() throws Exception {
        int eventId = 4793;
        UcMessageBody custom = new UcMessageBody();
        custom.setConfChat(new ConfChatContent().setEventId(eventId).setConfId(eventId)
                .setConfCustom(new com.sellelor.imlib.thrift.ConfCustomContent(ME, "{\"pcode\":\"55503\",\"fromUserId\":" + ME + ",\"toUserIdList\":[" + ME + "," + PEER + "],\"fromUserName\":\"Me\"}")));
        UcMessageHead mine = meetingHead(17, 97);
        mine.setFrom(new JID(ME, 1, 1));
        server.push(ME, "data", ContentSerializer.serialize(mine, custom));
        RecyclerView list = openMeetingRoom(eventId, 1).findViewById(R.id.chat_room_list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(row instanceof com.sellelor.confchat.adapter.team.holder.chat.TeamCallClientHolder);
        assertEquals("Me", ((TextView) row.itemView.findViewById(R.id.content)).getText().toString());
    }

    /** The conversation list (the chat tab's fragment) in a screen of its own: its list. */
    private static android.widget.ListView openChatList() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(com.sellelor.common.mvvm.delegate.FragmentLifecycle.INSTANCE, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new app.chatlist.ChatListFragment()).commitNow();
        return host.findViewById(R.id.msgListView);
    }

    /** Whether a session row of the list shows the title. */
    static boolean rowTitled(android.widget.ListView rows, String title) {
        return rowText(rows, title) != null;
    }

    /** The last message's text in the session row showing the title (null: no such row). */
    private static String rowText(android.widget.ListView rows, String title) {
        for (int i = rows.getHeaderViewsCount(); rows.getAdapter() != null && i < rows.getAdapter().getCount() - rows.getFooterViewsCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (title.contentEquals(((TextView) row.findViewById(R.id.session_item_title_tv)).getText())) return ((TextView) row.findViewById(R.id.session_item_content_tv)).getText().toString();
        }
        return null;
    }

    /** Taps the session row showing the title: the title of the room it opens. */
    private String roomTitleFromRow(android.widget.ListView rows, String title) throws InterruptedException {
        return ((TextView) roomFromRow(rows, title).findViewById(R.id.chat_room_title_tv)).getText().toString();
    }

    /** Taps the session row showing the title: the room it opens (a meeting's row opens it once its details are read). */
    private ChatRoomActivity roomFromRow(android.widget.ListView rows, String title) throws InterruptedException {
        for (int i = rows.getHeaderViewsCount(); i < rows.getAdapter().getCount() - rows.getFooterViewsCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (title.contentEquals(((TextView) row.findViewById(R.id.session_item_title_tv)).getText())) rows.performItemClick(row, i, i);
        }
        Intent[] started = new Intent[1];
        ImTransportTest.waitFor(() -> (started[0] = shadowOf((Activity) rows.getContext()).getNextStartedActivity()) != null);
        return openRoom(started[0]);
    }

    /** The sources the fake MediaPlayer is asked to play (each [durationMs] long). */
    private static List<String> playedSources(int durationMs) {
        List<String> played = new java.util.concurrent.CopyOnWriteArrayList<>();
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(String.valueOf(source));
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(durationMs, 0);
        });
        return played;
    }

    /** A file in the app's cache holding [content]: its file:// address, which the file transport downloads from. */
    private static String downloadable(String prefix, String suffix, String content) throws Exception {
        java.io.File file = java.io.File.createTempFile(prefix, suffix, RuntimeEnvironment.getApplication().getCacheDir());
        java.nio.file.Files.write(file.toPath(), content.getBytes());
        return "file://" + file.getAbsolutePath();
    }

    /** The peer's [media] arrives as message [seq] of meeting [eventId]'s chat, with the file transport started: its room. */
    private ChatRoomActivity receiveMediaInMeetingRoom(int eventId, int seq, MediaContent media) throws Exception {
        com.sellelor.log.utils.FSFTUtils.initSystem(RuntimeEnvironment.getApplication(), 0); // starts the file transport, as the app's start does (FeedbackProxy -> LogManager.init)
        UcMessageBody body = new UcMessageBody();
        body.setConfChat(new ConfChatContent().setEventId(eventId).setConfId(eventId).setMedia(media));
        server.push(ME, "data", ContentSerializer.serialize(meetingHead(ConfChatMessageId.MediaType.getValue(), seq), body));
        return openMeetingRoom(eventId, 1);
    }

    /** The contacts server and the synced contacts know the peer as Peter Pan (shut down after the test). */
    private okhttp3.mockwebserver.MockWebServer contacts;

    private void knowPeerAsPeterPan() throws Exception {
        contact.ContactServerStandIn contactServer = new contact.ContactServerStandIn();
        contactServer.contact(PEER, "Peter Pan", "13800000009", 10L);
        startContacts(contactServer);
        com.sellelor.contact.bean.db.ContactInfo peer = new com.sellelor.contact.bean.db.ContactInfo(PEER);
        peer.setDisplay_name("Peter Pan");
        peer.setOrg_path(java.util.Collections.emptyList());
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, done) ->
                com.sellelor.contact.db.ContactDBManager.Companion.getInstance().getContactDao().insertContacts(java.util.List.of(peer), done));
    }

    /** The contacts server, with what [contactServer] holds, as the app's contacts are given it. */
    private void startContacts(contact.ContactServerStandIn contactServer) throws Exception {
        contacts = new okhttp3.mockwebserver.MockWebServer();
        contacts.setDispatcher(contactServer);
        contacts.start();
        com.sellelor.contact.ContactManager.INSTANCE.init(RuntimeEnvironment.getApplication(), contacts.url("/").toString(), java.util.Map.of("User-Id", "" + ME, "Session-Id", "token", "Site-Id", "1"));
    }

    public static UcMessageHead meetingHead(int protocolId, int seq) {
        UcMessageHead head = head(PEER, ME, protocolId, seq);
        head.setAppid((short) AppId.AppMeeting.getValue());
        head.setProtocoltype((byte) ConfMessageType.ConfChatMsg.getValue());
        return head;
    }

    /** Lays the room's smiley panel out and returns its views of the given type. */
    private static <T extends View> List<T> smileyPanelViews(ChatRoomActivity room, Class<T> type) {
        View panel = room.findViewById(R.id.chat_smiley_panel);
        panel.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 480, 600);
        List<T> found = new ArrayList<>();
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.Collections.singleton(panel));
        while (!todo.isEmpty()) {
            View next = todo.pop();
            if (type.isInstance(next)) found.add(type.cast(next));
            if (next instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) next).getChildCount(); i++) todo.push(((android.view.ViewGroup) next).getChildAt(i));
        }
        return found;
    }

    private int chatPacketsAfter(int from) {
        int count = 0;
        for (UcMessageHead head : server.received.subList(from, server.received.size())) {
            if (head.appid == AppId.AppChat.getValue()) count++;
        }
        return count;
    }

    private static List<SessionInfo> sessions() {
        ReturnMessage2 page = SessionManager.getInstance().queryConfSessions(0, Long.MAX_VALUE, 20);
        return (List<SessionInfo>) page.body;
    }

    public static byte[] textPacket(int from, int to, String text) {
        UcMessageHead head = head(from, to, ChatMessageId.TextContent.getValue(), 77);
        UcMessageBody body = new UcMessageBody();
        body.setText(new TextContent((byte) TextContentType.PlainText.getValue(), text));
        return ContentSerializer.serialize(head, body);
    }

    private static UcMessageHead head(int from, int to, int protocolId, int seq) {
        UcMessageHead head = new UcMessageHead();
        head.setFrom(new JID(from, 1, 1));
        head.setTo(new JID(to, 1, 0));
        head.setAppid((short) AppId.AppChat.getValue());
        head.setProtocoltype((byte) ChatMessageType.NormalChat.getValue());
        head.setProtocolid((short) protocolId);
        head.setId(seq);
        head.setSeq(seq);
        head.setTimestamp(System.currentTimeMillis());
        return head;
    }
}
