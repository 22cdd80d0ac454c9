// Stand-in for vivo push com.vivo.push.util.VivoPushException.
package com.vivo.push.util;

public class VivoPushException extends Exception {
}
