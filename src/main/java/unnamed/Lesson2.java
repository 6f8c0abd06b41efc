package unnamed;

/**
 * A row of the Lessons table: a lesson page of the lessons screen, filled from
 * datasets/chinese/lessons/*.json. category is the HSK level, app the app variant the lesson
 * belongs to, yct the YCT level, lite whether the lite app opens it for free; words, sentences,
 * texts and audios are comma-separated content ids; file is the lesson's HTML page.
 */
public final class Lesson2 {
    public int id;
    public String title;
    public String video;
    public int category;
    public int app;
    public int order;
    public int lite;
    public int yct;
    public String words;
    public String sentences;
    public String texts;
    public String audios;
    public int image;
    public int active;
    public String file;

    public Lesson2() {
    }

    public Lesson2(int id, String title, String video, int category, int app, int order, int lite, int yct,
                   String words, String sentences, String texts, String audios, int image, int active, String file) {
        this.id = id;
        this.title = title;
        this.video = video;
        this.category = category;
        this.app = app;
        this.order = order;
        this.lite = lite;
        this.yct = yct;
        this.words = words;
        this.sentences = sentences;
        this.texts = texts;
        this.audios = audios;
        this.image = image;
        this.active = active;
        this.file = file;
    }
}
