/*
 * An immutable value holder for twelve device and build descriptors, with value-based equals,
 * hashCode and toString. equals compares the fields in declaration order and stops at the first
 * mismatch. hashCode folds the same twelve fields in the same order with a
 * multiply-by-1000003-and-XOR scheme, so equal objects hash equally. Fields are dereferenced
 * directly, so a null field in this object makes equals and hashCode throw NullPointerException. A
 * null field only in the other object makes equals return false.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument exactly as given, with no validation or defaulting, so null arguments
     * are kept.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another AndroidClientInfo can be equal. Any other ClientInfo or object returns
        // false.
        if (obj instanceof AndroidClientInfo) {
            ClientInfo clientInfo = (ClientInfo) obj;
            // sdkVersion is a boxed Integer compared with equals, so equal values held in
            // different Integer objects still match.
            if (!sdkVersion.equals(((AndroidClientInfo) clientInfo).sdkVersion)) {
                return false;
            }
            String str = ((AndroidClientInfo) clientInfo).model;
            if (model.equals(str)) {
                String str2 = ((AndroidClientInfo) clientInfo).hardware;
                if (hardware.equals(str2)) {
                    String str3 = ((AndroidClientInfo) clientInfo).device;
                    if (device.equals(str3)) {
                        String str4 = ((AndroidClientInfo) clientInfo).product;
                        if (product.equals(str4)) {
                            String str5 = ((AndroidClientInfo) clientInfo).osBuild;
                            if (osBuild.equals(str5)) {
                                String str6 = ((AndroidClientInfo) clientInfo).manufacturer;
                                if (manufacturer.equals(str6)) {
                                    String str7 = ((AndroidClientInfo) clientInfo).fingerprint;
                                    if (fingerprint.equals(str7)) {
                                        String str8 = ((AndroidClientInfo) clientInfo).locale;
                                        if (locale.equals(str8)) {
                                            String str9 = ((AndroidClientInfo) clientInfo).country;
                                            if (country.equals(str9)) {
                                                String str10 = ((AndroidClientInfo) clientInfo).mccMnc;
                                                if (mccMnc.equals(str10)) {
                                                    String str11 = ((AndroidClientInfo) clientInfo).applicationBuild;
                                                    if (applicationBuild.equals(str11)) {
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fold starts from sdkVersion's hash XOR 1000003, multiplies by 1000003, then XORs in
        // model's hash. Each later field repeats multiply-then-XOR, so field order changes the
        // result, and int overflow simply wraps.
        int hashCode = ((sdkVersion.hashCode() ^ 1000003) * 1000003) ^ model.hashCode();
        int i = ((hashCode * 1000003) ^ hardware.hashCode()) * 1000003;
        int hashCode2 = ((i ^ device.hashCode()) * 1000003) ^ product.hashCode();
        int i2 = (hashCode2 * 1000003) ^ osBuild.hashCode();
        int i3 = ((i2 * 1000003) ^ manufacturer.hashCode()) * 1000003;
        int i4 = i3 ^ fingerprint.hashCode();
        int i5 = ((i4 * 1000003) ^ locale.hashCode()) * 1000003;
        int hashCode3 = ((i5 ^ country.hashCode()) * 1000003) ^ mccMnc.hashCode();
        return (hashCode3 * 1000003) ^ applicationBuild.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form AndroidClientInfo{sdkVersion=..., model=..., ending with
        // applicationBuild. StringBuilder.append prints the fields appended here as null when they
        // are null.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(sdkVersion);
        sb.append(", model=");
        sb.append(model);
        sb.append(", hardware=");
        sb.append(hardware);
        sb.append(", device=");
        sb.append(device);
        sb.append(", product=");
        sb.append(product);
        sb.append(", osBuild=");
        sb.append(osBuild);
        sb.append(", manufacturer=");
        sb.append(manufacturer);
        sb.append(", fingerprint=");
        sb.append(fingerprint);
        sb.append(", locale=");
        sb.append(locale);
        sb.append(", country=");
        sb.append(country);
        sb.append(", mccMnc=");
        sb.append(mccMnc);
        sb.append(", applicationBuild=");
        return Strings.concat(sb, applicationBuild, "}");
    }
}
