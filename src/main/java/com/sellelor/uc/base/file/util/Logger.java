package com.sellelor.uc.base.file.util;

/**
 * The log sink the file transport keeps (FileTransportFS.setLogger / getLogger).
 */
public interface Logger {
}
