// Stand-in for Huawei HMS com.huawei.hms.common.ApiException.
package com.huawei.hms.common;

public class ApiException extends Exception {
}
