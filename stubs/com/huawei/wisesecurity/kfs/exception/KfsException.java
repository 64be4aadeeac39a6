// Stands in for Huawei KFS's KfsException (com.huawei.wisesecurity.kfs, not served here): an error code and message.
package com.huawei.wisesecurity.kfs.exception;

public class KfsException extends Exception {
    public KfsException(int errorCode, String message) {
        super(errorCode + ": " + message);
    }
}
