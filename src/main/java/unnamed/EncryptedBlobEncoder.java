/*
 * Writes a BlobHolder, read as BlobData, into a ValueWriter as two named byte-array fields,
 * clearBlob first and then encryptedBlob.
 */
package unnamed;

import java.io.IOException;

public final class EncryptedBlobEncoder implements Encoder {
   public static final EncryptedBlobEncoder INSTANCE = new EncryptedBlobEncoder();
   public static final FieldName CLEAR_BLOB_DESCRIPTOR = FieldName.of("clearBlob");
   public static final FieldName ENCRYPTED_BLOB_DESCRIPTOR = FieldName.of("encryptedBlob");

   @Override
   public final void encode(Object value, Object output) throws IOException {
      // Both casts throw ClassCastException if the value is not BlobData or the output is not a
      // ValueWriter.
      BlobHolder holder = (BlobHolder)value;
      ValueWriter writer = (ValueWriter)output;
      byte[] clearBlob = ((BlobData)holder).clearBlob;
      writer.add(CLEAR_BLOB_DESCRIPTOR, clearBlob);
      byte[] encryptedBlob = ((BlobData)holder).encryptedBlob;
      writer.add(ENCRYPTED_BLOB_DESCRIPTOR, encryptedBlob);
   }
}
