/*
 * Inflates every layout resource that has an XML file in the app's own res/layout folder. It also
 * calls the static inflate(LayoutInflater) of every class whose source file ends in Binding.java,
 * and collects each failure as a line of text. The single assertion at the end compares the joined
 * failures with an empty string, so one run reports every broken layout and binding together.
 */
package es.cyrodor.hskdictionarylite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout the app ships inflates, and each view binding's bind(View) finds the views it needs. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

  @Test
  public void everyLayoutInflatesAndEveryBindingBinds() throws Exception {
    Host.start();
    Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
    // The inflater below comes from this activity, so layouts resolve their theme attributes
    // against the app's theme.
    activity.setTheme(R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(activity);
    List<String> failures = new ArrayList<>();
    for (Field field : R.layout.class.getFields()) {
      // These paths are relative, so the test must run with the module folder as its working
      // directory.
      if (!Files.exists(Paths.get("src/main/res/layout/" + field.getName() + ".xml"))) {
        continue; // a library's layout
      }
      try {
        inflater.inflate(field.getInt(null), null, false);
      } catch (RuntimeException e) {
        failures.add(field.getName() + ": " + e);
      }
    }
    try (Stream<Path> files = Files.list(Paths.get("src/main/java/unnamed"))) {
      for (Path file : (Iterable<Path>) files.filter(p -> p.getFileName().toString().endsWith("Binding.java"))::iterator) {
        String name = file.getFileName().toString().replace(".java", "");
        Class<?> binding = Class.forName("unnamed." + name);
        for (Method bind : binding.getMethods()) {
          if (bind.getName().equals("inflate") && Modifier.isStatic(bind.getModifiers())
              && bind.getParameterCount() == 1 && bind.getParameterTypes()[0] == LayoutInflater.class) {
            try {
              bind.invoke(null, inflater);
            } catch (ReflectiveOperationException e) {
              // Method.invoke wraps what inflate threw in an InvocationTargetException, so its
              // cause is the failure worth reporting.
              failures.add(name + ": " + e.getCause());
            }
          }
        }
      }
    }
    assertEquals("", String.join("\n", failures));
  }
}
