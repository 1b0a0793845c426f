package app.tls

import java.security.cert.X509Certificate

/**
 * Returns the signer of a certificate.
 */
internal interface CertificateIssuerLookup {
  fun findIssuer(certificate: X509Certificate): X509Certificate?
}
