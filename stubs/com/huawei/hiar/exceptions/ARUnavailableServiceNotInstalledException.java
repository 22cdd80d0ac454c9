// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.exceptions.ARUnavailableServiceNotInstalledException.
package com.huawei.hiar.exceptions;

public class ARUnavailableServiceNotInstalledException extends RuntimeException {
}
