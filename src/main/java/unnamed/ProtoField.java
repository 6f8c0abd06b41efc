/*
 * Annotation that gives a field its tag number and an integer encoding, which is
 * IntEncoding.DEFAULT unless set.
 */
package unnamed;

public @interface ProtoField {
   IntEncoding intEncoding() default IntEncoding.DEFAULT;

   int tag();
}
