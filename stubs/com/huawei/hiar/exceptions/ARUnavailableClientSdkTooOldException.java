// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.exceptions.ARUnavailableClientSdkTooOldException.
package com.huawei.hiar.exceptions;

public class ARUnavailableClientSdkTooOldException extends RuntimeException {
}
