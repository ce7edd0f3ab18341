package resources;

import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.TopLevelTestObject;

import superscript.ExtensionScript;

/**
 * Each accessor wraps the object map entry of the same name anew on every call. The helper
 * extends ExtensionScript, so its script can use the library's extensions.
 */
public abstract class ExtensionScriptExampleHelper extends ExtensionScript
{
  protected TopLevelTestObject classicsJava()
  {
  	return new TopLevelTestObject(getMappedTestObject("classicsJava"));
  }
  
  protected TopLevelTestObject classicsJava(TestObject anchor, long flags)
  {
  	return new TopLevelTestObject(getMappedTestObject("classicsJava"), anchor, flags);
  }


  /**
   * The name must match the script for lookups to resolve.
   */
  protected ExtensionScriptExampleHelper()
  {
	setScriptName("ExtensionScriptExample");
  }
}
