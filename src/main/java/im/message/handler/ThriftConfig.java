/*
 * Shared binary Thrift protocol factory: lenient reads, strict writes, strings capped at 2 MiB.
 */
package im.message.handler;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocolFactory;

public interface ThriftConfig {
    TProtocolFactory binaryProtocolFactory = new TBinaryProtocol.Factory(false, true, 1024 * 1024 * 2, -1);
}
