package unnamed;

import com.google.crypto.tink.subtle.Random;

import com.google.crypto.tink.subtle.Validators;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;

public final class KeyStoreHelper {
   /**
    * Shared by every helper so that two callers cannot both find the alias missing and each
    * generate a key.
    */
   public static final Object LOCK = new Object();
   public KeyStore keyStore;

   /**
    * Returns true when a key was generated and false when the alias already existed; any exception
    * from construction or generation is rethrown unchanged through rethrow.
    */
   public static boolean createKeyIfAbsent(String keyId) throws GeneralSecurityException {
      try {
         KeyStoreHelper helper = new KeyStoreHelper();
         synchronized (LOCK) {
            if (helper.hasKey(keyId)) {
               return false;
            }
            generateKey(keyId);
         }
         return true;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void generateKey(String keyId) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
      String aliasKeyId = Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyId);
      KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
      keyGen.init((new KeyGenParameterSpec.Builder(aliasKeyId, 3)).setKeySize(256).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).build());
      keyGen.generateKey();
   }

   public final synchronized boolean hasKey(String keyId) throws GeneralSecurityException {
      String aliasKeyId = Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyId);
      try {
         // A NullPointerException here is handled as the keystore being temporarily unavailable:
         // the method waits briefly, loads a fresh AndroidKeyStore into the field and asks once
         // more, so a second failure propagates to the caller.
         return this.keyStore.containsAlias(aliasKeyId);
      } catch (NullPointerException e) {
         Log.w("", "Keystore is temporarily unavailable, wait, reinitialize Keystore and try again.");
         try {
            // Wait a short random time before reloading the keystore
            long delay = (long)((int)(Math.random() * 40.0));
            try {
               Thread.sleep(delay);
            } catch (InterruptedException interrupted) {
               // ignored
            }
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            this.keyStore.load(null);
         } catch (IOException ioException) {
            // An IOException from load is wrapped, so callers only have to handle
            // GeneralSecurityException.
            throw new GeneralSecurityException(ioException);
         }
         return this.keyStore.containsAlias(aliasKeyId);
      }
   }

   /**
    * Loads the AndroidKeyStore eagerly; any failure becomes an IllegalStateException rather than
    * one of the declared checked exceptions.
    */
   public KeyStoreHelper() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
      KeyStore store;
      try {
         store = KeyStore.getInstance("AndroidKeyStore");
         store.load(null);
      } catch (GeneralSecurityException | IOException e) {
         throw new IllegalStateException(e);
      }
      this.keyStore = store;
   }

   /**
    * Builds the AEAD for the alias and tests it by encrypting 10 random bytes with empty
    * associated data and decrypting the result; only an exact round trip returns the AEAD,
    * otherwise KeyStoreException is thrown.
    */
   public final synchronized Aead getAead(String keyId) throws GeneralSecurityException {
      String aliasKeyId = Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyId);
      KeyStore store = this.keyStore;
      Aead keyStore;
      try {
         // The Keystore AEAD loads the same AndroidKeyStore itself.
         keyStore = new AndroidKeystoreAesGcm(aliasKeyId);
      } catch (IOException e) {
         throw new GeneralSecurityException(e);
      }
      byte[] msg = Random.randBytes(10);
      byte[] aad = new byte[0];
      byte[] ciphertext = keyStore.encrypt(msg, aad);
      byte[] output = keyStore.decrypt(ciphertext, aad);
      if (Arrays.equals(msg, output)) {
         return keyStore;
      } else {
         throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
