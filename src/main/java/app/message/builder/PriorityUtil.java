package app.message.builder;

/**
 * Priority flags of a message head, argument i setting bit i: pri (bit 0 thrift content, bit 4 group
 * message, as PriType reads them), channelPri and controlPri.
 */
class PriorityUtil {

    static byte buildPri(boolean b0, boolean b1, boolean b2, boolean b3, boolean b4) {
        return (byte) bits(b0, b1, b2, b3, b4);
    }

    static short buildChannelPri(boolean b0, boolean b1, boolean b2, boolean b3, boolean b4) {
        return (short) bits(b0, b1, b2, b3, b4);
    }

    static byte buildControlPri(boolean b0, boolean b1, boolean b2, boolean b3) {
        return (byte) bits(b0, b1, b2, b3);
    }

    private static int bits(boolean... flags) {
        int value = 0;
        for (int i = 0; i < flags.length; i++) {
            if (flags[i]) {
                value |= 1 << i;
            }
        }
        return value;
    }
}
