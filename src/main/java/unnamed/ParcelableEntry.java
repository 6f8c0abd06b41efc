/*
 * Immutable parcelable record of a keyed entry: text fields, an image Uri and ShareMeta extras.
 * equals and hashCode cover all nine fields, and writeToParcel writes them as numbered fields
 * between a header start and end, with CREATOR supplied by a CreatorFactory.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ParcelableEntry extends BaseParcelable {
   public static final Parcelable.Creator<ParcelableEntry> CREATOR = new CreatorFactory(16);
   public final String description;
   public final ShareMeta extras;
   public final String key;
   public final String label;
   public final String source;
   public final String subtitle;
   public final String title;
   public final Uri imageUri;
   public final String url;

   public ParcelableEntry(String key, String title, String subtitle, String description, Uri imageUri, String url, String source, String label, ShareMeta extra) {
      // key is the only argument checked for null; every other field is stored as given.
      Checks.checkNotNull(key);
      this.key = key;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.imageUri = imageUri;
      this.url = url;
      this.source = source;
      this.label = label;
      this.extras = extra;
   }

   public final boolean equals(Object obj) {
      boolean fallback = false;
      if(obj instanceof ParcelableEntry) {
         ParcelableEntry other = (ParcelableEntry)obj;
         boolean result = fallback;
         // Each field is compared with Objects.equals, so two nulls match, and the first mismatch
         // leaves result false.
         if(Objects.equals(this.key, other.key)) {
            result = fallback;
            if(Objects.equals(this.title, other.title)) {
               result = fallback;
               if(Objects.equals(this.subtitle, other.subtitle)) {
                  result = fallback;
                  if(Objects.equals(this.description, other.description)) {
                     result = fallback;
                     if(Objects.equals(this.imageUri, other.imageUri)) {
                        result = fallback;
                        if(Objects.equals(this.url, other.url)) {
                           result = fallback;
                           if(Objects.equals(this.source, other.source)) {
                              result = fallback;
                              if(Objects.equals(this.label, other.label)) {
                                 // Reached only when the first eight fields match, so extras
                                 // decides the result.
                                 result = Objects.equals(this.extras, other.extras);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return result;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      String label = this.label;
      ShareMeta extras = this.extras;
      String key = this.key;
      String title = this.title;
      String subtitle = this.subtitle;
      String description = this.description;
      Uri imageUri = this.imageUri;
      String url = this.url;
      String source = this.source;
      // Hashes exactly the fields that equals compares, so equal entries get equal hashes.
      return Arrays.hashCode(new Object[]{key, title, subtitle, description, imageUri, url, source, label, extras});
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // endHeader is passed the position returned here, so every field write must come between the
      // two calls.
      int headerPosition = ParcelWriter.startHeader(parcel, 20293);
      // Field numbers 1 to 9 follow the constructor order; any reader of this parcel has to use
      // the same numbers.
      ParcelWriter.putString(parcel, 1, this.key);
      ParcelWriter.putString(parcel, 2, this.title);
      ParcelWriter.putString(parcel, 3, this.subtitle);
      ParcelWriter.putString(parcel, 4, this.description);
      ParcelWriter.putParcelable(parcel, 5, this.imageUri, flags);
      ParcelWriter.putString(parcel, 6, this.url);
      ParcelWriter.putString(parcel, 7, this.source);
      ParcelWriter.putString(parcel, 8, this.label);
      ParcelWriter.putParcelable(parcel, 9, this.extras, flags);
      ParcelWriter.endHeader(parcel, headerPosition);
   }
}
