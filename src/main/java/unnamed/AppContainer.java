/*
 * Collects many static names for one shared data facade: each no-argument getter returns
 * AppDataAccess.INSTANCE, so callers written against any of these names reach the same object. The
 * remaining members only forward, bind(View) to ViewHelper and the tone getters to AppDataAccess.
 */
package unnamed;

import android.content.Context;

/**
 * Where screens and helpers get the app's data facade. Every accessor yields the one
 * AppDataAccess; the tone colour shortcuts read it too.
 */
public final class AppContainer {
    /**
     * Holds the same object the getters return, for callers that read a field rather than call a
     * method.
     */
    public static final AppDataAccess instance = AppDataAccess.INSTANCE;

    /**
     * None of the static members below reads kind, so it plays no part in which facade is
     * returned.
     */
    public final int kind;

    public AppContainer(int kind) {
        this.kind = kind;
    }

    public static AppDataAccess getInstance() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess getDataAccess() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess get() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess dataAccess() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess getAppDataAccess() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess getAppData() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess appData() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess instance() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess getContainer() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess container() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess current() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess getRepository() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess getComponent() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess getComponents() {
        return AppDataAccess.INSTANCE;
    }

    public static AppDataAccess getPreferences() {
        return AppDataAccess.INSTANCE;
    }

    /**
     * Without an argument, bind returns the data facade; the overload that takes a view returns a
     * ViewHelper instead, so the argument list decides the result type.
     */
    public static AppDataAccess bind() {
        return AppDataAccess.INSTANCE;
    }

    /** An included row of the about screen, bound as ViewHelper binds a screen's included block. */
    public static ViewHelper bind(android.view.View view) {
        return ViewHelper.bind(view);
    }

    /**
     * Tones 1 to 5 each pass the context to the matching AppDataAccess getter and return its
     * string as it comes.
     */
    public static String getColorTone1(Context context) {
        return AppDataAccess.getColorTone1(context);
    }

    public static String getColorTone2(Context context) {
        return AppDataAccess.getColorTone2(context);
    }

    public static String getColorTone3(Context context) {
        return AppDataAccess.getColorTone3(context);
    }

    public static String getColorTone4(Context context) {
        return AppDataAccess.getColorTone4(context);
    }

    public static String getColorTone5(Context context) {
        return AppDataAccess.getColorTone5(context);
    }
}
