/*
 * Checks the settings script in three ways: the identifier that ScriptOriginUtil reports for it,
 * that its static meta class follows the runtime class into subclasses, and what one run through
 * RunSettings returns and does to the settings map.
 */
import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.gradle.internal.scripts.ScriptOriginUtil;
import org.junit.Test;

public class SettingsScriptTest {
   /**
    * This empty subclass is used only to show that $getStaticMetaClass reports the subclass rather
    * than the declared class.
    */
   static class SubScript extends settings_3jkb3la8b5wgib1rbt6amx9bm {
   }

   @Test
   public void gradleIdentifiesTheScriptByItsOrigin() {
      assertEquals("_BuildScript__ee34fd8477f7fd372f9e80b40975125c",
            ScriptOriginUtil.getOriginClassIdentifier(new settings_3jkb3la8b5wgib1rbt6amx9bm()));
   }

   @Test
   public void staticMetaClassBelongsToTheRuntimeClass() {
      assertEquals(settings_3jkb3la8b5wgib1rbt6amx9bm.class,
            new settings_3jkb3la8b5wgib1rbt6amx9bm().$getStaticMetaClass().getTheClass());
      assertEquals(SubScript.class, new SubScript().$getStaticMetaClass().getTheClass());
   }

   @Test
   public void runNamesTheRootProjectAndSetsGradleUserHome() {
      // The run starts from rootProject.name mailer-app and an empty gradle.user, then renames the
      // root project to RestMailer and sets gradle.user.home to gradle-files, which is also its
      // return value.
      Map<String, Object> settings = RunSettings.settingsFor("mailer-app");

      assertEquals("gradle-files", RunSettings.apply(settings));
      assertEquals("RestMailer", ((Map<?, ?>) settings.get("rootProject")).get("name"));
      Map<?, ?> gradle = (Map<?, ?>) settings.get("gradle");
      assertEquals("gradle-files", ((Map<?, ?>) gradle.get("user")).get("home"));
   }
}
