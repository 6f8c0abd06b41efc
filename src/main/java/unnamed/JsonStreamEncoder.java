/*
 * Streams JSON text into a Preferences output, with one encoder object per SerialKind.
 * encodeSerializableValue records any pending class discriminator, then lets the strategy
 * serialize, which calls back into switchKind, encodeElement and the encodeX methods. switchKind
 * writes the kind's opening symbol, writes the pending discriminator pair as the first member, and
 * returns the encoder cached for the new kind in the childEncoders array that related encoders
 * share. encodeElement writes separators, keys and colons for each kind and sets expectValue,
 * which makes encodeInt and encodeLong quote numbers in key position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.Iterator;

public final class JsonStreamEncoder {

    /**
     * Encoders indexed by SerialKind ordinal, shared between an encoder and the ones switchKind
     * returns; when null, switchKind creates a fresh encoder on every change of kind.
     */
    public final Object childEncoders;
    /**
     * True when the next scalar is in a key position; encodeInt and encodeLong then go through
     * writeString and come out quoted, since JSON keys are strings.
     */
    public boolean expectValue;
    /**
     * Pending discriminator key, set together with typeName by encodeSerializableValue and cleared
     * by the next switchKind once written, so only the structure opened right after gets the pair.
     */
    public Object discriminatorName;
    public Serializable typeName;
    public final Object output;
    public final Object descriptor;
    public final Object kind;

    public JsonStreamEncoder switchKind(KeyPart descriptor) {
        JsonStreamEncoder[] encoders = (JsonStreamEncoder[]) this.childEncoders;
        descriptor.getClass();

        SerialContext json = (SerialContext) this.descriptor;

        SerialKind newKind = SerialKindResolver.getSerialKind(json, descriptor);
        char symbol = newKind.symbol;
        Preferences out = (Preferences) this.output;
        out.appendChar(symbol);
        // After the opening symbol, ready marks that no element has been written yet, so
        // encodeElement skips the leading comma for the first one.
        out.ready = true;
        String discriminator = (String) this.discriminatorName;
        if (discriminator != null) {
            String serialName = (String) this.typeName;
            // A null typeName falls back to the descriptor's own serial name.
            if (serialName == null) {
                serialName = descriptor.getSerialName();
            }
            out.markUninitialized();
            out.appendQuoted(discriminator);
            out.appendChar(':');
            writeString(serialName);
            // Clearing both stops nested structures from writing the same discriminator pair
            // again.
            this.discriminatorName = null;
            this.typeName = null;
        }
        if ((SerialKind) this.kind == newKind) {
            return this;
        }

        // Prefers the encoder cached at the new kind's ordinal; a newly built one registers itself
        // there in its constructor.
        JsonStreamEncoder jsonStreamEncoder = encoders != null ? encoders[newKind.ordinal()] : null;
        return jsonStreamEncoder != null ? jsonStreamEncoder : new JsonStreamEncoder(out, json, newKind, encoders);
    }

    public void writeString(String value) {
        value.getClass();
        ((Preferences) this.output).appendQuoted(value);
    }

    public JsonStreamEncoder(Preferences output, SerialContext descriptor, SerialKind kind, JsonStreamEncoder[] childEncoders) {
        output.getClass();
        this.output = output;
        this.descriptor = descriptor;
        this.kind = kind;
        this.childEncoders = childEncoders;
        // Stores this encoder in the shared array at its kind's ordinal, so later switchKind calls
        // to that kind reuse it.
        int ordinal = kind.ordinal();
        if (childEncoders != null) {
            JsonStreamEncoder cached = childEncoders[ordinal];
            if (cached != null || cached != this) {
                childEncoders[ordinal] = this;
            }
        }
    }

    /**
     * Only mode ordinal 1 looks for a discriminator, and only for class descriptor kinds. A
     * JsonDiscriminator annotation on the descriptor takes precedence over the default in
     * viewHelper.discriminator. Any mode other than 0, 1 or 2 goes to throwUnexpectedState and
     * nothing is written.
     */
    public void encodeSerializableValue(SerializationStrategy descriptor, Object value) {
        String targetDiscriminator;
        descriptor.getClass();
        ViewHelper viewHelper = ((SerialContext) this.descriptor).helper;

        switch (((WriteMode) viewHelper.mode).ordinal()) {
            case 1: {
                KeyPart descriptor2 = descriptor.getDescriptor();
                DescriptorKind descriptorKind = descriptor2.getKind();
                // Only ListKind values other than LIST and MAP take the discriminator path; every
                // other kind leaves it null.
                if (descriptorKind instanceof ListKind && !Intrinsics.areEqual(descriptorKind, ListKind.LIST) && !Intrinsics.areEqual(descriptorKind, ListKind.MAP)) {
                    descriptor2.getClass();
                    Iterator iterator = descriptor2.getAnnotations().iterator();
                    // Scans annotations in order, and the first JsonDiscriminator found ends the
                    // loop.
                    while (true) {
                        if (!iterator.hasNext()) {
                            targetDiscriminator = (String) viewHelper.discriminator;
                            break;
                        }
                        Annotation annotation = (Annotation) iterator.next();
                        if (annotation instanceof JsonDiscriminator) {
                            targetDiscriminator = ((JsonDiscriminator) annotation).discriminator();
                            break;
                        }
                    }
                } else {
                    targetDiscriminator = null;
                }
                break;
            }
            case 0:
            case 2:
                targetDiscriminator = null;
                break;
            default:
                CrashReportTransformer.throwUnexpectedState();
                return;
        }
        // The pair is only stored here; serialize below reaches switchKind, which writes it right
        // after the value's opening symbol.
        if (targetDiscriminator != null) {
            String serialName = descriptor.getDescriptor().getSerialName();
            discriminatorName = targetDiscriminator;
            typeName = serialName;
        }
        descriptor.serialize(this, value);
    }

    /**
     * encodeElement runs first because it writes the separator and sets expectValue, which decides
     * whether encodeLong quotes the number.
     */
    public void encodeLongElement(KeyPart descriptor, int index, long value) {
        descriptor.getClass();
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    /**
     * Clears ready and writes this encoder's closingSymbol, ending the structure that switchKind
     * opened with the matching symbol.
     */
    public void beginStructure(KeyPart descriptor) {
        descriptor.getClass();
        SerialKind mode = (SerialKind) kind;
        Preferences out = (Preferences) output;
        out.getClass();
        out.ready = false;
        out.appendChar(mode.closingSymbol);
    }

    /**
     * Separator or key first, then the value, which may open a nested structure through
     * switchKind.
     */
    public void encodeSerializableElement(KeyPart keyPart, int ordinal, SerializationStrategy typedEvent, Object v) {
        keyPart.getClass();
        typedEvent.getClass();
        encodeElement(keyPart, ordinal);
        encodeSerializableValue(typedEvent, v);
    }

    /**
     * Writes the bare literal straight to the target, so null is never quoted, even in key
     * position.
     */
    public void encodeNull() {
        Preferences out = (Preferences) output;
        out.getClass();
        ((TextSink) out.target).writeRaw("null");
    }

    /**
     * Widened to long before printing, which yields the same text as the int.
     */
    public void encodeInt(int kind) {
        if (expectValue) {
            writeString(String.valueOf(kind));
            return;
        }
        Preferences pending = (Preferences) output;
        ((TextSink) pending.target).writeRaw(String.valueOf((long) kind));
    }

    public void encodeNullableElement(KeyPart keyPart, int ordinal, SerializationStrategy typedEvent, Object v) {
        keyPart.getClass();
        typedEvent.getClass();
        encodeElement(keyPart, ordinal);

        // A nullable descriptor's strategy handles null itself; otherwise a null value becomes the
        // literal null and never reaches the strategy.
        if (typedEvent.getDescriptor().isNullable()) {
            encodeSerializableValue(typedEvent, v);
            return;
        }
        if (v == null) {
            encodeNull();
        } else {
            encodeSerializableValue(typedEvent, v);
        }
    }

    /**
     * Writes what must come before element number discriminator, chosen by this encoder's kind
     * ordinal.
     */
    public void encodeElement(KeyPart event, int discriminator) {
        Preferences target = (Preferences) output;
        event.getClass();

        switch (((SerialKind) kind).ordinal()) {
            // Pair kind: index 0 is written like a key, with quoting on; index 1 gets a comma and
            // quoting off, so a pair (5, x) gives "5",x.
            case 3: {
                if (discriminator == 0)
                    expectValue = true;
                if (discriminator == 1) {
                    target.appendChar(',');
                    target.clear();
                    expectValue = false;
                }
                break;
            }
            // List-like kind: a comma before each element except the first, which ready marks.
            case 1: {
                if (!target.ready)
                    target.appendChar(',');
                target.markUninitialized();
                break;
            }
            // Map kind: even indices are keys, odd ones values. After the first entry, index 2
            // writes a comma and quotes its key, and index 3 writes a colon and leaves its value
            // unquoted, so 2:7 gives ,"2":7.
            case 2: {
                if (target.ready) {
                    expectValue = true;
                    target.markUninitialized();
                } else {
                    if (discriminator % 2 == 0) {
                        target.appendChar(',');
                        target.markUninitialized();
                        expectValue = true;
                    } else {
                        target.appendChar(':');
                        target.clear();
                        expectValue = false;
                    }
                }
                break;
            }
            // Class-like kinds: a comma unless first, then KeyWriter.writeKey, the quoted element
            // name and a colon, for example ,"name":.
            default: {
                if (!target.ready)
                    target.appendChar(',');
                target.markUninitialized();
                KeyWriter.writeKey((SerialContext) descriptor, event);
                writeString(event.getElementName(discriminator));
                target.appendChar(':');
                target.clear();
            }
        }
    }

    /**
     * Returns false for every descriptor.
     */
    public boolean shouldEncodeElement(KeyPart descriptor) {
        return false;
    }

    public void encodeLong(long value) {
        if (expectValue) {
            writeString(String.valueOf(value));
            return;
        }
        Preferences output = (Preferences) this.output;
        ((TextSink) output.target).writeRaw(String.valueOf(value));
    }

    /**
     * Alternate constructor over a context, callback and playback: typeName starts as
     * Placeholders.UNSET, and childEncoders and discriminatorName each hold a ChildEncoder bound
     * to this, flagged true and false respectively.
     */
    public JsonStreamEncoder(Context context, AdRequestCallback callback, AdPlayback playback) {
        this.typeName = Placeholders.UNSET;
        this.output = context;
        this.descriptor = callback;
        this.kind = playback;
        this.childEncoders = new ChildEncoder(this, true);
        ChildEncoder childEncoder = new ChildEncoder(this, false);
        this.discriminatorName = childEncoder;
    }
}
