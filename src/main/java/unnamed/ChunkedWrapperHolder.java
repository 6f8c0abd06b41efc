/*
 * Combines the keys of a Tink keyset into one chunked MAC. A tag is computed only with the primary
 * key. Verification opens one verification per key, feeds each the same chunks, and accepts the
 * tag as soon as any key verifies it. The holder keeps no state of its own: each getPrimitive call
 * builds a new ChunkedMac bound to the keyset it was given.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.mac.ChunkedMac;
import com.google.crypto.tink.mac.ChunkedMacComputation;
import com.google.crypto.tink.mac.ChunkedMacVerification;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

/**
 * The keyset wrapper of chunked MACs (wrapper): computes with the primary key; verifies with every
 * key fed the same chunks, and accepts the tag when one of them does.
 */
public final class ChunkedWrapperHolder implements PrimitiveKeyManager {
    public static final ChunkedWrapperHolder wrapper = new ChunkedWrapperHolder();

    @Override
    public Object getPrimitive(PrimitiveSet keyset) {
        return new ChunkedMac() {
            @Override
            public ChunkedMacComputation createComputation() throws GeneralSecurityException {
                // Only the primary key computes, so every new tag comes from it.
                return ((ChunkedMac) keyset.getPrimary().getFullPrimitive()).createComputation();
            }

            @Override
            public ChunkedMacVerification createVerification(byte[] tag) throws GeneralSecurityException {
                List<ChunkedMacVerification> verifications = new ArrayList<>();
                // getAll yields groups of entries, and each entry of each group gets its own
                // verification of the tag, whether it is primary or not.
                for (Object entries : keyset.getAll()) {
                    for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) entries) {
                        verifications.add(((ChunkedMac) entry.getFullPrimitive()).createVerification(tag));
                    }
                }
                return new ChunkedMacVerification() {
                    @Override
                    public void update(ByteBuffer data) throws GeneralSecurityException {
                        for (ChunkedMacVerification verification : verifications) {
                            // Each verification reads a duplicate, which shares the bytes but
                            // keeps its own position, so every key sees the whole chunk.
                            verification.update(data.duplicate());
                        }
                        // The caller's buffer is then marked as read, since the duplicates left
                        // its position untouched.
                        data.position(data.limit());
                    }

                    @Override
                    public void verifyMac() throws GeneralSecurityException {
                        for (ChunkedMacVerification verification : verifications) {
                            try {
                                verification.verifyMac();
                                return;
                            } catch (GeneralSecurityException e) {
                                // Another key may match.
                            }
                        }
                        // Reached when no key verified the tag, including when the keyset held no
                        // entries at all.
                        throw new GeneralSecurityException("MAC verification failed for all suitable keys in keyset");
                    }
                };
            }
        };
    }

    @Override
    public Class getKeyClass() {
        return ChunkedMac.class;
    }

    @Override
    public Class getPrimitiveClass() {
        return ChunkedMac.class;
    }
}
