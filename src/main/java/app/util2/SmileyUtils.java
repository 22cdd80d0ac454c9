/*
 * Finds emoticon codes in a string and covers each with an image span showing its drawable. A
 * static table maps each code to a drawable id. A per-position character table is built from it
 * once, so the scanner can reject a character without building a string. buildSpannable runs
 * parseSmileys over the raw text, then hands the match list to addImageSpans, which decodes one
 * bitmap per match and attaches it over the code's characters. unescapeHtml is a separate helper
 * for three HTML entities.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.sellelor.confchat.R;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SmileyUtils {
   /**
    * One recognized code. start and end are both inclusive character indices, so a two-character
    * code at the start of the text has start 0 and end 1; resId is the drawable id mapped to the
    * code.
    */
   private static class SmileyMatch {
      public int start;
      public int end;
      public int resId;

      private SmileyMatch() {
      }
   }

   /**
    * Maps each code to its drawable id; several pairs of codes, such as ":(" and ":-(", share one
    * id through the locals set up below.
    */
   private static Map<String, Integer> smileyResources = new HashMap(17);
   // validChars[pos][ch] is true when some smiley key has character ch at position pos
   private static boolean[][] validChars = (boolean[][])Array.newInstance(Boolean.TYPE, 4, 127);

   static {
      int blackCross = R.drawable.bkx;
      smileyResources.put(":-(", blackCross);
      int wxIcon = R.drawable.wx;
      smileyResources.put(":)", wxIcon);
      int toastShape = R.drawable.tst;
      smileyResources.put(":P", toastShape);
      int yellowHighlight = R.drawable.yh;
      smileyResources.put(":-S", yellowHighlight);
      int zoomY = R.drawable.zy;
      smileyResources.put(";)", zoomY);
      smileyResources.put(":(", blackCross);
      smileyResources.put(":-)", wxIcon);
      smileyResources.put(":-@", R.drawable.fn);
      smileyResources.put(":^)", R.drawable.bzd);
      smileyResources.put(":-|", R.drawable.bekc);
      smileyResources.put(":-D", R.drawable.dx);
      smileyResources.put(":o)", R.drawable.hx);
      smileyResources.put(":-*", R.drawable.mm);
      smileyResources.put("(L)", R.drawable.mxhx);
      smileyResources.put(";-)", zoomY);
      smileyResources.put(":'(", R.drawable.sx);
      smileyResources.put("(Z)", R.drawable.bns);
      smileyResources.put(":-#", R.drawable.bz);
      smileyResources.put("+o(", R.drawable.byy);
      smileyResources.put(":-P", toastShape);
      smileyResources.put("*-)", R.drawable.cs);
      smileyResources.put("|-)", R.drawable.xs);
      smileyResources.put(":S", yellowHighlight);
      smileyResources.put("(H)", R.drawable.hh);
      // Fills validChars from every key. Each key must be ASCII below 127 and at most 4 characters
      // long, or this indexing throws during class initialization; the keys here are 2 or 3
      // characters.
      Iterator iterator = smileyResources.keySet().iterator();

      while(iterator.hasNext()) {
         String emo = (String)iterator.next();

         for(int i = 0; i < emo.length(); ++i) {
            validChars[i][emo.charAt(i)] = true;
         }
      }

   }

   public static void addImageSpans(Context context, SpannableString str, List<SmileyUtils.SmileyMatch> matches, boolean needEffect) {
      Resources rsrc = context.getResources();
      Iterator iterator = matches.iterator();

      while(iterator.hasNext()) {
         SmileyUtils.SmileyMatch match = (SmileyUtils.SmileyMatch)iterator.next();
         // A new bitmap is decoded for every match, even when the same code appears several times.
         Bitmap bmp = BitmapFactory.decodeResource(rsrc, match.resId);
         // needEffect picks between the Bitmap-only ImageSpan constructor and the one that also
         // takes the Context.
         ImageSpan imgspan = needEffect ? new ImageSpan(bmp) : new ImageSpan(context, bmp);
         // end is inclusive but setSpan takes an exclusive end, hence end + 1: a match at 1..2 in
         // "a:)b" spans [1, 3). Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
         // either edge stays outside the image.
         str.setSpan(imgspan, match.start, match.end + 1, 33);
      }

   }

   /**
    * Scans left to right, growing a candidate and looking it up once it has 2 or more characters.
    * A candidate is accepted as soon as it equals a key, so matching is shortest-first. Null or
    * empty input yields an empty list.
    */
   public static List<SmileyMatch> parseSmileys(String str) {
      List<SmileyUtils.SmileyMatch> matches = new ArrayList(0);
      if (TextUtils.isEmpty(str)) {
         return matches;
      } else {
         int srcLen = str.length();
         char[] strBuf = new char[4];
         int bufOff = 0;

         for(int i = 0; i < srcLen; ++i) {
            char ch = str.charAt(i);
            // Characters outside 1..126 are rejected before they are used as an index. validChars
            // checks each position on its own, so "(-)" passes all three positions yet is not a
            // key; it is dropped when the next character fails at position 3, where no key has
            // one.
            if (bufOff >= 4 || ch <= 0 || ch >= 127 || !validChars[bufOff][ch]) {
               // step back to just after the start of the abandoned candidate
               i -= bufOff;
               // For ":-x" the failure at 'x' (i = 2, bufOff = 2) sets i to 0, and the loop
               // increment resumes the scan at '-'.
               bufOff = 0;
               continue;
            }

            strBuf[bufOff++] = ch;
            if (bufOff >= 2) {
               String tmpStr = String.valueOf(strBuf, 0, bufOff);
               Integer smileyId = smileyResources.get(tmpStr);
               if (smileyId != null) {
                  SmileyUtils.SmileyMatch match = new SmileyUtils.SmileyMatch();
                  // For "a:)b", ')' sits at i = 2 with bufOff = 2, giving start 1 and end 2.
                  match.start = i - bufOff + 1;
                  match.end = i;
                  match.resId = smileyId;
                  matches.add(match);
                  // Resetting the buffer lets the next code begin right after this one; no step
                  // back is needed after a match.
                  bufOff = 0;
               }
            }
         }

         return matches;
      }
   }

   public static SpannableString buildSpannable(Context context, String src, boolean needEffect) {
      List<SmileyUtils.SmileyMatch> list = parseSmileys(src);
      SpannableString spString = new SpannableString(src);
      // Empty text gets no spans; parseSmileys has already returned an empty list for it.
      if (!TextUtils.isEmpty(spString)) {
         addImageSpans(context, spString, list, needEffect);
      }

      return spString;
   }

   public static String unescapeHtml(String text) {
      // Null is returned unchanged. "&amp;" is replaced first, so "&amp;lt;" ends up as "<".
      return text == null ? text : text.replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">");
   }
}
