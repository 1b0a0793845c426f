/*
 * Indexes certificates by subject name so that an issuer can be found from a certificate's issuer
 * name. A match is then confirmed by checking the certificate's signature against each candidate's
 * public key.
 */
package app.tls

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * A set of trusted certificates indexed by the subject of each certificate.
 */
internal class IssuerCertificateIndex(vararg certificates: X509Certificate) : CertificateIssuerLookup {
  private val certificatesBySubject = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

  init {
    for (certificate in certificates) {
      val subject = certificate.subjectX500Principal
      certificatesBySubject.getOrPut(subject) { mutableSetOf() } += certificate
    }
  }

  override fun findIssuer(certificate: X509Certificate): X509Certificate? {
    val candidates = certificatesBySubject[certificate.issuerX500Principal] ?: return null
    // Several certificates can share one subject. The first whose key verifies the signature is
    // returned, and a failed verify just moves on, so null means no candidate verified.
    return candidates.firstOrNull { subcandidate ->
      try {
        certificate.verify(subcandidate.publicKey)
        true
      } catch (e: Exception) {
        // Keep going! Searching for a valid issuer!
        false
      }
    }
  }

  /**
   * Two indexes built from the same certificates in any order compare equal, because equality
   * compares the whole subject map.
   */
  override fun equals(other: Any?): Boolean {
    return other === this ||
      other is IssuerCertificateIndex &&
      other.certificatesBySubject == certificatesBySubject
  }

  override fun hashCode(): Int = certificatesBySubject.hashCode()
}
