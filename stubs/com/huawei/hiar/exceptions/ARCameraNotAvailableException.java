// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.exceptions.ARCameraNotAvailableException.
package com.huawei.hiar.exceptions;

public class ARCameraNotAvailableException extends RuntimeException {
}
