/*
 * Batches the points of one line being drawn and sends them as binary packets through
 * AssistProtocol2's queue: beginLine starts a line, addPoint sends a packet every 50 points, and
 * endLine sends what remains. Calls must follow that order, since the firstSend field set by these
 * methods decides whether sendPacket marks a packet as the first of its line or as a continuation.
 */
package app.model3d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.as.rainbow.RainbowEngine;

import app.ar2.ArFrameSender;
import app.crypto.BitUtils;
import app.crypto.VisionUtils;
import app.protocol.AssistProtocol2;
import app.assist.sdk.FileLogger;
import app.assist.sdk.Logger2;

public final class LinePacketSender {

    public ArrayList<float[]> points = new ArrayList<>();
    /**
     * True once a full 50-point packet has gone out for the current line; endLine reads it to mark
     * its last packet as a continuation.
     */
    public boolean flushed;
    /**
     * 1 makes the next packet a first packet, 0 a continuation.
     */
    public byte firstSend = 0;
    public int uid = 0;
    public int colorIndex = 0;

    public int lineIndex = 0;

    public int nextLineIndex() {
        return ++lineIndex;
    }

    /**
     * Increments lineIndex so each line gets a new number, and resets both flags so the line's
     * first packet is marked first.
     */
    public void beginLine(int uid, int colorIndex) {
        lineIndex++;
        Logger2.debug("getLineIndex--->", "actionDown:" + lineIndex);
        firstSend = 1;
        flushed = false;
        this.uid = uid;
        this.colorIndex = colorIndex;
    }

    /**
     * If no 50-point packet was sent, the leftover points are the whole line and go as a first
     * packet; with nothing buffered nothing is sent, which also keeps sendPacket off an empty
     * list.
     */
    public void endLine(String from) {
        if (flushed) {
            firstSend = 0;
        } else {
            firstSend = 1;
        }
        if (points.size() > 0) {
            FileLogger.write2("~~~~~~send " + from + "line end uid:" + RainbowEngine.getInstance().getSelf().getLevel() + "  lineIndex:" + lineIndex + "  colorIndex:" + colorIndex + "\n");
            sendPacket(points, uid, colorIndex, lineIndex);
            points.clear();
        }

    }

    public void addPoint( String from, float[] coord) {

        points.add(coord);
        // E.g. the 50th point sends points 1 to 50 flagged first; points 51 to 100 then go as a
        // continuation.
        if (points.size() >= 50) {
            FileLogger.write2("~~~~~~send " + from + " line uid:" + RainbowEngine.getInstance().getSelf().getLevel() + "  lineIndex:" + lineIndex + "  colorIndex:" + colorIndex + "\n");
            flushed = true;
            sendPacket(points, uid, colorIndex, lineIndex);
            points.clear();
            firstSend = 0;
        }
    }


    /**
     * Layout: 4-byte header, getLevel() of the engine's self at 4, lineIndex at 8, low bytes of
     * uid and colorIndex at 12 and 13, payload length at 14, coordinates from 16. points must be
     * non-empty and every point as long as the first.
     */
    public void sendPacket(List<float[]> points, int uid, int colorIndex, int lineIndex) {


        byte coordType = 0;
        byte[] packetHeader = null;
        final int pointSize = points.get(0).length * Float.BYTES;

        // Three floats per point make 12 bytes (3D, type 1), two make 8 (2D, type 2); any other
        // size leaves type 0.
        if (pointSize == 12) {
            coordType = 1;  //3d
        } else if (pointSize == 8) {
            coordType = 2;  //2d
        }
        // E.g. 50 3D points take 50 * 12 + 16 = 616 bytes.
        packetHeader = new byte[pointSize * points.size() + 16];
        ArFrameSender.fillPacketHeader(2, coordType);
        System.arraycopy(ArFrameSender.header, 0, packetHeader, 0, 4);

        // These bytes carry the engine's own level, not the uid argument, which goes only into
        // byte 12.
        final byte[] bytesUid = VisionUtils.intToBytes(RainbowEngine.getInstance().getSelf().getLevel());

        final byte[] bytesLineIndex = VisionUtils.intToBytes(lineIndex);

        byte[] isFirst = null;
        if (firstSend == 1) {
            isFirst = VisionUtils.shortToBytes((short) (pointSize * points.size()));
            Logger2.debug("sendpoint--->", "isfirst:" + (short) (pointSize * points.size()));
        } else {
            isFirst = VisionUtils.shortToBytes((short) (pointSize * points.size()));
            // set the top bit of the length's second byte to mark a continuation packet
            BitUtils.byteToBits(isFirst[1]);
            BitUtils.bitBuffer[0] = 1;
            isFirst[1] = BitUtils.bitsToByte(BitUtils.bitBuffer);
            Logger2.debug("sendpoint--->", "isfirst===false:" + (short) (-1 * pointSize * points.size()));
        }


        System.arraycopy(bytesUid, 0, packetHeader, 4, 4);
        System.arraycopy(bytesLineIndex, 0, packetHeader, 8, 4);

        // Only the low 8 bits fit, e.g. uid 300 is sent as 44.
        packetHeader[12] = (byte) uid;
        packetHeader[13] = (byte) colorIndex;


        System.arraycopy(isFirst, 0, packetHeader, 14, isFirst.length);

        int length = 16;
        // Coordinates follow point by point in list order, each float taking 4 bytes, so length
        // moves from 16 by 4 per float.
        for (int i = 0; i < points.size(); i++) {
            for (int j = 0; j < points.get(i).length; j++) {
                int intBits = Float.floatToIntBits(points.get(i)[j]);
                // little-endian float bits
                byte[] coord_i = VisionUtils.intBuffer;
                coord_i[3] = (byte) (intBits >> 24 & 0xff);
                coord_i[2] = (byte) (intBits >> 16 & 0xff);
                coord_i[1] = (byte) (intBits >> 8 & 0xff);
                coord_i[0] = (byte) (intBits & 0xff);
                System.arraycopy(coord_i, 0, packetHeader, length, 4);
                length += 4;
            }
        }
        Logger2.debug("rizhi--->", "发送：" + Arrays.toString(packetHeader));
        AssistProtocol2.enqueueBytes(packetHeader);
    }

    public int getLineIndex() {
        Logger2.debug("getLineIndex--->", "get:" + lineIndex);
        return lineIndex;
    }
}
