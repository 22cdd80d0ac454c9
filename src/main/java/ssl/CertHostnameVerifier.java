/*
 * Checks a TLS host against the server's leaf certificate through ChatActionListener.check. If no
 * SSLException is raised, it reports through VerifyCallback and accepts the host. Otherwise it
 * logs the exception and rejects the host.
 */
package ssl;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import net.NetLog;
import net.VerifyCallback;

public class CertHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String host, SSLSession sslSession) {
        boolean result = false;
        try {
            // Index 0 is the peer's own certificate. An unverified peer throws
            // SSLPeerUnverifiedException, an SSLException, which gives false.
            X509Certificate cert = (X509Certificate)sslSession.getPeerCertificates()[0];
            NetLog.e("", "verify: " + "certificate is : " + cert.getSubjectDN().getName());

            ChatActionListener.check( host, cert, true );

            VerifyCallback.onVerified();
            // Only reached after check and onVerified return normally.
            result = true;

        } catch (SSLException e) {
            NetLog.d("", "SSLException : " + e.getMessage());
        }

        return result;
    }
}
