package es.cyrodor.hskdictionarylite;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;

import unnamed.PreferencesContentProvider;

/**
 * What Android does when the app's process starts and Robolectric leaves to the test: it creates the content
 * providers the manifest declares (androidx.startup's, which sets up WorkManager and the process lifecycle, and the
 * app's preferences provider). Each test calls {@link #start()} first.
 */
public final class Host {
  private Host() {}

  public static void start() {
    Robolectric.setupContentProvider(InitializationProvider.class, "es.cyrodor.hskdictionarylite.androidx-startup");
    Robolectric.setupContentProvider(PreferencesContentProvider.class, "es.cyrodor.hskdictionarylite.preferences");
  }
}
