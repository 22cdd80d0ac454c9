/*
 * Lazily created singleton that switches every member of an assist session to the Quality remote
 * stream mode through one shared StreamModeHolder.
 */
package app.ar2;

import com.as.rainbow.AssistSession;
import com.as.rainbow.Member;
import com.as.rainbow.VideoStreamMode;

import app.assist.sdk.StreamModeHolder;

import java.util.List;

public final class StreamQualityManager {

    public static StreamQualityManager instance;
    public final StreamModeHolder switcher =
            new StreamModeHolder();

    public static StreamQualityManager getInstance() {
        if (instance == null) {
            synchronized (StreamQualityManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new StreamQualityManager();
                }
            }
        }
        return instance;
    }


    /**
     * 应用流质量模式
     */
    public void applyStreamQuality(AssistSession session) {
        if (session != null) {
            List<Member> memberList = session.getMembers();
            // The single holder is set once and passed to each member's renderer, so all members
            // receive the same mode object.
            switcher.setStreamMode(VideoStreamMode.Quality);
            for (int i = 0; i < memberList.size(); i++) {
                memberList.get(i).getRenderer().applyRemoteStreamMode(switcher);
            }
        }
    }


}
