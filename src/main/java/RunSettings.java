// Plays Gradle's part: creates the settings script, hands it its settings and services, and runs it.
import java.util.HashMap;
import java.util.Map;

import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.internal.scripts.ScriptOriginUtil;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

public class RunSettings {
   public static Object apply(Map<String, Object> settings) {
      ServiceRegistry services = ((ProjectInternal) ProjectBuilder.builder().build()).getServices();
      settings_3jkb3la8b5wgib1rbt6amx9bm script = new settings_3jkb3la8b5wgib1rbt6amx9bm();
      script.setScriptSource(new TextResourceScriptSource(new StringTextResource("settings", "")));
      script.init(settings, services);
      return script.run();
   }

   public static void main(String[] args) {
      for (String dir : args) {
         Map<String, Object> rootProject = new HashMap<>();
         rootProject.put("name", dir);
         Map<String, Object> user = new HashMap<>();
         Map<String, Object> gradle = new HashMap<>();
         gradle.put("user", user);
         Map<String, Object> settings = new HashMap<>();
         settings.put("rootProject", rootProject);
         settings.put("gradle", gradle);
         Object result = apply(settings);
         System.out.println(dir + ": rootProject.name=" + rootProject.get("name") + ", gradle.user.home=" + user.get("home") + ", run() returned " + result);
      }
      System.out.println("script identifier: " + ScriptOriginUtil.getOriginClassIdentifier(new settings_3jkb3la8b5wgib1rbt6amx9bm()));
   }
}
