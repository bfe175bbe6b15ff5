/*
 * Groups certificates by subject name when constructed, then finds an issuer by taking the group
 * whose subject matches a certificate's issuer name and returning the first member whose public
 * key verifies that certificate's signature.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/** Indexes certificates by subject so the one that signed a given certificate can be looked up. */
public final class CertificateIssuerIndex implements IssuerLookup {

    /**
     * Maps each subject X500Principal to an insertion-ordered set of certificates, so duplicate
     * certificates within one subject collapse.
     */
    public final LinkedHashMap bySubject;

    public CertificateIssuerIndex(X509Certificate... x509CertificateArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // Certificates that share a subject join one set instead of replacing each other.
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.bySubject = linkedHashMap;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        Object obj = null;
        // When no certificate has a matching subject, there is no candidate to verify, so the
        // result is null.
        Set<Certificate> set = (Set) this.bySubject.get(x509Certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (Certificate certificate : set) {
            try {
                // verify throws unless this key checks the signature, so reaching the next line
                // marks the signer, and the earliest-inserted match wins.
                x509Certificate.verify(certificate.getPublicKey());
                obj = certificate;
                break;
            } catch (Exception e) {
                // Not the signer; try the next candidate with the same subject.
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares map contents, so two indexes built from the same certificates in a different
        // order are still equal.
        return obj == this || ((obj instanceof CertificateIssuerIndex) && ((CertificateIssuerIndex) obj).bySubject.equals(this.bySubject));
    }

    @Override
    public final int hashCode() {
        return this.bySubject.hashCode();
    }
}
