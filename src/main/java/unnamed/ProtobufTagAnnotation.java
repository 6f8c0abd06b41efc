/*
 * Runtime instance of the ProtoField annotation with a fixed tag and the default integer encoding,
 * so code can supply the annotation without declaring it on an element.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ProtobufTagAnnotation implements ProtoField {
   public final int tagValue;

   @Override
   public final Class<? extends Annotation> annotationType() {
      return ProtoField.class;
   }

   @Override
   public final IntEncoding intEncoding() {
      return IntEncoding.DEFAULT;
   }

   @Override
   public final int tag() {
      return this.tagValue;
   }

   /**
    * Sums two terms, each a member hash XORed with a fixed constant, so equal tag and encoding
    * always give equal hashes.
    */
   @Override
   public final int hashCode() {
      return (this.tagValue ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
   }

   /**
    * Matches any ProtoField implementation, not only this class, whenever tag and encoding agree.
    */
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ProtoField)) {
         return false;
      } else {
         ProtoField other = (ProtoField)obj;
         return this.tagValue == other.tag() && IntEncoding.DEFAULT.equals(other.intEncoding());
      }
   }

   @Override
   public final String toString() {
      StringBuilder result = new StringBuilder("@");
      result.append("com.google.firebase.encoders.proto.Protobuf");
      result.append("(");
      result.append("tag");
      result.append("=");
      result.append(this.tagValue);
      result.append("intEncoding");
      result.append("=");
      result.append(IntEncoding.DEFAULT);
      result.append(")");
      return result.toString();
   }

   public ProtobufTagAnnotation(int tagValue) {
      this.tagValue = tagValue;
   }
}
