/*
 * Lists twelve bare constants with no fields or methods attached.
 */
package com.as.rainbow;

/**
 * 枚举对应接口的对应
 */
public enum AddressEnum {
    Test,
    Release,
    Trtc,
    CydeLix,
    Htyw,
    WebRtc,
    WebRtcTest,
    Baxter,
    Local,
    ZiJing,
    Shdl,
    Dx;
}
