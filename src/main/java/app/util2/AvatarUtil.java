/*
 * Builds the keys that identify conference and discussion avatars, lazily decodes one shared
 * default avatar bitmap, and picks file-type icons from file names. getConfAvatarKey joins the
 * current user's participation flag, the conference's isGnetConf flag and its start time.
 * getDiscussionAvatarKey filters members by joinState and chooses up to two user IDs.
 * setFileTypeIconWithLabel maps a file extension, or the FileChecker media tests, to a drawable
 * and may show the extension as a label; setFileTypeIcon is the no-label form.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.conf.ConfHelper;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.contact.MemberInfo;

import app.common2.CacheManager;

import java.util.ArrayList;
import java.util.List;

public class AvatarUtil {
    /**
     * Volatile so the double-checked locking in getDefaultAvatar publishes the fully assigned
     * bitmap reference to other threads.
     */
    private static volatile Bitmap defaultAvatar;

    /**
     * Key format is participation#gnet#startTime, where participation is 1 when the current user
     * is not a participant; for a non-participant in a gnet conference starting at 5000 the key is
     * "1#1#5000".
     */
    public static String getConfAvatarKey(Conference conference) {
        final int notParticipant;
        if (ConfHelper.getInstance().isNotParticipant(CacheManager.getInstance().getUserId(),
            conference)) {
            notParticipant = 1;
        } else {
            notParticipant = 0;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(notParticipant).append("#").append(conference.isGnetConf ? 1 : 0).append("#")
            .append(conference.startTime);
        LogUtil.infoFormat("AvatarUtil", " conf init  avatar" + sb);
        return sb.toString();
    }

    /**
     * The first null check skips the lock once the bitmap exists, and the second, under the class
     * lock, keeps two threads from both decoding it; if decoding yields null, a later call tries
     * again.
     */
    public static Bitmap getDefaultAvatar() {
        if (defaultAvatar == null) {
            synchronized (AvatarUtil.class) {
                if (defaultAvatar == null) {
                    defaultAvatar = BitmapFactory.decodeResource(
                        ChatSdk.getApp2().getResources(),
                        R.drawable.im_contacter_card_default_portrait);
                }
            }
        }
        return defaultAvatar;
    }

    /**
     * Returns null for a null discussion, an empty member list, a negative count, or when no
     * member has joinState 0; only joined members count toward the key.
     */
    public static String getDiscussionAvatarKey(Discussion discussion) {
        String avatarStr = null;
        if (discussion == null || CollectionUtils.isEmpty(discussion.memberList)
            || discussion.count < 0) {
            return null;
        }
        List<MemberInfo> members = new ArrayList<>(0);
        for (MemberInfo info : discussion.memberList) {
            if (info.joinState == 0) {
                members.add(info);
            }
        }
        if (CollectionUtils.isEmpty(members)) {
            return null;
        }
        int count = members.size();
        // After the empty check, fewer than two means exactly one joined member, whose ID alone is
        // the key.
        if (count < 2) {
            return String.valueOf(members.get(0).userID);
        }
        int avatar1 = 0;
        int avatar2 = 0;
        // When the owner has quit, each step takes member i and member i+1 as the pair; otherwise
        // the owner ID is paired with the first member whose ID differs from it. For example, with
        // ownerId 7 and members 7 and 12, step 0 sets avatar1 to 7 but skips member 7, and step 1
        // sets avatar2 to 12, giving "7,12". With the owner quit and members 3 and 5, step 0
        // yields "3,5".
        for (int i = 0; i < count; i++) {
            MemberInfo member = members.get(i);
            if (discussion.isOwnerQuit) {
                avatar1 = member.userID;
                if (i < count - 1) {
                    avatar2 = members.get(i + 1).userID;
                }
            } else {
                avatar1 = discussion.ownerId;
                if (member.userID != avatar1) {
                    avatar2 = member.userID;
                }
            }
            // Stops at the first step where both IDs are positive; a non-positive ID keeps the
            // search going.
            if (avatar1 > 0 && avatar2 > 0) {
                break;
            }
        }
        // Two positive IDs give "a1,a2", one gives just that ID, and when neither is positive
        // String.valueOf of the still-null avatarStr returns the text "null".
        if (avatar1 > 0) {
            if (avatar2 > 0) {
                avatarStr = avatar1 + "," + avatar2;
            } else {
                avatarStr = String.valueOf(avatar1);
            }
        } else {
            if (avatar2 > 0) {
                avatarStr = String.valueOf(avatar2);
            } else {
                avatarStr = String.valueOf(avatarStr);
            }
        }

        LogUtil.infoFormat("AvatarUtil", "getNewLogoFromMembers -> name:%s,avatar:%s", discussion.name, avatarStr);
        return avatarStr;
    }

    /**
     * The extension is the text after the last dot, or empty when there is no dot or no name.
     * Office, text, archive and design extensions match case-insensitively. Image, video and audio
     * are decided by FileChecker on the whole name and are tested before the txt, pdf, zip, rar,
     * axure and sketch checks.
     */
    public static void setFileTypeIconWithLabel(ImageView imageView, TextView textView,
        String fileName) {
        String ext = "";

        if (!TextUtils.isEmpty(fileName)) {
            int start = fileName.lastIndexOf('.');
            if (start >= 0) {
                ext = fileName.substring(start + 1);
            }
        }

        boolean showText = false;
        int drawableId;

        // RTF is compared with equals, so only the uppercase form maps to the word icon and "rtf"
        // falls through to the later checks.
        if ("DOC".equalsIgnoreCase(ext) || "DOCX".equalsIgnoreCase(ext) || "RTF".equals(ext)) {
            drawableId = R.drawable.file_type_word;

        } else if ("XLS".equalsIgnoreCase(ext) || "XLSX".equalsIgnoreCase(ext)) {
            drawableId = R.drawable.file_type_xls;

        } else if ("PPT".equalsIgnoreCase(ext) || "PPTX".equalsIgnoreCase(ext)) {
            drawableId = R.drawable.file_type_ppt;

        } else if (FileChecker.isImageFile(fileName)) {
            drawableId = R.drawable.file_type_image;
            showText = true;

        } else if (FileChecker.isVideoFile(fileName)) {
            drawableId = R.drawable.file_type_video;
            showText = true;

        } else if (FileChecker.isAudioFile(fileName)) {
            drawableId = R.drawable.file_type_audio;
            showText = true;

        } else if ("TXT".equalsIgnoreCase(ext)) {
            drawableId = R.drawable.file_type_txt;

        } else if ("PDF".equalsIgnoreCase(ext)) {
            drawableId = R.drawable.file_type_pdf;

        } else if ("ZIP".equalsIgnoreCase(ext)) {
            drawableId = R.drawable.file_type_zip;

        } else if ("RAR".equalsIgnoreCase(ext)) {
            drawableId = R.drawable.file_type_rar;

        } else if ("AXURE".equalsIgnoreCase(ext)) {
            drawableId = R.drawable.file_type_axure;

        } else if ("SKETCH".equalsIgnoreCase(ext)) {
            drawableId = R.drawable.file_type_sketch;

        } else {
            drawableId = R.drawable.file_type_unknown;
            showText = true;

        }

        // The label is shown, in uppercase, only for media and unknown types, and is otherwise
        // left as it was; for example "notes.xyz" gets the unknown icon and the label "XYZ", while
        // "a.pdf" gets the pdf icon and no label change.
        if (textView != null && showText) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(ext.toUpperCase());
        }
        imageView.setImageResource(drawableId);
    }

    /**
     * Passes no label view, so only the icon is set.
     */
    public static void setFileTypeIcon(ImageView imageView, String fileName) {
        setFileTypeIconWithLabel(imageView, null, fileName);
    }
}
