/*
 * Verifies a MAC over data that arrives in pieces, using Tink's chunked AES-CMAC or HMAC
 * implementations. Each constructor builds one computation from its key and keeps a copy of the
 * expected tag. Callers feed bytes through update any number of times and then call verifyMac.
 * verifyMac computes the tag over everything fed so far and throws GeneralSecurityException if it
 * does not match.
 */
package app.crypto;

import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.ChunkedMacComputation;
import com.google.crypto.tink.mac.ChunkedMacVerification;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.crypto.tink.util.Bytes;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ChunkedMacVerifier implements ChunkedMacVerification {
    // 0 for AES-CMAC, 1 for HMAC.
    public final int kind;
    // The underlying MAC computation primitive.
    public final ChunkedMacComputation computation;
    // The expected tag.
    public final Bytes expectedTag;

    public ChunkedMacVerifier(AesCmacKey key, byte[] tag) throws GeneralSecurityException {
        kind = 0;
        computation = new ChunkedAesCmacImpl(key).createComputation();
        // Copying the tag means later changes to the caller's array do not affect the comparison.
        expectedTag = Bytes.copyFrom(tag);
    }

    public ChunkedMacVerifier(HmacKey key, byte[] tag) throws GeneralSecurityException {
        kind = 1;
        computation = new ChunkedHmacImpl(key).createComputation();
        expectedTag = Bytes.copyFrom(tag);
    }

    @Override
    public void update(ByteBuffer data) throws GeneralSecurityException {
        computation.update(data);
    }

    @Override
    public void verifyMac() throws GeneralSecurityException {
        // The result covers all bytes passed to update before this call.
        byte[] computedTag = computation.computeMac();
        // Bytes wraps both arrays, so equals compares their contents rather than array identity.
        if (!expectedTag.equals(Bytes.copyFrom(computedTag))) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
