// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.exceptions.ARUnavailableServiceApkTooOldException.
package com.huawei.hiar.exceptions;

public class ARUnavailableServiceApkTooOldException extends RuntimeException {
}
