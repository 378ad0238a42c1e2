/*
 * Runs as a Gradle settings script that sets the root project's name to "RestMailer" and the
 * "home" property of gradle's "user" property to "gradle-files", returning that string. Properties
 * are reached through Groovy call sites, which run picks by their index in $createCallSiteArray_1.
 * The call-site array is built and instrumented once, then held in a static soft reference so it
 * can be rebuilt after the garbage collector clears it.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class settings_3jkb3la8b5wgib1rbt6amx9bm extends SettingsScript implements ScriptOrigin {
   private static final String originalClassName = "_BuildScript_";
   private static final String signature = "ee34fd8477f7fd372f9e80b40975125c";
   private static ClassInfo staticClassInfo;
   public static transient boolean __$stMC;
   private static SoftReference<CallSiteArray> $callSiteArray;

   public String getOriginalClassName() {
      return originalClassName;
   }

   public String getContentHash() {
      return signature;
   }

   public settings_3jkb3la8b5wgib1rbt6amx9bm() {
      $getCallSiteArray();
   }

   /**
    * Any exception, checked or not, is rethrown unchecked.
    */
   public Object run() {
      CallSite[] sites = $getCallSiteArray();
      try {
      // sites[0] reads "rootProject" from this script, and its "name" is then set.
      ScriptBytecodeAdapter.setProperty("RestMailer", null, sites[0].callGroovyObjectGetProperty(this), "name");
      String filesDir = "gradle-files";
      // sites[2] reads "gradle", sites[1] reads its "user", and "home" is set on that result.
      ScriptBytecodeAdapter.setProperty(filesDir, null, sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this)), "home");
      return filesDir;
      } catch (Throwable t) {
         throw UncheckedException.throwAsUncheckedException(t);
      }
   }

   protected MetaClass $getStaticMetaClass() {
      // Only this exact class uses the cached class info; subclasses get their own meta class.
      if (this.getClass() != settings_3jkb3la8b5wgib1rbt6amx9bm.class) return ScriptBytecodeAdapter.initMetaClass(this);
      ClassInfo info = staticClassInfo;
      if (info == null) {
         staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
      }

      return info.getMetaClass();
   }

   private static void $createCallSiteArray_1(String[] names) {
      names[0] = "rootProject";
      names[1] = "user";
      names[2] = "gradle";
   }

   private static CallSiteArray $createCallSiteArray() {
      // Size 3 must cover every index that run uses, 0 through 2.
      String[] names = new String[3];
      $createCallSiteArray_1(names);
      return new CallSiteArray(settings_3jkb3la8b5wgib1rbt6amx9bm.class, names);
   }

   // Call sites are cached softly and rebuilt when the reference was cleared.
   private static CallSite[] $getCallSiteArray() {
      CallSiteArray array;
      if ($callSiteArray == null || (array = $callSiteArray.get()) == null) {
         array = $instrumentedCallSiteArray();
         $callSiteArray = new SoftReference<>(array);
      }
      return array.array;
   }

   private static CallSiteArray $instrumentedCallSiteArray() {
      CallSiteArray array = $createCallSiteArray();
      // The array goes through Gradle's instrumentation before it is cached, so every cached array
      // has been instrumented.
      Instrumented.groovyCallSites(array);
      return array;
   }
}
