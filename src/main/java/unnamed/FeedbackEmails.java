/*
 * Builds feedback emails and hands them to the system email chooser. sendSupportEmail,
 * sendSupportEmailCopy and sendReportEmail each log an analytics event, read the app's version
 * name and code from the package manager, and compose a subject. They then put the device report
 * from buildDeviceInfo in the body and pass everything to sendEmail. buildDeviceInfo collects
 * locale, network type from getNetworkType, device, screen, Play services, login and vocabulary
 * state into a margin-trimmed block between "=== Don't Edit ===" markers. sendReportEmail also
 * derives a course position from course and lesson ids, which adds a Course line. isValidEmail is
 * a separate check on an address string.
 */
package unnamed;

import androidx.core.content.pm.PackageInfoCompat;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Patterns;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

/** Utilities for sending feedback emails. */
public abstract class FeedbackEmails {

  /**
   * Sends a feedback email.
   */
  public static void sendEmail(
      Context context,
      String subject,
      String body,
      String recipientAddress
  ) {
    // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle mailto links.
    // The recipient, subject and body travel as extras, with the recipient wrapped in a
    // one-element array as EXTRA_EMAIL expects.
    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {recipientAddress});
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
    emailIntent.putExtra(Intent.EXTRA_TEXT, body);
    context.startActivity(Intent.createChooser(emailIntent, "Email"));
  }

  /**
   * Returns a string that includes information about the user's device.
   * This message is appended to all feedback emails so we
   * know more about the device the user is using.
   */
  public static String buildDeviceInfo(Context context, String coursePosition) {
    // Device general info
    String localeCountry = Locale.getDefault().getCountry();
    // For a US English default locale this gives "en-US" and country "US", printed as "Locale:
    // en-US (US)".
    String localeLanguage = Locale.getDefault().toLanguageTag();
    String preferredLanguage = AppContainer.getInstance().getPreferredLanguage(context);
    String buildNetwork;
    try {
      // Any Throwable from the connectivity lookup is mapped to "UNKNOWN", so the report is still
      // built.
      buildNetwork = FeedbackEmails.getNetworkType(context);
    } catch (Throwable e) {
      buildNetwork = "UNKNOWN";
    }

    // Brand and model of the device, with the manufacturer's first letter capitalized
    String manufacturer = Build.MANUFACTURER;
    // An empty manufacturer string is left as is; otherwise only its first character can change.
    if (manufacturer.length() > 0) {
      char first = manufacturer.charAt(0);
      String head;
      // Only a lowercase first letter is changed, so "samsung" becomes "Samsung" while "HTC" stays
      // as is.
      if (Character.isLowerCase(first)) {
        head = String.valueOf(first).toUpperCase(Locale.ROOT);
        // Uppercasing one character can produce several; in that case the first is kept and the
        // rest are lowercased, so 'ß' gives "SS" and then "Ss".
        if (head.length() > 1) {
          if (first != '\u0149') {
            head = head.charAt(0) + head.substring(1).toLowerCase(Locale.ROOT);
          }
        } else {
          // A single-character uppercase result is replaced by the title-case form of the original
          // letter.
          head = String.valueOf(Character.toTitleCase(first));
        }
      } else {
        head = String.valueOf(first);
      }
      manufacturer = head + manufacturer.substring(1);
    }
    String model = Build.MODEL;

    // Hardware
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    Configuration configuration = context.getResources().getConfiguration();

    // App version
    String appVersion;
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      String versionName = packageInfo.versionName == null ? "UNKNOWN" : packageInfo.versionName;
      // getLongVersionCode exists only from API 28, so older devices fall back to the int
      // versionCode. With versionName "2.1" and code 45 this yields "2.1 (45)".
      long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
      appVersion = versionName + " (" + versionCode + ")";
    } catch (Throwable e) {
      appVersion = "UNKNOWN";
    }

    // Installed Google Play services version, "-" when they are not available
    String playServicesVersion;
    // Only a 0 result leads to the package lookup. A failed lookup there yields an empty value,
    // unlike the "-" used when the check returns anything else.
    if (PlayServicesAvailability.instance.checkAvailability(context, PlayServicesVersion.VERSION_CODE) == 0) {
      try {
        playServicesVersion = String.valueOf(
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionName);
      } catch (Exception e) {
        playServicesVersion = "";
      }
    } else {
      playServicesVersion = "-";
    }

    boolean logged = ViewUtils.isLoggedIn(context);
    boolean multiDevice = AppContainer.getInstance().isModuleEnabled(context);
    String vocabularyVersion = DictionaryApplication.hsk3Vocabulary ? "HSK 3.0" : "HSK 2.0";
    // The Course line appears only for a non-null position: sendReportEmail always passes one,
    // while the support emails pass null.
    String courseLine = coursePosition != null ? "\n|Course: ".concat(coursePosition) : "";

    // trimMargin drops the blank first and last lines and strips each line up to and including its
    // leading '|', so "\n        |Network: WIFI" becomes "Network: WIFI". The block is then framed
    // by four leading and two trailing newlines.
    return "\n\n\n\n" + StringsKt.trimMargin(
        "\n        |=== Don't Edit ==="
            + "\n        |Locale: " + localeLanguage + " (" + localeCountry + ")"
            + "\n        |Language: " + preferredLanguage
            + "\n        |Network: " + buildNetwork
            + "\n        |Device: " + manufacturer + " " + model
            + "\n        |OS Version: " + "Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")"
            + "\n        |Screen: " + displayMetrics.widthPixels + "x" + displayMetrics.heightPixels + "px"
            + "\n        |Density DPI: " + displayMetrics.densityDpi
            + "\n        |Font Scale: " + configuration.fontScale
            + "\n        |Screen Width DP: " + configuration.screenWidthDp
            + "\n        |Smallest Width DP: " + configuration.smallestScreenWidthDp
            + "\n        |GooglePlay Services: " + playServicesVersion
            + "\n        |Logged: " + logged
            + "\n        |Multidevice: " + multiDevice
            + "\n        |Vocabulary Version: " + vocabularyVersion
            + courseLine
            + "\n        |App Version: " + appVersion
            + "\n        |=== Don't Edit ===\n    ", "|") + "\n\n";
  }

  /**
   * Returns the first matching transport in the order Wi-Fi, cellular, Ethernet, Bluetooth, so a
   * network with both Wi-Fi and cellular reports "WIFI". No active network gives "NONE", and null
   * capabilities or any other transport give "UNKNOWN".
   */
  public static String getNetworkType(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager)
        context.getSystemService(Context.CONNECTIVITY_SERVICE);
    Network activeNetwork = connectivityManager.getActiveNetwork();
    if (activeNetwork == null) {
      return "NONE";
    }

    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
    if (capabilities != null) {
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        return "WIFI";
      }
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        return "MOBILE";
      }
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
        return "ETHERNET";
      }
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
        return "BLUETOOTH";
      }
    }
    return "UNKNOWN";
  }

  /**
   * Null or empty input is rejected before the pattern runs. Otherwise the whole StringUtils.trim
   * result must match Patterns.EMAIL_ADDRESS, because matches() requires a full match rather than
   * a found substring.
   */
  public static boolean isValidEmail(String email) {
    return email != null && email.length() != 0
        && Patterns.EMAIL_ADDRESS.matcher(StringUtils.trim(email.toString()).toString()).matches();
  }

  /**
   * Logs the contact event first, then builds a subject from the premium flag, app name and
   * version, and sends the device report without a Course line to the support address.
   */
  public static void sendSupportEmail(Context context) {
    AnalyticsLogger.logEvent(context, "user_journey_contact", null);

    String versionName;
    try {
      // A null or unreadable version name becomes an empty string. The version code lookup below
      // is independent, so one can fail while the other succeeds.
      versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      if (versionName == null) {
        versionName = "";
      }
    } catch (Exception e) {
      e.printStackTrace();
      versionName = "";
    }
    String versionCode = "";
    try {
      versionCode = String.valueOf(PackageInfoCompat.getLongVersionCode(
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0)));
    } catch (Exception e) {
      e.printStackTrace();
    }

    // For a premium user on version "3.2" with code 120 this reads "[PRO] 你好! " followed by the
    // app name and " 3.2 (120)". A failed code lookup leaves empty parentheses "()".
    String subject =
        (DictionaryApplication.isPremium ? "[PRO] " : "") + "你好! "
            + context.getString(R.string.hsk_dictionary_plus)
            + " " + versionName
            + " (" + versionCode + ")";
    // Passing null omits the Course line from the device report.
    String body = buildDeviceInfo(context, null);
    String supportAddress = context.getString(R.string.contact_support_email_address);
    sendEmail(context, subject, body, supportAddress);
  }

  /**
   * Follows the same steps as sendSupportEmail: the same analytics event, subject, device report
   * and support address.
   */
  public static void sendSupportEmailCopy(Context context) {
    AnalyticsLogger.logEvent(context, "user_journey_contact", null);

    String versionName;
    try {
      versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      if (versionName == null) {
        versionName = "";
      }
    } catch (Exception e) {
      e.printStackTrace();
      versionName = "";
    }
    String versionCode = "";
    try {
      versionCode = String.valueOf(PackageInfoCompat.getLongVersionCode(
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0)));
    } catch (Exception e) {
      e.printStackTrace();
    }

    String subject =
        (DictionaryApplication.isPremium ? "[PRO] " : "") + "你好! "
            + context.getString(R.string.hsk_dictionary_plus)
            + " " + versionName
            + " (" + versionCode + ")";
    String body = buildDeviceInfo(context, null);
    String supportAddress = context.getString(R.string.contact_support_email_address);
    sendEmail(context, subject, body, supportAddress);
  }

  /**
   * Matches ids that end in "_task_" followed by three underscore-separated digit runs, and
   * captures the first run, so "x_task_3_10_2" captures "3". One compiled instance is shared by
   * every call.
   */
  public static final RegexFilter taskPattern = new RegexFilter(".*_task_(\\d+)_\\d+_\\d+$");

  public static void sendReportEmail(
      Context context,
      String problemDescription,
      String expectedDescription,
      String wordText,
      String contentType,
      boolean reportedFromLesson,
      Course course,
      Lesson lesson
  ) {
    // The content type is logged as an event parameter and is reused in the subject.
    AnalyticsLogger.logEvent(context, "user_journey_report",
        Collections.singletonMap("content_type", contentType));

    String versionName;
    try {
      versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      if (versionName == null) {
        versionName = "";
      }
    } catch (Exception e) {
      e.printStackTrace();
      versionName = "";
    }
    String versionCode = "";
    try {
      versionCode = String.valueOf(PackageInfoCompat.getLongVersionCode(
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0)));
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Unlike the support subject, this one puts the incorrect-word label and the content type
    // before the version, e.g. "<label>: word 3.2 (120)".
    String subject = (DictionaryApplication.isPremium ? "[PRO] " : "") +
        "你好! "
            + context.getString(R.string.hsk_dictionary_plus)
            + " " + context.getString(R.string.texttospeech_incorrect_word)
            + ": " + contentType
            + " " + versionName
            + " (" + versionCode + ")";

    String coursePosition;
    // Reports not made from a lesson get "No". Lesson reports get "Yes", with module and activity
    // numbers added only when both are found.
    if (!reportedFromLesson) {
      coursePosition = "No";

    } else {
      Integer modulePosition = null;
      Integer activityPosition = null;

      // Module position: the number after the first '_' of the module id,
      // else the module number in the lesson id
      if (course != null && course.id != null) {
        String name = course.id;
        // When an underscore is found, only the text after it is parsed, so a module id "unit_4"
        // yields the string "4". A null parse result sends the lookup on to the lesson id below.
        int i = StringUtils.indexOf(name, '_', 0, 6);
        if (i != -1) {
          // Without a '_' the whole module id is parsed.
          name = name.substring(i + 1, name.length());
        }
        modulePosition = NumberParsers.parseInteger(name);
      }
      // The lesson id is only consulted when the module id gave no number.
      if (modulePosition == null && lesson != null && lesson.id != null) {
        RegexFilter moduleTaskPattern = taskPattern;
        Matcher matcher = moduleTaskPattern.nativePattern.matcher(lesson.id);
        if (matcher.matches()) {
          // An optional group that took part in no match reads as "".
          String moduleValue = matcher.group(1);
          modulePosition = NumberParsers.parseInteger(moduleValue != null ? moduleValue : "");
        }
      }

      // Activity position: one-based index of the lesson among all lessons of the course
      if (lesson != null && course != null) {
        Iterable<CourseUnit> modules = course.units;
        if (modules != null) {
          // Lessons of all units are flattened in unit order. With units of 3 and 2 lessons, the
          // second lesson of the second unit sits at index 4 and becomes Activity 5.
          ArrayList<Lesson> lessons = new ArrayList<>();
          for (CourseUnit courseModule : modules) {
            CollectionUtils.addAll(lessons, courseModule.lessons);
          }
          int lessonIndex = -1;
          for (int i = 0; i < lessons.size(); i++) {
            // Lessons are matched by id, and the first equal id wins.
            if (Intrinsics.areEqual(lessons.get(i).id, lesson.id)) {
              lessonIndex = i;
              break;
            }
          }
          // A lesson that is absent from the course leaves activityPosition null, which drops the
          // numbers from the position.
          if (lessonIndex >= 0) {
            activityPosition = lessonIndex + 1;
          }
        }
      }

      if (modulePosition != null && activityPosition != null) {
        // For example "Yes (Module 4, Activity 5)", which buildDeviceInfo prints on its Course
        // line.
        coursePosition = "Yes (" + "Module " + modulePosition + ", Activity " + activityPosition + ")";
      } else {
        coursePosition = "Yes";
      }
    }

    // Collect device information
    String deviceInfo = buildDeviceInfo(context, coursePosition);

    String vocabVersion = DictionaryApplication.hsk3Vocabulary ? "HSK 3.0" : "HSK 2.0";
    // The simplified label is the negation of the traditional-hanzi games setting.
    boolean isSimpl = !AppContainer.getInstance().isTraditionalHanziGamesOn(context);

    // For word "你好", problem "Wrong tone" and simplified HSK 3.0, the body starts "\"你好\"\n(Wrong
    // tone - HSK 3.0 (Simplified))\n\n", followed by the expected text and then the device report.
    String body =
        "\"" + wordText + "\"\n"
            + "(" + problemDescription
            + " - " + vocabVersion + " " + (isSimpl ? "(Simplified)" : "(Traditional)")
            + ")" + "\n\n"
            + expectedDescription
            + deviceInfo;
    // Reports go to a separate report address resource, not to the general support address.
    String supportAddress = context.getString(R.string.contact_support_report_email_address);
    sendEmail(context, subject, body, supportAddress);
  }
}
