// Plays Gradle's part: creates the settings script, hands it its settings and services, and runs it.
import java.util.HashMap;
import java.util.Map;

import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.internal.scripts.ScriptOriginUtil;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Builds a nested settings map, hands it with the services of a throwaway test project to a fresh
 * settings_3jkb3la8b5wgib1rbt6amx9bm instance, and runs that instance, which changes the map in
 * place. main repeats this for each argument directory, prints the values read back from the same
 * map afterwards, and then prints the identifier reported for the script's origin.
 */
public class RunSettings {
   public static Object apply(Map<String, Object> settings) {
      // A project built by ProjectBuilder supplies the service registry; the cast to
      // ProjectInternal is what exposes getServices.
      ServiceRegistry services = ((ProjectInternal) ProjectBuilder.builder().build()).getServices();
      settings_3jkb3la8b5wgib1rbt6amx9bm script = new settings_3jkb3la8b5wgib1rbt6amx9bm();
      // An empty in-memory text named settings serves as the script's source, and it is attached
      // before init and run.
      script.setScriptSource(new TextResourceScriptSource(new StringTextResource("settings", "")));
      script.init(settings, services);
      // The run's return value goes straight back to the caller, while the changes the script
      // makes land in the map given to init.
      return script.run();
   }

   // Settings as a build in directory dir has them: its root project is named after dir, and
   // gradle.user is still empty.
   static Map<String, Object> settingsFor(String dir) {
      Map<String, Object> rootProject = new HashMap<>();
      rootProject.put("name", dir);
      Map<String, Object> gradle = new HashMap<>();
      // The map starts empty and is left mutable, so that user.home can be read from it after the
      // run.
      gradle.put("user", new HashMap<String, Object>());
      Map<String, Object> settings = new HashMap<>();
      settings.put("rootProject", rootProject);
      settings.put("gradle", gradle);
      return settings;
   }

   public static void main(String[] args) {
      for (String dir : args) {
         Map<String, Object> settings = settingsFor(dir);
         Object result = apply(settings);
         // These values are read after apply, so they are what the script left; for example, the
         // test expects the name mailer-app to become RestMailer.
         Map<?, ?> gradle = (Map<?, ?>) settings.get("gradle");
         System.out.println(dir + ": rootProject.name=" + ((Map<?, ?>) settings.get("rootProject")).get("name")
               + ", gradle.user.home=" + ((Map<?, ?>) gradle.get("user")).get("home") + ", run() returned " + result);
      }
      System.out.println("script identifier: " + ScriptOriginUtil.getOriginClassIdentifier(new settings_3jkb3la8b5wgib1rbt6amx9bm()));
   }
}
