/*
 * An app widget provider with no overrides, so it keeps AppWidgetProvider's default callbacks.
 */
package com.jallezo.app.xray;

import android.appwidget.AppWidgetProvider;

public class Widget extends AppWidgetProvider {
}
