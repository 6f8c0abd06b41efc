/*
 * Shows the launch splash screen, first applying the locale stored by AppDataAccess, then passes
 * drawing control to a SplashDrawListener that shares a readiness flag with the content view.
 * createNextIntent picks the next screen: DictionaryAppHomeView when
 * DictionaryApplication.appVersion is 13, otherwise HomeDashboardView or HomeView depending on
 * AppDataAccess.isModuleFlagSet. A failure while applying the locale is logged and startup
 * continues.
 */
package com.cyrodor.baselibrary.mvp.view.splashscreen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.splashscreen.SplashScreen;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.home.HomeDashboardView;
import com.cyrodor.baselibrary.mvp.view.home.HomeView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.Locale;

import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.BaseActivity;
import unnamed.FailureResult;
import unnamed.ResultChecks;
import unnamed.SplashDrawListener;
import unnamed.UnitValue;
import kotlin.jvm.internal.Ref;

public final class SplashScreenView extends BaseActivity {
   public static final int LAUNCH_MODE = 0;

   public final Intent createNextIntent() {
      Class target;
      // The appVersion check comes first, so when it matches, the module flag is never read.
      if (DictionaryApplication.appVersion == 13) {
         target = DictionaryAppHomeView.class;
      } else {
         Object companion = AppDataAccess.Companion;
         AppContainer.getAppData();
         if (AppDataAccess.isModuleFlagSet(this)) {
            target = HomeDashboardView.class;
         } else {
            target = HomeView.class;
         }
      }

      return new Intent(this, target);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Android 12+ uses the platform splash screen, older versions the compat one
      SplashScreen.installSplashScreen(this);

      Object result;
      // Any Throwable from reading or applying the locale is wrapped in a FailureResult rather
      // than thrown, so a bad stored locale only produces the log line below.
      try {
         Object companion = AppDataAccess.Companion;
         AppContainer.getAppData();
         AppContainer.getAppData();
         Locale locale = AppDataAccess.getLocale(this);
         // The locale is applied before super.onCreate and setContentView, so the views created
         // below are inflated with it.
         AppDataAccess.applyLocale(this, locale);
         result = UnitValue.INSTANCE;
      } catch (Throwable ex) {
         result = new FailureResult(ex);
      }

      Throwable error = ResultChecks.exceptionOrNull(result);
      if (error != null) {
         Log.e("SplashScreenView", "Unable to apply the stored locale before startup.", error);
      }

      super.onCreate(savedInstanceState);
      this.setContentView(2131492949);
      View content = this.findViewById(2131298063);
      ViewTreeObserver observer = content.getViewTreeObserver();
      // isReady starts false and is given to the listener together with the content view and the
      // observer it watches.
      Ref.BooleanRef isReady = new Ref.BooleanRef();
      // Each onCreate registers a new draw listener with its own fresh Ref.BooleanRef.
      observer.addOnDrawListener(new SplashDrawListener(isReady, content, observer, this));
   }
}
