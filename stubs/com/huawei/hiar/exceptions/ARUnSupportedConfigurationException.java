// Stand-in for Huawei HiAR (AR Engine) com.huawei.hiar.exceptions.ARUnSupportedConfigurationException.
package com.huawei.hiar.exceptions;

public class ARUnSupportedConfigurationException extends RuntimeException {
}
