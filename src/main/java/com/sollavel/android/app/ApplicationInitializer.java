/*
 * Contract for a setup step that receives the Application object through init.
 */
package com.sollavel.android.app;

import android.app.Application;

public interface ApplicationInitializer {
  void init(final Application application);
}
