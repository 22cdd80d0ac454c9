/*
 * Reads and writes a light/dark bit pattern carried in rows of a byte image. encodeBytes turns
 * each bit into 8 identical noisy samples and writes that row 8 times. decodeAssistInfo gathers
 * 608 samples per row and votes each 8-sample cell over the first two rows. It then checks a 4-bit
 * 0,1,0,1 header, packs the next 72 bits into 9 bytes and unpacks serial number, types and
 * orientation from them. Both methods reuse static buffers, and decodeAssistInfo fills and returns
 * the one shared assistResult, so a caller must read it before the next decode.
 */
package app.crypto;

import com.as.rainbow.AssistType;

import java.util.Random;

import app.ar2.ArDrawController;
import app.ar2.FrameInfo;

public final class AssistDecoder {

    public static Random random = new Random();
    public static byte[] bitBuffer = new byte[1];
    public static byte[] sampleBuffer = new byte[1];
    public static byte[] rowBuffer = new byte[1];
    public static byte[] countBuffer = new byte[1];
    public static byte[] payloadBuffer = new byte[72];
    public static byte[] headerBytes = new byte[4];
    public static FrameInfo assistResult = new FrameInfo();
    public static int[] screenSize = new int[2];

    /**
     * With rowStride of 608 or more each row is one contiguous copy; otherwise the 608 samples are
     * gathered from several stride-sized chunks.
     */
    public static FrameInfo decodeAssistInfo(byte[] rawData, int rowStride) {
        int sampleLength = 608;
        if (sampleBuffer.length != sampleLength) {
            sampleBuffer = new byte[sampleLength];
        }
        
        int rowLength = sampleLength / 8;
        if (rowBuffer.length != rowLength) {
            rowBuffer = new byte[rowLength];
            countBuffer = new byte[rowLength];
        }
        
        for (int i = 0; i < countBuffer.length; i++) {
            countBuffer[i] = 0;
        }
        
        for (int row = 0; row < 8; row++) {
            if (rowStride >= sampleLength) {
                System.arraycopy(rawData, row * rowStride, sampleBuffer, 0, sampleBuffer.length);
            } else {
                // Example: rowStride 500 gives alignedStride 496, tailLength 112 and copyCount 2,
                // so 496 bytes come from offset 0 and the last 112 from offset 4000, filling
                // sampleBuffer to 608.
                int alignedStride = rowStride / 8 * 8;
                // Too short a frame returns the previous decode result unchanged, including its
                // arFrame flag.
                if (rawData.length < 1216) {
                    return assistResult;
                }
                int tailLength = sampleLength % alignedStride;
                int copyCount = sampleLength / alignedStride;
                if (tailLength != 0) {
                    copyCount++;
                }
                
                for (int i = 0; i < copyCount; i++) {
                    int srcOffset = i * rowStride * 8;
                    int destOffset = i * alignedStride;
                    if ((i + 1) * alignedStride > sampleLength) {
                        System.arraycopy(rawData, srcOffset, sampleBuffer, destOffset, tailLength);
                    } else {
                        System.arraycopy(rawData, srcOffset, sampleBuffer, destOffset, alignedStride);
                    }
                }
            }
            
            // only the first two rows take part in the vote
            if (row == 2) {
                break;
            }
            
            // each bit spans 8 pixels: count bright (negative as signed byte) against dark samples
            for (int bitRow = 0; bitRow < 8; bitRow++) {
                // Pick sample bitRow of every 8-sample cell, so rowBuffer[k] is sampleBuffer[k * 8
                // + bitRow].
                for (int j = bitRow; j < sampleBuffer.length; j += 8) {
                    rowBuffer[j / 8] = sampleBuffer[j];
                }
                
                // Two rows of 8 samples give 16 votes per cell, so each count stays in -16..16 and
                // fits a byte.
                for (int k = 0; k < rowBuffer.length; k++) {
                    if (rowBuffer[k] < 0) {
                        countBuffer[k]--;
                    } else {
                        countBuffer[k]++;
                    }
                }
            }
        }
        
        boolean isValid = false;
        // A strict bright majority makes bit 1; a tie or a dark majority makes 0.
        for (int i = 0; i < countBuffer.length; i++) {
            if (countBuffer[i] < 0) {
                countBuffer[i] = 1;
            } else {
                countBuffer[i] = 0;
            }
        }
        
        // The first four bits must read 0, 1, 0, 1 for the frame to be flagged; the payload after
        // them is decoded either way.
        if ((countBuffer[0] ^ 0) == 0 && (countBuffer[1] ^ 1) == 0 && 
            (countBuffer[2] ^ 0) == 0 && (countBuffer[3] ^ 1) == 0) {
            isValid = true;
        }
        assistResult.arFrame = isValid;
        
        System.arraycopy(countBuffer, 4, payloadBuffer, 0, payloadBuffer.length);
        if (FrameBuffers.bufferB.length != payloadBuffer.length / 8) {
            FrameBuffers.bufferB = new byte[payloadBuffer.length / 8];
        }
        
        // Bits 4..75 form 9 bytes, each read most significant bit first, e.g. 1,0,0,0,0,0,0,1
        // gives 129, shifted to -127 so it fits a signed byte.
        for (int i = 0, byteIndex = 0; i < payloadBuffer.length; i += 8, byteIndex++) {
            System.arraycopy(payloadBuffer, byteIndex * 8, FrameBuffers.longBuffer, 0, 8);
            String bitString = "" + FrameBuffers.longBuffer[0] + FrameBuffers.longBuffer[1] + 
                               FrameBuffers.longBuffer[2] + FrameBuffers.longBuffer[3] + 
                               FrameBuffers.longBuffer[4] + FrameBuffers.longBuffer[5] + 
                               FrameBuffers.longBuffer[6] + FrameBuffers.longBuffer[7];
            char signBit = bitString.charAt(0);
            int value = Integer.parseInt(bitString, 2);
            if (signBit != '0') {
                value -= 256;
            }
            FrameBuffers.bufferB[byteIndex] = (byte) value;
        }
        
        System.arraycopy(FrameBuffers.bufferB, 0, headerBytes, 0, headerBytes.length);
        // Payload bytes 0..3 hold the serial number in little-endian order.
        int frameSn = VisionUtils.bytesToInt(headerBytes);
        
        // Byte 5 selects FREEZE when zero and AR otherwise; byte 4 is copied as the world type.
        AssistType sceneType = FrameBuffers.bufferB[5] == 0 ? AssistType.FREEZE : AssistType.AR;
        byte worldType = FrameBuffers.bufferB[4];
        
        screenSize[0] = ArDrawController.imageWidth;
        screenSize[1] = ArDrawController.imageHeight;
        
        int orientation = 0;
        // Byte 7 codes a count of quarter turns, 0..3, turned into degrees; any other value falls
        // back to 0.
        switch (FrameBuffers.bufferB[7]) {
            case 0:
                orientation = 0;
                break;
            case 1:
                orientation = 90;
                break;
            case 2:
                orientation = 180;
                break;
            case 3:
                orientation = 270;
                break;
            default:
                orientation = 0;
                break;
        }
        
        assistResult.frameSn = frameSn;
        assistResult.worldType = worldType;
        assistResult.sceneType = sceneType;
        assistResult.channelWidth = screenSize[0];
        assistResult.channelHeight = screenSize[1];
        assistResult.orientation = orientation;
        assistResult.frameType = FrameBuffers.bufferB[8];
        
        return assistResult;
    }

    /**
     * Writes input.length * 8 samples into each of 8 rows spaced rowWidth apart, so output needs
     * at least 7 * rowWidth + input.length * 8 bytes; 76 input bits fill exactly the 608 samples
     * the decoder reads. input is overwritten in place with the sample values.
     */
    public static void encodeBytes(byte[] output, int rowWidth, byte[] input) {
        if (bitBuffer.length != input.length * 8) {
            bitBuffer = new byte[input.length * 8];
        }
        
        // map each bit to a noisy dark or bright value
        for (int i = 0; i < input.length; i++) {
            // Zero bits become 0..29; other bits become 226..255, which as signed bytes are
            // -30..-1 and so count as bright in decodeAssistInfo.
            if (input[i] == 0) {
                input[i] = (byte) random.nextInt(30);
            } else {
                input[i] = (byte) (255 - random.nextInt(30));
            }
        }
        
        for (int i = 0; i < input.length; i++) {
            bitBuffer[i * 8] = input[i];
            bitBuffer[i * 8 + 1] = input[i];
            bitBuffer[i * 8 + 2] = input[i];
            bitBuffer[i * 8 + 3] = input[i];
            bitBuffer[i * 8 + 4] = input[i];
            bitBuffer[i * 8 + 5] = input[i];
            bitBuffer[i * 8 + 6] = input[i];
            bitBuffer[i * 8 + 7] = input[i];
        }
        
        for (int i = 0; i < 8; i++) {
            System.arraycopy(bitBuffer, 0, output, i * rowWidth, bitBuffer.length);
        }
    }
}
