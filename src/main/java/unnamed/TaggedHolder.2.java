// The members of TaggedHolder.java that nothing calls, kept apart and outside the build (a
// held-out piece). TaggedHolder merges several libraries' small holders; only kind 6 (OkHttp's
// status line, built by FontTypefaceFactory.parseStatusLine) and the log tag and device info kinds
// are used. The members below are the other libraries' internals, written against their classes
// under other names (PoolSource, TintState, DrawableHelper, DrawableManager, TintApplier,
// CapacityHelper, EntrySetView, KeyStoreHolder, ListKind, AppNavigator.providerS) that neither the
// first commit nor a served package holds (the served ones keep them package-private). Each member
// is given as it stood.

// ---- TaggedHolder(PoolSource), kind 2: Glide engine's pooled job factory (its 150-job pool of jobs made on demand) ----
    public TaggedHolder(PoolSource source) {
        this.kind = 2;
        this.extra = ProcessorFactory.create(150, new FragmentManagerState(9, this));

        this.target = source;
    }

// ---- applyTint and loadAttributes, kind 0: AppCompat's image view helper (its drawable tint and srcCompat attribute internals) ----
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

// ---- put and putAll, kind 3: Guava's immutable map builder (its entry array growth and entry-set internals) ----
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

// ---- checkedBuild, kind 3: the same builder's build into its internal regular immutable map ----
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

// ---- describeKey, kind 4: kotlinx-serialization's JSON path of the element being decoded (its descriptor kinds and tombstone marker) ----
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

// ---- toString(), case 4 (the JSON path) ----
            case 4:
                return describeKey();
