// Stands in for a live's command channel, the hand-up socket: a socket.io server (Engine.IO protocol 3, websocket only,
// at /ws over TLS with a certificate made for localhost) that keeps the client info each connection brings, the
// namespaces joined and the connections still open. The certificate is built with
// Bouncy Castle's ASN.1 classes (on the test class path through Robolectric).
package live

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.socket.client.IO
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class HandUpSocketStandIn : Dispatcher() {

    private val gson = Gson()
    private val server = MockWebServer()
    val clientInfos = CopyOnWriteArrayList<JsonObject>()
    val namespaces = CopyOnWriteArrayList<String>()
    val open: MutableSet<WebSocket> = ConcurrentHashMap.newKeySet()

    /** Starts on this machine and lets socket.io clients trust it; returns the domain (host:port) to hand the app. */
    fun start(): String {
        val password = "stand-in".toCharArray()
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val name = X500Name("CN=localhost")
        val algorithm = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
        val now = System.currentTimeMillis()
        val tbs = V3TBSCertificateGenerator().apply {
            setSerialNumber(ASN1Integer(now)); setSignature(algorithm); setIssuer(name); setSubject(name)
            setStartDate(Time(Date(now - 3_600_000))); setEndDate(Time(Date(now + 86_400_000)))
            setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.public.encoded))
            setExtensions(Extensions(Extension(Extension.subjectAlternativeName, false,
                DEROctetString(GeneralNames(GeneralName(GeneralName.dNSName, "localhost"))))))
        }.generateTBSCertificate()
        val signature = Signature.getInstance("SHA256withECDSA").apply { initSign(keys.private); update(tbs.encoded) }.sign()
        val der = DERSequence(arrayOf<ASN1Encodable>(tbs, algorithm, DERBitString(signature))).encoded
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(der.inputStream()) as X509Certificate

        val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setKeyEntry("socket", keys.private, password, arrayOf(certificate)) }
        val serverTls = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }.keyManagers, null, null)
        }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("socket", certificate) })
        }.trustManagers.single() as X509TrustManager
        val clientTls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }

        server.useHttps(serverTls.socketFactory, false)
        server.dispatcher = this
        server.start()
        IO.setDefaultOkHttpWebSocketFactory(OkHttpClient.Builder().sslSocketFactory(clientTls.socketFactory, trust).build())
        return "localhost:${server.port}"
    }

    fun stop() {
        IO.setDefaultOkHttpWebSocketFactory(null)
        server.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        if (url.encodedPath() != "/ws/" || url.queryParameter("EIO") != "3" || url.queryParameter("transport") != "websocket") {
            return MockResponse().setResponseCode(404)
        }
        clientInfos.add(gson.fromJson(url.queryParameter("client_info"), JsonObject::class.java))
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                open.add(webSocket)
                webSocket.send("""0{"sid":"s${clientInfos.size}","upgrades":[],"pingInterval":25000,"pingTimeout":60000}""")
            }

            // Engine.IO: 2 ping, 4 message; socket.io inside a message: 0 connect ("/nsp," first)
            override fun onMessage(webSocket: WebSocket, text: String) {
                when {
                    text == "2" -> webSocket.send("3")
                    text.startsWith("40/") -> {
                        val namespace = text.substring(2).substringBefore(',').substringBefore('?')
                        namespaces.add(namespace)
                        webSocket.send("40$namespace,")
                    }
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                open.remove(webSocket)
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                open.remove(webSocket)
            }
        })
    }
}
