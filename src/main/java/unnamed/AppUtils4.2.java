package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import androidx.core.graphics.drawable.IconCompat;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

// The methods of AppUtils4.java that nothing calls, kept apart and outside the build (a held-out
// piece). unwrapDescriptor and getSerialKind are kotlinx-serialization's JSON mode selection,
// written against its internal descriptor kinds under other names (SerialContext, SerialKind,
// InlineKind, ListKind...) (JsonStreamEncoder uses SerialKindResolver.getSerialKind instead);
// combineFlows joins two sources through channel internals (CancelToken, Emitter) no served
// library exposes; toIcon is androidx.core's IconCompat.toIcon, which reads IconCompat's
// package-private members (mObj1, mTintMode, DEFAULT_TINT_MODE) that code outside androidx can't reach.
// DEFAULT_LOCK, which only combineFlows uses, compiles and stays.
class AppUtils4 {
    /**
     * Strips inline wrappers down to their first element, recursively. Contextual descriptors are
     * validated and returned unwrapped.
     */
    public static final Descriptor unwrapDescriptor(Descriptor descriptor, SwitchableHelper helper) {
        if (AppUtils5.equalsNullable(descriptor.getKind(), InlineKind.CONTEXTUAL)) {
            Validator.validate(descriptor);
            return descriptor;
        }
        return descriptor.isInline() ? unwrapDescriptor(descriptor.getElementDescriptor(0), helper) : descriptor;
    }

    /**
     * Both sources share one emitter and the same executor, so events from either are fed into a
     * single result flow.
     */
    public static Flow combineFlows(Flow first, Flow second) {
        Channel channelFlow = new Channel(8);
        CallbackResult result = new CallbackResult((CancelToken) channelFlow.token);
        AtomicBoolean completed = new AtomicBoolean(false);
        Emitter emitter = new Emitter(result, completed, channelFlow, 1);

        ThreadPool executor = DEFAULT_LOCK;
        first.addListener(executor, emitter);
        second.addListener(executor, emitter);
        return result.flow;
    }

    /**
     * Maps a descriptor to how it is written in JSON. Map keys, after inline unwrapping, must be
     * primitive or enum; any other key kind throws.
     */
    public static final SerialKind getSerialKind(SerialContext context, Descriptor descriptor) {
        DescriptorKind kind = descriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return SerialKind.POLY_OBJ;
        }
        if (AppUtils5.equalsNullable(kind, ListKind.LIST)) {
            return SerialKind.LIST;
        }
        if (AppUtils5.equalsNullable(kind, ListKind.MAP)) {
            Descriptor keyDescriptor = unwrapDescriptor(descriptor.getElementDescriptor(0), context.helper);
            DescriptorKind keyKind = keyDescriptor.getKind();
            if (!(keyKind instanceof PrimitiveKind) && !AppUtils5.equalsNullable(keyKind, InlineKind.ENUM)) {
                throw new JsonEncodingException("Value of type '" + keyDescriptor.getSerialName()
                        + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                        + keyDescriptor.getKind()
                        + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
            }
            return SerialKind.MAP;
        }
        return SerialKind.OBJ;
    }

    public static Icon toIcon(IconCompat iconCompat, Context context) {
        Icon icon;
        // Type -1 wraps a platform Icon already and is returned as is, with no tint applied.
        switch (iconCompat.mType) {
            case -1:
                return (Icon) iconCompat.mObj1;
            case 1:
                icon = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                break;
            case 2:
                String resPackage = null;
                if (iconCompat.mType == -1) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        resPackage = IconResource.getResPackage(iconCompat.mObj1);
                    } else {
                        try {
                            Method method = iconCompat.mObj1.getClass().getMethod("getResPackage");
                            resPackage = (String) method.invoke(iconCompat.mObj1);
                        } catch (IllegalAccessException e) {
                            Log.e("IconCompat", "Unable to get icon package", e);
                        } catch (InvocationTargetException e) {
                            Log.e("IconCompat", "Unable to get icon package", e);
                        } catch (NoSuchMethodException e) {
                            Log.e("IconCompat", "Unable to get icon package", e);
                        }
                    }
                } else {
                    if (iconCompat.mType != 2) {
                        Log2.illegalState("called getResPackage() on ", iconCompat);
                        return null;
                    }
                    if (iconCompat.mString1 != null && !TextUtils.isEmpty(iconCompat.mString1)) {
                        resPackage = iconCompat.mString1;
                    } else {
                        // Without an explicit package, take the prefix of the resource name:
                        // "pkg:drawable/x" gives "pkg".
                        resPackage = ((String) iconCompat.mObj1).split(":", -1)[0];
                    }
                }

                icon = Icon.createWithResource(resPackage, iconCompat.mInt1);
                break;
            case 3:
                icon = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
                break;
            case 4:
                icon = Icon.createWithContentUri((String) iconCompat.mObj1);
                break;
            case 5:
                icon = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
                break;
            case 6:
                if (Build.VERSION.SDK_INT >= 30) {
                    icon = IconApi30.createFromUri(iconCompat.getUri());
                } else {
                    if (context == null) {
                        Logger2.illegalArgument("Context is required to resolve the file uri of the icon: ", iconCompat.getUri());
                        return null;
                    }

                    Uri uri = iconCompat.getUri();
                    String scheme = uri.getScheme();
                    InputStream stream = null;
                    // Below API 30, content and file URIs go through the content resolver;
                    // anything else is read as a plain path from mObj1.
                    if (!"content".equals(scheme) && !"file".equals(scheme)) {
                        try {
                            stream = new FileInputStream(new File((String) iconCompat.mObj1));
                        } catch (FileNotFoundException e) {
                            Log.w("IconCompat", "Unable to load image from path: " + uri, e);
                        }
                    } else {
                        try {
                            stream = context.getContentResolver().openInputStream(uri);
                        } catch (Exception e) {
                            Log.w("IconCompat", "Unable to load image from URI: " + uri, e);
                        }
                    }

                    if (stream != null) {
                        try {
                            icon = Icon.createWithAdaptiveBitmap(BitmapFactory.decodeStream(stream));
                        } finally {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                Log.w("IconCompat", "Unable to close image stream: " + uri, e);
                            }
                        }
                        break;
                    }

                    CrashReportTransformer.throwStateError("Cannot load adaptive icon from uri: ", iconCompat.getUri());
                    return null;
                }
                break;
            default:
                Logger2.fail("Unknown type");
                return null;
        }
        // Tint is copied only when set, and the mode only when it differs from the default, so the
        // platform defaults are otherwise kept.
        if (iconCompat.mTintList != null) {
            icon.setTintList(iconCompat.mTintList);
        }

        if (iconCompat.mTintMode != IconCompat.DEFAULT_TINT_MODE) {
            PorterDuff.Mode tintMode = iconCompat.mTintMode;
            icon.setTintMode(tintMode);
        }

        return icon;
    }
}
