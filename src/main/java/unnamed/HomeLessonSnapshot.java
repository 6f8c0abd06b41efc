/*
 * Immutable snapshot of the fields of a Lesson2, with value-based equals, hashCode and toString.
 * Values are copied once in the constructor and never change, so a snapshot taken before an update
 * can be compared with one taken after to see whether anything differs. Equals and hashCode read
 * the same fifteen fields, so two equal snapshots give the same hash.
 */
package unnamed;

public final class HomeLessonSnapshot {
    public final int active;
    public final String audios;
    public final int app;
    public final String file;
    /**
     * Boxed and nullable, unlike the int fields; null is treated as hash 0 and printed as "null".
     */
    public final Integer image;
    public final int lite;
    public final int order;
    public final String sentences;
    public final String texts;
    public final String title;
    public final String video;
    public final String words;
    public final int yct;
    public final int id;
    /**
     * Nullable like image, compared through equalsNullable rather than ==.
     */
    public final Integer category;

    /**
     * Copies every field of the lesson as it is at construction time; later changes to the lesson
     * are not reflected here.
     */
    public HomeLessonSnapshot(Lesson2 lesson2) {
        id = lesson2.id;
        title = lesson2.title;
        video = lesson2.video;
        category = lesson2.category;
        app = lesson2.app;
        order = lesson2.order;
        lite = lesson2.lite;
        yct = lesson2.yct;
        words = lesson2.words;
        sentences = lesson2.sentences;
        texts = lesson2.texts;
        audios = lesson2.audios;
        active = lesson2.active;
        file = lesson2.file;
        image = lesson2.image;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type fails the instanceof test and gives false.
        if (!(obj instanceof HomeLessonSnapshot)) {
            return false;
        }
        final HomeLessonSnapshot homeLessonSnapshot = (HomeLessonSnapshot) obj;
        // The ints are compared with == and the nullable fields through AppUtils5.equalsNullable,
        // so a field that is null on both sides does not by itself make the snapshots differ.
        return id == homeLessonSnapshot.id &&
               AppUtils5.equalsNullable(title, homeLessonSnapshot.title) &&
               AppUtils5.equalsNullable(video, homeLessonSnapshot.video) &&
               AppUtils5.equalsNullable(category, homeLessonSnapshot.category) &&
               app == homeLessonSnapshot.app &&
               order == homeLessonSnapshot.order &&
               lite == homeLessonSnapshot.lite &&
               yct == homeLessonSnapshot.yct &&
               AppUtils5.equalsNullable(words, homeLessonSnapshot.words) &&
               AppUtils5.equalsNullable(sentences, homeLessonSnapshot.sentences) &&
               AppUtils5.equalsNullable(texts, homeLessonSnapshot.texts) &&
               AppUtils5.equalsNullable(audios, homeLessonSnapshot.audios) &&
               active == homeLessonSnapshot.active &&
               AppUtils5.equalsNullable(file, homeLessonSnapshot.file) &&
               AppUtils5.equalsNullable(image, homeLessonSnapshot.image);
    }

    @Override
    public final int hashCode() {
        // Builds a running hash by adding each field and multiplying by 31, with null fields
        // adding 0. For id 1 and title and video both null: 1, then (1*31+0)*31 = 961, then
        // (961+0)*31 = 29791.
        final int hashCode = Integer.hashCode(this.id);
        final String title = this.title;
        final int titleHash = (hashCode * 31 + ((title == null) ? 0 : title.hashCode())) * 31;
        final String video = this.video;
        final int videoHash = (titleHash + ((video == null) ? 0 : video.hashCode())) * 31;
        final Integer category = this.category;
        final int categoryHash = (videoHash + ((category == null) ? 0 : category.hashCode())) * 31;
        // The int fields app, order, lite and yct go in through StringHelper.combineIntHashes,
        // nested so that app is combined first with the running hash and yct last.
        final int numbersHash = StringHelper.combineIntHashes(this.yct, StringHelper.combineIntHashes(this.lite, StringHelper.combineIntHashes(this.order, StringHelper.combineIntHashes(this.app, categoryHash, 31), 31), 31), 31);
        final String words = this.words;
        final int wordsHash = (numbersHash + ((words == null) ? 0 : words.hashCode())) * 31;
        final String sentences = this.sentences;
        final int sentencesHash = (wordsHash + ((sentences == null) ? 0 : sentences.hashCode())) * 31;
        final String texts = this.texts;
        final int textsHash = (sentencesHash + ((texts == null) ? 0 : texts.hashCode())) * 31;
        final String audios = this.audios;
        final int audiosHash = (textsHash + ((audios == null) ? 0 : audios.hashCode())) * 31;
        final int activeHash = StringHelper.combineIntHashes(this.active, audiosHash, 31);
        final String file = this.file;
        final int fileHash = (activeHash + ((file == null) ? 0 : file.hashCode())) * 31;
        final Integer image = this.image;
        // The last field is added without a further multiply by 31, so a null image leaves the
        // hash equal to fileHash.
        int imageHash = 0;
        if (image != null) {
            imageHash = image.hashCode();
        }
        return fileHash + imageHash;
    }

    @Override
    public final String toString() {
        // Produces text that starts "HomeLessonSnapshot(id=" and lists the fields in declaration
        // order of the constructor, ending with ")".
        final StringBuilder sb = new StringBuilder("HomeLessonSnapshot(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", app=");
        // Each Strings.append call is given a field value, the next label, the next value and the
        // label after it, so the field order matches the plain appends around it.
        Strings.append(sb, this.app, ", order=", this.order, ", lite=");
        Strings.append(sb, this.lite, ", yct=", this.yct, ", words=");
        Strings.append(sb, this.words, ", sentences=", this.sentences, ", texts=");
        Strings.append(sb, this.texts, ", audios=", this.audios, ", active=");
        sb.append(this.active);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(")");
        return sb.toString();
    }
}
