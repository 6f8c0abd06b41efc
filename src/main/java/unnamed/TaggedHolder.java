package unnamed;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.TintTypedArray;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class TaggedHolder {
    public Object target;
    public final int kind;
    public int count;
    public Object extra;

    public TaggedHolder(ImageView imageView) {
        this.kind = 0;
        this.count = 0;
        this.target = imageView;
    }

    public DeviceInfo build() {
        String str = "";
        if (str.isEmpty()) {
            return new DeviceInfo(this.count, (Long) this.extra, (String) this.target);
        }
        str = "Missing required properties:"
                + str;

        Logger2.error(str);
        return null;
    }

    public TaggedHolder(PoolSource source) {
        this.kind = 2;
        this.extra = ProcessorFactory.create(150, new FragmentManagerState(9, this));

        this.target = source;
    }

    public TaggedHolder(String tag, String[] prefixes) {
        this.kind = 5;

        String prefixString;
        if (prefixes.length == 0) {
            prefixString = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < prefixes.length; i++) {
                String prefix = prefixes[i];

                if (builder.length() > 1) {
                    builder.append(",");
                }

                builder.append(prefix);
            }
            prefixString = builder.append("] ").toString();
        }

        this.extra = prefixString;
        this.target = tag;

        if (tag.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }

        // Lowest log level (2..7) enabled for the tag, 8 when none is
        int level;
        for (level = 2; level <= 7 && !Log.isLoggable((String) this.target, level); level++) {}
        this.count = level;
    }

    public void applyTint() {
        ImageView imageView2 = (ImageView) this.target;
        Drawable drawable = imageView2.getDrawable();
        if (drawable != null) {
            DrawableHelper.prepare(drawable);
        }
        if (drawable != null) {
            TintState tint = (TintState) this.extra;
            if (tint != null) {
                int[] drawableState = imageView2.getDrawableState();
                PorterDuff.Mode mode = DrawableManager.DEFAULT_MODE;
                TintApplier.apply(drawable, tint, drawableState);
            }
        }
    }

    public void loadAttributes(AttributeSet attributeSet, int defStyle) {
        ImageView imageView = (ImageView) this.target;
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(imageView.getContext(), attributeSet, StyleableIds.marginAttrs, defStyle);
        TypedArray typedArray = attributes.getWrappedTypeArray();
        ViewAttributes.saveAttributeData(imageView, imageView.getContext(), StyleableIds.marginAttrs, attributeSet, attributes.getWrappedTypeArray(), defStyle);
        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = DescriptorKind.loadDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableHelper.prepare(drawable);
            }
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(attributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableHelper.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            attributes.recycle();
        }
    }

    public void put(Object key, Object value) {
        int i = this.count + 1;
        int required = (i * 2);
        Object[] objArr = (Object[]) this.target;

        if (required > objArr.length) {
            objArr = Arrays.copyOf(objArr, CapacityHelper.expandedCapacity(objArr.length, required));
            this.target = objArr;
        }

        if (key == null) {
            NullPointerException nullPointerException = new NullPointerException("null key in entry: null=" + String.valueOf(value));

            throw nullPointerException;
        }
        if (value == null) {
            NullPointerException nullPointerException2 = new NullPointerException("null value in entry: " + String.valueOf(key) + "=null");

            throw nullPointerException2;
        }
        int i2 = this.count;
        int i3 = (i2 * 2);
        objArr[i3] = key;
        objArr[i3 + 1] = value;
        this.count = i2 + 1;
    }

    public void putAll(KeyStoreHolder map) {
        Set entrySet;
        int i;
        Object[] objArr;
        entrySet = map.entrySet();
        i = (this.count + ((EntrySetView) entrySet).size) * 2;
        objArr = (Object[]) this.target;
        if (i > objArr.length) {
            objArr = Arrays.copyOf(objArr, CapacityHelper.expandedCapacity(objArr.length, i));
            this.target = objArr;
        }
        ReadOnlyIterator entries = ((EntrySetView) entrySet).entryIterator();
        IndexedIterator iterator = (IndexedIterator) entries;

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            put(entry.getKey(), entry.getValue());
        }
    }


    public TaggedHolder(HttpProtocol protocol, int i, String str) {
        this.kind = 6;
        this.target = protocol;
        this.count = i;
        this.extra = str;
    }

    public TaggedHolder(int i, byte b) {
        this.kind = i;
    }

    public TaggedHolder(int i) {
        super();
        this.kind = 3;
        this.count = 0;
        this.target = new Object[i * 2];
    }

    public KeyStoreHolder checkedBuild(boolean checkDuplicates) {
        if (checkDuplicates) {
            DuplicateKeyInfo duplicateKeyInfo = (DuplicateKeyInfo) this.extra;
            if (duplicateKeyInfo != null) throw duplicateKeyInfo.newDuplicateKeyException();
        }
        KeyStoreHolder result = KeyStoreHolder.create(this.count, (Object[]) this.target, this);

        if (checkDuplicates) {
            DuplicateKeyInfo duplicateKeyInfo2 = (DuplicateKeyInfo) this.extra;
            if (duplicateKeyInfo2 != null) throw duplicateKeyInfo2.newDuplicateKeyException();
        }
        return result;
    }

    public String describeKey() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("$");


        for (int i = 0; i < this.count + 1; i++) {
            Object obj = ((Object[]) this.target)[i];
            if (obj instanceof Descriptor) {
                Descriptor descriptor = (Descriptor) obj;
                if (AppUtils5.equalsNullable(descriptor.getKind(), ListKind.INSTANCE)) {
                    if (((int[]) this.extra)[i] != -1) {
                        stringBuilder.append("[");
                        stringBuilder.append(((int[]) this.extra)[i]);

                        stringBuilder.append("]");
                    }
                } else {
                    int i3 = ((int[]) this.extra)[i];
                    if (i3 >= 0) {
                        stringBuilder.append(".");
                        stringBuilder.append(descriptor.getElementName(i3));
                    }
                }
            } else if (obj != AppNavigator.providerS) {
                stringBuilder.append("['");
                stringBuilder.append(obj);
                stringBuilder.append("']");
            }
        }

        return stringBuilder.toString();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6:
                StringBuilder stringBuilder = new StringBuilder();
                if (this.target == HttpProtocol.HTTP_1_0) {
                    stringBuilder.append("HTTP/1.0");
                } else {
                    stringBuilder.append("HTTP/1.1");
                }
                stringBuilder.append(' ').append(this.count);
                stringBuilder.append(' ').append((String) extra);
                return stringBuilder.toString();
            case 4:
                return describeKey();
            default:
                return super.toString();
        }
    }
}
