/*
 * Starts MainActivity under Robolectric at SDK 33, checks its theme, status bar colour and three
 * resource values, then walks every nested class of R so each id must resolve back to its type and
 * name and load.
 */
package com.zalnelia.felicia;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class MainActivityTest {
  @Test
  public void startsUnderAppThemeAndEveryIdOfRLoads() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Resources res = activity.getResources();
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals(res.getColor(R.color.colorPrimaryDark, null), activity.getWindow().getStatusBarColor());
    assertEquals("Felicia", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The fields are static, so no instance is passed.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Style names with dots appear in R with underscores, hence the replace.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        switch (type.getSimpleName()) {
          case "color": res.getColor(id, null); break;
          case "integer": res.getInteger(id); break;
          case "string": res.getString(id); break;
          // Opening the stream proves the raw file exists; it is closed at once.
          case "raw": res.openRawResource(id).close(); break;
          case "style": res.newTheme().applyStyle(id, true); break;
          // Remaining resource types are loaded as drawables.
          default: res.getDrawable(id, null);
        }
      }
    }
  }
}
